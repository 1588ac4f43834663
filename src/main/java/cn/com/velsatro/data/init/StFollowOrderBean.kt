/*
 * Holds a code, an optional message and a nullable list of follow-order entries.
 */
package cn.com.velsatro.data.init

data class StFollowOrderBean(
    val code: String,
    val data: List<StFollowOrderData>?,
    val msg: String?
)
