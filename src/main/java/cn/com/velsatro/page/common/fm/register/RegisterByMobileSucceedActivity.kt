/*
 * Final registration screen, shown after the account step. On start it asks ActivityManagerUtil to
 * finish the first and second registration screens. It then draws a transparent header behind the
 * status bar, and the top background image shows only in the light theme. The close icon finishes
 * this screen. The finish button asks the presenter to query the MT4 account type and logs an
 * event to the backend; what follows that query is handled in the presenter.
 */
package cn.com.velsatro.page.common.fm.register

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import cn.com.velsatro.R
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityResisterByMobileThirdBinding
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * This value is top-level, so every instance of this screen shares it. initView overwrites it from
 * the saved_theme preference.
 */
private var currentTheme: Int = Constants.THEME_LIGHT

class RegisterByMobileSucceedActivity :
    BaseFrameActivity<RegisterByMobileSucceedPresenter, RegisterByMobileSucceedModel>(),
    RegisterByMobileSucceedContract.View {

    private val binding: ActivityResisterByMobileThirdBinding by lazy {
        ActivityResisterByMobileThirdBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        ActivityManagerUtil.getInstance().finishActivity(RegisterByMobileActivity::class.java)
        ActivityManagerUtil.getInstance().finishActivity(RegisterByMobileSecondActivity::class.java)
    }

    override fun initView() {
        super.initView()


        // Falls back to THEME_LIGHT when nothing is saved; any other stored value hides the top
        // background.
        currentTheme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT)

        if (currentTheme == Constants.THEME_LIGHT) {
            binding.ivRegisterTopBg.visibility = View.VISIBLE
        } else {
            binding.ivRegisterTopBg.visibility = View.GONE
        }
        // Lets the window draw behind a transparent status bar so the header art shows through.
        // setStatusBar then sizes a spacer to the status bar height.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Only the right icon is shown, and it becomes a close button on a transparent title bar.
        binding.titleLayout.ivLeft.visibility = View.GONE
        binding.titleLayout.ivRight.visibility = View.VISIBLE
        binding.titleLayout.titleBar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleLayout.ivRight.setImageResource(R.drawable.ic_close1)
        if (currentTheme == Constants.THEME_LIGHT) {
            binding.ivRegisterTopBg.visibility = View.VISIBLE
        } else {
            binding.ivRegisterTopBg.visibility = View.GONE
        }
        setStatusBar()
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivRight.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    private fun setStatusBar() {
        // The spacer gets full width and the status bar height, so the content below starts under
        // the system bar.
        binding.mStatusBarView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(
                this
            )
        )
        binding.mStatusBarView.setBackgroundColor(getColor(R.color.transparent))
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_right -> {
                finish()
            }

            R.id.tv_finish -> {
                // The query result is handled in the presenter. The analytics call after it runs
                // right away whatever the request's outcome, and its exceptions are swallowed.
                mPresenter.queryMT4AccountType()
                try {
                    val map = HashMap<String, String>()
                    map["position"] = "Demo_complete"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_lvl1_button_click", map)
                } catch (e: Exception) {
                }
            }
        }
        // Every click is reported to Sensors after it is handled, even after finish() on close.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
