/*
 * Turns product data into display text and colors. It maps item group names from
 * VFXSdkUtils.shareGoodList to localized strings, and sorts a risk band number into low, medium or
 * high for both its label and its color.
 */
package cn.com.velsatro.util.helper

import android.content.Context
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.VFXSdkUtils

import com.blankj.utilcode.util.ColorUtils

fun Context.getSymbolGroupName(index: Int): String? {
    // The index must be valid for shareGoodList. Names outside the seven known ones are returned
    // unchanged, and the result is null if the name is null.
    when (VFXSdkUtils.shareGoodList[index].groupName) {
        "Crypto" -> return getString(R.string.crypto)
        "Share CFDs" -> return getString(R.string.stock)
        "Indices" -> return getString(R.string.index)
        "Commodities" -> return getString(R.string.commodities)
        "Metals" -> return getString(R.string.metal)
        "Forex" -> return getString(R.string.foreign_exchange)
        "Bond" -> return getString(R.string.bond)
    }
    return VFXSdkUtils.shareGoodList[index].groupName
}

fun TextView.setRiskBand(riskBand: Int?) {
    // Null counts as 0, so null and any band up to 3 read as low, 4 to 6 read as medium, and 7 or
    // more read as high.
    val string: String = if ((riskBand ?: 0) <= 3) {
        context.getString(R.string.low)
    } else if ((riskBand ?: 0) in 4..6) {
        context.getString(R.string.risk_band_medium)
    } else {
        context.getString(R.string.risk_band_high)
    }
    text = string
}

fun TextView.setRiskBandColor(riskBand: Int?) {
    // Uses the same thresholds as setRiskBand so the label and the color agree.
    if ((riskBand ?: 0) <= 3) {
        // 更改risk颜色
        setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary))

    } else if ((riskBand ?: 0) in 4..6) {
        // 更改risk颜色
        setTextColor(ColorUtils.getColor(R.color.color_ff9900))

    } else {

        // 更改risk颜色
        setTextColor(ColorUtils.getColor(R.color.red_e91545))

    }
}
