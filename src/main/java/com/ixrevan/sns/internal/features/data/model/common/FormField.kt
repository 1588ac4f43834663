package com.ixrevan.sns.internal.features.data.model.common

/** A value of a data form by the field it is stored under, with its shown label and validation error if any. */
open class FormField(open val tag: FieldTag, val value: String, val error: String? = null, open val label: String? = null) {
    val field: FieldTag get() = tag
    val fieldTag: FieldTag get() = tag
    val fieldValue: String get() = value

    /**
     * Keeps tag, error and label only. The result is a plain FormField, even when copied from a
     * subclass.
     */
    fun copy(value: String = this.value) = FormField(tag, value, error, label)

    override fun toString() = "${tag.key}=$value"
}

/** A named applicant field of a form with its texts: [label] is the current value as shown, [title] and [placeholder] the field's texts. */
/** A field of the address form with its texts and its validation error. */
class AddressField(tag: FieldTag, value: String, val title: String?, val placeholder: String?, error: String?) : FormField(tag, value, error)

/**
 * The value is the label, or empty when the label is null.
 */
class DataField(override val tag: NamedFieldTag, override val label: String?, val title: String?, val placeholder: String?) :
    FormField(tag, label.orEmpty(), label = label)
