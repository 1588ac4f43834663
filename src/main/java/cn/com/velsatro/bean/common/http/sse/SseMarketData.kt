/*
 * A list of Tick records that can be passed wherever an ArrayList of Tick is expected.
 */
package cn.com.velsatro.bean.common.http.sse

class SseMarketData : ArrayList<Tick>()
