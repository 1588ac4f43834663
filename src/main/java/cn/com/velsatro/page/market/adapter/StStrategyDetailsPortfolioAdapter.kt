/*
 * Binds one row per strategy holding with its symbol, a trade action badge and the daily change as
 * a percentage.
 */
package cn.com.velsatro.page.market.adapter

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.trade.StrategyPositionListSymbolBean
import cn.com.velsatro.util.ext.percent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 策略详情-组合表
 */
class StStrategyDetailsPortfolioAdapter : BaseQuickAdapter<StrategyPositionListSymbolBean, BaseViewHolder>(
    R.layout.item_st_strategy_details_portfolio
) {
    /**
     * Only a tradeAction equal to "Buy", ignoring case, gets the green badge; null or any other
     * value gets red.
     */
    override fun convert(holder: BaseViewHolder, item: StrategyPositionListSymbolBean) {
        holder.setText(R.id.tvSymbol, item.symbol)
            .setText(R.id.tvDirection, item.tradeAction)
            .setBackgroundResource(
                R.id.tvDirection, if (item.tradeAction?.equals("Buy", true) == true) {
                    R.drawable.shape_green1fd187_radiusx50
                } else {
                    R.drawable.shape_e91545_radiusx50
                }
            )

        // 日变化
        item.dailyChange.ifNull().percent().let {
            // Color is chosen from the formatted text, so any string containing a minus sign shows
            // red and everything else, including zero, shows green.
            holder.setText(R.id.tvDailyChange, it + "%")
                .setTextColorRes(R.id.tvDailyChange, if (it.contains("-")) R.color.red_e91545 else R.color.green_1fd187)
        }
    }
}
