/*
 * Groups public and delisted StrategyBean lists, and either list may be null.
 */
package cn.com.velsatro.data.trade

data class StProfileStrategiesBean(
    val publicStrategies:List<StrategyBean>?,
    val delistedStrategies:List<StrategyBean>?
)
