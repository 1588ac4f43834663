/*
 * Sorts SignalDataReturnRate items by year, with the newest first.
 */
package cn.com.velsatro.page.market.fragment.details

import cn.com.velsatro.bean.page.market.SignalDataReturnRate
import java.util.Comparator

// 辅助比较器，按年份降序排列
class StSignalOverviewFragmentReturnRateYearDescendingComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped to get descending order, and any other item type throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as SignalDataReturnRate).year, (a as SignalDataReturnRate).year)
}
