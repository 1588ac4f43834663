/*
 * IB home page figures: a required currency, and balance and commission as optional strings.
 */
package cn.com.velsatro.bean.page.mine.ib

data class IBHomePageObj(
    val accountCurrency: String,
    val balance: String?,
    val totalCommission: String?
)
