package com.ixrevan.sns.internal.features.data.model.common

/** A document kind the applicant may upload for a step (PASSPORT, ID_CARD, DRIVERS, UTILITY_BILL …). */
data class DocumentField(val value: String) {
    companion object {
        /**
         * Blank values give null. Others are upper-cased, so "passport" and "PASSPORT" give equal
         * fields.
         */
        fun fromValue(value: String): DocumentField? = value.takeIf { it.isNotBlank() }?.let { DocumentField(it.uppercase()) }
    }
}
