package cn.com.velsatro.common.view.custom

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A text view in which one part of its text (by default all of it) is an underlined link. */
class LinkSpanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Makes linkText (where it occurs in the current text; else the whole text) a link in linkColor calling onClick. */
    fun set(linkText: String? = null, linkColor: Int? = null, onClick: () -> Unit) {
        // Works on the text already set, so call it after setting the text. A later setText drops
        // the link.
        val content = text?.toString().orEmpty()
        // Only the first occurrence of linkText becomes the link.
        val start = linkText?.let { content.indexOf(it) }?.takeIf { it >= 0 } ?: 0
        // When linkText is null or absent, the whole text becomes the link.
        val end = if (linkText != null && content.indexOf(linkText) >= 0) start + linkText.length else content.length
        val spannable = SpannableString(content)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                // With a null linkColor, the theme's link colour is used.
                ds.color = linkColor ?: ds.linkColor
                ds.isUnderlineText = true
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
        // Without LinkMovementMethod, a ClickableSpan receives no taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight that a tapped span would otherwise get.
        highlightColor = Color.TRANSPARENT
    }
}
