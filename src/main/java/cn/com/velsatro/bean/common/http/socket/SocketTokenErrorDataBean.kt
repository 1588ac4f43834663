/*
 * Token error detail whose type and msg start as null and can be reassigned.
 */
package cn.com.velsatro.bean.common.http.socket

data class SocketTokenErrorDataBean(
  var type: String? = null,
  var msg: String? = null
)
