/*
 * Toggles a fund chart marker on selection, hiding it when the entry's y is 0 and showing it
 * otherwise. A null entry also shows it, because the null-safe compare yields null, which is not
 * equal to 0.0. Clearing the selection changes nothing.
 */
package cn.com.velsatro.page.market.model.frag

import android.view.View

import cn.com.velsatro.view.chart.MyFundChartMarkerView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class StSignalOverviewVMFundManagerChartValueSelectedListener internal constructor(private val markerView: MyFundChartMarkerView) : OnChartValueSelectedListener {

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
