/*
 * Models a response made of a code, a message and a list of per-account follow records that hold
 * margin, balance, profit and signal fields.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

/**
 * All three fields are nullable, so callers must handle a missing code, message or list.
 */
data class StFollowHistoryOrderData(
    val code: String?,
    val data: List<Data>?,
    val msg: String?
) {
    /**
     * Serializable; its var fields can be reassigned after construction, and signalFaceStatus
     * defaults to null when it is omitted.
     */
    data class Data(
        val accountId: String?,
        val amount: Double?,//可用保证金
        val balance: Double?,//MT5账户余额，此值仅做展示
        var accountLevel: Int?,//账户层级
        val currentAmount: Double?,//账户展示的可用保证金（当前金额）
        val equity: Double?,//MT5账户净值，此值仅做展示
        val followingStatus: String?,//跟单状态，0-入金中，1待投放，2待跟单，3跟单中，4平仓中，5 已平仓，6跟单失败
        var leverage: Double?,
        val marginUsed: Double?,//已用保证金
        var portfolioId: String?,
        var profilePictureUrl: String?,
        val profit: Double?,//盈亏
        val totalHistoryProfit: Double?,
        val profitPercent: Double?,//收益率
        var signalAccountId: String?,
        val signalId: String?,//指标ID
        var signalName: String?,
        val totalAmount: Double?,//跟投总金额(USD)
        var signalFaceStatus: String? = null,
    ) : Serializable
}
