/*
 * Serializable name with trade count and percentage, all nullable and null by default.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class TradeObj(
        var trades: Double? = null,
        var tradesPercent: Double? = null,
        var name: String? = null
) : Serializable
