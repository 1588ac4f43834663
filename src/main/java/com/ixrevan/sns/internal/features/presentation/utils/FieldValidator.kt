package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

object FieldValidator {
    /** The error text of a field value, or null: a required field must not be blank. */
    fun validate(tag: FieldTag, value: String, strings: DynamicRepository.DynamicStrings): String? =
        if (((tag as? FieldTag.NamedFieldTag)?.required ?: ((tag as? FieldTag.CustomFieldTag)?.optional == false)) && value.isBlank()) {
            strings["sns_data_error_fieldIsRequired"] ?: "sns_data_error_fieldIsRequired"
        } else {
            null
        }
}
