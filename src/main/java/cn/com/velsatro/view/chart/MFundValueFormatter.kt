package cn.com.velsatro.view.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 *
 * describe :适用于基金的显示格式
 *
 */
class MFundValueFormatter : ValueFormatter(), IValueFormatter {

    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String {
        // Shows the full float value with no rounding, using the float's own shortest form,
        // such as 0.1f showing as 0.1.
        return value.toString()
    }

}
