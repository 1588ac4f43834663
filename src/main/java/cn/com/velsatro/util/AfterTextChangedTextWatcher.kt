/*
 * Wraps one lambda as a TextWatcher: only the after-change callback passes its Editable, which may
 * be null, to the lambda; the other two callbacks do nothing.
 */
package cn.com.velsatro.util

import android.text.Editable
import android.text.TextWatcher

open class AfterTextChangedTextWatcher(private val customAfterTextChanged: (Editable?) -> Unit) :
        TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        customAfterTextChanged.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
