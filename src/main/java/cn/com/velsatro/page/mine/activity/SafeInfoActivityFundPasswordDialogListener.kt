/*
 * Handles the fund password dialog: confirming starts AddOrForgotMoneyPWDActivity with the extras
 * tag "1" and type "setup", and cancelling closes the fund password switch again.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Intent

import cn.com.velsatro.common.view.dialog.VFXDialog

import me.hgj.jetpackmvvm.util.putExtras

class SafeInfoActivityFundPasswordDialogListener internal constructor(private val activity: SafeInfoActivity) :
    VFXDialog.CancelButtonListener {
    override fun onConfirmButtonListener() {
        with(Intent(activity, AddOrForgotMoneyPWDActivity::class.java)) {
            activity.startActivity(
                putExtras(
                    Pair("tag", "1"),
                    Pair("type", "setup")
                )
            )
        }
    }

    /**
     * Keeps the switch from staying on after the dialog is cancelled.
     */
    override fun onCancelButtonListener() {
        activity.mViewBind.switchFundPassword.setOpened(false)
    }
}
