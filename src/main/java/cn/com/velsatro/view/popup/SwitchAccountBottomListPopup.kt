/*
 * Shows a full-width bottom list of accounts in a PopupWindow and hands the tapped account to the
 * caller's OnItemClicked. The constructor sets up the content, title and list at once, so the
 * window is ready to show as soon as it exists. Showing it through showAtLocation dims the host
 * activity to 0.2 alpha, and the dismiss listener sets it back to 1.0 however the window closes. A
 * tap is forwarded to the caller before the window dismisses itself.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.databinding.PopupCommonDialogFrombottomBinding
import cn.com.velsatro.page.mine.adapter.BottomSwitchAccountDialogAdapter
import cn.com.velsatro.util.ScreenUtils

class SwitchAccountBottomListPopup(private val context: Context,
                                   private val dataList: List<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean>?,
                                   private val selectedAccount: String,
                                   private val listener: OnItemClicked) : PopupWindow() {
    private val binding by lazy { PopupCommonDialogFrombottomBinding.inflate(LayoutInflater.from(context)) }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable lets a tap outside or the back key close the window,
        // which also runs the alpha reset below.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.PopupWindow_anim_style
        setOnDismissListener {
            // The cast yields null when the context is not an Activity.
            ScreenUtils.setAlpha(context as? Activity, 1.0f)
        }

        binding.tvTitle.text = context.getString(R.string.switch_account)

        initRecyclerView()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Dimming runs after the base call, so it applies only once the window has been placed.
        ScreenUtils.setAlpha(context as? Activity, 0.2f)
    }

    private fun initRecyclerView() {
        binding.run {
            // selectedAccount is passed through so the adapter can mark the current account;
            // dataList may be null.
            val adapter = BottomSwitchAccountDialogAdapter(context,
                                                           dataList,
                                                           selectedAccount,
                                                           object : BottomSwitchAccountDialogAdapter.OnItemClicked {
                                                               override fun onSwitchAccountClicked(listAccountBean: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean) {
                                                                   listener.onAccountClicked(listAccountBean)
                                                                   // Dismissing here triggers the dismiss listener, so
                                                                   // the activity's alpha returns to 1.0 after every
                                                                   // pick.
                                                                   dismiss()
                                                               }
                                                           })

            rvCommonDialog.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvCommonDialog.adapter = adapter
        }
    }

    interface OnItemClicked {
        fun onAccountClicked(listAccountBean: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean)
    }
}
