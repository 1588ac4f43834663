/*
 * Renders the account's security level from a TFAStatusBean delivered to the observer. A null bean
 * is ignored, so the level text and icon keep their earlier state. Any other bean makes both
 * visible, then sets the text, color and icon to either the high or the medium look.
 */
package cn.com.velsatro.page.mine.activity

import android.view.View

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAStatusBean

internal class SafeInfoActivityTfaStatusObserver(private val activity: SafeInfoActivity) : (TFAStatusBean?) -> Unit {
    override fun invoke(tfaStatusBean: TFAStatusBean?) {
        tfaStatusBean?.let {
            activity.mViewBind.tvSecurityLevel.visibility = View.VISIBLE
            activity.mViewBind.ivSecurityStatus.visibility = View.VISIBLE
            // Both flags must be exactly true for high. Null counts as not set, so strongPassword
            // true with twoFactorUser null shows medium.
            if (it.strongPassword == true && it.twoFactorUser == true) {
                activity.mViewBind.tvSecurityLevel.text = activity.getString(R.string.security_level_high)
                activity.mViewBind.tvSecurityLevel.setTextColor(ContextCompat.getColor(activity, R.color.green_1fd187))
                activity.mViewBind.ivSecurityStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity, R.mipmap.ic_verified
                    )
                )
            } else {
                activity.mViewBind.tvSecurityLevel.text = activity.getString(R.string.security_level_medium)
                activity.mViewBind.tvSecurityLevel.setTextColor(ContextCompat.getColor(activity, R.color.orange_ff8f45))
                activity.mViewBind.ivSecurityStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity, R.mipmap.ic_note
                    )
                )
            }
        }
    }
}
