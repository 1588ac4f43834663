/*
 * Shows top-trader cards: an avatar loaded through Glide with a themed placeholder, the nickname,
 * up to two traded symbols in a nested list, the risk band and the quarter return as a percentage.
 * Every bind builds a new symbol adapter for the card's inner RecyclerView. A tap on any symbol
 * goes to the one callback stored through symbolClickListener. That field is read when the tap
 * happens, so a callback set after the rows are bound still applies.
 */
package cn.com.velsatro.page.market.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.RandomHighestPositiveReturnRateSignalX
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import cn.com.velsatro.util.helper.setRiskBand
import cn.com.velsatro.util.helper.setRiskBandColor
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class StTopTradersAdapter :
    BaseListAdapter<RandomHighestPositiveReturnRateSignalX>(R.layout.st_item_trade_top_traders) {

    /**
     * Defaults to a no-op, so taps before registration do nothing.
     */
    private var symbolClickListener: (Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: RandomHighestPositiveReturnRateSignalX) {
        with(holder.getView<CircleImageView>(R.id.iv_avatar)) {
            //头像
            Glide.with(this@StTopTradersAdapter.context)
                .load(item.profilePictureUrl)
                .placeholder(this@StTopTradersAdapter.context.getAttrDrawable(R.attr.profile_default_image_theme))
                .into(this)
        }
        //昵称
        holder.setText(R.id.tv_nick, item.signalName)
        // 三个最高的币种
        with(holder.getView<RecyclerView>(R.id.rv_symbol)) {
            // A fresh adapter on each bind keeps a recycled card from showing the previous
            // trader's symbols.
            with(StTopTradersSymbolAdapter()) {
                adapter = this
                // Limit to 2 symbols
                val symbols = item.top3FrequentTradeProducts
                // Null, empty or whitespace-only strings all hide the list.
                if (symbols.isNullOrBlank()) {
                    // Hide the symbol list if no data
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Splits on commas without trimming, so "EURUSD,XAUUSD,GBPUSD" shows only
                    // EURUSD and XAUUSD.
                    setList(symbols.split(",").take(2))
                    // The callback receives the outer card's position, not the index of the tapped
                    // symbol.
                    setNbOnItemClickListener { _, _, _ ->
                        symbolClickListener.invoke(holder.layoutPosition)
                    }
                }
            }
        }
        with(holder.getView<TextView>(R.id.tv_risk)) {
            //回撤风险的等级
            setRiskBand(item.riskBand)
            // Text and colour both come from the same riskBand value, so they stay consistent.
            setRiskBandColor(item.riskBand)
        }
        //最近一个季度的浮动
        holder.setText(
            R.id.tv_float,
            NumberUtil.format(item.quarterReturnRate.times(100), 2, false) + "%"
        )
            .setTextColorRes(
                R.id.tv_float, if (item.quarterReturnRate < 0) {
                    // The rate is stored as a fraction and multiplied by 100, so 0.1234 with 2
                    // places shows as 12.34%; only negative rates turn red.
                    R.color.red_e91545
                } else {
                    R.color.green_1fd187
                }
            )
    }

    /**
     * Replaces any earlier callback, so the adapter holds a single listener.
     */
    fun symbolClickListener(e: (Int) -> Unit) {
        symbolClickListener = e
    }
}
