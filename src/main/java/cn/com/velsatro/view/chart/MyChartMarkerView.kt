/*
 * Marker that shows a highlighted point as a percentage. For line entries it also shows the
 * point's time from the list passed to setData.
 */
package cn.com.velsatro.view.chart

import android.content.Context
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.TimePoint
import cn.com.velsatro.common.kchart.DataUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class MyChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: OverViewArrowTextView
    private var timeData = arrayListOf<TimePoint>()

    init {
        tvContent = findViewById(R.id.tv_content)
    }

    fun setData(data: ArrayList<TimePoint>) {
        timeData = data
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            // Values are scaled by 100, so a high of 0.0123 reaches DataUtils.format as 1.23
            // before the % is appended.
            tvContent.text = "${DataUtils.format(e.high.toDouble() * 100, 2, false)}%"

        } else {
            // Looks up the list by the entry's own x, so the list must cover every x the chart can
            // highlight.
            tvContent.text = "${DataUtils.format(timeData[e.x.toInt()].value * 100, 2, false)}%\n" +
                    "${timeData[e.x.toInt()].time}"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Recomputed on every call, so the marker follows its current size while staying centered
        // above the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

}
