/*
 * Relays the send type chosen in the authentication method popup to the fragment's view model.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import cn.com.velsatro.common.Enums
import cn.com.velsatro.view.popup.AuthenticationMethodPopup

class TFAOtpFragmentAuthenticationMethodListener internal constructor(private val fragment: TFAOtpFragment) :
    AuthenticationMethodPopup.OnAuthenticationMethodClicked {
    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
        // Nothing is called while mViewModel is null.
        fragment.mViewModel?.getTelSms("", otpSendType)

    }
}
