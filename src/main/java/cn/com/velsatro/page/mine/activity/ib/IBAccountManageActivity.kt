/*
 * Shows an IB commission account's home screen (balance, total commission and an optional
 * signed-agreement row) and opens related IB screens for that account. initData copies intent
 * extras into the view model and requests the home page, and initObserve wires LiveData observers
 * that hide the progress dialog and then update the screen or toast msgInfo. Switching accounts is
 * a chain: the account list is fetched, the bottom popup is shown, a selection fetches agreements,
 * and matchIbAccount either applies the account or asks for signing first. currentIndex holds the
 * pending pick and lastIndex the last applied one, so a rejected agreement can roll back.
 */
package cn.com.velsatro.page.mine.activity.ib

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.bean.page.mine.ib.IBHomePageBean
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityIbAccountManagerBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.mine.activity.PoliteInvitationActivity
import cn.com.velsatro.page.mine.activity.TransferAccountsActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.requestStoragePermission
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.BottomIBListPopup
import cn.com.velsatro.view.popup.IbAgreementPopUp
import cn.com.velsatro.view.popup.OnClickListener
import cn.com.velsatro.view.popup.OnLoadListener

class IBAccountManageActivity : BaseActivity() {

    /**
     * Both are lazy, so the binding is first inflated when onCreate passes binding.root to
     * setContentView.
     */
    private val binding by lazy { ActivityIbAccountManagerBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[IBAccountManageViewModel::class.java] }

    /**
     * currentIndex indexes viewModel.accountListInfo as chosen in the popup; lastIndex is the last
     * index actually applied. For example, at 0 the user picks 2, so currentIndex becomes 2, and
     * rejecting the agreement puts it back to 0.
     */
    private var currentIndex = 0
    private  var lastIndex = 0

    /**
     * Assigned in initView, and initListener registers a listener on it, so it must exist by then.
     */
    private lateinit var bottomIBListPopup : BottomIBListPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initData() {
        super.initData()
        with(viewModel) {
            // Missing extras become empty strings, which makes showIBAccountMangeView hide the
            // agreement row.
            ibAccount = intent.extras?.getString("accountNo") ?: ""
            fileUrl = intent.extras?.getString("fileUrl") ?: ""
            fileName = intent.extras?.getString("fileName") ?: ""
            signedTime = intent.extras?.getString("signedTime") ?: ""
            // The matching hide happens in the ibHomePageLiveData observer.
            showNetProgressDialog()
            getIbHomePage(ibAccount)
        }
        // Observers are attached after the request is sent; LiveData still hands the latest value
        // to an observer once it becomes active.
        initObserve()
    }

    override fun initView() {
        bottomIBListPopup = BottomIBListPopup(this)
        binding.titleLayout.tvTitle.text = getString(R.string.ib_portal)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.titleLayout.titleBar.setBackgroundColor(
            AttrResourceUtil.getInstance()
                .getColor(this, R.attr.bgColorFour)
        )
        binding.tvIbAccountTitle.text = getString(R.string.comission_account) + ":"
        // Shows the account taken from the intent extras; matchIbAccount updates this text on
        // every applied switch.
        binding.tvIbAccount.text = viewModel.ibAccount
        showIBAccountMangeView()
    }

    /**
     * IB管理协议显示
     */
    private fun showIBAccountMangeView() {
        // The row appears only when both signedTime and fileUrl are non-empty, so an account
        // switched in without an agreement (fields cleared in matchIbAccount) hides it.
        if (TextUtils.isEmpty(viewModel.signedTime) || TextUtils.isEmpty(viewModel.fileUrl)){
            binding.rlIbManagement.visibility = View.GONE
        }else{
            binding.rlIbManagement.visibility = View.VISIBLE
            binding.tvIbAccountNo.text = "${getString(R.string.comission_account)}: ${viewModel.ibAccount}"
            binding.tvIbSignDate.text = String.format(getString(R.string.signed_at_x), viewModel.signedTime)
        }
    }

    override fun initListener() {
        super.initListener()
        // Every registered view is routed to onClick below, which dispatches on the view id.
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.llIbAccountSwitch.setOnClickListener(this)
        binding.tvApplyRebate.setOnClickListener(this)
        binding.reportsBtn.setOnClickListener(this)
        binding.ibLevelBtn.setOnClickListener(this)
        binding.accountBtn.setOnClickListener(this)
        binding.historyBtn.setOnClickListener(this)
        binding.llWithdrawBtn.setOnClickListener(this)
        binding.llTransferBtn.setOnClickListener(this)
        binding.llInvite.setOnClickListener(this)
        binding.ivIbSignDownload.setOnClickListener(this)

        bottomIBListPopup.setOnSelectListener(object : BottomIBListPopup.OnSelectListener {
            override fun onFinishSelect(selectedIndex: Int) {
                // Only the pick is stored here; the account is applied later in matchIbAccount,
                // once the agreement list arrives.
                this@IBAccountManageActivity.currentIndex = selectedIndex
                //切换ib account
                showNetProgressDialog()
                viewModel.ibGetAgreement()
            }
        })
    }

