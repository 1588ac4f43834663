package com.ixrevan.sns.internal.features.data.model.common

/** What a form field stores: a known applicant field ([NamedFieldTag]) or a custom one by key ([CustomFieldTag]). */
sealed class FieldTag {
    abstract val fieldName: FieldName?
    abstract val key: String
    /**
     * Only NamedFieldTag overrides this, and there name and fieldName are the same.
     */
    open val name: FieldName? get() = fieldName

    data class NamedFieldTag(override val name: FieldName, val required: Boolean = false, val placeholder: String? = null) : FieldTag() {
        override val fieldName: FieldName get() = name
        /**
         * A named tag's key is the server field name, e.g. "firstName".
         */
        override val key: String get() = name.value
        /**
         * Always the opposite of required.
         */
        val optional: Boolean get() = !required
    }

    /**
     * Custom tags have no FieldName, so anything keyed on fieldName sees null for them.
     */
    data class CustomFieldTag(override val key: String, val optional: Boolean = false) : FieldTag() {
        override val fieldName: FieldName? get() = null

        /** A choice among [options]; [value] is the index of the chosen one, -1 for none. */
        data class OptionList(val title: String?, val value: Int, val options: List<MultiselectOption>) {
            data class MultiselectOption(val name: String, val value: String)
        }

        /** Text shown above the fields. */
        data class Instructions(val text: String)
    }

    data class TextFieldTag(override val key: String) : FieldTag() {
        override val fieldName: FieldName? get() = null
    }

    /** A field whose value is one of a list of options. */
    data class OptionGroup(override val key: String) : FieldTag() {
        override val fieldName: FieldName? get() = null

        class OptionList {
            /**
             * Inherits FieldData option equality, so it equals a FieldData option with the same
             * key and text.
             */
            class MultiselectOption(key: String, value: String) : FieldData.MultiSelect.Options.MultiselectOption(key, value)
        }
    }
}

typealias NamedFieldTag = FieldTag.NamedFieldTag
