/*
 * Holds one report row, with every field, numbers included, as a nullable string.
 */
package cn.com.velsatro.bean.page.mine.ib

data class IbReportListData(
    val accountNo: String?,
    val commission: String?,
    val username: String?,
    val volume: String?
)
