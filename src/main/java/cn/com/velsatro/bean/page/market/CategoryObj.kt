/*
 * Serializable holder with one optional TradeObj per market category, plus aggregate figures: the
 * profitable-trade percentage kept as text and a total trade count.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class CategoryObj(
    var commodities: TradeObj? = null,
    var forex: TradeObj? = null,
    var indices: TradeObj? = null,
    var metals: TradeObj? = null,
    var share: TradeObj? = null,
    var crypto: TradeObj? = null,
    var bond: TradeObj? = null,
    var profitableTradesPercent: String? = null,
    var totalTrades: Double? = null,
    val offLine: Boolean? = null
) : Serializable
