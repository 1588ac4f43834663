/*
 * Opens Zendesk messaging. goCustomerService shows a loading dialog and requests the channel key.
 * Its observer stores the key and calls initZenDesk. Initialization success then shows a language
 * prompt, an SDK-update prompt or the conversation, chosen by flags in the "UserUID" preferences.
 * The single loadNetDialog is shared state: showNetProgressDialog replaces any earlier dialog, and
 * each outcome the shown code handles ends in hideNetProgressDialog.
 */
package cn.com.velsatro.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.view.popup.CommonSingleActionPopUp
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

object ZenDeskCustomerService {

    /**
     * Only one loading dialog is tracked. A dialog whose reference is overwritten can no longer be
     * dismissed from here.
     */
    private var loadNetDialog: Dialog? = null

    /**
     * Shows the loading dialog first; it is hidden later when Zendesk initializes, no channel
     * key is stored, or the server gives no key or fails.
     */
    fun goCustomerService(context: Context, view: View) {
        //加载动画
        showNetProgressDialog(context)
        //初始化key并判定是否一致
        val service = RetrofitHelper.getHttpService()
        // The observer either stores the key and calls initZenDesk, or hides the dialog when the
        // result code is wrong, keyDetail is empty or an error occurs.
        HttpUtils.getData(service.customerServiceGetCustomerServiceDetail(), ZenDeskGoCustomerServiceObserver(context, view))
    }

    fun initZenDesk(context: Context, view: View) {
        // This reads the key the observer has just stored. An empty key skips initialization and
        // only removes the dialog.
        val channelKey = SPUtils.getInstance("UserUID").getString("zendesk_channel_key")
        if (!TextUtils.isEmpty(channelKey)) {
            Zendesk.initialize(
                MyApplication.context,
                channelKey!!,
                {
                    Log.i("IntegrationApplication", "Initialization successful")
                    hideNetProgressDialog()
                    // The success callback keeps the caller's context and view so the popups can
                    // anchor to that view.
                    showConversation(context, view)
                },
                { err: Throwable ->
                    Log.e("IntegrationApplication", "Initialization failed", err)
                    hideNetProgressDialog()
                },
                DefaultMessagingFactory()
            )
        } else {
            hideNetProgressDialog()
        }
    }

    private fun showConversation(context: Context, view: View) {
        // The language flag is checked before the key-changed flag, so when both are set only the
        // language prompt appears. Each prompt's listener resets only its own flag.
        if (SPUtils.getInstance("UserUID").getBoolean("switchLangSuccess", false)) {
            showSwitchLanguage(context, view)
            return
        }
        if (SPUtils.getInstance("UserUID").getBoolean("zendesk_key_changed", false)) {
            showSdkUpdate(context, view)
        } else {
            val userEmail = SPUtils.getInstance("UserUID").getString("user_email")
            // The stored user email is sent as the "visitor_email" conversation field before
            // messaging opens.
            Zendesk.instance.messaging.setConversationFields(mapOf("visitor_email" to userEmail))
            Zendesk.instance.messaging.showMessaging(context)
        }
    }

    private fun showSwitchLanguage(context: Context, view: View) {
        val title = context.getString(R.string.language_settings_update)
        val content = context.getString(R.string.the_current_customer_to_please_language_settings)
        val buttonText = context.getString(R.string.close_btn)
        val up = CommonSingleActionPopUp(context, CommonSingleActionPopUp.SingleActionDialogDataBean(title, content, buttonText))
        up.showAtLocation(view, Gravity.CENTER, 0, 0)
        // The listener clears switchLangSuccess, opens messaging and dismisses this popup.
        up.setOnClickListener(ZenDeskSwitchLanguageClickListener(context, up))
    }

    private fun showSdkUpdate(context: Context, view: View) {
        val title = context.getString(R.string.sdk_update_detected)
        val content = context.getString(R.string.an_updated_sdk_to_please_the_app)
        val buttonText = context.getString(R.string.close_btn)
        val up = CommonSingleActionPopUp(context, CommonSingleActionPopUp.SingleActionDialogDataBean(title, content, buttonText))
        up.showAtLocation(view, Gravity.CENTER, 0, 0)
        // The listener clears zendesk_key_changed, opens messaging and dismisses this popup.
        up.setOnClickListener(ZenDeskSdkUpdateClickListener(context, up))
    }

    /**
     * 显示
     */
    fun showNetProgressDialog(context: Context) {
        val view: View? = LayoutInflater.from(context).inflate(R.layout.my_loading_dialog, null)
        // Any dialog still on screen is hidden before the reference is replaced; otherwise it
        // would stay up with no way to dismiss it.
        hideNetProgressDialog()
        loadNetDialog = Dialog(context, R.style.Dialog)
        loadNetDialog?.let {
            it.setOnDismissListener {}
            it.setContentView(view!!)
            it.setCanceledOnTouchOutside(false)
        }

        // The dialog is shown only for an Activity that is neither finishing nor destroyed. With
        // any other context it is created but never shown.
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                if (loadNetDialog?.isShowing == true) {
                } else {
                    loadNetDialog?.show()
                }
            }
        }
    }

    /**
     * dismiss
     */
    fun hideNetProgressDialog() {
        // This does nothing when no dialog exists or it is not showing.
        if (loadNetDialog?.isShowing == true) {
            loadNetDialog?.dismiss()
        }
    }

}
