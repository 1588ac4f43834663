/*
 * Helpers for displaying strings. Two functions rearrange text only when the locale's language is
 * "ar" or "ara" and return any other input unchanged. A third colours every case-insensitive
 * occurrence of a keyword.
 */
package cn.com.velsatro.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

private const val POSITIVE = "+"
private const val NEGATIVE = "-"
private const val LESS = "<"
private const val LESS_EQUAL = "<="
private const val GREATER = ">"
private const val GREATER_EQUAL = ">="
/**
 * 阿语数据展示反向
 */
fun String?.arabicText(locale: Locale = LanguageUtils.getSetLanguageLocale()): String? {
    if (this == null) return null
    if (TextUtils.isEmpty(this)) return this
    // Strings of length one or less are returned here, which also keeps substring(0, 2) below
    // within bounds.
    if (this.length <= 1) return this
    if (locale.language != "ar" && locale.language != "ara") return this
    try {
        val first = this.substring(0, 1)
        // A leading sign moves to the end, e.g. "+5%" becomes "5%+" and "-3" becomes "3-".
        when (first) {
            POSITIVE -> return this.removePrefix(POSITIVE) + POSITIVE
            NEGATIVE -> return this.removePrefix(NEGATIVE) + NEGATIVE
        }
        // Two-character operators are checked before single > and <, so ">=10" becomes "=<10"
        // rather than "<=10".
        val first2 = this.substring(0, 2)
        when (first2) {
            GREATER_EQUAL -> return "=<" + this.removePrefix(GREATER_EQUAL)
            LESS_EQUAL -> return "=>" + this.removePrefix(LESS_EQUAL)
        }
        when (first) {
            GREATER -> return "<" + this.removePrefix(GREATER)
            LESS -> return ">" + this.removePrefix(LESS)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 阿语数据展示反向
 */
fun String?.arabicReverseTextByFlag(flag: String, locale: Locale = LanguageUtils.getSetLanguageLocale()): String? {
    if (this == null) return null
    if (TextUtils.isEmpty(this)) return this
    if (this.length <= 1) return this
    if (locale.language != "ar" && locale.language != "ara") return this
    try {
        // The parts between each flag are put in reverse order and joined again, e.g. "1-2-3" with
        // flag "-" becomes "3-2-1".
        return this.split(flag).reversed().joinToString(separator = flag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

fun String?.matcherSearchText(keyword: String, color: Int): SpannableString {
    if (this.isNullOrBlank()) return SpannableString("")
    val spannableString = SpannableString(this)
    // Pattern.quote makes the keyword literal, so characters such as . or * are not treated as
    // regex syntax.
    val p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
    val m: Matcher = p.matcher(spannableString)
    while (m.find()) {
        val start = m.start()
        val end = m.end()
        spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return spannableString
}
