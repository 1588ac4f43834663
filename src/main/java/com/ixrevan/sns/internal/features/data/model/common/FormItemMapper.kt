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
}
