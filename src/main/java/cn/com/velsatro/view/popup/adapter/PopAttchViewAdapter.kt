/*
 * Shows each string in tvContent as a row of a list attached to another view. setSelected stores a
 * selected string, and the stored value does not trigger a redraw.
 */
package cn.com.velsatro.view.popup.adapter

import cn.com.velsatro.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @explain: 附着与上方的View List的选择框
 */
class PopAttchViewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_open_lv1_popup) {
    private var selectedText: String = ""
    override fun convert(helper: BaseViewHolder, item: String) {
        item == selectedText
        helper.setText(R.id.tvContent, item)
    }
    fun setSelected(selectedText: String) {
        this.selectedText = selectedText
    }

}
