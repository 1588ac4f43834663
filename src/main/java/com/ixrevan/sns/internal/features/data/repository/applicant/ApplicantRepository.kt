package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.core.data.network.SNSApi
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignConfirmRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignOtpInfo

/** The applicant's e-signature and id submissions. */
class ApplicantRepository internal constructor(private val api: SNSApi) {
    suspend fun getESignSubmission(): ESignSubmissionResponse? = api.esignSubmission()

    suspend fun submitId(id: Int) = api.submitId(id)

    /**
     * The whole file is held in memory as one array, so large documents cost their full size in
     * heap.
     */
    suspend fun downloadESignFile(index: Int): ByteArray = api.esignFile(index).bytes()

    suspend fun requestESignOtp(): EsignOtpInfo? = api.esignOtp()

    suspend fun confirmESign(request: EsignConfirmRequest): ESignSubmissionResponse? = api.esignConfirm(request)
}
