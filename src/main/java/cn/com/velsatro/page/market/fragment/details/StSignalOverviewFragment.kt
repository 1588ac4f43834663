/*
 * Shows a copy-trading signal's overview in one scrolling page: an optional profit-sharing summary
 * card, monthly return and risk-band bar charts with year pickers, follower and fund-manager
 * charts, a trading-category pie with per-category rows, frequently traded products and other
 * statistics. initData reads the arguments and asks the view model for the summary and seven chart
 * datasets. createObserver routes each LiveData result to its own update method, and those methods
 * fill the bindings and hand chart drawing back to the view model. A scroll listener posts
 * EventBus tab events when the page crosses the risk section, and scrollToTrade drives the same
 * scroll from outside. While resumed, a shared interval timer recomputes the summary's total
 * profit from live strategy data.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.market.CategoryObj
import cn.com.velsatro.bean.page.market.FollowerDataObj
import cn.com.velsatro.bean.page.market.FundObj
import cn.com.velsatro.bean.page.market.MonthlyReturnRate
import cn.com.velsatro.bean.page.market.MonthlyRiskbandChart
import cn.com.velsatro.bean.page.market.OtherObj
import cn.com.velsatro.bean.page.market.ProductObj
import cn.com.velsatro.bean.page.market.SignalDataReturnRate
import cn.com.velsatro.bean.page.market.SignalDataRiskBand
import cn.com.velsatro.bean.page.market.StSignalDataSettlementBean
import cn.com.velsatro.bean.page.market.StSignalInfoData
import cn.com.velsatro.databinding.StFragmentSignalOverviewBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.adapter.StSignalFrequentTradeAdapter
import cn.com.velsatro.page.market.model.frag.StSignalOverviewVM
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.helper.setThreeColors
import cn.com.velsatro.util.helper.setRiskBand
import cn.com.velsatro.util.helper.setRiskBandColor
import cn.com.velsatro.view.popup.BottomListPopup
import cn.com.velsatro.view.popup.CommonNoActionPopup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Gets the timer tick through SDKIntervalCallback. It is registered in onResume and removed in
 * onPause.
 */
