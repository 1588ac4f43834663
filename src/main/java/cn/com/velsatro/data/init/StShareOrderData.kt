/*
 * Holds the live bid/ask quote and the details of one open order as a mutable, serializable
 * record. The getters for openPrice, openTimeMT4 and volume return "0" in place of missing text,
 * and openTime returns 0L in place of null, so readers never get null from them.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

class StShareOrderData: Serializable {
    var bid = 0f//买价
    var ask = 0f//卖价
    var bidType = 0//状态
    var askType = 0//状态
    var isRefresh = true
    var digits = 2     //小数点位
    var profit = 0.00 //浮动利润
    var totalProfit = 0.00//浮动利润+库存费
    var closePrice = 0.00f    //初始化完成后的最新价

    /**
     * This is a separate property from the Long lastTime declared further down, because Kotlin
     * names are case-sensitive.
     */
    var lasttime: String? = "0"
    var orderId = "" //单号
    var orderIdDisplay:String? = "" //单号
    var product = "" //交易产品 ，如EURUSD、BTCUSD等
    var direction = ""
    var openPrice:String? = ""
        get() {
            // Null, blank, the literal "null" and "-" all read back as "0", so setting "-" and
            // then reading gives "0".
            return if (field.isNullOrBlank() || field == "null" || field == "-") {
                "0"
            } else {
                field
            }
        }
    /**
     * The property is declared nullable, but storing null reads back as 0L.
     */
    var openTime:Long? = 0L
        get() {
            return if (field == null) {
                0L
            } else {
                field
            }
        }
    var productCN = "" //交易产品 ，如EURUSD、BTCUSD等
    var openTimeMT4: String? = ""
        get() {
            return if (field.isNullOrBlank() || field == "null" || field == "-") {
                "0"
            } else {
                field
            }
        }

    var stopLoss: Double? = 0.0
    var takeProfit: Double? = 0.0
    /**
     * Same "0" fallback as openPrice.
     */
    var volume: String? = ""
        get() {
            return if (field.isNullOrBlank() || field == "null" || field == "-") {
                "0"
            } else {
                field
            }
        }

    var commission: Float = 0f
    var swap: Float = 0f
    var minvolume: Float = 0f
    var status: String? = ""

    var contractsize: String? = null
    var currency: String? = null
    var stopslevel: Float = 0F
    var pips: Float = 0F

    var totalCommission: Float = 0f

    var stepVolume = ""

    var lastTime: Long = 0

    var isInitUpdate = false
}
