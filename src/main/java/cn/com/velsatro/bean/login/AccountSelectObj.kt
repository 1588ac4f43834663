/*
 * Holds an optional CimaData, which is null when omitted at construction.
 */
package cn.com.velsatro.bean.login

data class AccountSelectObj(
    var cima: CimaData? = null
)
