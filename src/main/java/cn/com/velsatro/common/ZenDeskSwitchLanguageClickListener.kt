/*
 * Handles the language prompt's button. It resets switchLangSuccess so showConversation stops
 * showing this prompt, then opens messaging and dismisses the popup.
 */
package cn.com.velsatro.common

import android.content.Context
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.view.popup.CommonSingleActionPopUp
import zendesk.android.Zendesk

class ZenDeskSwitchLanguageClickListener(
    private val context: Context,
    private val up: CommonSingleActionPopUp
): CommonSingleActionPopUp.ButtonOnClickListener {

    override fun btnActionOnClicked() {
        // While this flag is true, showConversation shows the language prompt instead of the
        // conversation.
        SPUtils.getInstance("UserUID").put("switchLangSuccess", false)
        Zendesk.instance.messaging.showMessaging(context)
        up.dismiss()
    }

}
