/*
 * Supplies a new StHighestReturnAdapter on each call, so every caller gets its own instance rather
 * than a shared one.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.page.market.fragment.deal.adapter.StHighestReturnAdapter

/**
 * <p>描述：获取最高回报率的适配器类</p>
 */

internal object StOverviewFragmentHighReturnAdapterInitializer : () -> StHighestReturnAdapter {
    override operator fun invoke(): StHighestReturnAdapter {
        return StHighestReturnAdapter()
    }
}
