/*
 * One socket message entry with nullable body, key, type and data.
 */
package cn.com.velsatro.bean.common.http.socket

class MessageBean(
  val body: String?,
  val key: String?,
  val type: String?,
  val data: String? // typeEnum中的值
)
