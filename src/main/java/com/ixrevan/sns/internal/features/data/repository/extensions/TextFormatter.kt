package com.ixrevan.sns.internal.features.data.repository.extensions

import android.content.Context
import com.ixrevan.sns.internal.core.common.formatSpanned
import com.ixrevan.sns.internal.core.common.resolveText

/** Resolves string keys and renders their simple HTML for display. */
class TextFormatter(private val context: Context) {
    /**
     * The key is resolved first. Formatting runs on the resolved text, not on the key.
     */
    fun format(text: CharSequence): CharSequence = text.resolveText(context).formatSpanned(context)
}
