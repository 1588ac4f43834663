/*
 * Groups a named list of symbols with a size and current time.
 */
package cn.com.velsatro.data.init

data class StProductListData(
    val currentTime: Int,
    //标题
    val groupname: String,
    //集合大小
    val size: Int,

    val symbolList: List<StProductSymbol>
)
