/*
 * Single non-null Boolean payload carried inside CheckBalanceResetBean.
 */
package cn.com.velsatro.bean.page.market

data class Data(
    val obj: Boolean
)
