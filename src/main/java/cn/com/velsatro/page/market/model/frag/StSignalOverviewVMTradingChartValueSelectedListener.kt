/*
 * Shows or hides a category chart marker as bars are selected, and hides it when the selection is
 * cleared. Unlike the other listeners, the zero test reads the Highlight's y rather than the
 * Entry's, so a null highlight shows the marker.
 */
package cn.com.velsatro.page.market.model.frag

import android.view.View

import cn.com.velsatro.view.chart.MyCategoryChartMarkerView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class StSignalOverviewVMTradingChartValueSelectedListener internal constructor(private val markerView: MyCategoryChartMarkerView) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (h?.y?.toDouble() == 0.0) {
            markerView.rootView.visibility = View.GONE
        } else {
            markerView.rootView.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected() {
        markerView.rootView.visibility = View.GONE
    }
}
