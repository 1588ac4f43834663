/*
 * Marker that shows the fund value and time of a highlighted point, taken from the list given to
 * setData. Candle entries show their high instead. Other entries index the list by the highlight's
 * x, so the list must hold an element at that index or the lookup throws.
 */
package cn.com.velsatro.view.chart

import android.content.Context
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.FundObj
import cn.com.velsatro.common.kchart.DataUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 *
 * describe :分类图表marker
 *
 */
class MyCategoryChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: OverViewArrowTextView
    private var mOffset: MPPointF? = null
    private var timeData = arrayListOf<FundObj>()

    init {
        tvContent = findViewById(R.id.tv_content)
    }

    fun setData(data: ArrayList<FundObj>) {
        // Keeps the caller's list by reference, so later changes to that list show in the marker.
        timeData = data
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            tvContent.text = "${e.high.toDouble()}"
        } else {
            tvContent.text = "${DataUtils.format(timeData[highlight.x.toInt()].value, 2, false)}%\n" +
                    "${timeData[highlight.x.toInt()].time}"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Computed once from the size at the first call and then reused; a width of 120 and a
        // height of 60 give (-60, -60).
        if (mOffset == null) {
            // center the marker horizontally above the point
            mOffset = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
        return mOffset as MPPointF
    }

}
