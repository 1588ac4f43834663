/*
 * Trade record held inside a socket record, carrying only an order key string.
 */
package cn.com.velsatro.bean.common.http.socket

class SocketTradeRecord(
  val orderKey: String
)
