/*
 * Carries one product's trade count with its percentage figures held as strings, and is
 * Serializable.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

class ProductObj(
    var product: String? = null,
    var profitableTradesPercent: String? = null,
    var trades: Double? = null,
    var tradesPercent: String? = null,
) : Serializable
