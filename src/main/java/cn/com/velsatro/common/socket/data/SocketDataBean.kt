/*
 * Groups SocketSymbolData and SocketRecord lists with the string st; no defaults.
 */
package cn.com.velsatro.common.socket.data

class SocketDataBean (
    val market: List<SocketSymbolData>,
    val record: List<SocketRecord>,
    val st: String
)
