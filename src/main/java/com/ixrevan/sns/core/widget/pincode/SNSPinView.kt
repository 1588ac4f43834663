package com.ixrevan.sns.core.widget.pincode

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A digit-only code field that reports the code once [pinLength] digits are entered. */
class SNSPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnTextCompleteListener {
        /** Returns false when the code is rejected, which clears the field. */
        fun onTextComplete(text: String): Boolean
    }

    var pinLength = 6
        set(value) {
            field = value
            // LengthFilter caps input at pinLength, so typing or pasting cannot go past it.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }
    var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // A property initializer skips the setter, so this self-assignment installs the default
        // length filter.
        pinLength = pinLength
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // Fires when the length reaches exactly pinLength. Clearing triggers this again at
                // length 0, which does nothing.
                if (s.length == pinLength && onTextCompleteListener?.onTextComplete(s.toString()) == false) s.clear()
            }
        })
    }
}
