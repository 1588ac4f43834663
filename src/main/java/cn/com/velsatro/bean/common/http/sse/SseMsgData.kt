/*
 * Pairs a nullable message type with a list of SseData entries; the list itself cannot be null.
 */
package cn.com.velsatro.bean.common.http.sse

import java.util.ArrayList

data class SseMsgData(
    var messageType: String?,
    var message: ArrayList<SseData>
)
