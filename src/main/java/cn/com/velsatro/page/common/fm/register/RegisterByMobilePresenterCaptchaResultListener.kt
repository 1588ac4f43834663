/*
 * Passes a captcha result back to the presenter. On a pass it asks for a code for the stored
 * mobile number and send type, with the validate string; a failure does nothing.
 */
package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.common.Enums
import cn.com.velsatro.util.SmsCaptchaUtil

class RegisterByMobilePresenterCaptchaResultListener internal constructor(
    private val presenter: RegisterByMobilePresenter,
    private val mobile: String?,
    private val otpSendType: Enums.OTPSendType
) : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
    override fun onCaptchaPass(validate: String) {
        //获取验证码
        presenter.getCode(mobile, validate, otpSendType)
    }

    override fun onCaptchaFail() {
    }
}
