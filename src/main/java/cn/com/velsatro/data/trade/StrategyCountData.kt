/*
 * Wraps a response payload in BaseBean, with its nested Data nullable and most of Data's fields
 * typed Any?, so readers must check or cast them.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StrategyCountData(
    val data: Data?
) : BaseBean() {
    /**
     * Both counts are String?, so comparing them as numbers needs parsing first.
     */
    data class Data(
        val avatar: Any?,
        val copiers: Any?,
        val copyAum: Any?,
        val maxStrategyCount: String?,
        val nickname: Any?,
//        当前公开策略个数
        val publicStrategyCount: String?,
        val stUserId: Any?,
        val totalReceivedProfit: Any?,
        val unpaidAmount: Any?
    )
}
