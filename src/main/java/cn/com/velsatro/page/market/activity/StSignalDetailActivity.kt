/*
 * Shows the detail screen for one copy-trading signal. It reads the signal from the launch intent,
 * finds its entry in the shared follow-order list and asks the view model for details; when the
 * details live data fires, it fills the header, buttons and tabs. The first load builds the tabs
 * through updateView, updateAddCopy and initTab, while later loads with a true refresh flag only
 * pass new data to the orders fragment. Follow, add-funds, pause, resume and stop actions go
 * through buttons and a manager popup, and their results update the locally held follow status.
 * EventBus string tags switch tabs, trigger a refresh or recount open positions; the registration
 * made in initData is undone in onDestroy.
 */
package cn.com.velsatro.page.market.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.page.market.CopySignalData
import cn.com.velsatro.bean.page.market.SignalDetailData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StFollowOrderData
import cn.com.velsatro.databinding.StActivitySignalDetailsBinding
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.market.adapter.StTopTradersSymbolAdapter
import cn.com.velsatro.page.market.fragment.details.StSignalHistoryFragment
import cn.com.velsatro.page.market.fragment.details.StSignalOrdersFragment
import cn.com.velsatro.page.market.fragment.details.StSignalOverviewFragment
import cn.com.velsatro.page.market.fragment.details.StSignalPositionFragment
import cn.com.velsatro.page.market.model.act.StSignalDetailVM
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.view.popup.CommonNoActionPopup
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.popup.StSignalDetailsManagerPpw
import com.blankj.utilcode.util.FragmentUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StSignalDetailActivity: BaseActivity() {

    private val mDatabind by lazy { StActivitySignalDetailsBinding.inflate(layoutInflater) }
    private val mViewModel by lazy {ViewModelProvider(this)[StSignalDetailVM::class.java]}
    /**
     * Says which screen opened this page, read from the "intoIndex" extra. Values 3 and 4 pick
     * their own third tabs, 1, 2 and 5 depend on follow status, and the default -1 falls through
     * to the portfolio tab.
     */
    private var intoIndex = -1
    private var paramIntentData: SignalDetailData?=null
    /**
     * This signal's entry in the shared follow-order list, or null when none matches. Its
     * followingStatus gates the copy buttons and its positions drive the open count. It is looked
     * up again in updateView and on the manage click, so those places use the list's current
     * entry.
     */
    private var shareSignalData: StFollowOrderData?=null
    private var stSignalOrdersFragment: StSignalOrdersFragment?=null
    private var deleteShareSuccessPopup: DeleteShareSuccessPopup?=null
    private val symbolAdapter = StTopTradersSymbolAdapter()  // 经常交易的货币对 adapter
    private val commonNoActionDialogPopup by lazy { CommonNoActionPopup(this) } // 经常交易的货币对说明弹窗
    /**
     * Set from the detail data's followed flag on every updateView; a null flag counts as false.
     */
    private var isFollowedStatus = false  // 是否已跟投
    private var managerPpw: StSignalDetailsManagerPpw?=null

    /**
     * initData starts the request before addObserver attaches observers; even if the result were
     * already set, LiveData hands the latest value to an observer once it becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mDatabind.root)
        initTitleLeftImgOrRightImg(getString(R.string.frame_user),R.drawable.ic_back,R.mipmap.redeem_qa)
        initData()
        addObserver()
        initListener()
    }

    override fun leftBtnClick() { finish() }

    override fun rightBtnClick() {
        // A second tap in quick succession is ignored. Logged-in users go to customer service and
        // everyone else goes to login.
        if(ButtonUtils.isFastDoubleClick()){ return }
        if(DbManager.getInstance().userInfo.isLogin){
            showSkipActivity(CustomerServiceActivity::class.java)
        }else{
            showSkipActivity(LoginActivity::class.java)
        }
    }

    private fun initData(){
        // The guard keeps a repeated call from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
        { EventBus.getDefault().register(this) }
        intoIndex = intent.getIntExtra("intoIndex", -1)
        // If the extra is absent, paramIntentData stays null and every signalId read below is
        // null.
        intent.getSerializableExtra("ADD_FOLLOW_DATA")?.let {
            paramIntentData = it as SignalDetailData
        }
        shareSignalData = VFXSdkUtils.stShareFollowOrderList.firstOrNull { it.signalAccountId == paramIntentData?.signalId }
        showLoadingDialog()
        // The false flag marks this as the first load, so updateView builds the header and the
        // tabs.
        mViewModel.stSignalGetSignalDetails(false,paramIntentData?.signalId)
    }

    private fun addObserver(){
        // The emitted Boolean is the refresh flag handed to updateView.
        mViewModel.getSignalDetailsLiveData.observe(this){ updateView(it) } // 详情信息
        mViewModel.pauseOrResumeCopyLiveData.observe(this){ pauseOrResumeCopySuccess(it) } // 恢复暂停跟随
        mViewModel.stopCopyLiveData.observe(this){ stopCopySuccess() } //  停止跟随
        // A failed request only hides the spinner; the view stays as it was.
        mViewModel.reqErrLiveData.observe(this){ hideLoadingDialog() } // 接口异常
    }

    private fun initListener(){
        mDatabind.tvCopy.clickNoRepeat {
            // The user goes to login only when neither isLogin nor isStLogin is set. Otherwise a
            // follow in PENDING_CLOSE is blocked with a toast. A followed signal opens
            // StAddFundActivity with its id, and an unfollowed one opens StCopyFollowActivity with
            // the signal summary, isFromDetail and the original intent data.
            if(!DbManager.getInstance().userInfo.isLogin && !DbManager.getInstance().userInfo.isStLogin){ showSkipActivity(LoginActivity::class.java) }
            else{
                // With the constant on the left, a null shareSignalData simply fails the test.
                if("PENDING_CLOSE" == shareSignalData?.followingStatus){ ToastUtils.showToast(getString(R.string.being_stopped_copying_orders));return@clickNoRepeat }
                if(isFollowedStatus){
                    var intent = Intent(this, StAddFundActivity::class.java)
                    intent.putExtra("signalId",mViewModel.netSignalData?.signalId)
                    startActivity(intent)
                }else{
                    // If the detail data is missing, accountLevel becomes 0 and
                    // signalFaceStatus.toString() yields the text "null".
                    val data = CopySignalData (
                        mViewModel.netSignalData?.name,
                        mViewModel.netSignalData?.signalId,100.00,
                        mViewModel.netSignalData?.profilePictureUrl,
                        mViewModel.netSignalData?.accountLevel ?: 0,mViewModel.netSignalData?.signalFaceStatus.toString()
                    )
                    val intent = Intent(this, StCopyFollowActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("COPY_SIGNAL", data)
                    bundle.putBoolean("isFromDetail", true)
                    bundle.putSerializable("mData", paramIntentData)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        mDatabind.tvBtoCopy.clickNoRepeat {
            // Same flow as tvCopy, but the PENDING_CLOSE check runs before the login check, so a
            // stopping follow shows the toast even to a logged-out user.
            if("PENDING_CLOSE" == shareSignalData?.followingStatus){ ToastUtils.showToast(getString(R.string.being_stopped_copying_orders));return@clickNoRepeat }
            if(!DbManager.getInstance().userInfo.isLogin && !DbManager.getInstance().userInfo.isStLogin){ showSkipActivity(LoginActivity::class.java) }
            else{
                if(isFollowedStatus){
                    var intent = Intent(this, StAddFundActivity::class.java)
                    intent.putExtra("signalId",mViewModel.netSignalData?.signalId)
                    startActivity(intent)
                }else{
                    val data = CopySignalData (
                        mViewModel.netSignalData?.name,
                        mViewModel.netSignalData?.signalId,100.00,
                        mViewModel.netSignalData?.profilePictureUrl,
                        mViewModel.netSignalData?.accountLevel ?: 0,mViewModel.netSignalData?.signalFaceStatus.toString()
                    )
                    val intent = Intent(this, StCopyFollowActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("COPY_SIGNAL", data)
                    bundle.putBoolean("isFromDetail", true)
                    bundle.putSerializable("mData", paramIntentData)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        mDatabind.ivSymbolQues.clickNoRepeat {
            // The popup is created once and reused, and the isShowing check stops a second tap
            // from stacking it.
            if (!commonNoActionDialogPopup.isShowing) {
                commonNoActionDialogPopup.setCustomDialogMsg( this.getString(R.string.frequently_traded), this.getString(R.string.frequent_trad_desc), true)
                commonNoActionDialogPopup.showAtLocation(mDatabind.root.findViewById<View>(R.id.rootView), Gravity.CENTER, 0, 0)
            }
        }
        mDatabind.tvManage.clickNoRepeat {
            // Re-read here so the popup gets the list's current entry, including any status set by
            // pause, resume or stop.
            shareSignalData = VFXSdkUtils.stShareFollowOrderList.firstOrNull { paramIntentData?.signalId == it.signalAccountId }
            if("PENDING_CLOSE" == shareSignalData?.followingStatus){ ToastUtils.showToast(getString(R.string.being_stopped_copying_orders));return@clickNoRepeat }
            showManagerPpw()
        }
    }

    /**
     * Set by initTab. It is internal, so other code in the module can reach it.
     */
    internal var overviewFragment: StSignalOverviewFragment?=null
    private fun initTab(isShowSummary: Boolean){
        // Any exception thrown while building is caught by runCatching and dropped, which leaves
        // the tabs partly built or not built at all.
        runCatching {
            val lis = ArrayList<Fragment>()
            // The overview is list index 0, and the body fragment chosen below is index 1.
            overviewFragment = StSignalOverviewFragment.newInstance(isShowSummary,paramIntentData?.signalId)
            overviewFragment?.let { lis.add(it) }
            overviewFragment?.setStSignalInfoData(mViewModel.netSignalData)
            var bodyFragment :Fragment= Fragment()
            // titInt is the list index shown first: 0 shows the overview and 1 shows the body.
            var titInt = 0 ; var thirdTitStr = ""

            // For example, intoIndex 3 gives an orders fragment with the third argument true, an
            // order title and titInt 1. intoIndex 1 with isFollowedStatus false gives a position
            // fragment titled portfolio and titInt 0.
            when(intoIndex){
                3 -> {
                    stSignalOrdersFragment = StSignalOrdersFragment.newInstance(paramIntentData?.signalId,mViewModel.netSignalData,true)
                    stSignalOrdersFragment?.let { bodyFragment =  it }
                    thirdTitStr = getString(R.string.frame_order)
                    titInt = 1
                }
                4 -> {
                    var accountIdStr = intent.getStringExtra("accountId")
                    // Missing extras become empty strings before they are passed on.
                    if(accountIdStr == null ){ accountIdStr = "" }
                    var portfolioIdStr =intent.getStringExtra("portfolioId")
                    if(portfolioIdStr == null ){ portfolioIdStr = "" }
                    bodyFragment =  StSignalHistoryFragment.newInstance(accountIdStr, portfolioIdStr,true)
                    thirdTitStr = getString(R.string.frame_order)
                    titInt = 1
                }
                1,2,5 -> {
                    if(isFollowedStatus){
                        stSignalOrdersFragment = StSignalOrdersFragment.newInstance(paramIntentData?.signalId,mViewModel.netSignalData)
                        stSignalOrdersFragment?.let { bodyFragment =  it }
                        thirdTitStr = getString(R.string.frame_order)
                    }else{
                        bodyFragment =  StSignalPositionFragment.newInstance(mViewModel.netSignalData?.masterPortFolioId)
                        thirdTitStr = getString(R.string.portfolio)
                    }
                }
                else -> {
                    bodyFragment =  StSignalPositionFragment.newInstance(mViewModel.netSignalData?.masterPortFolioId)
                    thirdTitStr = getString(R.string.portfolio)
                }
            }
            lis.add(bodyFragment)
            // The blankj FragmentUtils.add call with a show index adds both fragments to
            // frameLayout and shows only the one at titInt.
            FragmentUtils.add(supportFragmentManager, lis, R.id.frameLayout,titInt)

            // All three tabs get the product_tab custom view, so their titles and fonts can be set
            // below.
            mDatabind.tabLayout.addTab(mDatabind.tabLayout.newTab())
            mDatabind.tabLayout.addTab(mDatabind.tabLayout.newTab())
            mDatabind.tabLayout.addTab(mDatabind.tabLayout.newTab())

            val tab0: TabLayout.Tab? = mDatabind.tabLayout.getTabAt(0)
            val tab1: TabLayout.Tab? = mDatabind.tabLayout.getTabAt(1)
            val tab2: TabLayout.Tab? = mDatabind.tabLayout.getTabAt(2)
            tab0?.setCustomView(R.layout.product_tab)
            tab1?.setCustomView(R.layout.product_tab)
            tab2?.setCustomView(R.layout.product_tab)

            mDatabind.tabLayout.getTabAt(if(titInt == 1) 2 else 0)?.select() // 有仓位tab 显示第3个

            // The first tab uses the medium font and the other two use the regular font.
            tab0?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                it.text = getString(R.string.overview)
                it.textSize = 14f
                it.setTextAppearance(R.style.medium_font)
            }
            tab1?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                it.text = getString(R.string.trade_analysis)
                it.textSize = 14f
                it.setTextAppearance(R.style.regular_font)
            }
            tab2?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                it.text = thirdTitStr
                it.textSize = 14f
                it.setTextAppearance(R.style.regular_font)
            }
            // Later tab switches go to this listener, which receives the fragment list and this
            // activity.
            mDatabind.tabLayout.addOnTabSelectedListener(StSignalDetailActivityTabSelectedListener(lis,this))
        }
    }

    private fun updateView(isRefresh: Boolean){
        // Runs for both first loads and refreshes, and the follow status is updated before the
        // branch in either case.
        hideLoadingDialog()
        isFollowedStatus = mViewModel.netSignalData?.followed ?: false
        // A refresh only passes new data to the orders fragment, if one exists; the header and
        // tabs are not rebuilt, so only non-refresh loads build tabs.
        if(isRefresh){
            stSignalOrdersFragment?.funChanged(mViewModel.netSignalData)
            return
        }
        mDatabind.clUserInfo.visibility = View.VISIBLE
        Glide.with(this)
            .load(mViewModel.netSignalData?.profilePictureUrl)
            .placeholder(getAttrDrawable(this,R.attr.profile_default_image_theme))
            .into(mDatabind.ivAvatar)
        mDatabind.tvNick.text  = mViewModel.netSignalData?.name
        mDatabind.tvAccountNo.text  = getString(R.string.account_id) + " " + mViewModel.netSignalData?.tradeAccountNo
        mDatabind.tvCopiersCount.text  = mViewModel.netSignalData?.copiers.toString()
        val symbolData = mViewModel.netSignalData?.topThreeFrequentTradeProducts
        // The value is comma-separated, so "AAA,BBB" lists two symbols. A null or blank value
        // hides both the list and its help icon.
        if(!symbolData.isNullOrBlank()){
            mDatabind.rvSymbol.adapter= symbolAdapter
            val splitList = mViewModel.netSignalData?.topThreeFrequentTradeProducts?.split(",")
            symbolAdapter.setList(splitList)
        } else{
            mDatabind.rvSymbol.visibility = View.GONE
            mDatabind.ivSymbolQues.visibility = View.GONE
        }
        mDatabind.tvAddr.text  = mViewModel.netSignalData?.location

        // The manage bar shows for a followed signal or for entry 3, but never for entry 4. For
        // example, a followed signal opened with intoIndex 4 shows the bottom copy button instead.
        if((isFollowedStatus || intoIndex == 3) && intoIndex != 4){
            shareSignalData = VFXSdkUtils.stShareFollowOrderList.firstOrNull { it.signalAccountId == paramIntentData?.signalId }
            mDatabind.linManage.visibility = View.VISIBLE
            // If no entry matches, the count shows 0 open positions.
            mDatabind.tvOpenCount.text  = getString(R.string.opening_positions) +": " + (shareSignalData?.positions?.size ?: 0)
            mDatabind.tvBtoCopy.visibility = View.GONE
        }else{
            mDatabind.linManage.visibility = View.GONE
            mDatabind.tvBtoCopy.visibility = View.VISIBLE
        }

        updateAddCopy()
    }

    // 已跟投 （已跟投页面进入，或者是已经跟投了 ）这两个有 加跟投订单
    private fun updateAddCopy(){
        // The same followed-or-entry-3 test picks the add-copy label and decides whether the
        // overview gets the summary; entry 4 is not excluded here.
        val isShowSummary: Boolean = if((isFollowedStatus || intoIndex == 3)){
            mDatabind.tvCopy.text  = getString(R.string.add_copy_follow)
            mDatabind.tvBtoCopy.text  = getString(R.string.add_copy_follow)
            true
        }else{
            mDatabind.tvCopy.text  = getString(R.string.copy_follow)
            mDatabind.tvBtoCopy.text  = getString(R.string.copy_follow)
            false
        }
        initTab(isShowSummary)
    }

    private fun showManagerPpw() {
        // A new popup is built on every manage click and destroyed on dismiss, so its listeners
        // are set fresh each time.
        managerPpw = XPopup.Builder(this).isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    // With no signal id, the popup is shown without data.
                    if (paramIntentData?.signalId == null) { return}
                    // Data is pushed just before showing, so it matches the shareSignalData looked
                    // up on this click.
                    managerPpw?.setData(paramIntentData?.signalId.toString(),shareSignalData)
                }
            })
            .asCustom(StSignalDetailsManagerPpw(this)) as StSignalDetailsManagerPpw
        managerPpw?.pauseListener {
            // A missing account id or portfolio id is sent as an empty string.
            val traderNo = DbManager.getInstance().stAccountInfo.accountId ?: ""
            val portFolioId = shareSignalData?.portfolioId ?: ""
            showLoadingDialog()
            // true pauses and false resumes; the result comes back through
            // pauseOrResumeCopyLiveData.
            if(it){
                mViewModel.pauseFollow(traderNo, portFolioId)
            }else{
                mViewModel.resumeFollow(traderNo, portFolioId)
            }
        } // 恢复或者暂停
        managerPpw?.stopListener {
            showLoadingDialog()
            mViewModel.stopFollow(shareSignalData?.portfolioId ?: "")
        } // 停止
        managerPpw?.show()
    }

    private fun pauseOrResumeCopySuccess(isPause: Boolean){
        hideLoadingDialog()
        // Sets the status on the list entry itself and flips the popup button label, so the next
        // tap offers the opposite action.
        if(isPause){
            shareSignalData?.followingStatus = "PAUSED_FOLLOWING"
            managerPpw?.setPauseCopyStr(getString(R.string.resume_copying))
        }else{
            shareSignalData?.followingStatus = "ACTIVE_FOLLOWING"
            managerPpw?.setPauseCopyStr(getString(R.string.pause_copying))
        }

        // Closing this success popup only dismisses it, and the page stays open.
        deleteShareSuccessPopup = DeleteShareSuccessPopup(this, { deleteShareSuccessPopup?.dismiss() }, getString(R.string.success))
        deleteShareSuccessPopup?.setSucceedIconShow(true)
        deleteShareSuccessPopup?.setImageCloseButton(true)
        deleteShareSuccessPopup?.setDescTextShow(false)
        deleteShareSuccessPopup?.showAtLocation(mDatabind.rootView, Gravity.CENTER, 0, 0)
    }

    private fun stopCopySuccess(){
        hideLoadingDialog()
        // This activity also receives its own post, so it reloads the details with the refresh
        // flag.
        EventBus.getDefault().post("request_st_copy_trading_orders")
        // From now on, PENDING_CLOSE makes both copy buttons and the manage click show the
        // stopping toast.
        shareSignalData?.followingStatus = "PENDING_CLOSE"
        mDatabind.linManage.visibility = View.GONE
        // For example, 0 positions shows plain success, while 2 positions shows the message that
        // following positions are being closed.
        val resultMsg: String = if((shareSignalData?.positions?.size ?: 0 )== 0 ){  getString(R.string.success)  }else{ getString(R.string.flowwing_position_is_being_closed)}
        // Closing this popup finishes the page.
        deleteShareSuccessPopup = DeleteShareSuccessPopup(this, { finish() }, resultMsg)

        deleteShareSuccessPopup?.setSucceedIconShow(true)
        deleteShareSuccessPopup?.setImageCloseButton(true)
        deleteShareSuccessPopup?.setDescTextShow(false)
        deleteShareSuccessPopup?.showAtLocation(mDatabind.rootView, Gravity.CENTER, 0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * isEvent is true from a tab-switch event until this runs about 500 ms later. It is internal,
     * so other code in the module can read it.
     */
    private val delayedRunnable = Runnable {  isEvent = false }
    internal var isEvent = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(tag: String) {
        if("signal_tab_to_0" == tag){
            // The reset is posted before the flag is set, and both run on the main thread, so the
            // reset cannot clear the flag early. Pending resets are not cancelled, so for two
            // events 300 ms apart the flag clears 200 ms after the second.
            handler.postDelayed(delayedRunnable, 500);isEvent = true
            mDatabind.tabLayout.getTabAt(0)?.select()
            return
        }
        if("signal_tab_to_1" == tag){
            handler.postDelayed(delayedRunnable, 500);isEvent = true
            mDatabind.tabLayout.getTabAt(1)?.select()
            return
        }
        // Reloads the details as a refresh, which updates the follow status and the orders
        // fragment.
        if("request_st_copy_trading_orders" == tag){ mViewModel.stSignalGetSignalDetails(true,paramIntentData?.signalId) ; return }
        if("refresh_st_follow_order" == tag){
            // Only while the manage bar is visible, re-reads the shared list to get this signal's
            // current position count.
            if(mDatabind.linManage.visibility == View.VISIBLE ){
                // 刷新持仓数量
                val data = VFXSdkUtils.stShareFollowOrderList.firstOrNull { paramIntentData?.signalId == it.signalAccountId }
                mDatabind.tvOpenCount.text  = getString(R.string.opening_positions) +": " + (data?.positions?.size ?: 0)
            }
            return
        }
    }
}
