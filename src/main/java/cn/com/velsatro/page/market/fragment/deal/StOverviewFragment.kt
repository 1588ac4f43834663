/*
 * Shows an account overview screen with four parts: asset totals and floating profit/loss
 * repainted on a periodic SDK timer, an operation banner, a tabbed product list, and horizontal
 * carousels of recommended copy-trading strategies and signal providers. StOverviewVM publishes
 * strategyRecommendList and bannerData, and the observers set up in createObserver turn them into
 * visibility and adapter updates. refreshData and the pull-to-refresh listener start the ViewModel
 * loads. Global flags in Constants (SHOW_SPREAD, ROSE_MODE, CURRENT_MAINTENANCE_OBJ) are flipped
 * here and broadcast as plain string events over EventBus, which this fragment also receives in
 * onRefresh. The EventBus subscription lasts from initView to onDestroy, while the timer callback
 * is only attached between onResume and onPause.
 */
package cn.com.velsatro.page.market.fragment.deal

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.bean.page.market.RandomHighestPositiveReturnRateSignalX
import cn.com.velsatro.bean.page.market.SignalDetailData
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.data.init.HomeEventImageObj
import cn.com.velsatro.databinding.FootRecyclerViewmoreBinding
import cn.com.velsatro.databinding.StFragmentOverviewBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.discover.model.StrategyMostCopied
import cn.com.velsatro.page.discover.model.StrategyRecommendAllData
import cn.com.velsatro.page.discover.model.StrategyTopProviders
import cn.com.velsatro.page.market.activity.StSignalDetailsActivity
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.page.market.fragment.deal.adapter.StHighestReturnAdapter
import cn.com.velsatro.page.market.fragment.deal.adapter.StMostCopiedAdapter
import cn.com.velsatro.page.market.fragment.deal.adapter.StTopProvidersAdapter
import cn.com.velsatro.page.market.adapter.StSearchTradersAdapter
import cn.com.velsatro.page.market.adapter.StTopTradersAdapter
import cn.com.velsatro.page.market.model.frag.StOverviewVM
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.dp2px
import cn.com.velsatro.util.ext.greaterThanZero
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.lessThanZero
import cn.com.velsatro.util.ext.noRepeat
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import cn.com.velsatro.util.ext.toBigDecimal
import cn.com.velsatro.util.helper.getSymbolGroupName
import cn.com.velsatro.util.navigationConfig
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.PlatAdapter

import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import me.hgj.jetpackmvvm.util.startActivity

/**
 * Implements SDKIntervalCallback so that onTimerCallback repaints the asset panel on every tick
 * while resumed. It also implements View.OnClickListener so that a single onClick dispatches most
 * section-header and help-icon taps by view id.
 */
class StOverviewFragment : BaseFrag<StOverviewVM, StFragmentOverviewBinding>(), SDKIntervalCallback,View.OnClickListener {

    companion object {
        /**
         * Takes no arguments. Everything the screen shows comes from the ViewModel, Constants and
         * the SDK account state at runtime.
         */
        fun newInstance() = StOverviewFragment()
    }


    /**
     * Each footer is inflated lazily against its own RecyclerView with attachToParent false, so
     * that it gets that parent's layout params without being added to it. initRecommendStrategy
     * then adds it as a horizontal footer, and initListener wires its click to the matching
     * discover filter.
     */
    private val mostCopiedFooter: FootRecyclerViewmoreBinding by lazy {
        FootRecyclerViewmoreBinding.inflate(layoutInflater, mViewBind.layoutCopyTrading.mostCopiedRecyclerView, false)
    }
    private val highReturnFooter: FootRecyclerViewmoreBinding by lazy {
        FootRecyclerViewmoreBinding.inflate(layoutInflater, mViewBind.layoutCopyTrading.highestReturnRecyclerView, false)
    }
    private val lowReturnFooter: FootRecyclerViewmoreBinding by lazy {
        FootRecyclerViewmoreBinding.inflate(layoutInflater, mViewBind.layoutCopyTrading.lowRiskReturnRecyclerView, false)
    }
    private val highRateFooter: FootRecyclerViewmoreBinding by lazy {
        FootRecyclerViewmoreBinding.inflate(layoutInflater, mViewBind.layoutCopyTrading.highWinRateRecyclerView, false)
    }
    /**
     * Spacer footer for the top-providers row, 12dp wide and 1px tall. That row gets trailing
     * padding instead of a tappable "more" footer like the other four rows.
     */
    private val placeView: View by lazy {
        View(context).apply {
            layoutParams = LinearLayout.LayoutParams(12.dp2px(), 1)
        }
    }
    /**
     * The adapters are created on first access. initRecommendStrategy, initTopTradersRv and
     * initSearchTradersRv touch them from initView, before any data arrives, so they exist before
     * createObserver calls setList on them.
     */
    private val mostCopiedAdapter: StMostCopiedAdapter by lazy(StOverviewFragmentMostCopiedAdapterInitializer)
    private val highReturnAdapter: StHighestReturnAdapter by lazy(StOverviewFragmentHighReturnAdapterInitializer)
    private val lowReturnAdapter: StHighestReturnAdapter by lazy(StOverviewFragmentLowReturnAdapterInitializer)
    private val highWinRateAdapter: StHighestReturnAdapter by lazy(StOverviewFragmentHighWinRateAdapterInitializer)
    private val topProvidersAdapter: StTopProvidersAdapter by lazy(StOverviewFragmentTopProvidersAdapterInitializer)
    private val mTopTradersAdapter: StTopTradersAdapter by lazy(StOverviewFragmentTopTradersAdapterInitializer)
    private val mSearchTradersAdapter: StSearchTradersAdapter by lazy(StOverviewFragmentSearchTradersAdapterInitializer)

