/*
 * One numeric entry: minNum and maxNum default to 0 and 999, and num starts equal to default,
 * itself 0 unless passed.
 */
package cn.com.velsatro.bean.view

data class ListItem(
        var title: String? = null,
        val default: Int = 0,
        var minNum: Int = 0,
        var maxNum: Int = 999,
        var num: Int = default,
        var name: String? = null,
        var status: Int = 0
)
