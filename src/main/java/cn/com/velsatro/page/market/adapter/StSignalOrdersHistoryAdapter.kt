/*
 * Binds a signal's order history in two row types. Type 1 shows a closed trade with its direction,
 * prices, times and profit, and adds take-profit, swap and charges only when isComplete is true.
 * Type 2 shows an investment entry with its comment and profit. The account currency is read
 * lazily on first use and reused for every later bind, and its precision sets how swap and charges
 * are formatted.
 */
package cn.com.velsatro.page.market.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.StTradeHistoryOrderData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.digitsPre
import cn.com.velsatro.util.ext.greaterThanZero
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.toBigDecimal

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

/**
 * isComplete defaults to false, which hides the take-profit, swap and charges lines of every type
 * 1 row.
 */
class StSignalOrdersHistoryAdapter(private val isComplete:Boolean=false) :
    BaseMultiItemQuickAdapter<StTradeHistoryOrderData.Data, BaseViewHolder>(null) {

    /**
     * Read once per adapter instance, so a currency change after the first bind is not seen here.
     * A null currency becomes the empty string.
     */
    private val currencyType: String by lazy {
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
    /**
     * Derived from currencyType, so the first read also triggers the currency lookup.
     */
    private val showPre: Int by lazy {
        currencyType.digitsPre
    }

    init {
        addItemType(1, R.layout.st_item_signal_orders_history)
        addItemType(2, R.layout.st_item_signal_orders_history_other)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StTradeHistoryOrderData.Data) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_symbol_name,item.symbol)
                val tvDirection=holder.getView<ShapeTextView>(R.id.tv_direction)
                // Only the exact string "DealSell" is a sell. Every other dealAction, including
                // null, draws the green buy badge, the buy icon and the buy volume text.
                if (item.dealAction=="DealSell") {
                    tvDirection.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.red_e91545)).intoBackground()
                    tvDirection.text=context.getString(R.string.sell)
                    holder.setImageResource(R.id.iv_type,R.drawable.ic_sell_active)
                    holder.setText(R.id.tv_hand_count,"${context.getString(R.string.sell)} ${item.closedVolume} ${context.getString(R.string.lot_s)}")
                }else {
                    tvDirection.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.green_1fd187)).intoBackground()
                    tvDirection.text=context.getString(R.string.buy)
                    holder.setImageResource(R.id.iv_type,R.drawable.ic_buy_active)
                    holder.setText(R.id.tv_hand_count,"${context.getString(R.string.buy)} ${item.closedVolume} ${context.getString(R.string.lot_s)}")
                }
                holder.setText(R.id.tv_open_price, item.openPrice)
                holder.setText(R.id.tv_close_price, item.closePrice)
                // The close price is green only when pricePosition is above zero; "0" or "-1.2"
                // turn it red.
                if (item.pricePosition.toBigDecimal().greaterThanZero()) {
                    holder.setTextColorRes(R.id.tv_close_price,R.color.green_1fd187)
                }else{
                    holder.setTextColorRes(R.id.tv_close_price,R.color.red_e91545)
                }
                holder.setText(R.id.tv_order_num,
                    context.getString(R.string.fund_no)+" " +
                            item.positionId)
                // The opening time is hidden only when it is exactly 0, and a null time is passed
                // on as 0. setGone(false) is needed because a recycled view may have been hidden
                // by an earlier row.
                if (item.openTime==null || item.openTime!=0L) {
                    holder.setText(R.id.tv_open_time,
                        context.getString(R.string.opening)+
                                "  " +
                                TimeUtils.millis2String(item.openTime?:0L, "dd/MM/yyyy HH:mm:ss")).setGone(R.id.tv_open_time,false)
                }else {
                    holder.setGone(R.id.tv_open_time,true)
                }
                // The closing time follows the same rule: only exactly 0 hides the line.
                if (item.closeTime==null || item.closeTime!=0L) {
                    holder.setText(R.id.tv_close_time,
                        context.getString(R.string.close2)+
                                "  " +
                                TimeUtils.millis2String(item.closeTime?:0L, "dd/MM/yyyy HH:mm:ss")).setGone(R.id.tv_close_time,false)
                }else {
                    holder.setGone(R.id.tv_close_time,true)
                }

                val tvOrderPrice = holder.getView<TextView>(R.id.tv_order_price)
                // The amount is formatted for the account currency and followed by its code. For
                // example, a profit of "12.5" is green, while "0" or a negative profit is red.
                tvOrderPrice.text=item.profit?.numCurrencyFormat(currencyType)+" "+currencyType
                if (item.profit.toBigDecimal().greaterThanZero()) {
                    tvOrderPrice.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                }else {
                    tvOrderPrice.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                }

                // The stop-loss line shows priceSL as received and stays visible whatever the
                // value of isComplete.
                holder.setText(R.id.tv_stop_loss,context.getString(R.string.stop_loss)+"  "+item.priceSL)

                holder.setText(R.id.tv_take_profit,context.getString(R.string.take_profit)+"  "+item.priceTP)
                holder.setGone(R.id.tv_take_profit,!isComplete)

                // Swap and charges are parsed to numbers and reformatted with the account
                // precision, while stop loss and take profit are shown as raw strings.
                holder.setText(R.id.tv_swap,
                    context.getString(R.string.swap)+"  "+
                            getValueByCurrencyType(item.storage)
                )
                holder.setGone(R.id.tv_swap,!isComplete)

                holder.setText(R.id.tv_charges,
                    context.getString(R.string.charges)+"  "+
                            getValueByCurrencyType(item.commission)
                )
                holder.setGone(R.id.tv_charges,!isComplete)

            }

            2 -> {
                // Type 2 rows have no direction or prices, and the type label is always the
                // literal "Investment".
                holder.setText(R.id.tv_order_num,"#"+item.positionId)
                holder.setText(R.id.tv_order_type,"Investment")
                holder.setText(R.id.tv_comment,item.comment)
                holder.setText(R.id.tv_comment_info,item.commentDetail)
                // Uses the same rule, where only exactly 0 hides the time, on a single tv_time
                // line built from openTime.
                if (item.openTime==null || item.openTime!=0L) {
                    holder.setText(R.id.tv_time,
                        context.getString(R.string.time)+
                                "  " +
                                TimeUtils.millis2String(item.openTime?:0L, "dd/MM/yyyy HH:mm:ss")).setGone(R.id.tv_time,false)
                }else {
                    holder.setGone(R.id.tv_time,true)
                }
                val tvOrderPrice = holder.getView<TextView>(R.id.tv_order_price)
                tvOrderPrice.text=item.profit?.numCurrencyFormat(currencyType)+" "+currencyType
                if (item.profit.toBigDecimal().greaterThanZero()) {
                    tvOrderPrice.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                }else {
                    tvOrderPrice.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                }
            }
        }
    }
    /**取值 根据账户类型*/
    private fun getValueByCurrencyType(value:String?):String{
        // StringToDouble converts value to a double first, and showPre is passed to
        // NumberUtils.format as the digit count.
        return NumberUtils.format(StringToNumberUtil.StringToDouble(value),showPre,false)
    }

}
