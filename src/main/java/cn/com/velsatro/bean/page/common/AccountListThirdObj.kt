/*
 * Mutable data holder pairing an account id with a server id and an optional reset flag; all three
 * fields may be null.
 */
package cn.com.velsatro.bean.page.common

data class AccountListThirdObj(var accountId: String?,
       var serverId: String?, var checkReset: Boolean?)
