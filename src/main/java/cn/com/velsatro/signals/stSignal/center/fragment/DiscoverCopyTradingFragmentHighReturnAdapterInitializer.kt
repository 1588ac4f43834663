/*
 * Each call builds a new StHighestReturnAdapter. The object keeps no state, so every caller gets
 * its own instance.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import cn.com.velsatro.page.market.fragment.deal.adapter.StHighestReturnAdapter

/**
 * 高回报率
 */
internal object DiscoverCopyTradingFragmentHighReturnAdapterInitializer : () -> StHighestReturnAdapter {
    override fun invoke(): StHighestReturnAdapter {
        return StHighestReturnAdapter()
    }
}
