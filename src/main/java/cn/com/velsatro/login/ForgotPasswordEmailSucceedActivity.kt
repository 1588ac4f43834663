/*
 * Confirms that a password-reset email was sent, showing the address from the "userEmail" extra
 * inside a formatted string resource; the back arrow and the Next button both just close the
 * screen.
 */
package cn.com.velsatro.login

import android.os.Bundle
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityForgotPasswordEmailSucceedBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ForgotPasswordEmailSucceedActivity : BaseActivity() {

    private lateinit var binding: ActivityForgotPasswordEmailSucceedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordEmailSucceedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        // A missing intent, extras bundle or key falls back to an empty string, so the message
        // still formats with a blank address.
        val userEmail: String = intent?.extras?.getString("userEmail") ?: ""
        binding.userEmail.text = String.format(
            getString(R.string.change_password_by_email_succeed_msg1),
            userEmail
        )
    }

    override fun onClick(v: View) {
        // super.onClick runs before the screen is finished and before the click is tracked.
        super.onClick(v)
        when (v.id) {
            R.id.iv_left,
            R.id.tv_Next -> {
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
