/*
 * Holds ask, bid, high and low as non-null Float values for one symbol string.
 */
package cn.com.velsatro.common.socket.data

class SocketSymbolData(
    val ask: Float,
    val bid: Float,
    val high: Float,
    val low: Float,
    val symbol: String
)
