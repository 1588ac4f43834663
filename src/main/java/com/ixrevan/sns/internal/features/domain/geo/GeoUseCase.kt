package com.ixrevan.sns.internal.features.domain.geo

import com.ixrevan.sns.internal.features.data.model.common.FormField

/** The address fields of a step, filled with what is known of the applicant. */
internal interface GeoUseCase {
    /**
     * Failures are returned as a failed Result, not thrown.
     */
    suspend fun fetch(documentType: String): Result<List<FormField>>
}
