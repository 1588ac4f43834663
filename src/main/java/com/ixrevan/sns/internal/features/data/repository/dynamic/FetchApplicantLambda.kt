/*
 * Wraps loading the applicant through the repository's applicant source as a suspend function
 * value that receives a coroutine scope.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal class FetchApplicantLambda(
    private val repository: DataRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repository.applicantSource.loadApplicant()
    }
}
