/*
 * Shows the reset-prompt step of the two-factor flow. It uses the view model owned by the hosting
 * activity. When data is initialised, it records a TFAResetPrompt as the current page. When tvNext
 * is tapped, it reads the current page back and navigates to that page's nextAction, passing along
 * the current value of tfaType.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.reset

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaResetPromptBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.view.popup.StCenterTipsPpw
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TFAResetPromptFragment : BaseFragmentMVVM<TFAViewModel, FragmentTfaResetPromptBinding>(), View.OnClickListener {

    private var centerPopup: StCenterTipsPpw? = null

    // Shared with the hosting activity so all TFA steps use the same view model
    override fun provideViewModel(): TFAViewModel = activityViewModels<TFAViewModel>().value

    override fun initView() {
        initListener()
    }

    override fun initData() {
        mViewModel?.setCurrentPage(TFAPage.TFAResetPrompt())
    }

    override fun initListener() {
        mBinding.tvNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // If no current page has been set yet, the tap does not navigate; only the click
                // tracking below runs.
                mViewModel?.currentPageLiveData?.value?.apply {
                    findNavController().navigate(nextAction, mViewModel?.tfaType?.value)
                }
            }
        }
        // Tracking runs after the when block, so every click is recorded, including clicks on
        // views other than tvNext.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
