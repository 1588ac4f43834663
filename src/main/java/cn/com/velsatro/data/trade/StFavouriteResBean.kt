/*
 * Pairs a nullable list of StrategyBean items with a total count kept as a string.
 */
package cn.com.velsatro.data.trade

data class StFavouriteResBean(
    val watchingList: List<StrategyBean>?,
    val totalCount: String?
)
