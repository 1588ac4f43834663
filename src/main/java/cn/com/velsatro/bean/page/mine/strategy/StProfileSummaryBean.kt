/*
 * Holds a strategy profile summary, with its counts and money amounts kept as nullable strings.
 */
package cn.com.velsatro.bean.page.mine.strategy

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * Only publicStrategyCount has a default, so it becomes "0" when left out of a Kotlin constructor
 * call; every other field must be passed.
 */
data class StProfileSummaryBean(
    /** 头像 */
    val avatar: String?,
    /** 昵称 */
    val nickname: String?,
    /** 当前可用strategy id */
    val stUserId: String?,
    /** 公开策略当前数量 */
    val publicStrategyCount: String? = "0",
    /** 公开策略最大数量 */
    val maxStrategyCount: String?,
    /** 现跟随人数 */
    val copiers: String?,
    /** 总跟随人数 */
    val totalCopiers: String?,
    /** 跟随资产 */
    val copyAum: String?,
    /** 累计收益 */
    val totalReceivedProfit: String?,
    /** 未付金额 */
    val unpaidAmount: String?,
    /** 是否允许创建公开策略 */
    val allowToCreateStrategy: Boolean?,
) : BaseBean()
