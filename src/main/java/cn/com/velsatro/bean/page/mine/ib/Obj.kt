/*
 * Holds report totals and rows; only the row list is non-null.
 */
package cn.com.velsatro.bean.page.mine.ib

data class Obj(
    val accountCurrency: String?,
    val ibReportListVoList: List<IbReportListData>,
    val totalCommission: String?,
    val totalVolume: String?
)
