/*
 * Shows or hides a follower chart marker as values are selected: a selected entry whose y is
 * exactly 0 hides the marker, and any other value shows it. Clearing the selection leaves the
 * marker as it is.
 */
package cn.com.velsatro.page.market.model.frag

import android.view.View

import cn.com.velsatro.view.chart.MyFollowerMarkerView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class StSignalOverviewVMCopyLineChartValueSelectedListener internal constructor(private val markerView: MyFollowerMarkerView) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e?.y?.toDouble() == 0.0) {
            markerView.rootView.visibility = View.GONE
        } else {
            markerView.rootView.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected() {

    }
}
