/*
 * Builds a new StManualTradingCardFragment on every invocation by delegating to that fragment's
 * newInstance factory.
 */
package cn.com.velsatro.page.market.fragment.order

internal object StOrderFragmentStManualTradingCardFragmentInitializer : () -> StManualTradingCardFragment {
    override fun invoke(): StManualTradingCardFragment {
        return StManualTradingCardFragment.newInstance()
    }
}
