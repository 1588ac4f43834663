/*
 * Carries one trader entry as a data class; only signalFaceStatus is a var, so it alone can change
 * after construction.
 */
package cn.com.velsatro.bean.page.market

/**
 * Every parameter without a null default must be passed, even the nullable ones.
 */
data class STTopTraderData(
    val accountLevel: Int,
    val copiedFunds: String?,
    val copiers: Int?,
    val followPortFolioId: String? = null,
    val followerTotalTradeCount: Int?,
    val isFollowed: Boolean?,
    val isWatched: Boolean?,
    val masterPortFolioId: String? = null,
    val profilePictureUrl: String,
    val returnRate: String?,
    val signalId: String? = null,
    val signalName: String? = null,
    val signalWatchCount: Int,
    val signalFansCount: Int,
    val totalTradeCount: Int?,
    val signalCreateTime: Long,
    var signalFaceStatus: String? = null,
    val tradeAccountNo: String
)
