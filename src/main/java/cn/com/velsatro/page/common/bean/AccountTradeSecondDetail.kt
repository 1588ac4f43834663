package cn.com.velsatro.page.common.bean

/**
 * Every field is nullable with no default, so each must be passed explicitly; numeric values like
 * equity and profit arrive as strings.
 */
data class AccountTradeSecondDetail(
    var acountCd: String?,  //帐号
    var currencyType: String?,  //币种
    var guarantee: String?,  //保证金
    var equity: String?,  //净值
    var profit: String?,  //盈亏
    var profitRate: String?,  //盈亏比例
    var payRate: String?,  //保证金比例
    var readyOnlyAccount: Boolean?,  //是否为只读账户
    var lastLoginDate: String?,  //最后登录时间
    var isArchive: Boolean?,  //此账户是否归档
)
