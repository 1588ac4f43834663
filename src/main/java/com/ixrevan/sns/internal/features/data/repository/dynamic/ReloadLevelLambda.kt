/*
 * Wraps reloading the level through the repository's level source as a suspend function value that
 * receives a coroutine scope.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal class ReloadLevelLambda(
    private val repository: DataRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repository.levelSource.reloadLevel()
    }
}
