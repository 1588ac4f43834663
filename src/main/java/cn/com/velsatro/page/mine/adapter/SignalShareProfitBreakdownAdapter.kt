package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.SettlementSignalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row per profit-sharing ratio period of the signal provider's settlement.
 */
class SignalShareProfitBreakdownAdapter : BaseQuickAdapter<SettlementSignalBean.Data.Breakdown, BaseViewHolder>(R.layout.item_signal_share_breakdown) {

    /**
     * Replaces the whole list; with BaseQuickAdapter, setList(null) leaves it empty.
     */
    fun updateData(list: List<SettlementSignalBean.Data.Breakdown>?) {
        setList(list)
    }

    /**
     * A missing profitSharePercentage shows as 0%, and 20 shows as 20%. The other values are shown
     * as given, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: SettlementSignalBean.Data.Breakdown) {
        holder.setText(R.id.tvDate, item.effectiveFrom)
            .setText(R.id.tv_copier_amount_title, context.getString(R.string.copiers))
            .setText(R.id.tv_copiers_amount_value, item.followerCount)
            .setText(R.id.tv_copier_profits_title, context.getString(R.string.net_profit))
            .setText(R.id.tvCopiersProfitsValue, item.netProfit)
            .setText(R.id.tv_shared_profit_title, context.getString(R.string.profit_sharing_ratio))
            .setText(R.id.tv_shared_profit_value, "${item.profitSharePercentage ?: "0"}%")
            .setText(R.id.tv_cumulative_rarned_profits, context.getString(R.string.total_shared_profit))
            .setText(R.id.tvCumulativeEarnedValue, item.totalReceivedProfit)
    }
}
