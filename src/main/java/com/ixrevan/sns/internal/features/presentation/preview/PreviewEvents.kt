package com.ixrevan.sns.internal.features.presentation.preview

import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.features.data.model.common.Document

/**
 * Only groups the preview events; it holds no state.
 */
class PreviewEvents {
    /** The document's photo is uploaded: the step is done. */
    data class DocumentPreviewEvent(val document: Document) : BaseViewModel.Event
}
