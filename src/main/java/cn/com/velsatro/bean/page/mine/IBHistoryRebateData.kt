/*
 * Holds the rebate page object, which may itself be null.
 */
package cn.com.velsatro.bean.page.mine

data class IBHistoryRebateData(
    val obj: IBHistoryRebateObj?
)
