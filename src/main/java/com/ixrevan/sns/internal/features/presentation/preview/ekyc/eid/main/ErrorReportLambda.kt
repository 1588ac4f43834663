package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.data.model.common.DataResult
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidDocument
import kotlinx.coroutines.CoroutineScope

// Wraps the document and button action into an error result and reports it through the host.
internal class ErrorReportLambda(
    private val document: EidDocument,
    private val buttonAction: EidMainTypes.ButtonAction,
    private val host: EidMainTypes,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The document and button action travel together inside the error result, so the host
        // receives both in one object.
        val result = DataResult.DataResultError(document, buttonAction)
        // The document type is read from the host when this runs, not when the lambda is built.
        host.throwError(result, host.getDocumentType())
    }
}
