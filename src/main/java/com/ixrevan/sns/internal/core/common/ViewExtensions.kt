package com.ixrevan.sns.internal.core.common

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import java.io.InputStream
import java.io.OutputStream
import kotlin.properties.ReadOnlyProperty

/**
 * Uses the system density, not a context's; e.g. 8 dp at density 2.5 gives 20 px.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/** A text that names a string ("sns_…" key) becomes the server's or the app's text for it; other text stays as is. */
fun CharSequence.resolveText(context: Context): CharSequence {
    val key = toString()
    // Only "sns_" keys are looked up; the server's strings win over the app's resources.
    if (!key.startsWith("sns_")) return this
    CoreServices.strings[key]?.let { return it }
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    // An unknown key is shown as the key itself.
    return if (id != 0) context.getText(id) else this
}

/** Renders simple HTML (links, bold) and colors the links with [linkColor] when given. */
fun CharSequence.formatSpanned(context: Context, linkColor: Int? = null): CharSequence {
    // Styled text and text without '<' skip HTML parsing, so plain text keeps its characters as
    // written.
    if (this is Spanned || !contains('<')) return this
    val spanned = SpannableString(HtmlCompat.fromHtml(toString(), HtmlCompat.FROM_HTML_MODE_COMPACT))
    linkColor?.let { color ->
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach {
            // The color is laid over the link's range; the URLSpan stays, so the link still works.
            spanned.setSpan(ForegroundColorSpan(color), spanned.getSpanStart(it), spanned.getSpanEnd(it), 0)
        }
    }
    return spanned
}

fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    // Null and empty text both hide the view, and GONE takes no space in the layout.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun setHidden(view: View, hidden: Boolean) {
    view.visibility = if (hidden) View.GONE else View.VISIBLE
}

/** Makes the links of the text clickable and hands their URL to [onClick] instead of opening it. */
fun TextView.setLinkClickListener(onClick: ((String) -> Unit)?) {
    // A null listener leaves the view's links and movement method as they were.
    if (onClick == null) return
    movementMethod = LinkMovementMethod.getInstance()
    // Runs on every layout, so links in text set later are replaced too; spans already replaced
    // are no longer URLSpans and are skipped.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val text = text as? Spanned ?: return@addOnLayoutChangeListener
        // A Spanned that is not Spannable is copied, and the copy is set back below.
        val spannable = text as? android.text.Spannable ?: SpannableString(text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // The URLSpan is removed so a click no longer opens the URL itself.
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(span.url)
            }, start, end, 0)
        }
        // Only a copy needs setText; a Spannable text was changed in place.
        if (spannable !== text) setText(spannable)
    }
}

fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Copies and closes both streams; false when the copy failed. */
fun copyStream(input: InputStream, output: OutputStream): Boolean = try {
    // use closes both streams even when copyTo throws.
    input.use { i -> output.use { o -> i.copyTo(o) } }
    true
} catch (e: java.io.IOException) {
    // Only an IOException gives false; any other exception reaches the caller.
    false
}

/** The fragment's view with [id], looked up on each read (null while the fragment has no view). */
fun <V : View> Fragment.bind(id: Int): ReadOnlyProperty<Fragment, V?> = ViewDelegates.bindView(this, id)

object ViewDelegates {
    fun <V : View> bindView(fragment: Fragment, id: Int): ReadOnlyProperty<Any?, V?> =
        ReadOnlyProperty { _, _ -> fragment.view?.findViewById(id) }
}

object CommonUtils {
    fun bindText(view: TextView, text: CharSequence?) = view.setTextOrHide(text)

    /**
     * Surrounding spaces are ignored, e.g. " 42 " gives 42; null, blank or non-numeric text gives
     * null.
     */
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()

    fun nameOf(any: Any): String = any.javaClass.simpleName
}

/**
 * Traditional Chinese (script Hant, or country TW, HK or MO) gives "zh-tw"; any other locale gives
 * its bare language, e.g. zh-CN gives "zh".
 */
object LanguageMapper {
    /** The server's language code for [locale]: the language, with the script for Chinese (zh-Hant). */
    fun map(locale: java.util.Locale): String =
        if (locale.language == "zh" && (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO"))) "zh-tw" else locale.language
}

/** The validators (regular expressions by field name) of the configuration; entries that are not strings are dropped. */
fun Map<String, Any?>.toValidators(): Map<String, String> = mapNotNull { (k, v) -> (v as? String)?.let { k to it } }.toMap()

object PathJoiner {
    /** The non-blank parts joined with '.', e.g. ["info", "", "country"] -> "info.country". */
    fun join(parts: List<String>): String = parts.filter { it.isNotBlank() }.joinToString(".")
}

/**
 * An API error shows its own description first; a network error shows the session's text first and
 * its message only when that text is missing.
 */
object ErrorTextResolver {
    /** The text to show for [error]: the server's description, else the session's text for network or other failures. */
    fun resolve(error: Throwable, strings: com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings): String? =
        when (error) {
            is com.ixrevan.sns.core.data.model.SNSException.Api -> error.description ?: strings["sns_oops_fatal_title"]
            is com.ixrevan.sns.core.data.model.SNSException.Network -> strings["sns_oops_network_title"] ?: error.message
            else -> strings["sns_oops_fatal_title"] ?: error.message
        }
}
