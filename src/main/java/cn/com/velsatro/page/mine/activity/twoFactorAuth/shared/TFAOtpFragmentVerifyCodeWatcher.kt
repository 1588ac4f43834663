package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.text.Editable
import android.text.TextWatcher

/**
 * Reads fragment.mBinding on each edit, so the fragment's binding must still be set whenever the
 * field changes.
 */
class TFAOtpFragmentVerifyCodeWatcher(private val fragment: TFAOtpFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used in this implementation.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not used in this implementation.
    }

    /**
     * Keeps Next in step with the input: enabled once anything is typed, disabled again when the
     * field is cleared.
     */
    override fun afterTextChanged(s: Editable?) {
        // Enable the "Next" button if the user has entered text
        if (s != null) {
            // An empty field disables Next; a null Editable leaves the button as it was.
            fragment.mBinding.tvNext.isEnabled = s.length > 0
        }
    }
}
