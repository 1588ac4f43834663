/*
 * Coroutine body that waits 1500 ms, then dismisses the given popup before finishing the activity,
 * so the popup stays visible for that delay.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StAddFundActivityDelayedFinishBlock(
  private val popup: DeleteShareSuccessPopup,
  private val activity: StAddFundActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(1500)
    popup.dismiss()
    activity.finish()
  }
}
