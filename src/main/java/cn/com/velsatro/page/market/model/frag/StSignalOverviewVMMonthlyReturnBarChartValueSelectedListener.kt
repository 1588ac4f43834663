/*
 * Keeps a monthly return bar chart marker visible only while a nonzero bar is selected: a bar at
 * 0.0 hides it, while one at 2.5 shows it. Clearing the selection hides it too.
 */
package cn.com.velsatro.page.market.model.frag

import android.view.View

import cn.com.velsatro.view.chart.MyChartMarkerView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class StSignalOverviewVMMonthlyReturnBarChartValueSelectedListener internal constructor(private val markerView: MyChartMarkerView) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e?.y?.toDouble() == 0.0) {
            markerView.rootView.visibility = View.GONE
        } else {
            markerView.rootView.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected() {
        markerView.rootView.visibility = View.GONE
    }
}
