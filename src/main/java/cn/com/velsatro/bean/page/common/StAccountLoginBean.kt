/*
 * Holds a login response: a code string, an optional message, and nullable data with user ids and
 * token.
 */
package cn.com.velsatro.bean.page.common

data class StAccountLoginBean(
    val code: String,
    val data: Data?,
    val msg: String?
) {
    data class Data(
        var appUserId: String? = null,
        var token: String? = null,
        var stUserId: String? = null
    )
}
