/*
 * Labels chart values with at most two decimals, with trailing zeros dropped.
 */
package cn.com.velsatro.view.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 *
 * describe :显示小数点2位
 *
 */
class MValueFormatter : ValueFormatter(), IValueFormatter {
    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String {
        // The value is widened to double, then rounded to two places: 3.10f gives 3.1 and 2.0f
        // gives 2.
        return double2String(value.toDouble(), 2)
    }

}
