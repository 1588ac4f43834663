/*
 * Mutable holder of ask, bid and rate floats defaulting to zero, plus a nullable lasttime string.
 */
package cn.com.velsatro.bean.view.popup

data class TradingViewQuoteData(var ask: Float = 0F, var bid: Float = 0F, var rate: Float = 0F, var lasttime: String? = null)
