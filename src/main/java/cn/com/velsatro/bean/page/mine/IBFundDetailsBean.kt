package cn.com.velsatro.bean.page.mine

/**
 * 返佣账户的历史返佣记录
 */
data class IBFundDetailsBean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String?
)
