/*
 * Coroutine body started once the success popup is shown on the TP/SL screen: it waits 1.5
 * seconds, then dismisses the popup and finishes the activity.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.view.popup.DeleteShareSuccessPopup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 成功弹窗显示一段时间后自动关闭页面。
 */
internal class StSetTpSlActivityDelayedFinishBlock(
    private val popup: DeleteShareSuccessPopup,
    private val activity: StSetTpSlActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this wait, the popup stays open and the activity is not
        // finished.
        delay(1500L)
        popup.dismiss()
        activity.finish()
    }
}
