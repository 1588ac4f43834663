/*
 * Compile-time item type codes that must stay distinct so the two row kinds can be told apart.
 */
package cn.com.velsatro.bean.page.market

/**
 * 判断条目属于哪一种类型-内容，更多
 */
object StHighestSignalType {
    const val CONTENT = 1
    const val MORE = 2
}
