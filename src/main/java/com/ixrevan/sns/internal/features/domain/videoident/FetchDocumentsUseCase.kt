/*
 * Fetches the applicant's remote documents and returns them in a Result: success holds the list
 * from the applicant repository, and any exception becomes a failure built by ErrorMapper from the
 * common repository and that exception.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentItem
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class FetchDocumentsUseCase(
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantDataRepository
) {

    suspend operator fun invoke(): Result<List<RemoteDocumentItem>> {
        return try {
            val documents = applicantRepository.getDocuments()
            Result.success(documents)
        } catch (e: Exception) {
            // Exceptions never escape invoke, so callers must read the Result instead of catching.
            Result.failure(
                ErrorMapper.mapError(
                    commonRepository,
                    e
                )
            )
        }
    }
}
