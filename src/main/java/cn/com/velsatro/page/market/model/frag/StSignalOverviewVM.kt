/*
 * Loads a copy-trading signal's overview data and renders it into charts. Each fetch method sends
 * the view model's signalId to a trading service through HttpUtils.loadData and checks the
 * response code. On "200" it stores the payload in one LiveData; any other code shows the server
 * message as a toast. The draw methods take lists the UI has pulled from that LiveData and build
 * bar, line or pie charts on the given chart views. Along the way they round values to two
 * decimals, stand in visible placeholder bars for zeros, pad short series and attach marker views
 * with selection listeners.
 */
package cn.com.velsatro.page.market.model.frag

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.market.CategoryObj
import cn.com.velsatro.bean.page.market.FollowerDataObj
import cn.com.velsatro.bean.page.market.FundObj
import cn.com.velsatro.bean.page.market.MonthlyReturnRate
import cn.com.velsatro.bean.page.market.OtherObj
import cn.com.velsatro.bean.page.market.ProductObj
import cn.com.velsatro.bean.page.market.STSignalDataCategoryItemBean
import cn.com.velsatro.bean.page.market.STSignalDataFollowerItemBean
import cn.com.velsatro.bean.page.market.STSignalDataFundItemBean
import cn.com.velsatro.bean.page.market.STSignalDataOtherItemBean
import cn.com.velsatro.bean.page.market.STSignalDataProductItemBean
import cn.com.velsatro.bean.page.market.STSignalDataReturnRateItemBean
import cn.com.velsatro.bean.page.market.STSignalDataRiskBandChartBean
import cn.com.velsatro.bean.page.market.SignalDataRiskBand
import cn.com.velsatro.bean.page.market.StSignalDataSettlementBean
import cn.com.velsatro.bean.page.market.TimePoint
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.view.chart.MFundValueFormatter
import cn.com.velsatro.view.chart.MValueFormatter
import cn.com.velsatro.view.chart.MyCategoryChartMarkerView
import cn.com.velsatro.view.chart.MyChartMarkerView
import cn.com.velsatro.view.chart.MyFollowerMarkerView
import cn.com.velsatro.view.chart.MyFundChartMarkerView
import cn.com.velsatro.view.chart.MyRiskBandChartMarkerView
import cn.com.velsatro.view.chart.XAxisCenterRenderer

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import kotlin.math.abs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The signal id is read once at construction and shared by every request. The LiveData fields
 * below are written only from the network callbacks, except tradingNoDataLiveData, which
 * drawTradingChart writes. The draw methods touch no class state; they only configure the chart
 * views they are given and the lists passed in.
 */
class StSignalOverviewVM(savedStateHandle: SavedStateHandle) : BaseVM() {

    /**
     * Empty when the saved state has no "signalId" entry; requests are still sent with the empty
     * value.
     */
    var signalId: String = ""

    init {
        // Reads the navigation argument stored under "signalId". A missing key falls back to ""
        // instead of null, so signalId is never null.
        signalId = savedStateHandle["signalId"] ?: ""
    }

    /**
     * 获取Performance数据
     */
    val sharingSummaryLiveData = MutableLiveData<StSignalDataSettlementBean.Data>()

    /**
     * Performance: 月收益率
     */
    val monthlyReturnLiveData = MutableLiveData<MonthlyReturnRate>()

    /**
     * Performance: 月风险带
     */
    val monthlyRiskBandLiveData = MutableLiveData<SignalDataRiskBand>()

    /**
     * Performance: 跟随统计
     */
    val copyLiveData = MutableLiveData<FollowerDataObj>()

    /**
     * Trader: 基金经理
     */
    val fundManagerLiveData = MutableLiveData<ArrayList<FundObj>>()

    /**
     * Trader: 品种交易
     */
    val tradingLiveData = MutableLiveData<CategoryObj>()

    /**
     * Trader: 品种交易 无数据
     */
    val tradingNoDataLiveData = MutableLiveData<String>()

    /**
     * Trader: 常用品种
     */
    val frequentlyLiveData = MutableLiveData<ArrayList<ProductObj>>()

    /**
     * Trader Info: 其他
     */
    val otherLiveData = MutableLiveData<OtherObj>()

