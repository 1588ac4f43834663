/*
 * A serializable record of one followed signal: its nickname, ids, follow and watch flags, account
 * level and creation time.
 */
package cn.com.torrovo.signals.stSignal.model

import java.io.Serializable

data class STSignalFollowItemBean(
    var nickname: String,
    var signalId: String,
    var masterPortFolioId: String?,
    var followPortfolioId: String?,
    val accId: String,
    var isFollowed: Boolean,
    var accountLevel: Int,
    var isWatched: Boolean,
    val createTime: String
): Serializable
