/*
 * Serializable, mutable record of a watched account: profile, return rate, risk, type and watch or
 * follow state.
 */
package cn.com.velsatro.data.trade

import java.io.Serializable

/**
 * Only isFollowed, accountLevel and isWatched are non-null, so every construction must supply
 * them.
 */
data class Watch(
    var accountId: String?,
    var name: String?,
    var profilePictureUrl: String?,
    var returnRate: Double?,
    var risk: Int?,
    var type: String?,
    var watchFansAccountId: String?,
    var watchFansMasterPortfolioId:String?,
    var isFollowed:Boolean,
    var accountLevel:Int,
    var isWatched:Boolean,
) : Serializable {}
