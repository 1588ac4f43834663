/*
 * Binds one strategy record per list row: avatar, name, an ID or draft save-time line, copier
 * count, settlement frequency, profit share and three money amounts. The tab type given at
 * construction picks the second line, whether the more-actions area shows, and the action label.
 * One currency code, read from the stored account data, is appended to every amount.
 */
package cn.com.velsatro.signals.stSignal.center.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.signals.bean.StrategiesType
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.percent

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class StStrategiesPublicAdapter(private val tabType: StrategiesType) :
    BaseQuickAdapter<StrategyBean, BaseViewHolder>(R.layout.item_st_signal_center_strategies_public, null) {
    /**
     * Lazy, so it is read from the database on the first bind and kept for the adapter's lifetime;
     * later changes to the stored user or account info are not picked up. A null code becomes an
     * empty string.
     */
    private val currencyType: String by lazy {
        if (DbManager.getInstance().userInfo.isStLogin) {
            DbManager.getInstance().stAccountInfo.currencyType ?: ""
        } else {
            DbManager.getInstance().userInfo.accountCurrency ?: ""
        }
    }

    override fun convert(holder: BaseViewHolder, item: StrategyBean) {
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.mipmap.ic_launcher)
            .into(ivAvatar)

        holder.setText(R.id.tvNick, if (!TextUtils.isEmpty(item.strategyName))item.strategyName else "untitled")

        // Drafts show their local save time as day/month/year with 24-hour time, and a null time
        // is formatted as 0 millis. Every other tab shows the ID label, a colon and the strategy
        // number.
        val idText = if (tabType == StrategiesType.DRAFT) {
            //草稿上次保存时间
            val saveTimeStr= TimeUtils.millis2String(item.localCreateTime ?:0, "dd/MM/yyyy HH:mm:ss")
            context.getString(R.string.saved_on_x,saveTimeStr)
        } else {
            String.format(context.getString(R.string.id)+":%s", item.strategyNo)
        }
        holder.setText(R.id.tvId, idText)

        holder.setText(R.id.tvCurrentCopiers, (item.copiers?:0).toString())
        // Codes 1, 2 and 3 map to daily, weekly and monthly. Any other value, including null,
        // leaves the field empty.
        val tvSettlement = when (item.settlementFrequency) {
            1-> context.getString(R.string.daily)
            2-> context.getString(R.string.weekly)
            3-> context.getString(R.string.monthly)
            else -> ""
        }
        holder.setText(
            R.id.tvSettlement, tvSettlement
        )

        // A null ratio goes through ifNull() before percent(0) formats it, and the "%%" in the
        // pattern appends a literal percent sign.
        holder.setText(R.id.tvProfitSharing, ("%s%%").format(item.profitShareRatio.ifNull().percent(0)))
        // A null amount is formatted as "0", and the amount is followed by a space and the
        // currency code. With an empty code, the text ends in a trailing space.
        holder.setText(R.id.tvAum, numCurrencyFormat(item.copyAum?:"0",currencyType)+" "+currencyType)
        holder.setText(R.id.tvTotalHistoricalPayout, numCurrencyFormat(item.totalReceivedProfit?:"0",currencyType)+" "+currencyType)
        holder.setText(R.id.tvUnpaidAmount, numCurrencyFormat(item.pendingProfit?:"0",currencyType)+" "+currencyType)
        // Public rows offer delist, while delisted and draft rows offer publish. Only drafts hide
        // the more-actions container. Any other tab type leaves the layout's current state
        // unchanged.
        when(tabType){
            StrategiesType.PUBLIC -> {
                holder.setGone(R.id.llMore, false)
                    .setText(R.id.tvDelistOrPublic,context.getString(R.string.delist))
            }
            StrategiesType.DELISTED ->{
                holder.setGone(R.id.llMore, false)
                    .setText(R.id.tvDelistOrPublic,context.getString(R.string.publish))
            }
            StrategiesType.DRAFT -> {
                holder.setGone(R.id.llMore, true)
                    .setText(R.id.tvDelistOrPublic,context.getString(R.string.publish))
            }
            else -> {}
        }

        // OR-ing the flag keeps the existing paint flags, so repeating this on a recycled view
        // changes nothing.
        holder.getView<TextView>(R.id.tvKey5).apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }
}
