/*
 * Holds the values of one strategy and its copy settings in a plain data class with no logic, so
 * equality, hashing, copy and toString are all built from the constructor fields.
 */
package cn.com.velsatro.data.trade

/**
 * Every field is nullable and defaults to null except copyExistingPositions, which is read-only
 * and has no default, so each constructor call must pass it, even if only as null.
 */
data class StStrategyCopyLoadBean(
    var strategyId: String? = null,
    var strategyNo: String? = null,
    var avatar: String? = null,
    var offLine: Boolean? = null,
    var strategyName: String? = null,
    var returnRate: Double? = null,
    var profitSharePercentage: Double? = null,
    var settlementCycle: Int? = null,
    var accountId: String? = null,
    var currency: String? = null,
    var minFollowAmount: Double? = null,
    var minFollowVolume: Double? = null,
    var minFollowMultiplier: Double? = null,
    var balance: Double? = null,
    var nickname: String? = null,
    var requireReview: Boolean? = null,
    var totalInvestment: Double? = null,
    var minVolRoundup: Boolean? = null,
    var settlementFrequency: Int? = null,
    var copyMode: String? = null,
    var copyModeValue: String? = null,
    var stopLossPercentage: Double? = null,
    var takeProfitPercentage: Double? = null,
    var stopLossDefaultPercentage: String? = null,
    val copyExistingPositions: Boolean?,
)
