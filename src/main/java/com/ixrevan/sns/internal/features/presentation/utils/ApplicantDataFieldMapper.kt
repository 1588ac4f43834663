/*
 * Turns the field views inside a ViewGroup into ApplicantData items and writes them into a Bundle.
 * Gender and country fields show a label, and the code maps that label back to its key through the
 * resource maps. State fields need the key of the sibling country field first, so each state
 * lookup scans the parent's children again. putFieldValues drives the path: getFieldItems, then
 * createFieldItem for each view, then findFieldKey for state fields.
 */
package com.ixrevan.sns.internal.features.presentation.utils

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.children
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantData
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantDataResources

internal fun ViewGroup.findCountryKey(res: ApplicantDataResources): String? {
    return findFieldKey(FieldName.country, this, res)
}

internal fun ViewGroup.findCountryOfBirthKey(res: ApplicantDataResources): String? {
    return findFieldKey(FieldName.countryOfBirth, this, res)
}

/**
 * The sequence is lazy, so the lookups run each time it is iterated. Children that are not
 * SNSApplicantDataBaseFieldView, or whose tag yields null, are skipped.
 */
internal fun ViewGroup.getFieldItems(res: ApplicantDataResources): Sequence<ApplicantData> = children.mapNotNull {
    (it as? SNSApplicantDataBaseFieldView)?.let { field ->
        findFieldItem(field, this, res)
    }
}

internal fun createFieldItem(
    field: SNSApplicantDataBaseFieldView,
    parent: ViewGroup,
    res: ApplicantDataResources
): ApplicantData? {
    return when (val tag = field.tag) {
        is FieldTag.NamedFieldTag -> when (tag.name) {
            // Reverse lookup by label: with genders {"M" to "Male"}, a view showing "Male" gives
            // "M". An unmatched label gives an empty value rather than the shown text.
            FieldName.gender -> ApplicantData(field = tag, value = res.genders.entries.firstOrNull { it.value == field.value }?.key ?: "")
            FieldName.country,
            FieldName.countryOfBirth,
            FieldName.nationality -> ApplicantData(
                field = tag,
                value = res.countries.entries.firstOrNull { it.value == field.value }?.key ?: ""
            )
            // State names are resolved against the states of the currently selected country
            FieldName.state -> ApplicantData(
                field = tag,
                value = res.countryStates[parent.findCountryKey(res)]?.entries?.firstOrNull { it.value == field.value }?.key ?: field.value
            )
            // Uses the country-of-birth key instead of the country key. If that country, its state
            // map or the label is missing, the text shown in the view is kept.
            FieldName.stateOfBirth -> ApplicantData(
                field = tag,
                value = res.countryStates[parent.findCountryOfBirthKey(res)]?.entries?.firstOrNull { it.value == field.value }?.key ?: field.value
            )
            else -> ApplicantData(field = tag, value = field.value)
        }
        is FieldTag.TextFieldTag -> ApplicantData(field = tag, value = field.value)
        is FieldTag.OptionGroup -> ApplicantData(field = tag, value = field.value)
        else -> null
    }
}

internal fun findFieldItem(
    field: SNSApplicantDataBaseFieldView,
    parent: ViewGroup,
    res: ApplicantDataResources
): ApplicantData? {
    return createFieldItem(field, parent, res)
}

/**
 * Finds the first child tagged with this name, and only if it is an SNSApplicantDataFieldView. The
 * label is always resolved through the countries map, whatever the name. The result is null when
 * no such child exists or the label has no key.
 */
internal fun findFieldKey(name: FieldName, parent: ViewGroup?, res: ApplicantDataResources): String? {
    val dataView = parent?.children?.firstOrNull {
        (it.tag as? FieldTag.NamedFieldTag)?.name == name
    } as? SNSApplicantDataFieldView

    return res.countries.entries.firstOrNull { it.value == dataView?.value }?.key
}

/**
 * When res is null nothing is written.
 */
internal fun ViewGroup.putFieldValues(
    res: ApplicantDataResources?,
    bundle: Bundle
) = res?.let { resources ->
    getFieldItems(resources).forEach {
        // Named tags use their name's value as the bundle key, text tags use their own key, and
        // other tags give a null key.
        val key = (it.field as? FieldTag.NamedFieldTag)?.name?.value ?: (it.field as? FieldTag.TextFieldTag)?.key

        bundle.putString(key, it.value)
    }
}
