/*
 * Depth snapshot for one symbol, listing price levels with type, volume and pending-order text.
 */
package cn.com.velsatro.bean.common.http.socket

class MarketDepthData(
  val datatime_str: String?,
  val datetime: Long,
  val items: MutableList<Item>?,
  val items_total: Int?,
  val symbol: String?
) {
  /**
   * Defaults are empty strings, zero time and count, and null items.
   */
  constructor() : this("",0,null,0,"")
  data class Item(
    val price: String?,
    val type: String?,
    val volume: String?,
    // 挂单信息(B代表buy, S/SL代表sell)"B-6" "S-4" ...
    var pendingOrderStr: String?
  )
}
