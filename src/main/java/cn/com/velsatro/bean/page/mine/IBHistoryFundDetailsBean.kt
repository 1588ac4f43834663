/*
 * Carries a result code, result type and message alongside optional IBHistoryFundDetailsData, and
 * every field may be null.
 */
package cn.com.velsatro.bean.page.mine

data class IBHistoryFundDetailsBean(
    val data: IBHistoryFundDetailsData?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
