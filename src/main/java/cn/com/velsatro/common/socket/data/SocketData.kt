/*
 * Data class pairing an integer messageType with one SocketDataBean and a list of MessageBean; all
 * non-null.
 */
package cn.com.velsatro.common.socket.data

data class SocketData(
  val messageType: Int,
  val data: SocketDataBean,
  val message: List<MessageBean>
)
