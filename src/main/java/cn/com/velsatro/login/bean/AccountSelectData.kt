/*
 * Wraps one nullable AccountSelectObj with no default, so callers must pass it, even as null.
 */
package cn.com.velsatro.login.bean

data class AccountSelectData(
    var obj:AccountSelectObj?
)
