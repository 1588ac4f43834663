package com.ixrevan.sns.internal.core.common

object CoreCommon {
    /** Gives memory back before a retry after an OutOfMemoryError. */
    object MemoryCleaner {
        fun clean() {
            // Collects unreachable objects first, so the finalizers run next can release what they
            // hold before the retry.
            System.gc()
            System.runFinalization()
        }
    }
}
