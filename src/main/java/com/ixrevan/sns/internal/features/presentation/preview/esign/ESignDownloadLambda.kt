/*
 * Downloads one e-sign document as a suspend block run in a coroutine scope: it names the file,
 * saves it through the view model's downloader, and reports the result back to the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

import kotlinx.coroutines.CoroutineScope

class ESignDownloadLambda(
    private val documentId: Int,
    private val viewModel: ESignViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ESignLogger.log("SNSESignViewModel", "onDocumentClick: downloading " + documentId)
        // With no submission response, nothing is downloaded or reported.
        val response = viewModel.submissionResponse ?: return

        // Find document name
        val doc = response.documents?.find { it.id == documentId }
        // A fileName of "a.pdf" gives "esign_a.pdf". The time-based fallback adds ".pdf" itself.
        val documentName = doc?.fileName?.let { "esign_$it" } ?: "esign_${System.currentTimeMillis()}.pdf"

        viewModel.fileDownloader.downloadAndSave(
            viewModel.documentFile,
            viewModel.applicantRepository,
            documentId,
            documentName
        ).onSuccess { downloadedFile ->
            viewModel.handleFileDownloadSuccess(documentId, downloadedFile)
        }.onFailure { error ->
            viewModel.handleFileDownloadFailed(documentId, error)
        }
    }
}
