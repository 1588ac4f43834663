/*
 * Describes one strategy signal entry in search results, as read by Gson from JSON through the
 * @SerializedName key on each property. It carries the signal's identity and counters, the
 * requesting user's follow, watch and pending-approval state toward it, and the owner's profile
 * fields. Nothing here computes or validates, so consumers read the values directly and must
 * handle null for each one.
 */
package cn.com.velsatro.data.trade

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin also generates a no-argument
 * constructor and any key missing from the JSON stays null. copiers, copiedFunds and returnRate
 * arrive as String while the trade, fan and watch counts are Int, so callers parse those strings
 * themselves, and signalCreateTime is a Long.
 */
data class SearchStrategyBean(
    /**
     * 账户当前等级
     */
    @SerializedName( "accountLevel")
    val accountLevel: Int? = null,

    /**
     * 当前跟随策略的资金
     */
    @SerializedName( "copiedFunds")
    val copiedFunds: String? = null,

    /**
     * 跟随策略的人数
     */
    @SerializedName( "copiers")
    val copiers: String? = null,

    /**
     * 当前请求用户的跟随ID
     */
    @SerializedName( "followPortFolioId")
    val followPortFolioId: String? = null,

    /**
     * 当前策略的总交易笔数
     */
    @SerializedName( "followerTotalTradeCount")
    val followerTotalTradeCount: Int? = null,

    /**
     * 是否已关注
     */
    @SerializedName( "isFollowed")
    val isFollowed: Boolean? = null,

    /**
     * 当前用户是否已收藏该信号
     */
    @SerializedName( "isWatched")
    val isWatched: Boolean? = null,

    /**
     * 主账户PortFolioID
     */
    @SerializedName( "masterPortFolioId")
    val masterPortFolioId: String? = null,

    /**
     * 头像地址
     */
    @SerializedName( "profilePictureUrl")
    val profilePictureUrl: String? = null,

    /**
     * 策略当前收益率
     */
    @SerializedName( "returnRate")
    val returnRate: String? = null,

    /**
     * 创建时间
     */
    @SerializedName( "signalCreateTime")
    val signalCreateTime: Long? = null,

    /**
     * 信号状态
     */
    @SerializedName( "signalFaceStatus")
    val signalFaceStatus: String? = null,

    /**
     * 总粉丝数
     */
    @SerializedName( "signalFansCount")
    val signalFansCount: Int? = null,

    /**
     * 信号ID
     */
    @SerializedName( "signalId")
    val signalId: String? = null,

    /**
     * 信号名
     */
    @SerializedName( "signalName")
    val signalName: String? = null,

    /**
     * 信号总关注人数
     */
    @SerializedName( "signalWatchCount")
    val signalWatchCount: Int? = null,

    /**
     * 当前跟随策略的总交易笔数
     */
    @SerializedName( "totalTradeCount")
    val totalTradeCount: Int? = null,

    /**
     * 账号
     */
    @SerializedName( "tradeAccountNo")
    val tradeAccountNo: String? = null,

    /**
     * 用户id
     */
    @SerializedName("stUserId")
    val stUserId: String?= null,

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    val nickname: String? = null,

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    val avatar: String?= null,

    /**
     * 是否已申请跟单审批
     */
    @SerializedName("pendingApplyApproval")
    val pendingApplyApproval: Boolean? = null,

    /**
     * 申请跟单审批通知id
     */
    @SerializedName("followRequestId")
    val followRequestId: String?= null
)
