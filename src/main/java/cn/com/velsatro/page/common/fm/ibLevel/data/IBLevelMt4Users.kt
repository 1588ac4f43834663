package cn.com.velsatro.page.common.fm.ibLevel.data

/**
 * Every field is nullable; balance has no default, so it must always be passed, even as null.
 */
data class IBLevelMt4Users(
    // 币种
    var currency: String? = null,
    // 资金
    var balance: String?,
    // 邮箱
    var email: String? = null,
    var name: String? = null,
    // MT4 账号
    var login: String? = null,
    // 手机号
    var phone: String? = null,
)
