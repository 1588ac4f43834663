/*
 * Returns an empty string for every value on the monthly risk band bar chart, whatever it is.
 */
package cn.com.velsatro.page.market.model.frag

import com.github.mikephil.charting.formatter.ValueFormatter

class StSignalOverviewVMMonthlyRiskBandBarChartValueFormatter internal constructor() : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {

        //不显示数值
        return ""
    }
}
