/*
 * Wraps the follower check response. Only resultCode is declared non-nullable.
 */
package cn.com.velsatro.bean.page.mine

data class CheckSTFollowerResultBean(
    val data: CheckSTFollowerResultData?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
)
