/*
 * Runs the two-factor reset flow in a navigation-hosted fragment stack and keeps the screen chrome
 * in step with it. The current page from TFAViewModel's currentPageLiveData sets the title bar,
 * the customer-support icon and the light-theme top background. Back presses and the left title
 * icon both go through navigateBack. That method finishes the activity on the prompt or result
 * page, and otherwise navigates by the page's backAction. Finishing from the result page also
 * closes TFAVerifyActivity.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.reset

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFANavigate
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAType
import cn.com.velsatro.databinding.ActivityTfaResetBinding
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAVerifyActivity
import cn.com.velsatro.page.mine.view.isLightTheme
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.ScreenUtils
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus

class TFAResetActivity : BaseAct<TFAViewModel, ActivityTfaResetBinding>(), TFANavigate, View.OnClickListener {

    /**
     * Resolved lazily on first navigation, so it must not be read before the layout holding
     * R.id.fragment has been set.
     */
    override val navigator: NavController by lazy {
        findNavController(R.id.fragment)
    }

    private val viewModel: TFAViewModel by viewModels()

    override fun createObserver() {
        // Marks the flow as a reset before observing; navigateBack later passes tfaType's value as
        // the arguments for back navigation.
        viewModel.setBundle(TFAType.RESET)
        viewModel.currentPageLiveData.observe(this@TFAResetActivity) { page ->
            if (page.title != -1) {
                mViewBind.titleLayout.root.visibility = View.VISIBLE
                mViewBind.titleLayout.tvTitle.visibility = View.VISIBLE
                mViewBind.titleLayout.tvTitle.text = getString(page.title)
            } else {
                mViewBind.titleLayout.root.visibility = View.GONE
            }
            mViewBind.titleLayout.ivRight.visibility = if (page.showCustomerSupport) View.VISIBLE else View.GONE
            // Shown only when the light theme is active and the page asks for it; either condition
            // alone hides it.
            mViewBind.ivRegisterTopBg.visibility = if (spUtils.isLightTheme() && page.showLightBg) View.VISIBLE else View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        // The inner launch is dispatched to Main and queued, so the support drawable is set before
        // setStatusBar runs.
        lifecycleScope.launchWithHandler(Dispatchers.Main + CoroutineName("CoroutineSetStatusBar")) {
            launch {
                setStatusBar()
            }
            mViewBind.titleLayout.ivRight.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TFAResetActivity,
                    R.drawable.ic_customer_support
                )
            )
        }
    }

    override fun initListener() {
        mViewBind.titleLayout.ivLeft.setOnClickListener(this@TFAResetActivity)
        mViewBind.titleLayout.ivRight.setOnClickListener(this@TFAResetActivity)
    }

    override fun navigateBack() = lifecycleScope.launchWithHandler(Dispatchers.Main + SupervisorJob() + CoroutineName("NavigateCoroutine")) {
        // With no current page, nothing happens. On the result page, the two_factor_user
        // preference is updated and a DataEvent is posted before finishing. On other pages,
        // navigation is skipped when tfaType has no value.
        val currentPage = viewModel.currentPageLiveData.value
        currentPage?.let { tfaPage ->
            when (tfaPage) {
                is TFAPage.TFAResetPrompt -> finish()
                is TFAPage.TFAResult -> {
                    spUtils.put("two_factor_user", false)
                    EventBus.getDefault().post(DataEvent("two_factor_user", true))
                    finish()
                }
                else -> {
                    (viewModel.tfaType.value)?.let { bundle ->
                        navigate(tfaPage.backAction, bundle)
                    }
                }
            }
        }
    }

    /**
     * 解决全面屏沉浸式状态栏、界面顶部叠加偏移
     */
    private fun setStatusBar() {
        // The spacer view takes the status bar's height, so content below it starts beneath the
        // status bar area.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this))
        mViewBind.mStatusBarView.layoutParams = layoutParams
        mViewBind.mStatusBarView.setBackgroundColor(getColor(R.color.transparent))
    }

    override fun navigate(navAction: Int, args: Bundle) {
        navigator.navigate(navAction, args)
    }

    override fun backPressed() {
        navigateBack()
    }

    override fun finish() {
        // Compares with a newly built TFAResult, so this matches only if TFAPage equality is by
        // value.
        if (viewModel.currentPageLiveData.value == TFAPage.TFAResult())
            // Also finishes any TFAVerifyActivity tracked by ActivityManagerUtil.
            ActivityManagerUtil.getInstance().finishActivity(TFAVerifyActivity::class.java)
        super.finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_left -> navigateBack()
            // Reachable only while the current page sets showCustomerSupport, since the icon is
            // otherwise gone.
            R.id.iv_right -> startActivity<CustomerServiceActivity>()
        }
    }
}
