package cn.com.velsatro.bean.page.mine

/**
 * 返佣账户的历史返佣记录
 */
data class Data(
    val obj: List<IBFundDetailsObj>
)
