/*
 * Drives the two-factor verification screen. The entry source held by a view model shared with the
 * host activity decides what the reset link says and does. Next sends the typed code for
 * validation, and the observed result either posts the code on the EventBus and finishes the
 * activity or shows a toast. Paste fills the field from the clipboard only when the clipboard text
 * meets a format check. Listeners are attached from initView, so clicks do nothing before it runs.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import android.content.Intent
import android.view.View

import androidx.fragment.app.activityViewModels

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaVerifyBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAVerifyViewModel
import cn.com.velsatro.page.mine.activity.twoFactorAuth.reset.TFAResetActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.StCenterTipsPpw

import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class TFAVerifyFragment : BaseFragmentMVVM<TFAVerifyViewModel, FragmentTfaVerifyBinding>(), View.OnClickListener {

    private var centerPopup: StCenterTipsPpw? = null

    /**
     * activityViewModels scopes the model to the host activity, so the entry source and the
     * validation results are shared with that activity rather than owned by this fragment.
     */
    override fun provideViewModel(): TFAVerifyViewModel = activityViewModels<TFAVerifyViewModel>().value

    override fun initView() {
        initListener()
        // Returning true consumes the long press, so the field's default long-press handling does
        // not run and the Paste button is the way to paste.
        mBinding.etVerifyCode.setOnLongClickListener { true }
        // Only the value "login" opens the method-choice popup. Any other value, including null,
        // links straight to the reset screen.
        when (mViewModel?.entryFromLiveData?.value) {
            "login" -> {
                mBinding.tvResetMethods.text = getString(R.string.alternative_methods)
                mBinding.tvResetMethods.set(
                    getString(R.string.alternative_methods),
                    AttrResourceUtil.getInstance()
                        .getColor(requireContext(), R.attr.textColorSecondary)
                ) {
                    // Because the popup is destroyed on dismiss, each tap builds a new one.
                    // beforeShow sets its layout and button labels just before it appears.
                    centerPopup = XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun beforeShow(popupView: BasePopupView) {
                                centerPopup?.setCustomView(R.layout.item_select_verify_method)
                                centerPopup?.setBtnStr(
                                    getString(R.string.sms_otp),
                                    getString(R.string.reset)
                                )
                            }
                        }).asCustom(
                            StCenterTipsPpw(
                                requireContext()
                            )
                        ) as StCenterTipsPpw
                    centerPopup?.cancelListener {
                        startActivity(Intent(requireContext(), TFAResetActivity::class.java))
                    }
                    centerPopup?.show()
                }
            }
            else -> {
                mBinding.tvResetMethods.text = getString(R.string.reset_two_factor)
                mBinding.tvResetMethods.set(
                    getString(R.string.reset_two_factor),
                    AttrResourceUtil.getInstance()
                        .getColor(requireContext(), R.attr.textColorSecondary)
                ) {
                    startActivity(Intent(requireContext(), TFAResetActivity::class.java))
                }
            }
        }
    }

    override fun initData() {
        // Marks the verify page as current in the shared model.
        mViewModel?.setCurrentPage(TFAPage.TFAVerify())

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // LiveData also redelivers the last stored result when the fragment re-observes.
        mViewModel?.validateCodeResultLiveData?.observe(viewLifecycleOwner) { bean ->
            bean?.run {
                when (resultCode) {
                    "V00000" -> {
                        // The field is read when the result arrives, not when Next was pressed, so
                        // edits made in between are what gets posted.
                        EventBus.getDefault().post(DataEvent("tfa_verify_success", mBinding.etVerifyCode.text.toString()))
                        activity?.finish()
                    }
                    "V50007" -> {
                        // Code V50007 gets a start-aligned custom toast. Every other non-success
                        // code gets a plain toast.
                        ToastUtils.showCustomToastAlignStart(
                            requireContext(),
                            msgInfo
                        )
                    }
                    else -> {
                        ToastUtils.showToast(msgInfo)
                    }
                }
            }
        }
    }

    private fun copyFromClipboard() {
        val str = ClipboardUtils.getText().toString()
        // Text must be exactly six characters and pass RegexUtil.hasNumber. For example, a
        // seven-character string is ignored and the field stays unchanged.
        if (str.isNotBlank() && str.length == 6 && RegexUtil.hasNumber(str)) {
            mBinding.etVerifyCode.setText(str)
        }
    }

    override fun initListener() {
        mBinding.tvResetMethods.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
        mBinding.tvPaste.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The raw field text is sent without any local length or format check.
            R.id.tvNext -> mViewModel?.validateTwoFactor(mBinding.etVerifyCode.text.toString())
            R.id.tv_paste -> copyFromClipboard()
        }
        // Tracking runs after every click, including the reset link, which matches no branch
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
