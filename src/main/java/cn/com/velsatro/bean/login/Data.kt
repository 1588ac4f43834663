/*
 * Wraps exactly one Obj value in a read-only data class.
 */
package cn.com.velsatro.bean.login

data class Data(
    val obj: Obj
)
