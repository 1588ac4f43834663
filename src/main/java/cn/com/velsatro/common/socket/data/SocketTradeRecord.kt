/*
 * Holds a single non-null orderKey string; it has no other fields.
 */
package cn.com.velsatro.common.socket.data

class SocketTradeRecord (
    val orderKey: String,
)
