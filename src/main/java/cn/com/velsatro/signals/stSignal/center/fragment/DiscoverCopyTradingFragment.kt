/*
 * Drives the copy-trading discover screen: an operation banner above five horizontal lists of
 * strategies and signal providers. initData registers observers on the activity-scoped view model
 * and then calls request(). The responses come back through those observers into
 * showStrategyRecommend and showOperationBanner. Pull-to-refresh repeats the same request, and the
 * refresh spinner is finished on success, on a failed response, or in the request callback. Taps
 * lead to a filtered discover list, a strategy or signal detail screen, the strategy orders screen
 * or a hint popup. bannerData is shared by the banner observer, the banner click handler and the
 * visibility callback.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.init.HomeEventImageObj
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.FootRecyclerViewmoreBinding
import cn.com.velsatro.databinding.FragmentDiscoverCopyTradingBinding
import cn.com.velsatro.page.discover.model.StrategyMostCopied
import cn.com.velsatro.page.discover.model.StrategyRecommendAllData
import cn.com.velsatro.page.discover.model.StrategyTopProviders
import cn.com.velsatro.page.market.activity.StSignalDetailsActivity
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.page.market.activity.StStrategyOrdersActivity
import cn.com.velsatro.page.market.fragment.deal.adapter.StHighestReturnAdapter
import cn.com.velsatro.page.market.fragment.deal.adapter.StMostCopiedAdapter
import cn.com.velsatro.page.market.fragment.deal.adapter.StTopProvidersAdapter
import cn.com.velsatro.signals.stSignal.center.vm.DiscoverCopyTradingViewModel
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.noRepeat
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.PlatAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import org.json.JSONObject

/**
 * Title texts and info icons register this fragment as their click listener, so onClick below
 * tells them apart only by view id.
 */
class DiscoverCopyTradingFragment : BaseFragment() {
    /**
     * Inflated once without a parent; onCreateView hands back this same root every time, so the
     * view tree lives as long as the fragment instance.
     */
    val binding: FragmentDiscoverCopyTradingBinding by lazy {
        FragmentDiscoverCopyTradingBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity, so these LiveData objects are shared with anything else in that
     * activity using the same view model.
     */
    val viewModel by activityViewModels<DiscoverCopyTradingViewModel>()
    /**
     * Last banner payload received; null means no banner. The click handler maps banner positions
     * into its eventsList, and onVisibleToUserChanged checks it before restarting autoplay.
     */
    private var bannerData: HomeEventImageObj? = null

    /**
     * Each footer is inflated against its recycler view so it gets matching layout params, but it
     * is not attached (false); initView adds it as a horizontal footer, and initListener makes a
     * tap open the matching filtered list.
     */
    private val mostCopiedFooter by lazy {
        FootRecyclerViewmoreBinding.inflate(
            layoutInflater,
            binding.layoutCopyTrading.mostCopiedRecyclerView,
            false
        )
    }

    private val highReturnFooter by lazy {
        FootRecyclerViewmoreBinding.inflate(
            layoutInflater,
            binding.layoutCopyTrading.highestReturnRecyclerView,
            false
        )
    }

    private val lowReturnFooter by lazy {
        FootRecyclerViewmoreBinding.inflate(
            layoutInflater,
            binding.layoutCopyTrading.lowRiskReturnRecyclerView,
            false
        )
    }

    private val highRateFooter by lazy {
        FootRecyclerViewmoreBinding.inflate(
            layoutInflater,
            binding.layoutCopyTrading.highWinRateRecyclerView,
            false
        )
    }

    /**
     * Blank spacer 12dp wide and 1px tall, converted with the system display metrics; on a density
     * of 3.0 this gives 36px. It serves as the top-providers footer, which has no "view more"
     * action.
     */
    private val placeView by lazy {
        View(context).apply {
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            layoutParams = LinearLayout.LayoutParams(width.toInt(), 1)
        }
    }

    private val mostCopiedAdapter by lazy {
        StMostCopiedAdapter()
    }
    private val highReturnAdapter by lazy {
        StHighestReturnAdapter()
    }
    /**
     * The highest-return, low-risk and high-win-rate lists each get their own adapter instance so
     * their data and click handlers stay separate.
     */
    private val lowReturnAdapter by lazy {
        StHighestReturnAdapter()
    }
    private val highWinRateAdapter by lazy {
        StHighestReturnAdapter()
    }
    private val topProvidersAdapter by lazy {
        StTopProvidersAdapter()
    }

    /**
     * Created eagerly with an empty list; the banner's images are supplied later through
     * mBanner.setDatas in showOperationBanner.
     */
    private val bannerAdapter = DiscoverCopyTradingFragmentBannerAdapter(listOf())

    /**
     * Built lazily once and reused; every bottomTips call replaces its adapter before showing it.
     */
    private val bottomTipPopup by lazy {
        BottomSelectPopup.build(context)
    }

    fun initFont() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Always returns the lazily inflated root rather than inflating with the given inflater
        // and container.
        return binding.root
    }

