/*
 * Forwards a passed captcha's validate token, with the OTP send type fixed at construction, to
 * ForgotPasswordX1Activity.getValidationCode; a failed captcha is ignored.
 */
package cn.com.velsatro.login

import cn.com.velsatro.common.Enums
import cn.com.velsatro.util.SmsCaptchaUtil

class ForgotPasswordX1ActivityCaptchaResultListener(
    private val activity: ForgotPasswordX1Activity,
    private val otpSendType: Enums.OTPSendType?
) : SmsCaptchaUtil.Companion.OnCaptchaResultListener {

    // 验证成功
    override fun onCaptchaPass(validate: String) {
        activity.getValidationCode(validate, otpSendType)
    }

    // 验证失败
    override fun onCaptchaFail() {
    }
}
