/*
 * Mutable serializable record for one trade order, holding price, volume and profit fields mostly
 * as nullable strings that default to empty rather than null.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

class StTradeListOrderData : Serializable {
    var orderId: String? = "" //订单号
    var orderIdDisplay: String? = "" //订单号-仅用于展示
    var product: String? = "" //产品
    var closePrice: String? = "" //平仓价
    var direction: String? = "" //方向
    var openPrice: String? = "" //开仓价
    /**
     * Numeric form of the open time, held beside the string openTimeMT4 below; defaults to 0.
     */
    var openTime: Long = 0 //时间戳
    var openTimeMT4: String? = "" //开仓时间
    var status: String? = "" //状态
    var stopLoss: String? = "" //止损
    var takeProfit: String? = "" //止盈
    var volume: String? = "" //手数
    var ask = 0f
    var askType = 0
    var bid = 0f
    var bidType = 0
    var commission: String? = null
    var contractsize: String? = null
    var currency: String? = null
    var digits = 2
    var isUpdate = false // 值更新
    var lasttime: String? = "0"
    var minvolume = 0f
    var pips = 0.0
    var profit = 0.0
    var isRefresh = true // 是否需要刷新
    var stopslevel = 0f
    var swap: String? = null
    /**
     * Non-null string starting at "0", unlike the nullable commission above.
     */
    var totalCommission = "0"
    var totalProfit = 0.0
}
