/*
 * Holds the employment-finance answers and the trading answers together as one immutable value.
 */
package cn.com.velsatro.bean.page.common

data class Obj(
    val employmentFinanceAnswers: List<EmploymentFinanceAnswer>,
    val tradingAnswers: List<TradingAnswer>
)
