/*
 * Loops until the given scope is cancelled, waiting and then launching a data refresh as a child
 * of that scope. The loop does not wait for each refresh to finish, so refreshes can overlap.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PeriodicUpdateLoop(
    private val repository: DataRepository
) : suspend (CoroutineScope) -> Unit {

    // Refreshes the data every two minutes for as long as the scope stays active.
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(120_000L)
            // Delay only reacts to cancellation of the calling coroutine, so this check also stops
            // the loop when the passed scope is cancelled separately.
            scope.ensureActive()
            AppLogger.log("DataRepository", "Manually updating data")

            scope.launch {
                // False matches ordinary updates; only the full-update socket event passes true.
                repository.refreshData(false, this)
            }
        }
    }
}
