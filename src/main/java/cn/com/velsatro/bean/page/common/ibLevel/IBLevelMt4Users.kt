package cn.com.velsatro.bean.page.common.ibLevel

/**
 * 描述：Mt4UsersBean
 */
data class IBLevelMt4Users(
    var currency: String? = null,
    var balance: String?,
    var email: String? = null,
    var name: String? = null,
    var login : String? = null,
    var phone: String? = null
)
