package cn.com.velsatro.page.market.adapter

import cn.com.velsatro.R
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Symbols a trader trades most, one name a row.
 */
class StTopTradersSymbolAdapter : BaseListAdapter<String>(R.layout.item_ranking_symbol) {
    /**
     * Each item is the symbol text itself and is shown as it is.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_symbol, item)
    }
}
