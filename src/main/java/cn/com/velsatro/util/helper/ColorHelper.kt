/*
 * Colors a TextView by the sign of a number: red below zero, green above zero, and the theme's
 * neutral attribute color at zero. The Double overload reads null as 0.0. The String overload
 * parses through toBigDecimal, so blank or unparsable text also counts as zero.
 */
package cn.com.velsatro.util.helper

import android.content.Context
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.greaterThanZero
import cn.com.velsatro.util.ext.lessThanZero
import cn.com.velsatro.util.ext.toBigDecimal

import com.blankj.utilcode.util.ColorUtils

fun TextView.setThreeColors(context: Context, d: Double?) {
    when {
        // Elvis binds tighter than the comparison, so null is compared as 0.0 and falls through to
        // the neutral color.
        d ?: 0.0 < 0.0 -> setTextColor(
            ColorUtils.getColor(
                R.color.red_e91545
            )
        )
        d ?: 0.0 > 0.0 -> setTextColor(
            ColorUtils.getColor(
                R.color.green_1fd187
            )
        )
        else -> setTextColor(
            context.getAttrColor(
                R.attr.color_252525_f5f5f5
            )
        )
    }
}

fun TextView.setThreeColors(context: Context, str: String?) {
    when {
        // lessThanZero counts null as true (greaterThanZero as false), but toBigDecimal never
        // returns null, so null or unparsable text gets the neutral color.
        str.toBigDecimal().lessThanZero() -> setTextColor(
            ColorUtils.getColor(
                R.color.red_e91545
            )
        )
        // compareTo ignores scale, so "0.00" gets the neutral color while "-0.5" is red.
        str.toBigDecimal().greaterThanZero() -> setTextColor(
            ColorUtils.getColor(
                R.color.green_1fd187
            )
        )
        else -> setTextColor(
            context.getAttrColor(
                R.attr.color_252525_f5f5f5
            )
        )
    }
}
