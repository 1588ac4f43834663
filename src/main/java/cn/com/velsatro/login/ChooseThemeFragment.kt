/*
 * Lets the user pick a light or dark look, or follow the system, and restyles the screen to match
 * before moving on. After the activity is created, initParam turns follow-system on, applies the
 * theme from the current system night mode and pads the bottom bar, then initListener routes the
 * four clickable views to onClick. onThemeChange is the one place that recolors views, and it
 * records the choice in mTheme. The Next handler later writes that choice and the follow-system
 * flag to the "UserUID" preferences, then opens either SplashADActivity or MainActivity.
 */
package cn.com.velsatro.login

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import cn.com.velsatro.MainActivity
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.common.Constants
import cn.com.velsatro.databinding.FragmentChooseThemeBinding
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChooseThemeFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentChooseThemeBinding

    // 0 = light, 1 = dark
    private var mTheme = Constants.THEME_LIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentChooseThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup runs here rather than in onCreateView because onThemeChange resolves colors and
     * drawables through activity, which is attached by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initParam()
        initListener()
    }

    private fun initParam() {
        // Every later read and write of spUtils in this fragment uses the "UserUID" store opened
        // here.
        spUtils = SPUtils.getInstance("UserUID")
        // Opening the switch before onThemeChange makes its last block blank out both check marks
        // and samples, so the screen starts in the follow-system state.
        binding.svFastFlat.isOpened = true
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the test is true
        // only when the system is in dark mode, and the screen then starts in the dark theme.
        if (MyApplication.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            // 当前是暗黑模式
            onThemeChange(Constants.THEME_DARK)
        } else {
            onThemeChange(Constants.THEME_LIGHT)
        }
        // Adds the navigation bar height to the existing bottom padding, keeping the Next row
        // clear of the system navigation bar.
        binding.llNext.setPadding(
            0, 0, 0, binding.llNext
                .paddingBottom + ScreenUtils.getNavBarHeight(context)
        )
    }

    private fun initListener() {
        binding.tvNext.setOnClickListener(this)
        binding.ctlLight.setOnClickListener(this)
        binding.ctlDark.setOnClickListener(this)
        binding.svFastFlat.setOnClickListener(this)
    }

    /**
     * A null view has a null id, matches no branch and only reaches the tracking call.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ctlLight -> {
                // While follow-system is on, the manual theme cards do nothing; the click is
                // tracked here because the early return skips the tracking call at the end.
                if (binding.svFastFlat.isOpened) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                onThemeChange(Constants.THEME_LIGHT)
            }
            R.id.ctlDark -> {
                if (binding.svFastFlat.isOpened) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                onThemeChange(Constants.THEME_DARK)
            }
            // Re-derives the theme from the system night mode instead of restoring an earlier
            // manual pick, and lets onThemeChange refresh the check marks against the switch's
            // current isOpened state.
            R.id.sv_FastFlat -> {
                if (MyApplication.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    // 当前是暗黑模式
                    onThemeChange(Constants.THEME_DARK)
                } else {
                    onThemeChange(Constants.THEME_LIGHT)
                }
            }
            R.id.tvNext -> {
                // saved_theme is written only when follow-system is off; with it on, any earlier
                // saved_theme value stays as it was.
                if (binding.svFastFlat.isOpened) {
                    // 跟随系统
                    spUtils.put("follow_system_theme", true)
                } else {
                    // 不跟随系统
                    spUtils.put("follow_system_theme", false)
                    // mTheme holds the last value passed to onThemeChange, either from a card tap
                    // or from the system night mode.
                    if (mTheme == Constants.THEME_LIGHT) {
                        // 不跟随系统 浅色模式
                        spUtils.put("saved_theme", Constants.THEME_LIGHT)
                    } else {
                        // 不跟随系统 深色模式
                        spUtils.put("saved_theme", Constants.THEME_DARK)
                    }
                }
                // TextUtils.isEmpty counts null as empty, so with no stored splashADUrl the flow
                // goes straight to MainActivity.
                if (!TextUtils.isEmpty(spUtils.getString("splashADUrl"))) {
                    showSkipActivity(SplashADActivity::class.java)
                } else {
                    showSkipActivity(MainActivity::class.java)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Any value other than THEME_LIGHT takes the dark branch; both branches set the same views, so
     * switching back and forth leaves no leftover styling.
     */
    private fun onThemeChange(theme: Int) {
        mTheme = theme
        if (theme == Constants.THEME_LIGHT) {
            binding.llParent.setBackgroundColor(activity.getColor(R.color.gray_f5f5f5))
            binding.llNext.setBackgroundColor(activity.getColor(R.color.white_cffffff))
            binding.ctlBottomBlock.background =
                AppCompatResources.getDrawable(activity, R.drawable.shape_white_radius30_top)
            binding.tvTitle.setTextColor(activity.getColor(R.color.blue_primary))
            binding.tvDesc.setTextColor(activity.getColor(R.color.black_252525))
            binding.tvLight.setTextColor(activity.getColor(R.color.black_252525))
            binding.tvDark.setTextColor(activity.getColor(R.color.black_252525))
            binding.tvFollowSystem.setTextColor(activity.getColor(R.color.black_252525))
            binding.tvNext.background =
                AppCompatResources.getDrawable(activity, R.drawable.shape_blue_primary_radiusx25)
            binding.tvNext.setTextColor(activity.getColor(R.color.white_cffffff))
            binding.ctlFollowSystem.background =
                AppCompatResources.getDrawable(activity, R.drawable.shape_grayline_radiusx12)
            binding.svFastFlat.setColor(activity.getColor(R.color.blue_primary))
            binding.ivLightCheck.setImageResource(R.mipmap.checkbox_check_light)
            binding.ivDarkCheck.setImageResource(R.mipmap.checkbox_uncheck)
            binding.ifvTint.setImageResource(R.mipmap.theme_light_sample_selected)
            binding.ifvDark.setImageResource(R.mipmap.theme_dark_sample_unselected)
            binding.ifvLogo.setImageResource(R.mipmap.landingpage_logo_slogan)
        } else {
            binding.llParent.setBackgroundColor(activity.getColor(R.color.black_262633))
            binding.llNext.setBackgroundColor(activity.getColor(R.color.black_1b1b24))
            binding.ctlBottomBlock.background =
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.shape_black_1b1b24_radius30_top
                )
            binding.tvTitle.setTextColor(activity.getColor(R.color.blue_00efff))
            binding.tvDesc.setTextColor(activity.getColor(R.color.white_cffffff))
            binding.tvLight.setTextColor(activity.getColor(R.color.white_cffffff))
            binding.tvDark.setTextColor(activity.getColor(R.color.white_cffffff))
            binding.tvFollowSystem.setTextColor(activity.getColor(R.color.white_cffffff))
            binding.tvNext.background =
                AppCompatResources.getDrawable(activity, R.drawable.shape_blue00efff_radiusx25)
            binding.tvNext.setTextColor(activity.getColor(R.color.black_252525))
            binding.ctlFollowSystem.background =
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.shape_gray353547line_radiusx12
                )
            binding.svFastFlat.setColor(activity.getColor(R.color.blue_00efff))
            binding.ivLightCheck.setImageResource(R.mipmap.checkbox_uncheck)
            binding.ivDarkCheck.setImageResource(R.mipmap.checkbox_check_dark)
            binding.ifvTint.setImageResource(R.mipmap.theme_light_sample_unselected)
            binding.ifvDark.setImageResource(R.mipmap.theme_dark_sample_selected)
            binding.ifvLogo.setImageResource(R.mipmap.landingpage_logo_slogan_dark)
        }
        // Runs after the branch on purpose: while follow-system is on, it overrides the check
        // marks and sample images to unselected, while colors and backgrounds still follow the
        // theme.
        if (binding.svFastFlat.isOpened()) {
            binding.ivLightCheck.setImageResource(R.mipmap.checkbox_uncheck)
            binding.ivDarkCheck.setImageResource(R.mipmap.checkbox_uncheck)
            binding.ifvTint.setImageResource(R.mipmap.theme_light_sample_unselected)
            binding.ifvDark.setImageResource(R.mipmap.theme_dark_sample_unselected)
        }
    }
}
