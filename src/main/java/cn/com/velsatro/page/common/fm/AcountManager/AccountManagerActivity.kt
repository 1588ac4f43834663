/*
 * Shows the signed-in user's live and demo trading accounts on two pager pages, and lets the user
 * filter live accounts, pull to refresh, open or bind an account, upgrade an account group and
 * reset a negative balance. initParam copies intent extras into the presenter, then initView
 * builds both fragments and starts the first presenter queries. The presenter reports back through
 * the contract's View methods, such as freshView, setPopUpFilterData, openLiveAccountBtnStatus and
 * the refresh callbacks. The presenter's isFrom value decides the title, which title icon is shown
 * and what back or close does. EventBus is registered in initParam and unregistered in onDestroy.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.AccountTradeBean
import cn.com.velsatro.bean.page.common.AcountIBDetail
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.common.view.dialog.NoviceGuideDialog
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.databinding.ActivityAccountManagerBinding
import cn.com.velsatro.page.common.fm.login.AccountManagerContract
import cn.com.velsatro.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity
import cn.com.velsatro.page.common.fragment.DemoAccountListFragment
import cn.com.velsatro.page.common.fragment.LiveAccountListFragment
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.DynamicTimeFormat
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.BottomFilterListPopup
import com.scwang.smart.refresh.header.ClassicsHeader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import me.hgj.jetpackmvvm.ext.util.dp2px
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountManagerActivity : BaseFrameActivity<AccountManagerPresenter, AccountManagerModel>(), AccountManagerContract.View {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * uses this same binding.
     */
    private val binding by lazy { ActivityAccountManagerBinding.inflate(layoutInflater) }
    /**
     * Holds the live fragment at index 0 and the demo fragment at index 1; the tab clicks and the
     * currentItem checks (0 = live, 1 = demo) depend on this order.
     */
    private val accountFragmentList = ArrayList<Fragment>()
    private var liveAccountFragment = LiveAccountListFragment()  //正式账户列表fragment
    private var demoAccountFragment = DemoAccountListFragment()  //模拟账户列表fragment
    private val mCompositeSubscription = CompositeDisposable()
    /**
     * Assigned in initView, so the filter click and setPopUpFilterData must not run before
     * initView.
     */
    private lateinit var bottomFilterListPopup: BottomFilterListPopup

    /**
     * Read from the intent; jumpToPage opens the deposit screen only when this is 1.
     */
    private var jumpType = 0
    /**
     * Set to true by hideOpenAccountBtn and never set back to false in this class.
     */
    var needHideOpenAccountBtn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // Registered here and unregistered in onDestroy; String events arrive in
        // onGetVirTrualAcountInfo.
        EventBus.getDefault().register(this)
        // The fallback of 1 applies only when the extras are null; if extras exist but have no
        // "isFrom" key, Bundle.getInt returns 0, which gets the non-2 title setup in initView and
        // a plain finish in showWarring.
        mPresenter.isFrom = intent.extras?.getInt("isFrom") ?: 1
        // A missing deal type becomes an empty string instead of null.
        mPresenter.currentAccountDealType = DbManager.getInstance().getUserInfo().accountDealType ?: ""
        val extras = intent.extras
        // On API 33 and above the typed getSerializable is used; on older versions the as? cast
        // turns a value of another type into null.
        mPresenter.firstDataEvent = if (extras == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("first_data_event", DataEvent::class.java)
        } else {
            extras.getSerializable("first_data_event") as? DataEvent
        }
        // If the extras exist but have no "jumpType" key, getInt also yields 0 here.
        jumpType = intent.extras?.getInt("jumpType") ?: 0
    }

    override fun initView() {
        super.initView()
        // Stays hidden until the presenter calls setTvOpenAccountText.
        binding.llOpenAccountBtn.visibility = View.GONE
        bottomFilterListPopup = BottomFilterListPopup(this)
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour))
        // isFrom 2 shows a back arrow and the manage title. Any other value shows a close icon and
        // the choose title, and adds a 16dp left margin because no left icon sits before the
        // title.
        if (mPresenter.isFrom == 2) {
            binding.titleLayout.ivLeft.visibility = View.VISIBLE
            binding.titleLayout.ivRight.visibility = View.GONE
            binding.titleLayout.tvTitle.text = getActivity().getString(R.string.manage_account)
        } else {
            binding.titleLayout.ivLeft.visibility = View.GONE
            binding.titleLayout.ivRight.visibility = View.VISIBLE
            binding.titleLayout.ivRight.run { setImageResource(R.drawable.ic_close2) }
            binding.titleLayout.tvTitle.text = getActivity().getString(R.string.choose_account)
            val param = binding.titleLayout.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            param.leftMargin = this.dp2px(16)
            binding.titleLayout.tvTitle.layoutParams = param
        }
        // One Bundle instance is given to both fragments, so both read the same isFrom.
        val b = Bundle()
        b.putInt("isFrom", mPresenter.isFrom)
        liveAccountFragment.arguments = b
        demoAccountFragment.arguments = b
        accountFragmentList.add(liveAccountFragment)
        accountFragmentList.add(demoAccountFragment)
        binding.mViewPager.adapter = MyViewPager2Adapter(
            supportFragmentManager, lifecycle, accountFragmentList
        )
        // With a limit of 2, both pages are created and kept rather than built only when swiped
        // to.
        binding.mViewPager.offscreenPageLimit = accountFragmentList.size
        // The flag is false for these automatic loads and true when the open-account button is
        // tapped.
        mPresenter.queryMT4AccountType(false)
        mPresenter.getAccountFirst()
        // The as? cast and the safe call mean a missing or different header view just skips the
        // time format.
        val mClassicsHeader = findViewById<View>(R.id.refreshLayout_header) as? ClassicsHeader
        mClassicsHeader?.setTimeFormat(
            DynamicTimeFormat(
                context, context.getString(R.string.update_time) + " %s"
            )
        )
        binding.refreshlayout.setEnableLoadMore(false)
        // Pull to refresh repeats the two initial queries; refreshSuscceed or refreshfail then end
        // the refresh animation.
        binding.refreshlayout.setOnRefreshListener {
            mPresenter.queryMT4AccountType(false)
            mPresenter.getAccountFirst()
        }

        // The last-action request is made only for a logged-in user.
        if (DbManager.getInstance().getUserInfo().isLogin()) {
            mPresenter.userActionGetLastActionInfo()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvLiveBtn.setOnClickListener(this)
        binding.tvDemoBtn.setOnClickListener(this)
        binding.llAllAccountFilter.setOnClickListener(this)
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.titleLayout.ivRight.setOnClickListener(this)
        binding.tvOpenAccount.setOnClickListener(this)
        binding.tvBindAccount.setOnClickListener(this)
        binding.mViewPager.registerOnPageChangeCallback(AccountManagerActivityLiveDemoPageChangeCallback(binding, this))
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // A null view matches no branch but is still passed to the click tracking below.
        when (view?.id) {
            R.id.iv_left -> {
                // The left icon is visible only when isFrom is 2, so that case closes directly.
                if (mPresenter.isFrom == 2) {
                    finish()
                } else {
                    showWarring()
                }
            }
            R.id.iv_right -> {
                showWarring()
            }
            R.id.tv_OpenAccount -> {
                queryMT4AccountType()
            }
            R.id.tv_bindAccount -> {
                this.openActivity(LoginBindEmailActivity::class.java)
            }
            R.id.tv_live_btn -> {
                // Each tab click moves the pager and swaps the two tab styles. The filter row is
                // shown on the live page and made INVISIBLE on the demo page, which keeps its
                // layout space.
                binding.mViewPager.currentItem = 0
                binding.tvLiveBtn.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary))
                binding.tvLiveBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                binding.tvDemoBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                binding.tvDemoBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                binding.llAllAccountFilter.visibility = View.VISIBLE
            }
            R.id.tv_demo_btn -> {
                binding.mViewPager.currentItem = 1
                binding.tvLiveBtn.setTextColor(getColor(R.color.gray_aaaaaf))
                binding.tvLiveBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                binding.tvDemoBtn.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary))
                binding.tvDemoBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                binding.llAllAccountFilter.visibility = View.INVISIBLE
            }
            R.id.ll_all_account_filter -> {
                // The popup opens only when the presenter has marked the filter as available.
                if (mPresenter.popupFilterAvailable) {
                    bottomFilterListPopup.setInitData()
                    bottomFilterListPopup.showAtLocation(binding.llAcountManagerRoot, Gravity.BOTTOM, 0, 0)
                    bottomFilterListPopup.setOnSelectListener(object : BottomFilterListPopup.OnSelectListener {
                        override fun onFinishSelect(selectedIndex: Int) {
                            // Popup index 0 means all accounts, and index n maps to
                            // listAvailableLiveData[n - 1]. For example, selecting 2 shows a
                            // one-item list holding element 1 and puts that account's acountCd in
                            // the label.
                            if (selectedIndex != 0) {
                                (mPresenter.listAvailableLiveData.filterIndexed { index, _ -> index == selectedIndex - 1 } as? MutableList<AccountTradeBean>)?.let {
                                    liveAccountFragment.refreshData(it)
                                }
                                binding.tvAllAccountsFilter.text = mPresenter.listAvailableLiveData.getOrNull(selectedIndex - 1)?.acountCd
                            } else {
                                // For "all", the list shown is listAllLiveData, but the count in
                                // the label is the size of listAvailableLiveData.
                                liveAccountFragment.refreshData(mPresenter.listAllLiveData)
                                binding.tvAllAccountsFilter.text = String.format(
                                    resources.getString(R.string.all_accounts_d),
                                    mPresenter.listAvailableLiveData.size
                                )
                            }
                        }
                    })
                }
            }
        }
        // Tracking runs after the click is handled, for every click including a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    //全部账户列表更新后同步下方账户列表
    override fun freshView() {
        // Resets the filter to "all": the row is shown only on the live page, the stored filter
        // index becomes 0, and the live page gets the full list.
        if (binding.mViewPager.currentItem == 0) {
            binding.llAllAccountFilter.visibility = View.VISIBLE
        }
        spUtils.put("accountFilterIndex", 0)
        liveAccountFragment.refreshData(mPresenter.listAllLiveData)
        binding.tvAllAccountsFilter.text = String.format(
            resources.getString(R.string.all_accounts_d),
            mPresenter.listAvailableLiveData.size)
        // The demo page is refreshed only once its fragment has been added.
        if (demoAccountFragment.isAdded) {
            demoAccountFragment.refreshData(mPresenter.demoAccountItem)
        }
    }

    override fun setPopUpFilterData() {
        // The popup choices come from listAvailableLiveData, so they match the index mapping in
        // the filter click handler.
        bottomFilterListPopup.setBottomListData(1, mPresenter.listAvailableLiveData)
    }


    override fun selectCommonAcount(data: AccountTradeBean) {
        mPresenter.selectCommonAcount(data)
    }

    override fun addVirturalAccount() {
        mPresenter.addVirturalAccount()
    }

    override fun resetExpiredAccount(expiredDemoAccountId: String) {
        mPresenter.resetExpiredAccount(expiredDemoAccountId)
    }

    override fun selectRakebackAcount(position: Int) {
        // The position indexes listAllLiveData; an out-of-range position or an item that is not an
        // AcountIBDetail returns without calling the presenter.
        mPresenter.selectRakebackAcount(
            mPresenter.listAllLiveData.getOrNull(position) as? AcountIBDetail ?: return
        )
    }

    /**
     * 查询MT4账户（防止重复点击）
     */
    private fun queryMT4AccountType() {
        // A second tap on the open-account button within 5000 ms is ignored, keyed by the button's
        // id.
        if (ButtonUtils.isFastDoubleClick(R.id.tv_OpenAccount, 5000)) return
        mPresenter.queryMT4AccountType(true)
    }

    /**
     * 开通MT4真实账户按钮 状态
     */
    override fun openLiveAccountBtnStatus(isBtnClick: Boolean) {
        // If the audit data is null, neither condition matches: in display mode the button row is
        // hidden, and in click mode nothing happens.
        val auditData = mPresenter.mAuditStatus?.data?.obj
        if (!isBtnClick) {
            //按钮展示
            if (auditData?.accountAuditStatus == -1) {
                if (auditData.basicInfo == 1) {
                    setTvOpenAccountText(this.getString(R.string.active_real_account), false)
                } else {
                    setTvOpenAccountText(this.getString(R.string.active_real_account), true)
                }
            } else if (auditData?.accountAuditStatus == 1 && auditData.poiAuditStatus == 2) {
                setTvOpenAccountText(context.getString(R.string.open_same_name_account), false)
            } else {
                hideOpenAccountBtn()
            }
        } else {
            //按钮点击
            if (auditData?.accountAuditStatus == -1) {
                // 按钮点击并判断跳转
                if (auditData.basicInfo == 1) {
                    openActivity(OpenAccountSecondActivity::class.java)
                } else {
                    openActivity(OpenAccountFirstActivity::class.java)
                }
            } else if (auditData?.accountAuditStatus == 1 && auditData.poiAuditStatus == 2) {
                mPresenter.queryMT4AccountType(true)
            }
        }
    }

    override fun setTvOpenAccountText(text: String, showBindBtn: Boolean) {
        // This check reads the button's current text before the new text is set. On the demo page,
        // a button already showing the same-name text keeps the whole row GONE even though the
        // text view itself is made visible.
        if (binding.mViewPager.currentItem == 1 && binding.tvOpenAccount.text == this.getString(R.string.open_same_name_account)) {
            binding.llOpenAccountBtn.visibility = View.GONE
        } else {
            binding.llOpenAccountBtn.visibility = View.VISIBLE
        }
        binding.tvOpenAccount.text = text
        binding.tvOpenAccount.visibility = View.VISIBLE
        if (showBindBtn) binding.tvBindAccount.visibility = View.VISIBLE else binding.tvBindAccount.visibility = View.GONE
    }

    override fun hideOpenAccountBtn() {
        needHideOpenAccountBtn = true
        binding.llOpenAccountBtn.visibility = View.GONE
    }

    /**
     * EventBus 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetVirTrualAcountInfo(tag: String) {
        // The two tags are checked separately. "switch_account_vfx" closes the screen, and
        // "refresh_optionAccount_data" reruns the initial queries.
        if ("switch_account_vfx" == tag) {
            finish()
        }
        if ("refresh_optionAccount_data" == tag) {
            mPresenter.queryMT4AccountType(false)
            mPresenter.getAccountFirst()
        }
    }

    override fun jumpToPage() {
        // The deposit screen opens only when the stored mt4State is "2" and jumpType is 1.
        if (spUtils.getString("mt4State") == "2") {
            if (jumpType == 1) {
                this.openActivity(DepositFirstActivity::class.java)
            }
        }
    }


    /**
     * 展示新手引导对话框
     */
    override fun showGuideLayerDialog(isShow: Boolean) {
        NoviceGuideDialog(this, 2).show(isShow)
    }

    /**
     * 有信用额时先提示，再重置负余额
     */
    fun checkCredit() {
        // With credit above zero, a warning dialog is shown first and the reset runs only from its
        // button. With no credit, the reset starts at once.
        if (VFXSdkUtils.shareAccountBean.credit > 0.0) {
            VFXDialog(getActivity())
                .setMsg(getString(R.string.reset_balance_warning))
                .setButtonListener {
                    negativeReset()
                }.show()
        } else {
            negativeReset()
        }
    }

    //账户组升级
    fun accountUpgradeGroup(clickPos: Int, mt4Account: String) {
        // The outcome comes back through accountUpgradeIsSuccess with the same clickPos.
        mPresenter.accountUpgradeGroup(clickPos, mt4Account)
    }

    override fun accountUpgradeIsSuccess(isSuccess: Boolean, clickPos: Int) {
        if (isSuccess) {
            // On success, the live list item at clickPos is updated before the success dialog is
            // shown.
            liveAccountFragment.updateData(clickPos)
            showUpgradeProECNSuccessDialog()
        } else {
            showUpgradeProECNFailDialog()
        }
    }

    private fun showUpgradeProECNSuccessDialog() {
        GenericDialog.Builder()
            .setTitle(getString(R.string.congratulations))
            .setDetail(getString(R.string.your_account_has_pro_ecn))
            .setIsOneButton(true)
            .setOneButtonText(getString(R.string.ok))
            .show(this)
    }

    private fun showUpgradeProECNFailDialog() {
        GenericDialog.Builder()
            .setTitle(getString(R.string.upgrade_failed))
            .setDetail(getString(R.string.your_account_does_x_please_again_later))
            .setIsOneButton(true)
            .setOneButtonText(getString(R.string.ok))
            .show(this)
    }


    /**
     * 重置负余额请求
     */
    fun negativeReset() {
        // The progress dialog is hidden in both onNext and onError, so every finished request
        // closes it.
        showNetProgressDialog()
        val params = HashMap<String, Any>()
        // The token and account number both come from the stored preferences.
        params["token"] = spUtils.getString("token")
        params["accountNo"] = spUtils.getString("accountCd")
        HttpUtils.loadData(RetrofitHelper.getHttpService().negativeReset(params), object : BaseObserver<BaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mCompositeSubscription.add(d)
            }

            override fun onNext(baseBean: BaseBean) {
                hideNetProgressDialog()
                // The server message is shown for every response; the refresh event is posted only
                // for result code "00000000".
                ToastUtils.showCustomToast(getActivity(), baseBean.msgInfo)
                if ("00000000" == baseBean.resultCode) {
                    EventBus.getDefault().post("outIntoGold_refresh")
                }
                // The analytics event is logged for every response that reaches onNext, whatever
                // its result code. Exceptions are swallowed so logging cannot interrupt the flow.
                try {
                    val map = HashMap<String, String>()
                    map["accountId"] = spUtils.getString("accountCd")
                    AppsFlyerEventUtil.getInstance().logEvent("reset_negative_balance", map)
                } catch (e: Exception) {
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideNetProgressDialog()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initParam.
        EventBus.getDefault().unregister(this)
    }


    /**
     * 处理返回事件
     */
    override fun onBackPressed() {
        // Back presses always go through showWarring instead of the default back handling.
        showWarring()
    }


    override fun showWarring() {
        //VFX弹框
        if (mPresenter.isFrom == 1) {
            VFXDialog(this).setMsg(getString(R.string.login_cancel)).setButtonListener {
                SensorsDataUtils.logout()
                finish()
            }.show()
        } else {
            finish()
        }
    }

    override fun refreshSuscceed() {
        // Ends the refresh as a success after a 500 ms delay; refreshfail ends it marked as
        // failed.
        binding.refreshlayout.finishRefresh(500)
    }

    override fun refreshfail() {
        binding.refreshlayout.finishRefresh(false)
    }

}
