/*
 * Pairs a method name with the OTP send type; both are required.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.common.Enums

data class AuthenticationMethodDataBean(val methodName: String, val otpSendType: Enums.OTPSendType)
