/*
 * Binds each copy-trading history row. It loads the avatar, then fills the invested, profit,
 * profit-percent and equity fields with titles that carry the account currency. Profit and percent
 * are coloured by setThreeColors from their values. The equity colour comes from comparing equity
 * against the invested amount.
 */
package cn.com.velsatro.page.market.adapter

import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.StFollowHistoryOrderData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.helper.setThreeColors
import cn.com.velsatro.util.model.VFXMathUtils

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 复制交易历史订单适配器
 */

class StCopyTradingHistoryAdapter : BaseListAdapter<StFollowHistoryOrderData.Data>(R.layout.st_item_orders_copy_trading_position) {

    /**
     * This is read once, on first use by this adapter instance, so later currency changes on the
     * account are not reflected. A null currency becomes empty, and the titles then end in "()".
     */
    private val currencyType by lazy { DbManager.getInstance().stAccountInfo.currencyType ?: "" }

    override fun convert(holder: BaseViewHolder, item: StFollowHistoryOrderData.Data) {
        // 头像
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)

        context.let {
            // Glide shows the theme's default profile drawable until the picture URL loads.
            Glide.with(it)
                .load(item.profilePictureUrl)
                .placeholder(getAttrDrawable(it, R.attr.profile_default_image_theme))
                .into(ivAvatar)
        }

        // 昵称
        holder.setText(R.id.tv_nick, item.signalName)
        // (货币)投资
        holder.setText(R.id.tvInvestWithCurrencyTitle, context.getString(R.string.invested) + "(${currencyType})")
        // 投资
        holder.setText(R.id.tv_invest, item.totalAmount?.numCurrencyFormat(currencyType).toString())

        // (货币)盈亏
        holder.setText(R.id.tvProfitWithCurrencyTitle, context.getString(R.string.signal_position_profit) + "(${currencyType})")
        // 盈亏
        holder.setText(R.id.tv_profit, (item.totalHistoryProfit ?: 0.0).numCurrencyFormat(currencyType))
        holder.getView<TextView>(R.id.tv_profit).setThreeColors(context, item.totalHistoryProfit ?: 0.0)
        // 盈亏百分比
        val profitPercent = item.profitPercent ?: 0.0
        // A null percent is treated as 0.0. The value is formatted to two decimals before the
        // percent sign is appended.
        holder.setText(R.id.tv_profit_percent, NumberUtil.format(profitPercent, 2, false)+"%")
        holder.getView<TextView>(R.id.tv_profit_percent).setThreeColors(context, profitPercent)

        // (货币)实时资产
        holder.setText(R.id.tvEquityWithCurrencyTitle, context.getString(R.string.equity)+ "(${currencyType})")
        // 实时资产
        holder.setText(R.id.tv_equity, item.equity?.numCurrencyFormat(currencyType).toString())
        // Both values are compared in their string forms. For example, equity 1050 against 1000
        // invested returns 1 and turns green, -1 turns red, and any other result uses the theme
        // text colour.
        val compareResult = VFXMathUtils.compareTo(item.equity.toString(), item.totalAmount.toString())
        val color = when(compareResult) {
            1 -> {
                ColorUtils.getColor(R.color.green_1fd187)
            }
            -1 -> {
                ColorUtils.getColor(R.color.red_red)
            }
            else -> {
                getAttrColor(context, R.attr.color_252525_f5f5f5)
            }
        }
        holder.getView<TextView>(R.id.tv_equity).setTextColor(color)
    }

}
