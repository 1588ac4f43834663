package cn.com.velsatro.bean.page.market

/**
 * 图标
 */
data class IconData(
    val awesomeNinja: MutableList<String>? = ArrayList(),
    val longTermWinner: MutableList<String>? = ArrayList(),
    val monthStar: MutableList<String>? = ArrayList(),
    val steadyWinner: MutableList<String>? = ArrayList()
)
