/*
 * Mutable quote record: symbol starts as an empty string, pt starts empty but may be set to null,
 * and every numeric field starts null.
 */
package cn.com.velsatro.bean.common.http.sse

class Tick {
    var symbol:String=""
    var pt:String?=""
    var _as:Double?=null//ask增量
    var bs:Double?=null//bid增量
    var ha:Double?=null//平均卖价
    var lasttime:Long?=null
    var ask:Double?=null//卖价
    var bid:Double?=null//买价
    var high:Double?=null
    var low :Double?=null
    var la:Double?=null
}
