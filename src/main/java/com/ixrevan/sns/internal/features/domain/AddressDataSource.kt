package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.domain.videoident.UploadDocumentStreamUseCase
import java.io.InputStream

/** Uploads the proof-of-address document (its first accepted kind, e.g. UTILITY_BILL) for the applicant's country. */
internal class AddressDataSource(module: CoreDomainModule) : PreviewUseCase() {
    /**
     * Built once and reused for every upload of this source.
     */
    private val upload = UploadDocumentStreamUseCase(module.commonRepository, module.applicantRepository, module.dynamicRepository)

    /**
     * With no subtypes listed, "UTILITY_BILL" is used. Address proofs are always sent as the front
     * side.
     */
    override suspend fun upload(document: Document, photo: InputStream) =
        upload(document.type, document.subTypes.firstOrNull() ?: "UTILITY_BILL", IdentitySide.Front, null, photo)
}