    /**
     * 获取trader的利润分成盈亏等汇总数据
     */
    fun stProfitSharingSummary() {
        // The account id comes from the locally stored account info and becomes "" when it is
        // null. It is sent together with signalId, so this request depends on account info having
        // been saved before the call.
        val loginId = DbManager.getInstance().stAccountInfo.accountId ?: ""
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stProfitSharingSummary(loginId, signalId),
            object : BaseObserver<StSignalDataSettlementBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: StSignalDataSettlementBean) {
                    // The code is compared as a string. Any other value, including a null code,
                    // falls to the toast branch and leaves the LiveData unchanged.
                    if ("200" == data.code) {
                        // Unlike most chart fetches, data.data is assigned without a null check,
                        // so observers can be handed null. The value setter, rather than
                        // postValue, is only allowed on the main thread.
                        sharingSummaryLiveData.value = data.data
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取月收益率图表数据
     */
    fun stChartMonthlyReturn() {
        // The body is a JSON object of the form {"accountId": signalId}: the signal id is sent
        // under the accountId key.
        val param = JsonObject()
        param.addProperty("accountId", signalId)
        // Serialised as a JSON request body with the application/json media type.
        val requestBody = param.toString().toRequestBody("application/json".toMediaTypeOrNull())

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartMonthlyReturn(requestBody),
            object : BaseObserver<STSignalDataReturnRateItemBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataReturnRateItemBean) {
                    if ("200" == data.code) {
                        // A null payload is skipped, so the chart keeps showing whatever value was
                        // delivered before.
                        data.data?.let { monthlyReturnLiveData.value = it }
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取月风险带图表数据
     */
    fun stChartMonthlyRiskBand() {
        val param = JsonObject()
        param.addProperty("accountId", signalId)
        val requestBody = param.toString().toRequestBody("application/json".toMediaTypeOrNull())

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartMonthlyRiskBand(requestBody),
            object : BaseObserver<STSignalDataRiskBandChartBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataRiskBandChartBean) {
                    if ("200" == data.code) {
                        data.data?.let { monthlyRiskBandLiveData.value = it }
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取跟随统计图表数据
     */
    fun stChartCopy() {
        // This endpoint takes signalId as a direct argument instead of a JSON body.
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartCopy(signalId),
            object : BaseObserver<STSignalDataFollowerItemBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataFollowerItemBean) {
                    if ("200" == data.code) {
                        data.data?.let { copyLiveData.value = it }
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取基金经理图表数据
     */
    fun stChartFundManager() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartFundManager(signalId),
            object : BaseObserver<STSignalDataFundItemBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataFundItemBean) {
                    if ("200" == data.code) {
                        // Assigned without a null check, so a successful response with no list
                        // delivers null to observers.
                        fundManagerLiveData.value = data.data
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取品种交易图表数据
     */
    fun stChartTrading() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartTrading(signalId),
            object : BaseObserver<STSignalDataCategoryItemBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataCategoryItemBean) {
                    if ("200" == data.code) {
                        // A null payload is ignored, so drawTradingChart is not triggered for it.
                        data.data?.let { tradingLiveData.value = it }
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取常用品种图表数据
     */
    fun stChartFrequently() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartFrequently(signalId),
            object : BaseObserver<STSignalDataProductItemBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataProductItemBean) {
                    if ("200" == data.code) {
                        // Like the fund-manager fetch, this assigns a possibly null list straight
                        // to the LiveData.
                        frequentlyLiveData.value = data.data
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 获取其他图表数据
     */
    fun stChartOther() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stChartOther(signalId),
            object : BaseObserver<STSignalDataOtherItemBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STSignalDataOtherItemBean) {
                    if ("200" == data.code) {
                        // Only a non-null payload is published.
                        data.data?.let { otherLiveData.value = it }
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }
            }
        )
    }

    /**
     * 月收益率图表
     */
    fun drawMonthlyReturnBarChart(
        context: Context,
        timePointList: ArrayList<TimePoint>,
        barChart: BarChart,
        isChangeYear: Boolean = false
    ) {
        // Starts as the caller's list and is replaced by a padded 12-item copy when the list holds
        // 1 to 11 points. Both lists share the same TimePoint objects, so the edits below change
        // the caller's data.
        var mTimePointList: ArrayList<TimePoint> = timePointList
        val data = BarData()
        val mCompleteList: ArrayList<TimePoint> = arrayListOf()
        var sameZoomData = true
        // 10000.0 acts as a sentinel for "no non-zero value seen yet". Afterwards minData and
        // maxData hold the smallest and largest absolute non-zero values.
        var minData = 10000.0
        var maxData = 0.0
        for (timePoint in timePointList) {
            // Rounds in place by formatting to two decimals and parsing back. If the parse yields
            // null, the !! throws. Example: -3.456 becomes -3.46.
            timePoint.value = StringToNumberUtil.StringToDouble(NumberUtil.format(timePoint.value, 2))!!
            // Zeros are excluded from both min and max. Example: rounded values [-3.46, 0, 1.2]
            // give minData 1.2 and maxData 3.46.
            if (timePoint.value != 0.0 && minData > abs(timePoint.value)) {
                minData = abs(timePoint.value)
            }
            if (timePoint.value != 0.0 && maxData < abs(timePoint.value)) {
                maxData = abs(timePoint.value)
            }
        }
        // Each zero value is raised to a small positive height so that month still shows a bar. It
        // is tagged with a trailing "#" so the bar loop can find it again.
        for (timePoint in timePointList) {
            if (timePoint.value == 0.0) {
                // If minData still equals the sentinel, every value was zero. Each zero is then
                // drawn at 0.1 and the left axis is capped at 3.
                if (minData == 10000.0) {
                    timePoint.value = 0.1
                    barChart.axisLeft?.axisMaximum = 3f
                } else if (minData > 0.02) {
                    timePoint.value = (minData / 10).let {
                        if (it > 0.001) {
                            it
                        } else {
                            0.001
                        }
                    }
                } else {
                    // For small minimums (0.02 or less) the tenth is used without the floor.
                    // Example: 0.01 gives 0.001.
                    timePoint.value = minData / 10
                }
                // The "#" marker is the only signal the bar loop has that this value is a
                // placeholder.
                timePoint.time += "#"
            } else {
                // Any real non-zero value means the axis should be scaled to the data, not to the
                // all-zero default of 3.
                sameZoomData = false
            }
        }
        if (!sameZoomData) {
            // The axis top becomes the largest absolute value. Example: maxData 3.46 caps the left
            // axis at 3.46.
            barChart.axisLeft?.axisMaximum = maxData.toFloat()
        }
        // Pads to 12 bars with empty TimePoint("", 0.0) entries. Example: 8 months become 8 real
        // points plus 4 blanks at x = 8..11. Lists with 0 or at least 12 points are used
        // unchanged. The blanks carry no "#" tag, so they stay at height 0.
        if (timePointList.size in 1..11) {
            mCompleteList.addAll(timePointList)
            for (i in 0 until 12 - timePointList.size) {
                mCompleteList.add(TimePoint("", 0.0))
            }
            mTimePointList = mCompleteList
        }
        // Each bar gets its own BarDataSet so that each can be coloured separately. The x position
        // is the index in the padded list.
        for ((i, timePoint) in mTimePointList.withIndex()) {
            val barEntries = arrayListOf<BarEntry>()
            barEntries.add(BarEntry(i.toFloat(), timePoint.value.toFloat()))
            val barDataSet = BarDataSet(barEntries, "")
            data.addDataSet(barDataSet)
            // Negative bars are red. Non-negative bars use a theme attribute colour.
            if (timePoint.value < 0) {
                barDataSet.color = ColorUtils.getColor(R.color.color_99e91545)
            } else {
                barDataSet.color = context.getAttrColor(R.attr.color_660151ff_6600efff)
            }
            // The BarEntry above already holds the placeholder height. Stripping "#" and resetting
            // the value to 0.0 here restores the original time label and the true zero for the
            // marker view, while the bar is still drawn with a small gray height.
            if (timePoint.time.contains("#")) {
                timePoint.time = timePoint.time.substring(0, timePoint.time.indexOf("#"))
                timePoint.value = 0.0
                barDataSet.color = ColorUtils.getColor(R.color.gray_aaaaaf)
            }
        }
        // The marker receives the padded list, so marker data lines up with the bar x indices.
        val mv = MyChartMarkerView(context, R.layout.st_custom_marker_view)
        mv.setData(mTimePointList)
        mv.chartView = barChart
        barChart.marker = mv
        data.setDrawValues(false)//数据是否显示在线图上，值
        data.setValueFormatter(MValueFormatter())//数据显示格式
        barChart.data = data
        // 切换年份时清除选中项
        if (isChangeYear) {
            // Clears the old selection with callListener set to true. At this point the selection
            // listener is still the one installed by the previous call.
            barChart.highlightValue(null, true)
        }
        // A fresh listener bound to this call's marker view replaces any earlier one.
        barChart.setOnChartValueSelectedListener(StSignalOverviewVMMonthlyReturnBarChartValueSelectedListener(mv))
        barChart.description = null //描述
        barChart.setDrawGridBackground(false)//表格背景
        barChart.setDrawBorders(false)//线图边框可见
        barChart.setNoDataText("graph")//默认文字
        //3轴设置
        barChart.axisRight.isEnabled = false//隐藏右轴
        //缩放
        barChart.setDoubleTapToZoomEnabled(false) // 禁用双击缩放（但保留拖动功能等）
        barChart.extraLeftOffset = -100f // 将图表向左偏移，值可以根据实际效果调整
        val yLeftAxis = barChart.axisLeft //左侧Y轴
        yLeftAxis.setDrawGridLines(true)  //Y轴标线
        yLeftAxis.gridColor = context.getAttrColor(R.attr.color_f5f5f5_33f5f5f5)//Y轴标线颜色
        yLeftAxis.gridLineWidth  = ConvertUtils.dp2px(0.5f).toFloat()//Y轴标线宽度
        yLeftAxis.setDrawAxisLine(false) //Y轴
        yLeftAxis.setDrawLabels(false) //Y轴文字
        val rightYAxis = barChart.axisRight
        rightYAxis.isEnabled = false //隐藏右侧Y轴
        rightYAxis.setDrawLabels(false) //Y轴文字
        val xAxis = barChart.xAxis
        xAxis.setDrawGridLines(false) //X轴标线
        xAxis.setDrawLabels(false)//X轴文字
        xAxis.setDrawAxisLine(true)//X轴
        xAxis.axisLineColor = context.getAttrColor(R.attr.color_ededed_33ededed)//X轴颜色
        xAxis.axisLineWidth = ConvertUtils.dp2px(0.5f).toFloat()
        // Swaps in a custom X-axis renderer that uses the left axis transformer.
        barChart.xAxisRenderer =
            XAxisCenterRenderer(barChart.viewPortHandler, barChart.xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT))
        val legend = barChart.legend//图例
        legend.isEnabled = false
        barChart.invalidate()
    }

    /**
     * 月风险带图表
     */
    fun drawMonthlyRiskBandBarChart(
        context: Context,
        timePointList: ArrayList<TimePoint>,
        barChart: BarChart,
        isChangeYear: Boolean = false
    ) {
        // As in the monthly return chart, this may become a padded copy that shares the caller's
        // TimePoint objects.
        var mTimePointList: ArrayList<TimePoint> = timePointList
        val data = BarData()
        val mCompleteList: ArrayList<TimePoint> = arrayListOf()
        // sameZoomData is recreated for every point, so each zero value is replaced on its own. No
        // minimum-based scaling happens here.
        for (timePoint in timePointList) {
            var sameZoomData = true
            // Rounds to two decimals in place. The !! throws if parsing returns null.
            timePoint.value = StringToNumberUtil.StringToDouble(NumberUtil.format(timePoint.value, 2))!!
            if (timePoint.value != 0.0) {
                sameZoomData = false
            }
            if (sameZoomData) {
                // Each zero is drawn at a fixed height of 0.1 and tagged with "#".
                timePoint.value = 0.1
                timePoint.time += "#"
            }
        }
        // Pads 1 to 11 points up to 12 with empty TimePoint("", 0.0) entries, as in the monthly
        // return chart.
        if (timePointList.size in 1..11) {
            mCompleteList.addAll(timePointList)
            for (i in 0 until 12 - timePointList.size) {
                mCompleteList.add(TimePoint("", 0.0))
            }
            mTimePointList = mCompleteList
        }
        for ((i, timePoint) in mTimePointList.withIndex()) {
            val barEntries = arrayListOf<BarEntry>()
            barEntries.add(BarEntry(i.toFloat(), timePoint.value.toFloat()))
            val barDataSet = BarDataSet(barEntries, "")
            data.addDataSet(barDataSet)
            // Applied to the data sets added so far. The MFundValueFormatter set after the loop
            // replaces it on every set.
            data.setValueFormatter(StSignalOverviewVMMonthlyRiskBandBarChartValueFormatter())
            if (timePoint.value < 0) {
                barDataSet.color = ColorUtils.getColor(R.color.color_99e91545)
            } else {
                barDataSet.color = context.getAttrColor(R.attr.color_660151ff_6600efff)
            }
            // Strips the tag and grays the bar. Unlike the monthly return chart, the TimePoint
            // value is left at 0.1 rather than reset to zero.
            if (timePoint.time.contains("#")) {
                timePoint.time = timePoint.time.substring(0, timePoint.time.indexOf("#"))
                barDataSet.color = ColorUtils.getColor(R.color.gray_aaaaaf)
            }
        }
        // The marker is given the padded list so its data matches the bar indices.
        val mv = MyRiskBandChartMarkerView(context, R.layout.st_custom_marker_view)
        mv.setData(mTimePointList)
        mv.chartView = barChart
        barChart.marker = mv
        barChart.data = data
        data.setDrawValues(false)//数据是否显示在线图上，值
        data.setValueFormatter(MFundValueFormatter())//数据显示格式
        barChart.data = data
        // 切换年份时清除选中项
        if (isChangeYear) {
            // Notifies the listener from the previous draw that the selection was cleared, before
            // the new listener is attached.
            barChart.highlightValue(null, true)
        }
        barChart.setOnChartValueSelectedListener(StSignalOverviewVMMonthlyRiskBandBarChartValueSelectedListener(mv))
        val yLeftAxis = barChart.axisLeft //左侧Y轴
        // Fixes the left axis top at 9 no matter what the data range is.
        yLeftAxis?.axisMaximum = 9f
        barChart.description = null //描述
        barChart.setDrawGridBackground(false)//表格背景
        barChart.setDrawBorders(false)//线图边框可见
        barChart.setNoDataText("graph")//默认文字
        //3轴设置
        barChart.axisRight.isEnabled = true //右轴
        //缩放
        barChart.setDoubleTapToZoomEnabled(false) // 禁用双击缩放（但保留拖动功能等）
        barChart.extraLeftOffset = -100f // 将图表向左偏移，值可以根据实际效果调整
        val yLeftAxis2 = barChart.axisLeft //左侧Y轴
        yLeftAxis2.setDrawGridLines(true)  //Y轴标线
        yLeftAxis2.gridColor = context.getAttrColor(R.attr.color_f5f5f5_33f5f5f5)//Y轴标线颜色
        yLeftAxis2.gridLineWidth  = ConvertUtils.dp2px(0.5f).toFloat()//Y轴标线宽度
        yLeftAxis2.setDrawAxisLine(false) //Y轴
        yLeftAxis2.setDrawLabels(false) //Y轴文字
        val rightYAxis = barChart.axisRight
        // This disable comes after the earlier isEnabled = true, so the right axis ends up hidden.
        rightYAxis.isEnabled = false //隐藏右侧Y轴
        rightYAxis.setDrawLabels(false) //Y轴文字
        val xAxis = barChart.xAxis
        xAxis.setDrawGridLines(false) //X轴标线
        xAxis.setDrawLabels(false)//X轴文字
        xAxis.setDrawAxisLine(true)//X轴
        xAxis.axisLineColor = context.getAttrColor(R.attr.color_ededed_33ededed)//X轴颜色
        xAxis.axisLineWidth = ConvertUtils.dp2px(0.5f).toFloat()
        barChart.xAxisRenderer =
            XAxisCenterRenderer(barChart.viewPortHandler, barChart.xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT))
        val legend = barChart.legend//图例
        legend.isEnabled = false
        barChart.invalidate()
    }

    /**
     * 跟随统计图表
     */
    fun drawCopyLineChart(context: Context, timePointList: ArrayList<TimePoint>, lineChart: LineChart) {
        val value = arrayListOf<Float>()
        for (timePoint in timePointList) {
            value.add(timePoint.value.toFloat())
        }
        val yValue = arrayListOf<Entry>()
        // The x coordinate is the list index and the y coordinate is the raw value. No rounding or
        // padding is applied to this chart.
        for ((i, timePoint) in timePointList.withIndex()) {
            yValue.add(Entry(i.toFloat(), timePoint.value.toFloat()))
        }
        val d = LineDataSet(yValue, "") //表格描述内容
        d.setDrawFilled(true)
        // The line and fill colours follow the overall trend. If the last y is at least the first,
        // the up style is used; otherwise the red down style. Example: [5, 3] draws red. A list
        // with zero or one point always uses the up style.
        if (yValue.size > 1) {
            if (yValue[yValue.size - 1].y >= yValue[0].y) {
                d.setColors(context.getAttrColor(R.attr.color_cc0051ff_cc00efff))
                d.fillDrawable = context.getDrawable(R.drawable.st_shape_signal_copy_line_chart_bg_up)
            } else {
                d.setColors(ColorUtils.getColor(R.color.red_e91545))
                d.fillDrawable = context.getDrawable(R.drawable.st_shape_signal_copy_line_chart_bg_down)
            }
        } else {
            d.setColors(context.getAttrColor(R.attr.color_cc0051ff_cc00efff))
            d.fillDrawable = context.getDrawable(R.drawable.st_shape_signal_copy_line_chart_bg_up)
        }
        d.setDrawValues(false)//数据是否显示在线图上，值
        d.setDrawCircles(false)
        // Hides both highlight crosshair lines, so a selection only shows the marker view.
        d.setDrawHorizontalHighlightIndicator(false)
        d.setDrawVerticalHighlightIndicator(false)
        val set = arrayListOf<ILineDataSet>()//线条结合，可以存多条
        set.add(d)
        val lineData = LineData(set)
        // Set after the LineData is built. This still takes effect because LineData holds the same
        // dataset object.
        d.mode = LineDataSet.Mode.CUBIC_BEZIER // 使用贝塞尔曲线
        lineChart.data = lineData//线条加入线性图对象中
        val mv = MyFollowerMarkerView(context, R.layout.st_custom_marker_view)
        // The marker gets the unmodified input list, whose indices match the entry x values.
        mv.setData(timePointList)
        mv.chartView = lineChart
        lineChart.marker = mv
        lineChart.setOnChartValueSelectedListener(StSignalOverviewVMCopyLineChartValueSelectedListener(mv))
        lineChart.description = null //描述
        lineChart.setDrawGridBackground(false)//表格背景
        lineChart.setDrawBorders(false)//线图边框可见
        lineChart.setNoDataText("graph")//默认文字
        //3轴设置
        lineChart.axisRight?.isEnabled = false //隐藏右轴
        //缩放
        lineChart.setDoubleTapToZoomEnabled(false) // 禁用双击缩放（但保留拖动功能等）
        lineChart.extraLeftOffset = -100f // 将图表向左偏移，值可以根据实际效果调整
        val yLeftAxis = lineChart.axisLeft //左侧Y轴
        yLeftAxis.setDrawGridLines(true)  //Y轴标线
        yLeftAxis.gridColor = context.getAttrColor(R.attr.color_f5f5f5_33f5f5f5)//Y轴标线颜色
        yLeftAxis.gridLineWidth  = ConvertUtils.dp2px(0.5f).toFloat()//Y轴标线宽度
        yLeftAxis.setDrawAxisLine(false) //Y轴
        yLeftAxis.setDrawLabels(false) //Y轴文字
        val rightYAxis = lineChart.axisRight
        rightYAxis.isEnabled = false //隐藏右侧Y轴
        rightYAxis.setDrawLabels(false) //Y轴文字
        val xAxis = lineChart.xAxis
        xAxis.setDrawGridLines(false) //X轴标线
        xAxis.setDrawLabels(false)//X轴文字
        xAxis.setDrawAxisLine(true)//X轴
        xAxis.axisLineColor = context.getAttrColor(R.attr.color_ededed_33ededed)//X轴颜色
        xAxis.axisLineWidth = ConvertUtils.dp2px(0.5f).toFloat()
        lineChart.xAxisRenderer =
            XAxisCenterRenderer(lineChart.viewPortHandler, lineChart.xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT))
        val legend = lineChart.legend//图例
        legend?.isEnabled = false
        lineChart.invalidate()
    }

    /**
     * 基金经理图表
     */
    fun drawFundManagerChart(context: Context, list: ArrayList<FundObj>, lineChart: BarChart) {

        val data = BarData()
        var mTimePointList: ArrayList<FundObj> = list
        val mCompleteList: ArrayList<FundObj> = arrayListOf()
        // Rounds each value to two decimals in place, which changes the caller's FundObj objects.
        // The !! throws if parsing returns null.
        for (timePoint in list) {
            timePoint.value = StringToNumberUtil.StringToDouble(NumberUtil.format(timePoint.value, 2))!!
        }
        // With fewer than 5 entries, two default FundObj entries are placed on each side so the
        // real bars sit in the middle. Example: 3 entries become 7 bars with the real ones at x =
        // 2..4. An empty list becomes 4 default entries.
        if (list.size < 5) {
            mCompleteList.add(FundObj())
            mCompleteList.add(FundObj())
            mCompleteList.addAll(list)
            mCompleteList.add(FundObj())
            mCompleteList.add(FundObj())
            mTimePointList = mCompleteList
        }
        // One data set per bar lets each bar be coloured by its own sign.
        for ((i, timePoint) in mTimePointList.withIndex()) {
            val barEntries = arrayListOf<BarEntry>()
            barEntries.add(BarEntry(i.toFloat(), timePoint.value.toFloat()))
            val barDataSet = BarDataSet(barEntries, "")
            data.addDataSet(barDataSet)
            // The MFundValueFormatter set after the loop replaces this formatter on every data
            // set.
            data.setValueFormatter(StSignalOverviewVMFundManagerChartValueFormatter())
            if (timePoint.value < 0) {
                barDataSet.color = ColorUtils.getColor(R.color.color_99e91545)
            } else {
                barDataSet.color = context.getAttrColor(R.attr.color_660151ff_6600efff)
            }
        }
        val mv = MyFundChartMarkerView(context, R.layout.st_custom_marker_view)
        // The marker receives the padded list, so its indices line up with the bar x positions.
        mv.setData(mTimePointList)
        mv.chartView = lineChart
        lineChart.marker = mv
        lineChart.data = data
        // Bar width as a fraction of the x spacing, leaving a 0.4 gap between neighbouring bars.
        data.barWidth = 0.6f
        data.setDrawValues(false)//数据是否显示在线图上，值
        data.setValueFormatter(MFundValueFormatter())//数据显示格式
        lineChart.data = data
        lineChart.setOnChartValueSelectedListener(StSignalOverviewVMFundManagerChartValueSelectedListener(mv))
        lineChart.description = null //描述

        lineChart.setDrawGridBackground(false)//表格背景
        lineChart.setDrawBorders(false)//线图边框可见
        lineChart.setNoDataText("graph")//默认文字
        //3轴设置
        lineChart.axisRight.isEnabled = false //隐藏右轴
        //缩放
        lineChart.setDoubleTapToZoomEnabled(false) // 禁用双击缩放（但保留拖动功能等）
        val yLeftAxis = lineChart.axisLeft //左侧Y轴
        yLeftAxis.setDrawGridLines(true)  //Y轴标线
        yLeftAxis.gridColor = context.getAttrColor(R.attr.color_f5f5f5_33f5f5f5)//Y轴标线颜色
        yLeftAxis.gridLineWidth  = ConvertUtils.dp2px(0.5f).toFloat()//Y轴标线宽度
        yLeftAxis.setDrawAxisLine(false) //Y轴
        yLeftAxis.setDrawLabels(false) //Y轴文字
        val rightYAxis = lineChart.axisRight
        rightYAxis.isEnabled = false //隐藏右侧Y轴
        rightYAxis.setDrawLabels(false) //Y轴文字
        val xAxis = lineChart.xAxis
        xAxis.setDrawGridLines(false) //X轴标线
        xAxis.setDrawLabels(false)//X轴文字
        xAxis.setDrawAxisLine(true)//X轴
        xAxis.axisLineColor = context.getAttrColor(R.attr.color_ededed_33ededed)
        xAxis.axisLineWidth = ConvertUtils.dp2px(0.5f).toFloat()
        lineChart.xAxisRenderer =
            XAxisCenterRenderer(lineChart.viewPortHandler, lineChart.xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT))
        val legend = lineChart.legend//图例
        legend.isEnabled = false
        lineChart.invalidate()
    }


    /**
     * 品种交易图表
     */
    fun drawTradingChart(context: Context, data: CategoryObj, markerData: ArrayList<FundObj>, pieChart: PieChart) {

        // Seven slices in a fixed order: share, indices, commodities, forex, crypto, metals, bond.
        // A missing category or percentage counts as 0. The colour list below depends on this
        // order.
        val entries = arrayListOf<PieEntry>()
        entries.add(PieEntry(data.share?.tradesPercent?.toFloat() ?: 0.0f))
        entries.add(PieEntry(data.indices?.tradesPercent?.toFloat() ?: 0.0f))
        entries.add(PieEntry(data.commodities?.tradesPercent?.toFloat() ?: 0.0f))
        entries.add(PieEntry(data.forex?.tradesPercent?.toFloat() ?: 0.0f))
        entries.add(PieEntry(data.crypto?.tradesPercent?.toFloat() ?: 0.0f))
        entries.add(PieEntry(data.metals?.tradesPercent?.toFloat() ?: 0.0f))
        entries.add(PieEntry(data.bond?.tradesPercent?.toFloat() ?: 0.0f))

        // Slices count as data only when at least one percentage is strictly positive. All-zero
        // input takes the no-data branch.
        val hasData = entries.any {
            it.value > 0.0f
        }
        if (!hasData) {
            // Only signals the empty state with an empty string. The chart view is left untouched,
            // so it keeps whatever it showed before.
            tradingNoDataLiveData.value = ""
        } else {
            val dataSet = PieDataSet(entries, "")
            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 1f
            dataSet.selectionShift = 3f
            // The seven colours match the entry order by index. Adding a category needs both an
            // entry and a colour.
            val colors: MutableList<Int> = ArrayList()
            colors.add(ColorUtils.getColor(R.color.color_0051ff))
            colors.add(ColorUtils.getColor(R.color.blue_00f0ff))
            colors.add(ColorUtils.getColor(R.color.color_b88c68))
            colors.add(ColorUtils.getColor(R.color.green_1fd187))
            colors.add(ColorUtils.getColor(R.color.color_82b35f))
            colors.add(ColorUtils.getColor(R.color.color_0a36c7))
            colors.add(ColorUtils.getColor(R.color.color_b4bcc7))
            dataSet.colors = colors

            val pieData = PieData(dataSet)
            pieData.setDrawValues(false)
            val mv = MyCategoryChartMarkerView(context, R.layout.st_custom_marker_view)
            // The marker is given a separate list from the caller, not these entries. Its order
            // should follow the slice order above.
            mv.setData(markerData)
            pieChart.marker = mv
            pieChart.data = pieData
            pieChart.description.isEnabled = false
            pieChart.isDrawHoleEnabled = true
            pieChart.setHoleColor(ColorUtils.getColor(R.color.transparent))
            // MPAndroidChart treats this as a percentage of the pie radius, so the ring takes the
            // outer 40 percent.
            pieChart.holeRadius = 60f
            pieChart.transparentCircleRadius = 0f
            pieChart.isRotationEnabled = false
            val legend = pieChart.legend//图例
            legend.isEnabled = false

            // Clears any selection left from an earlier draw before the new listener is attached.
            pieChart.highlightValue(null)
            pieChart.setOnChartValueSelectedListener(StSignalOverviewVMTradingChartValueSelectedListener(mv))

            pieChart.invalidate()
        }
    }

}
