package com.ixrevan.sns.internal.features.data.model.common

/** A value of a data form by the field it is stored under, with its validation error if any. */
data class FormField(val tag: FieldTag, val value: String, val error: String? = null) {
    val field: FieldTag get() = tag
    val fieldTag: FieldTag get() = tag
    val fieldValue: String get() = value
}
