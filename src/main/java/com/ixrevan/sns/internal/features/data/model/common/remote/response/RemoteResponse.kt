package com.ixrevan.sns.internal.features.data.model.common.remote.response

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.model.common.Applicant

/** GET applicant/data: the applicant of the token, and of its level variant when the level has one. */
data class RemoteResponse(val item: Applicant?, val variant: Applicant?, val description: String?)

object ResponseMapper {
    /**
     * A response without an item fails as an API error carrying the server's description.
     */
    fun toApplicant(response: RemoteResponse): Applicant = response.item ?: throw SNSException.Api(response.description ?: "No applicant")

    /**
     * Falls back to the main applicant without a variant, so it also throws when both are missing.
     */
    fun toApplicantVariant(response: RemoteResponse): Applicant = response.variant ?: toApplicant(response)
}
