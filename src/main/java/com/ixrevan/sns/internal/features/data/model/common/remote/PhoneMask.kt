package com.ixrevan.sns.internal.features.data.model.common.remote

/** A country's phone format: its dial code and a pattern where '#' (or 'X') takes a digit. */
data class PhoneMask(val dialCode: String?, val pattern: String?) {
    /**
     * A mask without a pattern counts as blank even when it has a dial code.
     */
    fun isBlank() = pattern.isNullOrBlank()

    /** The digits of [text] without the dial code. */
    fun purify(text: String): String = text.filter { it.isDigit() }.removePrefix(dialCode.orEmpty())

    /** Formats the digits of [text] by the pattern, after "+dialCode ". */
    fun applyMask(text: String): String {
        // Non-digits are dropped, and a leading dial code is removed once. Dial code 44 with
        // "7700123" and pattern "###-####" gives "+44 770-0123".
        val digits = purify(text)
        // Without a pattern, no space follows the dial code.
        val p = pattern ?: return "+${dialCode.orEmpty()}$digits"
        val out = StringBuilder()
        var i = 0
        for (c in p) {
            // Stops at the last digit, so trailing pattern characters are not added.
            if (i >= digits.length) break
            if (c == '#' || c == 'X') out.append(digits[i++]) else out.append(c)
        }
        // Digits beyond the pattern are appended unformatted.
        if (i < digits.length) out.append(digits, i, digits.length)
        return "+${dialCode.orEmpty()} $out".trim()
    }

    companion object {
        /** The full international number from a country dial code and the typed number. */
        fun applyMask(countryCode: String?, phone: String): String {
            // Blank numbers, numbers already starting with '+' and missing country codes are
            // returned unchanged.
            if (phone.isBlank() || phone.startsWith("+") || countryCode.isNullOrBlank()) return phone
            return "+" + countryCode.trimStart('+') + phone.filter { it.isDigit() }
        }
    }
}
