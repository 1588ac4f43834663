/*
 * One point in StrategyMostCopied.timePointList, with time and value both kept as nullable
 * strings.
 */
package cn.com.velsatro.page.discover.model

data class StrategyChartData(
    var time: String? = null,
    var value: String? = null,
)
