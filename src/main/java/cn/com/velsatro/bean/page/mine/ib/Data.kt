/*
 * Wraps a nullable Obj; distinct from the nested IBAccountDataBean.Data type.
 */
package cn.com.velsatro.bean.page.mine.ib

data class Data(
    val obj: Obj?
)
