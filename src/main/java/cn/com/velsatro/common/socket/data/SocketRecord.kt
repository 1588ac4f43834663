/*
 * Pairs a SocketTradeRecord, held under the property TradeRecord, with an integer type.
 */
package cn.com.velsatro.common.socket.data

class SocketRecord (val TradeRecord: SocketTradeRecord, val type: Int)
