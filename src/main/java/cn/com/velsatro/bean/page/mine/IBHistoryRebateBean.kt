/*
 * Wraps rebate history data with its result code, type and message.
 */
package cn.com.velsatro.bean.page.mine

data class IBHistoryRebateBean(
    val data: IBHistoryRebateData?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
