/*
 * Response wrapper holding result code, type and message around a Data payload.
 */
package cn.com.velsatro.bean.page.market

data class CheckBalanceResetBean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
)
