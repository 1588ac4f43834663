/*
 * Puts type 0 on the activity's own intent, returns it as an OK result and finishes; this mirrors
 * the publish action's type 1.
 */
package cn.com.velsatro.page.market.activity

import android.app.Activity

internal class StCreateAndEditStrategyActivityUpdateDoneAction(
    private val activity: StCreateAndEditStrategyActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.intent.putExtra("type", 0)
    activity.setResult(Activity.RESULT_OK, activity.intent)
    activity.finish()
  }
}
