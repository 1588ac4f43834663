/*
 * Wraps the repository's document clearing as a suspend function value that receives a coroutine
 * scope.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal class ClearDocumentsLambda(
    private val repository: DataRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repository.clearDocuments()
    }
}
