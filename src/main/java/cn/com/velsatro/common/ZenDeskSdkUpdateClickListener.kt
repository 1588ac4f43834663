/*
 * Handles the SDK-update prompt's button. It clears zendesk_key_changed so later visits go
 * straight to the conversation, then opens messaging and dismisses the popup.
 */
package cn.com.velsatro.common

import android.content.Context
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.view.popup.CommonSingleActionPopUp
import zendesk.android.Zendesk

class ZenDeskSdkUpdateClickListener(
    private val context: Context,
    private val up: CommonSingleActionPopUp
): CommonSingleActionPopUp.ButtonOnClickListener {

    override fun btnActionOnClicked() {
        // The customer service observer sets this flag when the server key differs from the stored
        // one.
        SPUtils.getInstance("UserUID").put("zendesk_key_changed", false)
        Zendesk.instance.messaging.showMessaging(context)
        up.dismiss()
    }

}
