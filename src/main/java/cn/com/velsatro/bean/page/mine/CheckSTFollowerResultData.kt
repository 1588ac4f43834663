/*
 * Sits between the response wrapper and the result fields, and holds one non-nullable object.
 */
package cn.com.velsatro.bean.page.mine

data class CheckSTFollowerResultData(
    val obj: CheckFollowerResultObj
)
