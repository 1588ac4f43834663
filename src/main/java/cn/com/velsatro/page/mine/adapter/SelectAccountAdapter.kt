/*
 * Draws selectable BaseListBean rows, each titled with its showItemValue. A row is marked with the
 * selected checkbox image when that value equals selectTitle; otherwise it gets an outlined
 * circle. selectTitle is read only while binding, so after changing it the caller must refresh the
 * adapter for the marks to move.
 */
package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.R
import cn.com.velsatro.page.common.BaseListBean
import cn.com.velsatro.util.AttrResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectAccountAdapter<T : BaseListBean>(var selectTitle: String? = null, private val isChangeSelectTextColor: Boolean = true) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_select_account, null) {

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.title, item.showItemValue)
            .apply {
                // The title colour is set from the theme attribute only when
                // isChangeSelectTextColor is true, which is the default here.
                if (isChangeSelectTextColor) {
                    this.setTextColor(
                        R.id.title,
                        if (selectTitle == item.showItemValue) AttrResourceUtil.getInstance()
                            .getColor(context, R.attr.color_252525_f5f5f5)
                        else
                            AttrResourceUtil.getInstance()
                                .getColor(context, R.attr.color_252525_f5f5f5)
                    )
                }
            }
            .setImageResource(
                R.id.icon,
                if (selectTitle == item.showItemValue) R.drawable.right_icon_checkbox_agree_selected
                else R.drawable.draw_shape_oval_stroke_caaaaaf_s14
            )
    }
}
