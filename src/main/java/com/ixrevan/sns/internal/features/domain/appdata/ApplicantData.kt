/*
 * Holds one form field's current value, empty by default, plus optional label, hint and example
 * texts, keyed by its FieldTag.
 */
package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal data class ApplicantData(
    val field: FieldTag,
    val value: String = "",
    val label: CharSequence? = null,
    val hint: CharSequence? = null,
    val example: CharSequence? = null,
)
