/*
 * Result wrapper whose three status texts default to null; data has no default and may be null.
 */
package cn.com.velsatro.bean.login

data class AccountSelectBean(
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null,
    var data:AccountSelectData?
)
