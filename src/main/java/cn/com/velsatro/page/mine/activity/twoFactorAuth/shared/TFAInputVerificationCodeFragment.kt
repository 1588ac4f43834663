/*
 * Runs the screen of the two-factor flow where the user enters a verification code, for either
 * binding or unbinding, chosen by the "fromPage" argument. The view model is shared with the host
 * activity, so the current page, tfaType and the bind and unbind results are shared with the other
 * steps. initView gates the next button on the typed code and adapts the layout to the source
 * page. initData records the current step, then observes the results and navigates to that step's
 * nextAction on success. Clicks send the code to the view model or paste it from the clipboard.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAType
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaInputVerificationCodeBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ToastUtils

import com.blankj.utilcode.util.ClipboardUtils

import org.greenrobot.eventbus.EventBus

class TFAInputVerificationCodeFragment :
    BaseFragmentMVVM<TFAViewModel, FragmentTfaInputVerificationCodeBinding>(),
    View.OnClickListener {

    override fun provideViewModel(): TFAViewModel {
        // Scoping to the activity lets this fragment read the tfaType and page state that earlier
        // steps in the same activity set.
        return activityViewModels<TFAViewModel>().value
    }

    override fun initView() {
        initListener()
        lifecycleScope.launchWithHandler {
            mBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // The button is enabled only while the text passes RegexUtil.hasOnly6Digit
                        // and is non-empty, and it is re-checked on every edit, including setText
                        // from the paste path.
                        mBinding.tvNext.isEnabled = RegexUtil.hasOnly6Digit(editable.toString()) && editable.isNotEmpty()
                    }
                }
            })
            // Returning true consumes the long press, so the field's own long-press handling does
            // not run; pasting goes through the paste button instead.
            mBinding.etVerifyCode.setOnLongClickListener {
                true
            }
        }
        lifecycleScope.launchWithHandler {
            // Any other value, or missing arguments, leaves the default layout untouched.
            val fromPageValue = arguments?.getString("fromPage")
            if (fromPageValue == TFAType.BIND.value) {
                // For binding, the clNumber layout is hidden.
                mBinding.clNumber.visibility = View.GONE
            } else if (fromPageValue == TFAType.UNBIND.value) {
                // For unbinding, step 3 is styled as the active step, and the title and label
                // switch to unbind texts.
                mBinding.tvStep3.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.color_ic_main_selected))
                mBinding.tvStep3.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_blue0051ff)
                mBinding.tvTitle.text = getString(R.string.unlink_authenticator)
                mBinding.tvVerifyCode.text = getString(R.string.step_3_verification)
            }
        }
    }

    override fun initData() {
        if (arguments != null) {
            // Defaults to the result page; BIND registers next and previous navigation actions,
            // UNBIND the result page as next, and nothing is set when there are no arguments.
            var tfaStep: TFAPage = TFAPage.TFAResult()
            if (arguments?.getString("fromPage") == TFAType.BIND.value) {
                tfaStep = TFAPage.TFAInputVerificationCode(
                    nextAction = R.id.action_global_bind_TFAResultFragment,
                    preAction = R.id.action_global_bind_TFABindInputPasswordFragment
                )
            } else if (arguments?.getString("fromPage") == TFAType.UNBIND.value) {
                tfaStep = TFAPage.TFAInputVerificationCode(nextAction = R.id.action_global_unbind_TFAResultFragment)
            }
            // This has to run before a result arrives, because both observers navigate to
            // currentPageLiveData's nextAction.
            mViewModel?.setCurrentPage(tfaStep)
        }
        // 绑定二步验证结果
        mViewModel?.bindEnableResult?.observe(viewLifecycleOwner) {
            if (it != null) {
                // "V00000" and "V50006" are both handled as a successful bind.
                when (it.resultCode) {
                    "V00000",
                    "V50006" -> {
                        // 二步验证绑定成功，跳转到绑定结果页
                        EventBus.getDefault().post(DataEvent("tfa_bind_success"))
                        // Navigation happens only when tfaType holds a value. The destination
                        // falls back to -1 when there is no current page.
                        mViewModel?.tfaType?.value?.let { tfaTypeModel ->
                            findNavController().navigate(
                                resId = mViewModel?.currentPageLiveData?.value?.nextAction ?: -1,
                                args = tfaTypeModel
                            )
                        }
                    }

                    else -> {
                        // For any other code, a toast is shown only if msgInfo is non-null.
                        it.msgInfo?.let { msg ->
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        mViewModel?.unbindResult?.observe(viewLifecycleOwner) {
            // Only "V00000" counts as success here; navigation again needs tfaType and uses the
            // stored nextAction.
            if (it.resultCode == "V00000") {
                // 二步验证解绑成功，跳转到下一页
                mViewModel?.tfaType?.value?.let { tfaTypeModel ->
                    findNavController().navigate(
                        resId = mViewModel?.currentPageLiveData?.value?.nextAction ?: -1,
                        args = tfaTypeModel
                    )
                }
            } else {
                // Failed unbinds show msgInfo when present and stay on this page.
                it.msgInfo?.let { msg ->
                    ToastUtils.showToast(msg)
                }
            }
        }
    }

    private fun copyFromClipboard() {
        // The clipboard text is accepted only if it is non-blank, exactly 6 characters long and
        // passes RegexUtil.hasNumber. For example, "1234567" is rejected for its length.
        val clipboard = ClipboardUtils.getText().toString()
        if (clipboard.isNotBlank() && clipboard.length == 6 && RegexUtil.hasNumber(clipboard)) {
            mBinding.etVerifyCode.setText(clipboard)
        }
    }

    override fun initListener() {
        // Both buttons route to onClick below, which switches on the view id.
        mBinding.tvNext.setOnClickListener(this)
        mBinding.tvPaste.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // The next button binds for BIND and unbinds for UNBIND, with the SMS code of the
                // step before; for any other source page it does nothing here.
                if (arguments?.getString("fromPage") == TFAType.BIND.value) {
                    mViewModel?.bindTwoFactor(mBinding.etVerifyCode.text.toString())
                } else if (arguments?.getString("fromPage") == TFAType.UNBIND.value) {
                    // The SMS code from the arguments is sent with the typed code, or an empty
                    // string if that argument is absent.
                    mViewModel?.unbindTwoFactor(mBinding.etVerifyCode.text.toString(), arguments?.getString("smsValidateCode").orEmpty())
                }
            }
            // Paste only fills the field, and the text watcher then decides whether next is
            // enabled.
            R.id.tv_paste -> {
                copyFromClipboard()
            }
        }
    }
}
