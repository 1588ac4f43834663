/*
 * Holds a strategy's follower total as text and a nullable watched flag.
 */
package cn.com.velsatro.data.trade

data class StStrategyFansCountBean(
    var totalCount: String?,
    var watched: Boolean?
)
