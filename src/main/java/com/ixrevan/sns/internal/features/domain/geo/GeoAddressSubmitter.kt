/*
 * Turns submitted address form fields into an applicant update. It reads dynamic data for country
 * names and per-country state names, and fetches the applicant's address defaults. It then
 * overlays the form values on those defaults, swapping country and state names back to their
 * codes. Finally it sends the country plus a single-address list to the applicant repository, and
 * any exception comes back as a failed Result after error mapping.
 */
package com.ixrevan.sns.internal.features.domain.geo

import com.ixrevan.sns.internal.core.domain.base.mapped
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.model.common.countryNames
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/**
 * Submitter for geo address form data.
 * 
 * Performs: mapping field names, building address map, submitting to applicant.
 */
internal class GeoAddressSubmitter(
    private val applicantRepository: ApplicantDataRepository,
    private val errorMapper: CommonRepository,
    private val dynamicRepository: DynamicRepository,
) {
    
    /**
     * Submits address form data to the applicant.
     * 
     * @param items Form fields with values
     * @return Result containing updated Applicant.ApplicantInfo or error
     */
    suspend fun submitAddress(items: List<FormField>): Result<Applicant.ApplicantInfo> = try {
        val dynamicData = dynamicRepository.request(force = false).data
        val countries: Map<String, String> = dynamicData.countryNames() ?: emptyMap()
        val states: Map<String, Map<String, String>> = dynamicData.states ?: emptyMap()
        val applicantId = dynamicRepository.getApplicant().id
        val defaultAddress = applicantRepository.getAddressDefaults(applicantId)
        
        val countryField = items.find { it.field.name == FieldName.country }
        // Reverse lookup from display name to code; it is null when there is no country field or
        // the name is unknown, and then no state names get translated.
        val countryCode = countryField?.value?.let { value ->
            countries.entries.find { it.value == value }?.key
        }
        
        // Build address map
        val addressMap: MutableMap<String, String> = mutableMapOf()
        defaultAddress?.let { addressMap.putAll(it) }
        
        val map: MutableMap<String, String> = mutableMapOf()
        items.forEach {
            val fieldName = it.field.name?.value ?: ""
            val fieldValue: String = when (fieldName) {
                FieldName.country.value -> {
                    // Example: with countries {"DE" to "Germany"}, the value "Germany" becomes
                    // "DE"; a value matching no name is sent unchanged.
                    val code: String? = countries.entries.find { entry -> entry.value == it.value }?.key
                    code ?: it.value
                }
                FieldName.state.value -> {
                    // States are keyed by the country code found above, so a state name only
                    // becomes a code when the country was recognised.
                    val stateMap: Map<String, String>? = states[countryCode]
                    val stateCode: String? = stateMap?.entries?.find { entry -> entry.value == it.value }?.key
                    stateCode ?: it.value
                }
                else -> it.value
            }
            map[fieldName] = fieldValue
        }
        // Applied after the defaults, so form values win for any key both share.
        addressMap.putAll(map)
        
        val params = mapOf(
            FieldName.country.value to (map[FieldName.country.value] ?: ""),
            "addresses" to listOf(addressMap)
        )
        
        val result = applicantRepository.updateApplicant(applicantId, params, null)
        Result.success(result)
        
    } catch (e: Exception) {
        // Exceptions are converted by the common repository's mapper instead of propagating to the
        // caller.
        Result.failure(errorMapper.mapped(e))
    }
}
