package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.features.data.model.common.remote.PhoneMask

/** The verification configuration (GET config): flow, texts, phone masks and the dynamic field data (countries, states, documents). */
data class ApplicantFormData(
    val clientId: String,
    val flowType: FlowType,
    val country: String?,
    val dynamicFields: Map<String, Map<Any, Any>>?,
    val fieldLabels: Map<String, String>?,
    val stepLabels: Map<String, String>?,
    val phoneMasks: Map<String, PhoneMask>?,
    val labels: Map<String, String>?,
    val validators: Map<String, String>?,
    val countryStates: Map<String, Map<String, String>>?,
    val fieldGroups: Map<String, List<String>>?,
    val countryDependingTexts: Map<String, Map<String, String>>?,
    val fieldData: FieldData?,
    val verificationUrl: String?,
    val accessToken: String?,
    val extra: Map<String, Any?>?,
) {
    /**
     * This is dynamicFields itself with its value type widened; no copy is made.
     */
    val rawData: Map<String, Any>? get() = dynamicFields
    /**
     * Only the "documentsByCountry" entry is read. A key that is not a String becomes the null
     * key, and colliding keys keep the last value.
     */
    val documentsByCountry: Map<String?, Any?>? get() = dynamicFields?.get("documentsByCountry")?.entries?.associate { (it.key as? String) to it.value }
    val states: Map<String, Map<String, String>>? get() = countryStates

    fun flowType() = flowType

    /** Choices of fields by field name: the countries for the country. */
    fun fieldOptions(): Map<String, Map<String, String>> = countryNames()?.let { mapOf(FieldName.country.value to it) }.orEmpty()
}

/** Country names by code from the dynamic fields. */
fun ApplicantFormData.countryNames(): Map<String, String>? =
    dynamicFields?.get("countries")?.entries?.associate { it.key.toString() to it.value.toString() }

/** The fields of each field group by group name. */
fun List<com.ixrevan.sns.internal.features.data.model.common.remote.RemoteFieldGroup>.toFieldMap(): Map<String, List<String>> =
    associate { it.name to it.fields.orEmpty() }
