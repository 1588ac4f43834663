package com.ixrevan.sns.internal.features.data.model.common

/** What a form field stores: a known applicant field ([NamedFieldTag]) or a custom one by key ([CustomFieldTag]). */
sealed class FieldTag {
    abstract val fieldName: FieldName?
    abstract val key: String
    open val name: FieldName? get() = fieldName

    data class NamedFieldTag(override val fieldName: FieldName, val optional: Boolean = false) : FieldTag() {
        override val key: String get() = fieldName.value
    }

    data class CustomFieldTag(override val key: String, val optional: Boolean = false) : FieldTag() {
        override val fieldName: FieldName? get() = null
    }

    data class TextFieldTag(override val key: String) : FieldTag() {
        override val fieldName: FieldName? get() = null
    }

    /** A field whose value is one of a list of options. */
    data class OptionGroup(override val key: String) : FieldTag() {
        override val fieldName: FieldName? get() = null

        class OptionList {
            class MultiselectOption(key: String, value: String) : FieldData.MultiSelect.Options.MultiselectOption(key, value)
        }
    }
}

typealias NamedFieldTag = FieldTag.NamedFieldTag
