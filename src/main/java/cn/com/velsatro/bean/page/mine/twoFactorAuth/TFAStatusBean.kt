/*
 * Holds two nullable flags, both defaulting to false when omitted.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

data class TFAStatusBean(
    val strongPassword: Boolean? = false,
    val twoFactorUser: Boolean? = false
)
