/*
 * Wraps the trade lot response. Data may be null, but resultCode may not.
 */
package cn.com.velsatro.bean.page.mine

data class CheckUserTradeLotBean(
    val data: TradeLotDataBean?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
)
