/*
 * Shows the two-factor binding step where the user sees a secret key and a QR image, can copy the
 * key, and confirms moving on. It uses the activity-scoped TFAViewModel, so the settings and the
 * current page are shared with the other fragments in the flow. initData starts observing the
 * settings, marks this page as current, and then requests the settings, so the response fills the
 * key text and the QR image. The next button opens a confirmation popup, and confirming navigates
 * to the current page's nextAction.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.bind

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.mvpframe.common.BaseFragmentMVVM
import cn.com.velsatro.databinding.FragmentTfaBindLinkBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAViewModel
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.StCenterTipsPpw
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import android.view.View

/**
 * Description:双因素身份验证-绑定-链接
 */
class TFABindLinkFragment : BaseFragmentMVVM<TFAViewModel, FragmentTfaBindLinkBinding>(),
    View.OnClickListener {

    /**
     * Kept in a field so the beforeShow callback and the confirm listener can reach the popup.
     * Each tap on next builds a new popup, which is destroyed when dismissed.
     */
    private var centerPopup: StCenterTipsPpw? = null

    override fun provideViewModel(): TFAViewModel {
        // activityViewModels scopes the model to the host activity, so every fragment in the flow
        // reads the same settings and page state.
        return activityViewModels<TFAViewModel>().value
    }

    override fun initView() {
        initListener()
    }

    override fun initData() {
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        // A null bean is ignored.
        mViewModel?.tfaSettingsLiveData?.observe(viewLifecycleOwner) { bean ->
            bean?.let {
                mBinding.tvCopyCode.text = it.secretKey
                // The same bitmap shows while the image loads and again if loading fails.
                val options = RequestOptions().placeholder(R.mipmap.app_global_bitmap)
                    .fitCenter()
                    .error(R.mipmap.app_global_bitmap)
                Glide.with(requireContext()).load(it.qrCode)
                    .apply(options)
                    .into(mBinding.ivTfaQr)
            }
        }
        // The page is set before fetching, so currentPageLiveData already holds this page when the
        // confirm listener later reads its nextAction.
        mViewModel?.setCurrentPage(TFAPage.TFABindLink())
        mViewModel?.getTfaSettings()
    }

    override fun initListener() {
        mBinding.apply {
            tvNext.setOnClickListener(this@TFABindLinkFragment)
            tvCopy.setOnClickListener(this@TFABindLinkFragment)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvNext -> {
                // beforeShow runs when the popup is about to appear, after this assignment, so
                // centerPopup inside the callback is already set.
                centerPopup = XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {

                        override fun beforeShow(popupView: BasePopupView) {
                            centerPopup?.apply {
                                setCustomView(R.layout.item_common_dialog_with_title_content)
                                setBtnStr(getString(R.string.next), getString(R.string.no))
                                val titleView = getCustomView()?.findViewById<TextView>(R.id.tvTitle)
                                val contentView = getCustomView()?.findViewById<TextView>(R.id.tvContent)
                                titleView?.text = getString(R.string.obtained_code_title)
                                contentView?.text = getString(R.string.obtained_code_desc)
                            }
                        }

                    }).asCustom(StCenterTipsPpw(requireContext())) as StCenterTipsPpw

                centerPopup?.confirmListener {
                    mViewModel?.let {
                        // If no current page is set, confirming does nothing. Otherwise it
                        // navigates to that page's nextAction, passing tfaType's value as the
                        // navigation argument.
                        it.currentPageLiveData?.value?.let {
                            findNavController()
                                .navigate(it.nextAction, mViewModel?.tfaType?.value)
                        }
                    }
                }
                centerPopup?.show()
            }

            R.id.tv_copy -> {
                // A blank code, such as before the settings arrive, copies nothing and shows no
                // toast.
                if (mBinding.tvCopyCode.text.isNotBlank()) {
                    val cm =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("label", mBinding.tvCopyCode.text))
                    ToastUtils.showToast(getString(R.string.copied_success))
                }
            }

            else -> {}
        }
    }
}
