/*
 * Wraps an optional exchange-rate object; obj stays null unless assigned.
 */
package cn.com.velsatro.bean.page.mine.deposit

data class ExchangeRateData(
        var obj: ExchangeRateObj? = null
)
