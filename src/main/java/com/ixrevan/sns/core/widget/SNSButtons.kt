package com.ixrevan.sns.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.ixrevan.sns.internal.core.common.CoreServices

/** A button colored from the theme: [backgroundName]/[contentName] when enabled, their "Disabled" variants otherwise. */
open class SNSButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
    backgroundName: String = "primaryButtonBackground",
    contentName: String = "primaryButtonContent",
) : MaterialButton(context, attrs, defStyleAttr) {
    init {
        // Without a theme, the Material style's colors, corners and font stay as they are.
        CoreServices.theme?.let { theme ->
            fun states(name: String) = theme.color(name)?.let { c ->
                ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(theme.color(name + "Disabled") ?: c, c))
            }
            // The disabled state set comes first because a ColorStateList takes the first matching
            // entry and the empty set matches every state. With no "<name>Disabled" color, the
            // enabled color is used for both states.
            states(backgroundName)?.let { backgroundTintList = it }
            states(contentName)?.let { setTextColor(it) }
            (theme.metrics["buttonCornerRadius"] as? Float)?.let { cornerRadius = it.toInt() }
            // Only the typeface is taken from the font; the text size stays the style's.
            theme.fonts["subtitle1"]?.let { typeface = it.typeface }
        }
    }
}

class SNSPrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle) :
    SNSButton(context, attrs, defStyleAttr)

/**
 * The outlined style gives this button a border that the primary one lacks.
 */
class SNSSecondaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonOutlinedStyle) :
    SNSButton(context, attrs, defStyleAttr, "secondaryButtonBackground", "secondaryButtonContent")

class SNSLinkButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.borderlessButtonStyle) :
    SNSButton(context, attrs, defStyleAttr, "linkButtonBackground", "linkButtonContent")


open class SNSImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)

class SNSImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageButton(context, attrs, defStyleAttr) {
    init {
        // Zero is a transparent color. It clears the default image-button background so only the
        // tinted icon shows.
        setBackgroundColor(0)
        CoreServices.theme?.color("navigationBarItem")?.let { imageTintList = ColorStateList.valueOf(it) }
    }
}
