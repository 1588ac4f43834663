package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.ixrevan.sns.internal.core.common.CoreServices

/** A text view styled from the SDK theme's font [fontName] and color [colorName] when the host set them. */
open class SNSTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    fontName: String = "body",
    colorName: String = "contentNeutral",
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Without a theme, or without the named font or color, the values from XML or the style
        // stay.
        CoreServices.theme?.let { theme ->
            theme.fonts[fontName]?.let {
                typeface = it.typeface
                // The size is in sp, so the user's font scale still applies.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it.size.toFloat())
            }
            theme.color(colorName)?.let { setTextColor(it) }
        }
    }
}

class SNSH1TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "headline1", "contentStrong")

class SNSH2TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "headline2", "contentStrong")

class SNSSubtitle1TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "subtitle1", "contentStrong")

class SNSSubtitle1WeakTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "subtitle1", "contentWeak")

class SNSSubtitle2TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "subtitle2", "contentNeutral")

class SNSBodyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "body", "contentNeutral")

class SNSCaptionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "caption", "contentWeak")

/** Shows the elapsed recording time as m:ss. */
class SNSRecorderTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "caption", "contentCritical") {
    fun setElapsedSeconds(seconds: Int) {
        // Minutes are not capped: 125 gives "2:05" and 3725 gives "62:05".
        text = "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
