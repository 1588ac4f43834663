package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.features.data.model.common.remote.PhoneMask
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo

/** One row of a form: its field description, the section it belongs to and what the row shows. */
sealed class FormItem {
    /**
     * Every row has a field description; InternalItem takes its description from [info].
     */
    abstract val field: ApplicantDataFieldInfo
    abstract val sectionId: String?
    open val info: ApplicantDataFieldInfo get() = this.field
    /**
     * [id] defaults to the section id; InternalItem sets both from its own id.
     */
    open val id: String? get() = sectionId
    open val error: String? get() = null
    open val value: String? get() = null
    open val isEnabled: Boolean get() = true
    open val linkColor: Int? get() = null
    open val titleIcon: String? get() = null
    open val isTitleClickable: Boolean get() = false
    val fieldInfo: ApplicantDataFieldInfo get() = this.field
    val fieldTag: ApplicantDataFieldInfo get() = this.field
    /**
     * Empty when the field has no key.
     */
    val key: String get() = this.field.key.orEmpty()
    /**
     * The JVM name avoids a clash between this getter and getTag().
     */
    @get:JvmName("getTagInfo")
    val tag: ApplicantDataFieldInfo get() = this.field

    fun getTag(): ApplicantDataFieldInfo = this.field
    val section: String? get() = sectionId
    /**
     * Only an explicit true makes a row required; null counts as optional.
     */
    val isRequired: Boolean get() = this.field.required == true
    val isOptional: Boolean get() = !isRequired
    val placeholder: String? get() = this.field.hint
    /**
     * The hint, or the field's title when there is no hint.
     */
    val pickFileLabel: String? get() = this.field.hint ?: this.field.title

    enum class ItemState { DEFAULT, LOADING }

    data class TextFormItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        val mask: String? = null,
        val isInputHidden: Boolean = false,
        override val error: String? = null,
        override val values: List<String>? = null,
        override val isMarkdown: Boolean = false,
        override val value: String? = null,
    ) : MaskedFormItem()

    data class TextAreaFormItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?, override val error: String? = null) : FormItem()

    /** A text row: an input (with an optional input [mask]) or, when [isMarkdown], text shown as is. */
    sealed class MaskedFormItem : FormItem() {
        abstract val values: List<String>?
        abstract val isMarkdown: Boolean

        companion object {
            /**
             * Builds a TextFormItem with no mask, error or value.
             */
            operator fun invoke(field: ApplicantDataFieldInfo, sectionId: String?, values: List<String>?, isMarkdown: Boolean = false): MaskedFormItem =
                TextFormItem(field, sectionId, values = values, isMarkdown = isMarkdown)
        }
    }

    data class BoolItem(override val field: ApplicantDataFieldInfo, val prefix: String?, override val error: String? = null) : FormItem() {
        /**
         * A BoolItem's section is its [prefix].
         */
        override val sectionId: String? get() = prefix
    }

    data class CalendarItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        val pastDatesOnly: Boolean = false,
        override val error: String? = null,
        override val value: String? = null,
    ) : FormItem() {
        val isPastOnly: Boolean get() = pastDatesOnly
    }

    data class DateTimeItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?, override val error: String? = null) : FormItem()

    data class CountryItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        val countries: Map<String, String>,
        override val error: String? = null,
        override val value: String? = null,
    ) : FormItem()

    data class SelectionItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        override val error: String? = null,
        override val value: String? = null,
    ) : FormItem()

    data class ChoiceItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?, override val error: String? = null) : FormItem()

    data class PhoneItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        val countries: Map<String, String>,
        val masks: Map<String, PhoneMask>,
        val defaultCountryCode: String? = null,
        val validationDisabled: Boolean = false,
        override val error: String? = null,
    ) : FormItem() {
        val defaultCountry: String? get() = defaultCountryCode
        /**
         * Read-only exactly when validation is disabled.
         */
        val isReadOnly: Boolean get() = validationDisabled
    }

    data class FileItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        override val value: String? = null,
        val fileName: String? = null,
        val state: ItemState = ItemState.DEFAULT,
        val fileState: ItemState = ItemState.DEFAULT,
        override val error: String? = null,
    ) : FormItem()

    data class FileListItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        val fileNames: Map<String, String>? = null,
        val state: ItemState = ItemState.DEFAULT,
        val itemStates: List<ItemState> = emptyList(),
        override val error: String? = null,
    ) : FormItem()

    data class MultiSelectItem(
        override val field: ApplicantDataFieldInfo,
        override val sectionId: String?,
        val grouped: Boolean = false,
        override val error: String? = null,
    ) : FormItem()

    /** A value the form keeps without showing it (e.g. a phone's country code). */
    data class InternalItem(override val id: String, override val info: ApplicantDataFieldInfo) : FormItem() {
        /**
         * [field] and [info] are the same, and [sectionId] and [id] both return [id], so the
         * section is never null.
         */
        override val field: ApplicantDataFieldInfo get() = info
        override val sectionId: String get() = id
    }

    data class StaticItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?) : FormItem()

    data class SectionFormItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?) : FormItem()

    data class InfoItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?) : FormItem()

    data class DividerItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?) : FormItem()

    data class SectionItem(override val field: ApplicantDataFieldInfo, override val sectionId: String?) : FormItem()
}

/** What the row shows apart from its error: equal for two states of a row that differ only in the error text. */
fun FormItem.comparableValue(error: String?): Any = when (this) {
    is FormItem.TextFormItem -> copy(error = error)
    is FormItem.TextAreaFormItem -> copy(error = error)
    is FormItem.BoolItem -> copy(error = error)
    is FormItem.CalendarItem -> copy(error = error)
    is FormItem.DateTimeItem -> copy(error = error)
    is FormItem.CountryItem -> copy(error = error)
    is FormItem.SelectionItem -> copy(error = error)
    is FormItem.ChoiceItem -> copy(error = error)
    is FormItem.PhoneItem -> copy(error = error)
    is FormItem.FileItem -> copy(error = error)
    is FormItem.FileListItem -> copy(error = error)
    is FormItem.MultiSelectItem -> copy(error = error)
    else -> this
}
