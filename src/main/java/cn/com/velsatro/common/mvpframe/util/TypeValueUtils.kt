package cn.com.velsatro.common.mvpframe.util

import java.math.BigDecimal

/**
 * Null-safe defaults for server values.
 */
object TypeValueUtils {

    @JvmStatic
    @JvmOverloads
    fun ifNull(value: String?, def: String = ""): String = value ?: def

    @JvmStatic
    @JvmOverloads
    fun ifNull(value: Int?, def: Int = 0): Int = value ?: def

    @JvmStatic
    @JvmOverloads
    fun ifNull(value: Long?, def: Long = 0L): Long = value ?: def

    @JvmStatic
    @JvmOverloads
    fun ifNull(value: Double?, def: Double = 0.0): Double = value ?: def

    @JvmStatic
    @JvmOverloads
    fun ifNull(value: Boolean?, def: Boolean = false): Boolean = value ?: def

    /**
     * The JVM name differs because ifNull(Double) from the overload above would clash with this
     * extension's signature.
     */
    @JvmName("ifNullOrZero")
    fun Double?.ifNull(): Double = this ?: 0.0

    /**
     * The same JVM clash as the Double form, with ifNull(String).
     */
    @JvmName("ifNullOrEmpty")
    fun String?.ifNull(): String = this ?: ""

    @JvmName("ifNullOrEmptyText")
    fun CharSequence?.ifNull(): CharSequence = this ?: ""

    /** The number without trailing zeros: 0.010 gives "0.01", 100.0 gives "100". */
    @JvmStatic
    fun decimalZero(value: Float): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}

/**
 * In this file, ifNull(String?, String) and String?.ifNull(String) compile to the same JVM
 * signature, hence the separate JVM name.
 */
@JvmName("ifNullOr")
fun ifNull(value: String?, def: String = ""): String = value ?: def

@JvmName("ifNullOr")
fun ifNull(value: CharSequence?, def: CharSequence = ""): CharSequence = value ?: def

@JvmName("ifNullOr")
fun ifNull(value: Double?, def: Double = 0.0): Double = value ?: def

@JvmName("ifNullOr")
fun ifNull(value: Int?, def: Int = 0): Int = value ?: def

fun String?.ifNull(def: String = ""): String = this ?: def

fun Int?.ifNull(def: Int = 0): Int = this ?: def

fun Long?.ifNull(def: Long = 0L): Long = this ?: def

fun Float?.ifNull(def: Float = 0f): Float = this ?: def

fun Double?.ifNull(def: Double = 0.0): Double = this ?: def

fun Boolean?.ifNull(def: Boolean = false): Boolean = this ?: def

/** A number or numeric text as Int; null or unparsable gives def. */
fun Any?.ifNullToInt(def: Int = 0): Int = (this as? Number)?.toInt() ?: this?.toString()?.toDoubleOrNull()?.toInt() ?: def

fun Any?.ifNullToFloat(def: Float = 0f): Float = (this as? Number)?.toFloat() ?: this?.toString()?.toFloatOrNull() ?: def

/**
 * Numbers convert directly. Text must parse as a double, else def is returned.
 */
fun Any?.ifNullToDouble(def: Double = 0.0): Double = (this as? Number)?.toDouble() ?: this?.toString()?.toDoubleOrNull() ?: def

/** Numeric text as Double, or null when it is not a number. */
fun String.double(): Double? = toDoubleOrNull()
