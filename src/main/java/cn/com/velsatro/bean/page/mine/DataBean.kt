/*
 * Wraps a single Obj that may be null, so readers must check it before use.
 */
package cn.com.velsatro.bean.page.mine

data class DataBean(
    val obj: Obj?
)
