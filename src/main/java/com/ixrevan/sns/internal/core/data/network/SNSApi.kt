package com.ixrevan.sns.internal.core.data.network

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.StatusData
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteConfig
import com.ixrevan.sns.internal.features.data.model.common.remote.ServerEvent
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.GeoLocationResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentItem
import com.ixrevan.sns.internal.features.data.model.common.remote.UploadedDocument
import com.ixrevan.sns.internal.features.data.model.common.remote.response.SettingsResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignConfirmRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignOtpInfo
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** Endpoints of the verification server, relative to CoreServices.baseUrl. */
internal interface SNSApi {
    /**
     * A null [language] drops the lang query parameter.
     */
    @GET("applicant")
    suspend fun applicant(@Query("lang") language: String?): Applicant

    /** The texts of the SDK screens by key (sns_…) in [language]. */
    @GET("strings")
    suspend fun strings(@Query("lang") language: String): Map<String, String>

    /**
     * Paths have no leading '/', so they resolve under baseUrl's "/sns/", e.g. "config" becomes
     * ".../sns/config".
     */
    @GET("config")
    suspend fun config(@Query("lang") language: String): RemoteConfig

    /** Sends the host app's initial data (email, phone, fields) and returns the configuration. */
    @POST("config")
    suspend fun updateConfig(@Query("lang") language: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): RemoteConfig

    /** The applicant of [token] (not the session's current token). */
    @GET("applicant/data")
    suspend fun applicantData(@Header("X-Access-Token") token: String): RemoteResponse

    /**
     * A null [id] drops the id query parameter.
     */
    @GET("applicant/status")
    suspend fun status(@Query("id") id: String?): StatusData

    @GET("applicant/statusRequest")
    suspend fun statusRequest(@Query("id") id: String?): StatusData

    @POST("applicant/review")
    suspend fun submitForReview()

    /** Live-update events with an id above [after]. */
    @GET("events")
    suspend fun events(@Query("after") after: Long): List<ServerEvent>

    @GET("applicant/documents")
    suspend fun documents(): List<RemoteDocumentItem>

    @POST("applicant/{id}/fields")
    suspend fun updateFields(@Path("id") applicantId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>)

    @PATCH("applicant/{id}")
    suspend fun updateApplicant(@Path("id") applicantId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Applicant

    @PATCH("applicant/{id}/info")
    suspend fun updateInfo(@Path("id") applicantId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Applicant.ApplicantInfo

    @POST("applicant/{id}/geolocation")
    suspend fun resolveLocation(@Path("id") applicantId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): GeoLocationResponse

    @GET("applicant/{id}/addressDefaults")
    suspend fun addressDefaults(@Path("id") applicantId: String): Map<String, String>?

    @Multipart
    @POST("applicant/{id}/documents")
    suspend fun uploadDocument(@Path("id") applicantId: String, @Part("metadata") metadata: RequestBody, @Part content: MultipartBody.Part): UploadedDocument?

    @GET("settings")
    suspend fun settingsId(): Map<String, String>

    @GET("settings/{id}")
    suspend fun settings(@Path("id") settingsId: String): SettingsResponse

    /**
     * [id] goes into the path as a decimal number, e.g. 7 gives "applicant/ids/7".
     */
    @POST("applicant/ids/{id}")
    suspend fun submitId(@Path("id") id: Int)

    @GET("ekyc/config")
    suspend fun ekycConfig(): EkycPresenter.EkycConfig

    @POST("ekyc/submit")
    suspend fun ekycSubmit(@Body fields: Map<String, String>): RemoteResponse

    @POST("ekyc/confirm")
    suspend fun ekycConfirm(@Body body: Map<String, String>): RemoteResponse

    @POST("ekyc/resend")
    suspend fun ekycResend(): RemoteResponse

    @GET("esign/submission")
    suspend fun esignSubmission(): ESignSubmissionResponse?

    @GET("esign/files/{index}")
    suspend fun esignFile(@Path("index") index: Int): ResponseBody

    @POST("esign/otp")
    suspend fun esignOtp(): EsignOtpInfo?

    @POST("esign/confirm")
    suspend fun esignConfirm(@Body request: EsignConfirmRequest): ESignSubmissionResponse?
}
