package cn.com.velsatro.page.market.activity

internal class StStrategyUpdateSettingsActivityCreateObserverClosure1x1(private val activity: StStrategyUpdateSettingsActivity) : () -> Unit {
    override fun invoke() {
        // Closes the update-settings screen when invoked.
        activity.finish()
    }
}
