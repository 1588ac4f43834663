/*
 * Holds one fund history record whose fields are all nullable strings, so readers must handle
 * absence.
 */
package cn.com.velsatro.bean.page.mine

data class IBHistoryFundDetailsObj(
    val amount: String?,
    val currency: String?,
    val date: String?,
    val status: String?,
    val withdrawMethod: String?,
    val transferFrom: String?,
    val transferFromCurrency: String?,
    val transferTo: String?,
    val transferToCurrency: String?
)
