/*
 * Rejects any edit that would leave the field's text unparsable as a number, above the maximum, or
 * failing the decimal rules in isTwoDecimalPlaces. filter rebuilds the whole candidate text first,
 * then parses and checks it.
 */
package cn.com.velsatro.util

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入的值不大于maxValue，且最多两位小数
 */
class RangeDecimalInputFilter(minValue: Number, maxValue: Number) : InputFilter {

    private val min = minValue.toDouble()
    private val max = maxValue.toDouble()
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Splices the new characters into the current text. For example, dest "1.2" with "5"
        // inserted at 3 gives "1.25".
        val sourceText = dest?.subSequence(0, dstart).toString() + source?.subSequence(start, end) + dest?.subSequence(dend, dest.length)
        return try {
            var temp = sourceText.toDouble()
            if (temp < min) {
                temp=min
            }
            // An empty result cancels the edit; null keeps it as typed.
            if (temp > max || temp < min || !isTwoDecimalPlaces(sourceText)) ""
            else null
        } catch (e: NumberFormatException) { "" }
    }

    /**
     * Text starting with 0 and longer than one character needs a dot, so "05" fails. At most two
     * digits may follow the dot, so "1.234" fails.
     */
    private fun isTwoDecimalPlaces(input: String): Boolean {
        if (input.startsWith("0")){
            if (input.trim().length>1&&!input.contains(".")){
                return false
            }
        }
        val decimalIndex = input.indexOf('.')
        if (decimalIndex != -1) {
            val decimalPlaces = input.length - decimalIndex - 1
            return decimalPlaces <= 2
        }
        return true
    }
}
