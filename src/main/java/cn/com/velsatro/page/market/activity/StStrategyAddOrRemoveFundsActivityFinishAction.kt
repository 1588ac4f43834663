/*
 * Callback that closes the given StStrategyAddOrRemoveFundsActivity by calling its finish method.
 */
package cn.com.velsatro.page.market.activity

internal class StStrategyAddOrRemoveFundsActivityFinishAction(private val activity: StStrategyAddOrRemoveFundsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
