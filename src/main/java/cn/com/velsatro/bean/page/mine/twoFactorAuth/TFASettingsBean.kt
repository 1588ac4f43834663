/*
 * Carries a QR code, secret key and message, each defaulting to empty.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

data class TFASettingsBean(
    val qrCode: String? = "",
    val secretKey: String? = "",
    val twoFactorMsg: String? = ""
)
