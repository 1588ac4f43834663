package com.ixrevan.sns.internal.features.data.model.common

import com.google.gson.annotations.SerializedName
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField

/** The applicant as GET applicant returns it. */
data class Applicant(
    val id: String,
    val clientId: String? = null,
    val country: String? = null,
    val flowType: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val levelName: String? = null,
    val info: ApplicantInfo? = null,
    val metadata: List<CustomField>? = null,
    val review: Review? = null,
    @SerializedName("steps") private val stepList: List<ApplicantDocuments.ApplicantDocument>? = null,
) {
    /**
     * Rebuilt on each read from the raw steps. Without steps it holds an empty list.
     */
    val documents: ApplicantDocuments get() = ApplicantDocuments(stepList.orEmpty())
    val levelInfo: LevelInfo? get() = levelName?.let { LevelInfo(it) }

    fun id() = id
    /**
     * The top-level country wins, and the one in info is used only when it is absent.
     */
    fun country() = country ?: info?.country

    /**
     * When several steps share [type], the first one is returned. Null when there are none.
     */
    fun findDocument(type: DocumentType) = documents.documents.firstOrNull { it.type == type }

    /** The document kinds accepted for the step of [type]. */
    fun documentFields(type: DocumentType): List<DocumentField>? = findDocument(type)?.types?.mapNotNull { DocumentField.fromValue(it) }

    /**
     * A null or unknown review status maps to Init.
     */
    fun reviewStatus(): ReviewStatusType = ReviewStatusType.from(review?.reviewStatus)
    /**
     * Only "completed" counts as finalized, so pending or onHold applicants are not.
     */
    fun isFinalized() = review?.reviewStatus == "completed"

    fun sdkState(): SNSSDKState =
        SNSSDKState.from(review?.reviewStatus, review?.reviewAnswer, review?.rejectType, review?.moderationComment)

    data class LevelInfo(val levelName: String)

    data class Review(val reviewStatus: String?, val reviewAnswer: String?, val rejectType: String?, val moderationComment: String?)

    data class ApplicantInfo(
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val legalName: String? = null,
        val tin: String? = null,
        val dob: String? = null,
        val gender: String? = null,
        val country: String? = null,
        val nationality: String? = null,
        val countryOfBirth: String? = null,
        val stateOfBirth: String? = null,
        val placeOfBirth: String? = null,
        val addresses: List<Map<String, String>>? = null,
    )

    data class ApplicantDocuments(val documents: List<ApplicantDocument>) {
        /** One required step: its type, the accepted document sub-types and its review status (init, pending, approved, rejected). */
        data class ApplicantDocument(
            @SerializedName("idDocSetType") val typeName: String,
            val types: List<String>? = null,
            val status: String? = null,
            val comment: String? = null,
            val videoRequired: String? = null,
        ) {
            /**
             * Derived from typeName on each read, so every type check follows the server name.
             */
            val type get() = DocumentType(typeName)
            val isIdentity get() = type.isIdentity
            val isVideo get() = type.isVideo
            /**
             * Unlike isVideo, this matches only VIDEO_IDENT.
             */
            val isGenericVideo get() = typeName == "VIDEO_IDENT"

            /**
             * Missing sub-types become an empty list.
             */
            fun toDocument() = Document(type, types.orEmpty())
        }
    }
}

enum class ReviewStatusType(val value: String) {
    Init("init"), Pending("pending"), Completed("completed"), OnHold("onHold");

    companion object {
        fun from(value: String?) = values().firstOrNull { it.value == value } ?: Init
    }
}
