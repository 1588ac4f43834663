/*
 * Posts the history-item EventBus message first and then closes the StStrategyOrdersActivity.
 */
package cn.com.velsatro.page.market.activity

import org.greenrobot.eventbus.EventBus

internal class StStrategyOrdersActivityShowHistoryAction(private val activity: StStrategyOrdersActivity) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post("main_show_orders_item_st_history")
        activity.finish()
    }
}
