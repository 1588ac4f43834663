/*
 * Pairs one trade record, which carries an order key, with an integer type.
 */
package cn.com.velsatro.bean.common.http.socket

class SocketRecord(
  val TradeRecord: SocketTradeRecord,
  val type: Int
)
