/*
 * Wraps a documents fetch from the repository's status source as a no-argument suspend function
 * that returns the source's result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.DocumentsData

internal class FetchDocumentsLambda(
    private val repository: DataRepository,
    private val useCache: Boolean
) : suspend () -> SourceResult<DocumentsData> {

    /**
     * The cache flag is fixed at construction and passed unchanged on every call.
     */
    override suspend fun invoke(): SourceResult<DocumentsData> {
        return repository.statusSource.getDocuments(useCache)
    }
}
