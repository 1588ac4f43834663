/*
 * Password step of a two-factor authentication flow: the user types a password, Next is enabled
 * only while the field is non-empty, and tapping it sends the text to the activity-scoped
 * TFAViewModel. initData stores a page descriptor in the ViewModel, chosen by the "fromPage"
 * argument, and observes the password-check result. A success code navigates to the current page's
 * nextAction, code V50005 shows a one-button popup, and any other code shows a toast.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAType
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaInputPasswordBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.StCenterTipsPpw

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class TFAInputPasswordFragment :
    BaseFragmentMVVM<TFAViewModel, FragmentTfaInputPasswordBinding>(),
    View.OnClickListener {

    private var centerPopup: StCenterTipsPpw? = null

    /**
     * activityViewModels scopes the ViewModel to the host activity, so other fragments in the same
     * activity receive this same instance and its page and type state.
     */
    override fun provideViewModel() = activityViewModels<TFAViewModel>().value

    override fun initView() {
        lifecycleScope.launchWithHandler {
            mBinding.etPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable leaves the button state unchanged; clearing the field
                    // disables Next again.
                    s?.let { mBinding.tvNext.isEnabled = it.isNotEmpty() }
                }

            })
        }

        lifecycleScope.launchWithHandler {
            // The number section is hidden when coming from the bind flow
            arguments?.getString("fromPage")?.let {
                if (it == TFAType.BIND.value) {
                    mBinding.clNumber.visibility = View.GONE

                }
            }
        }
        initListener()
    }

    override fun initData() {
        arguments?.let {
            // Any other value, including a missing "fromPage", selects TFAResult(); a null
            // arguments bundle sets no page at all.
            val page = if (it.getString("fromPage") == TFAType.BIND.value) {
                TFAPage.TFAInputPassword(
                    nextAction = R.id.action_global_bind_TFAInputVerificationCodeFragment,
                    secondaryAction = R.id.action_global_bind_TFABindLinkFragment
                )
            } else {
                TFAPage.TFAResult()
            }
            mViewModel?.setCurrentPage(page)
        }
        mViewModel?.tfaCheckPwdLiveData?.observe(viewLifecycleOwner) {
            // Null emissions are ignored.
            it ?: return@observe
            when (it.resultCode) {
                "V00000" -> {
                    // If the ViewModel holds no current page, a success result does nothing;
                    // tfaType's value is passed as the navigation arguments.
                    mViewModel?.currentPageLiveData?.value?.let { it1 ->
                        findNavController().navigate(
                            it1.nextAction,
                            mViewModel?.tfaType?.value
                        )
                    }
                }
                "V50005" -> {
                    val title = getString(R.string.password_incorrect)
                    // The popup reads centerPopup inside beforeShow, so this field must be
                    // assigned before show() runs on it.
                    centerPopup = XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun beforeShow(popupView: BasePopupView) {
                                centerPopup?.setCustomView(R.layout.item_common_dialog_with_title_content)
                                val tvTitle = centerPopup?.getCustomView()?.findViewById<TextView>(R.id.tvTitle)
                                val tvContent = centerPopup?.getCustomView()?.findViewById<TextView>(R.id.tvContent)
                                tvTitle?.text = title
                                // it here is the observed check result, so the server's msgInfo
                                // becomes the popup body under the fixed "incorrect password"
                                // title.
                                tvContent?.text = it.msgInfo
                                centerPopup?.setBtnStr(getString(R.string.ok))
                                centerPopup?.hideCancelBtn()
                            }
                        })
                        .asCustom(StCenterTipsPpw(requireContext())) as StCenterTipsPpw
                    centerPopup?.show()
                }
                else -> ToastUtils.showToast(it.msgInfo)
            }
        }
    }

    override fun initListener() {
        mBinding.tvNext.setOnClickListener(this)
        mBinding.ivShowPwd.setOnClickListener(this)
    }

    private fun showOrHiddenPwd() {
        // Only the shared HideReturnsTransformationMethod instance counts as "visible"; any other
        // method, including the masking one, falls to the else branch and reveals the text.
        if (mBinding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            mBinding.ivShowPwd.setImageResource(R.drawable.ic_hide)
            mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.ivShowPwd.setImageResource(R.drawable.ic_view)
            mBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Swapping the transformation can move the cursor, so it is put back at the end of the
        // current text.
        mBinding.etPwd.text.toString().length.let { mBinding.etPwd.setSelection(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // The result arrives asynchronously through tfaCheckPwdLiveData, observed in
                // initData.
                mViewModel?.verifyTfaPassword(mBinding.etPwd.text.toString())
            }
            // View binding maps the iv_show_pwd ID to ivShowPwd, so this branch handles the eye
            // icon registered in initListener.
            R.id.iv_show_pwd -> {
                showOrHiddenPwd()
            }
        }
    }
}
