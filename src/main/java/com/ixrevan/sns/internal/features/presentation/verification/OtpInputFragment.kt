package com.ixrevan.sns.internal.features.presentation.verification

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.ixrevan.sns.core.presentation.base.BaseResultFragment
import com.ixrevan.sns.databinding.OtpInputFragmentBinding
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.features.data.model.common.Document

/**
 * Takes a confirmation code: answers [RESULT_CODE_ENTERED] with the code once all digits are typed, or
 * [RESULT_RESEND] when the user asks for a new code (allowed after the code's resend time).
 */
class OtpInputFragment : BaseResultFragment() {
    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var binding: OtpInputFragmentBinding? = null
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OtpInputFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        // Without params the code length is DEFAULT_LENGTH, no error shows and resend is enabled
        // at once.
        val params = arguments?.let { BundleCompat.getParcelable(it, ARG_PARAMS, OtpInputParams::class.java) }
        b.pinCode.pinLength = params?.otp?.codeLength ?: DEFAULT_LENGTH
        showError(params?.error)
        // Sends a result every time all digits are typed, so a retyped code is sent again.
        b.pinCode.onTextCompleteListener = com.ixrevan.sns.core.widget.pincode.SNSPinView.OnTextCompleteListener { code ->
            sendResult(RESULT_CODE_ENTERED, Bundle().apply { putString(RESULT_KEY_CODE, code) })
            true
        }
        // Closing sends no result.
        b.toolbar.setOnCloseButtonClickListener { parentFragmentManager.popBackStack() }
        // A missing string shows its key.
        b.resendVerificationCode.text = CoreServices.strings["sns_confirmation_code_action_resend"] ?: "sns_confirmation_code_action_resend"
        b.resendVerificationCode.setOnClickListener { sendResult(RESULT_RESEND) }
        // resendTtl is in seconds: 30 gives a 30000 ms timer ticking each second. Zero, negative
        // or missing leaves resend enabled.
        val ttl = params?.otp?.resendTtl ?: 0
        if (ttl > 0) {
            b.resendVerificationCode.isEnabled = false
            timer = object : CountDownTimer(ttl * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) = Unit
                override fun onFinish() {
                    // The view may be gone by now, hence the null-safe access.
                    binding?.resendVerificationCode?.isEnabled = true
                }
            }.start()
        }
    }

    /** Shows the error of the code entered last under the code field; null clears it. */
    fun showError(error: String?) {
        // Does nothing when no view exists.
        binding?.pinError?.text = error
    }

    override fun onDestroyView() {
        // Cancelled first so onFinish cannot fire into a released view.
        timer?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val RESULT_CODE_ENTERED = 10
        const val RESULT_RESEND = 11
        const val RESULT_KEY_CODE = "result_key_code"
        private const val ARG_PARAMS = "params"
        private const val DEFAULT_LENGTH = 6

        /**
         * Only ARG_PARAMS is read by this fragment; the other arguments are stored alongside it.
         */
        fun newInstance(flowType: String, document: Document, scope: String, params: OtpInputParams) = OtpInputFragment().apply {
            arguments = Bundle().apply {
                putString("flow_type", flowType)
                putParcelable("document", document)
                putString("scope", scope)
                putParcelable(ARG_PARAMS, params)
            }
        }
    }
}
