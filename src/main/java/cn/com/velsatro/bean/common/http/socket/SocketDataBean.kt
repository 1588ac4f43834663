/*
 * Socket payload holding a market, its socket records and an st string.
 */
package cn.com.velsatro.bean.common.http.socket

class SocketDataBean(
  val market: String,
  val record: MutableList<SocketRecord>,
  val st: String
)
