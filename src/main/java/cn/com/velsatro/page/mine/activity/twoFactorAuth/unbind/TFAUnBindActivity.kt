/*
 * Runs the two-factor-authentication unbind flow inside a navigation host and keeps the title bar
 * in step with the current page published by TFAViewModel. createObserver passes TFAType.UNBIND to
 * the view model's setBundle, then observes currentPageLiveData to set the title, the
 * customer-support icon and the light-theme background. The system back action and the left title
 * icon both call navigateBack, which reads the current page value and either finishes the activity
 * or navigates to that page's backAction. Page-specific LiveData values are reset to null before
 * stepping back.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.unbind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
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
import cn.com.velsatro.databinding.ActivityTfaUnbindBinding
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.page.mine.view.isLightTheme
import cn.com.velsatro.util.ScreenUtils
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.putExtras
import org.greenrobot.eventbus.EventBus

class TFAUnBindActivity : BaseAct<TFAViewModel, ActivityTfaUnbindBinding>(), TFANavigate,
    View.OnClickListener {

    companion object {
        /**
         * Starts the activity with a bare intent and no extras; the view model's setBundle call
         * supplies the UNBIND type.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, TFAUnBindActivity::class.java))
        }
    }

    // 导航控制器
    override val navigator: NavController by lazy {
        // Resolved lazily because the nav host view with id fragment exists only after the content
        // view has been set.
        findNavController(R.id.fragment)
    }

    // 获取ViewModel实例
    private val viewModel: TFAViewModel by viewModels()

    override fun createObserver() {
        viewModel.apply {
            // 解绑
            setBundle(TFAType.UNBIND)
            // 设置标题，标签显示
            currentPageLiveData.observe(this@TFAUnBindActivity) {
                // 动态设置标题
                if (it.title != -1) {
                    // A title of -1 marks a page without a title, so the whole title layout is
                    // hidden rather than showing empty text.
                    mViewBind.titleLayout.apply {
                        root.visibility = View.VISIBLE
                        tvTitle.visibility = View.VISIBLE
                        tvTitle.text = getString(it.title)
                    }
                } else {
                    // With the root gone, ivRight below is still updated but stays invisible,
                    // because its parent is hidden.
                    mViewBind.titleLayout.root.visibility = View.GONE
                }
                // 动态显示客服支持图标
                mViewBind.titleLayout.ivRight.visibility =
                    if (it.showCustomerSupport) View.VISIBLE else View.GONE
                // 亮色主题UI背景特殊处理
                mViewBind.ivRegisterTopBg.visibility =
                    if (spUtils.isLightTheme() && it.showLightBg) View.VISIBLE
                    else View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // setStatusBar is launched as a child coroutine on the Main dispatcher, so it is queued
        // and runs after the icon assignment in this block.
        lifecycleScope.launchWithHandler(Dispatchers.Main + CoroutineName("CoroutineSetStatusBar")) {
            launch {
                setStatusBar()
            }
            // 客服图标
            mViewBind.titleLayout.ivRight.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TFAUnBindActivity,
                    R.drawable.ic_customer_support
                )
            )
        }
        // 初始化监听
        initListener()
    }

    /**
     * 自定义回退
     */
    override fun navigateBack(): Job = lifecycleScope.launchWithHandler(
        Dispatchers.Main + SupervisorJob() + CoroutineName("NavigateCoroutine")
    ) {
        //获取当前页面
        viewModel.currentPageLiveData.value?.let { page ->
            when (page) {
                // 解绑提示页
                is TFAPage.TFAUnbindPrompt -> {
                    // The prompt page has no earlier step, so back closes the activity.
                    this@TFAUnBindActivity.finish()
                }

                // 结果页
                is TFAPage.TFAResult -> {
                    // Back from the result page stores false under two_factor_user, posts a
                    // DataEvent with that key on the default EventBus, then finishes.
                    spUtils.put("two_factor_user", false)
                    EventBus.getDefault().post(DataEvent("two_factor_user", true))
                    this@TFAUnBindActivity.finish()
                }

                // 密码页面
                is TFAPage.TFAInputPassword -> {
                    // Clears the password check result before navigating back to the previous
                    // page.
                    viewModel.tfaCheckPwdLiveData.value = null
                    viewModel.tfaType.value?.let {
                        navigate(page.backAction, it)
                    }
                }

                // 验证码页面
                is TFAPage.TFAInputVerificationCode -> {
                    // Clears both the OTP validation and the SMS send results before leaving the
                    // code page.
                    viewModel.validateOtpLiveData.value = null
                    viewModel.smsResultLiveData.value = null
                    viewModel.tfaType.value?.let {
                        navigate(page.backAction, it)
                    }
                }

                else -> {
                    // Every other page simply follows its backAction; if tfaType has no value,
                    // nothing happens and the user stays on the page.
                    viewModel.tfaType.value?.let {
                        navigate(page.backAction, it)
                    }
                }

            }
        }
    }

    override fun initListener() {
        mViewBind.titleLayout.ivLeft.setOnClickListener(this)
        mViewBind.titleLayout.ivRight.setOnClickListener(this)
    }


    private fun setStatusBar() {
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        mViewBind.mStatusBarView.layoutParams =
            RelativeLayout.LayoutParams(MATCH_PARENT, ScreenUtils.getStatusHeight(this@TFAUnBindActivity))
        mViewBind.mStatusBarView.setBackgroundColor(getColor(R.color.transparent))
    }

    override fun navigate(navAction: Int, args: Bundle) {
        // Passes the args bundle, the current tfaType in navigateBack, to the destination.
        navigator.navigate(navAction, args)
    }

    override fun backPressed() {
        // Sends the system back action through the same per-page routing as the left title icon.
        navigateBack()
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_left -> {
                navigateBack()
            }

            R.id.iv_right -> {
                // The right title icon opens customer service; putExtras is called with no
                // arguments.
                startActivity(Intent(this, CustomerServiceActivity::class.java).putExtras())
            }

        }
    }

}
