/*
 * All fields are nullable yet have no defaults, so each must be passed explicitly.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class SignalDataRiskBand(
    val maxDrawDownDay: String?,
    val maxDrawDownMonth: String?,
    val maxDrawDownYear: String?,
    val monthlyRiskbandChartList: List<MonthlyRiskbandChart>?,
    val riskband: Int?
):Serializable
