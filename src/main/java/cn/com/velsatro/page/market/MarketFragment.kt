/*
 * Runs the trading home screen: a three-page pager with custom tab views, a rotating operation
 * banner, a scrolling news bar, an account guide card, and a connection indicator in the title
 * bar. initView registers with EventBus, builds the tabs and banner, and starts view-model
 * queries. createObserver turns the LiveData results into view changes, and string events on
 * EventBus refresh login, account or maintenance state. While the fragment is resumed or visible
 * it is registered with SDKIntervalUtil, whose onTimerCallback re-checks connection flags and
 * redraws the guide card from VFXSdkUtils.shareAccountBean. currentPageIndex, showMarketList and
 * Constants.CURRENT_MAINTENANCE_OBJ together decide whether the banner and news bar show.
 */
package cn.com.velsatro.page.market

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.bean.page.mine.account.AccountOpeningGuideObj
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils.ifNull
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.enums.EnumLoginStatus
import cn.com.velsatro.databinding.FragmentMarket1Binding
import cn.com.velsatro.login.OpenSameNameAccountActivity
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity
import cn.com.velsatro.page.market.activity.NetworkUnstableActivity
import cn.com.velsatro.page.market.activity.SearchActivity
import cn.com.velsatro.page.market.fragment.DealFragment
import cn.com.velsatro.page.market.fragment.deal.WatchlistFragment
import cn.com.velsatro.page.market.fragment.rankings.RankingsFragment
import cn.com.velsatro.page.market.viewModel.MarketViewModel
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.tracking.SensorsDataUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.indicator.CircleIndicator
import me.hgj.jetpackmvvm.util.putExtras
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MarketFragment : BaseFrag<MarketViewModel, FragmentMarket1Binding>(), SDKIntervalCallback {

    /**
     * Built on first access by MarketFragmentDealFragmentInitializer, which happens in initTab,
     * where it becomes pager page 0.
     */
    private val dealFragment: DealFragment by lazy(MarketFragmentDealFragmentInitializer)
    /**
     * -1 means no connecting period is being timed. checkConnection stores the current time on the
     * first failing tick, then resets to -1 after the failure text appears or the connection
     * recovers, and networkReconnect also resets it.
     */
    private var networkConnectingStartTime: Long = -1
    /**
     * Position of the selected tab. showOperationBanner shows the banner only while this is 0.
     */
    private var currentPageIndex: Int = 0
    /**
     * Null until setLoginStatus runs in initView, and passed unchanged to the guide card by
     * showAssetsCard.
     */
    private var loginStatus: EnumLoginStatus? = null
    /**
     * These three lists are kept aligned: each highlight item adds exactly one entry to every
     * list, so index i in each refers to the same item.
     */
    private var newsTitleList: MutableList<String> = ArrayList()
    private var newsImageList: MutableList<String> = ArrayList()
    internal var newsAnalysisId: MutableList<String> = ArrayList()
    /**
     * False while tab 1 or 2 is selected, so a highlight result arriving then keeps the news bar
     * hidden.
     */
    private var showMarketList = true
    /**
     * Starts true and is set back to true on logout or account switch, so the card treats the user
     * as deposited until checkDepositStatus reports otherwise.
     */
    var isDeposited: Boolean = true
    /**
     * Null until the accountOpeningGuide result arrives; cleared again on logout or account
     * switch.
     */
    var accountGuideData: AccountOpeningGuideObj? = null

    /**
     * Starts with no images; showOperationBanner supplies the image URLs later through setDatas.
     */
    private val bannerAdapter = MarketFragmentBannerAdapter(emptyList<String>())

    /**
     * setLoginStatus must run before showAssetsCard, because the card reads loginStatus.
     * Highlights and event images are requested for every user, but the deposit, guide and upgrade
     * queries run only when logged in.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The guard keeps a re-created view from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBar()
        initTab()
        initMsgRedDot()
        // The lifecycle observer ties the banner's looping to this fragment's lifecycle.
        mViewBind.mBanner.apply {
            setAdapter(bannerAdapter).setScrollTime(1000)
                .setLoopTime(3000)
                .setIndicator(CircleIndicator(requireContext()))
                .addBannerLifecycleObserver(this@MarketFragment)
        }
        setLoginStatus()
        showAssetsCard()
        mViewModel.getHighlightList()
        mViewModel.mainEventImgQuery()
        if (DbManager.getInstance().userInfo.isLogin) {
            mViewModel.checkDepositStatus()
            mViewModel.accountOpeningGuide()
            mViewModel.queryAccountUpdateState()
        }
        val properties = JSONObject().apply {
            put("tab_name", "Trades")
        }
        SensorsDataUtils.track("App_TabPage_View", properties)
    }

    override fun createObserver() {
        // Every connect-fail emission opens NetworkUnstableActivity, with no check for one already
        // being open.
        mViewModel.connectFailLiveData.observe(this) {
            activity?.startActivity(Intent(activity, NetworkUnstableActivity::class.java).putExtras())
        }
        mViewModel.reconnectLiveData.observe(this) {
            networkReconnect()
        }
        // A null or empty list hides the news bar. Otherwise the three lists are rebuilt from
        // scratch, and the bar is shown only if the markets tab is selected.
        mViewModel.highlightListLiveData.observe(this) {
            val list = it.data?.obj
            if (list.isNullOrEmpty()) {
                mViewBind.llNews.visibility = View.GONE
            } else {
                newsTitleList.clear()
                newsImageList.clear()
                newsAnalysisId.clear()
                mViewBind.llNews.visibility = if (!showMarketList) View.GONE else View.VISIBLE
                list.forEach {
                    mViewBind.tvNewsTitle.isSelected = true
                    newsTitleList.add(ifNull(it.description))
                    newsImageList.add(ifNull(it.imgUrl))
                    newsAnalysisId.add(ifNull(it.analysisId))
                }
                mViewBind.tvNewsTitle.apply {
                    startWithList(newsTitleList, newsImageList)
                    // The listener receives the original item list, so a clicked position can be
                    // mapped back to its item.
                    setOnItemClickListener(MarketFragmentNewsItemClickListener(this@MarketFragment, list))
                }
            }
        }
        // Both the deposit result and the guide result re-run showAssetsCard, so the card always
        // reflects the latest of isDeposited and accountGuideData.
        mViewModel.isDeposited.observe(this) { isDeposited ->
            this.isDeposited = isDeposited
            showAssetsCard()
        }
        mViewModel.accountOpeningGuideLiveData.observe(this) { accountGuideData ->
            this.accountGuideData = accountGuideData
            showAssetsCard()
        }
        // This receives the result of queryMT4AccountState, which the card's open-live callback
        // starts. A null object or an unlisted code matches no branch, so nothing happens.
        mViewModel.accountTypeLiveData.observe(this) { mt4AccountTypeObj ->
            /**
             * 账号申请类型：0 账户审批中；1、3 直接申请；2、8、9 显示已有账号页；4、5、7 进入sumsub认证流程；6 提示账户异常
             */
            when (mt4AccountTypeObj?.applyTpe) {
                0 -> ToastUtils.showToast(getString(R.string.account_under_review))
                1, 3 -> openActivity(OpenAccountFirstActivity::class.java)
                2, 8, 9 -> {
                    val intent = Intent(requireActivity(), OpenSameNameAccountActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("userType", mt4AccountTypeObj?.userType)
                    // The existing-account list is added only when it has entries. It is cast to
                    // ArrayList so it can go into the bundle as Serializable.
                    if ((mt4AccountTypeObj?.listMt4AccountApplyType?.size ?: 0) > 0) {
                        bundle.putSerializable("mt4AccountList", (mt4AccountTypeObj?.listMt4AccountApplyType as ArrayList<*>))
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                4, 5, 7 -> SumSubJumpHelper().isJumpSumSub(activity, "2")
                6 -> ToastUtils.showToast(getString(R.string.account_exception))
            }
        }
        // A null result or empty eventsList hides the banner. Otherwise showOperationBanner
        // re-reads bannerData and applies its own tab and maintenance checks.
        mViewModel.bannerData.observe(this) {
            if (it?.eventsList.isNullOrEmpty()) {
                hideOperationBanner()
            } else {
                showOperationBanner()
            }
        }
        // On success isNeedShow is set to 2 before the dialog, and the observer below pushes that
        // state to the card. On failure isNeedShow is left unchanged, so the card keeps its
        // upgrade state.
        mViewModel.isUpdateSuccess.observe(this) {
            if (it) {
                mViewModel.isNeedShow.value = 2
                showUpgradeProECNSuccessDialog()
            } else {
                showUpgradeProECNFailDialog()
            }
        }
        mViewModel.isNeedShow.observe(this) {
            mViewBind.mTradeGuideView.showEcnState(it)
        }
    }

    private fun hideOperationBanner() {
        mViewBind.mBanner.stop()
        mViewBind.mBannerView.visibility = View.GONE
    }

    /**
     * The banner shows only when all three hold: tab 0 is selected, showMaintenance is 0, and at
     * least one event has a non-null imgUrl. Events whose imgUrl is null are skipped. For example,
     * three events with one null imgUrl give a two-image banner; three null imgUrls hide it.
     */
    private fun showOperationBanner() {
        val imageList = ArrayList<String>()
        if (currentPageIndex == 0 && Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 0) {
            if (mViewModel.bannerData.value?.eventsList.isNullOrEmpty().not()) {
                mViewModel.bannerData.value?.eventsList?.indices?.forEach {
                    mViewModel.bannerData.value?.eventsList?.getOrNull(it)?.imgUrl?.let { it1 ->
                        imageList.add(it1)
                    }
                }
                if (imageList.isNullOrEmpty()) {
                    hideOperationBanner()
                } else {
                    mViewBind.mBannerView.visibility = View.VISIBLE
                    mViewBind.mBanner.setDatas(imageList)
                }
            } else {
                hideOperationBanner()
            }
        } else {
            hideOperationBanner()
        }
    }

    /**
     * 返回以 selectedItemSymbol 开头的可交易产品涨跌幅，格式为 [{"symbol":..., "rate":"x%"}]
     */
    internal fun setPerChangeData(selectedItemSymbol: String?): String? {
        // Returns null only for a null symbol; otherwise it always returns JSON text, which is
        // "[]" when nothing matches. Matching is by prefix: with "EUR", items named "EURUSD" and
        // "EURJPY" are included if their enable is 1 or 2.
        selectedItemSymbol?.let {
            val goodsList = VFXSdkUtils.symbolList
            val arrayElement = JsonArray()
            for (item in goodsList) {
                // A null nameEn makes indexOf yield null, which is not equal to 0, so such items
                // are skipped.
                if ((item.enable == 2 || item.enable == 1) && item.nameEn?.indexOf(it) == 0) {
                    val symbolJson = JsonObject().apply {
                        addProperty("symbol", item.nameEn)
                        // The rate is item.rose passed through ParamUtils.format, with a "%" sign
                        // appended.
                        addProperty("rate", ParamUtils.format(item.rose.toDouble(), 2, false) + "%")
                    }
                    arrayElement.add(symbolJson)
                }
            }
            return arrayElement.toString()
        }
        return null
    }

    override fun initListener() {
        // Search and the message screen each require login; otherwise the tap opens LoginActivity
        // instead.
        mViewBind.titleBar.ivLeft.clickNoRepeat {
            if (DbManager.getInstance().userInfo.isLogin) {
                val jsonObject = JSONObject().apply {
                    put("current_page_name", javaClass.simpleName)
                }
                SensorsDataUtils.track("SearchBtn_Click", jsonObject)
                activity?.startActivity(Intent(activity, SearchActivity::class.java).putExtras())
            } else {
                activity?.startActivity(Intent(activity, LoginActivity::class.java).putExtras())
            }
        }
        mViewBind.titleBar.ivRight.clickNoRepeat {
            if (DbManager.getInstance().userInfo.isLogin) {
                activity?.startActivity(Intent(activity, MsgActivity::class.java).putExtras())
            } else {
                activity?.startActivity(Intent(activity, LoginActivity::class.java).putExtras())
            }
        }
        // Starts a new connection check. The analytics map carries the account code only when
        // logged in, and any exception from building or logging the event is caught so the check
        // is unaffected.
        mViewBind.tvNetWorkConnectFail.clickNoRepeat(3000) {
            mViewModel.checkNetWorkConnecting()
            try {
                val hashMap = HashMap<String, String?>().apply {
                    if (DbManager.getInstance().userInfo.isLogin) put("login", spUtils.getString("accountCd"))
                }
                AppsFlyerEventUtil.getInstance().logEvent("connection", hashMap)
            } catch (e: Exception) {
            }
        }
        // position indexes eventsList directly. getOrNull gives null when out of range, in which
        // case the click count is sent with -1 and the tracked fields fall back through ifNull.
        // mkt_rank is 1-based: position 0 is sent as 1.
        mViewBind.mBanner.setOnBannerListener { data, position ->
            val item = mViewModel.bannerData.value?.eventsList?.getOrNull(position)
            AppJumpDefModelUtils.openActivity(
                MyApplication.getContext(), item?.appJumpDefModel
            )
            mViewModel.eventAddClicksCount(ifNull(mViewModel.bannerData.value?.eventsList?.getOrNull(position)?.eventId?.toInt(), -1))
            JSONObject().apply {
                put("mkt_id", ifNull(item?.eventId))
                put("mkt_name", "")
                put("mkt_rank", position + 1)
                put("target_url", ifNull(item?.appJumpDefModel?.urls?.def))
                SensorsDataUtils.track("App_TradesBanner_Click", this)
            }
        }
    }

    private fun setStatusBar() {
        // The spacer view is given exactly the status bar's height, so the content below starts
        // under it.
        mViewBind.mStatusBarView.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(requireContext()))
        mViewBind.mStatusBarView.setBackgroundColor(requireContext().getColor(R.color.transparent))
    }

    private fun initTab() {
        // This order fixes the page positions used by getTabName and the selection listener: 0 is
        // dealFragment, 1 is WatchlistFragment and 2 is RankingsFragment.
        val fragmentList = arrayListOf(dealFragment, WatchlistFragment(), RankingsFragment())
        mViewBind.titleBar.apply {
            tablayout.addTab(tablayout.newTab())
            tablayout.addTab(tablayout.newTab())
            tablayout.addTab(tablayout.newTab())
            tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A selected tab title is set to 18 with medium font, and an unselected one to 14
                // with regular font. The mediator below styles position 0 the same way, so the
                // first tab looks selected from the start.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    textView?.apply {
                        textSize = 18f
                        setTextAppearance(R.style.medium_font)
                    }
                    // currentPageIndex must be updated before showOperationBanner, which reads it
                    // to decide visibility.
                    currentPageIndex = tab?.position ?: 0
                    showOperationBanner()
                    when (tab?.position) {
                        0 -> {
                            showMarketList = true
                            // On tab 0, the news bar and guide card reappear only when
                            // showMaintenance is 0. Tabs 1 and 2 always hide both.
                            if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 0) {
                                mViewBind.llNews.visibility = View.VISIBLE
                                mViewBind.mTradeGuideView.visibility = View.VISIBLE
                            } else {
                                mViewBind.llNews.visibility = View.GONE
                                mViewBind.mTradeGuideView.visibility = View.GONE
                            }
                        }

                        1, 2 -> {
                            showMarketList = false
                            mViewBind.llNews.visibility = View.GONE
                            mViewBind.mTradeGuideView.visibility = View.GONE
                        }
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    textView?.apply {
                        textSize = 14f
                        setTextAppearance(R.style.regular_font)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Swiping is disabled, so pages change only through tab taps or setCurrentItem, as on
            // logout or account switch.
            mViewBind.viewPager2.isUserInputEnabled = false
            mViewBind.viewPager2.let { viewpager ->
                viewpager.init(childFragmentManager, this@MarketFragment, fragmentList)
                // Each tab gets a custom view inflated from notification_badge, with its badge
                // hidden and its title from getTabName.
                TabLayoutMediator(tablayout, viewpager) { tab, pos ->
                    val customView = LayoutInflater.from(requireContext()).inflate(R.layout.notification_badge, tablayout, false)
                    val tvTabTitle = customView.findViewById<TextView>(R.id.tv_tab_title)
                    val tvBadge = customView.findViewById<TextView>(R.id.tv_badge)
                    tvTabTitle.text = getTabName(pos)
                    tvBadge.visibility = View.GONE
                    if (pos == 0) {
                        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_18).toFloat())
                        tvTabTitle.setTextAppearance(R.style.medium_font)
                    } else {
                        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_14).toFloat())
                        tvTabTitle.setTextAppearance(R.style.regular_font)
                    }
                    tab.customView = customView
                }.attach()
            }
        }
    }

    private fun getTabName(position: Int): String {
        // Any position outside 0 to 2 gets an empty title.
        return when (position) {
            0 -> getString(R.string.markets)
            1 -> getString(R.string.Option_DealFragmentPage)
            2 -> getString(R.string.rankings)
            else -> ""
        }
    }

    private fun setLoginStatus() {
        // A logged-in user whose stored mt4State is "3" maps to LOGIN_DEMO, and any other state
        // maps to LOGIN_LIVE. A user who is not logged in gets LOGGED_IN.
        loginStatus = if (DbManager.getInstance().userInfo.isLogin) {
            if ("3" == spUtils.getString("mt4State")) {
                EnumLoginStatus.LOGIN_DEMO
            } else {
                EnumLoginStatus.LOGIN_LIVE
            }
        } else {
            EnumLoginStatus.LOGGED_IN
        }
    }

    /**
     * Re-attaches every card callback and pushes the current state. It runs on init, after each
     * deposit or guide result, and on logout or account switch. The upgrade click acts only while
     * isNeedShow is 1, and its result comes back through isUpdateSuccess.
     */
    private fun showAssetsCard() {
        mViewBind.mTradeGuideView
            .setOnRegisterCallback {
                openActivity(RegisterByMobileActivity::class.java)
            }
            .setOnLoginCallback {
                openActivity(LoginActivity::class.java)
            }
            .setOnOpenLiveCallback {
                mViewModel.queryMT4AccountState()
            }
            .setOnDepositCallback {
                openActivity(DepositFirstActivity::class.java)
            }
            .setOnAccountUpdateClick {
                if (mViewModel.isNeedShow.value == 1) {
                    mViewModel.accountUpgradeGroup()
                }
            }
            .setOnMarginLevelClick(MarketFragmentMarginLevelClickCallback)
            .setAccountState(loginStatus, accountGuideData, isDeposited, VFXSdkUtils.shareAccountBean)
        // A null isNeedShow is treated as 0.
        mViewBind.mTradeGuideView.showEcnState(mViewModel.isNeedShow.value ?: 0)
    }

    private fun initMsgRedDot() {
        // Sets the icon from the stored red_point_state flag, which defaults to false. Later
        // changes arrive through the show_red_point and hidden_red_point events.
        if (VFXSdkUtils.spUtils.getBoolean("red_point_state", false)) {
            mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message_active)
        } else {
            mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message)
        }
    }

    /**
     * Clears the failure text and the timer, then marks the socket as not finished, so
     * checkConnection shows the connecting state until that flag is set true again.
     */
    private fun networkReconnect() {
        networkConnectingStartTime = -1
        mViewBind.tvNetWorkConnectFail.visibility = View.GONE
        spUtils.put("isLoadingSocketFinish", false)
        VFXSdkUtils.reconnectionSDKSocket()
    }

    /**
     * Timer registration is paired here with onPause and in onHiddenChanged, so onTimerCallback
     * runs only while the fragment is resumed and shown.
     */
    override fun onResume() {
        super.onResume()
        SDKIntervalUtil.getInstance().addCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, a logged-in user's deposit status, opening
        // guide and event images are re-queried.
        if (hidden.not()) {
            SDKIntervalUtil.getInstance().addCallBack(this)
            if (DbManager.getInstance().userInfo.isLogin) {
                mViewModel.checkDepositStatus()
                mViewModel.accountOpeningGuide()
                mViewModel.mainEventImgQuery()
            }
        } else {
            SDKIntervalUtil.getInstance().removeCallBack(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SDKIntervalUtil.getInstance().onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        when (tag) {
            "language_change" -> mViewModel.mainEventImgQuery()

            "refresh_open_account_guide", "refresh_optionAccount_data" -> mViewModel.accountOpeningGuide()

            "hidden_red_point" -> {
                mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message)
            }

            "show_red_point" -> {
                mViewBind.titleBar.ivRight.setImageResource(R.drawable.ic_message_active)
            }

            "logout_account_vfx" -> {
                // Resets the account-related state to its logged-out defaults before redrawing the
                // card, then returns to page 0 and shows the search icon again.
                setLoginStatus()
                isDeposited = true
                accountGuideData = null
                showAssetsCard()
                mViewModel.mainEventImgQuery()
                mViewModel.accountOpeningGuide()
                mViewBind.viewPager2.setCurrentItem(0)
                mViewBind.titleBar.ivLeft.visibility = View.VISIBLE
            }

            "network_check_maintenance" -> {
                //根据系统升级维护消息类型改变UI
                showOperationBanner()
                mViewBind.titleBar.apply {
                    // The search icon and guide card are shown only for NoMaintenanceType; any
                    // other maintenance type hides both.
                    if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType) {
                        ivLeft.visibility = View.VISIBLE
                        mViewBind.mTradeGuideView.visibility = View.VISIBLE
                    } else {
                        ivLeft.visibility = View.GONE
                        mViewBind.mTradeGuideView.visibility = View.GONE
                    }
                }
            }

            "account_update_pro_ecn" -> {
                mViewModel.queryAccountUpdateState()
            }

            "switch_account_vfx" -> {
                // Same reset as logout, plus a fresh upgrade-state query. It does not change the
                // search icon's visibility.
                setLoginStatus()
                mViewModel.accountOpeningGuide()
                isDeposited = true
                accountGuideData = null
                showAssetsCard()
                mViewModel.mainEventImgQuery()
                mViewBind.viewPager2.setCurrentItem(0)
                mViewModel.queryAccountUpdateState()
            }
        }
    }

    /**
     * discover 筛选带入
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSignalProviderFilteredData(combinationFilterDataBean: StSignalProviderFilterBean.CombinationFilterDataBean) {
        // Re-posts the filter type on the bus after the "show_discover" tag.
        EventBus.getDefault().post("show_discover")
        EventBus.getDefault().post(combinationFilterDataBean.filterType)
    }

    /**
     * On each tick the connection check always runs, while the card boards refresh only for a
     * logged-in user. The profit color is computed once per tick and shared by both boards.
     */
    override fun onTimerCallback() {
        checkConnection()
        if (DbManager.getInstance().userInfo.isLogin) {
            val enableColorRes = getEnabledColor()
            refreshNotDepositEquity()
            refreshLoggedInBoard(enableColorRes)
            refreshOpenGuideBoard(enableColorRes)
        }
    }

    /**
     * Negative profit gives red, positive gives green, and exactly 0.0 gives the theme's main text
     * color.
     */
    private fun getEnabledColor(): Int {
        val profit = VFXSdkUtils.shareAccountBean.profit
        return when {
            profit < 0.0 -> ContextCompat.getColor(requireContext(), R.color.red_e91545)
            profit > 0.0 -> ContextCompat.getColor(requireContext(), R.color.green_1fd187)
            else -> AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorMain)
        }
    }

    /**
     * Shows the connecting state when there is no maintenance and either loading flag is false; a
     * missing flag counts as true. Example: the first failing tick stores T. A tick at T+11 s
     * gives 11 > 10, so the failure text appears and timing restarts from -1 on the next tick.
     */
    private fun checkConnection() {
        //判断系统维护
        if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType &&
            (!spUtils.getBoolean("isLoadingGoodsListFinish", true) || !spUtils.getBoolean("isLoadingSocketFinish", true))
        ) {
            mViewBind.titleBar.apply {
                tablayout.visibility = View.GONE
                layoutConnecting.visibility = View.VISIBLE
                networkLoading.visibility = View.VISIBLE
            }
            if (networkConnectingStartTime == -1L) networkConnectingStartTime = System.currentTimeMillis()
            val during = System.currentTimeMillis() - networkConnectingStartTime
            val second = during / 1000.0f
            if (second > 10f) {
                mViewBind.tvNetWorkConnectFail.visibility = View.VISIBLE
                networkConnectingStartTime = -1
            }
        } else {
            // This branch acts only while the tabs are hidden, so normal ticks change nothing. On
            // recovery it restores the tabs, hides the loader and failure text, and clears the
            // timer.
            if (mViewBind.titleBar.tablayout.visibility != View.VISIBLE) {
                mViewBind.titleBar.tablayout.visibility = View.VISIBLE
                mViewBind.titleBar.layoutConnecting.visibility = View.GONE
                mViewBind.titleBar.networkLoading.visibility = View.GONE
                networkConnectingStartTime = -1
                mViewBind.tvNetWorkConnectFail.visibility = View.GONE
            }
        }
    }

    /**
     * These three wrappers pass the shared account bean to the card on each timer tick.
     */
    private fun refreshNotDepositEquity() {
        mViewBind.mTradeGuideView.refreshNotDepositEquity(VFXSdkUtils.shareAccountBean)
    }

    private fun refreshLoggedInBoard(enableColorRes: Int) {
        mViewBind.mTradeGuideView.refreshLoggedInBoard(enableColorRes, VFXSdkUtils.shareAccountBean)
    }

    private fun refreshOpenGuideBoard(enableColorRes: Int) {
        mViewBind.mTradeGuideView.refreshOpenGuideBoard(enableColorRes, VFXSdkUtils.shareAccountBean)
    }

    /**
     * 账号更新成功
     */
    private fun showUpgradeProECNSuccessDialog() {
        // Shown only from the isUpdateSuccess observer, after isNeedShow has been set to 2.
        GenericDialog.Builder()
            .setTitle(getString(R.string.congratulations))
            .setDetail(getString(R.string.your_account_has_pro_ecn))
            .setIsOneButton(true)
            .setOneButtonText(getString(R.string.ok))
            .show(requireActivity())
    }

    /**
     * 账号更新失败
     */
    private fun showUpgradeProECNFailDialog() {
        // Shown when the upgrade fails; isNeedShow is left unchanged, so the card keeps offering
        // the upgrade.
        GenericDialog.Builder()
            .setTitle(getString(R.string.upgrade_failed))
            .setDetail(getString(R.string.your_account_does_x_please_again_later))
            .setIsOneButton(true)
            .setOneButtonText(getString(R.string.ok))
            .show(requireActivity())
    }
}
