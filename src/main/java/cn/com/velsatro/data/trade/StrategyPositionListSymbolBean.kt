/*
 * One symbol entry of a strategy's position list; the trade action and daily change are kept as
 * nullable strings.
 */
package cn.com.velsatro.data.trade

data class StrategyPositionListSymbolBean(
    val symbol:String?,
    val tradeAction:String?,
    val dailyChange:String?
)
