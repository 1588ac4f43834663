/*
 * Pairs an enDay string with a non-null list of time strings.
 */
package cn.com.velsatro.data.init

data class Tradetime(
    val enDay: String,
    val timeList: List<String>
)
