/*
 * Shows the prompt step before two-factor authentication is unbound, using a TFAViewModel shared
 * with the host activity. initData sets TFAUnbindPrompt as the current page, and a tap on tvNext
 * reads that page's nextAction and navigates with the view model's tfaType as arguments, so
 * setCurrentPage must have run before the tap.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.unbind

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaUnbindPromptBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.view.popup.StCenterTipsPpw

class TFAUnBindPromptFragment : BaseFragmentMVVM<TFAViewModel, FragmentTfaUnbindPromptBinding>(),
    View.OnClickListener {

    private var centerPopup : StCenterTipsPpw?=null

    override fun provideViewModel(): TFAViewModel {
        // Scoping the view model to the activity lets the current page and tfaType outlive this
        // fragment and reach the other steps of the flow.
        return activityViewModels<TFAViewModel>().value
    }

    override fun initView() {
        initListener()
        mBinding.tipsLayout.tvDesc.text = getString(R.string.withdrawal_suspend_tips_unlink_auth)
    }

    override fun initData() {
        mViewModel?.setCurrentPage(TFAPage.TFAUnbindPrompt())
    }

    override fun initListener() {
        mBinding.tvNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // Navigate to the next step of the current page, passing the selected 2FA type
                mViewModel?.currentPageLiveData?.value?.apply {
                    // If currentPageLiveData has no value yet, apply is skipped and the tap does
                    // nothing.
                    findNavController().navigate(
                        this.nextAction, mViewModel?.tfaType?.value)
                }
            }
        }
    }
}
