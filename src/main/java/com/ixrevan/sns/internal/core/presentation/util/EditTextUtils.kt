package com.ixrevan.sns.internal.core.presentation.util

import android.text.InputFilter
import android.widget.EditText
import com.ixrevan.sns.internal.features.data.model.common.FieldRule

/**
 * Number rules read the value as a decimal. Unreadable text counts as 0 for max-files and
 * min-amount but always fails a limit.
 */
object EditTextUtils {
    /** Whether [value] satisfies [rule] (a count for file rules, a text otherwise); no rule accepts anything. */
    fun isValidFor(rule: FieldRule?, value: String): Boolean = when (rule) {
        null -> true
        is FieldRule.MaxLengthRule -> value.length <= rule.maxLength
        is FieldRule.MaxFilesRule -> (value.toDoubleOrNull() ?: 0.0) <= rule.maxFiles
        is FieldRule.MinAmountRule -> (value.toDoubleOrNull() ?: 0.0) >= rule.minAmount
        is FieldRule.LimitRule -> value.toDoubleOrNull()?.let { it >= rule.range.min && it <= rule.range.max } ?: false
        is FieldRule.RegexRule -> rule.regex.matches(value)
    }

    fun conforms(rule: FieldRule?, value: String) = isValidFor(rule, value)

    /** Limits the input of [editText] to what the rule allows while typing. */
    fun applyTag(rule: FieldRule, editText: EditText?) {
        // Only max-length can be enforced while typing, and setting it replaces any filters
        // already on the field. Other rules wait for isValidFor.
        if (rule is FieldRule.MaxLengthRule) editText?.filters = arrayOf(InputFilter.LengthFilter(rule.maxLength))
    }
}
