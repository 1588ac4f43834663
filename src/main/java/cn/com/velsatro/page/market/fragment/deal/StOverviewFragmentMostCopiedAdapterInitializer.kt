/*
 * Builds a new StMostCopiedAdapter on each invocation, so no adapter instance is shared between
 * callers.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.page.market.fragment.deal.adapter.StMostCopiedAdapter

/**
 * <p>描述：获取最多复制交易者的适配器类</p>
 */

internal object StOverviewFragmentMostCopiedAdapterInitializer : () -> StMostCopiedAdapter {
    override operator fun invoke(): StMostCopiedAdapter {
        return StMostCopiedAdapter()
    }
}
