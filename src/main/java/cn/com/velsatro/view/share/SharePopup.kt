/*
 * A full-screen popup that shows share cards in a horizontal pager, one card per swipe, above a
 * row of action buttons. onCreate binds the layout and calls updateShareData, which fills the
 * cards and buttons. It then wires the button clicks, which capture the visible card as a bitmap
 * and pass it to ShareUtils. In IB mode the user first picks an account; the choice is saved in
 * SPUtils, and the view model's referee info replaces the link fields on every card. A stored flag
 * controls whether the cards show the account.
 */
package cn.com.velsatro.view.share

import android.graphics.Bitmap
import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.com.torrovo.common.view.share.ShareData
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.common.AcountIBDetail
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.databinding.PopupShareBinding
import cn.com.velsatro.page.mine.adapter.ShareSelectAccountAdapter
import cn.com.velsatro.page.mine.view.isLightTheme
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.requestStoragePermission
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.view.popup.SwitchAccountSharePopup

import com.blankj.utilcode.util.ImageUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 分享弹窗
 */
class SharePopup private constructor(
    val activity: AppCompatActivity,
    private val shareType: Int,
    private val viewModel: ShareViewModel,
    private val signalId: String?,
    private val shareDataList: MutableList<ShareData> = mutableListOf(),
    private val isIB: Boolean = false,
    private val accountList: List<AcountIBDetail>? = null
) : FullScreenPopupView(activity) {

    companion object {
        /**
         * Only these two values get cards in updateShareData; any other shareType leaves the pager
         * unconfigured and shows just the save and more buttons.
         */
        const val TYPE_STRATEGY_TRADES = 0x1002
        const val TYPE_STRATEGY = 0x1003

        /**
         * Returns null if XPopup's show result is not a SharePopup; dismissCallback runs from the
         * popup's onDismiss.
         */
        internal fun show(
            activity: AppCompatActivity,
            shareType: Int,
            signalId: String?,
            viewModel: ShareViewModel,
            shareDataList: MutableList<ShareData> = mutableListOf(),
            isIB: Boolean = false,
            accountList: List<AcountIBDetail>? = null,
            dismissCallback: (() -> Unit)? = null
        ): SharePopup? {
            return XPopup
                .Builder(activity)
                .apply {
                    // Light theme gets a status bar shadow so the bar stays visible against the
                    // full-screen popup.
                    if (SPUtils.getInstance("UserUID").isLightTheme()) {
                        hasStatusBarShadow(true)
                    }
                }
                .enableDrag(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        dismissCallback?.invoke()
                    }
                })
                .navigationBarColor(AttrResourceUtil.getInstance().getColor(activity, R.attr.bgColorMain))
                .asCustom(
                    SharePopup(
                        activity,
                        shareType,
                        viewModel,
                        signalId,
                        shareDataList,
                        isIB,
                        accountList
                    )
                )
                .show() as? SharePopup
        }

        /** Shares from the account picked in the list: its referral link and QR code replace those of every card. */
        private suspend fun updateLastSelectedAccount(popup: SharePopup, accounts: ShareSelectAccountAdapter<AcountIBDetail>, position: Int) = with(popup) {
            // A position outside the list yields a null code before ifNull is applied.
            val account = accounts.data.getOrNull(position)?.acountCd.ifNull()
            // The title and label are updated before the request, so they change even if the
            // request brings no data.
            accounts.setSelectTitle(account)
            mBinding?.tvSelectAccount?.text = account
            // The picker closes first so the loading indicator is not hidden behind it.
            selectAccountDialog?.dismiss()
            showLoading(activity)
            // finally hides the loading indicator even when the request throws; the exception then
            // reaches the handler passed to launch in accountAdapter.
            try {
                // If data or obj is null, the cards keep their old link, code and QR values.
                viewModel.getIBRefereeInfo(account, signalId).data?.obj?.let { obj ->
                    shareDataList.forEach {
                        it.shareAccount = account
                        it.qrCodeUrl = obj.qrcodeUrl
                        it.shareCode = obj.inviteCode
                        it.shareUrl = obj.refereeUrl
                    }
                    // Resetting the list redraws the cards with the new QR codes and links.
                    shareAdapter.setList(shareDataList)
                }
            } finally {
                hideLoading(activity)
            }
        }
    }

    /**
     * Adapter for the action-button row, not for the share cards.
     */
    private val adapter by lazy { ShareItemAdapter() }
    private var mBinding: PopupShareBinding? = null
    private var isCanCopy = false
    /**
     * Holds at most one account picker; each open dismisses and drops the previous one.
     */
    private var selectAccountDialog: SwitchAccountSharePopup? = null
    private val shareAdapter by lazy {
        ShareLayoutAdapter(isIB)
    }
    /**
     * Bounds are set to the intrinsic size so the drawable can be used as a compound drawable.
     */
    private val selectShowAccountDrawable by lazy {
        ContextCompat.getDrawable(context, R.mipmap.share_choose_icon)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    private val unSelectShowAccountDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.draw_shape_oval_stroke_caaaaaf_s14)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    /**
     * Built on first use, when the picker opens; the preselected row comes from the last saved
     * account.
     */
    private val accountAdapter by lazy {
        ShareSelectAccountAdapter<AcountIBDetail>().apply {
            // Failures in the launched update go to this handler instead of the default handler.
            val exceptionHandler = CoroutineExceptionHandler { context, throwable ->

            }
            setList(accountList)
            setSelectTitle(SPUtils.getInstance().getString("invitation_last_select_account"))
            setOnItemClickListener { adapter, view, position ->
                SPUtils.getInstance().put("invitation_last_select_account", this.data.getOrNull(position)?.acountCd.ifNull())
                // Runs in the activity's lifecycle scope, so the request is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(exceptionHandler) {
                    updateLastSelectedAccount(this@SharePopup, this@apply, position = position)
                }
            }
        }
    }
    /**
     * Gates every action button; shareAdapter's QR listener sets it.
     */
    private var isQrCodeLoadComplete = false

    /**
     * Snapshot of the visible card, taken just before each action runs.
     */
    internal var bitmap: Bitmap? = null
    /**
     * Shared by rvShare and the click handler, which asks it for the first visible card; rvChannel
     * gets its own manager.
     */
    private val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Starts as save then more; addCopyItem can insert copy_link at index 0.
     */
    private val shareButtonList: MutableList<ShareButton> by lazy {
        mutableListOf<ShareButton>(
            ShareButton(
                "save",
                AttrResourceUtil.getInstance().getDrawable(context, R.attr.imgShareSave),
                context.getString(R.string.saving)
            ),
            ShareButton(
                "more",
                AttrResourceUtil.getInstance().getDrawable(context, R.attr.imgShareMore),
                context.getString(R.string.more)
            )
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    override fun onCreate() {
        super.onCreate()
        // Binding comes first because updateShareData and the steps after it reach views through
        // mBinding.
        mBinding = PopupShareBinding.bind(popupImplView)
        updateShareData()
        mBinding?.tvSelectAccount?.text = SPUtils.getInstance().getString("invitation_last_select_account")
        mBinding?.rvChannel?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.rvChannel?.adapter = adapter
        // The checks run in order: an IB account must be chosen, then the QR code must have
        // loaded, and only then is the card captured and the action dispatched.
        adapter.setOnItemClickListener { adapter, view, position ->
            if(isIB){
                if(mBinding?.tvSelectAccount?.text.isNullOrBlank()){
                    ToastUtils.showToast(context.getString(R.string.please_select_an_account_to_share))
                    return@setOnItemClickListener
                }
            }
            if (!isQrCodeLoadComplete) {
                ToastUtils.showToast(context.getString(R.string.the_qr_code_please_again_later))
                return@setOnItemClickListener
            }
            // With PagerSnapHelper, the snapped card is normally the first visible one; mid-scroll
            // it may be the card being left.
            val firstItem: Int = manager.findFirstVisibleItemPosition()

            var itemView: View? = null
            mBinding?.rvShare?.findViewHolderForAdapterPosition(firstItem)?.let {
                itemView = it.itemView
            }
            bitmap = ImageUtils.view2Bitmap(itemView)
            // Buttons are matched by their type string, not by position, so inserting copy_link
            // does not shift the actions.
            when ((adapter.data[position] as ShareButton).type) {
                "more" -> {
                    checkPermission {
                        ShareUtils.moreShare(this, this@SharePopup)
                    }
                }
                "save" -> {
                    checkPermission {
                        ShareUtils.saveShare(this, this@SharePopup)
                    }
                }
                "copy_link" -> {
                    // Always copies the first card's link, whichever card is visible.
                    ShareUtils.copyText(activity, shareDataList.getOrNull(0)?.shareUrl, context.getString(R.string.link_copied))
                }
            }
        }

        shareAdapter.setQrCodeLoadListener {
            isQrCodeLoadComplete = it
        }
        mBinding?.tvNext?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * From Android 10 (Q) the action runs at once; on older versions it runs only through
     * requestStoragePermission's callback.
     */
    private fun checkPermission(save: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            save()
        } else {
            //请求读写权限
            requestStoragePermission(activity) {
                save()
            }
        }
    }

    /**
     * 刷新复制按钮
     */
    private fun updateCopyButton() {
        // Three layouts: isCanCopy shows both step titles; IB mode adds the account picker and
        // show-account toggle; otherwise both titles are hidden.
        mBinding?.apply {
            if (isCanCopy) {
                tvStep1Title.visibility = View.VISIBLE
                tvStep2Title.visibility = View.VISIBLE
            } else {
                if (isIB) {
                    tvStep1Title.visibility = View.VISIBLE
                    tvSelectAccount.visibility = View.VISIBLE
                    tvShowAccount.visibility = View.VISIBLE
                    tvStep2Title.visibility = View.VISIBLE
                    tvStep1Title.text = context.getString(R.string.step_1_select_an_account)
                    tvStep2Title.text = context.getString(R.string.step_2_share)
                    // Each click rebuilds the picker around the same accountAdapter, so the
                    // current selection carries over.
                    tvSelectAccount.clickNoRepeat {
                        if (mBinding == null) return@clickNoRepeat
                        if (selectAccountDialog != null) {
                            if (selectAccountDialog?.isShow == true) {
                                selectAccountDialog?.dismiss()
                            }
                            selectAccountDialog = null
                        }
                        selectAccountDialog = SwitchAccountSharePopup.build(activity, accountAdapter)
                        selectAccountDialog?.show()
                    }
                    // The card account display defaults to true when no preference is stored.
                    shareAdapter.setShowIBAccount(SPUtils.getInstance().getBoolean("ib_share_show_account", true))
                    shareAdapter.notifyDataSetChanged()
                    if (shareAdapter.isShowIBAccount()) {
                        tvShowAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            selectShowAccountDrawable, null, null, null
                        )
                    } else {
                        tvShowAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            unSelectShowAccountDrawable, null, null, null
                        )
                    }
                    // Flips the flag, saves it, redraws the cards and swaps the checkbox icon so
                    // all three stay in step.
                    tvShowAccount.clickNoRepeat {
                        shareAdapter.setShowIBAccount(!shareAdapter.isShowIBAccount())
                        SPUtils.getInstance().put("ib_share_show_account", shareAdapter.isShowIBAccount())
                        shareAdapter.notifyDataSetChanged()
                        if (shareAdapter.isShowIBAccount()) {
                            tvShowAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                selectShowAccountDrawable, null, null, null
                            )
                        } else {
                            tvShowAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                unSelectShowAccountDrawable, null, null, null
                            )
                        }
                    }
                } else {
                    tvStep1Title.visibility = View.GONE
                    tvStep2Title.visibility = View.GONE
                }
            }
        }

        // Runs after addCopyItem, so the row already includes copy_link when it applies.
        adapter.setList(shareButtonList)
    }

    /**
     * For example, TYPE_STRATEGY_TRADES gives the buttons copy_link, save, more, while
     * TYPE_STRATEGY gives save, more; both then configure the pager.
     */
    private fun updateShareData() {
        isCanCopy = false
        when (shareType) {
            TYPE_STRATEGY -> configList(shareDataList)
            TYPE_STRATEGY_TRADES -> {
                addCopyItem()
                configList(shareDataList)
            }
        }
        updateCopyButton()
    }

    /**
     * 添加复制链接按钮
     */
    private fun addCopyItem() {
        shareButtonList.add(
            0, ShareButton(
                "copy_link",
                AttrResourceUtil.getInstance().getDrawable(context, R.attr.imgShareCopyLink),
                context.getString(R.string.copy_link)
            )
        )
    }

    /**
     * 配置viewPager
     */
    private fun configList(data: List<ShareData>) {
        // Every step needs the binding, so nothing happens if mBinding is null.
        mBinding?.apply {
            rvShare.visibility = View.VISIBLE
            rvShare.layoutManager = manager
            rvShare.adapter = shareAdapter
            // Makes the horizontal list snap one card per swipe, like a pager.
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(rvShare)
            shareAdapter.setList(data)
            // With three cards the indicator gets three dots; with one it is INVISIBLE rather than
            // GONE, so the layout keeps its space.
            if (data.size > 1) {
                mIndicator.visibility = View.VISIBLE
                mIndicator.initIndicatorCount(data.size)
            } else {
                mIndicator.visibility = View.INVISIBLE
            }
            val scrollListener = object : RecyclerView.OnScrollListener() {
                // Starting at -1 makes the first settled position always update the indicator.
                private var lastPosition = -1

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    // The snapped view is looked up on each scroll-state change, and the indicator
                    // moves only when the position differs.
                    val view: View? = helper.findSnapView(layoutManager)
                    val position: Int = layoutManager.getPosition(view!!)
                    if (lastPosition != position) {
                        lastPosition = position
                        mIndicator.progress = lastPosition
                    }
                }
            }
            this.rvShare.addOnScrollListener(scrollListener)
        }
    }

    /**
     * The loading indicator appears only when the host is a BaseAct; other activities get none.
     */
    private fun showLoading(activity: AppCompatActivity) {
        if (activity is BaseAct<*, *>) {
            activity.showLoading()
        }
    }

    private fun hideLoading(activity: AppCompatActivity) {
        if (activity is BaseAct<*, *>) {
            activity.hideLoading()
        }
    }
}
