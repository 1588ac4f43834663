/*
 * One message entry with three nullable text fields; only data must be non-null.
 */
package cn.com.velsatro.bean.common.http.sse

data class SseData(
    var body: String?,
    var key: String?,
    var type: String?,
    var data: String
)
