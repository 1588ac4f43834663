package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.UploadedDocument
import java.io.InputStream

/** Uploads the photo of a step's document. */
internal abstract class PreviewUseCase {
    /**
     * Failures are returned as a failed Result.
     */
    abstract suspend fun upload(document: Document, photo: InputStream): Result<UploadedDocument>
}
