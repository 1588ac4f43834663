/*
 * Holds optional per-product trade statistics; every field defaults to null, so callers may supply
 * any subset.
 */
package cn.com.velsatro.view.share

data class ProductChartData(
    val product: String? = null,
    /**
     * 胜率
     */
    val profitableTradesPercent: Double? = null,
    /**
     * 交易次数
     */
    val trades: Int? = null,
    /**
     * 交易占比
     */
    val tradesPercent: Double? = null
)
