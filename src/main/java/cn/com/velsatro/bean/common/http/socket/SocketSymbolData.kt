/*
 * Turns a Tick into a quote with float ask, bid, high and low, plus symbol and last time, where a
 * missing time becomes 0.
 */
package cn.com.velsatro.bean.common.http.socket

import cn.com.velsatro.bean.common.http.sse.Tick

class SocketSymbolData(tickObj: Tick) {
  var ask :Float
  var bid :Float
  var high :Float
  var low :Float
  var symbol: String
  var lasttime: Long
  init {
    // A null price becomes 0f instead of failing the conversion.
    this.ask = tickObj?.ask?.toFloat() ?: 0.toFloat()
    this.bid = tickObj?.bid?.toFloat() ?: 0.toFloat()
    this.high = tickObj?.high?.toFloat() ?: 0.toFloat()
    this.low = tickObj?.low?.toFloat() ?: 0.toFloat()
    this.symbol = tickObj.symbol
    this.lasttime = tickObj.lasttime ?: 0
  }
}
