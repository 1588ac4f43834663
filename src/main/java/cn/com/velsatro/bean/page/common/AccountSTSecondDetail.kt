/*
 * Holds one account's display figures, with monetary amounts, rates and leverage kept as nullable
 * strings, and lastLogin and createTime kept as nullable Long values.
 */
package cn.com.velsatro.bean.page.common

/**
 * There are no default values, so callers must pass every argument, using null where a value is
 * missing. Because all fields are var and part of the data class, equals and hashCode follow any
 * later change to a field.
 */
data class AccountSTSecondDetail(
    var accountId: String?,
    var nickName: String?,
    var currencyType: String?,
    var profilePictureUrl: String?,
    var followEquity: String?,
    var followProfit: String?,
    var returnRate: String?,
    var followFloatingPl: String?,
    var followBalance: String?,
    var followFreeMargin: String?,
    var followMarginUsed: String?,
    var totalHistoryProfit: String?,
    var wholeHistoryProfit: String?,
    var followTotalInvestment: String?,
    var equity: String?,
    var profit: String?,
    var marginLevel: String?,
    var credit: String?,
    var floatingPl: String?,
    var balance: String?,
    var freeMargin: String?,
    var masterPortfolioId: String?,
    var marginUsed: String?,
    var leverage: String?,
    var lastLogin: Long?,
    var lastLoginDate: String?,
    var serverAccountId: String?,
    var serverId: String?,
    var isSignal: Boolean?,
    var createTime: Long?
)
