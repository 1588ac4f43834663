/*
 * Shows a focusable, full-width bottom popup window that lists the two ways of sending an OTP.
 * Their order depends on the selected country code. Choosing one reports its type to the listener
 * and then closes the window. The init block sets the content, size, animation and dismiss
 * listener, then builds the list. showAtLocation dims the host to 0.2 alpha, and the dismiss
 * listener restores it to 1.0. Both pass the context cast to an Activity, or null when it is not
 * one.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.AuthenticationMethodDataBean
import cn.com.velsatro.common.Enums
import cn.com.velsatro.databinding.PopupCommonDialogFrombottomBinding
import cn.com.velsatro.page.common.adapter.AuthenticationMethodAdapter
import cn.com.velsatro.util.ScreenUtils

class AuthenticationMethodPopup(
    private val context: Context,
    private val selectedCountryNum: String?,
    private val listener: OnAuthenticationMethodClicked
) : PopupWindow() {
    /**
     * Inflated from the constructor context on first access, which happens in init when
     * contentView is assigned.
     */
    private val binding by lazy { PopupCommonDialogFrombottomBinding.inflate(LayoutInflater.from(context))  }
    
    init {
        contentView = binding.root
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.PopupWindow_anim_style
        setOnDismissListener {
            // Undoes the dimming applied in showAtLocation, whether the window closes from a
            // selection or an outside touch.
            ScreenUtils.setAlpha(context as? Activity, 1.0f)
        }
        initRecyclerView()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // The dimming is applied only after the superclass has shown the window.
        ScreenUtils.setAlpha(context as? Activity, 0.2F)
    }


    private fun initRecyclerView() {
        val adapter = AuthenticationMethodAdapter(
            context,
            getAuthMethodList(selectedCountryNum),
            object : AuthenticationMethodAdapter.OnAuthenticationMethodClicked {
                // Forwarding the choice before dismiss means the listener runs while the host is
                // still dimmed. The dismiss then fires the alpha restore.
                override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
                    listener.onAuthenticationMethodClicked(otpSendType)
                    dismiss()
                }

            })
        binding.rvCommonDialog.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvCommonDialog.adapter = adapter
    }

    /**
     * 地区码是852,853,86时Sms在前，其余地区码WhatsApp在前
     */
    private fun getAuthMethodList(selectCountryNum: String?): List<AuthenticationMethodDataBean> {
        // Only the exact codes "852", "853" and "86" reverse the list, which puts SMS first. Any
        // other code, such as "44", keeps WhatsApp first, and so does null.
        return if (selectCountryNum == "852" || selectCountryNum == "853" || selectCountryNum == "86") Companion.AUTH_METHOD_LIST.reversed() else Companion.AUTH_METHOD_LIST
    }

    companion object {
        /**
         * The labels are resolved from the application context once, when the companion is first
         * used. Later popups reuse these same strings.
         */
        val AUTH_METHOD_LIST = listOf(
            AuthenticationMethodDataBean(
                MyApplication.context.getString(R.string.send_otp_via_whatsapp),
                Enums.OTPSendType.WhatsAppOTPSendType
            ),
            AuthenticationMethodDataBean(
                MyApplication.context.getString(R.string.send_otp_via_sms),
                Enums.OTPSendType.SmsOTPSendType
            )
        )
    }

    interface OnAuthenticationMethodClicked {
        /**
         * 选择认证方式
         */
        fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType)

    }
}
