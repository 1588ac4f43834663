/*
 * Suspend block that sets up the fund password switch and starts loading security data, branching
 * on the stored "mt4State" value.
 */
package cn.com.velsatro.page.mine.activity

import android.view.View

import kotlinx.coroutines.CoroutineScope

internal class SafeInfoActivitySecurityStatusLoader(private val activity: SafeInfoActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // State "3" disables the fund password switch and only loads the 2FA status
        if (activity.spUtils.getString("mt4State") == "3") {
            activity.mViewBind.switchFundPassword.setOpened(false)
            activity.mViewBind.switchFundPassword.isEnabled = false
            // The money password edit row is hidden too.
            activity.mViewBind.rlEditMoneyPassword.visibility = View.GONE
            activity.mViewModel.requestTfaStatus()
        } else {
            // Any other value re-enables the switch and has the view model run its concurrent API
            // calls.
            activity.mViewBind.switchFundPassword.isEnabled = true
            activity.mViewModel.callApiConcurrently()
        }
    }
}
