package com.ixrevan.sns.internal.core.presentation.form

/** The current values of a form by section and field id. */
interface FormValueProvider {
    /** Implementations give either this or [findValue]. */
    fun getValue(sectionId: String?, fieldId: String): String? = findValue(sectionId.orEmpty(), fieldId)

    fun findValue(docType: String, formKey: String): String? = getValue(docType, formKey)

    /**
     * A single value becomes a one-element list; no value gives null.
     */
    fun getValues(sectionId: String?, fieldId: String): List<String>? = getValue(sectionId, fieldId)?.let { listOf(it) }
}
