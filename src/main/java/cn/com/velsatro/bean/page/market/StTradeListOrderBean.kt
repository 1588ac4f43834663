/*
 * Response wrapper whose data, msg and code are all non-null.
 */
package cn.com.velsatro.bean.page.market

data class StTradeListOrderBean(
    //市价单
    val data: StTradeListOrderData,
    val msg: String,
    val code: String
)
