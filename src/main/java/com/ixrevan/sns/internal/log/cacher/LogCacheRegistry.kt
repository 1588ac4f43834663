/*
 * Tracks registered LogFlushable objects in an insertion-ordered synchronized set and flushes
 * every one from a single-threaded coroutine scope; once shutdown cancels that scope, flushAll
 * starts no work.
 */
package com.ixrevan.sns.internal.log.cacher

import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal object LogCacheRegistry {

    // Flushing runs on a single background thread
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    val flushables: MutableSet<LogFlushable> = Collections.synchronizedSet(LinkedHashSet())

    fun register(flushable: LogFlushable) = flushables.add(flushable)

    fun unregister(flushable: LogFlushable) = flushables.remove(flushable)

    fun shutdown() {
        scope.cancel()
    }

    fun flushAll() {
        scope.launch {
            // Copying under the set's lock stops register or unregister from altering it
            // mid-iteration; all flushes share the one thread.
            synchronized(flushables) { flushables.toList() }.map { async { it.flush() } }.awaitAll()
        }
    }
}
