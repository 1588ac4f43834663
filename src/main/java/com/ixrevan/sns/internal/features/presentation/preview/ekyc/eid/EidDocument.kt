package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import com.ixrevan.sns.internal.features.data.model.common.Document

/** The identity document read from its chip, for the step of [document]. */
data class EidDocument(val document: Document, val documentNumber: String?, val country: String?)
