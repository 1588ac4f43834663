package com.ixrevan.sns.internal.features.domain.geo

import com.google.gson.Gson
import com.ixrevan.sns.internal.core.domain.base.mapped
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/** The address form: the server's address defaults for the applicant, overlaid with the applicant's first address. */
internal class GeoAddressReader(
    private val applicantRepository: ApplicantDataRepository,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
    private val json: Gson,
) : GeoUseCase {
    override suspend fun fetch(documentType: String): Result<List<FormField>> = try {
        val applicant = dynamicRepository.getApplicant()
        // Right side wins: each key in the first address overrides the server default. No defaults
        // and no address give an empty map.
        val values = applicantRepository.getAddressDefaults(applicant.id).orEmpty() + applicant.info?.addresses?.firstOrNull().orEmpty()
        // Fields always come in ADDRESS order. Missing values are blank, and only REQUIRED names
        // are mandatory.
        Result.success(ADDRESS.map { name -> FormField(FieldTag.NamedFieldTag(name, required = name in REQUIRED), values[name.value].orEmpty()) })
    } catch (e: Exception) {
        Result.failure(commonRepository.mapped(e))
    }

    private companion object {
        val ADDRESS = listOf(FieldName.country, FieldName.state, FieldName.town, FieldName.street, FieldName.buildingNumber, FieldName.flatNumber, FieldName.postCode)
        /**
         * Must be a subset of ADDRESS; other names are never shown.
         */
        val REQUIRED = setOf(FieldName.country, FieldName.town, FieldName.street, FieldName.postCode)
    }
}
