/*
 * Shows the prompt screen shown before binding two-factor authentication. It uses a view model
 * scoped to the hosting activity, so its checkbox state and current page live beyond this
 * fragment's view. initView sets up the link text and description, then restores the checkbox
 * whenever the screen resumes. initData marks this page as current and shows the top group only
 * for the login entry. Ticking the checkbox enables the next button, which navigates by the
 * current page's next action.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.bind

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaBindPromptBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFADisclaimerActivity
import cn.com.velsatro.util.AttrResourceUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TFABindPromptFragment :
    BaseFragmentMVVM<TFAViewModel, FragmentTfaBindPromptBinding>(), View.OnClickListener {

    override fun initView() {

        lifecycleScope.launchWithHandler(SupervisorJob() + Dispatchers.Main + CoroutineName("UICoroutine")) {

            // Tapping the link opens the disclaimer activity with the document address under the
            // "url" extra; the link colour is read from a theme attribute, so it follows the
            // active theme.
            mBinding.tvPromptBottom.set(
                onClick = {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "https://docs.example/document/preview"
                    )
                    startActivity(
                        Intent(context, TFADisclaimerActivity::class.java).putExtras(
                            bundle
                        )
                    )
                },
                linkColor = AttrResourceUtil.getInstance()
                    .getColor(requireContext(), R.attr.color_0151ff_0defff)
            )

            // The three third-party lines are joined by one format string rather than concatenated
            // here.
            mBinding.tvLinkDesc.text = getString(R.string.join_3_new_line_text,
                getString(R.string.link_third_party_line_1),
                getString(R.string.link_third_party_line_2),
                getString(R.string.link_third_party_line_3))

            // The block runs again each time the fragment reaches RESUMED, so coming back from the
            // disclaimer screen restores both the checkbox and the next button from the view
            // model; a null value leaves both views as they are.
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                mViewModel?.checkBoxState?.value?.let {
                    mBinding.cbSelect.isChecked = it
                    mBinding.tvNext.isEnabled = it
                }
            }
        }


        initListener()
    }

    override fun initListener() {
        mBinding.tvNext.setOnClickListener(this)
        mBinding.cbSelect.setOnClickListener(this)
    }

    override fun initData() {
        mViewModel?.setCurrentPage(TFAPage.TFABindPrompt())
        // Any entry value other than "login", including null, hides the top group.
        mViewModel?.entryFromLiveData?.observe(viewLifecycleOwner) {
            mBinding.groupTop.isVisible = it == "login"
        }
    }

    /**
     * Because the instance is scoped to the activity, other fragments of the same activity receive
     * this same view model.
     */
    override fun provideViewModel(): TFAViewModel {
        return activityViewModels<TFAViewModel>().value
    }

    /**
     * onClick(v: View?)
     * Called when a view has been clicked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // When no current page is set, the tap does nothing.
                mViewModel?.currentPageLiveData?.value?.let { page ->
                    findNavController().navigate(page.nextAction)
                }
            }
            // The next button mirrors the checkbox, and the value is stored so the resume block
            // above can restore it.
            R.id.cb_select -> {
                mBinding.tvNext.isEnabled = mBinding.cbSelect.isChecked

                mViewModel?.checkBoxState?.value = mBinding.cbSelect.isChecked
            }

            else -> {}
        }
        // Click tracking runs for every click, including ids matched by no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
