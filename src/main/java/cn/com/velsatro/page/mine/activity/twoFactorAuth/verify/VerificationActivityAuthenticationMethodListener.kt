/*
 * Forwards the send type picked in the authentication method popup to the activity's sendCode,
 * with an empty validation string.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import cn.com.velsatro.common.Enums
import cn.com.velsatro.view.popup.AuthenticationMethodPopup

class VerificationActivityAuthenticationMethodListener(private val activity: VerificationActivity): AuthenticationMethodPopup.OnAuthenticationMethodClicked {
    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
        activity.sendCode("",otpSendType)
    }
}
