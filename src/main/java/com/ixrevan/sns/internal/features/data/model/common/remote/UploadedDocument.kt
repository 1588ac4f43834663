package com.ixrevan.sns.internal.features.data.model.common.remote

/** What the server answers for an uploaded document image. */
data class UploadedDocument(val imageId: String?, val idDocType: String?, val idDocSubType: String?, val country: String?)

/** A document the applicant has uploaded, as GET applicant/documents lists it. */
data class RemoteDocumentItem(val imageId: String?, val idDocSetType: String?, val idDocType: String?, val country: String?, val reviewAnswer: String?)
