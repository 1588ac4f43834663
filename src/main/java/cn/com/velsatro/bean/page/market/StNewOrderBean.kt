package cn.com.velsatro.bean.page.market

/**
 * desc: 下单接口
 */

data class StNewOrderBean(val code: String,
                          val data: String,
                          val msg: String)
