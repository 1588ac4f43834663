/*
 * Callback that closes the given StStrategyUpdateSettingsActivity by calling its finish method.
 */
package cn.com.velsatro.page.market.activity

internal class StStrategyUpdateSettingsActivityFinishAction(private val activity: StStrategyUpdateSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
