/*
 * Pairs a result code, type and message with a non-null list of per-ticket trade details.
 */
package cn.com.velsatro.bean.page.mine

data class LoyaltyTradeData(
    val `data`: List<LoyaltyTradeDetail>,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    /**
     * Every detail field is nullable.
     */
    data class LoyaltyTradeDetail(
        val ticket: Long?,
        val currency: String?,
        val profit: Double?,
        val exchangeRate: Int?,
        val exchangedAmount: Double?
    )
}
