/*
 * Sorts MonthlyRiskbandChart items by year, with the latest year first.
 */
package cn.com.velsatro.page.market.fragment.details

import cn.com.velsatro.bean.page.market.MonthlyRiskbandChart
import java.util.Comparator

// 辅助比较器，按年份降序排列
class StSignalOverviewFragmentRiskBandYearDescendingComparator<T> : Comparator<T> {
    /**
     * The arguments are reversed so larger years come first, and the casts fail for non-chart
     * items.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as MonthlyRiskbandChart).year, (a as MonthlyRiskbandChart).year)
}
