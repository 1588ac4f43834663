/*
 * Carries user id, user type (default 0) and OTP send type, defaulting to SmsOTPSendType.
 */
package cn.com.velsatro.bean.models.responsemodels

import cn.com.velsatro.common.Enums

class ForgetPwdVerificationCodeObj {
    var userId: String?= null
    var userType: Int = 0
    var smsSendType: Enums.OTPSendType = Enums.OTPSendType.SmsOTPSendType
}
