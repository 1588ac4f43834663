/*
 * Handles a delivery-method choice from AuthenticationMethodPopup by checking the phone field of
 * ForgotPasswordX1Activity and, if it passes, asking the activity for a code without a captcha
 * token.
 */
package cn.com.velsatro.login

import android.text.TextUtils
import cn.com.velsatro.R
import cn.com.velsatro.common.Enums
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.AuthenticationMethodPopup

class ForgotPasswordX1ActivityAuthenticationMethodListener(private val activity: ForgotPasswordX1Activity) :
    AuthenticationMethodPopup.OnAuthenticationMethodClicked {

    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
        val telEmail: String = activity.binding.etTelEmail.text.toString().trim()
        val areaCode: String = activity.areaCodeData?.countryNum ?: "44"
        // With area code "86" the trimmed entry must be exactly 11 characters, so 10 fails; any
        // other code, including the "44" default, allows up to 15; only length is checked.
        if (TextUtils.isEmpty(telEmail) || (areaCode == "86" && telEmail.length != 11) || (areaCode != "86" && telEmail.length > 15)) {
            ToastUtils.showToast(activity.getString(R.string.pls_insert_correct_phone_num))
            return
        }
        activity.getValidationCode("", otpSendType)
    }
}
