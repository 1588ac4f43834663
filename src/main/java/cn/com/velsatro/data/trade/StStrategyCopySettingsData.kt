/*
 * Models strategy copy settings: a BaseBean subclass whose nullable data field carries one Data
 * record of account, strategy, amount, mode and timing values.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * Because data is nullable, callers must check for a missing record before reading any setting.
 */
data class StStrategyCopySettingsData (
    val data: Data?
):BaseBean(){
    /**
     * Most fields are nullable, but stopTime, rejectedTime and reviewDeadline are non-null
     * Strings; currency and profitSharePercentage are typed Any, so they need a cast when used.
     */
    data class Data (
        val accountId: Int?,
        val avatar: String?,
        val balance: Double?,
        val copyMode: String?,
        val initialInvestment: String?,
        val totalInvestment: String?,
        val copyModeValue: String?,
        val copyExistingPositions: Boolean?,
        val currency: Any?,
        val minFollowAmount: Double?,
        val minFollowMultiplier: Double?,
        val minFollowVolume: Double?,
        val minVolRoundup: Boolean?,
        val nickname: String?,
        val profitSharePercentage:Any?,
        val returnRate: Double?,
        val settlementFrequency: Int?,
        val stopLossPercentage: String?,
        val strategyId: Int?,
        val takeProfitPercentage: String?,
        val copyTime: String?,
        val applyTime: String?,
        val stopTime: String,
        val rejectedTime: String,
        val reviewDeadline: String,
    )
}
