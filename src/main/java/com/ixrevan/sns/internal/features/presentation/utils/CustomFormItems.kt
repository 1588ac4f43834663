package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldOption
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantDataResources

/**
 * Every row built here belongs to this section.
 */
private const val SECTION = "ekyc"

/**
 * The form row of a data field: a country choice for country fields, the genders for gender, a date for the date of
 * birth, text otherwise; the value is the field's current one ([valueMapper], or [country] for the country).
 */
internal fun FieldTag.toFormItem(
    country: String?,
    applicantData: Any?,
    resources: ApplicantDataResources,
    strings: DynamicRepository.DynamicStrings,
    sourceAction: String?,
    error: CharSequence?,
    valueMapper: ((FieldName) -> String?)? = null,
): FormItem {
    // Only named tags carry a placeholder and a required flag. Custom tags are required unless
    // optional, and any other tag is not required.
    val named = this as? FieldTag.NamedFieldTag
    val info = ApplicantDataFieldInfo(
        key = key,
        label = strings["sns_data_field_$key"] ?: key,
        hint = named?.placeholder ?: strings["sns_data_field_${key}_placeholder"],
        required = named?.required ?: ((this as? FieldTag.CustomFieldTag)?.optional == false),
        description = sourceAction,
    )
    // The country field takes the country argument, not valueMapper. A tag without a field name
    // has no value.
    val value = if (fieldName == FieldName.country) country else fieldName?.let { valueMapper?.invoke(it) }
    val text = error?.toString()
    return when (fieldName) {
        // The three country-like fields share the same list, but only the country field is
        // prefilled from the country argument.
        FieldName.country, FieldName.countryOfBirth, FieldName.nationality -> FormItem.CountryItem(info, SECTION, resources.countries, text, value)
        FieldName.gender -> FormItem.SelectionItem(info.copy(options = resources.genders.map { FieldOption(it.key, it.value) }), SECTION, text, value)
        // The date of birth accepts past dates only.
        FieldName.dob -> FormItem.CalendarItem(info, SECTION, pastDatesOnly = true, error = text, value = value)
        else -> FormItem.TextFormItem(info, SECTION, error = text, value = value)
    }
}

/** A choice row whose options are the list's; the chosen option's name is the value stored under [id]. */
internal fun FieldTag.CustomFieldTag.OptionList.toCustomFormItem(id: String): FormItem = FormItem.SelectionItem(
    ApplicantDataFieldInfo(key = id, label = title, required = true, options = options.map { FieldOption(it.name, it.value) }),
    SECTION,
    value = options.getOrNull(value)?.name,
)

/**
 * An info row: the text goes in the description and the row has no key or label.
 */
internal fun FieldTag.CustomFieldTag.Instructions.toCustomFormItem(): FormItem =
    FormItem.InfoItem(ApplicantDataFieldInfo(description = text), SECTION)
