package cn.com.velsatro.bean.login

/**
 * 选择账户2.0
 */
data class AccountSelectV2Bean(
    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
)
