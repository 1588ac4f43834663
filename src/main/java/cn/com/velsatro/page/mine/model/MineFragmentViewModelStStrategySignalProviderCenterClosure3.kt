package cn.com.velsatro.page.mine.model

/**
 * Ignores the Throwable entirely; callers get no signal that anything failed.
 */
object MineFragmentViewModelStStrategySignalProviderCenterClosure3: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
