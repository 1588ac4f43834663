/*
 * Coroutine body started once the success popup is shown: it waits 1.5 seconds, then dismisses the
 * popup and closes the activity, in that order.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.view.popup.DeleteShareSuccessPopup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 成功弹窗延迟后关闭弹窗并结束 Activity。
 */
internal class StRemoveFundActivityDelayedFinishBlock(
    private val popup: DeleteShareSuccessPopup,
    private val activity: StRemoveFundActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this wait, neither dismiss nor finish runs.
        delay(1500L)
        popup.dismiss()
        activity.finish()
    }
}
