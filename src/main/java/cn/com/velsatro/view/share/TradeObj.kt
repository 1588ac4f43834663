/*
 * Mutable holder for a trade total, its percentage and a name.
 */
package cn.com.velsatro.view.share

data class TradeObj(
    /**
     * 总交易
     */
    var trades: Double? = null,
    /**
     * 交易百分比
     */
    var tradesPercent: Double? = null,
    var name: String? = null
)
