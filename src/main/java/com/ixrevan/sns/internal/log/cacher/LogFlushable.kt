package com.ixrevan.sns.internal.log.cacher

/** A log sink that keeps lines in memory and writes them out on [flush]. */
interface LogFlushable {
    /**
     * Suspends while the kept lines are written out, so it must be called from a coroutine.
     */
    suspend fun flush()
}
