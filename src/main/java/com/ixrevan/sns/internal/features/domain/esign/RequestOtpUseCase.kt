package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.EsignOtpInfo
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository

/** Asks the server to send the signing code to the applicant's phone. */
internal open class RequestOtpUseCase {
    suspend fun requestOtp(applicantRepository: ApplicantRepository): Result<EsignOtpInfo> = try {
        // A null reply becomes a failure. Errors are returned as caught, without mapping to SNS
        // exceptions.
        applicantRepository.requestESignOtp()?.let { Result.success(it) } ?: Result.failure(SNSGeneralException("No OTP"))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
