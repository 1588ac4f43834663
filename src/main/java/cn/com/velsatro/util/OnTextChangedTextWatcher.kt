package cn.com.velsatro.util

import android.text.Editable
import android.text.TextWatcher

/** Only onTextChanged is forwarded, with the new text. */
open class OnTextChangedTextWatcher(private val customOnTextChanged: (CharSequence?) -> Unit) : TextWatcher {

    /**
     * Called for every change, setText included. The class is open, so subclasses may override the
     * empty callbacks.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        customOnTextChanged.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
