/*
 * Creates a fresh StHighestReturnAdapter on every call, the same adapter class that the highest
 * return initializer builds.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.page.market.fragment.deal.adapter.StHighestReturnAdapter

/**
 * <p>描述：获取高胜率的适配器</p>
 */

internal object StOverviewFragmentHighWinRateAdapterInitializer : () -> StHighestReturnAdapter {
    override operator fun invoke(): StHighestReturnAdapter {
        return StHighestReturnAdapter()
    }
}
