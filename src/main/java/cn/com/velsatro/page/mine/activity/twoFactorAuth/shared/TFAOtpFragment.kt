package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAType
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaOtpBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.AuthenticationMethodPopup
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class TFAOtpFragment : BaseFragmentMVVM<TFAViewModel, FragmentTfaOtpBinding>(),  View.OnClickListener{

    /**
     * Scoped to the host activity, so every step of the two-factor flow shares one view model, its
     * current page and its countdown.
     */
    override fun provideViewModel(): TFAViewModel = activityViewModels<TFAViewModel>().value
    private var authenticationMethodPopup: AuthenticationMethodPopup? = null

    override fun initView() {
        initListener()
        lifecycleScope.launchWithHandler{
            mBinding.tvOtpTitle.text = getString(R.string.step_2_sms)
            val fragmentType = arguments?.getString("fromPage")

            // "fromPage" picks the layout; a missing or unknown value keeps the layout defaults.
            when (fragmentType) {
                TFAType.BIND.value -> {
                    mBinding.clNumber.visibility = View.GONE
                    mBinding.tvNext.isEnabled = true
                }
                TFAType.UNBIND.value -> {
                    mBinding.tvNext.isEnabled = true
                    mBinding.tvStep2.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.color_ic_main_selected))
                    mBinding.etVerifyCode.hint = getString(R.string.enter_your_sms_code)
                    mBinding.tvTitle.text = getString(R.string.unlink_authenticator)
                    mBinding.tvStep2.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_blue0051ff)
                }
                TFAType.RESET.value -> {
                    lifecycleScope.launchWithHandler(block = TFAOtpFragmentVerifyCodeWatcherSetup(this@TFAOtpFragment))
                    mBinding.tvStep2.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.color_ic_main_selected))
                    mBinding.tvTitle.text = getString(R.string.reset_authenticator)
                    mBinding.tvStep2.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_blue0051ff)
                    mBinding.numberGroup.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        arguments?.let { bundle -> // Use `let` to only execute the block if `arguments` is non-null
            // Execute only when `arguments` is non-null
            val fromPage = bundle.getString("fromPage")
            // UNBIND and RESET get OTP pages with two possible next actions; any other value,
            // including a missing one, falls back to a result page.
            val currentPage = when(fromPage){
                TFAType.UNBIND.value -> TFAPage.TFAOtp(
                    nextActionOtp = R.id.action_global_unbind_TFAInputVerificationCodeFragment,
                    nextActionPassword = R.id.action_global_unbind_TFAInputPasswordFragment
                )
                TFAType.RESET.value -> TFAPage.TFAOtp(
                    nextActionOtp = R.id.action_global_reset_TFAResultFragment,
                    nextActionPassword = R.id.action_global_reset_TFAInputPasswordFragment
                )
                else -> TFAPage.TFAResult()
            }
            // Observers below navigate with currentPageLiveData, so the page must be set here;
            // without arguments no page is set and those navigations do nothing.
            mViewModel?.setCurrentPage(currentPage)
        }

        mViewModel?.validateOtpLiveData?.observe(viewLifecycleOwner){
            it?.let {
                // "00000000" is the only success code; navigation passes tfaType as the
                // destination arguments.
                if(it.resultCode=="00000000"){
                    mViewModel?.currentPageLiveData?.value?.let { currentPage ->
                        findNavController().navigate(currentPage.nextAction, mViewModel?.tfaType?.value)
                    }
                }else{
                    ToastUtils.showToast(it.msgInfo)
                }
            }
        }

        mViewModel?.smsResultLiveData?.observe(viewLifecycleOwner) {
            it?.let {
                when (it.resultCode) {
                    "V00000" -> {
                        ToastUtils.showToast(it.msgInfo)
                        Timber.d("Count down started ---- ${mViewModel?.remainingSeconds?.value}")
                        // The countdown starts only when none has run yet, so a repeated success
                        // does not restart the timer.
                        if (mViewModel?.remainingSeconds?.value == null) {
                            mViewModel?.countdown(60)?.start()
                            mBinding.tvSendCode.isEnabled = false
                        }
                    }

                    "V10060" -> {
                        // "V10060" asks for a captcha first; a pass resends the SMS with the
                        // captcha result, and a failure does nothing.
                        SmsCaptchaUtil.setOnItemClickListener(object : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                            override fun onCaptchaPass(validate: String) {
                                mViewModel?.getTelSms(validate, null)
                            }

                            override fun onCaptchaFail() {
                            }
                        })
                        SmsCaptchaUtil.smsCaptcha(requireContext())
                    }
                    else -> {
                        ToastUtils.showToast(it.msgInfo)
                    }
                }
            }
        }

        mViewModel?.resetTfaResultLiveData?.observe(viewLifecycleOwner){
            // Without a current page the response is dropped silently, error toasts included.
            mViewModel?.currentPageLiveData?.value?.let { currentPage ->
                when(it.resultCode){
                    "V00000", "V50004" -> {
                        EventBus.getDefault().post(DataEvent("tfa_reset_success"))
                        findNavController().navigate(
                            currentPage.nextAction,
                            mViewModel?.tfaType?.value
                        )
                    }
                    else -> {
                        ToastUtils.showToast(it.msgInfo)
                    }
                }
            }
        }

        mViewModel?.remainingSeconds?.observe(viewLifecycleOwner) {
            it?.let { seconds ->
                if (seconds == 0) {
                    mBinding.tvSendCode.text = getString(R.string.reacquire)
                    mBinding.tvSendCode.isEnabled = true
                    mBinding.tvSendCode.isClickable = true
                } else {
                    mBinding.tvSendCode.text = getString(R.string.remaining_seconds, seconds.toString())
                    mBinding.tvSendCode.isEnabled = false
                    mBinding.tvSendCode.isClickable = false
                }
            }
        }
    }

    override fun initListener() {
        mBinding.tvNext.setOnClickListener(this)
        mBinding.tvSendCode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvNext -> {
                // RESET submits the code straight to resetTwoFactor; every other type validates it
                // as an SMS code and keeps it in the flow's bundle for the unbind request. The text
                // is sent as entered, even when empty.
                when(arguments?.getString("fromPage")){
                    TFAType.RESET.value -> {
                        val code = mBinding.etVerifyCode.text.toString()
                        mViewModel?.resetTwoFactor(code)
                    }
                    else -> {
                        val code = mBinding.etVerifyCode.text.toString()
                        mViewModel?.tfaType?.value?.putString("smsValidateCode", code)
                        mViewModel?.validateSmsCode(code)
                    }
                }
            }
            R.id.tv_send_code -> {
                showOtpAuthenticationMethodDialog()
            }
        }
    }


    private fun showOtpAuthenticationMethodDialog() {
        // Posting defers the popup until the root view is attached and laid out, so showAtLocation
        // has a window to anchor to.
        mBinding.root.post {
            // Built once and reused on later taps.
            if (authenticationMethodPopup == null) {
                authenticationMethodPopup = AuthenticationMethodPopup(
                    requireContext(),
                    DbManager.getInstance().userInfo.areaCode,
                    TFAOtpFragmentAuthenticationMethodListener(this)
                )
            }
            authenticationMethodPopup?.let {
                // Skips showing again while already open, so repeated taps do not stack popups.
                if (!it.isShowing) {
                    it.showAtLocation(
                        mBinding.root,
                        Gravity.BOTTOM,
                        0,
                        0
                    )
                }
            }
        }
    }

}
