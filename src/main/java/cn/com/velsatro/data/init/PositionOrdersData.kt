/*
 * Models a paged order-list response: the outer object carries a result code, message and paging
 * counters, and obj holds the orders as ObjBean entries with their price, time, cost and quote
 * fields.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

class PositionOrdersData {
    var code = 0
    var info: String? = null
    var count: Int = 0//条数
    var pageNo: Int = 0//第几页
    var pageSize: Int = 0//一页多少条
    var pageCount: Int = 0//总共多少页
    var obj: List<ObjBean>? = null
    /**
     * Implements java.io.Serializable, so a whole order can be written to a serialized stream;
     * each field type here (String, Int, Long, Double, Float, Boolean) is itself serializable.
     */
    class ObjBean : Serializable {

        var serverId: Int = 0
        var login: Int = 0
        var order: String? = null//平仓单
        var stOrderIdDisplay = ""
        var cmd: Int = 0//0：买1:卖
        var symbol: String? = null//产品简称
        var nameCn: String? = null//产品全称
        var volume: String? = null//手数
        var openTimeStr: String? = null//开仓时间格式化
        var openTime: Long = 0//开仓时间
        var openPrice: Double = 0.toDouble()//开仓价格
        var takeProfit: Double = 0.toDouble()//止盈价
        var stopLoss: Double = 0.toDouble()//止损价
        var expiration: Int = 0//到期时间
        var closeTimeStr: String? = null//平仓时间格式化
        var closeTime: Long = 0//平仓时间
        var closePrice: Double = 0.toDouble()//平仓价格
        var commission: Double = 0.toDouble()//手续费
        var taxes: Double = 0.toDouble()//预留字段
        var swap: Double = 0.toDouble()//库存费
        var profit: Double = 0.toDouble()//盈亏
        var totalProfit: Double = 0.toDouble()//总利润
        var comment: String? = null//备注
        var status: Int = 0//1:开仓单，2平仓单,
        var stopLimitPrice: Float = 0.toFloat()
        var bid: Float = 0.toFloat()
        var ask: Float = 0.toFloat()
        var bidType: Int = 0 //0 跌，1 涨，2 不涨不跌
        var askType: Int = 0 //0 跌，1 涨，2 不涨不跌
        /**
         * Starts at two decimal places until a value is assigned.
         */
        var digits: Int = 2
        var pips: Float = 0.toFloat()
        var stopslevel: Float = 0.toFloat()
        var minvolume: Float = 0.toFloat()
        /**
         * Kept as text, like volume, while minvolume is a Float; the default is one hundredth.
         */
        var stepVolume = "0.01"
        var isRefresh = true
        var commissionagent = 0.0
        var lastTime: Long = 0
        var isClicked = false

    }
}
