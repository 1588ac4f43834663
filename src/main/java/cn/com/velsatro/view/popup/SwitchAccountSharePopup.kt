/*
 * Wraps an account adapter owned by the caller in a bottom sheet titled with the switch-account
 * text. build is the entry point and returns null for a null context. Otherwise it returns a sheet
 * that is destroyed on dismiss, so each showing needs a fresh build, while the adapter and any
 * selection state in it stay with the caller.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.AcountIBDetail
import cn.com.velsatro.databinding.PopupCommonDialogFrombottomBinding
import cn.com.velsatro.page.mine.adapter.ShareSelectAccountAdapter
import cn.com.velsatro.util.AttrResourceUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.JvmStatic

class SwitchAccountSharePopup(private val context: Context,
                         private val accountAdapter: ShareSelectAccountAdapter<AcountIBDetail>): BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it must not be touched before onCreate.
     */
    private val binding by lazy { PopupCommonDialogFrombottomBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = context.getString(R.string.switch_account)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.run {
            rvCommonDialog.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvCommonDialog.adapter = accountAdapter
        }
    }
    override fun getImplLayoutId() = R.layout.popup_common_dialog_frombottom

    companion object {
        @JvmStatic
        fun build(context: Context?, accountAdapter: ShareSelectAccountAdapter<AcountIBDetail>): SwitchAccountSharePopup? {
            return context?.let {
                // This return leaves build directly, so the value of the let block itself is never
                // used.
                return XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .navigationBarColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_cffffff_c262633))
                        .asCustom(SwitchAccountSharePopup(it, accountAdapter)) as SwitchAccountSharePopup

            }
        }
    }

}
