package com.ixrevan.sns.internal.features.data.model.common.remote

import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.common.toValidators
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData
import com.ixrevan.sns.internal.features.data.model.common.FieldData
import com.ixrevan.sns.internal.features.data.model.common.toFieldMap

/** The configuration as GET config sends it. */
data class RemoteConfig(
    val clientId: String?,
    val flowType: FlowType?,
    val country: String?,
    val dynamicFields: Map<String, Any?>?,
    val fieldLabels: Map<String, String>?,
    val stepLabels: Map<String, String>?,
    val phoneMasks: Map<String, PhoneMask>?,
    val labels: Map<String, String>?,
    val validators: Map<String, Any?>?,
    val remoteFieldGroups: List<RemoteFieldGroup>?,
    val verificationUrl: String?,
    val accessToken: String?,
    val extra: Map<String, Any?>?,
)

/** Fields the server shows together, e.g. the parts of an address. */
data class RemoteFieldGroup(val name: String, val fields: List<String>?)

@Suppress("UNCHECKED_CAST")
fun RemoteConfig.toFormData(): ApplicantFormData {
    /**
     * Only map-valued dynamic fields are kept. The cast is unchecked, so their keys and values are
     * not verified.
     */
    val nested = dynamicFields?.filterValues { it is Map<*, *> }?.mapValues { it.value as Map<Any, Any> }
    /**
     * A missing clientId becomes "<unknown>" and a missing flowType Standalone. A country whose
     * states are not a map gets an empty one. fieldData is read from the unfiltered dynamic
     * fields.
     */
    return ApplicantFormData(
        clientId = clientId ?: "<unknown>",
        flowType = flowType ?: FlowType.Standalone,
        country = country,
        dynamicFields = nested,
        fieldLabels = fieldLabels,
        stepLabels = stepLabels,
        phoneMasks = phoneMasks,
        labels = labels,
        validators = validators?.toValidators(),
        countryStates = nested?.get("countryStates")?.entries?.associate { (k, v) -> k.toString() to (v as? Map<String, String>).orEmpty() },
        fieldGroups = remoteFieldGroups?.toFieldMap(),
        countryDependingTexts = nested?.get("countryDependingFields")?.entries?.associate { (k, v) -> k.toString() to (v as? Map<String, String>).orEmpty() },
        fieldData = FieldData.fromRaw(dynamicFields),
        verificationUrl = verificationUrl,
        accessToken = accessToken,
        extra = extra,
    )
}
