/*
 * Marker for follower charts. Candle entries show their high times 100 as a percentage. Other
 * entries show their y value with two digits and no % sign, plus the time from the setData list at
 * the entry's x.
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

class MyFollowerMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: OverViewArrowTextView
    private var mOffset: MPPointF? = null
    private var timeData = arrayListOf<TimePoint>()

    init {
        tvContent = findViewById(R.id.tv_content)
    }

    fun setData(data: ArrayList<TimePoint>) {
        timeData = data
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (e is CandleEntry) {
            tvContent.text = "${DataUtils.format(e.high.toDouble() * 100, 2, false)}%"

        } else {
            // y is passed as a string, and the time lookup throws if the list has no element at
            // that x.
            tvContent.text = "${DataUtils.format(e.y.toString(), 2, false)}\n" +
                    "${timeData[e.x.toInt()].time}"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Cached after the first call, so a later size change is not reflected.
        if (mOffset == null) {
            // center the marker horizontally above the point
            mOffset = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
        return mOffset as MPPointF
    }
}
