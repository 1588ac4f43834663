/*
 * Wraps a status fetch from the repository's applicant status source as a no-argument suspend
 * function that returns the source's result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.StatusData

internal class FetchStatusLambda(
    private val repository: DataRepository,
    private val useCache: Boolean,
    private val id: String?
) : suspend () -> SourceResult<StatusData> {

    /**
     * The cache flag and the nullable id are captured once and reused on each invocation.
     */
    override suspend fun invoke(): SourceResult<StatusData> {
        return repository.applicantStatusSource.fetchStatus(useCache, id)
    }
}
