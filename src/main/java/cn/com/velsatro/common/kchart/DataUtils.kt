package cn.com.velsatro.common.kchart

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Lenient number parsing (bad text gives 0) and fixed-decimal formatting for prices and amounts. */
object DataUtils {

    /**
     * Null, blank or unparsable text gives 0. Commas are removed first, so "1,234.5" parses as
     * 1234.5.
     */
    private fun decimal(s: String?): BigDecimal =
        s?.trim()?.replace(",", "")?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Example: "1234.567" with 2 decimals and grouping gives "1,234.57" when rounding half up, and
     * "1,234.56" with DOWN.
     */
    private fun render(value: BigDecimal, decimal: Int, grouping: Boolean, mode: RoundingMode): String {
        // Negative decimal counts act as 0, so the output has no fraction part.
        val digits = decimal.coerceAtLeast(0)
        val pattern = (if (grouping) "#,##0" else "0") + if (digits > 0) "." + "0".repeat(digits) else ""
        // US symbols keep "." as the decimal mark and "," for grouping, whatever the device
        // locale.
        val format = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US))
        format.roundingMode = mode
        return format.format(value)
    }

    /** As the Double form; with isAttachComma, thousands are also grouped ("1,234.50"). Bad text counts as 0. */
    @JvmStatic
    @JvmOverloads
    fun format(s: String?, decimal: Int, isRound: Boolean = true, isAttachComma: Boolean = false): String =
        render(decimal(s), decimal, isAttachComma, if (isRound) RoundingMode.HALF_UP else RoundingMode.DOWN)

    /** Fixed decimal places, no grouping; half up when isRound, otherwise cut toward zero. */
    @JvmStatic
    fun format(d: Double, decimal: Int, isRound: Boolean): String =
        render(if (d.isFinite()) BigDecimal.valueOf(d) else BigDecimal.ZERO, decimal, false,
            if (isRound) RoundingMode.HALF_UP else RoundingMode.DOWN)

    /**
     * Going through the float's shortest text makes 0.1f format as 0.1, not as its wider binary
     * double value. NaN and infinities format as 0.
     */
    @JvmStatic
    fun format(f: Float, decimal: Int, isRound: Boolean): String =
        format(if (f.isFinite()) f.toString().toDouble() else 0.0, decimal, isRound)

    @JvmStatic
    fun parseString2Float(s: String?): Float = decimal(s).toFloat()

    @JvmStatic
    fun parseStringToDouble(s: String?): Double = decimal(s).toDouble()

    /** radix null means decimal; 0 when the text is not a whole number in that radix. */
    @JvmStatic
    fun parseStringToInt(s: String?, radix: Int?): Int = s?.trim()?.toIntOrNull(radix ?: 10) ?: 0

    /**
     * Whole-number text parses exactly. Other text goes through the decimal form and is cut toward
     * zero, so "12.9" gives 12.
     */
    @JvmStatic
    fun parseStringToLong(s: String?): Long = s?.trim()?.toLongOrNull() ?: decimal(s).toLong()
}
