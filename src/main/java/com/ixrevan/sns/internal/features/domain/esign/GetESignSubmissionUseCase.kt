/*
 * Fetches the applicant's e-sign submission and maps it to a Result: a null response becomes a
 * failure with a general SNS exception, and any Exception thrown by the repository is returned as
 * a failure instead of propagating.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository

internal class GetESignSubmissionUseCase {

    suspend fun fetchSubmission(
        applicantRepository: ApplicantRepository
    ): Result<ESignSubmissionResponse> {
        return try {
            applicantRepository.getESignSubmission()?.let { Result.success(it) }
                ?: Result.failure(SNSGeneralException())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
