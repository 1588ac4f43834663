/*
 * Holds a settlement response: the BaseBean subclass carries an optional Data block with a
 * settlement period, profit totals and a receive account, plus a list of Breakdown entries with
 * per-entry profit figures.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class SettlementSignalBean(

    var data: Data?

) : BaseBean() {

    /**
     * Every field is a nullable String, numbers included, so callers must handle null and parse
     * values themselves.
     */
    data class Data(
        val settlementEnd: String?,
        val settlementStart: String?,
        val netProfit: String?,
        val profitSharePercentage: String?,
        val totalReceivedProfit: String?,
        val receivableProfit: String?,
        val pendingProfit: String?,
        val receiveAccount: String?,
        val breakdown: List<Breakdown>?
        ) {
        /**
         * Each entry repeats the profit fields, tied to an effectiveFrom value and a follower
         * count.
         */
        data class Breakdown(
            val effectiveFrom: String?,
            val profitSharePercentage: String?,
            val followerCount: String?,
            val netProfit: String?,
            val totalReceivedProfit: String?,
            val receivableProfit: String?,
            val pendingProfit: String?,
        )
    }
}
