/*
 * Shows a bottom sheet with an optional title, an optional spacer view and a vertical list driven
 * by any RecyclerView adapter the caller supplies. The companion build wraps a new instance in an
 * XPopup builder that sets the navigation bar colours and caps the height at three quarters of the
 * screen. onCreate binds the inflated layout and applies the constructor values. The setters
 * change views only after onCreate has run; before that, setTitle and setAdapter just store their
 * values for onCreate to use.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupBottomListWithTitleBinding
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.navigationConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Function: 单选弹窗，公用样式
 */
class BottomSelectPopup(
    context: Context,
    private var titleStr: CharSequence? = null,
    private var adapter: RecyclerView.Adapter<*>? = null,
    private val isShowInterval: Boolean = false
) : BottomPopupView(context) {

    /**
     * Null until onCreate runs, so every setter reaches the views through safe calls, and calls
     * made earlier leave the views untouched.
     */
    private var mBinding: PopupBottomListWithTitleBinding? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupBottomListWithTitleBinding.bind(popupImplView)
        mBinding?.apply {
            // Null, empty or whitespace-only titles all hide the title view.
            if (titleStr.isNullOrBlank()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = titleStr
            }
            viewInterval.visibility = if (isShowInterval) View.VISIBLE else View.GONE
            rvList.layoutManager = LinearLayoutManager(context)
            // 设置适配器
            rvList.adapter = adapter
            // Bottom padding of the navigation bar's height leaves room below the last row.
            rvList.setPadding(0, 0, 0, ScreenUtils.getNavBarHeight(context))
            //底部距离高度
            doMeasure()
            val layoutParams: ViewGroup.LayoutParams = viewBottom.layoutParams
            // Adds the bar height to the spacer's own layout height; for example, a 20px spacer
            // with a 48px bar becomes 68px.
            layoutParams.height += ScreenUtils.getNavBarHeight(context)
            viewBottom.layoutParams = layoutParams
        }
    }

    fun setAdapter(baseAdapter: RecyclerView.Adapter<*>?) {
        adapter = baseAdapter
        mBinding?.rvList?.adapter = adapter
    }

    /**
     * Only replaces the text and leaves visibility alone, so a title that was blank at creation
     * stays hidden.
     */
    fun setTitle(title: CharSequence?) {
        this.titleStr = title
        mBinding?.title?.text = this.titleStr
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_list_with_title
    }

    /**
     * Does nothing before onCreate; when shown, the icon closes the popup through dismiss().
     */
    fun closeIconIsShow(isShow: Boolean) {
        mBinding?.ivClose?.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Like closeIconIsShow, this has an effect only after onCreate.
     */
    fun setIntervalViewShow(isShow:Boolean){
        mBinding?.viewInterval?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         *底部选择弹窗（单选）
         */
        fun build(
            context: Context?,
            titleStr: CharSequence? = null,
            adapter: RecyclerView.Adapter<*>? = null,
            isShowInterval: Boolean = false
        ): BottomSelectPopup? {
            // Returns null when no context is given. The height cap is 75% of the screen, so a
            // 2000px screen gives 1500px. The cast relies on asCustom returning the popup it was
            // given.
            return if (context == null) null else XPopup
                .Builder(context)
                .navigationConfig(
                    ContextCompat.getColor(context, R.color.white_cffffff),
                    ContextCompat.getColor(context, R.color.black_262633)
                )
                //控制弹窗最大高度
                .maxHeight((ScreenUtils.getScreenHeight(context) * .75).toInt())
                .asCustom(
                    BottomSelectPopup(
                        context = context,
                        titleStr = titleStr,
                        adapter = adapter,
                        isShowInterval = isShowInterval
                    )
                ) as BottomSelectPopup
        }

    }
}
