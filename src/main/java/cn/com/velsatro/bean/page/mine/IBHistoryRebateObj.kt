/*
 * One page of rebate rows with paging counters, all nullable.
 */
package cn.com.velsatro.bean.page.mine

data class IBHistoryRebateObj(
    val datas: List<IbRebateListData>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val totals: Int?
)
