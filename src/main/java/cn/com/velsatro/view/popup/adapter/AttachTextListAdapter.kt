/*
 * Renders a plain string list in the shared bottom-list row layout, always hiding the checkbox and
 * tinting the text with the theme attribute color. setPos stores an index and redraws every row.
 */
package cn.com.velsatro.view.popup.adapter

import cn.com.velsatro.R
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.AttrResourceUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AttachTextListAdapter : BaseListAdapter<String>(R.layout.item_rcy_popup_base_list_bottom) {

    private var selectPos = 0

    fun setPos(selectPos: Int) {
        this.selectPos = selectPos
        notifyItemRangeChanged(0, itemCount)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvData, item)
            .setGone(R.id.mCheckBox, true)
            .setTextColor(
                R.id.tvData, AttrResourceUtil.getInstance()
                    .getColor(context, R.attr.color_252525_f5f5f5)
            )
    }
}
