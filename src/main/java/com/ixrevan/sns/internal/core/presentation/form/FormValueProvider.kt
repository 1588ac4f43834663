package com.ixrevan.sns.internal.core.presentation.form

/** The current values of a form by section and field id. */
interface FormValueProvider {
    fun getValue(sectionId: String?, fieldId: String): String?

    fun getValues(sectionId: String?, fieldId: String): List<String>? = getValue(sectionId, fieldId)?.let { listOf(it) }
}
