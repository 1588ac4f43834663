/*
 * Holds one signal entry for a market page: its return and win rates over several periods, risk
 * bands, follower and watch counts, follow and watch flags, and a list of time points for the
 * monthly return chart. As a data class, its equality, hash code, copy and toString come from all
 * of its constructor properties.
 */
package cn.com.velsatro.bean.page.market

/**
 * Numeric fields do not share one type. Most rates and counts are Double and copiers is Long,
 * while returnRate, maxMonthlyLoss and maxMonthlyReturnRate are nullable Strings. Callers must
 * convert these before comparing them with the Double fields.
 */
data class RandomHighestPositiveReturnRateSignalX(
    val accountLevel: Double,
    val annualWinRate: Double,
    val copiedFunds: String?,
    val copiers: Long,
    val country: String?,
    val dailyReturnRate: Double,
    val followPortFolioId: String?,
    val followerTotalTradeCount: Double,
    val halfYearReturnRate: Double,
    val halfYearlyWinRate: Double,
    val introduction: String?,
    val isFollowed: Boolean,
    val isWatched: Boolean,
    val masterPortFolioId: String?,
    val maxMonthlyLoss: String?,
    val maxMonthlyReturnRate: String?,
    val monthRiskBand: Double,
    val monthlyReturnRate: Double,
    val monthlyReturnRateChart: List<TimePoint>,
    val monthlyWinRate: Double,
    val profilePictureUrl: String,
    val quarterReturnRate: Double,
    val quarterWinRate: Double,
    val returnRate: String?,
    val riskBand: Int?,
    val riskBandLevel: Int?,
    val signalCreateTime: Double,
    val signalFaceStatus: String?,
    val signalFansCount: Double,
    val signalId: String,
    val signalName: String,
    val signalWatchCount: Double,
    val top3FrequentTradeProducts: String?,
    val totalTradeCount: Double,
    val itemType: Int,
)
