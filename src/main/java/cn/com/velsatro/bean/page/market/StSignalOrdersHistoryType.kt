package cn.com.velsatro.bean.page.market

/**
 * Values 1 and 2 must match the order-history type codes the server expects.
 */
object StSignalOrdersHistoryType {
    const val HISTORY = 1//历史订单 平仓订单
    const val OTHER = 2//信号所有订单 包含持仓和平仓订单
}
