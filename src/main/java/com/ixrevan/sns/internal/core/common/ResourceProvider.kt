package com.ixrevan.sns.internal.core.common

import android.content.Context

/** Texts of the app's resources by name, for keys the server did not send. */
class ResourceProvider(private val context: Context) {
    /**
     * getIdentifier gives 0 for an unknown name, which becomes null here.
     */
    fun getString(name: String): String? =
        context.resources.getIdentifier(name, "string", context.packageName).takeIf { it != 0 }?.let { context.getString(it) }
}
