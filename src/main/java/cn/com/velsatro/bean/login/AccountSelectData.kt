/*
 * Wraps one nullable AccountSelectObj, which must be given because it has no default.
 */
package cn.com.velsatro.bean.login

data class AccountSelectData(
    var obj: AccountSelectObj?
)
