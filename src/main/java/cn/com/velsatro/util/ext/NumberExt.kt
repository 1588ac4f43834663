/*
 * Converts numeric text and BigDecimal values and formats them for money display. Most formatters
 * share one currency rule, repeated in several when blocks that must stay in step: JPY and USC get
 * 0 decimals, BTC and ETH get 8, and any other code gets 2. Parsing falls back to zero instead of
 * throwing. The @JvmName wrappers give Java callers static functions whose signatures would
 * otherwise clash with the extensions.
 */
package cn.com.velsatro.util.ext

import android.text.TextUtils

import cn.com.velsatro.common.kchart.DataUtils
import cn.com.velsatro.util.StringToNumberUtil

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * Null, empty or unparsable text all become BigDecimal.ZERO, so callers never get null or an
 * exception.
 */
fun String?.toBigDecimal() = try {
    if (this.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(this)
} catch (e: Exception) {
    BigDecimal.ZERO
}

fun BigDecimal?.isNullOrZero() = this == null || this.compareTo(BigDecimal.ZERO) == 0

/**
 * Unlike greaterThanZero, a null receiver counts as below zero.
 */
fun BigDecimal?.lessThanZero() = this == null || this.compareTo(BigDecimal.ZERO) == -1

/**
 * A null receiver does not count as greater than zero.
 */
fun BigDecimal?.greaterThanZero() = this != null && this.compareTo(BigDecimal.ZERO) == 1

fun String.addComma(): String {
    return addComma(-1)
}

fun String.addComma(currencyType: String): String {
    return addComma(
        when (currencyType) {
            "JPY", "USC" -> 0
            "BTC", "ETH" -> 8
            else -> 2
        }
    )
}

/**
 * 用逗号分割数字
 *
 * @param digitParam 小数位精度
 */
fun String.addComma(digitParam: Int, currencyType: String = "USD"): String {
    val df = DecimalFormat.getInstance(Locale.CHINA) as DecimalFormat
    var rf = StringBuilder()
    // A digitParam of -1 takes the digit count from currencyType, which defaults to 2 for USD.
    if (digitParam == -1) {
        rf = when (currencyType) {
            "JPY", "USC" -> StringBuilder("")
            "BTC", "ETH" -> StringBuilder("00000000")
            else -> StringBuilder("00")
        }
    } else {
        for (i in 1..digitParam) {
            rf.append("0")
        }
    }
    // The fixed-decimal pattern is used only when a dot follows the first character. For example,
    // "1234.5" with 2 digits gives "1,234.50", while "1234" gives "1,234".
    df.applyPattern(if (this.indexOf(".") > 0) {
        "###,##0.$rf"
    } else {
        "###,##0"
    })
    return df.format(StringToNumberUtil.StringToDouble(this))
}

fun String.numCurrencyFormat(currencyType: String): String {
    if (TextUtils.isEmpty(this)) return when (currencyType) {
        "JPY", "USC" -> "0"
        "BTC", "ETH" -> "0.00000000"
        else -> "0.00"
    }
    val pre = when (currencyType) {
        "JPY", "USC" -> 0
        "BTC", "ETH" -> 8
        else -> 2
    }
    return DataUtils.format(this, pre, true)
}

@JvmName("numCurrencyFormatOf")
fun numCurrencyFormat(num: String, currencyType: String): String = num.numCurrencyFormat(currencyType)

fun numCurrencyFormat(num: Double, currencyType: String): String = num.numCurrencyFormat(currencyType)

fun Double.numCurrencyFormat(currencyType: String, isRound: Boolean = true): String {
    return DataUtils.format(this, when (currencyType) {
        "JPY", "USC" -> 0
        "BTC", "ETH" -> 8
        else -> 2
    }, isRound)
}

fun String.getDigitsPre(): Int {
    return when (this) {
        "JPY", "USC" -> 0
        "BTC", "ETH" -> 8
        else -> 2
    }
}

@JvmName("getDigitsPreOf")
fun getDigitsPre(currencyType: String): Int = currencyType.getDigitsPre()

fun String.formatDecimal(decimalCount: Int): String {
    return DataUtils.format(this, decimalCount, false)
}


fun Double?.ifNull(def: Double = 0.0): Double {
    // NaN is treated like null and replaced by def.
    return this?.let { if (this.isNaN()) def else this } ?: def
}

/**
 * 去掉尾部的0和.
 */
fun String.subZeroAndDot(): String {
    var s: String = this
    // Only text with a dot after its first character is trimmed, so "100" keeps its zeros,
    // "12.500" becomes "12.5" and "12.000" becomes "12".
    if (s.indexOf(".") > 0) {
        s = s.replace("0+?$".toRegex(), "") //去掉多余的0
        s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
    }
    return s
}

fun BigDecimal?.subNumber(pre: Int, isRound: Boolean = false): String? {
    // ROUND_DOWN truncates, so 1.239 at pre 2 gives "1.23", or "1.24" with isRound. toPlainString
    // avoids exponent notation, and a null receiver returns null.
    val round = if (isRound) BigDecimal.ROUND_HALF_UP else BigDecimal.ROUND_DOWN
    return this?.setScale(pre, round)?.toPlainString()
}

@JvmName("subNumberOf")
fun subNumber(value: BigDecimal?, pre: Int, isRound: Boolean = false): String? = value.subNumber(pre, isRound)

fun String.formatZeroDecimal(): String {
    // Every digit becomes 0 and the part after the first dot sets the count, so "12.345" gives
    // "0.000" and "7" gives "0".
    val split = this.replace("\\d".toRegex(), "0").split(".")
    val decimalCount = if (split.size > 1) split.getOrNull(1)?.length ?: 0 else 0
    return if (decimalCount > 0) {
        "0." + "0".repeat(decimalCount)
    } else {
        "0"
    }
}

// 是否允许输入小数点
fun String.isDecimalAllow(currency: String): Boolean {
    if (TextUtils.isEmpty(currency)) {
        return true
    }
    // Decimals are refused only for the zero-digit currencies, and an empty code allows them.
    return !(currency == "JPY" || currency == "USC")
}
