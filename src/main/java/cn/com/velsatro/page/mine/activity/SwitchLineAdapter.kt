/*
 * Lists line strings and shows a tick only on the row whose position equals the selected index.
 * The caller sets the selection with selected() and must refresh the list to redraw it.
 */
package cn.com.velsatro.page.mine.activity

import cn.com.velsatro.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SwitchLineAdapter(
    var dataList: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_recycler_common_title_with_right_image,
    dataList
) {

    /**
     * -1 matches no row, so no tick shows until selected() is called.
     */
    private var selectedIndex = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        if (holder.layoutPosition == selectedIndex) {
            holder.setVisible(R.id.iv_right, true)
            holder.setImageResource(R.id.iv_right, R.drawable.icn_selected_tick)
        } else {
            // The else branch hides the tick so a reused row does not keep an old tick.
            holder.setVisible(R.id.iv_right, false)
        }
    }

    fun selected(index: Int) {
        selectedIndex = index
    }

}
