/*
 * Runs a two-factor verification flow inside a navigation host, and keeps the title bar in step
 * with the page the view model reports as current. Callers start it through open with an origin
 * string, which createObserver hands to the view model before it watches for page changes. The
 * back arrow goes through navigateBack, which either posts an event and closes the activity or
 * follows the current page's back action. The right icon opens customer service.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFANavigate
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.databinding.ActivityTfaVerifyBinding
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAVerifyViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus

class TFAVerifyActivity : BaseAct<TFAVerifyViewModel, ActivityTfaVerifyBinding>(),
    TFANavigate, View.OnClickListener {

    private val viewModel: TFAVerifyViewModel by viewModels()

    /**
     * Resolved lazily on first use, so the layout holding the navigation host must already be set
     * by then.
     */
    override val navigator: NavController by lazy {
        findNavController(R.id.fragment)
    }

    /**
     * Null when the activity was started without the extra, for example not through open.
     */
    private val pageFrom: String? by lazy {
        intent.getStringExtra(KEY_FROM_TYPE)
    }

    override fun createObserver() {
        // The origin reaches the view model before the page observer is registered.
        viewModel.entryFromLiveData.value = pageFrom

        viewModel.currentPageLiveData.observe(this@TFAVerifyActivity) { page ->
            if (pageFrom == FROM_WITHDRAWALS) {
                mViewBind.titleLayout.tvTitle.text = getString(R.string.withdrawal)
            } else {
                mViewBind.titleLayout.tvTitle.text = getString(page.title)
            }
            // The support icon is visible only on pages whose flag asks for it.
            mViewBind.titleLayout.ivRight.isVisible = page.showCustomerSupport
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        mViewBind.titleLayout.ivRight.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_customer_support)
        )
    }

    override fun initListener() {
        mViewBind.titleLayout.ivLeft.setOnClickListener(this)
        mViewBind.titleLayout.ivRight.setOnClickListener(this)
    }

    /**
     * Returns the launched Job, and does nothing while no current page is known yet.
     */
    override fun navigateBack(): Job = lifecycleScope.launchWithHandler(context = Dispatchers.Main + SupervisorJob() + CoroutineName("NavigateCoroutine")) {
        viewModel.currentPageLiveData.value?.let { currentPage ->
            when (currentPage) {
                is TFAPage.TFAVerify -> {
                    // Leaving from the first page closes the whole flow, and subscribers are
                    // notified before finish.
                    EventBus.getDefault().post(DataEvent("tfa_verify_back"))
                    finish()
                }
                is TFAPage.TFAVerifyVerificationCode -> {
                    // Clears the earlier code result, so observers that attach later do not
                    // receive the old value.
                    mViewModel.validateCodeResultLiveData.value = null
                    navigate(currentPage.backAction, Bundle())
                }
                else -> {
                    navigate(currentPage.backAction, Bundle())
                }
            }
        }
    }

    override fun navigate(navAction: Int, args: Bundle) {
        // Navigation uses the action id alone and an empty Bundle, so the given args are not
        // passed on.
        navigator.navigate(navAction, Bundle())
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_left -> {
                navigateBack()
            }
            R.id.iv_right -> {
                startActivity<CustomerServiceActivity>()
            }
        }
    }

    companion object {
        const val FROM_LOGIN = "login"
        const val FROM_WITHDRAWALS = "withdrawals"
        private const val KEY_FROM_TYPE = "from_type"

        /**
         * Expected to receive FROM_LOGIN or FROM_WITHDRAWALS; any other string simply gets
         * per-page titles.
         */
        fun open(context: Context, fromType: String) {
            val intent = Intent(context, TFAVerifyActivity::class.java)
            intent.putExtra(KEY_FROM_TYPE, fromType)
            context.startActivity(intent)
        }
    }
}
