/*
 * Wraps a nullable DataBean payload with result code, type and message.
 */
package cn.com.velsatro.bean.page.mine

data class LeverageDataBean(
    val data: DataBean?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
