/*
 * Suspend block that waits 1.5 seconds and then dismisses the given success popup when launched in
 * a coroutine scope.
 */
package cn.com.velsatro.page.market.fragment.details

import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 延迟 1.5 秒后关闭弹窗
internal class StSignalOrdersPositionFragmentDelayedPopupDismissal(
    private val popup: DeleteShareSuccessPopup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay does not block the thread, and if the scope is cancelled first, dismiss is
        // never reached.
        delay(1500)
        popup.dismiss()
    }
}
