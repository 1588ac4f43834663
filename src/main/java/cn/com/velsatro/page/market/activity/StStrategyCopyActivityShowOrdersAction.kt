/*
 * Posts an EventBus string that names which orders item to show. It then asks ActivityManagerUtil
 * to finish other activities, passing MainActivity's class.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.MainActivity
import cn.com.velsatro.util.ActivityManagerUtil
import org.greenrobot.eventbus.EventBus

internal class StStrategyCopyActivityShowOrdersAction(private val activity: StStrategyCopyActivity) : () -> Unit {
    override fun invoke() {
        // When isNeedAuditing is true, the pending-review message is chosen; otherwise the
        // open-positions message is chosen.
        val msg = if (activity.isNeedAuditing) {
            "main_show_orders_item_st_positions_pending_review"
        } else {
            "main_show_orders_item_st_positions_open"
        }
        EventBus.getDefault().post(msg)
        // The event is posted before the activity stack is trimmed.
        ActivityManagerUtil.getInstance().finishOtherActivities(MainActivity::class.java)
    }
}
