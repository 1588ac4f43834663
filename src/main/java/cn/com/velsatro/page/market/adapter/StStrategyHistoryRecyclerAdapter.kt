/*
 * Binds strategy history rows showing avatar, name, number, profit, return, equity, invested
 * amount and shared profit. The page number passed at construction decides whether the status row
 * is shown. For page 1, the mutable tabModel decides the status text, so rows must be rebound
 * after tabModel changes.
 */
package cn.com.velsatro.page.market.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.StrategyHistoryData
import cn.com.velsatro.page.market.fragment.order.TabModel
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.mathCompTo
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.numFormat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StStrategyHistoryRecyclerAdapter(private val page: Int): BaseQuickAdapter<StrategyHistoryData.Data?, BaseViewHolder>(R.layout.st_item_orders_copy_trading_position) {

    /**
     * Read only during binding; assigning a new value changes no visible row until the adapter
     * rebinds.
     */
    var tabModel = TabModel.OPEN

    /**
     * A null item leaves the recycled view as it was. The currency code is read from the stored
     * account on every bind, and a null code becomes an empty string.
     */
    override fun convert(holder: BaseViewHolder, item: StrategyHistoryData.Data?) {
        item?.run {
            val type = DbManager.getInstance().stAccountInfo.currencyType ?: ""

            // The themed default avatar from the current theme attribute is shown while the image
            // loads.
            Glide.with(context).load(profilePictureUrl)
                .placeholder(getAttrDrawable(context, R.attr.profile_default_image_theme))
                .into(holder.getView<ImageView>(R.id.ivHead))

            // Return text and its color both come from roi passed through mathMul with "100" and
            // numFormat(2), with a null roi treated as "0"; the color is picked by comparing that
            // result to "0".
            holder.setText(R.id.tvName, strategyName ?: "")
                .setText(R.id.tvId, String.format(context.getString(R.string.id) + ":%s", strategyNo ?: ""))
                .setText(R.id.tvPnl, pnL ?: "".numCurrencyFormat(type))
                .setText(R.id.tvReturn, (roi ?: "0").mathMul("100").numFormat(2) + "%")
                .setText(R.id.tvEquity, equity?.numCurrencyFormat(type))
                .setText(R.id.tvInvested, investmentAmount?.numCurrencyFormat(type))
                .setText(R.id.tvTotalSharedProfit, totalSharedProfit?.numCurrencyFormat(type))
                .setTextColor(R.id.tvPnl, getColor((pnL ?: "".numCurrencyFormat(type)).mathCompTo("0")))
                .setTextColor(R.id.tvReturn, getColor((roi ?: "0").mathMul("100").numFormat(2).mathCompTo("0")))

            // Page 1 shows the status row with one label per tab, page 2 hides it, and any other
            // page leaves those views untouched.
            if (page == 1) {
                holder.setGone(R.id.llStatus, false).setVisible(R.id.ivStatus, true)
                    .setText(
                        R.id.tvStatus, when(tabModel) {
                            TabModel.OPEN -> context.getString(R.string.pending)
                            TabModel.PENDING_REVIEW -> context.getString(R.string.pending_review)
                            TabModel.REJECTED -> context.getString(R.string.rejected)
                        }
                    )
            } else if (page == 2) {
                holder.setGone(R.id.llStatus, true)
            }
        }
    }


    /**
     * Maps a comparison result to a text color: -1 gives red, 1 gives green, and 0 or any other
     * value gives the theme's neutral text color.
     */
    private fun getColor(num: Int): Int {
        return when (num) {
            -1 -> {
                ContextCompat.getColor(context, R.color.red_e91545)
            }

            0 -> {
                getAttrColor(context, R.attr.color_252525_f5f5f5)
            }

            1 -> {
                ContextCompat.getColor(context, R.color.green_1fd187)
            }

            else -> {
                getAttrColor(context, R.attr.color_252525_f5f5f5)
            }
        }
    }
}
