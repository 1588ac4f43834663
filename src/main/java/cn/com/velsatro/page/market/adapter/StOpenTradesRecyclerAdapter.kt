/*
 * Binds each open order of a shared strategy into a row showing product, side, order number,
 * volume, open and current price, and profit. The side sets both the label text and the badge
 * colour. A current price of "-" turns the price and profit into dashes. The account currency is
 * read from the local account record on every bind rather than cached.
 */
package cn.com.velsatro.page.market.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.OrderUtil
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.numFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

class StOpenTradesRecyclerAdapter : BaseQuickAdapter<StShareOrderData, BaseViewHolder>(R.layout.item_recycler_order_open_other) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, orderBean: StShareOrderData) {
        // Every bind rewrites all fields, so recycled rows keep no stale text. Zero profit counts
        // as green, the delete label is always shown and the close icon is always hidden.
        holder.setText(R.id.tvProdName, orderBean.product)
            .setText(
                R.id.tvOrderType,
                if (OrderUtil.isBuyOfOrder(orderBean.direction)) context.getString(R.string.buy) else context.getString(R.string.sell)
            )
            .setText(
                R.id.tvOrderId,
                context.getString(R.string.fund_no) + orderBean.orderIdDisplay
            )
            .setText(
                R.id.tvVolume,
                "${if (OrderUtil.isBuyOfOrder(orderBean.direction)) context.getString(R.string.buy) else context.getString(R.string.sell)}${orderBean.volume} ${context.getString(R.string.lots)}"
            )
            .setText(R.id.tvOpenPrice, orderBean.openPrice.toString())
            .setText(R.id.tvCurrentPrice,
                if ("-" == orderBean.closePrice.toString()) "-" else numFormat(orderBean.closePrice.toString(), orderBean.digits))
            .setText(R.id.tvPnl,
                if ("-" == orderBean.closePrice.toString()) "-${DbManager.getInstance().stAccountInfo.currencyType ?: ""}" else {
                    "${numCurrencyFormat(
                        orderBean.profit,
                        DbManager.getInstance().stAccountInfo.currencyType
                    )} ${DbManager.getInstance().stAccountInfo.currencyType ?: ""}"
                })
                .setTextColor(R.id.tvPnl,
                    if (orderBean.profit >= 0) ContextCompat.getColor(context, R.color.green_1fd187) else ContextCompat.getColor(context, R.color.red_e91545)
                )
            .setVisible(R.id.tvDelete, true)
            .setGone(R.id.ivClose, true)
        // The badge fill is set after the chained calls: green for a buy and red otherwise,
        // matching the side label set above.
        holder.getView<ShapeTextView>(R.id.tvOrderType).shapeDrawableBuilder.setSolidColor(
            if (OrderUtil.isBuyOfOrder(orderBean.direction)) ContextCompat.getColor(context, R.color.green_1fd187) else ContextCompat.getColor(context, R.color.red_e91545)
        ).intoBackground()
    }
}
