/*
 * Holds one account's profile details along with whether it is followed and watched. It implements
 * java.io.Serializable so instances can go wherever Java serialization is required.
 */
package cn.com.velsatro.data.trade

import java.io.Serializable

/**
 * Only isFollowed, accountLevel and isWatched are non-nullable; every other field may be null, and
 * all fields are mutable.
 */
data class Fans (
    /**
     * 账户id
     */
    var accountId: String?,

    /**
     * 用户名
     */
    var name: String?,

    /**
     * 头像地址
     */
    var profilePictureUrl: String?,

    /**
     * 收益率
     */
    var returnRate: Double?,

    /**
     * 风险度
     */
    var risk: Int?,

    /**
     * 账户类型
     */
    var type: String?,

    /**
     * 关注的账户id
     */
    var watchFansAccountId: String?,

    /**
     * 关注的主投资组合id
     */
    var watchFansMasterPortfolioId: String?,

    /**
     * 是否已跟随
     */
    var isFollowed: Boolean,

    /**
     * 账户等级
     */
    var accountLevel: Int,

    /**
     * 是否已关注
     */
    var isWatched: Boolean

) : Serializable
