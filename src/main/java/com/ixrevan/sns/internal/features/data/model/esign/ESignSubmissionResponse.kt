package com.ixrevan.sns.internal.features.data.model.esign

/** The applicant's e-signature submission: documents to sign, agreements and the OTP state. */
data class ESignSubmissionResponse(
    val status: Status?,
    val phone: String?,
    val documents: List<Document>?,
    val details: Details?,
) {
    enum class Status { ACTION_REQUIRED, COMPLETED, REJECTED }

    /**
     * Ids are numbers here but strings in EsignDocumentState, so the confirm request needs them
     * converted.
     */
    data class Document(val id: Int, val fileName: String?, val agreements: List<Agreement>?)

    data class Agreement(val id: String, val text: String?, val accepted: Boolean)

    data class Details(val agreement: AgreementDetails?, val otp: EsignOtpInfo?)

    data class AgreementDetails(val accepted: Boolean?, val items: List<AgreementItem>?)

    data class AgreementItem(val id: String?, val text: String?, val anchors: List<Anchor>?)

    data class Anchor(val title: String?, val url: String?)
}

/** An OTP sent for confirming the signature: its request id, code length, validity and whether it was confirmed. */
data class EsignOtpInfo(val requestId: String?, val codeLength: Int?, val ttlSeconds: Int?, val confirmed: Boolean?)

/**
 * The OTP code goes with the agreement states of each document.
 */
data class EsignConfirmRequest(val otp: EsignOtpRequest, val documents: List<EsignDocumentState>) {
    data class EsignOtpRequest(val code: String)

    data class EsignDocumentState(val id: String, val agreements: List<EsignAgreementState>)

    data class EsignAgreementState(val id: String, val accepted: Boolean)
}
