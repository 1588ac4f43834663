/*
 * Response envelope with code and msg beside a nullable payload of totals and past deals.
 */
package cn.com.velsatro.bean.page.market

/**
 * 跟单策略历史成交记录
 */
data class StStrategyOrderHistoryBean(
    val code:String?,
    val data:StStrategyOrderHistoryDataBean?,
    val msg:String?,
){
    /**
     * Amounts stay nullable strings, so callers must handle null and parse them before any
     * arithmetic.
     */
    data class StStrategyOrderHistoryDataBean(
        val closedNetPnl:String?,
        val closedPnl:String?,
        val deposit:String?,
        val credit:String?,
        val listOfPortfolioDeals:List<StTradeHistoryOrderData.Data>?
    )
}
