/*
 * Wraps a status request fetch from the repository's status request source as a no-argument
 * suspend function that returns the source's result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.StatusData

internal class FetchStatusRequestLambda(
    private val repository: DataRepository,
    private val useCache: Boolean,
    private val id: String?
) : suspend () -> SourceResult<StatusData> {

    /**
     * Both captured values reach the source unchanged, and a null id is forwarded as null.
     */
    override suspend fun invoke(): SourceResult<StatusData> {
        return repository.statusRequestSource.fetchStatusRequest(useCache, id)
    }
}