    override fun initView() {
        // Only pull-to-refresh is used; the lists are loaded in one call and never paged.
        binding.mRefreshLayout.setEnableLoadMore(false)

        // banner
        binding.mBanner.setAdapter(bannerAdapter)
            .setScrollTime(1000)
            .setLoopTime(3000)
            .addBannerLifecycleObserver(this)

        // 最多人跟单
        binding.layoutCopyTrading.mostCopiedRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutCopyTrading.mostCopiedRecyclerView.adapter = mostCopiedAdapter
        // Added after the adapter is set, so the "view more" footer sits to the right of the last
        // item in the horizontal list.
        mostCopiedAdapter.addFooterView(mostCopiedFooter.root, orientation = LinearLayout.HORIZONTAL)
        // 最高年化收益
        binding.layoutCopyTrading.highestReturnRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutCopyTrading.highestReturnRecyclerView.adapter = highReturnAdapter
        highReturnAdapter.addFooterView(highReturnFooter.root, orientation = LinearLayout.HORIZONTAL)
        // 低风险稳健收益
        binding.layoutCopyTrading.lowRiskReturnRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutCopyTrading.lowRiskReturnRecyclerView.adapter = lowReturnAdapter
        lowReturnAdapter.addFooterView(lowReturnFooter.root, orientation = LinearLayout.HORIZONTAL)
        // 高胜率
        binding.layoutCopyTrading.highWinRateRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutCopyTrading.highWinRateRecyclerView.adapter = highWinRateAdapter
        highWinRateAdapter.addFooterView(highRateFooter.root, orientation = LinearLayout.HORIZONTAL)
        // 最佳信号商
        binding.layoutCopyTrading.topProvidersRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutCopyTrading.topProvidersRecyclerView.adapter = topProvidersAdapter
        // The top-providers list gets only the spacer as trailing padding, because it has no
        // footer link.
        topProvidersAdapter.addFooterView(placeView, orientation = LinearLayout.HORIZONTAL)
    }

    override fun initData() {
        // Observed with the fragment as owner. Only code "200" counts as success. Any other code,
        // or a null response, shows msgInfo as a toast and stops the spinner.
        viewModel.strategyRecommendLiveData.observe(this) {
            if (it?.code == "200") {
                showStrategyRecommend(it.data)
            } else {
                ToastUtils.showToast(it?.msgInfo)
                binding.mRefreshLayout.finishRefresh()
            }
        }
        // A null obj hides the banner. Otherwise showOperationBanner decides from the image URLs
        // whether anything is shown at all.
        viewModel.advertImgLiveData.observe(this) {
            bannerData = it.data?.obj
            if (bannerData == null) {
                hideOperationBanner()
            } else {
                showOperationBanner()
            }
        }

        // Runs after both observers are registered, so both responses of this first request reach
        // them.
        request()
    }

