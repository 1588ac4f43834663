package cn.com.velsatro.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityWelcomeBinding
import cn.com.velsatro.util.SPUtil
import cn.com.velsatro.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator

/**
 * First-run pages: two welcome pages, then the theme choice, whose Next leaves for the app; Skip jumps to the
 * theme choice. Once shown, SplashActivity no longer opens it ("isFirstIn").
 */
class WelcomeActivity : BaseActivity() {

    /**
     * Inflated on first access in onCreate; every later use shares the same binding.
     */
    private val binding by lazy { ActivityWelcomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initData() {
        super.initData()
        // Cleared as soon as the screen is set up, before any page is viewed, so leaving early
        // still counts as seen.
        SPUtil.saveData(this, "isFirstIn", false)
    }

    override fun initView() {
        super.initView()
        // Sizes the spacer to the status bar so the pages start below it.
        binding.mStatusBarView.layoutParams.height = ScreenUtils.getStatusHeight(this)
        binding.vPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGES

            // With PAGES = 3, positions 0 and 1 are WelcomeFragment with welcome_page 1 and 2. The
            // last position is always ChooseThemeFragment.
            override fun createFragment(position: Int): Fragment =
                if (position == PAGES - 1) ChooseThemeFragment()
                else WelcomeFragment().apply { arguments = Bundle().apply { putInt("welcome_page", position + 1) } }
        }
        // The empty tab callback gives one untitled tab per page, acting as a page indicator.
        TabLayoutMediator(binding.tabLayout, binding.vPager) { _, _ -> }.attach()
    }

    override fun initListener() {
        super.initListener()
        // Always the last page, which holds the theme choice.
        binding.tvSkip.setOnClickListener { binding.vPager.currentItem = PAGES - 1 }
    }

    private companion object {
        const val PAGES = 3
    }
}
