/*
 * Puts type 1 on the activity's own intent, returns it as an OK result and finishes; the extra is
 * set before setResult and finish.
 */
package cn.com.velsatro.page.market.activity

import android.app.Activity

internal class StCreateAndEditStrategyActivityPublishDoneAction(
    private val activity: StCreateAndEditStrategyActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.intent.putExtra("type", 1)
    activity.setResult(Activity.RESULT_OK, activity.intent)
    activity.finish()
  }
}
