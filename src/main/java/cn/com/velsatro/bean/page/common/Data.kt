/*
 * Wraps one Obj from this package, because nothing is imported.
 */
package cn.com.velsatro.bean.page.common

data class Data(
    val obj: Obj
)
