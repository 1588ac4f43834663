/*
 * Binds a trader's frequently traded products as a symbol, a share-of-trades percentage and a win
 * percentage coloured by its sign.
 */
package cn.com.velsatro.page.market.adapter

import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.ProductObj
import cn.com.velsatro.common.kchart.DataUtils
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.ext.lessThanZero
import cn.com.velsatro.util.ext.toBigDecimal

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StSignalFrequentTradeAdapter : BaseListAdapter<ProductObj>(R.layout.st_item_signal_frequent_trade) {
    override fun convert(holder: BaseViewHolder, item: ProductObj) {
        holder.setText(R.id.tv_symbol, item.product)
        val tvPercent = holder.getView<TextView>(R.id.tv_percent)
        val tvWinningPercent = holder.getView<TextView>(R.id.tv_winning_percent)
        // Both percentages depend on profitableTradesPercent alone. If it is null, blank or the
        // literal "NaN", tradesPercent is never read and both fields show "0.00%" in green.
        if (item.profitableTradesPercent!="NaN" && !item.profitableTradesPercent.isNullOrBlank()) {
            tvPercent.text= DataUtils.format(item.tradesPercent,2,true)+"%"
            val profitableTradesPercent = item.profitableTradesPercent
            tvWinningPercent.text=DataUtils.format(profitableTradesPercent,2,true)+"%"
            // Red only when strictly below zero. For example, "-3.5" is red, while "0" and "12"
            // are green.
            if (profitableTradesPercent.toBigDecimal().lessThanZero()) {
                tvWinningPercent.setTextColor(ColorUtils.getColor(R.color.red_e91545))
            }else {
                tvWinningPercent.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
            }
        }else {
            // The colour is set in both branches because a recycled row may still carry red text
            // from an earlier item.
            tvPercent.text="0.00%"
            tvWinningPercent.text="0.00%"
            tvWinningPercent.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
        }

    }
}
