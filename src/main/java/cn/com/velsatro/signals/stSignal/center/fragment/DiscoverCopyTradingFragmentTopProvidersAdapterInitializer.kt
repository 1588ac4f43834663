/*
 * Each call builds a new StTopProvidersAdapter with no arguments. The object keeps no state of its
 * own.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import cn.com.velsatro.page.market.fragment.deal.adapter.StTopProvidersAdapter

internal object DiscoverCopyTradingFragmentTopProvidersAdapterInitializer : () -> StTopProvidersAdapter {
    override fun invoke(): StTopProvidersAdapter = StTopProvidersAdapter()
}
