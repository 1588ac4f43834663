/*
 * Keeps an id across saved instance state. Call restoreFromBundle first, or saveToBundle stores
 * null.
 */
package com.ixrevan.sns.core.presentation.util

import android.os.Bundle
import java.util.UUID

internal class FragmentUniqueId {

    var uniqueId: String? = null
        private set

    fun saveToBundle(bundle: Bundle) {
        bundle.putString(fragmentUniqueIdKey, uniqueId)
    }

    fun restoreFromBundle(bundle: Bundle?) {
        // Only a null bundle creates a new UUID. A bundle without the key gives the default
        // instead.
        uniqueId = bundle?.getString(fragmentUniqueIdKey, "") ?: UUID.randomUUID().toString()
    }

    companion object {
        const val fragmentUniqueIdKey = "fragment_unique_id"
    }
}
