package cn.com.velsatro.bean.page.mine

/**
 * 返佣账户的历史返佣记录
 */
data class IBFundDetailsObj(
    val action: String?,
    val actionCode: String?,
    val amount: String?,
    val amountflag: String?,
    val createDate: String?,
    val createTime: String?,
    val createTimeStr: String?,
    val orderNo: String?,
    val status: String?
)
