package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.core.data.network.SNSApi
import com.ixrevan.sns.internal.core.data.network.SNSNetwork
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentItem
import com.ixrevan.sns.internal.features.data.model.common.remote.UploadedDocument
import com.ixrevan.sns.internal.features.data.model.common.remote.response.SettingsResponse
import java.io.File
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Applicant data and document uploads. */
class ApplicantDataRepository internal constructor(private val api: SNSApi) {
    /**
     * Both keys are always in the body, so a null unsetFields goes to the server as a null value,
     * not as a missing key.
     */
    suspend fun updateFields(applicantId: String, fields: Map<String, Any?>, unsetFields: List<String>?) =
        api.updateFields(applicantId, mapOf("fields" to fields, "unsetFields" to unsetFields))

    suspend fun updateApplicant(applicantId: String, email: String?, phone: String?, metadata: List<CustomField>, unsetFields: List<String>?): Applicant =
        api.updateApplicant(applicantId, mapOf("email" to email, "phone" to phone, "metadata" to metadata, "unsetFields" to unsetFields))

    /**
     * Map plus lets the right side win, so this unsetFields replaces any "unsetFields" entry
     * already in info.
     */
    suspend fun updateApplicant(applicantId: String, info: Map<String, Any?>, unsetFields: List<String>?): Applicant.ApplicantInfo =
        api.updateInfo(applicantId, info + ("unsetFields" to unsetFields))

    suspend fun resolveLocation(applicantId: String, location: Map<String, Any?>) = api.resolveLocation(applicantId, location)

    suspend fun getDocuments(): List<RemoteDocumentItem> = api.documents()

    suspend fun getAddressDefaults(applicantId: String): Map<String, String>? = api.addressDefaults(applicantId)

    suspend fun loadSettings(settingsId: String): SettingsResponse = api.settings(settingsId)

    /**
     * The file is streamed as the request body and keeps its own name as the part's file name.
     */
    suspend fun uploadDocument(applicantId: String, country: String, file: File, docSubType: String, idDocSetType: IdentitySide, docType: DocumentType) =
        upload(applicantId, country, docSubType, idDocSetType, docType, file.name, file.asRequestBody(OCTET))

    /**
     * The whole stream is read into memory and closed before the request starts. A stream has no
     * name, so the part is called "document".
     */
    suspend fun uploadDocument(applicantId: String, country: String, input: InputStream, docSubType: String, idDocSetType: IdentitySide, docType: DocumentType) =
        upload(applicantId, country, docSubType, idDocSetType, docType, "document", input.use { it.readBytes() }.toRequestBody(OCTET))

    private suspend fun upload(
        applicantId: String, country: String, docSubType: String, side: IdentitySide, docType: DocumentType, name: String, content: RequestBody,
    ): UploadedDocument? {
        // The descriptive fields go as a separate JSON part next to the file part.
        val metadata = SNSNetwork.gson.toJson(
            mapOf("idDocType" to docSubType, "idDocSetType" to docType.value, "idDocSubType" to side.value, "country" to country),
        )
        // The server reads the file from the multipart field named "content".
        return api.uploadDocument(applicantId, metadata.toRequestBody(JSON), MultipartBody.Part.createFormData("content", name, content))
    }

    private companion object {
        /**
         * Sent as raw bytes, whatever the actual image or PDF type is.
         */
        val OCTET = "application/octet-stream".toMediaType()
        val JSON = "application/json".toMediaType()
    }
}
