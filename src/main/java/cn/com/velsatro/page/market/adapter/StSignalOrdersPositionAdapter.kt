/*
 * Binds one row per copy-trading share order: product, a colored direction badge, a lots line and
 * a pending status, plus open and close prices, order number, open time and profit for every
 * status except PENDINGOPEN. The currency code and the profit decimal count are read lazily, once
 * per adapter instance, from the stored account info. A later account change is therefore not
 * reflected by an existing adapter. The payload overload rebinds the full row through the plain
 * convert.
 */
package cn.com.velsatro.page.market.adapter

import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.getDigitsPre

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

class StSignalOrdersPositionAdapter : BaseListAdapter<StShareOrderData>(R.layout.st_item_signal_orders_position) {

    /**
     * A null currency in the account record becomes an empty string, so the profit text then ends
     * with a trailing space.
     */
    private val currencyType: String by lazy {
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
    /**
     * Profit decimal places come from the currency code. Because both values are lazy, the first
     * bind triggers the database read.
     */
    private val showPre: Int by lazy {
        currencyType.getDigitsPre()
    }


    /**
     * Views inside groupPendingOpen are written only when the status is not PENDINGOPEN. The lots
     * line, status text and close icon are set for every status. The lots line labels directions
     * 0, 2, 4 and 6 as buy and any other value, including unknown ones, as sell. It shows "-" when
     * volume is exactly "0": direction "5" with volume "0.2" gives the sell label, "0.2" and the
     * lots label.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: StShareOrderData
    ) {
        // 设置产品名称
        holder.setText(R.id.tv_symbol_name, item.product)

        // 设置方向文本和颜色
        holder.getView<ShapeTextView>(R.id.tv_direction).apply {
            // Even codes are buy variants drawn green and odd codes are sell variants drawn red;
            // for example, "3" gives a red badge with the sell limit label.
            when (item.direction) {
                "0" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.green_1fd187)).intoBackground()
                    text = context.getString(R.string.buy)
                }

                "1" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.red_e91545)).intoBackground()
                    text = context.getString(R.string.sell)
                }

                "2" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.green_1fd187)).intoBackground()
                    text = context.getString(R.string.buy_limit)
                }

                "3" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.red_e91545)).intoBackground()
                    text = context.getString(R.string.sell_limit)
                }

                "4" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.green_1fd187)).intoBackground()
                    text = context.getString(R.string.buy_stop)
                }

                "5" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.red_e91545)).intoBackground()
                    text = context.getString(R.string.sell_stop)
                }

                "6" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.green_1fd187)).intoBackground()
                    text = context.getString(R.string.buy_stop_limit)
                }

                "7" -> {
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.red_e91545)).intoBackground()
                    text = context.getString(R.string.sell_stop_limit)
                }

                else -> {
                    // An unknown code clears the text but keeps whatever background the recycled
                    // view last had.
                    text = ""
                }
            }
        }

        // 待开仓时隐藏 groupPendingOpen, 其余显示
        if (item.status == "PENDINGOPEN") {
            holder.setVisible(R.id.groupPendingOpen, false)
        } else {
            holder.setVisible(R.id.groupPendingOpen, true)
            // Open price arrives as a string and is parsed before formatting, while close price is
            // formatted directly; both use the order's own digits. Close price and profit share
            // one color rule in which zero profit counts as green.
            holder.setText(
                R.id.tv_open_price,
                NumberUtil.format(StringToNumberUtil.StringToDouble(item.openPrice), item.digits, false)
            )
                // 平仓价格+盈亏颜色
                .setText(
                    R.id.tv_close_price,
                    NumberUtil.format(item.closePrice, item.digits, false)
                )
                .setTextColorRes(
                    R.id.tv_close_price,
                    if (item.profit >= 0.0) R.color.green_1fd187 else R.color.red_e91545
                )

            // 订单编号
            holder.setText(
                R.id.tv_order_num,
                context.getString(R.string.fund_no) + item.orderIdDisplay
            )
            // 下单时间
            holder.setText(
                R.id.tv_time,
                TimeUtils.millis2String(item.openTime ?: 0L, "dd/MM/yyyy HH:mm:ss")
            )
            // 盈亏
            holder.setText(
                R.id.tv_pnl,
                NumberUtil.format(item.profit, showPre, false) + " " + currencyType
            )
                .setTextColorRes(
                    R.id.tv_pnl,
                    if (item.profit >= 0.0) R.color.green_1fd187 else R.color.red_e91545
                )
        }

        // 买入/卖出手数
        holder.setText(
            R.id.tv_hand_count,
            (if (item.direction in listOf("0", "2", "4", "6"))  // 买入
                context.getString(R.string.buy)
            else  // 卖出
                context.getString(R.string.sell)
                    ) + " " +   // 手数/张数
                    (if (item.volume == "0") "-" else item.volume) + " " + context.getString(R.string.lot_s)
        )

        // 挂单 PENDINGCLOSE-待平仓/PENDINGOPEN-待开仓
        holder.setText(
            R.id.tv_status, if (item.status == "PENDINGCLOSE") {  // 待平仓
                context.getString(R.string.pending_close)
            } else if (item.status == "PENDINGOPEN") { // 待开仓
                context.getString(R.string.pending_open)
            } else ""
        )
        // status = PENDINGCLOSE : 隐藏关闭icon
        holder.setGone(R.id.tv_close, item.status == "PENDINGCLOSE")
    }

    /**
     * Payloads are not inspected: after the base call the whole row is rebound, so a partial
     * refresh costs the same as a full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: StShareOrderData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        convert(holder, item)
    }
}
