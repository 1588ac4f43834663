/*
 * Describes one fund history entry; every field, amounts and dates included, is a nullable string.
 */
package cn.com.velsatro.bean.page.market

data class FundHistoryData (
    val action: String?,
    val actionCode: String?,
    val amount: String?,
    val amountflag: String?,
    val createDate: String?,
    val createTime: String?,
    val createTimeStr: String?,
    val orderNo: String?,
    val status: String?,
)
