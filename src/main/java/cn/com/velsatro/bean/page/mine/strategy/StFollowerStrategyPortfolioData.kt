/*
 * Extends BaseBean with a nullable Data payload holding a follower's profit-sharing figures for
 * one account.
 */
package cn.com.velsatro.bean.page.mine.strategy

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StFollowerStrategyPortfolioData(
    val `data`: Data?
) : BaseBean() {
    /**
     * Money and ratio values are nullable strings and must be parsed before arithmetic; only
     * settlementFrequency is an Int.
     */
    data class Data(
        val accountId: String?,
        val currency: String?,
        val lastTotalProfit: String?,
        val netProfit: String?,
        val profitShareRatioPercentage: String?,
        val settlementFrequency: Int?,
        val totalSharedProfit: String?
    )
}
