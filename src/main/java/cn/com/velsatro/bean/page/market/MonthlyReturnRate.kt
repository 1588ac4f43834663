package cn.com.velsatro.bean.page.market

import java.io.Serializable

/**
 *  每月收益率数据源
 */
data class MonthlyReturnRate(
    var monthlyReturnRateChartList: ArrayList<SignalDataReturnRate>? = null,
    var returnYTD: Double = 0.0,
    //风险指数
    var riskband: Int? = 0,
    //最大月收益
    var maxMonthlyReturn: String = "",
    var maxMonthlyLoss: String = ""
) : Serializable
