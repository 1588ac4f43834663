package com.ixrevan.sns.core.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

open class SNSTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle) :
    TextInputLayout(context, attrs, defStyleAttr)

/** An input whose prefix shows a country flag and dial code. */
class SNSFlaggedInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle) :
    SNSTextInputLayout(context, attrs, defStyleAttr) {
    fun setFlag(countryCode: String?, dialCode: String?) {
        val flag = countryCode?.takeIf { it.length == 2 }?.uppercase()?.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }?.joinToString("")
        // For "US" and "1" the prefix is the flag, a space and "+1". When only one part exists it
        // shows alone, and when neither does the prefix is removed.
        prefixText = listOfNotNull(flag, dialCode?.let { "+$it" }).joinToString(" ").ifEmpty { null }
    }
}

class SNSDateInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle) :
    SNSTextInputLayout(context, attrs, defStyleAttr)

class SNSDateTimeInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle) :
    SNSTextInputLayout(context, attrs, defStyleAttr)

/**
 * An edit text that can format its input by masks: in a mask '#' takes a digit, '*' any letter or digit and any
 * other character is inserted as typed; of several masks ("|"-separated) the shortest that holds the input is used.
 */
class SNSTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) :
    TextInputEditText(context, attrs, defStyleAttr) {
    private var masks: List<String> = emptyList()
    /**
     * Replacing the text re-enters afterTextChanged, and this flag stops that nested call from
     * formatting again.
     */
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // No masks means the text is left as typed. This check also lets format rely on
                // masks not being empty.
                if (formatting || masks.isEmpty()) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    fun setMasksString(masksString: String?) {
        // A null or blank string gives no masks. Sorting by length is what makes format's first
        // fit the shortest.
        masks = masksString?.split('|')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty().sortedBy { it.length }
        // Resetting the current text runs the watcher, so existing content is reformatted by the
        // new masks.
        text?.let { setText(it.toString()) }
    }

    private fun format(input: String): String {
        // Separators are dropped before matching, so literals already in the text are not counted
        // twice.
        val raw = input.filter { it.isLetterOrDigit() }
        // With "###-####" (7 places) and "(###) ###-####" (10 places), 8 characters select the
        // second mask. Input longer than every mask uses the longest, and the extra characters are
        // cut.
        val mask = masks.firstOrNull { m -> m.count { it == '#' || it == '*' } >= raw.length } ?: masks.last()
        val out = StringBuilder()
        var i = 0
        for (c in mask) {
            // Stops at the end of the input so trailing literals are not added; "12" under "(###)"
            // gives "(12".
            if (i >= raw.length) break
            // A non-digit at a '#' place ends the output there.
            when (c) {
                '#' -> if (raw[i].isDigit()) out.append(raw[i++]) else return out.toString()
                '*' -> out.append(raw[i++])
                else -> out.append(c)
            }
        }
        return out.toString()
    }
}
