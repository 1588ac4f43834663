package cn.com.velsatro.data.init

/**
 * @Description:跟单策略列表
 */
data class StFollowStrategyBean(
    val code: String,
    val data: List<StShareStrategyData>?,
    val msg: String?
)
