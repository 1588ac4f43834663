package cn.com.velsatro.view.popup.adapter

import cn.com.velsatro.R
import cn.com.velsatro.page.mine.adapter.SelectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of a bottom menu: each option's title with an arrow on the right.
 */
class ArrowBottomAdapter : BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.item_recycler_text_with_right_arrow) {

    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        // Only the title is bound. The arrow comes from the row layout itself.
        holder.setText(R.id.tvContent, item.showItemValue)
    }
}
