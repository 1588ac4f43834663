/*
 * Holds a response whose data field is a nullable list of strategy records, and extends BaseBean.
 * Amounts, ratios and dates are kept as strings, so any arithmetic or date handling needs parsing
 * first.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StrategyHistoryData(

    var  data: List<Data>?

) : BaseBean() {

    /**
     * Every field defaults to null, so Data() can be built with no arguments; rejectedTime alone
     * is val and cannot be reassigned after construction.
     */
    data class Data(
        var applyDate: String?  = null,
        var balance: String?  = null,
        var copyDate: String?  = null,
        var equity: String?  = null,
        var followingStatus: Int?  = null,
        var hasPendingOrder: Boolean?  = null,
        var investmentAmount: String?  = null,
        var marginUsed: String?  = null,
        var pnL: String?  = null,
        var portfolioId: String?  = null,
        var profilePictureUrl: String?  = null,
        var profit: String?  = null,
        var profitShareRatio: String? = null,
        var roi: String? = null,
        var strategyId: String? = null,
        var strategyName: String? = null,
        var strategyNo: String? = null,
        var stopDate: String? = null,
        var totalDeposit: String? = null,
        var totalSharedProfit: String? = null,
        var copyMode:String? = null,

        var reviewDate: String? = null,
        var reviewDeadline: String? = null,

        val rejectedTime: String? = null,

        var followRequestId: String? = null,

    )

}
