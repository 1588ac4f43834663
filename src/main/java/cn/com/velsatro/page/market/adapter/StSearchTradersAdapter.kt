/*
 * Binds search-result rows of two view types, each with its own layout. Only type 1 rows are
 * filled in, with a title, a content line and a nested list of avatar images. Each bind builds a
 * fresh StSearchTradersAvatarAdapter for the row, and a tap on any avatar goes to the one callback
 * stored through avatarClickListener.
 */
package cn.com.velsatro.page.market.adapter

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.StHighestSignalData
import cn.com.velsatro.util.ext.setNbOnItemClickListener

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StSearchTradersAdapter : BaseMultiItemQuickAdapter<StHighestSignalData, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.st_item_trade_search_traders)
        addItemType(2, R.layout.st_item_trade_search_traders_more)
    }

    /**
     * Defaults to a no-op, so avatar taps before a callback is registered do nothing.
     */
    private var avatarClickListener: (Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: StHighestSignalData) {
        when (item.itemType) {
            1 -> {
                val rvAvatar = holder.getView<RecyclerView>(R.id.rv_avatar)
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_content, item.content)
                val avatarAdapter = StSearchTradersAvatarAdapter()
                rvAvatar.adapter = avatarAdapter
                avatarAdapter.setList(item.image)
                // The tapped avatar's own index is ignored; the callback receives the outer row's
                // layoutPosition.
                avatarAdapter.setNbOnItemClickListener { _, _, _ ->
                    avatarClickListener.invoke(holder.layoutPosition)
                }
            }
        }
    }

    fun avatarClickListener(e: (Int) -> Unit) {
        avatarClickListener = e
    }
}
