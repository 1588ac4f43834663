/*
 * Callback that asks the StStrategyOrdersActivity view model to run stAccountRemoveFollower.
 */
package cn.com.velsatro.page.market.activity

internal class StStrategyOrdersActivityRemoveFollowerAction(private val activity: StStrategyOrdersActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.stAccountRemoveFollower()
    }
}
