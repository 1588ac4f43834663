/*
 * Uploads document content read from an InputStream for the current applicant and returns the
 * uploaded document in a Result. The country is chosen from the required value, the applicant's
 * documents or the applicant, all read through the dynamic repository, then the stream and type
 * data go to the applicant repository. Null uploads and exceptions become failures.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.remote.UploadedDocument
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import java.io.InputStream

internal class UploadDocumentStreamUseCase(
    val commonRepository: CommonRepository,
    val applicantRepository: ApplicantDataRepository,
    private val dynamicRepository: DynamicRepository
) {

    suspend operator fun invoke(
        docType: DocumentType,
        docSubType: String,
        idDocSetType: IdentitySide,
        requiredDocumentCountry: String?,
        input: InputStream
    ): Result<UploadedDocument> {
        return try {
            val applicant = dynamicRepository.getApplicant()
            // This call runs even when requiredDocumentCountry is set; if it throws, nothing is
            // uploaded and ErrorMapper shapes the failure.
            val documentsResult = dynamicRepository.getApplicantResult(true)
            // Example: requiredDocumentCountry "DEU" wins outright; if it is null and no document
            // has a non-empty country, applicant.country() is used, and the literal only if that
            // is null as well.
            val allDocuments = documentsResult.value().documents()
            // Without a required country, use the first document country, then the applicant's one
            val documentCountry = requiredDocumentCountry
                ?: allDocuments.firstOrNull { !it.country.isNullOrEmpty() }?.country ?: applicant.country() ?: "ATA"

            // The stream is passed on unchanged and is not closed here.
            val uploadedDocument = applicantRepository.uploadDocument(
                applicantId = applicant.id(),
                country = documentCountry,
                input,
                docSubType = docSubType,
                idDocSetType = idDocSetType,
                docType = docType
            )
            // Null means the repository produced no document without throwing, so it is reported
            // as SNSException.Unknown.
            if (uploadedDocument != null) {
                Result.success(uploadedDocument)
            } else {
                Result.failure(SNSException.Unknown())
            }
        } catch (e: Exception) {
            Result.failure(ErrorMapper.mapError(commonRepository, e))
        }
    }
}
