/*
 * Coroutine body for a successful funds removal: it waits one second, then hides the loading
 * indicator and calls the activity's success handler.
 */
package cn.com.velsatro.page.market.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 移除资金提交成功后延迟隐藏加载并触发成功回调。
 */
internal class StRemoveFundActivityDelayedSubmitSuccessBlock(
    private val activity: StRemoveFundActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this wait skips both following calls.
        delay(1000L)
        activity.hideLoading()
        activity.submitSuccess()
    }
}
