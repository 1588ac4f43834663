/*
 * Holds one copy-trading strategy's account snapshot: money totals, identity and status strings,
 * and three order lists. Open positions sit in a copy-on-write list, which iterates over a
 * snapshot while other threads change it; pending opens and closes use plain lists.
 */
package cn.com.velsatro.data.init

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Nullable fields without defaults must still be passed, even as null, while the Double amounts
 * fall back to 0.0. As a data class, equality and copy() cover every field, including the lists
 * and isRefresh.
 */
data class StShareStrategyData(
        var applyDate: Long?,  //申请时间
        var balance: Double = 0.0, //净值或者本金
        var copyDate: String?,
        var equity: Double?,
        var followingStatus: String?,   // 跟随状态
        var hasPendingOrder: Boolean?,
        var investmentAmount: Double = 0.0, //投资金额
        var marginUsed: Double = 0.0,
        var portfolioId: String?,  //仓位ID
        var profilePictureUrl: String?,  //头像地址
        var profit: Double = 0.0,    //浮动盈亏
        var profitShareRatio: String?,  //盈利分享ratio
        var strategyId: String?,
        var strategyName: String?,  //策略名字，如智投2
        var stUserNickname: String?,  //智投员昵称
        var strategyNo: String?,   // 策略编号，如智投2
        var totalDeposit: Double = 0.0, //总充值
        var totalSharedProfit: Double = 0.0,    //总分享利润
        var totalHistoryProfit: Double = 0.0,
        var positions: CopyOnWriteArrayList<StShareOrderData>?,  //持仓单列表
        var pendingClose: ArrayList<StShareOrderData>?,  //平仓列表
        var pendingOpen: ArrayList<StShareOrderData>?,  //挂单列表
        var followRequestId: String? = "",
        var isRefresh: Boolean = true  //默认为需要更新
)
