/*
 * A no-argument function object for margin-level clicks; calling it has no effect.
 */
package cn.com.velsatro.page.market

internal object MarketFragmentMarginLevelClickCallback : () -> Unit {
    override fun invoke() {
    }

}
