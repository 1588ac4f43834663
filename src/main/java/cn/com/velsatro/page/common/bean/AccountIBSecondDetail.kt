/*
 * Holds one rebate account's display values, each nullable, as listed in AccountListSecondObj.
 */
package cn.com.velsatro.page.common.bean

data class AccountIBSecondDetail(
    var acountCd: String?,
    var currencyType: String?,
    var comsion: String?,
    var todayComsion: String?,
    var custNum: String?,
    var readyOnlyAccount: Boolean?,
    var lastLoginDate: String?,
)
