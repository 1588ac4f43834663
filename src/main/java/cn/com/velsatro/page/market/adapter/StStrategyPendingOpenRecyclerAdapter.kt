/*
 * Binds each pending share order into the open-order row layout. It fills in the product, the Buy
 * or Sell label, the fund number and "--" placeholders for the open price, current price and
 * profit. The order direction sets both the label text and its background colour. The profit's
 * sign picks the green or red colour of the profit placeholder, which also carries the account
 * currency read through DbManager. The delete and volume views are hidden and the close icon is
 * shown.
 */
package cn.com.velsatro.page.market.adapter

import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.OrderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

class StStrategyPendingOpenRecyclerAdapter :
    BaseQuickAdapter<StShareOrderData, BaseViewHolder>(R.layout.item_recycler_order_open_other){

    override fun convert(holder: BaseViewHolder, orderBean: StShareOrderData) {
        // The profit text is "--" plus the stored currency, or just "--" when the currency is
        // null; a profit of exactly 0 counts as non-negative and shows green.
        holder.setText(R.id.tvProdName, orderBean.product)
            .setText(
                R.id.tvOrderType, if (OrderUtil.isBuyOfOrder(orderBean.direction))
                context.getString(R.string.buy) else context.getString(R.string.sell)
            )
            .setText(R.id.tvOrderId, context.getString(R.string.fund_no) + orderBean.orderIdDisplay)
            .setText(R.id.tvOpenPrice, "--")
            .setText(R.id.tvCurrentPrice, "--")
            .setText(
                R.id.tvPnl,
                "--" + (DbManager.getInstance().stAccountInfo.currencyType ?: "")
            )
            .setTextColor(
                R.id.tvPnl, (ContextCompat.getColor(
                    context,
                    if (orderBean.profit >= 0)  R.color.green_1fd187 else R.color.red_e91545)
                )
            )
            .setGone(R.id.tvDelete, true)
            .setGone(R.id.tvVolume, true)
            .setVisible(R.id.ivClose, true)
        // Sets the label's solid background rather than its text colour, using the same direction
        // test as the text above, so a buy label always shows green.
        holder.getView<ShapeTextView>(R.id.tvOrderType).getShapeDrawableBuilder()
            .setSolidColor(
                if (OrderUtil.isBuyOfOrder(orderBean.direction))
                    ContextCompat.getColor(
                        context,
                        R.color.green_1fd187
                    )
                else
                    ContextCompat.getColor(
                        context,
                        R.color.red_e91545
                    )
            ).intoBackground()
    }
}
