/*
 * Gson maps a response envelope onto these classes: code and msg are non-null strings, while data
 * is nullable, so callers must handle a missing settlement payload.
 */
package cn.com.velsatro.bean.page.market

import com.google.gson.annotations.SerializedName

data class StSignalDataSettlementBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("msg")
    val msg: String
) {
    /**
     * Settlement inputs: profit, equity, cash-flow totals and the profit-share ratio, each bound
     * to its JSON key through SerializedName.
     */
    data class Data(
        /** 当前总收益 */
        @SerializedName("currentTotalProfit")
        val currentTotalProfit: Double,
        /** 上次净值 */
        @SerializedName("lastEquity")
        val lastEquity: Double,
        /** 上次累计收益 */
        @SerializedName("lastTotalProfit")
        val lastTotalProfit: Double,
        /** 利润分成比例 */
        @SerializedName("profitSharePercentage")
        val profitSharePercentage: Double,
        /** 总入金 */
        @SerializedName("totalDeposit")
        val totalDeposit: Double,
        /** 总出金 */
        @SerializedName("totalWithdrawal")
        val totalWithdrawal: Double
    )
}
