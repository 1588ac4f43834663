package cn.com.velsatro.util.ext

import java.math.BigDecimal
import java.math.RoundingMode

/*
 * Money arithmetic on decimal text with BigDecimal: null, empty or non-numeric text counts as 0, results are plain
 * decimal text. Each operation exists as an extension (a.mathAdd(b)) and as a function (mathAdd(a, b)).
 */

fun String?.mathAdd(other: String?): String = toBigDecimal().add(other.toBigDecimal()).toPlainString()

/**
 * Going through toString adds the shortest decimal forms: 0.1 + 0.2 gives 0.3, not
 * 0.30000000000000004.
 */
fun Double.mathAdd(other: Double): Double = BigDecimal(toString()).add(BigDecimal(other.toString())).toDouble()

fun String?.mathSub(other: String?): String = toBigDecimal().subtract(other.toBigDecimal()).toPlainString()

/**
 * Product scale is the sum of both scales: "1.5" times "2.25" is "3.375".
 */
fun String?.mathMul(other: String?): String = toBigDecimal().multiply(other.toBigDecimal()).toPlainString()

/** this / other at scale decimals, half up; "0" (at scale) when other is 0. */
fun String?.mathDiv(other: String?, scale: Int): String {
    val divisor = other.toBigDecimal()
    // Checking the zero divisor first avoids divide's ArithmeticException.
    if (divisor.signum() == 0) return BigDecimal.ZERO.setScale(scale).toPlainString()
    // HALF_UP at scale 2: "10" / "3" is "3.33", "2" / "3" is "0.67".
    return toBigDecimal().divide(divisor, scale, RoundingMode.HALF_UP).toPlainString()
}

/** -1, 0 or 1 as this is less than, equal to or greater than other (by value: "1.0" equals "1"). */
fun String?.mathCompTo(other: String?): Int = toBigDecimal().compareTo(other.toBigDecimal())

@JvmName("mathAddOf")
fun mathAdd(a: String?, b: String?): String = a.mathAdd(b)

@JvmName("mathMulOf")
fun mathMul(a: String?, b: String?): String = a.mathMul(b)

/** Fixed pre decimals, no grouping; cut toward zero unless isRound (half up). */
fun String?.numFormat(pre: Int, isRound: Boolean = false): String =
    toBigDecimal().setScale(pre, if (isRound) RoundingMode.HALF_UP else RoundingMode.DOWN).toPlainString()

@JvmName("numFormatOf")
fun numFormat(value: String?, pre: Int, isRound: Boolean = false): String = value.numFormat(pre, isRound)

/** A ratio as a percentage number: "0.1234".percent() is "12.34", "0.3".percent(0) is "30" (half up). */
fun String?.percent(pre: Int = 2): String = mathMul("100").numFormat(pre, true)

/** Decimals shown for amounts in this currency: JPY and USC 0, BTC and ETH 8, others 2. */
val String?.digitsPre: Int get() = this?.getDigitsPre() ?: 2
