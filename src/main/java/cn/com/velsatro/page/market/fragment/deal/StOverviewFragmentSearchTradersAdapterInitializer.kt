/*
 * Creates a new StSearchTradersAdapter on each call, giving every caller its own adapter instance.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.page.market.adapter.StSearchTradersAdapter

/**
 * <p>描述：搜索交易员的适配器</p>
 */

internal object StOverviewFragmentSearchTradersAdapterInitializer : () -> StSearchTradersAdapter {
    override operator fun invoke(): StSearchTradersAdapter {
        return StSearchTradersAdapter()
    }
}
