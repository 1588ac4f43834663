package com.ixrevan.sns.core.presentation.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSTheme
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.internal.core.common.CoreServices

/** Icons and theme metrics for views built in code. */
class IconHelper private constructor() {
    fun getTheme(): SNSTheme? = CoreServices.theme

    /**
     * Only a TextAlignment yields its raw value. Other stored types give their toString, and a
     * missing key gives null.
     */
    fun getStringMetric(theme: SNSTheme, element: SNSMetricElement): String? = when (val v = theme.metrics[element.key]) {
        is SNSThemeMetric.TextAlignment -> v.value
        null -> null
        else -> v.toString()
    }

    fun applyTextAlignment(view: TextView, alignment: String) {
        // Anything but "left" or "right", including "center", centres the text.
        view.gravity = when (alignment) {
            SNSThemeMetric.TextAlignment.LEFT.value -> Gravity.START
            SNSThemeMetric.TextAlignment.RIGHT.value -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
    }

    companion object {
        /**
         * The one shared instance, since the constructor is private.
         */
        val instance = IconHelper()

        /**
         * Goes through the configured icon handler, so a custom handler replaces the default
         * drawable lookup.
         */
        fun resolveIcon(context: Context, name: String): Drawable? = CoreServices.iconHandler.onResolveIcon(context, name)
    }
}
