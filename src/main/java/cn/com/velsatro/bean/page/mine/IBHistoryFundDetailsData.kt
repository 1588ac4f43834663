/*
 * Holds the IBHistoryFundDetailsObj list, which may be null as well as empty, so readers must
 * handle both cases.
 */
package cn.com.velsatro.bean.page.mine

data class IBHistoryFundDetailsData(
    val obj: List<IBHistoryFundDetailsObj>?
)
