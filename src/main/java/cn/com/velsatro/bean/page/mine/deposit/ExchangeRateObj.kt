/*
 * Holds a rate between two currencies as strings; showExchangeRate starts false, the others null.
 */
package cn.com.velsatro.bean.page.mine.deposit

data class ExchangeRateObj(
        var rate: String? = null,//#汇率
        var currencyFrom: String? = null,//#币种from
        var currencyTo: String? = null,//#币种to
        var showExchangeRate: Boolean? = false
)
