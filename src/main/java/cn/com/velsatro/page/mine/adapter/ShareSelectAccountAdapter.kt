package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.R
import cn.com.velsatro.page.common.BaseListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Accounts to share a referral from; the row whose text equals the selected title is checked.
 */
class ShareSelectAccountAdapter<T : BaseListBean> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_select_account_share) {
    private var selectTitle: String? = null

    /**
     * Rebinds every row, since both the previously checked row and the newly checked row change.
     */
    fun setSelectTitle(title: String?) {
        selectTitle = title
        notifyDataSetChanged()
    }

    /**
     * Matching is by exact text, so rows sharing the title are all checked.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.title, item.showItemValue)
            .setImageResource(R.id.icon, if (selectTitle == item.showItemValue) R.drawable.right_icon_checkbox_agree_selected else R.drawable.draw_shape_oval_stroke_caaaaaf_s14)
    }
}
