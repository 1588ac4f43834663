/*
 * Supplies a new DealFragment on every call, as a no-argument factory function.
 */
package cn.com.velsatro.page.market

import cn.com.velsatro.page.market.fragment.DealFragment

/**
 *描述： 提供交易Fragment
 */
internal object MarketFragmentDealFragmentInitializer : () -> DealFragment {
    override fun invoke(): DealFragment {
        return DealFragment()
    }

}
