/*
 * A list of socket symbol quotes that takes every ArrayList operation.
 */
package cn.com.velsatro.bean.common.http.socket

class MarketsData :ArrayList<SocketSymbolData>()
