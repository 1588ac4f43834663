/*
 * Holds one disable-success message string, defaulting to empty.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

data class TFAUnbindBean(
    val disableSuccessMsg: String? = ""
)
