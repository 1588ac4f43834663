/*
 * Carries a non-null result code and optional message text for a hedge close.
 */
package cn.com.velsatro.bean.page.market

data class HedgeCloseBean(
    val code: Int,
    val info: String?,
)
