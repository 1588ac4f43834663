/*
 * Pairs a form field's FieldTag with an optional error text for it.
 */
package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal data class ApplicantDataError(
    val field: FieldTag,
    val text: CharSequence?,
)
