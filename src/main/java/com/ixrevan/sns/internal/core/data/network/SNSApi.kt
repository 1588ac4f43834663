package com.ixrevan.sns.internal.core.data.network

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import retrofit2.http.GET
import retrofit2.http.Query

/** Endpoints of the verification server, relative to CoreServices.baseUrl. */
internal interface SNSApi {
    @GET("applicant")
    suspend fun applicant(@Query("lang") language: String?): Applicant

    /** The texts of the SDK screens by key (sns_…) in [language]. */
    @GET("strings")
    suspend fun strings(@Query("lang") language: String): Map<String, String>
}
