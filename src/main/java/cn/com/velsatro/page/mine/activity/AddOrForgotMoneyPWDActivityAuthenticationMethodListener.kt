/*
 * Relays the delivery method picked in the authentication popup to the activity's code request for
 * a code type fixed at construction.
 */
package cn.com.velsatro.page.mine.activity

import cn.com.velsatro.common.Enums
import cn.com.velsatro.view.popup.AuthenticationMethodPopup

class AddOrForgotMoneyPWDActivityAuthenticationMethodListener(
    private val activity: AddOrForgotMoneyPWDActivity,
    private val type: String
) : AuthenticationMethodPopup.OnAuthenticationMethodClicked {
    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
        // Null takes the place of the validate string that the captcha listener passes on retry.
        activity.getValidationCode(type, null, otpSendType)
    }
}
