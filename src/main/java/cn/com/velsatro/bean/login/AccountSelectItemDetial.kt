/*
 * Mutable variant of AccountSelectItem's fields, all nullable, with no defaults and not
 * Serializable.
 */
package cn.com.velsatro.bean.login

data class AccountSelectItemDetial(
    var id: Int?,
    var valueName: String?,
    var displayName: String?
)
