/*
 * Bundles the applicant, form configuration, gender and country string maps, and a nested
 * countryStates map.
 */
package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.ApplicantFormData

/**
 * Leaving allCountries out makes it the same map as countries.
 */
internal data class ApplicantDataResources(
    val applicant: Applicant? = null,
    val appConfig: ApplicantFormData? = null,
    val genders: Map<String, String> = emptyMap(),
    val countries: Map<String, String> = emptyMap(),
    val allCountries: Map<String, String> = countries,
    val countryStates: Map<String, Map<String, String>> = emptyMap(),
)
