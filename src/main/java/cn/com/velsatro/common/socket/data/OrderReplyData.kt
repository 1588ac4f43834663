/*
 * Data class whose messageType defaults to 9 when omitted; notices must be given.
 */
package cn.com.velsatro.common.socket.data

data class OrderReplyData(
    val messageType: Int = 9,
    val notices: List<String>
) {
}
