/*
 * Holds one account's id and currency, while its deal type, platform and server id may each be
 * null.
 */
package cn.com.velsatro.bean.page.mine

data class CommissionPaymentAccount(
    val accountDealType: Int?,
    val accountId: String,
    val currency: String,
    val platform: String?,
    val serverId: Int?
)