    /**
     * Currency code passed to every numCurrencyFormat call in onTimerCallback and appended after
     * the per-account amounts.
     */
    private val currencyType: String by lazy(StOverviewFragmentCurrencyTypeInitializer)
    /**
     * Stays true until the first timer tick that finds InitializeSt.INIT_STEP at 4. After that the
     * "***" masking branch in onTimerCallback can never run again, even if INIT_STEP later
     * changes.
     */
    private var isFirstLoad = true
    /**
     * Set by isShowMaintenance so that onResume evaluates the maintenance state only once. Later
     * changes arrive through the "network_check_maintenance" event.
     */
    private var isMaintenanceInit = false
    /**
     * A single popup is reused for every help tip. bottomTips swaps in a fresh adapter before each
     * show.
     */
    private val bottomTipPopup by lazy{ BottomSelectPopup.build(context)}


    /**
     * Starts with an empty list. showOperationBanner later supplies the image URLs through
     * setDatas.
     */
    private val bannerAdapter = StOverviewFragmentBannerAdapter(emptyList())

    override fun initView(savedInstanceState: Bundle?) {
        // The guard keeps a second register call from happening if initView runs again on the same
        // instance. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // Only pull-to-refresh is used. This screen has no paging.
        mViewBind.mRefreshLayout.setEnableLoadMore(false)
        mViewBind.tvCopyTradingAccount.text = DbManager.getInstance().getStAccountInfo().serverAccountId

        // Scroll animation takes 1000 ms and each page stays for 3000 ms. The lifecycle observer
        // ties banner auto-play to this fragment's lifecycle.
        mViewBind.mBanner.setAdapter(bannerAdapter)
            .setScrollTime(1000)
            .setLoopTime(3000L)
            .setIndicator(CircleIndicator(requireContext()))
            .addBannerLifecycleObserver(this)

        // Must run before initListener, which attaches item listeners to the lazily created
        // recommendation adapters and footers.
        initTopTradersRv()
        initSearchTradersRv()
        initRecommendStrategy()
    }

    override fun initData() {
        super.initData()
        // The spinner is dismissed in the strategyRecommendList observer, which hides loading
        // whether data arrived or not.
        showLoading()
        refreshData(true)
    }

    override fun createObserver() {

        // Runs for every emission. A null value counts as a failed load: the refresh indicator
        // finishes with failure and the whole copy-trading block is hidden.
        mViewModel.strategyRecommendList.observe(this, StOverviewFragmentObserverAdapter observe@{ data: StrategyRecommendAllData? ->
            if (mViewBind.mRefreshLayout.isRefreshing) {
                if (data == null) {
                    mViewBind.mRefreshLayout.finishRefresh(false)
                }else{
                    mViewBind.mRefreshLayout.finishRefresh(true)
                }
            }
            hideLoading()
            mViewBind.layoutCopyTrading.root.visibility = if (data == null) View.GONE else View.VISIBLE
            if (data == null) return@observe
            // most copied
            run {
                // Each of the following run blocks toggles its title, icons and list together.
                // When a list is empty, the adapter keeps its previous items and is only hidden.
                // mostCopied is paged in groups of three: for example, 7 strategies become pages
                // of 3, 3 and 1, and each page holds three item slots.
                val isEnable = !data.mostCopied.isNullOrEmpty()
                mViewBind.layoutCopyTrading.tvMostCopied.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivMostCopied.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivArrowMostCopied.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.mostCopiedRecyclerView.visibility = if (isEnable) View.VISIBLE else View.GONE
                if (isEnable) {
                    mostCopiedAdapter.setList(data.mostCopied?.chunked(3))
                }
            }
            // highestReturn
            run {
                val isEnable = !data.highestReturn.isNullOrEmpty()
                mViewBind.layoutCopyTrading.tvHighestReturn.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivHighestReturn.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivArrowHighestReturn.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.highestReturnRecyclerView.visibility = if (isEnable) View.VISIBLE else View.GONE
                if (isEnable) {
                    // The three strategy-list rows bind one strategy per item, unlike the chunked
                    // most-copied and top-providers rows.
                    highReturnAdapter.setList(data.highestReturn?: emptyList())
                }
            }
            // lowRisk
            run {
                val isEnable = !data.lowRisk.isNullOrEmpty()
                mViewBind.layoutCopyTrading.tvLowRiskReturn.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivLowRiskReturn.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivArrowLowRiskReturn.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.lowRiskReturnRecyclerView.visibility = if (isEnable) View.VISIBLE else View.GONE
                if (isEnable) {
                    lowReturnAdapter.setList(data.lowRisk?: emptyList())
                }
            }
            // highestWinRate
            run {
                val isEnable = !data.highestWinRate.isNullOrEmpty()
                mViewBind.layoutCopyTrading.tvHighWinRate.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivHighWinRate.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivArrowHighWinRate.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.highWinRateRecyclerView.visibility = if (isEnable) View.VISIBLE else View.GONE
                if (isEnable) {
                    highWinRateAdapter.setList(data.highestWinRate?: emptyList())
                }
            }
            // top providers
            run {
                // Top providers come from highestSignal and are chunked in threes like
                // most-copied. This row has no arrow icon, and its footer is the plain spacer.
                val isEnable = !data.highestSignal.isNullOrEmpty()
                mViewBind.layoutCopyTrading.tvTopProviders.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.ivTopProviders.visibility = if (isEnable) View.VISIBLE else View.GONE
                mViewBind.layoutCopyTrading.topProvidersRecyclerView.visibility = if (isEnable) View.VISIBLE else View.GONE
                if (isEnable) {
                    topProvidersAdapter.setList(data.highestSignal?.chunked(3) )
                }
            }
        })
        // Shows the banner when at least one event exists, otherwise hides it. showOperationBanner
        // can still hide it if no event carries an image URL.
        mViewModel.bannerData.observe(this, StOverviewFragmentObserverAdapter { it: HomeEventImageObj? ->
            if (it?.eventsList.isNullOrEmpty()) {
                hideOperationBanner()
            } else {
                showOperationBanner()
            }
        })
    }

