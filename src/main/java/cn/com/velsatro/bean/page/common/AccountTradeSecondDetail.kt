/*
 * Holds one trading account's summary as mutable, nullable fields, with money and rate figures
 * kept as strings rather than numbers.
 */
package cn.com.velsatro.bean.page.common

data class AccountTradeSecondDetail(
    var acountCd: String?,
    var currencyType: String?,
    var guarantee: String?,
    var equity: String?,
    var profit: String?,
    var profitRate: String?,
    var payRate: String?,
    var readyOnlyAccount: Boolean?,
    var lastLoginDate: String?, // last login date
    var isArchive: Boolean?, // 是否存档
)
