package com.ixrevan.sns.internal.features.data.repository.dynamic

/** A loaded value and whether it came from the in-memory cache. */
data class SourceResult<out T>(val data: T, val fromCache: Boolean = false) {
    /**
     * Same as data. fromCache stays false unless a cached hit is passed as true.
     */
    fun value() = data
}
