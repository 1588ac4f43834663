/*
 * Sends an e-sign confirmation request through the applicant repository and wraps the response in
 * a Result, turning a null response into a failure with the message "Response null".
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignConfirmRequest
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository

internal class SubmitESignUseCase {

    suspend fun submit(
        applicantRepository: ApplicantRepository,
        request: EsignConfirmRequest
    ): Result<ESignSubmissionResponse> {
        return try {
            applicantRepository.confirmESign(request)?.let {
                Result.success(it)
            } ?: Result.failure(SNSGeneralException("Response null"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