    override fun initListener() {
        // Re-issues both requests; the spinner is finished by whichever path the recommendation
        // response takes.
        binding.mRefreshLayout.setOnRefreshListener {
            request()
        }

        // banner
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the dot indicator in step with the banner page the user lands on.
                binding.indicator.changeIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The clicked position is looked up in eventsList with getOrNull, so an out-of-range
        // position yields a null event and a null jump model is passed on. mkt_rank is 1-based:
        // position 0 is tracked as 1.
        binding.mBanner.setOnBannerListener(OnBannerListener<Any?> { data, position ->
            val eventsItem =
                bannerData?.let { bannerData?.eventsList?.getOrNull(position) }
            var appJumpModel = eventsItem?.appJumpDefModel
            AppJumpDefModelUtils.openActivity(MyApplication.getContext(), appJumpModel)

            SensorsDataUtils.track("App_TradesBanner_Click", JSONObject().apply {
                put("mkt_id", eventsItem?.eventId.ifNull())
                put("mkt_name", "")
                put("mkt_rank", position + 1)
                put("target_url", appJumpModel?.urls?.def.ifNull())
            })
        })

        // 标题
        binding.layoutCopyTrading.tvMostCopied.setOnClickListener(this)
        // Info icons (iv*) open a hint popup in onClick, while titles and arrows open the filtered
        // discover list.
        binding.layoutCopyTrading.ivMostCopied.setOnClickListener(this)
        binding.layoutCopyTrading.ivArrowMostCopied.setOnClickListener(this)
        binding.layoutCopyTrading.tvHighestReturn.setOnClickListener(this)
        binding.layoutCopyTrading.ivHighestReturn.setOnClickListener(this)
        binding.layoutCopyTrading.ivArrowHighestReturn.setOnClickListener(this)
        binding.layoutCopyTrading.tvLowRiskReturn.setOnClickListener(this)
        binding.layoutCopyTrading.ivLowRiskReturn.setOnClickListener(this)
        binding.layoutCopyTrading.ivArrowLowRiskReturn.setOnClickListener(this)
        binding.layoutCopyTrading.tvHighWinRate.setOnClickListener(this)
        binding.layoutCopyTrading.ivHighWinRate.setOnClickListener(this)
        binding.layoutCopyTrading.ivArrowHighWinRate.setOnClickListener(this)
        binding.layoutCopyTrading.tvTopProviders.setOnClickListener(this)
        binding.layoutCopyTrading.ivTopProviders.setOnClickListener(this)
        // Each footer opens the discover list pre-filtered to the category of its own row.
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

        // 最多人跟单
        mostCopiedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = mostCopiedAdapter.getItem(position) as List<StrategyMostCopied>
            when (view.id) {
                R.id.layoutStrategy1 -> {
                    gotoStrategyDetail(0, list.getOrNull(0), position)
                }

                R.id.layoutStrategy2 -> {
                    gotoStrategyDetail(0, list.getOrNull(1), position)
                }

                R.id.layoutStrategy3 -> {
                    gotoStrategyDetail(0, list.getOrNull(2), position)
                }

            }
        }
        // 最佳信号商
        topProvidersAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list: List<StrategyTopProviders> =
                topProvidersAdapter.getItem(position) as List<StrategyTopProviders>
            when (view.id) {
                R.id.layoutStrategy1 -> {
                    gotoSignalDetail(list.getOrNull(0), position)
                }
                R.id.layoutStrategy2 -> {
                    gotoSignalDetail(list.getOrNull(1), position)
                }
                R.id.layoutStrategy3 -> {
                    gotoSignalDetail(list.getOrNull(2), position)
                }
            }
        }
        // 最高年化收益
        highReturnAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleStrategySubView(1, highReturnAdapter.getItem(position), position)
        }
        lowReturnAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleStrategySubView(2, lowReturnAdapter.getItem(position), position)
        }
        highWinRateAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleStrategySubView(3, highWinRateAdapter.getItem(position), position)
        }

        // Tapping the item itself always opens the strategy detail, whatever the follow state.
        highReturnAdapter.setOnItemClickListener { adapter, view, position ->
            gotoStrategyDetail(1, highReturnAdapter.getItem(position), position)
        }
        lowReturnAdapter.setOnItemClickListener { adapter, view, position ->
            gotoStrategyDetail(2, lowReturnAdapter.getItem(position), position)
        }
        highWinRateAdapter.setOnItemClickListener { adapter, view, position ->
            gotoStrategyDetail(3, highWinRateAdapter.getItem(position), position)
        }
    }

    /**
     * Both requests are sent one after another without waiting for each other. Only the
     * recommendation call takes a callback, and that callback finishes the refresh spinner.
     */
    private fun request() {
        viewModel.strategyRecommendListAll("") {
            binding.mRefreshLayout.finishRefresh()
        }
        viewModel.mainEventImgAdvertInfo()
    }

    /**
     * Collects only non-null image URLs. The banner is shown only if at least one remains. The dot
     * indicator appears only for two or more images, and the close button only when showClose is
     * exactly the string "true".
     */
    private fun showOperationBanner() {
        val urls = mutableListOf<String>()
        val eventList = bannerData?.eventsList
        if (!eventList.isNullOrEmpty()) {
            for (index in eventList.indices) {
                eventList.getOrNull(index)?.imgUrl?.also { urls.add(it) }
            }

            if (urls.isNotEmpty()) {
                binding.ivBannerClose.isVisible = "true" == bannerData?.showClose
                binding.indicator.initIndicatorCount(urls.size)
                binding.indicator.isVisible = urls.size > 1
                binding.mBannerView.isVisible = true
                binding.mBanner.setDatas(urls)
                binding.mBanner.start()
            } else {
                hideOperationBanner()
            }
        } else {
            hideOperationBanner()
        }
    }

    private fun hideOperationBanner() {
        // Autoplay is stopped before the views are hidden, so a hidden banner does not keep
        // paging.
        binding.mBanner.stop()
        binding.ivBannerClose.isVisible = false
        binding.mBannerView.isVisible = false
        binding.indicator.isVisible = false
    }

    /**
     * The whole section is hidden when data is null. Each category's title, icon, arrow and list
     * are shown only when its list is non-empty. Adapters are updated only for non-empty lists, so
     * a category that becomes empty keeps its old items but stays hidden.
     */
    private fun showStrategyRecommend(data: StrategyRecommendAllData?) {
        binding.mRefreshLayout.finishRefresh()
        binding.layoutCopyTrading.root.isVisible = data != null
        // 最多人跟单
        val mostCopied = data?.mostCopied?.isNotEmpty() ?: false
        binding.layoutCopyTrading.tvMostCopied.isVisible = mostCopied
        binding.layoutCopyTrading.ivMostCopied.isVisible = mostCopied
        binding.layoutCopyTrading.ivArrowMostCopied.isVisible = mostCopied
        binding.layoutCopyTrading.mostCopiedRecyclerView.isVisible = mostCopied
        if (mostCopied) {
            // Groups strategies three per horizontal page; 5 strategies become [[a,b,c],[d,e]].
            mostCopiedAdapter.setList(data?.mostCopied?.chunked(3))
        }
        // 最高年化收益
        val highestReturn = data?.highestReturn?.isNotEmpty() ?: false
        binding.layoutCopyTrading.tvHighestReturn.isVisible = highestReturn
        binding.layoutCopyTrading.ivHighestReturn.isVisible = highestReturn
        binding.layoutCopyTrading.ivArrowHighestReturn.isVisible = highestReturn
        binding.layoutCopyTrading.highestReturnRecyclerView.isVisible = highestReturn
        if (highestReturn) {
            // The elvis fallback is never reached here, since highestReturn is true only when the
            // list is non-null and non-empty.
            highReturnAdapter.setList(data?.highestReturn ?: emptyList())
        }
        // 低风险稳健收益
        val lowRisk = data?.lowRisk?.isNotEmpty() ?: false
        binding.layoutCopyTrading.tvLowRiskReturn.isVisible = lowRisk
        binding.layoutCopyTrading.ivLowRiskReturn.isVisible = lowRisk
        binding.layoutCopyTrading.ivArrowLowRiskReturn.isVisible = lowRisk
        binding.layoutCopyTrading.lowRiskReturnRecyclerView.isVisible = lowRisk
        if (lowRisk) {
            lowReturnAdapter.setList(data?.lowRisk ?: emptyList())
        }
        // 高胜率
        val highestWinRate = data?.highestWinRate?.isNotEmpty() ?: false
        binding.layoutCopyTrading.tvHighWinRate.isVisible = highestWinRate
        binding.layoutCopyTrading.ivHighWinRate.isVisible = highestWinRate
        binding.layoutCopyTrading.ivArrowHighWinRate.isVisible = highestWinRate
        binding.layoutCopyTrading.highWinRateRecyclerView.isVisible = highestWinRate
        if (highestWinRate) {
            highWinRateAdapter.setList(data?.highestWinRate ?: emptyList())
        }
        // 最佳信号商
        val topProviders = data?.highestSignal?.isNotEmpty() ?: false
        binding.layoutCopyTrading.tvTopProviders.isVisible = topProviders
        binding.layoutCopyTrading.ivTopProviders.isVisible = topProviders
        binding.layoutCopyTrading.topProvidersRecyclerView.isVisible = topProviders
        if (topProviders) {
            // Grouped three per page, like the most-copied list, to match the slot handling in its
            // child-click listener.
            topProvidersAdapter.setList(data?.highestSignal?.chunked(3))
        }
    }

    /**
     * super runs first, a null view is ignored, and ids without a branch fall through and do
     * nothing here.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        when (view.id) {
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
            // Info icons map to hint types, and bottomTips turns each type into title and
            // description pairs.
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
        }
    }

    /**
     * Builds a poster object for the chosen filter category and invokes it inside noRepeat.
     */
    private fun gotoDiscoverWithCondition(filterType: StSignalProviderFilterBean.CombinationFilterType) {
        noRepeat {
            DiscoverCopyTradingFragmentFilterTypePoster(filterType).invoke()
        }
    }

    /**
     * Null data (an empty slot or item) does nothing. Otherwise it opens the detail by strategyId
     * and tracks the click with an empty target URL.
     */
    private fun gotoStrategyDetail(typeForm: Int = -1, data: StrategyMostCopied?, position: Int) {
        if (data != null) {
            StStrategyDetailsActivity.open(requireContext(), data.strategyId.ifNull())
            sensorsTrack(data.strategyId.ifNull(), position, "")
        }
    }

    /**
     * Signal providers are opened by stUserId rather than a strategy id, and are tracked through
     * the same event as strategies.
     */
    private fun gotoSignalDetail(data: StrategyTopProviders?, position: Int) {
        if (data != null) {
            StSignalDetailsActivity.open(requireContext(), data.stUserId.ifNull())
            sensorsTrack(data.stUserId.ifNull(), position, "")
        }
    }

    /**
     * Opens the orders screen with a serialized StrategyOrderBaseData under "data_strategy".
     * pendingApplyApproval == true selects PENDING_REVIEW; false or null selects OPEN. Both
     * branches copy the same strategy, portfolio and follow-request ids.
     */
    private fun manageToOrder(data: StrategyMostCopied?) {
        if (data?.pendingApplyApproval == true) {
            Bundle().also { b ->
                b.putSerializable("data_strategy", StrategyOrderBaseData().also { bean ->
                    bean.type = EnumStrategyFollowState.PENDING_REVIEW
                    bean.signalStrategyId = data?.strategyId
                    bean.portfolioId = data?.portfolioId
                    bean.followRequestId = data?.followRequestId
                })
            }.also {
                openActivity(StStrategyOrdersActivity::class.java, it)
            }
        } else {
            Bundle().also { b ->
                b.putSerializable("data_strategy", StrategyOrderBaseData().also { bean ->
                    bean.type = EnumStrategyFollowState.OPEN
                    bean.signalStrategyId = data?.strategyId
                    bean.portfolioId = data?.portfolioId
                    bean.followRequestId = data?.followRequestId
                })
            }.also {
                openActivity(StStrategyOrdersActivity::class.java, it)
            }
        }
    }

    /**
     * 展示提示弹窗
     */
    private fun bottomTips(type: String) {
        // Low-risk and high-win-rate tips carry two entries (the category plus an explanation of
        // risk band or win rate); the others carry one. An unknown type leaves the list empty, but
        // the popup is still shown.
        val mTipsAdapter = PlatAdapter()
        val hintLocalData = mutableListOf<HintLocalData>()
        if (type == Constants.STRATEGY_MOST_COPIED) {
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.most_copied),
                    getString(R.string.strategies_with_the_accumulated_copiers)
                )
            )
        } else if (type == Constants.STRATEGY_HIGHEST_RETURN) {
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.highest_annual_return),
                    getString(R.string.strategies_with_the_12_months)
                )
            )
        } else if (type == Constants.STRATEGY_LOW_RISK_RETURN) {
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.low_risk_and_stable_return),
                    getString(R.string.strategies_with_risk_than_50_percent)
                )
            )
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.risk_band),
                    getString(R.string.the_risk_band_the_the_here_date_status)
                )
            )
        } else if (type == Constants.STRATEGY_HIGH_WIN_RATE) {
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.high_win_rate),
                    getString(R.string.strategies_with_win_3_months)
                )
            )
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.win_rate),
                    getString(R.string.the_percentage_of_profitable_orders)
                )
            )
        } else if (type == Constants.STRATEGY_TOP_PROVIDERS) {
            hintLocalData.add(
                HintLocalData(
                    getString(R.string.top_signal_providers),
                    getString(R.string.the_signal_providers_cumulative_copiers)
                )
            )
        }
        // Replaces the adapter's whole list so no entries from a previous popup remain.
        mTipsAdapter.setNewInstance(hintLocalData)
        bottomTipPopup?.setAdapter(mTipsAdapter)
        bottomTipPopup?.show()
    }

    private fun handleStrategySubView(typeForm: Int, strategy: StrategyMostCopied?, position: Int) {
        // Logged-out users always go to the detail. Logged-in users who already follow the
        // strategy, or whose follow request awaits approval, go to the orders screen instead. A
        // null strategy does nothing in either case.
        if (DbManager.getInstance().userInfo.isStLogin) {
            strategy?.apply {
                // Elvis binds tighter than ||, so this reads as (followerStatus ?: false) ||
                // (pendingApplyApproval ?: false); null counts as false for each flag.
                if (this.followerStatus ?: false || this.pendingApplyApproval ?: false) {
                    manageToOrder(this)
                } else {
                    gotoStrategyDetail(typeForm, this, position)
                }
            }
        } else {
            strategy?.apply {
                gotoStrategyDetail(typeForm, this, position)
            }
        }
    }

    /**
     * Autoplay resumes only when the banner container is showing and banner data exists, so an
     * empty or hidden banner is never started. Any loss of visibility stops it.
     */
    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            if (binding.mBannerView.isVisible && bannerData != null) {
                binding.mBanner.start()
            }
        } else {
            // 不可见
            binding.mBanner.stop()
        }
    }

    /**
     * Shared click tracking for strategies and providers. mkt_rank is the 1-based position (index
     * 2 is sent as 3), and the module and tab fields are sent as empty strings.
     */
    private fun sensorsTrack(mktId: String?, mktPos: Int, targetUrl: String) {
        SensorsDataUtils.track("App_DiscoverPage_Click", JSONObject().apply {
            put("belong_tab_name", "")
            put("module_id", "")
            put("module_name", "")
            put("module_rank", "")
            put("mkt_id", mktId)
            put("mkt_name", "")
            put("mkt_rank", mktPos + 1)
            put("target_url", targetUrl)
        })
    }
}
