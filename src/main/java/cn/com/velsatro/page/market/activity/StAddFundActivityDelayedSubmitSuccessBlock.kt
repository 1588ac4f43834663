/*
 * Coroutine body that waits 1000 ms, then hides the activity's loading indicator and afterwards
 * calls submitSuccess, in that order.
 */
package cn.com.velsatro.page.market.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StAddFundActivityDelayedSubmitSuccessBlock(
  private val activity: StAddFundActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(1000)
    activity.hideLoading()
    activity.submitSuccess()
  }
}
