/*
 * Updates the current applicant in two repository calls and wraps the result in an Outcome. run
 * reads the applicant once, filters the submitted fields, merges one address into the stored
 * address list and sends the fields together with the unset list. It then merges the stored
 * metadata with the new custom fields and sends email, phone, those values and the unset core
 * fields, returning the updated applicant. Any exception from either step becomes a Failure.
 */
package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.Outcome
import com.ixrevan.sns.internal.features.data.model.common.isExcludedFieldName
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class ApplicantDataInteractor(
    repository: CommonRepository,
    private val applicantRepository: ApplicantDataRepository,
    private val dynamicRepository: DynamicRepository,
) : BaseUseCase<ApplicantDataInteractor.Params, Applicant>(repository) {

    /**
     * Secondary constructor that takes all three repositories from the core domain module.
     */
    constructor(coreDomainModule: CoreDomainModule) : this(
        repository = coreDomainModule.commonRepository,
        applicantRepository = coreDomainModule.applicantDataRepository,
        dynamicRepository = coreDomainModule.dynamicRepository
    )

    data class Params(
        val fields: Map<String, Any>,
        val unsetFields: List<String>?,
        val customFields: List<CustomField>,
        val unsetCoreFields: List<String>?,
    )

    override suspend fun run(params: Params): Outcome<Exception, Applicant> {
        return try {
            // The applicant is read once before any update, so the stored addresses and metadata
            // used below are pre-update values, and its id keys both update calls.
            val applicant = dynamicRepository.getApplicant()
            val applicantId = applicant.id

            // Excluded field names are dropped and the copy is mutable so the addresses entry can
            // be replaced; email and phone are still read from the unfiltered params.fields.
            val data = params.fields.filterKeys { !it.isExcludedFieldName() }.toMutableMap()
            (data["addresses"] as? List<*>)?.let { fields ->
                // update only 1 current address
                val addresses = fields.mapNotNull { it as? Map<*, *> }
                // Only the first map in the incoming list is used: it replaces the first stored
                // address and the rest are kept, e.g. stored [A, B, C] with incoming [X, Y] gives
                // [X, B, C], and no stored addresses gives [X].
                val newAddresses = addresses.firstOrNull()?.let { address ->
                    fun List<Any>?.append(address: Any?) = mutableListOf<Any?>().also { ret ->
                        ret.add(address)
                        this?.drop(1)?.let { ret.addAll(it) }
                    }
                    applicant.info?.addresses.append(address)
                }

                // If the incoming list holds no maps, the addresses entry is sent unchanged.
                if (newAddresses != null) {
                    data["addresses"] = newAddresses.toList()
                }
            }

            // Runs before the applicant update; if it throws, that update is skipped and a Failure
            // is returned.
            applicantRepository.updateFields(applicantId, data, params.unsetFields)
            // Custom fields overwrite stored metadata entries with the same name, so stored a=1,
            // b=2 plus custom b=3 sends a=1, b=3.
            val exportedValues = applicant.metadata?.associate { it.key to it.value }?.toMutableMap() ?: mutableMapOf()
            params.customFields.forEach { exportedValues[it.name] = it.value }

            // A missing key gives null, while a non-string value throws and ends as a Failure.
            val email = params.fields[FieldName.email.value] as String?
            val phone = params.fields[FieldName.phone.value] as String?
            val updatedExportedValues = exportedValues.map { CustomField(it.key, it.value) }

            val updatedApplicant = applicantRepository.updateApplicant(
                applicantId,
                email,
                phone,
                updatedExportedValues,
                params.unsetCoreFields
            )
            Outcome.Success(updatedApplicant)
        } catch (error: Exception) {
            Outcome.Failure(error)
        }
    }
}
