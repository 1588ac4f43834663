/*
 * Serializable record for one copied order, holding quote prices, volume, fees and profit. Several
 * string getters turn blank, "null" or "-" into "0", so callers can always parse them as numbers.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

/**
 * 明星跟单订单
 */
class StTradeOrderData : Serializable{
    var askType: Int = 0 // 标记ask值是否刷新，1刚刷新，其他
    var bidType: Int = 0 // 标记bid值是否刷新，1刚刷新，其他

    var bid: Float = 0f
    var ask: Float = 0f
    var pips: Float = 0f
    var digits: Int = 2
    var minvolume: Float = 0f
    var closePrice: Float = 0f
    var stopslevel: Float = 0f
    var profit: Double = .0

    var contractsize: String? = null
    var currency: String? = null
    var orderId: String = ""
    var orderIdDisplay: String? = ""
    var product: String = ""
    var productCN:String = ""
    var direction: String = ""
    var openPrice: String? = ""
        get() = if (field.isNullOrBlank() || field == "null" || field == "-") "0" else field
    var openTime: Long? = 0L
        get() = field ?: 0L
    var openTimeMT4: String? = ""
        get() = if (field.isNullOrBlank() || field == "null" || field == "-") "0" else field
    var stepVolume: String = ""
    var status: String? = ""
    var stopLoss: Double? = 0.0
    var takeProfit: Double? = 0.0
    var volume: String? = ""
        get() = if (field.isNullOrBlank() || field == "null" || field == "-") "0" else field
    /**
     * String-typed time starting at "0", separate from the Long lastTime below.
     */
    var lasttime:String? = "0"
    var commission = .0f
    var totalCommission = .0f
    var swap = .0f
    var totalProfit = .0
    var lastTime = 0L
    var isRefresh = true
    var isInitUpdate = false
}
