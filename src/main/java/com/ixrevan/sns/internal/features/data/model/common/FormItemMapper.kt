package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldOption

/** Turns a data field into its form row: a state of a country with known states becomes a choice, other fields text inputs. */
object FormItemMapper {
    fun toFormItem(
        field: DataField,
        documentType: String,
        fieldMap: Map<String, String>,
        countryStates: Map<String, Map<String, String>>,
    ): FormItem? {
        val name = field.tag.fieldName
        val states = if (name == FieldName.state) countryStates[fieldMap[FieldName.country.value]] else null
        val info = ApplicantDataFieldInfo(
            key = name.value,
            label = field.title,
            hint = field.placeholder,
            required = !field.tag.optional,
            options = states?.map { FieldOption(it.key, it.value) },
        )
        return if (states.isNullOrEmpty()) FormItem.TextFormItem(info, documentType) else FormItem.SelectionItem(info, documentType)
    }

    /** The row of an address field: a choice when [fieldOptions] has options for it, a text input otherwise; the error is shown. */
    fun map(field: AddressField, documentType: String, values: Map<String, String>?, fieldOptions: Map<String, Map<String, String>>): FormItem? {
        val key = field.tag.key
        val options = fieldOptions[key]
        val info = ApplicantDataFieldInfo(
            key = key,
            label = field.title,
            hint = field.placeholder,
            required = (field.tag as? FieldTag.NamedFieldTag)?.required ?: ((field.tag as? FieldTag.CustomFieldTag)?.optional == false),
            options = options?.map { FieldOption(it.key, it.value) },
        )
        val value = values?.get(key) ?: field.value
        return if (options.isNullOrEmpty()) FormItem.TextFormItem(info, documentType, error = field.error, value = value)
        else FormItem.SelectionItem(info, documentType, field.error, value)
    }
}
