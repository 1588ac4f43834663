/*
 * Factory function that builds a fresh StSignalFrequentTradeAdapter on every call, for use as a
 * lazy initializer.
 */
package cn.com.velsatro.page.market.fragment.details

import cn.com.velsatro.page.market.adapter.StSignalFrequentTradeAdapter

// 创建常用交易品种适配器
internal object StSignalOverviewFragmentSignalFrequentTradeAdapterInitializer : () -> StSignalFrequentTradeAdapter {
    override fun invoke(): StSignalFrequentTradeAdapter {
        return StSignalFrequentTradeAdapter()
    }
}
