package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

/**
 * Passes each ID, parsed as an integer, to the applicant repository
 * and returns the IDs that were submitted.
 */
internal class SubmitIdsUseCase(
    val commonRepository: CommonRepository,
    val applicantRepository: ApplicantRepository
) {

    suspend fun submitIds(ids: List<String>): Result<List<String>> {
        return try {
            val result = mutableListOf<String>()
            ids.forEach {
                // toInt throws on a non-numeric ID, which ends the loop; IDs submitted before it
                // stay submitted but the whole call returns failure.
                applicantRepository.submitId(it.toInt())
                result.add(it)
            }
            // On success the list holds every input ID in input order, duplicates included.
            Result.success(result)
        } catch (e: Exception) {
            // Any exception, including parse errors, is mapped into a failure rather than
            // rethrown.
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }
}