class StSignalOverviewFragment : BaseFrag<StSignalOverviewVM, StFragmentSignalOverviewBinding>(),
    SDKIntervalCallback {

    /**
     * Read from the arguments in initData. It decides whether the summary card is shown, whether
     * its data is requested, and whether the timer does any work.
     */
    private var isShowSummary = false
    /**
     * Set from outside through setStSignalInfoData. updateRiskBandChartUI reads its risk value, so
     * it must be set before the risk-band data arrives, or tvRisk gets null.
     */
    private var signalData: StSignalInfoData? = null
    /**
     * Null until sharingSummaryLiveData emits. onTimerCallback does nothing while it is null.
     */
    private var summaryData: StSignalDataSettlementBean.Data? = null

    /**
     * True only between scrollToTrade and the next scroll callback, so the programmatic jump does
     * not post tab events.
     */
    private var isHandScroll = false
    /**
     * Edge flags for the scroll listener. Each is set on one side of the risk-section threshold
     * and cleared when its event fires, so every crossing posts its tab event once.
     */
    private var isTopFirst = false
    private var isSecondFirst = false
    /**
     * Indexes into returnYears and riskBandYears of the year shown in each picker. Re-picking the
     * same index is ignored.
     */
    private var returnSelectPos = 0
    private var riskBandSelectPos = 0

    //货币单位
    private val currencyType: String by lazy(StSignalOverviewFragmentCurrencyTypeInitializer)
    private val mSignalFrequentTradeAdapter: StSignalFrequentTradeAdapter by lazy(
        StSignalOverviewFragmentSignalFrequentTradeAdapterInitializer
    )

    /**
     * Both popups are lazy and call requireActivity, so first use must happen while the fragment
     * is attached.
     */
    private val commonNoActionDialogPopup: CommonNoActionPopup by lazy {
        CommonNoActionPopup(requireActivity())
    }
    private val bottomListPopup: BottomListPopup by lazy {
        BottomListPopup(requireActivity())
    }

    /**
     * Year entries for each chart after sorting. Index i lines up with index i of the matching
     * years list, because the years are appended in this same order.
     */
    private var mReturnPointsData: MutableList<SignalDataReturnRate>? = null
    private var mRiskBandPointsData: MutableList<MonthlyRiskbandChart>? = null

    private var scrollYPoint = 0
    private val returnYears = arrayListOf<String>()
    private val riskBandYears = arrayListOf<String>()

    /**
     * The spans are built in initView, so the info icons are tappable before any data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initSpanTv()
    }

    override fun initData() {
        super.initData()
        // Only isShowSummary is read here. The signalId argument put in by newInstance is not read
        // in this class.
        arguments?.let {
            isShowSummary = it.getBoolean("isShowSummary", false)
        }
        // With the summary shown, the title gets the currency and the summary request goes out.
        // Otherwise the whole card is hidden and never requested.
        if (isShowSummary) {
            mViewBind.summary.rootView.visibility = View.VISIBLE
            mViewBind.summary.tvTitle.text = String.format(
                getString(R.string.profit_sharing_summary_s),
                currencyType
            )
            mViewModel.stProfitSharingSummary()
        } else {
            mViewBind.summary.rootView.visibility = View.GONE
        }
        getChartData()
    }

    /**
     * Each LiveData feeds one update method. The seven chart requests run separately, so these
     * callbacks can arrive in any order.
     */
    override fun createObserver() {
        mViewModel.sharingSummaryLiveData.observe(this) { it ->
            summaryData = it
            initProfitSharingOrProfitFree()
        }

        mViewModel.monthlyReturnLiveData.observe(this) {
            updateReturnRateChartUI(it)
        }
        mViewModel.monthlyRiskBandLiveData.observe(this) {
            updateRiskBandChartUI(it)
        }
        mViewModel.copyLiveData.observe(this) {
            updateFollowerChartUI(it)
        }
        mViewModel.fundManagerLiveData.observe(this) {
            updateFundChartUI(it)
        }
        mViewModel.tradingLiveData.observe(this) {
            updateTradingChartUI(it)
        }
        // The no-data signal swaps the pie chart for its placeholder view. The category rows are
        // left as they are.
        mViewModel.tradingNoDataLiveData.observe(this) {
            mViewBind.trading.chartPie.visibility = View.GONE
            mViewBind.trading.pieChartNoData.visibility = View.VISIBLE
        }
        mViewModel.frequentlyLiveData.observe(this) { it ->
            updateFrequentlyTradeUI(it)
        }
        mViewModel.otherLiveData.observe(this) {
            updateOtherUI(it)
        }
    }

    override fun initListener() {
        // Threshold is the risk section's top minus 3dp. Trace: scrolling down past it posts
        // signal_tab_to_1 once, because isTopFirst is cleared. Further scrolling below posts
        // nothing. Scrolling back above posts signal_tab_to_0 once and clears isSecondFirst.
        mViewBind.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            //手动滑动越过风险区时 切换标签
            if (!isHandScroll) {
                if (scrollY > mViewBind.monthRisk.rootView.top - ConvertUtils.dp2px(3f)) {
                    isSecondFirst = true
                    if (isTopFirst) {
                        EventBus.getDefault().post("signal_tab_to_1")
                        isTopFirst = false
                    }
                } else {
                    isTopFirst = true
                    if (isSecondFirst) {
                        EventBus.getDefault().post("signal_tab_to_0")
                        isSecondFirst = false
                    }
                }

                scrollYPoint = scrollY
            }
            // Reset on every callback, so only the single callback that follows scrollToTrade is
            // skipped.
            isHandScroll = false
        })

        mViewBind.monthReturn.tvYear.clickNoRepeat {
            // The list is filled from the picker's current label, 0 and the years built from the
            // chart data.
            bottomListPopup.setBottomListData(
                mViewBind.monthReturn.tvYear.text.toString(),
                0,
                returnYears
            )
            bottomListPopup.showAtLocation(mViewBind.nsv, Gravity.BOTTOM, 0, 0)
            // The listener is set again on each open. The picked index selects a year string, and
            // the data entry with that year is redrawn, with true passed as the extra flag.
            bottomListPopup.setOnSelectListener {
                if (returnSelectPos == it) {
                    return@setOnSelectListener
                }
                returnSelectPos = it
                mViewBind.monthReturn.tvYear.text = returnYears.getOrNull(it)
                // If no entry matches the picked year, the label still changes but the chart stays
                // as it was.
                mReturnPointsData?.find { item ->
                    item.year.toString() == returnYears.getOrNull(it)
                }?.apply {
                    // Loading is shown and dismissed around a synchronous draw call on the main
                    // thread.
                    showLoading()
                    this.timePoints?.let { it1 ->
                        mViewModel.drawMonthlyReturnBarChart(
                            requireContext(),
                            it1,
                            mViewBind.monthReturn.chartBar,
                            true
                        )
                    }
                    dismissLoading()
                }

            }
        }

        mViewBind.monthReturn.ivRiskBandQues.clickNoRepeat {
            showPopupHint(getString(R.string.risk_band), getString(R.string.risk_band_desc))
        }

        mViewBind.monthRisk.tvYear.clickNoRepeat {
            // Mirrors the monthly-return picker, using riskBandYears, mRiskBandPointsData and
            // riskBandSelectPos.
            bottomListPopup.setBottomListData(
                mViewBind.monthRisk.tvYear.text.toString(),
                0,
                riskBandYears
            )
            bottomListPopup.showAtLocation(mViewBind.nsv, Gravity.BOTTOM, 0, 0)
            bottomListPopup.setOnSelectListener {
                if (riskBandSelectPos == it) {
                    return@setOnSelectListener
                }
                riskBandSelectPos = it
                mViewBind.monthRisk.tvYear.text = riskBandYears.getOrNull(it)
                mRiskBandPointsData?.find { item ->
                    item.year.toString() == riskBandYears.getOrNull(it)
                }?.apply {
                    showLoading()
                    this.timePoints?.let { it1 ->
                        mViewModel.drawMonthlyRiskBandBarChart(
                            requireContext(),
                            it1,
                            mViewBind.monthRisk.chartBar,
                            true
                        )
                    }
                    dismissLoading()
                }
            }

        }

        mViewBind.monthRisk.ivRiskBandQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.current_risk_band),
                getString(R.string.current_risk_band_desc)
            )
        }
        // Daily, monthly and yearly drawdown help icons all open the same max-drawdown text.
        mViewBind.monthRisk.ivDailyQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.max_drawdown),
                getString(R.string.max_drawdown_desc)
            )
        }
        mViewBind.monthRisk.ivMonthlyQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.max_drawdown),
                getString(R.string.max_drawdown_desc)
            )
        }
        mViewBind.monthRisk.ivYearlyQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.max_drawdown),
                getString(R.string.max_drawdown_desc)
            )
        }
        mViewBind.copy.ivCopyQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.copy_follow),
                getString(R.string.signal_details_copy_desc)
            )
        }
        mViewBind.trading.ivTradingQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.trading),
                getString(R.string.signal_details_trading_desc)
            )
        }
        mViewBind.other.ivOtherQues.clickNoRepeat {
            showPopupHint(getString(R.string.other), getString(R.string.signal_details_other_desc))
        }
    }

    /**
     * Each of the three summary labels gets text, a 5dp gap and an info icon with a click span
     * that opens its hint. LinkMovementMethod is needed for the ClickableSpan to get taps, and the
     * transparent highlight hides the tap flash.
     */
    private fun initSpanTv() {
        mViewBind.summary.tvDesc1.movementMethod =
            LinkMovementMethod.getInstance()
        mViewBind.summary.tvDesc1.highlightColor = ColorUtils.getColor(R.color.transparent)
        val builder = SpanUtils()
        builder.append(getString(R.string.floating_pnl))
            .appendSpace(ConvertUtils.dp2px(5f))
            .appendImage(R.drawable.icon_source_info_top, SpanUtils.ALIGN_CENTER)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPopupHint(
                        getString(R.string.floating_pnl),
                        getString(R.string.current_cumulative_profits_desc)
                    )
                }
            })
            .create()
            .let {
                mViewBind.summary.tvDesc1.text = it
            }

        mViewBind.summary.tvDesc2.movementMethod =
            LinkMovementMethod.getInstance()
        mViewBind.summary.tvDesc2.highlightColor = ColorUtils.getColor(R.color.transparent)
        val builder2 = SpanUtils()
        builder2.append(getString(R.string.high_water_mark))
            .appendSpace(ConvertUtils.dp2px(5f))
            .appendImage(R.drawable.icon_source_info_top, SpanUtils.ALIGN_CENTER)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPopupHint(
                        getString(R.string.high_water_mark),
                        getString(R.string.high_water_mark_desc)
                    )
                }
            })
            .create()
            .let {
                mViewBind.summary.tvDesc2.text = it
            }

        mViewBind.summary.tvDesc3.movementMethod =
            LinkMovementMethod.getInstance()
        mViewBind.summary.tvDesc3.highlightColor = ColorUtils.getColor(R.color.transparent)
        val builder3 = SpanUtils()
        builder3.append(getString(R.string.profit_sharing_ratio))
            .appendSpace(ConvertUtils.dp2px(5f))
            .appendImage(R.drawable.icon_source_info_top, SpanUtils.ALIGN_CENTER)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPopupHint(
                        getString(R.string.profit_sharing_ratio),
                        getString(R.string.profit_sharing_ratio_desc)
                    )
                }
            })
            .create()
            .let {
                mViewBind.summary.tvDesc3.text = it
            }
    }

    //顶部卡片 分润.
    private fun initProfitSharingOrProfitFree() {
        // Runs on each summary emission. Null fields fall back to 0.0.
        mViewBind.summary.apply {
            tvTitle.text = String.format(
                getString(R.string.profit_sharing_summary_s),
                currencyType
            )
            tvHighMark.text = (summaryData?.lastTotalProfit ?: 0.0).numCurrencyFormat(currencyType)
            // BigDecimal.valueOf uses the double's decimal string, so 0.2 gives 20 exactly. toInt
            // truncates, so 0.125 shows as "12%".
            val percentage =
                java.math.BigDecimal.valueOf(summaryData?.profitSharePercentage ?: 0.0).movePointRight(2).toInt()
            tvProfitRatio.text = "${percentage}%"
        }
    }

    /**
     * status 0 scrolls to the top. Any other value scrolls to the risk section's threshold. Both
     * flags are set true, so the next manual scroll posts the tab event for whichever side it is
     * on.
     */
    fun scrollToTrade(status: Int) {
        isHandScroll = true
        isTopFirst = true
        isSecondFirst = true

        // Posted to the view so the scroll runs after pending layout, when monthRisk's top is
        // known.
        mViewBind.nsv.post {
            if (status == 0) {
                mViewBind.nsv.scrollTo(0, 0)
            } else {
                mViewBind.nsv.scrollTo(0, mViewBind.monthRisk.rootView.top - ConvertUtils.dp2px(3f))
            }
        }

    }

    //展示或隐藏顶部卡片
    private fun isShowTopCard(scrollY: Int, show: Boolean) {
        if (scrollY <= scrollYPoint || scrollY >= scrollYPoint + 100) {
            if (scrollY >= scrollYPoint || scrollY <= scrollYPoint - 100) {
                return
            }
        }

        if (show) {
            EventBus.getDefault().post("signal_top_card_show")
        } else {
            EventBus.getDefault().post("signal_top_card_gone")
        }
    }

    //显示弹窗提示
    private fun showPopupHint(popTitle: String, popDesc: String) {
        // A second request while a hint is open is dropped, not queued.
        if (!commonNoActionDialogPopup.isShowing) {
            commonNoActionDialogPopup.setCustomDialogMsg(popTitle, popDesc, true)
            commonNoActionDialogPopup.showAtLocation(
                mViewBind.root.findViewById<View>(R.id.nsv),
                Gravity.CENTER,
                0, 0
            )
        }
    }

    fun setStSignalInfoData(data: StSignalInfoData?) {
        signalData = data
    }

    /**
     * Fires all seven chart requests at once. Results come back through the observers in
     * createObserver.
     */
    private fun getChartData() {
        mViewModel.apply {
            stChartMonthlyReturn()
            stChartMonthlyRiskBand()
            stChartCopy()
            stChartFundManager()
            stChartTrading()
            stChartFrequently()
            stChartOther()
        }
    }

    /**
     * 月度回报率
     */
    private fun updateReturnRateChartUI(data: MonthlyReturnRate) {
        // Years are added to returnYears and never cleared here. An empty or null list adds only
        // the current calendar year, so the picker has an entry, and no chart is drawn.
        mReturnPointsData = data.monthlyReturnRateChartList
        mViewBind.monthReturn.apply {
            if (mReturnPointsData == null || mReturnPointsData!!.isEmpty()) {
                returnYears.add(Calendar.getInstance().get(Calendar.YEAR).toString())
            } else {
                // Sorted only when there are two or more entries. The first entry after sorting
                // becomes both the picker label and the chart drawn below.
                mReturnPointsData?.takeIf {
                    it.size > 1
                }?.sortWith(StSignalOverviewFragmentReturnRateYearDescendingComparator())
                mReturnPointsData?.forEach {
                    returnYears.add(it.year.toString())
                }
            }
            if (returnYears.isNotEmpty()) {
                returnSelectPos = 0
                tvYear.text = returnYears.firstOrNull()
            }

            // returnYTD is multiplied by 100 and given 2 as the digits argument, so 0.1234 shows
            // as "12.34%". The raw value, not the scaled one, goes to setThreeColors.
            tvReturnYtd.text = "${NumberUtil.format((data.returnYTD * 100), 2, false)}%"
            tvReturnYtd.setThreeColors(requireContext(), data.returnYTD)
            tvRisk.setRiskBand(data.riskband)
            tvRisk.setRiskBandColor(data.riskband)
            // Missing or unparseable max return or loss clears the text instead of leaving old
            // content.
            data.maxMonthlyReturn?.toDoubleOrNull()?.let {
                tvMaxMonthlyReturn.text =
                    "${NumberUtil.format((it * 100), 2, false)}%"
                tvMaxMonthlyReturn.setThreeColors(requireContext(), it)
            } ?: run {
                tvMaxMonthlyReturn.text = ""
            }
            data.maxMonthlyLoss?.toDoubleOrNull()?.let {
                tvMaxMonthlyLoss.text = "${NumberUtil.format((it * 100), 2, false)}%"
                tvMaxMonthlyLoss.setThreeColors(requireContext(), it)
            } ?: run {
                tvMaxMonthlyLoss.text = ""
            }

            mReturnPointsData?.getOrNull(0)?.timePoints?.let {
                mViewModel.drawMonthlyReturnBarChart(
                    requireContext(), it,
                    chartBar
                )
            }
        }

    }

    /**
     * 月度风险带
     */
    private fun updateRiskBandChartUI(data: SignalDataRiskBand) {
        // Copied into a mutable list so it can be sorted in place. Year handling and the index-0
        // alignment with riskBandYears match the return chart.
        mRiskBandPointsData = data.monthlyRiskbandChartList?.toMutableList()
        mViewBind.monthRisk.apply {
            // The label comes from signalData's risk, not from this response.
            tvRisk.setRiskBand(signalData?.risk)
            tvRisk.setRiskBandColor(signalData?.risk)

            if (mRiskBandPointsData == null || mRiskBandPointsData!!.isEmpty()) {
                riskBandYears.add(Calendar.getInstance().get(Calendar.YEAR).toString())
            } else {
                mRiskBandPointsData?.takeIf {
                    it.size > 1
                }?.sortWith(StSignalOverviewFragmentRiskBandYearDescendingComparator())
                mRiskBandPointsData?.forEach {
                    riskBandYears.add(it.year.toString())
                }
            }
            if (riskBandYears.isNotEmpty()) {
                riskBandSelectPos = 0
                tvYear.text = riskBandYears.firstOrNull()
            }

            // Used only for the daily value. It has US digits, no grouping and exactly two
            // decimals, truncated toward zero: 0.123456 gives 12.3456, shown as "12.34". -0.05678
            // gives "-5.67". Monthly and yearly values go through NumberUtil instead.
            val nf = NumberFormat.getNumberInstance(Locale.US)
            nf.isGroupingUsed = false
            nf.roundingMode = RoundingMode.DOWN
            nf.minimumIntegerDigits = 1//至少一位整数
            nf.minimumFractionDigits = 2//至少两位小数
            nf.maximumFractionDigits = 2//至多两位小数

            // A null or unparseable drawdown leaves the view's previous text, unlike the return
            // chart, which clears it.
            data.maxDrawDownDay?.toDoubleOrNull()?.let {
                tvDaily.text = "${nf.format(it * 100)}%"
                tvDaily.setThreeColors(requireContext(), it)
            }
            data.maxDrawDownMonth?.toDoubleOrNull()?.let {
                tvMonthly.text = "${NumberUtil.format(it * 100, 2, false)}%"
                tvMonthly.setThreeColors(requireContext(), it)
            }
            data.maxDrawDownYear?.toDoubleOrNull()?.let {
                tvYearly.text = "${NumberUtil.format(it * 100, 2, false)}%"
                tvYearly.setThreeColors(requireContext(), it)
            }

            mRiskBandPointsData?.getOrNull(0)?.timePoints?.let {
                mViewModel.drawMonthlyRiskBandBarChart(
                    requireContext(), it,
                    chartBar
                )
            }
        }
    }

    /**
     * 跟随人数
     */
    private fun updateFollowerChartUI(data: FollowerDataObj) {
        mViewBind.copy.apply {
            // perFlag is a net-change ratio string, and dayFlag is the seven-day follower change,
            // defaulting to 0.0.
            val perFlag = data.followerAddNetPer
            val dayFlag = data.followerInSevenDays ?: 0.0

            when {
                // No usable ratio with zero change hides the whole section. With a change, the
                // ratio shows as 0.00%. dayFlag 5 gives "+5 (0.00%)".
                perFlag.isNullOrBlank() || perFlag == "null" || perFlag == "-" -> {
                    if (dayFlag == 0.0) {
                        rootView.visibility = View.GONE
                    } else {
                        val value = "${if (dayFlag > 0) "+" else ""}${
                            NumberUtil.format(
                                dayFlag,
                                0,
                                false
                            )
                        }"
                        tvLast7DaysPercent.text = "$value (0.00%)"
                    }
                }
                else -> {
                    // The ratio is scaled by 100. perFlag "0.05" with dayFlag 3 gives "+3
                    // (5.00%)". Only positive changes get an explicit "+". Zero and negative ones
                    // get none.
                    val rate = (StringToNumberUtil.StringToDouble(perFlag) * 100)
                    val value = "${if (dayFlag > 0) "+" else ""}${
                        NumberUtil.format(
                            dayFlag,
                            0,
                            false
                        )
                    }"
                    val percent = NumberUtil.format(rate, 2, false)
                    tvLast7DaysPercent.text = "$value ($percent%)"
                }
            }
            // Coloured by the follower change even when the section was hidden above. The line
            // chart is still drawn if time points exist.
            tvLast7DaysPercent.setThreeColors(requireContext(), dayFlag)

            data.timePoints?.let {
                mViewModel.drawCopyLineChart(requireContext(), it, chartLineCopyNumber)
            }
        }
    }

    private fun updateFundChartUI(list: ArrayList<FundObj>?) {
        mViewBind.copy.apply {
            // A null or empty list hides the fund-manager chart and its caption.
            if (list == null || list.isEmpty()) {
                tvDesc3.visibility = View.GONE
                chartBarManagerAssets.visibility = View.GONE
            } else {
                mViewModel.drawFundManagerChart(requireContext(), list, chartBarManagerAssets)
            }
        }
    }

    private fun updateTradingChartUI(data: CategoryObj) {
        mViewBind.trading.apply {
            // A missing count shows "0", and any exception while converting falls back to "0" as
            // well.
            val totalTrade = try {
                data.totalTrades?.toInt()?.let {
                    return@let it.toString()
                } ?: "0"
            } catch (e: Exception) {
                "0"
            }
            tvTotalTrades.text = totalTrade
            // profitableTradesPercent is parsed and shown as it is, with no ×100 scaling, unlike
            // the other percentages here.
            StringToNumberUtil.StringToDouble(data.profitableTradesPercent).let {
                tvWinningPercent.text = "${NumberUtil.format(it, 2, false)}%"
                tvWinningPercent.setThreeColors(requireContext(), it)
            }

            // Pie slices are collected in fixed order: stock, index, commodities, forex, crypto,
            // metal, bond. A null category shows "(0)" and "0.00%" and adds no slice, so the list
            // can end up empty.
            val list = ArrayList<FundObj>()

            //股票
            if (data.share == null) {
                tvShareCfdsKey.text = "${getString(R.string.stock)} (0)"
                tvShareCfdsValue.text = "0.00%"
            } else {
                // The trade label lets this@trade reach the category's tradesPercent from inside
                // the FundObj apply block, where this is the new FundObj.
                data.share?.apply trade@{
                    tvShareCfdsKey.text =
                        "${getString(R.string.stock)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvShareCfdsValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.stock)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            //指数
            if (data.indices == null) {
                tvIndicesKey.text = "${getString(R.string.index)} (0)"
                tvIndicesValue.text = "0.00%"
            } else {
                data.indices?.apply trade@{
                    tvIndicesKey.text =
                        "${getString(R.string.index)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvIndicesValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.index)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            //大宗商品
            if (data.commodities == null) {
                tvCommoditiesKey.text = "${getString(R.string.commodities)} (0)"
                tvCommoditiesValue.text = "0.00%"
            } else {
                data.commodities?.apply trade@{
                    tvCommoditiesKey.text =
                        "${getString(R.string.commodities)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvCommoditiesValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.commodities)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            //外汇
            if (data.forex == null) {
                tvForexKey.text = "${getString(R.string.foreign_exchange)} (0)"
                tvForexValue.text = "0.00%"
            } else {
                data.forex?.apply trade@{
                    tvForexKey.text =
                        "${getString(R.string.foreign_exchange)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvForexValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.foreign_exchange)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            //虚拟货币
            if (data.crypto == null) {
                tvCryptoKey.text = "${getString(R.string.crypto)} (0)"
                tvCryptoValue.text = "0.00%"
            } else {
                data.crypto?.apply trade@{
                    tvCryptoKey.text =
                        "${getString(R.string.crypto)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvCryptoValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.crypto)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            //金属
            if (data.metals == null) {
                tvMetalsKey.text = "${getString(R.string.metal)} (0)"
                tvMetalsValue.text = "0.00%"
            } else {
                data.metals?.apply trade@{
                    tvMetalsKey.text =
                        "${getString(R.string.metal)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvMetalsValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.metal)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            //债券
            if (data.bond == null) {
                tvBondKey.text = "${getString(R.string.bond)} (0)"
                tvBondValue.text = "0.00%"
            } else {
                data.bond?.apply trade@{
                    tvBondKey.text =
                        "${getString(R.string.bond)} (${
                            this.trades?.toInt()?.let {
                                return@let it.toString()
                            } ?: "0"
                        })"
                    tvBondValue.text =
                        "${NumberUtil.format(this.tradesPercent ?: 0.0, 2, false)}%"

                    FundObj().apply {
                        time = getString(R.string.bond)
                        value = this@trade.tradesPercent ?: 0.0
                    }.let {
                        list.add(it)
                    }
                }
            }
            // The raw data and the collected slices go to the view model together to draw the pie.
            mViewModel.drawTradingChart(requireContext(), data, list, chartPie)
        }

    }

    private fun updateFrequentlyTradeUI(list: ArrayList<ProductObj>?) {
        // An empty list hides the frequent-trade caption and list. Otherwise the adapter is
        // attached again and given the new list.
        if (list == null || list.isEmpty()) {
            mViewBind.trading.tvDesc3.visibility = View.GONE
            mViewBind.trading.rvFrequentTrade.visibility = View.GONE
        } else {
            mViewBind.trading.rvFrequentTrade.adapter = mSignalFrequentTradeAdapter
            mSignalFrequentTradeAdapter.setList(list)
        }
    }

    private fun updateOtherUI(data: OtherObj) {
        mViewBind.other.apply {
            // A missing weekly trade count shows as 0 formatted with two digits.
            tvPerWeekTrade.text = NumberUtil.format(
                data.weekTrades ?: 0.0,
                2
            )
            tvAvgHoldingTime.text =
                "${data.avgHoldingTime?.let { NumberUtil.format(it, 2) }} ${
                    getString(
                        R.string.hours
                    )
                }"
            tvActiveSince.text = data.initialTradeDate.toString()

            // profitableWeek is scaled by 100. 0.55 gives "55.00%".
            tvProfitableWeeks.text = "${
                NumberUtil.format(
                    (data.profitableWeek ?: 0.0) * 100,
                    2,
                    false
                )
            }%"
        }
    }

    /**
     * Registering only while resumed keeps ticks from updating the view while the page is paused.
     */
    override fun onResume() {
        super.onResume()
        SDKIntervalUtil.getInstance().addCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onTimerCallback() {
        // Works only once the summary card is shown and its data has arrived.
        if (isShowSummary && summaryData != null) {
            // The strategy is matched to this page by the view model's signalId. If none matches,
            // equity falls back to 0.0.
            VFXSdkUtils.stShareFollowStrategyList
                .find {
                    it.strategyId == mViewModel.signalId
                }.let {
                    // Equity is balance plus profit. Total profit is equity minus lastEquity minus
                    // totalDeposit plus totalWithdrawal. For example, 1000 + 50 = 1050, and 1050 −
                    // 900 − 100 + 20 = 70.
                    val newData = (it?.balance ?: 0.0) + (it?.profit ?: 0.0)
                    val totalProfit =
                        newData - (summaryData?.lastEquity ?: 0.0) - (summaryData?.totalDeposit
                            ?: 0.0) + (summaryData?.totalWithdrawal ?: 0.0)
                    mViewBind.summary.tvTotalProfit.text = NumberUtil.format(totalProfit, 2)
                }
        }
    }

    companion object {
        /**
         * Both values go into the arguments bundle. initData reads isShowSummary from it.
         */
        fun newInstance(isShowSummary: Boolean, signalId: String?) =
            StSignalOverviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isShowSummary", isShowSummary)
                    putString("signalId", signalId)
                }
            }
    }
}
