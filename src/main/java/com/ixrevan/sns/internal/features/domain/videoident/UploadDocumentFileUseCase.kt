/*
 * Uploads a document file for the current applicant and returns the uploaded document in a Result.
 * It reads the applicant and its documents from the dynamic repository to settle the upload
 * country, then hands the file and document type data to the applicant repository. A null upload
 * or any exception becomes a failure.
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
import java.io.File

internal class UploadDocumentFileUseCase(
    val commonRepository: CommonRepository,
    val applicantRepository: ApplicantDataRepository,
    private val dynamicRepository: DynamicRepository
) {

    suspend operator fun invoke(
        docType: DocumentType,
        docSubType: String,
        idDocSetType: IdentitySide,
        requiredDocumentCountry: String?,
        file: File
    ): Result<UploadedDocument> {
        return try {
            val applicant = dynamicRepository.getApplicant()
            // Documents are fetched even when a required country is given, so a failure here also
            // fails the upload.
            val documentsResult = dynamicRepository.getApplicantResult(true)
            // Example: with no required country and documents whose countries are null, empty and
            // "FRA", "FRA" is used; with no such document the applicant's country applies, and the
            // fixed literal only when that is null too.
            val allDocuments = documentsResult.value().documents()
            // Without a required country, use the first document country, then the applicant's one
            val documentCountry = requiredDocumentCountry
                ?: allDocuments.firstOrNull { !it.country.isNullOrEmpty() }?.country ?: applicant.country() ?: "ATA"

            val uploadedDocument = applicantRepository.uploadDocument(
                applicantId = applicant.id(),
                country = documentCountry,
                file,
                docSubType = docSubType,
                idDocSetType = idDocSetType,
                docType = docType
            )
            // A null upload carries no exception to map, so it becomes SNSException.Unknown
            // instead.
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
