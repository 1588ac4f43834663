/*
 * Result wrapper where only resultCode is non-null; data may be absent.
 */
package cn.com.velsatro.bean.page.mine

data class NeedFundPwdBean(
    val `data`: NeedFundPwdDataBean?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
)
