/*
 * Runs the two-factor authentication binding flow: a navigation host swaps pages, and the
 * activity-scoped TFAViewModel publishes the current page, which sets the title bar, the
 * customer-support icon and the light-theme background. The caller's entry type is written into
 * the view model before the flow type BIND and before the page observer is attached, and it later
 * decides how finishing behaves. The back icon and the system back both go through navigateBack.
 * It clears page-specific LiveData and either navigates to the page's backAction or finishes.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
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
import cn.com.velsatro.databinding.ActivityTfaBindBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.page.mine.view.isLightTheme
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.view.popup.StCenterTipsPpw
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus

class TFABindActivity : BaseAct<TFAViewModel, ActivityTfaBindBinding>(), TFANavigate,
    View.OnClickListener {

    companion object {
        private const val KEY_FROM_TYPE: String = "from_type"

        const val FROM_SETTING: String = "setting"
        const val FROM_LOGIN: String = "login"
        const val FROM_WITHDRAWALS: String = "withdrawals"
        const val FROM_FB_LOGIN: String = "fb_login"

        /**
         * fromType is compared against the FROM_ constants in createObserver and finish. Any other
         * value, or a missing extra, gets the default title and finish behaviour.
         */
        fun open(context: Context, fromType: String) {
            val intent = Intent(context, TFABindActivity::class.java)
            intent.putExtra(KEY_FROM_TYPE, fromType)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<TFAViewModel>()

    /**
     * Lazy, so the lookup of the nav host view is deferred until the first navigation rather than
     * done at construction time.
     */
    override val navigator: NavController by lazy { findNavController(R.id.fragment) }
    override fun createObserver() {
        // Set before observing, so the first page emission already sees the entry type. With
        // FROM_LOGIN the title bar stays hidden on every page.
        viewModel.entryFromLiveData.value = intent.getStringExtra(KEY_FROM_TYPE)
        viewModel.setBundle(TFAType.BIND)
        viewModel.currentPageLiveData.observe(this) {
            // A title of -1 hides the whole bar. For example, a FROM_SETTING entry on a page with
            // a real string id shows the bar with that text, while the same page opened from
            // FROM_LOGIN shows no bar.
            if (it.title == -1 || viewModel.entryFromLiveData.value == FROM_LOGIN) {
                mViewBind.titleLayout.root.visibility = View.GONE
            } else {
                mViewBind.titleLayout.root.visibility = View.VISIBLE
                mViewBind.titleLayout.tvTitle.visibility = View.VISIBLE
                mViewBind.titleLayout.tvTitle.text = getString(it.title)
            }
            mViewBind.titleLayout.ivRight.visibility = if (it.showCustomerSupport) View.VISIBLE else View.GONE
            // The top background appears only when both the light theme is active and the page
            // asks for it.
            mViewBind.ivRegisterTopBg.visibility = if (spUtils.isLightTheme() && it.showLightBg) View.VISIBLE else View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs on Main, with the status bar spacer sized in a child coroutine and the right icon
        // set to the support drawable.
        lifecycleScope.launch(Dispatchers.Main + CoroutineName("CoroutineSetStatusBar")) {
            launch {
                setStatusBar()
            }

            mViewBind.titleLayout.ivRight.setImageDrawable(
                ContextCompat.getDrawable(this@TFABindActivity, R.drawable.ic_customer_support)
            )
        }
    }

    override fun initListener() {
        mViewBind.titleLayout.ivLeft.setOnClickListener(this)
        mViewBind.titleLayout.ivRight.setOnClickListener(this)
    }

    /**
     * If there is no current page, nothing happens. On the pages that navigate, a null tfaType
     * returns from apply, so no navigation takes place.
     */
    override fun navigateBack() = lifecycleScope.launchWithHandler(Dispatchers.Main + SupervisorJob() + CoroutineName("NavigateCoroutine")) {
        viewModel.currentPageLiveData.value?.apply {
            when (this) {
                is TFAPage.TFABindPrompt -> {
                    finish()
                }

                is TFAPage.TFAResult -> {
                    // Marks the user as two-factor enabled and posts the event before closing.
                    spUtils.put("two_factor_user", true)
                    EventBus.getDefault().post(DataEvent("two_factor_user", false))
                    finish()
                }

                is TFAPage.TFAInputPassword -> {
                    // LiveData re-delivers its last value to new observers, so results are cleared
                    // here to keep a stale value from reappearing when a page observes again.
                    viewModel.tfaCheckPwdLiveData.value = null
                    val bundle = viewModel.tfaType.value ?: return@apply
                    navigate(this.backAction, bundle)
                }

                is TFAPage.TFAInputVerificationCode -> {
                    viewModel.tfaCheckPwdLiveData.value = null
                    viewModel.bindEnableResult.value = null
                    val bundle = viewModel.tfaType.value ?: return@apply
                    navigate(this.backAction, bundle)
                }

                is TFAPage.TFABindLink -> {
                    viewModel.tfaSettingsLiveData.value = null
                    val bundle = viewModel.tfaType.value ?: return@apply
                    navigate(this.backAction, bundle)
                }

                else -> {
                    val bundle = viewModel.tfaType.value ?: return@apply
                    navigate(this.backAction, bundle)
                }
            }
        }
    }

    /**
     * Gives the spacer view the exact status bar height with a transparent fill, so content starts
     * below the system bar.
     */
    fun setStatusBar() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)
        )
        mViewBind.mStatusBarView.layoutParams = params
        mViewBind.mStatusBarView.setBackgroundColor(getColor(R.color.transparent))
    }

    override fun navigate(navAction: Int, args: Bundle) {
        navigator.navigate(navAction, args)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                navigateBack()
            }

            R.id.iv_right -> {
                startActivity<CustomerServiceActivity>()
            }
        }
    }

    override fun finish() {
        // For a login entry, account management is opened and the activity still finishes through
        // the else branch below.
        if (viewModel.entryFromLiveData.value == FROM_LOGIN) {
            gotoAccountManager()
        }
        // The current page is compared by equality with a freshly built TFABindPrompt.
        if (viewModel.entryFromLiveData.value == FROM_WITHDRAWALS &&
            viewModel.currentPageLiveData.value == TFAPage.TFABindPrompt()
        ) {
            // The dialog asks for confirmation before leaving setup that began from withdrawals.
            // Only its cancel listener calls super.finish, so the activity stays open if the user
            // chooses to set up two-factor authentication.
            centerPopup = (XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView) {
                        centerPopup?.setCustomView(R.layout.item_common_dialog_with_title_content)
                        val title = centerPopup?.getCustomView()?.findViewById<TextView>(R.id.tvTitle)
                        val content =
                            centerPopup?.getCustomView()?.findViewById<TextView>(R.id.tvContent)
                        title?.text = getString(R.string.skip_tfa_title)
                        content?.text = getString(R.string.skip_tfa_desc)

                        centerPopup?.setBtnStr(
                            getString(R.string.setup_tfa),
                            getString(R.string.back)
                        )
                    }
                })
                .asCustom(StCenterTipsPpw(this))) as StCenterTipsPpw
            centerPopup?.cancelListener {
                super.finish()
            }
            centerPopup?.show()
        } else {
            super.finish()
        }
    }

    /**
     * Passes isFrom = 1 in the extras.
     */
    private fun gotoAccountManager() {
        val intent = Intent(this, AccountManagerActivity::class.java)
        val bundle = Bundle().apply {
            putInt("isFrom", 1)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * System back follows the same page-aware path as the title bar's back icon.
     */
    override fun backPressed() {
        navigateBack()
    }

    /**
     * Held in a field so the show callback can fill in the popup's custom view. It is assigned
     * before show is called.
     */
    private var centerPopup: StCenterTipsPpw? = null
}
