/*
 * Socket envelope with a message type, a data payload and a message list.
 */
package cn.com.velsatro.bean.common.http.socket

data class SocketData(
  val messageType: Int, // messageTypeEnum中的值
  val data: SocketDataBean,
  val message: MutableList<MessageBean>
)
