/*
 * Holds one fan's profile, return and risk figures, and whether the current user already follows
 * or watches them.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

/**
 * Only isFollowed, accountLevel and isWatched are non-null with no defaults, so callers must
 * always pass them.
 */
data class Fans(
    var accountId: String?,
    var name: String?,
    var profilePictureUrl: String?,
    var returnRate: Double?,
    var risk: Int?,
    var type: String?,
    var watchFansAccountId: String?,
    var watchFansMasterPortfolioId: String?,

    //是否已经跟投
    var isFollowed: Boolean,
    var accountLevel: Int,
    //区分是否关注
    var isWatched: Boolean,

) : Serializable
