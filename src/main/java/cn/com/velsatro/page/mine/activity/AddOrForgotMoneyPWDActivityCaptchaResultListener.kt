/*
 * Holds the code type and delivery method across the captcha step, so a passed captcha repeats the
 * same code request with its validate string.
 */
package cn.com.velsatro.page.mine.activity

import cn.com.velsatro.common.Enums
import cn.com.velsatro.util.SmsCaptchaUtil

class AddOrForgotMoneyPWDActivityCaptchaResultListener(
    private val activity: AddOrForgotMoneyPWDActivity,
    private val type: String,
    private val otpSendType: Enums.OTPSendType
) : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
    // Retries the code request once the captcha has been solved
    override fun onCaptchaPass(validate: String) {
        activity.getValidationCode(type, validate, otpSendType)
    }

    /**
     * A failed captcha calls nothing on the activity.
     */
    override fun onCaptchaFail() {
    }
}
