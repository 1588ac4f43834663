package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentItem

/**
 * Holds the uploaded documents in the order given. documents() returns that same list.
 */
data class DocumentsData(private val items: List<RemoteDocumentItem>) {
    fun documents() = items
}
