/*
 * On the popup button press, closes the update password dialog if one exists, then routes to
 * password reset.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import cn.com.velsatro.view.popup.CommonSingleActionPopUp

class VerificationActivityUpdatePasswordClickListener(private val activity: VerificationActivity): CommonSingleActionPopUp.ButtonOnClickListener {
    override fun btnActionOnClicked() {
        activity.updatePasswordDialog?.btnCloseOnClicked()
        activity.routeToResetPassword()
    }
}
