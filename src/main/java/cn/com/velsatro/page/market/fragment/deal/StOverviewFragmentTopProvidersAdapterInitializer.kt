/*
 * Supplies a new StTopProvidersAdapter each time it is invoked, so callers never share one adapter
 * instance.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.page.market.fragment.deal.adapter.StTopProvidersAdapter

/**
 * <p>描述：顶级信号提供方的适配器</p>
 */


internal object StOverviewFragmentTopProvidersAdapterInitializer : () -> StTopProvidersAdapter {
    override operator fun invoke(): StTopProvidersAdapter {
        return StTopProvidersAdapter()
    }
}
