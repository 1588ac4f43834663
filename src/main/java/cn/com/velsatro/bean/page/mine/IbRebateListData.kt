/*
 * One rebate row: commission for a date range, status and account currency.
 */
package cn.com.velsatro.bean.page.mine

data class IbRebateListData(
    val commission: String?,
    val date: String?,
    val endDate: String?,
    val startDate: String?,
    val status: String?,
    val statusStr: String?,
    val accountCurrency: String?
)
