/*
 * Data class of three nullable fields with no defaults; every constructor call must supply all
 * three.
 */
package cn.com.velsatro.login.bean

data class AccountSelectItemDetial(
    var id:Int?,
    var valueName:String?,
    var displayName:String?
)
