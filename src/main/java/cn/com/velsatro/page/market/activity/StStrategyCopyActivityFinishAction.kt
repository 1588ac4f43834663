/*
 * Callback that closes the given StStrategyCopyActivity by calling its finish method.
 */
package cn.com.velsatro.page.market.activity

internal class StStrategyCopyActivityFinishAction(private val activity: StStrategyCopyActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
