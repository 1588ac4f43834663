package cn.com.velsatro.view.chart

import java.text.NumberFormat

/**
 * 转换成保位小数的字符串
 * @param d 原始数字
 * @param num 精度
 * @return 字符串
 */
fun double2String(d: Double, num: Int): String {
    val numberFormat = NumberFormat.getNumberInstance()
    // Rounds to at most num fraction digits; trailing zeros are trimmed below, so 1.50 with num 2
    // gives "1.5".
    numberFormat.maximumFractionDigits = num//最大的小数位
    numberFormat.isGroupingUsed = false//是否以逗号隔开,默认true;以1000个逗号隔开
    var str = numberFormat.format(d)
    // This assumes a "." decimal separator; locales that format with "," skip trimming and return
    // the text unchanged.
    if (str.contains(".")) {
        val intPart = str.split(".").get(0)
        val floatPart = str.split(".").get(1)
        var len = floatPart.length
        while (len >= 1) {
            val endInt = floatPart.substring(len - 1, len)
            if (endInt != "0") {
                val floatResult = floatPart.substring(0, len)
                str = intPart + "." + floatResult
                return str
            }
            len--
        }
        // All fraction digits were zero, so only the integer part is returned, e.g. "3.00" gives
        // "3".
        return intPart
    } else {
        return str
    }
}

/**
 * 转换成保位小数的字符串
 * @param d 原始数字
 * @param num 精度
 * @return 字符串
 */
fun double2String(d: Double?, num: Int,defValue :String): String {//format 返回的是字符串
    return d?.let {
        double2String(d, num)
    } ?: defValue
}
