/*
 * Holds a BaseBean response whose nullable data carries profit-sharing figures: settlement dates,
 * profit amounts, share percentage and a receiving account.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * Because data is nullable, callers must handle a response that has no Data block.
 */
data class ProfileSignalBean(
    val data: Data?
) : BaseBean() {

    /**
     * Every field is a nullable String, so amounts and percentages arrive as text and must be
     * parsed before any arithmetic.
     */
    data class Data(
        /**
         * 上个结算日期
         */
        val lastSettleDate: String?,

        /**
         * 净盈利
         */
        val netProfit: String?,

        /**
         * 下个结算日期
         */
        val nextSettleDate: String?,

        /**
         * 待收益
         */
        val pendingProfit: String?,

        /**
         * 分润比例
         */
        val profitSharePercentage: String?,

        /**
         * 可领取
         */
        val receivableProfit: String?,

        /**
         * 已领取
         */
        val totalReceivedProfit: String?,

        val receiveAccount: String?
    )
}
