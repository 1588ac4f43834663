/*
 * Data class holding one nullable CimaData that defaults to null when omitted.
 */
package cn.com.velsatro.login.bean

data class AccountSelectObj(
    var cima:CimaData? = null,
)
