/*
 * Binds each ShareButton to an item_share row by setting its icon and title. BaseQuickAdapter
 * manages the list and view holders.
 */
package cn.com.velsatro.view.share

import cn.com.velsatro.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareItemAdapter(data: MutableList<ShareButton>? = null) :
    BaseQuickAdapter<ShareButton, BaseViewHolder>(R.layout.item_share, data) {
    override fun convert(holder: BaseViewHolder, item: ShareButton) {
        holder
            .setImageResource(R.id.icon, item.icon)
            .setText(R.id.title, item.title)
    }
}