    override fun initListener() {
        // pos indexes straight into eventsList. getOrNull makes an out-of-range position give a
        // null bean, and the jump and tracking then receive null or fallback values.
        mViewBind.mBanner.setOnBannerListener { _, pos ->
            val chooseBean = mViewModel.bannerData.value?.eventsList?.getOrNull(pos)
            AppJumpDefModelUtils.openActivity(MyApplication.getContext(), chooseBean?.appJumpDefModel)

            // A missing event id is sent as -1 to the click counter.
            mViewModel.eventAddClicksCount(mViewModel.bannerData.value?.eventsList?.getOrNull(pos)?.eventId?.toInt().ifNull(-1))
            val params = JSONObject()
            params.put("mkt_id",chooseBean?.eventId.ifNull())
            params.put("mkt_name","")
            // Tracking rank is 1-based. The first banner page is reported as rank 1.
            params.put("mkt_rank",pos+1)
            params.put("target_url",chooseBean?.appJumpDefModel?.urls?.def.ifNull())
            SensorsDataUtils.track("App_TradesBanner_Click",params)
        }

        mViewBind.tvDeposit.clickNoRepeat {
            startActivity<DepositFirstActivity>()
        }

        mViewBind.ivCopyTradingQues.setOnClickListener(this)
        mViewBind.ivManualTradingQues.setOnClickListener(this)
        mViewBind.tabGroup.ivShow.clickNoRepeat {
            //切换点差显示
            when (Constants.SHOW_SPREAD) {
                0 -> {
                    Constants.SHOW_SPREAD = 1
                    mViewBind.tabGroup.ivShow.setImageResource(R.drawable.ic_hide_different)
                }
                1 -> {
                    Constants.SHOW_SPREAD = 0
                    mViewBind.tabGroup.ivShow.setImageResource(R.drawable.ic_show_chart)
                }
            }
            EventBus.getDefault().post("switch_spread")
        }
        mViewBind.tabGroup.ivChart.clickNoRepeat {
            //切换图表(比例/金额)
            when (Constants.ROSE_MODE) {
                0 -> {
                    Constants.ROSE_MODE = 1
                    mViewBind.tabGroup.ivChart.setImageResource(R.drawable.ic_switch_percentage)
                }
                1 -> {
                    Constants.ROSE_MODE = 0
                    mViewBind.tabGroup.ivChart.setImageResource(R.drawable.ic_switch_chart)
                }
            }
            EventBus.getDefault().post("switch_type_rose")
        }

        mViewBind.tvCopyNow.setOnClickListener(this)
        // The text and arrow views of each section open the discover list, while the plain icon
        // views open an explanatory tip. onClick tells them apart by id.
        mViewBind.layoutCopyTrading.tvMostCopied.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivMostCopied.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivArrowMostCopied.setOnClickListener(this)
        mViewBind.layoutCopyTrading.tvHighestReturn.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivHighestReturn.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivArrowHighestReturn.setOnClickListener(this)
        mViewBind.layoutCopyTrading.tvLowRiskReturn.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivLowRiskReturn.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivArrowLowRiskReturn.setOnClickListener(this)
        mViewBind.layoutCopyTrading.tvHighWinRate.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivHighWinRate.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivArrowHighWinRate.setOnClickListener(this)
        mViewBind.layoutCopyTrading.tvTopProviders.setOnClickListener(this)
        mViewBind.layoutCopyTrading.ivTopProviders.setOnClickListener(this)
        // A later setOnRefreshListener call in this method registers a second refresh handler,
        // which calls refreshData(true) and reinitialises the account info.
        mViewBind.mRefreshLayout.setOnRefreshListener {
            mViewModel.getStrategyRecommendList(DbManager.getInstance().stAccountInfo?.accountId.ifNull())
            mViewModel.mainEventImgQuery()
        }
        // Footer taps use the same filter types as the section titles in onClick, so both lead to
        // the same filtered discover list.
        mostCopiedFooter.root.setOnClickListener {
            gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.MostCopiersFilterTYpe)
        }
        highReturnFooter.root.setOnClickListener {
            gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.HighestAnnualReturnFilterType)
        }
        lowReturnFooter.root.setOnClickListener {
            gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.LowRiskStableReturnFilterType)
        }
        highRateFooter.root.setOnClickListener {
            gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.HighWinRateFilterType)
        }

        mostCopiedAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mostCopiedAdapter.getItem(position) as List<StrategyMostCopied>
            when (view.id) {
                R.id.layoutStrategy1 -> {
                    gotoStrategyDetail(0, data.getOrNull(0))
                }
                R.id.layoutStrategy2 -> {
                    gotoStrategyDetail(0, data.getOrNull(1))
                }
                R.id.layoutStrategy3 -> {
                    gotoStrategyDetail(0, data.getOrNull(2))
                }
            }
        }
        topProvidersAdapter.setOnItemChildClickListener { _, view, position ->
            val data = topProvidersAdapter.getItem(position) as List<StrategyTopProviders>
            when (view.id) {
                R.id.layoutStrategy1 -> {
                    gotoSignalDetail(data.getOrNull(0))
                }
                R.id.layoutStrategy2 -> {
                    gotoSignalDetail(data.getOrNull(1))
                }
                R.id.layoutStrategy3 -> {
                    gotoSignalDetail(data.getOrNull(2))
                }
            }
        }
        highReturnAdapter.setOnItemChildClickListener { _, view, position ->
            val data = highReturnAdapter.getItem(position)
            handleStrategySubView(1, data)
        }
        lowReturnAdapter.setOnItemChildClickListener { _, view, position ->
            val data = lowReturnAdapter.getItem(position)
            handleStrategySubView(2, data)
        }
        highWinRateAdapter.setOnItemChildClickListener { _, view, position ->
            val data = highWinRateAdapter.getItem(position)
            handleStrategySubView(3, data)
        }
        highReturnAdapter.setOnItemClickListener { _, view, position ->
            val data = highReturnAdapter.getItem(position)
            gotoStrategyDetail(1, data)
        }
        lowReturnAdapter.setOnItemClickListener { _, view, position ->
            val data = lowReturnAdapter.getItem(position)
            gotoStrategyDetail(2, data)
        }
        highWinRateAdapter.setOnItemClickListener { _, view, position ->
            val data = highWinRateAdapter.getItem(position)
            gotoStrategyDetail(3, data)
        }

        // This handler reloads both data sources through refreshData(true) and then reinitialises
        // the copy-trading account state through InitializeSt.
        mViewBind.mRefreshLayout.setOnRefreshListener {
            refreshData(true)
            InitializeSt.initStAccountInfo()
        }
    }

    private fun initTab(){
        // Called on every "refresh_data_goods" event. Removing the tabs and building a new
        // fragment list keeps repeated calls from stacking duplicate tabs.
        mViewBind.apply {
            val mFragList = ArrayList<Fragment>()
            tabLayout.removeAllTabs()
            tabGroup.rootView.visibility = View.VISIBLE
            // Page 0 is an "all" page created with index -1, and each product group i gets page
            // i+1. With three groups there are four pages.
            mFragList.add(StOrdersOptionalFragment.newInstance(-1))
            for (i in 0 until VFXSdkUtils.shareGoodList.size) {
                mFragList.add(StOrdersOptionalFragment.newInstance(i))
            }
            for (element in mFragList) {
                tabLayout.addTab(tabLayout.newTab())
            }
            viewPager.adapter = MyViewPager2Adapter(childFragmentManager, lifecycle, mFragList)
            // The limit equals the page count, so every product page stays alive while switching
            // tabs.
            viewPager.offscreenPageLimit = mFragList.size

            val tabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    val customView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.product_tab, tabLayout, false)
                    val tvTabTitle = customView.findViewById<TextView>(R.id.tv_tab_title)
                    tvTabTitle.setTextAppearance(R.style.regular_font)
                    tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_12).toFloat())
                    // Tab positions are shifted back by one to find the group name. With three
                    // groups, tab 2 shows the name of group 1.
                    if (position == 0) {
                        tvTabTitle?.text = getString(R.string.all)
                    } else {
                        tvTabTitle?.text =
                            requireContext().getSymbolGroupName(position - 1)
                    }

                    tab.customView = customView
                }
            TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach()
        }
    }

    fun refreshData(isRefresh: Boolean? = false){
        // The loads run only if the ViewModel reports that an earlier init failed, or if the
        // caller forces a refresh. The flag is cleared right after. With the default false, a
        // successful earlier load skips both requests.
        if (mViewModel.isFailedInit() || isRefresh == true) {
            mViewModel.getStrategyRecommendList(DbManager.getInstance().stAccountInfo?.accountId.ifNull())
            mViewModel.mainEventImgQuery()
            mViewModel.setFailedInit(false)
        }
    }

    private fun initTopTradersRv() {
        // Both listeners index adapter data directly by the reported position and open the signal
        // detail screen for that trader.
        mTopTradersAdapter.setNbOnItemClickListener { _, _, pos ->
            openSignalDetailAct(mTopTradersAdapter.data[pos])
        }
        mTopTradersAdapter.symbolClickListener {
            openSignalDetailAct(mTopTradersAdapter.data[it])
        }
    }

    private fun initRecommendStrategy() {
        mViewBind.layoutCopyTrading.mostCopiedRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.layoutCopyTrading.mostCopiedRecyclerView.adapter = mostCopiedAdapter.apply {
            addFooterView(mostCopiedFooter.root, orientation = LinearLayout.HORIZONTAL)
        }

        mViewBind.layoutCopyTrading.highestReturnRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.layoutCopyTrading.highestReturnRecyclerView.adapter = highReturnAdapter.apply {
            addFooterView(highReturnFooter.root, orientation = LinearLayout.HORIZONTAL)
        }

        mViewBind.layoutCopyTrading.lowRiskReturnRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.layoutCopyTrading.lowRiskReturnRecyclerView.adapter = lowReturnAdapter.apply {
            addFooterView(lowReturnFooter.root, orientation = LinearLayout.HORIZONTAL)
        }

        mViewBind.layoutCopyTrading.highWinRateRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.layoutCopyTrading.highWinRateRecyclerView.adapter = highWinRateAdapter.apply {
            addFooterView(highRateFooter.root, orientation = LinearLayout.HORIZONTAL)
        }

        mViewBind.layoutCopyTrading.topProvidersRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.layoutCopyTrading.topProvidersRecyclerView.adapter = topProvidersAdapter.apply {
            addFooterView(placeView, orientation = LinearLayout.HORIZONTAL)
        }
    }

    private fun openSignalDetailAct(bean: RandomHighestPositiveReturnRateSignalX) {
        // The detail screen receives the signal id, the current copy-trading account id (empty
        // when missing) and the face status as text, all wrapped in SignalDetailData. intoIndex is
        // fixed at 1.
        val intent = Intent(requireActivity(), StSignalDetailsActivity::class.java).apply {
            val bundle = Bundle().apply {
                putSerializable(
                    "ADD_FOLLOW_DATA", SignalDetailData(
                        bean.signalId,
                        DbManager.getInstance().stAccountInfo.accountId ?: "",
                        bean.signalFaceStatus.toString()
                    )
                )
                putInt("intoIndex", 1)
            }
            putExtras(bundle)
        }
        startActivity(intent)
    }

    private fun initSearchTradersRv() {
        // Listener bodies are separate objects. This method only attaches them to the search
        // adapter.
        mSearchTradersAdapter.setNbOnItemClickListener(block = StOverviewFragmentSearchTradersItemClickListener)
        mSearchTradersAdapter.avatarClickListener(StOverviewFragmentSearchTradersAvatarClickListener)
    }

    private fun isShowMaintenance() {
        mViewBind.apply {
            //如果有维护信息
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
                    mRefreshLayout.visibility = View.GONE
                    maintenanceLayout.root.visibility = View.VISIBLE

                    // The period text is shown only when a maintenance message exists, so an empty
                    // message hides that line.
                    if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage)) {
                        maintenanceLayout.tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                        maintenanceLayout.tvMaintPeriod.visibility = View.VISIBLE
                    } else {
                        maintenanceLayout.tvMaintPeriod.visibility = View.GONE
                    }
                }
            } else {
                mRefreshLayout.visibility = View.VISIBLE
                maintenanceLayout.root.visibility = View.GONE
            }
        }
        // The flag is set on every call, including the event-driven ones.
        isMaintenanceInit = true
    }

    override fun onResume() {
        super.onResume()
        // The timer callback is attached only while resumed, so the asset panel updates pause in
        // the background. onPause detaches it.
        SDKIntervalUtil.getInstance().addCallBack(this)
        // Runs the maintenance check only after the global maintenance object reports
        // initialisation, and only the first time.
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit) {
            isShowMaintenance()
        }
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy rather than onPause, so banner, tab and maintenance events keep
        // arriving while the fragment is paused.
        if (EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)
    }

    override fun onTimerCallback() {
        // Until SDK init reaches step 4 on the first load, every amount shows "***" in grey and
        // the currency and trend icons are hidden. After one real render, this branch is skipped
        // for good.
        if (InitializeSt.INIT_STEP != 4 && isFirstLoad) {
            mViewBind.tvTotalAssets.text = "***"
            mViewBind.tvCurrency.visibility = View.GONE
            mViewBind.tvCopyTradingAssets.text = "***"
            mViewBind.ivCopyTradingFloat.visibility = View.GONE
            mViewBind.tvCopyTradingFloatPnl.text = "***"
            mViewBind.tvCopyTradingFloatPnl.setTextColor(ColorUtils.getColor(R.color.gray_aaaaaf))
            mViewBind.tvManualTradingAssets.text = "***"
            mViewBind.ivManualTradingFloat.visibility = View.GONE
            mViewBind.tvManualTradingFloatPnl.text = "***"
            mViewBind.tvManualTradingFloatPnl.setTextColor(ColorUtils.getColor(R.color.gray_aaaaaf))
            return
        }
        isFirstLoad = false
        val baseAcct = VFXSdkUtils.stShareAccountInfoBean
        val followEquity = baseAcct.followEquity
        val equity = baseAcct.equity
        // A balance of zero or below shows a formatted 0.00 total with the zero-assets group, and
        // hides the per-account breakdown, the floating group and the copy-now prompt.
        if (baseAcct.balance <= 0) { // 无资金
            mViewBind.tvTotalAssets.text = "0.00".numCurrencyFormat(currencyType)
            mViewBind.tvCurrency.text = currencyType
            mViewBind.tvCurrency.visibility = View.VISIBLE
            mViewBind.groupAssetsZero.visibility = View.VISIBLE
            mViewBind.tvTotalAssetsDesc.text = getString(R.string.total_assets)
            mViewBind.groupAssetsNotZero.visibility = View.GONE
            mViewBind.groupFloat.visibility = View.GONE
            mViewBind.clCopyTradeNow.visibility = View.GONE
            mViewBind.ivCopyTradeArrow.visibility = View.GONE
        } else {
            mViewBind.groupAssetsZero.visibility = View.GONE
            mViewBind.tvTotalAssetsDesc.text = getString(R.string.total_assets)
            mViewBind.groupAssetsNotZero.visibility = View.VISIBLE
            // With a positive balance, the copy-now prompt appears when nothing is in the copy
            // account or there are no followed strategies. Otherwise the floating profit/loss
            // group is shown in its place.
            if (baseAcct.followBalance == 0.0 || VFXSdkUtils.stShareFollowStrategyList.size == 0) {
                mViewBind.clCopyTradeNow.visibility = View.VISIBLE
                mViewBind.groupFloat.visibility = View.GONE
                mViewBind.ivCopyTradeArrow.visibility = View.VISIBLE
            } else {
                mViewBind.clCopyTradeNow.visibility = View.GONE
                mViewBind.groupFloat.visibility = View.VISIBLE
                mViewBind.ivCopyTradeArrow.visibility = View.GONE
            }
            // The total combines the manual and copy accounts. For example, equity 100 and
            // followEquity 50 display 150 in the current currency format.
            mViewBind.tvTotalAssets.text = (equity + followEquity).numCurrencyFormat(currencyType)
            mViewBind.tvCurrency.text = currencyType
            mViewBind.tvCurrency.visibility = View.VISIBLE
            // 跟单账户资金
            mViewBind.tvCopyTradingAssets.text = followEquity.numCurrencyFormat(currencyType) + " $currencyType"
            // The sign is read from a BigDecimal of the value's string form. Negative values show
            // red with the down icon. Positive values get an explicit "+" prefix, green text and
            // the up icon. Exactly zero uses the theme text colour and hides the icon.
            val floatingProfitLoss: String = baseAcct.followFloatingPl.toString()
            when {
                floatingProfitLoss.toBigDecimal().lessThanZero() -> {//负值
                    mViewBind.tvCopyTradingFloatPnl.text = floatingProfitLoss.numCurrencyFormat(currencyType)
                    mViewBind.tvCopyTradingFloatPnl.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                    mViewBind.ivCopyTradingFloat.setImageResource(R.drawable.st_floating_pnl_down)
                }
                floatingProfitLoss.toBigDecimal().greaterThanZero() -> {//正值
                    mViewBind.tvCopyTradingFloatPnl.text = "+" + floatingProfitLoss.numCurrencyFormat(currencyType)
                    mViewBind.tvCopyTradingFloatPnl.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                    mViewBind.ivCopyTradingFloat.setImageResource(R.drawable.st_floating_pnl_up)
                }
                else -> { //零点值
                    mViewBind.tvCopyTradingFloatPnl.text = floatingProfitLoss.numCurrencyFormat(currencyType)
                    mViewBind.tvCopyTradingFloatPnl.setTextColor(requireContext().getAttrColor(R.attr.color_252525_f5f5f5))
                    mViewBind.ivCopyTradingFloat.visibility = View.GONE
                }
            }
            // 账户资金
            mViewBind.tvManualTradingAssets.text = equity.numCurrencyFormat(currencyType) + " $currencyType"
            // Same three-way sign handling as the copy account, applied to the manual account's
            // profit.
            val profitLoss = baseAcct.profit.toString()
            when {
                profitLoss.toBigDecimal().lessThanZero() -> {//负值
                    mViewBind.tvManualTradingFloatPnl.text = profitLoss.numCurrencyFormat(currencyType)
                    mViewBind.tvManualTradingFloatPnl.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                    mViewBind.ivManualTradingFloat.setImageResource(R.drawable.st_floating_pnl_down)
                }
                profitLoss.toBigDecimal().greaterThanZero() -> {//正值
                    mViewBind.tvManualTradingFloatPnl.text = "+" + profitLoss.numCurrencyFormat(currencyType)
                    mViewBind.tvManualTradingFloatPnl.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                    mViewBind.ivManualTradingFloat.setImageResource(R.drawable.st_floating_pnl_up)
                }
                else -> { //零点值
                    mViewBind.tvManualTradingFloatPnl.text = profitLoss.numCurrencyFormat(currencyType)
                    mViewBind.tvManualTradingFloatPnl.setTextColor(requireContext().getAttrColor(R.attr.color_252525_f5f5f5))
                    mViewBind.ivManualTradingFloat.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Receives every String event posted on the default bus, including the ones this fragment
     * posts itself. Tags that are not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        when (tag) {
            "switch_type_rose" -> {
                when (Constants.ROSE_MODE) {
                    // The icon set for each ROSE_MODE here is the same pairing as the click
                    // handler, which sets the icon right before posting.
                    0 -> {
                        mViewBind.tabGroup.ivChart.setImageResource(R.drawable.ic_switch_chart)
                    }

                    1 -> {
                        mViewBind.tabGroup.ivChart.setImageResource(R.drawable.ic_switch_percentage)
                    }
                }

            }
            "refresh_data_goods" -> {
                // Product groups changed, so the tabs and pages are rebuilt from the current
                // VFXSdkUtils.shareGoodList.
                initTab()
            }
            "switch_spread" -> {
                // As with the chart mode, this mapping is the one the click handler uses for the
                // same SHOW_SPREAD value.
                when (Constants.SHOW_SPREAD) {
                    0 -> {
                        mViewBind.tabGroup.ivShow.setImageResource(R.drawable.ic_show_chart)
                    }
                    1 -> {
                        mViewBind.tabGroup.ivShow.setImageResource(R.drawable.ic_hide_different)
                    }
                }
            }
            "network_check_maintenance" -> {
                //检查维护按钮
                isShowMaintenance()
            }
        }
    }

    //隐藏轮播
    private fun hideOperationBanner(){
        // Stopping the banner before hiding it keeps auto-scroll from running while it is
        // invisible.
        mViewBind.mBanner.stop()
        mViewBind.mBannerView.visibility = View.GONE
    }

    private fun showOperationBanner(){
        // Collects only the non-null image URLs. For example, three events where one has no imgUrl
        // give a two-page banner. If none remain, the banner is hidden.
        val operationBannerUrlList = ArrayList<String>()
        if (mViewModel.bannerData.value?.eventsList.isNullOrEmpty().not()){
            mViewModel.bannerData.value?.eventsList?.indices?.forEach {
                mViewModel.bannerData.value?.eventsList?.getOrNull(it)?.imgUrl?.let { it1 -> operationBannerUrlList.add(it1) }
            }
        }

        if (operationBannerUrlList.isNullOrEmpty().not()){
            mViewBind.mBannerView.visibility = View.VISIBLE
            mViewBind.mBanner.setDatas(operationBannerUrlList)
        }else{
            hideOperationBanner()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Text and arrow views open the discover screen with the section's filter. The plain
            // icon ids further down open help tips instead.
            R.id.tvMostCopied, R.id.ivArrowMostCopied -> {
                gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.MostCopiersFilterTYpe)
            }
            R.id.tvHighestReturn, R.id.ivArrowHighestReturn -> {
                gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.HighestAnnualReturnFilterType)
            }
            R.id.tvLowRiskReturn, R.id.ivArrowLowRiskReturn -> {
                gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.LowRiskStableReturnFilterType)
            }
            R.id.tvHighWinRate, R.id.ivArrowHighWinRate -> {
                gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.HighWinRateFilterType)
            }
            // The copy-now button and the top-providers title both open discover with
            // UnknownFilterType.
            R.id.tv_copy_now, R.id.tvTopProviders -> {
                gotoDiscoverWithCondition(StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType)
            }

            R.id.ivMostCopied -> {
                bottomTips(Constants.STRATEGY_MOST_COPIED)
            }
            R.id.ivHighestReturn -> {
                bottomTips(Constants.STRATEGY_HIGHEST_RETURN)
            }
            R.id.ivLowRiskReturn -> {
                bottomTips(Constants.STRATEGY_LOW_RISK_RETURN)
            }
            R.id.ivHighWinRate -> {
                bottomTips(Constants.STRATEGY_HIGH_WIN_RATE)
            }
            R.id.ivTopProviders -> {
                bottomTips(Constants.STRATEGY_TOP_PROVIDERS)
            }

            // The two question-mark icons open a bottom info list with one explanatory line each.
            // The popup colours come from the white and dark colour resources.
            R.id.iv_copy_trading_ques -> {
                XPopup.Builder(context)
                    .navigationConfig(
                        ContextCompat.getColor(requireContext(), cn.com.velsatro.R.color.white_cffffff),
                        ContextCompat.getColor(requireContext(), cn.com.velsatro.R.color.black_1b1b24)
                    )
                    .asCustom(
                        InfoBottomListXPopup(
                            requireContext(), getString(R.string.copy_trading), arrayListOf(
                                HintLocalData(getString(R.string.the_number_above_and_copy_trading_cost))
                            )
                        )
                    )
                    .show()
            }

            R.id.iv_manual_trading_ques -> {
                XPopup.Builder(context)
                    .navigationConfig(
                        ContextCompat.getColor(requireContext(), cn.com.velsatro.R.color.white_cffffff),
                        ContextCompat.getColor(requireContext(), cn.com.velsatro.R.color.black_1b1b24)
                    )
                    .asCustom(
                        InfoBottomListXPopup(
                            requireContext(), getString(R.string.manual_trading), arrayListOf(
                                HintLocalData(getString(R.string.the_number_above_and_and_cost))
                            )
                        )
                    )
                    .show()
            }
        }
    }

    private fun gotoDiscoverWithCondition(filterType: StSignalProviderFilterBean.CombinationFilterType){
        // The navigation itself happens in the action object built from the filter type. noRepeat
        // wraps it, so this method only packages the filter.
        noRepeat(action = StOverviewFragmentDiscoverFilterAction(filterType))
    }

    /**
     * typeForm is not read here. A null strategy does nothing, and a missing strategyId goes
     * through ifNull before the detail screen opens.
     */
    private fun gotoStrategyDetail(typeForm: Int = -1, data: StrategyMostCopied?) {
        if (data != null) {
            StStrategyDetailsActivity.open(requireContext(), data.strategyId.ifNull())
        }
    }

    private fun handleStrategySubView(typeForm: Int, strategy: StrategyMostCopied?){
        // Logged-in users are not sent to the detail screen from a child view when the strategy is
        // missing, already followed or awaiting approval. Logged-out users go there whenever the
        // strategy exists.
        if (DbManager.getInstance().userInfo.isStLogin){
            //已登录

            if (strategy == null || strategy.followerStatus == true || strategy.pendingApplyApproval == true){
                return
            }

            gotoStrategyDetail(typeForm, strategy)
        }else{
            //未登录
            if (strategy == null){
                return
            }

            gotoStrategyDetail(typeForm, strategy)

        }
    }


    private fun gotoSignalDetail(data: StrategyTopProviders?) {
        // A null slot, such as the empty positions of a short chunk, is ignored.
        if (data == null) return

        StSignalDetailsActivity.open(requireContext(), data.stUserId.ifNull())
    }

    private fun bottomTips(type: String) {
        // Builds one or two title and description pairs per tip type. An unrecognised type leaves
        // the list empty and still shows the popup.
        val adapter = PlatAdapter()
        val list = ArrayList<HintLocalData>()
        if (type == Constants.STRATEGY_MOST_COPIED) {
            list.add(HintLocalData(getString(R.string.most_copied), getString(R.string.strategies_with_the_accumulated_copiers)))
        } else if (type == Constants.STRATEGY_HIGHEST_RETURN) {
            list.add(HintLocalData(getString(R.string.highest_annual_return), getString(R.string.strategies_with_the_12_months)))
        } else if (type == Constants.STRATEGY_LOW_RISK_RETURN) {
            list.add(HintLocalData(getString(R.string.low_risk_and_stable_return), getString(R.string.strategies_with_risk_than_50_percent)))
            list.add(HintLocalData(getString(R.string.risk_band), getString(R.string.daily_risk_band_desc)))
        } else if (type == Constants.STRATEGY_HIGH_WIN_RATE) {
            list.add(HintLocalData(getString(R.string.high_win_rate), getString(R.string.strategies_with_win_3_months)))
            list.add(HintLocalData(getString(R.string.win_rate), getString(R.string.the_percentage_of_profitable_orders)))
        } else if (type == Constants.STRATEGY_TOP_PROVIDERS) {
            list.add(HintLocalData(getString(R.string.top_signal_providers), getString(R.string.the_signal_providers_cumulative_copiers)))
        }
        adapter.setNewInstance(list)
        // Every call replaces the adapter on the shared lazy popup, so the popup only shows the
        // latest tip.
        bottomTipPopup?.setAdapter(adapter)
        bottomTipPopup?.show()
    }
}