    /**
     * liveData 订阅
     */
    private fun initObserve() {
        with(viewModel) {
            ibHomePageLiveData.observe(this@IBAccountManageActivity) {
                hideNetProgressDialog()
                // A failed Result returns right after hiding the dialog, without any toast; the
                // same pattern repeats in the observers below.
                val dateBean = it.getOrNull() ?: return@observe
                if (dateBean.resultCode == "00000000") {
                    setHomePageData(dateBean)
                } else {
                    ToastUtils.showToast(dateBean.msgInfo)
                }
            }
            ibAccountListLiveData.observe(this@IBAccountManageActivity) {
                hideNetProgressDialog()
                val dateBean = it.getOrNull() ?: return@observe
                if (dateBean.resultCode == "00000000") {
                    // Both lists are cleared before refilling so reopening the popup does not
                    // duplicate entries; accountStrList stays index-aligned with accountListInfo,
                    // which is why the popup's selectedIndex can index accountListInfo.
                    accountListInfo.clear()
                    accountStrList.clear()
                    dateBean.data.obj?.let {
                        accountListInfo.addAll(it)
                        it.forEach {  obj ->
                            accountStrList.add(obj.accountNo)
                        }
                    }
                    // The popup opens with the current pick preselected.
                    bottomIBListPopup.setInitData(currentIndex)
                    bottomIBListPopup.showAtLocation(findViewById<View>(R.id.rl_root), Gravity.BOTTOM, 0,0)
                    bottomIBListPopup.setBottomListData(1,accountStrList)
                } else {
                    ToastUtils.showToast(dateBean.msgInfo)
                }
            }

            ibAgreementListLiveData.observe(this@IBAccountManageActivity) {
                hideNetProgressDialog()
                val dateBean = it.getOrNull() ?: return@observe
                // The agreement and signing responses are checked against a different success code
                // than the home-page, account-list, withdraw and rebate responses.
                if (dateBean.resultCode == "V00000") {
                    matchIbAccount(dateBean)
                } else {
                    ToastUtils.showToast(dateBean.msgInfo)
                }
            }

            ibSignAgreementLiveData.observe(this@IBAccountManageActivity) {
                hideNetProgressDialog()
                val dateBean = it.getOrNull() ?: return@observe
                if (dateBean.resultCode == "V00000") {
                    // After a successful signing the agreements are fetched again, so
                    // matchIbAccount sees the new status and applies the account.
                    viewModel.ibGetAgreement()
                } else {
                    ToastUtils.showToast(dateBean.msgInfo)
                }
            }

            withdrawLiveData.observe(this@IBAccountManageActivity) {
                hideNetProgressDialog()
                val dateBean = it.getOrNull() ?: return@observe
                if (dateBean.resultCode == "00000000") {
                    val dataBean = dateBean.data.obj
                    val bundle = Bundle()
                    // isHhpage "0" sends only the type value; any other value also passes the
                    // title, account, currency and the returned h5Url to DetailsPageActivity.
                    if (dataBean.isH5page == "0") {//native提币页面
                        bundle.putInt("type", 14)
                    } else {//H5提币页面
                        bundle.putString("title", getString(R.string.withdraw))
                        bundle.putInt("type", 15)
                        bundle.putString("ibAccountId", viewModel.ibAccount)
                        bundle.putString("ibCurrency", viewModel.ibCurrency)
                        bundle.putString("url", dataBean.h5Url)
                    }
                    openActivity(DetailsPageActivity::class.java, bundle)
                } else {
                    ToastUtils.showToast(dateBean.msgInfo)
                }
            }
            applyRebateLiveData.observe(this@IBAccountManageActivity) {
                hideNetProgressDialog()
                val dateBean = it.getOrNull() ?: return@observe
                if (dateBean.resultCode == "00000000") {
                    //刷新数据
                    showNetProgressDialog()
                    // On success the home page is reloaded so the commission and balance refresh,
                    // and the server message is still toasted.
                    viewModel.getIbHomePage(viewModel.ibAccount)
                    ToastUtils.showToast(dateBean.msgInfo)
                } else {
                    ToastUtils.showToast(dateBean.msgInfo)
                }
            }

            downloadStatusLiveData.observe(this@IBAccountManageActivity) {
                // Status 0 shows the dialog and 1 hides it with a toast; any other value hides it
                // silently.
                when(it){
                    0 -> showNetProgressDialog()
                    1 -> {
                        hideNetProgressDialog()
                        ToastUtils.showToast(this@IBAccountManageActivity.getString(R.string.downloaded))
                    }

                    else -> {
                        hideNetProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * IB account是否能匹配对应的代理商协议
     */
    private fun matchIbAccount(dateBean: IBAgreementListBean) {
        val currIClickAccount = viewModel.accountListInfo[currentIndex].accountNo
        val userName = viewModel.accountListInfo[currentIndex].userName ?: ""
        //把协议数据转换一下
        val accountIdList = ArrayList<String>()
        // Gathers the mt4Account of each agreement so the chosen account can be looked up.
        dateBean.data.obj?.let { agreementList ->
            agreementList.forEach {
                accountIdList.add(it.mt4Account)
            }
        }
        // && binds tighter than ||, so this branch runs when the list is present but empty, or
        // when the chosen account has no agreement entry (a null list leaves accountIdList empty).
        // Example: accounts A and B, an agreement only for A, user picks B, so B is applied
        // directly with its agreement fields cleared.
        if (dateBean.data.obj !=null && dateBean.data.obj!!.isEmpty() || !accountIdList.contains(currIClickAccount)){
            viewModel.ibAccount = currIClickAccount
            viewModel.ibMyName = userName
            viewModel.fileUrl = ""
            viewModel.fileName = ""
            viewModel.signedTime = ""
            showNetProgressDialog()
            viewModel.getIbHomePage(viewModel.ibAccount)
            // lastIndex moves forward only when an account is actually applied, giving the reject
            // path a point to return to.
            lastIndex = currentIndex
            binding.tvIbAccount.text = currIClickAccount
            showIBAccountMangeView()
        }else{
            // The view model's copy of the agreements is replaced, not merged.
            viewModel.ibAgreementList.clear()
            dateBean.data.obj?.let {
                viewModel.ibAgreementList.addAll(it)
            }
            for (ibAgreementBean in viewModel.ibAgreementList) {
                if (currIClickAccount == ibAgreementBean.mt4Account) {
                    // Status 1 prompts for signing; any other status is handled as signed.
                    if (ibAgreementBean.status == 1) {
                        //未签署，提示签署
                        showAgreementPopUp(ibAgreementBean)
                    } else {
                        //已签署，显示相应IB account的代理商信息
                        viewModel.ibAccount = currIClickAccount
                        viewModel.ibMyName = userName
                        // Copying the agreement fields makes the management row visible and gives
                        // the download its file.
                        viewModel.fileUrl = ibAgreementBean.fileUrl
                        viewModel.fileName = ibAgreementBean.fileName
                        viewModel.signedTime = ibAgreementBean.signedTime
                        showNetProgressDialog()
                        viewModel.getIbHomePage(viewModel.ibAccount)
                        lastIndex = currentIndex
                        binding.tvIbAccount.text = currIClickAccount
                        showIBAccountMangeView()
                    }
                }
            }
        }
    }

    /**
     * 显示代理商协议
     */
    private fun showAgreementPopUp(ibAgreementBean : IBAgreementListBean.Data.Obj) {
        // A new popup is built on every call, anchored to the root layout.
        val agreementPopUp = IbAgreementPopUp(this)
        agreementPopUp.showAtLocation(findViewById<View>(R.id.rl_root), Gravity.BOTTOM, 0,0)
        // Maps the popup's own content loading onto the shared progress dialog.
        agreementPopUp.setOnLoadListener(object : OnLoadListener{
            override fun onLoadStart() {
                showNetProgressDialog()
            }

            override fun onLoadFinish() {
                hideNetProgressDialog()
            }
        })
        //设置代理商弹窗内容
        agreementPopUp.setCustomDialogMsg(ibAgreementBean.mt4Account,
            ibAgreementBean.fileUrl,
            object : OnClickListener{
                override fun onAgreeClick() {
                    showNetProgressDialog()
                    agreementPopUp.dismiss()
                    // Signing leads to ibSignAgreementLiveData, whose success path fetches
                    // agreements again and re-enters matchIbAccount.
                    viewModel.ibSignAgreement(ibAgreementBean.mt4Account)
                }
                override fun onRejectClick() {
                    // Rejecting restores the popup's selection and the view model's account and
                    // name to the last applied entry; the displayed account was never changed, so
                    // it needs no update.
                    bottomIBListPopup.setInitData(lastIndex)
                    viewModel.accountListInfo[lastIndex].let {
                        viewModel.ibAccount = it.accountNo
                        viewModel.ibMyName = it.userName ?: ""
                    }
                    currentIndex = lastIndex
                }
            })
    }

    /**
     * 设置IB首页信息
     */
    private fun setHomePageData(dateBean: IBHomePageBean) {
        // With no data the previous figures stay on screen.
        dateBean.data ?: return
        val dataBean = dateBean.data.obj
        viewModel.ibCurrency = dataBean?.accountCurrency ?: ""
        // A missing commission becomes 0F, which makes the rebate button refuse with a toast.
        viewModel.ibTotalCommission = dataBean?.totalCommission?.toFloat() ?: 0F
        // Commission and balance are formatted through pricePrecisionFormat with precision 2 and
        // the account currency, then suffixed with the currency code.
        binding.tvTotalCommission.text = "${ParamUtils.pricePrecisionFormat(dataBean?.totalCommission, 2, viewModel.ibCurrency)} ${viewModel.ibCurrency}"
        binding.tvBalance.text = "${ParamUtils.pricePrecisionFormat(dataBean?.balance, 2, viewModel.ibCurrency)} ${viewModel.ibCurrency}"
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Runs after super.onClick, so rapid repeat taps are dropped before any request or
        // navigation.
        if (ButtonUtils.isFastDoubleClick()) return

        when (v.id) {
            R.id.iv_left -> {
                finish()
            }
            //切换ibAccount
            R.id.ll_ib_account_switch -> {
                showNetProgressDialog()
                viewModel.getIbAccountList()
            }
            R.id.tv_apply_rebate -> {
                //申请返佣
                if (viewModel.ibTotalCommission == 0F) {
                    ToastUtils.showToast(getString(R.string.no_pending_commission))
                    return
                }
                showNetProgressDialog()
                viewModel.applyRebate()
            }
            R.id.reports_btn -> {
                //IB报告
                val bundle = Bundle()
                bundle.putString("ibAccountId", viewModel.ibAccount)
                bundle.putString("ibCurrency", viewModel.ibCurrency)
                openActivity(IBReportActivity::class.java, bundle)
            }
            R.id.ib_level_btn -> {
                //IB等级
                val bundle = Bundle()
                bundle.putString("ibAccountId", viewModel.ibAccount)
                bundle.putString("ibCurrency", viewModel.ibCurrency)
                // The child screens receive the view model's current account and currency, so they
                // follow the last applied account.
                bundle.putString("ibMyName", viewModel.ibMyName ?:"")
                bundle.putString("ibServerId", viewModel.ibServerId)
                openActivity(IBLevelActivity::class.java, bundle)
            }

            R.id.account_btn -> {
                //我的会员
                val bundle = Bundle()
                bundle.putString("ibAccountId", viewModel.ibAccount)
                bundle.putString("ibCurrency", viewModel.ibCurrency)
                bundle.putString("ibServerId", viewModel.ibServerId)
                openActivity(IBAccountActivity::class.java, bundle)
            }

            R.id.history_btn -> {
                //IB历史记录
                val bundle = Bundle()
                bundle.putString("ibAccountId", viewModel.ibAccount)
                bundle.putString("ibCurrency", viewModel.ibCurrency)
                openActivity(IBHistoryActivity::class.java, bundle)
            }

            R.id.ll_withdraw_btn -> {
                //IB提币
                showNetProgressDialog()
                viewModel.withdraw()
            }

            R.id.ll_transfer_btn -> {
                //IB转账
                val bundle = Bundle()
                // This screen reads the account under the key "accountId", not "ibAccountId".
                bundle.putString("accountId", viewModel.ibAccount)
                openActivity(TransferAccountsActivity::class.java, bundle)
            }

            R.id.ll_invite -> {
                //IB邀请好友
                val bundle = Bundle()
                bundle.putString("ibAccountId", viewModel.ibAccount)
                bundle.putString("ibServerId", viewModel.ibServerId)
                openActivity(PoliteInvitationActivity::class.java, bundle)
            }
            //协议下载
            R.id.ivIbSignDownload -> {
                // The download starts only from the permission callback; its progress arrives
                // through downloadStatusLiveData.
                requestStoragePermission {
                    viewModel.downloadFile()
                }
            }
        }
    }
}
