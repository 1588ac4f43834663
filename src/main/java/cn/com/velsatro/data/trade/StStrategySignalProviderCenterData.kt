/*
 * Models a signal-provider summary response: the BaseBean fields plus a nullable Data, whose
 * counts and amounts arrive as strings or untyped values.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StStrategySignalProviderCenterData(
    val `data`: Data?
) : BaseBean() {
    data class Data(
        val allowToCreateStrategy: Any?,
        val avatar: Any?,
        val followers: String,
        val copiers: String?,
        val copyAum: String?,
        val maxStrategyCount: String?,
        val nickname: Any?,
        val publicStrategyCount: String?,
        val stUserId: Any?,
        val totalReceivedProfit: Any?,
        val unpaidAmount: Any?
    )
}
