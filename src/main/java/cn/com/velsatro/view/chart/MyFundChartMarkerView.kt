/*
 * Marker for fund charts that shows values without formatting: a candle entry's high, or the value
 * and time of the setData list element at the entry's x.
 */
package cn.com.velsatro.view.chart

import android.content.Context
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.FundObj
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class MyFundChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: OverViewArrowTextView
    private var mOffset: MPPointF? = null
    private var timeData = arrayListOf<FundObj>()

    init {
        tvContent = findViewById(R.id.tv_content)
    }

    fun setData(data: ArrayList<FundObj>) {
        timeData = data
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (e is CandleEntry) {
            tvContent.text = e.high.toDouble().toString()
        } else {
            // Both lines come from the same list element, so the list must line up with the
            // chart's x positions starting from 0.
            tvContent.text = "${timeData[e.x.toInt()].value}\n" +
                    "${timeData[e.x.toInt()].time}"
        }

        super.refreshContent(e, highlight)
    }


    override fun getOffset(): MPPointF {
        // Built on the first call from the current width and height and reused after that.
        // Shifting left by half the width and up by the full height centers the marker above the
        // point.
        if (mOffset == null) {
            // center the marker horizontally above the point
            mOffset = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }

        return mOffset as MPPointF
    }
}
