package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFANavigate
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAType
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaResultBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel

/**
 * Last step of the bind, unbind and reset flows; Done leaves through the activity's navigateBack,
 * which records the new two-factor state.
 */
class TFAResultFragment : BaseFragmentMVVM<TFAViewModel, FragmentTfaResultBinding>() {

    /**
     * Shares the activity's TFAViewModel, so the page set in initData is seen by the other steps
     * of the flow.
     */
    override fun provideViewModel(): TFAViewModel = activityViewModels<TFAViewModel>().value

    override fun initData() {
        mViewModel.setCurrentPage(TFAPage.TFAResult())
    }

    override fun initView() {
        val root = mBinding.root
        // Any other fromPage, a missing argument included, shows the bind result.
        val (title, desc) = when (arguments?.getString("fromPage")) {
            TFAType.UNBIND.value -> R.string.unlink_authenticator to R.string.withdrawal_suspend_tips_unlink_auth
            TFAType.RESET.value -> R.string.reset_authenticator to R.string.tfa_reset_result
            else -> R.string.setup_tfa to R.string.tfa_bind_result
        }
        root.findViewById<TextView>(R.id.tvResultTitle).setText(title)
        root.findViewById<TextView>(R.id.tvResultDesc).setText(desc)
        // Done does nothing when the host activity is not a TFANavigate.
        root.findViewById<View>(R.id.tvDone).setOnClickListener { (activity as? TFANavigate)?.navigateBack() }
    }
}
