/*
 * Response model for a list of strategy follow requests. The outer class extends BaseBean and
 * holds the list directly. The nested Data mirrors a code, data and msg envelope that wraps the
 * same item type.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * The generated equals and hashCode compare only data, not any state inherited from BaseBean.
 */
data class StrategyOtherData(
    var data: List<StrategyData>?,
) : BaseBean() {

    data class Data(
        var code: Int?,
        var data: List<StrategyData>?,
        var msg: String?,
    )

    /**
     * Every field is nullable but has no default, so each one must be passed when constructing an
     * item.
     */
    data class StrategyData(
        var applyDate: String?,
        var reviewDate: String?,
        var reviewDeadline: String?,
        var copyExistingPositions: Boolean?,
        var copyMode: String?,
        var copyModeValue: Double?,
        var currency: String?,
        var equity: String?,
        var followRequestId: String?,
        var investmentAmount: String?,
        var minVolRoundup: Boolean?,
        var profilePictureUrl: String?,
        var strategyId: String?,
        var strategyName: String?,
        var strategyNo: String?,
        var status: String?,
        var stopLossPercentage: String?,
        var takeProfitPercentage: String?,
        var totalHistoryProfit: String?,
        var totalSharedProfit: String?,
    )
}
