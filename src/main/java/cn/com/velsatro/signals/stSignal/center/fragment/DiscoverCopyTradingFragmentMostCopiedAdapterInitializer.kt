/*
 * Each call builds a new StMostCopiedAdapter. The object keeps no state, so every caller gets its
 * own instance.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import cn.com.velsatro.page.market.fragment.deal.adapter.StMostCopiedAdapter

/**
 * 最多复制
 */
internal object DiscoverCopyTradingFragmentMostCopiedAdapterInitializer : () -> StMostCopiedAdapter {
    override fun invoke(): StMostCopiedAdapter {
        return StMostCopiedAdapter()
    }
}
