package com.ixrevan.sns.internal.features.data.model.common

/** A verification step type as the server names it (IDENTITY, SELFIE, PROOF_OF_RESIDENCE, APPLICANT_DATA, E_SIGN …). */
data class DocumentType(val value: String) {
    /**
     * Matches any type starting with IDENTITY, e.g. IDENTITY2.
     */
    val isIdentity get() = value == IDENTITY || value.startsWith("IDENTITY")
    /**
     * Each check compares exact server names. E_SIGN matches none of them.
     */
    val isPhoto get() = value == PROOF_OF_RESIDENCE || value == "INVESTABILITY" || value == "COMPANY"
    val isCountry get() = value == "QUESTIONNAIRE_COUNTRY"
    val isFields get() = value == APPLICANT_DATA
    val isPersonal get() = value == "PHONE_VERIFICATION" || value == "EMAIL_VERIFICATION"
    val isVideo get() = value == SELFIE || value == "VIDEO_SELFIE"
    val isBasic get() = value == "QUESTIONNAIRE"
    val isChoice get() = value == "E_KYC" || value == "GEOLOCATION"
    val isCard get() = value == "BANK_CARD"

    companion object {
        const val IDENTITY = "IDENTITY"
        const val SELFIE = "SELFIE"
        const val PROOF_OF_RESIDENCE = "PROOF_OF_RESIDENCE"
        const val APPLICANT_DATA = "APPLICANT_DATA"
        const val E_SIGN = "E_SIGN"
    }
}
