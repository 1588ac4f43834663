package cn.com.velsatro.login.bean

/**
 * 更换账户选择列表
 */
data class AccountSelectBean(
    var resultCode:String? = null,
    var resultType:String? = null,
    var msgInfo:String? = null,
    var data:AccountSelectData?
)
