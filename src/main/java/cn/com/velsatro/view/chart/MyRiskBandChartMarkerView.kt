/*
 * Risk band marker that formats values with zero decimals. Candle highs get a % sign; line entries
 * show their y and the time from the setData list at the entry's x.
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

/**
 * <p>
 * describe :风险带marker
 * </p>
 */
class MyRiskBandChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: OverViewArrowTextView
    private var timeData = arrayListOf<TimePoint>()

    init {
        tvContent = findViewById(R.id.tv_content)
    }

    fun setData(data: ArrayList<TimePoint>) {
        timeData = data
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (e is CandleEntry) {
            // high is passed without scaling, unlike the markers that multiply by 100 before
            // adding %.
            tvContent.text = "${DataUtils.format(e.high, 0, false)}%"

        } else {
            tvContent.text = "${DataUtils.format(e.y.toString(), 0, false)}\n" +
                    "${timeData[e.x.toInt()].time}"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Recomputed on each call, so it uses the marker's current size.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

}
