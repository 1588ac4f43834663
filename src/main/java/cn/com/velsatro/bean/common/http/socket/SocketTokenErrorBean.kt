/*
 * Token error response with optional detail data and optional msgInfo text.
 */
package cn.com.velsatro.bean.common.http.socket

data class SocketTokenErrorBean (
  val data: SocketTokenErrorDataBean?,
  val msgInfo: String?
)
