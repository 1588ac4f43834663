package com.ixrevan.sns.internal.features.presentation.preview.esign

import kotlinx.coroutines.CoroutineScope

class ESignDownloadLambda(
    private val documentId: Int,
    private val function: ESignViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ESignLogger.log("SNSESignViewModel", "onDocumentClick: downloading " + documentId)
        // Without a submission response there is nothing to look up, so it returns silently.
        val response = function.submissionResponse ?: return

        // Find document name
        val doc = response.documents?.find { it.id == documentId }
        // A found fileName is only prefixed, e.g. "esign_a.pdf"; otherwise a timestamp name ends
        // in ".pdf".
        val documentName = doc?.fileName?.let { "esign_$it" } ?: "esign_${System.currentTimeMillis()}.pdf"

        // Each outcome is passed back to the view model, keyed by documentId.
        function.fileDownloader.downloadAndSave(
            function.documentFile,
            function.applicantRepository,
            documentId,
            documentName
        ).onSuccess { downloadedFile ->
            function.handleFileDownloadSuccess(documentId, downloadedFile)
        }.onFailure { error ->
            function.handleFileDownloadFailed(documentId, error)
        }
    }
}
