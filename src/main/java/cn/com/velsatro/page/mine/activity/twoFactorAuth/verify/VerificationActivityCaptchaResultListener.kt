/*
 * After a captcha passes, asks the verification activity to send a code, passing on the captcha's
 * validation string.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import cn.com.velsatro.bean.models.responsemodels.ForgetPwdVerificationCodeBean
import cn.com.velsatro.common.Enums
import cn.com.velsatro.util.SmsCaptchaUtil

class VerificationActivityCaptchaResultListener(private val bean: ForgetPwdVerificationCodeBean, private val activity: VerificationActivity) :
    SmsCaptchaUtil.Companion.OnCaptchaResultListener {

    override fun onCaptchaPass(validate: String) {
        val smsSendType = bean.data?.obj?.smsSendType
        // The send type comes from the response bean; if data, obj or smsSendType is null, the SMS
        // send type is used.
        if (smsSendType != null) {
            activity.sendCode(validate, smsSendType)
        } else {
            activity.sendCode(validate, Enums.OTPSendType.SmsOTPSendType)
        }
    }

    override fun onCaptchaFail() {
    }
}
