/*
 * Posts the copy-trading-orders-changed message on EventBus and then closes
 * StStrategyUpdateSettingsActivity.
 */
package cn.com.velsatro.page.market.activity

import org.greenrobot.eventbus.EventBus

internal class StStrategyUpdateSettingsActivityOrdersChangedAction(private val activity: StStrategyUpdateSettingsActivity) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post("change_of_st_copy_trading_orders")
        activity.finish()
    }
}
