package com.ixrevan.sns.internal.core.presentation.widget.autocompletePhone.util

object PhoneInputUtils {
    /** A plausible phone number: optional '+', then 5 to 15 digits with spaces, dashes or brackets between. */
    fun isValidPhone(value: String): Boolean {
        // The pattern checks only the characters. The digit count alone decides the length, so "+1
        // (23) 45" has 5 digits and passes.
        if (!value.matches(Regex("^\\+?[0-9 ()\\-]+$"))) return false
        return value.count { it.isDigit() } in 5..15
    }
}
