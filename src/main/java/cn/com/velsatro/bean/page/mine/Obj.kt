/*
 * Groups a nullable leverage, a list of integers and mt4AccountId together.
 */
package cn.com.velsatro.bean.page.mine

data class Obj(
    val leverage: Int?,
    val list: List<Int>?,
    val mt4AccountId: Int?
)
