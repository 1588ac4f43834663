package cn.com.velsatro.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * Input that passes verification when it holds text, and reports each change to its callback.
 */
class EditTextVerifyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), VerifyComponent {

    override val verify: Boolean
        get() = !text.isNullOrBlank()

    override var callback: VerifyCallBack? = null

    init {
        // Reported after every edit, even when the result has not changed.
        doAfterTextChanged { callback?.verify(verify) }
    }
}
