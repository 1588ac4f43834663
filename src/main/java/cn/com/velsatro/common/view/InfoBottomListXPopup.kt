/*
 * Shows a bottom sheet that lists title/content pairs, with an optional header title and an
 * optional underlined link line. Each secondary constructor feeds the primary one and then sets
 * the title, the link text or the hide-title flag. closeClick and linkClick store callbacks and
 * return the popup so calls can be chained. onCreate reads all of this state when the sheet is
 * built, so it must be set before the sheet is shown.
 */
package cn.com.velsatro.common.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.databinding.XpopupBottomInfoListBinding
import cn.com.velsatro.util.ext.getScreenHeight
import com.lxj.xpopup.core.BottomPopupView

/**
 * 通用悬浮弹窗：列表形式
 */
class InfoBottomListXPopup(context: Context, val dataList: ArrayList<HintLocalData>) :
    BottomPopupView(context) {

    private var closeClick: (() -> Unit)? = null
    private var linkClick: (() -> Unit)? = null
    private var isHideTitle = false
    private var title: String = ""
    private var linkStr: String = ""

    /**
     * Builds a single pair from the two strings, and onCreate then hides the header title whatever
     * its text.
     */
    constructor(context: Context, contentTitle: String, content: String) : this(
        context,
        arrayListOf(HintLocalData(contentTitle, content))
    ) {
        isHideTitle = true
    }

    constructor(context: Context, title: String, dataList: ArrayList<HintLocalData>) : this(context, dataList) {
        this.title = title
    }

    constructor(context: Context, dataList: ArrayList<HintLocalData>, linkStr: String) : this(
        context,
        dataList
    ) {
        this.linkStr = linkStr
    }

    constructor(context: Context, title: String, dataList: ArrayList<HintLocalData>, linkStr: String) : this(context, dataList, linkStr) {
        this.title = title
    }

    fun closeClick(click: (() -> Unit)): InfoBottomListXPopup {
        this.closeClick = click
        return this
    }

    fun linkClick(click: (() -> Unit)): InfoBottomListXPopup {
        this.linkClick = click
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bottom_info_list
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at three quarters of the screen height; for example, a 2000 px screen
        // allows at most 1500 px.
        return (getScreenHeight() * .75).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupBottomInfoListBinding.bind(popupImplView)
        if (!TextUtils.isEmpty(title))
            binding.tvTitle.text = title
        if (this.isHideTitle)
            binding.tvTitle.visibility = View.GONE

        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter =
            XPopupInfoBottomRecyclerAdapter(context, dataList)
        binding.tvLink.visibility = if (TextUtils.isEmpty(linkStr)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(linkStr)) {
            binding.tvLink.text = linkStr
            // Assigning the flags replaces any earlier ones, so anti-aliasing has to be switched
            // back on in the next line.
            binding.tvLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvLink.paint.isAntiAlias = true
        }
        // The listener is attached even when the link is hidden, and it does nothing until
        // linkClick has stored a callback.
        binding.tvLink.setOnClickListener { linkClick?.invoke() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, whatever caused it.
        closeClick?.invoke()
    }


}
