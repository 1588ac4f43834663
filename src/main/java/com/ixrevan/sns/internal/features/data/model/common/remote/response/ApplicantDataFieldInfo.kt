package com.ixrevan.sns.internal.features.data.model.common.remote.response

/** A form field as the server describes it; [key] is the field name the value is stored under. */
data class ApplicantDataFieldInfo(
    @get:JvmName("getKeyValue") val key: String? = null,
    val label: String? = null,
    val hint: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val rule: String? = null,
    val title: String? = null,
    val description: String? = null,
    val options: List<FieldOption>? = null,
    val example: String? = null,
) {
    /**
     * id, key() and name all return key.
     */
    val id: String? get() = key

    fun key(): String? = key
    val name: String? get() = key
    val isRequired: Boolean? get() = required
    /**
     * Optional unless required is exactly true, so a null required means optional.
     */
    val optional: Boolean get() = required != true
}

data class FieldOption(val key: String?, val displayText: String?) {
    val value: String? get() = key
    val title: String? get() = displayText
    val label: String? get() = displayText
}
