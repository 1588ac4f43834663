/*
 * Binds rows for strategy orders waiting to close. OrderUtil.isBuyOfOrder on the direction drives
 * the buy or sell label, the volume prefix and the badge color. The currency code is cached lazily
 * per adapter for profit formatting, and the delete control is always hidden in this list.
 */
package cn.com.velsatro.page.market.adapter

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.OrderUtil
import cn.com.velsatro.util.ext.numCurrencyFormat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

/**
 * 策略界面-待平仓状态
 */
class StStrategyPendingCloseRecyclerAdapter : BaseQuickAdapter<StShareOrderData, BaseViewHolder>(R.layout.item_recycler_order_open_other) {

    private val currencyType: String by lazy {
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }

    /**
     * Prices are shown with toString rather than digit-based formatting. The volume text puts the
     * buy or sell label directly before the volume with no space. Zero profit counts as green.
     */
    override fun convert(holder: BaseViewHolder, orderBean: StShareOrderData) {

        holder.setText(R.id.tvProdName, orderBean.product)
            .setText(
                R.id.tvOrderType,
                if (OrderUtil.isBuyOfOrder(orderBean.direction)) context.getString(R.string.buy) else context.getString(R.string.sell)
            )
            .setText(R.id.tvOrderId, context.getString(R.string.fund_no) + orderBean.orderIdDisplay)
            .setText(R.id.tvVolume, (if (OrderUtil.isBuyOfOrder(orderBean.direction)) context.getString(R.string.buy) else context.getString(R.string.sell)) + orderBean.volume + " " + context.getString(R.string.lots))
            .setText(R.id.tvOpenPrice, orderBean.openPrice.toString())
            .setText(R.id.tvCurrentPrice, orderBean.closePrice.toString())
            .setText(R.id.tvPnl, "${orderBean.profit.numCurrencyFormat(currencyType)}${DbManager.getInstance().stAccountInfo.currencyType ?: ""}")
            .setTextColor(
                R.id.tvPnl,
                ContextCompat.getColor(
                    context,
                    if (orderBean.profit >= 0.0) R.color.green_1fd187 else R.color.red_e91545
                )
            )
            .setGone(R.id.tvDelete, true)


        // The badge is colored through the ShapeTextView shape builder rather than a background
        // resource: green for buy and red otherwise.
        holder.getView<ShapeTextView>(R.id.tvOrderType).shapeDrawableBuilder.setSolidColor(
            if (OrderUtil.isBuyOfOrder(orderBean.direction)) {
                ContextCompat.getColor(context, R.color.green_1fd187)
            } else {
                ContextCompat.getColor(context, R.color.red_e91545)
            }
        ).intoBackground()
    }
}
