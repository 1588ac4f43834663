/*
 * Holds a strategy's account identifiers together with its per-symbol position list; every field
 * may be null.
 */
package cn.com.velsatro.data.trade

data class StrategyPositionListBean(
    val strategyId:String?,
    val accountId:String?,
    val stUserId:String?,
    val symbolInfo:MutableList<StrategyPositionListSymbolBean>?,
)
