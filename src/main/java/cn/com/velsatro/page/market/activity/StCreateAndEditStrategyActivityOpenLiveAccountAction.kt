/*
 * Opens OpenSameNameAccountActivity with a userType extra: "1" when the stored user_type is
 * "V10017", otherwise "2", which also covers a null spUtils because the safe call then compares
 * null.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import cn.com.velsatro.login.OpenSameNameAccountActivity

internal class StCreateAndEditStrategyActivityOpenLiveAccountAction(
    private val activity: StCreateAndEditStrategyActivity,
) : Function0<Unit> {
  override fun invoke() {
    val bundle = Bundle()
    bundle.putString("userType", if (activity.spUtils?.getString("user_type") == "V10017") "1" else "2")
    activity.openActivity(OpenSameNameAccountActivity::class.java, bundle)
  }
}
