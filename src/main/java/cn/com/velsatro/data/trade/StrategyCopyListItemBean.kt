package cn.com.velsatro.data.trade

/**
 * Every field is a nullable String, so amounts and times arrive as text and callers must handle
 * null before parsing.
 */
data class StrategyCopyListItemBean(
    /*申请编号*/
    val followRequestId: String?,
    /*策略编号*/
    val strategyId: String?,
    /*策略名称*/
    val strategyName: String?,
    /*跟单金额*/
    val followAmount: String?,
    /*币种*/
    val currency: String?,
    /*申请时间*/
    val applyTime: String?,
    /*审核时间*/
    val reviewTime: String?,
    /*申请状态*/
    val applyStatus: String?,
)
