package com.ixrevan.sns.internal.core.presentation.theme

import org.json.JSONArray

/**
 * Blank entries are dropped, so the result can be shorter than the array.
 */
object OptionsParser {
    /** The non-blank strings of a JSON array of strings, in order. */
    fun parse(options: JSONArray): List<String> =
        (0 until options.length()).mapNotNull { options.optString(it).takeIf { s -> s.isNotBlank() } }
}
