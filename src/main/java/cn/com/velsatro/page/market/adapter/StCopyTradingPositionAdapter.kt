/*
 * Binds each copy-trading strategy row. It loads the avatar and shows the name and ID. It then
 * derives total profit and loss, return rate and equity from the item's numbers, and colours each
 * against zero or against the invested amount. The account currency is read once and reused for
 * every formatted amount. Payload updates fall through to the same full bind.
 */
package cn.com.velsatro.page.market.adapter

import android.view.View
import android.widget.TextView
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.greaterThanZero
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.helper.setThreeColors
import cn.com.velsatro.util.model.VFXMathUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigDecimal

class StCopyTradingPositionAdapter :
    BaseListAdapter<StShareStrategyData>(R.layout.st_item_orders_copy_trading_position) {

    //账户币种
    private val currencyType by lazy {
        // Read lazily on the first bind and kept for the adapter's lifetime; a null currency
        // becomes an empty string, so formatting still runs.
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }

    /**
     * Total profit and loss is historical profit plus current floating profit, added as strings
     * through VFXMathUtils before any view is set.
     */
    override fun convert(holder: BaseViewHolder, item: StShareStrategyData) {
        //总盈亏
        val pnl = VFXMathUtils.add(item.totalHistoryProfit.toString(), item.profit.toString())
        holder.let {
            val ivHead = it.getView<ShapeableImageView>(R.id.ivHead)
            Glide.with(context)
                .load(item.profilePictureUrl)
                .placeholder(getAttrDrawable(context, R.attr.profile_default_image_theme))
                .into(ivHead)
            it.setText(R.id.tvName, item.strategyName)
            it.setText(R.id.tvId, String.format(context.getString(R.string.id) + ":%s", item.strategyNo))
            //持仓盈亏
            it.setText(R.id.tvPnl, numCurrencyFormat(pnl, currencyType).toString())
            it.getView<TextView>(R.id.tvPnl).setThreeColors(context, pnl)
            //回报率
            val returnRate = StringToNumberUtil.StringToDouble(pnl) / item.investmentAmount * 100
            it.setText(
                R.id.tvReturn, if (BigDecimal(item.investmentAmount.toString()).greaterThanZero()) {
                    NumberUtil.format(returnRate, 2, false) + "%"
                } else {
                    "∞"
                }
            )
            it.getView<TextView>(R.id.tvReturn).setThreeColors(context, pnl)
            //权益
            val equity = item.balance + item.profit
            it.setText(R.id.tvEquity, numCurrencyFormat(equity, currencyType).toString())
            it.setText(R.id.tvInvested, numCurrencyFormat(item.investmentAmount, currencyType).toString())
            it.setText(R.id.tvTotalSharedProfit, numCurrencyFormat(item.totalSharedProfit, currencyType).toString())
            // Equity above the invested amount turns green and equity below turns red; any other
            // result uses the theme text colour. For example, equity 1100 against 1000 invested is
            // green.
            when (VFXMathUtils.compareTo(equity.toString(), item.investmentAmount.toString())) {
                1 -> it.getView<TextView>(R.id.tvEquity).setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                -1 -> it.getView<TextView>(R.id.tvEquity).setTextColor(ColorUtils.getColor(R.color.red_e91545))
                else -> it.getView<TextView>(R.id.tvEquity).setTextColor(getAttrColor(context, R.attr.color_252525_f5f5f5))
            }
            //未完成指令
            it.getView<View>(R.id.llStatus).visibility = when (item.hasPendingOrder) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // The status icon is hidden on every bind, so only the pending-order block can appear.
            it.setGone(R.id.ivStatus, true)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: StShareStrategyData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload updates still redraw every field of the row.
        convert(holder, item)
    }
}
