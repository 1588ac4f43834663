/*
 * Returns a fresh StTopTradersAdapter on every invocation rather than reusing a single instance.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.page.market.adapter.StTopTradersAdapter

/**
 * <p>描述：顶级交易员的适配器</p>
 */

internal object StOverviewFragmentTopTradersAdapterInitializer : () -> StTopTradersAdapter {
    override operator fun invoke(): StTopTradersAdapter {
        return StTopTradersAdapter()
    }
}
