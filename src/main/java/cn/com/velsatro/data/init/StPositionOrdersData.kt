package cn.com.velsatro.data.init

/**
 * @Description:当前持仓的一些字段
 */
data class StPositionOrdersData(
    val code: String,
    val `data`: List<StShareOrderData>?,
    val msg: String
)
