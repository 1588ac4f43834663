/*
 * Serializable chart for one year, a list of time points; both fields are nullable.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class MonthlyRiskbandChart(
    val timePoints: ArrayList<TimePoint>?,
    val year: Int?
) : Serializable
