/*
 * Order reply with a message type, 9 by default, and notice strings.
 */
package cn.com.velsatro.bean.common.http.socket

data class OrderReplyData(
  val messageType: Int = 9, // messageTypeEnum中的值
  val notices: MutableList<String> // 返回message列表中的value
)
