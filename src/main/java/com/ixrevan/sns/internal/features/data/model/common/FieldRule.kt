package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.internal.features.data.model.common.remote.FieldRange

/**
 * A field's input rule as the server writes it: "maxLength:N", "maxFiles:N", "minAmount:N", "limit:MIN-MAX",
 * or a regular expression the whole value must match.
 */
sealed class FieldRule {
    data class MaxLengthRule(val maxLength: Int) : FieldRule()

    data class MaxFilesRule(val maxFiles: Double) : FieldRule() {
        val max: Double get() = maxFiles
    }

    data class MinAmountRule(val minAmount: Double) : FieldRule() {
        val min: Double get() = minAmount
    }

    data class LimitRule(val range: FieldRange) : FieldRule()

    data class RegexRule(val regex: Regex) : FieldRule()

    companion object {
        fun parse(rule: String): FieldRule? {
            // The argument is what follows the first colon, or empty when there is none.
            val arg = rule.substringAfter(':', "")
            // "limit:1-10" gives the range 1.0 to 10.0, and anything but two numbers gives null.
            // Unknown prefixes are treated as a regex over the whole rule text. An invalid pattern
            // gives null.
            return when (rule.substringBefore(':')) {
                "maxLength" -> arg.toIntOrNull()?.let { MaxLengthRule(it) }
                "maxFiles" -> arg.toDoubleOrNull()?.let { MaxFilesRule(it) }
                "minAmount" -> arg.toDoubleOrNull()?.let { MinAmountRule(it) }
                "limit" -> arg.split('-').mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }?.let { LimitRule(FieldRange(it[0], it[1])) }
                else -> runCatching { RegexRule(Regex(rule)) }.getOrNull()
            }
        }
    }
}
