/*
 * Shows a centered dialog with a three-column picture grid, where the user picks one picture and
 * confirms it. The adapter's selectUrl holds the choice. setSelectItem presets it, and tapping a
 * cell replaces it with that row's url and redraws the grid. The right button passes the choice,
 * or an empty string when there is none, to the callback from confirmCallback and then closes. The
 * left button closes without calling back.
 */
package cn.com.velsatro.view.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.data.trade.PicBean
import cn.com.velsatro.databinding.PopupAvatarSelectBinding
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.view.GridSpacingItemDecoration
import cn.com.velsatro.view.popup.adapter.AvatarSelectAdapter
import com.lxj.xpopup.core.CenterPopupView

/**
 * 头像选择
 */
class AvatarSelectPopup(context: Context) : CenterPopupView(context) {
    private val adapter: AvatarSelectAdapter by lazy { AvatarSelectAdapter() }
    private var callback: ((String) -> Unit?)? = null
    private var mBinding: PopupAvatarSelectBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_avatar_select
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        mBinding = PopupAvatarSelectBinding.bind(popupImplView)
        mBinding?.apply {
            rvList.layoutManager = GridLayoutManager(context, 3)
            // 20dp is converted to pixels and used as the gap between grid cells, including the
            // outer edges.
            val spacing = 20.dp2px_2()
            rvList.addItemDecoration(GridSpacingItemDecoration(context, 3, spacing, true))
            rvList.adapter = adapter

            adapter.setOnItemClickListener { _, _, i ->
                adapter.selectUrl = adapter.data.getOrNull(i)?.url
                adapter.notifyDataSetChanged()
            }
            tvLeft.setOnClickListener {
                dismiss()
            }
            tvRight.setOnClickListener {
                // An unset callback means confirming only closes the dialog.
                callback?.invoke(adapter.selectUrl.orEmpty())
                dismiss()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(url: String?){
        adapter.selectUrl = url
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<PicBean>? = null) {
        // A null list is passed through to the adapter as null rather than as an empty list.
        adapter.setNewInstance(dataList?.toMutableList())
    }

    /**
     * 确认事件回调
     */
    fun confirmCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }
}
