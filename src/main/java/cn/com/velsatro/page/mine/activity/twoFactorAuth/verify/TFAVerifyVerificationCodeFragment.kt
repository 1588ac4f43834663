/*
 * Runs the two-factor step where the user requests an SMS code and submits it. The view model is
 * shared with the host activity. initData first records the current page, then observes three
 * streams: the code-check result, the send-SMS result and the countdown seconds. Button taps only
 * call the view model. Its results come back through those observers, which close the activity,
 * show toasts, start a 60-second countdown, or open a captcha and request the SMS again.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import android.view.View

import androidx.fragment.app.activityViewModels

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaVerifyVerificationCodeBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAVerifyViewModel
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.ToastUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import timber.log.Timber

/**
 * 描述：二步认证验证：验证手机验证码页面
 */
class TFAVerifyVerificationCodeFragment: BaseFragmentMVVM<TFAVerifyViewModel, FragmentTfaVerifyVerificationCodeBinding>(),
    View.OnClickListener {

    override fun provideViewModel(): TFAVerifyViewModel {
        // activityViewModels scopes the view model to the host activity, so any fragment of that
        // activity shares its LiveData and countdown state.
        return activityViewModels<TFAVerifyViewModel>().value
    }

    override fun initView() {
        initListener()
    }

    override fun initData() {
        mViewModel?.setCurrentPage(TFAPage.TFAVerifyVerificationCode())

        // 手机验证码校验结果
        mViewModel?.validateOtpLiveData?.observe(viewLifecycleOwner) {
            when (it?.resultCode) {
                "00000000" -> {
                    // The activity is finished only when a current page is set; initData sets one
                    // before it subscribes.
                    if (null != mViewModel?.currentPageLiveData?.value) {
                        activity?.finish()
                    }
                }
                "V50007" -> {
                    // This result code gets a start-aligned custom toast; other failure codes fall
                    // through to the plain toast below.
                    ToastUtils.showCustomToastAlignStart(requireContext(), it.msgInfo)
                }
                else -> it?.let { bean ->
                    ToastUtils.showToast(bean.msgInfo)
                }
            }
        }

        // 发送短信验证码结果
        mViewModel?.smsResultLiveData?.observe(viewLifecycleOwner) {
            when (it?.resultCode) {
                "V00000" -> {
                    ToastUtils.showToast(it.msgInfo)
                    Timber.d("Count down started ---- ${mViewModel?.remainingSeconds?.value}")
                    // The elvis runs the block only when remainingSeconds is null. Any existing
                    // value, even 0 from a finished countdown, skips starting a new 60-second
                    // countdown here.
                    mViewModel?.remainingSeconds?.value ?: run {
                        mViewModel?.countdown(60)?.start()
                        mBinding.tvSendCode.isEnabled = false
                    }

                }
                "V10060" -> {
                    // 人机验证通过后重新获取短信验证码
                    SmsCaptchaUtil.setOnItemClickListener(object :
                        SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                        override fun onCaptchaPass(validate: String) {
                            // After the captcha passes, the SMS request is resent with the captcha
                            // token.
                            mViewModel?.getTelSms(validate)
                        }

                        override fun onCaptchaFail() {
                        }
                    })
                    SmsCaptchaUtil.smsCaptcha(requireContext())
                }
                else -> it?.let { bean ->
                    ToastUtils.showToast(bean.msgInfo)
                }
            }
        }

        mViewModel?.remainingSeconds?.observe(viewLifecycleOwner) {
            it?.let {
                // At 0 the button reads the reacquire text and is clickable again. At 42 it shows
                // remaining_seconds filled with "42" and stays disabled.
                if (it == 0) {
                    mBinding.tvSendCode.text = getString(R.string.reacquire)
                    mBinding.tvSendCode.isEnabled = true
                    mBinding.tvSendCode.isClickable = true
                } else {
                    mBinding.tvSendCode.text = getString(R.string.remaining_seconds, it.toString())
                    mBinding.tvSendCode.isEnabled = false
                    mBinding.tvSendCode.isClickable = false
                }
            }
        }
    }

    override fun initListener() {
        mBinding.tvSendCode.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_send_code -> {
                mViewModel?.getTelSms()
            }
            R.id.tvNext -> {
                mViewModel?.validateSmsCode(mBinding.etVerifyCode.text.toString())
            }
        }
        // Click tracking runs for every click, after the view model call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
