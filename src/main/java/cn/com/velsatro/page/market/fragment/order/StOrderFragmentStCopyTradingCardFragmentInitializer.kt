/*
 * Builds a new StCopyTradingCardFragment each time it is invoked, through the fragment's
 * newInstance factory.
 */
package cn.com.velsatro.page.market.fragment.order

internal object StOrderFragmentStCopyTradingCardFragmentInitializer : () -> StCopyTradingCardFragment {
    override fun invoke(): StCopyTradingCardFragment {
        return StCopyTradingCardFragment.newInstance()
    }
}
