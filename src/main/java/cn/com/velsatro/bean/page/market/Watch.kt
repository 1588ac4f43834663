/*
 * Serializable account summary: profile, return rate, risk and level, with followed and watched
 * flags.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

/**
 * No parameter has a default, so all eleven must be passed; only the two flags and accountLevel
 * are non-null.
 */
data class Watch(
        var accountId: String?,
        //昵称
        var name: String?,
        //头像
        var profilePictureUrl: String?,
        //盈利
        var returnRate: Double?,
        //风险
        var risk: Int?,
        //账号类型
        var type: String?,
        var watchFansAccountId: String?,
        //策略编号
        var watchFansMasterPortfolioId: String?,
        var isFollowed: Boolean,
        //等级
        var accountLevel: Int,
        //是否关注
        var isWatched: Boolean
) : Serializable
