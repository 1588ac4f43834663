/*
 * Throwable handler with an empty body that silently swallows each error passed.
 */
package cn.com.velsatro.page.mine.model

object MineFragmentViewModelStStrategySignalProviderCenterErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
