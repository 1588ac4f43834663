package cn.com.velsatro.bean.page.common

/**
 * Every field has a zero default, so a fresh instance reads as an empty account until the values
 * are filled in.
 */
class StShareAccountInfoBean {
    var balance: Double = 0.0//余额
    var profit: Double = 0.0//浮盈
    var credit: Double = 0.0//赠金
    var equity: Double = 0.0//权益
    var freeMargin: Double = 0.0//可用保证金
    var marginUsed: Double = 0.0//已用保证金
    var marginLevel: Double = 0.0//保证金水平
    var followBalance: Double = 0.0//可用跟单资金
    var followTotalAmount: Double = 0.0//跟单金额总和
    var followTotalHistoryProfit: Double = 0.0//历史跟单总盈利
    /**
     * These profit and rate fields are Strings, not Doubles, so they need parsing before any
     * arithmetic.
     */
    var closeProfit: String = "0.0"//平仓收益
    var followCloseProfit: String = "0.0" // 跟单平仓收益
    var wholeHistoryProfit: String = "0.0" // 总收益
    var followEquity: Double = 0.0  //跟单账户净值
    var followFloatingPl: Double = 0.0 //跟单浮动盈亏
    var followReturnRate: String = "0.0" //当前跟单账户盈利率
    var followMargin: Double = 0.0 //跟单保证金
    var followFreeMargin: Double = 0.0 //跟单可用保证金
    var followMarginUsed: Double = 0.0 //跟单已用保证金
    var stAccountCurrency: String = "" //跟单账户本位币
}
