/*
 * Shows trade history orders as list rows, using a detailed layout for buy and sell deals and a
 * compact fund/credit layout for every other deal action. The adapter keeps the list it was given,
 * and updateData refills that same list in place and then redraws every row. Tapping a row shows
 * or hides its extra detail sections, and moves the profit text to line up with the last visible
 * time row. mContext is set only in onCreateViewHolder, and bind reads it, so a holder must be
 * created before it is bound (RecyclerView does this).
 */
package cn.com.velsatro.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.StTradeHistoryOrderData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ItemHistoryBinding
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.SPUtils

import java.util.Locale

/**
 * The constructor keeps the caller's ArrayList itself, so updateData's clear and addAll also
 * change the list the caller holds.
 */
class StOrderHistoryRecyclerAdapter(private val ordersList: ArrayList<StTradeHistoryOrderData.Data>) :
    RecyclerView.Adapter<StOrderHistoryRecyclerAdapter.ItemViewHolder>() {
    /**
     * Set from the parent view in onCreateViewHolder. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    // 创建一个OnItemClickListener接口
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private var spUtils: SPUtils

    init {
        spUtils = SPUtils.getInstance("UserUID")
    }

    inner class ItemViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orders: StTradeHistoryOrderData.Data) {
            // Only "DealBuy" and "DealSell" get the detailed layout. Any other value, null
            // included, goes to the compact branch, which labels everything except "DealBalance"
            // as credit.
            if ((orders.dealAction == "DealBuy") || (orders.dealAction == "DealSell")) {
                binding.rlType2.visibility = View.GONE
                binding.rlType1.visibility = View.VISIBLE
                // These sections are collapsed on every bind because a recycled holder may still
                // be expanded from an earlier tap on another row.
                binding.llX1.visibility = View.GONE
                binding.llX2.visibility = View.GONE
                binding.llOrdernumber.visibility = View.GONE
                binding.llOpentime.visibility = View.GONE
                binding.llEmpty.visibility = View.GONE
                binding.tvOrdernumber.text = orders?.positionId
                if (orders.dealAction == "DealBuy") {
                    binding.tvTradeType.text = mContext.getString(R.string.buy)
                    binding.ivType.setImageResource(R.drawable.ic_buy_active)
                } else {
                    binding.tvTradeType.text = mContext.getString(R.string.sell)
                    binding.ivType.setImageResource(R.drawable.ic_sell_active)
                }
                binding.tvVolume.text = "${orders.closedVolume}" + " " + mContext.getString(R.string.lot_s)
                binding.tvSymbol.text = orders.symbol
                binding.tvSymbolname.text = orders.symbolCn
                var localeCurrent = LanguageUtils.getSetLanguageLocale()
                // The Chinese symbol name shows only when the locale equals Locale.CHINA exactly.
                // Other Chinese locales, such as zh_TW, hide it.
                if (localeCurrent == Locale.CHINA) {
                    binding.tvSymbolname.visibility = View.VISIBLE
                } else {
                    binding.tvSymbolname.visibility = View.GONE
                }
                binding.tvOpenprice.text = orders.openPrice
                binding.tvCloseprice.text = orders.closePrice
                // A null profit counts as 0 and so shows green, like a gain. For example, "-0.5"
                // turns red and "0" stays green. A profit string that is not a number makes
                // toFloat throw NumberFormatException.
                if ((orders.profit?.toFloat() ?: 0f) >= 0) {
                    binding.tvFloatingincome.setTextColor(mContext.getColor(R.color.green_1fd187))
                    binding.tvCloseprice.setTextColor(mContext.getColor(R.color.green_1fd187))
                } else {
                    binding.tvFloatingincome.setTextColor(mContext.getColor(R.color.red_e91545))
                    binding.tvCloseprice.setTextColor(mContext.getColor(R.color.red_e91545))
                }
                // The formatted profit is followed by the account currency from the stored user
                // info, giving for example "<amount> USD".
                binding.tvFloatingincome.text =
                    "${CommonUtil.totalMoney(orders.profit?.toDouble() ?: 0.0)}" + " " + DbManager.getInstance()
                        .getUserInfo().getAccountCurrency()
                binding.tvOpentime.text = CommonUtil.getLongTime(orders.openTime ?: 0, "yyyy.MM.dd HH:mm:ss")
                binding.tvClosetime.text = CommonUtil.getLongTime(orders.closeTime ?: 0, "yyyy.MM.dd HH:mm:ss")
                binding.tvStoplossprice.text = orders.priceSL
                binding.tvTakeprofit.text = orders.priceTP
                binding.tvSwap.text = CommonUtil.totalMoney(orders.storage?.toDouble())
                binding.tvServiceCharge.text = CommonUtil.totalMoney(orders.commission?.toDouble())
            } else {
                binding.rlType2.visibility = View.VISIBLE
                binding.rlType1.visibility = View.GONE
                binding.llOrderCommentDetail.visibility = View.VISIBLE
                binding.tvOrdernumberType2.text = orders?.positionId
                binding.tvCommentType2.text = orders.comment
                binding.tvOrderCommentDetail.text = orders.commentDetail
                binding.tvFloatingincomeType2.text =
                    "${CommonUtil.totalMoney(orders.profit?.toDouble() ?: 0.0)}" + " " + DbManager.getInstance()
                        .getUserInfo().getAccountCurrency()
                if ((orders.profit?.toFloat() ?: 0f) >= 0) {
                    binding.tvFloatingincomeType2.setTextColor(mContext.getColor(R.color.green_1fd187))
                } else {
                    binding.tvFloatingincomeType2.setTextColor(mContext.getColor(R.color.red_e91545))
                }
                if (orders.dealAction == "DealBalance") {
                    binding.tvOrderTitleType2.text = mContext.getString(R.string.fund_s)
                    binding.tvTypeLabel.text = mContext.getString(R.string.balance)
                } else {
                    binding.tvOrderTitleType2.text = mContext.getString(R.string.credit_us)
                    binding.tvTypeLabel.text = mContext.getString(R.string.credit_u)
                }
                binding.tvTimeType2.text = CommonUtil.getLongTime(orders.closeTime ?: 0, "yyyy.MM.dd HH:mm:ss")
            }

            // Collapsed details: align the profit view with the close time row
            if (binding.llX1.visibility != View.VISIBLE) {
                val layoutParams = binding.tvFloatingincome.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_Closetime)
                binding.tvFloatingincome.layoutParams = layoutParams
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext = parent.context
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }


    override fun getItemCount(): Int = ordersList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only the first row shows the top spacer. It is reset on every bind because holders are
        // recycled across positions.
        if (position == 0) {
            holder.binding.viewTop.visibility = View.VISIBLE

        } else {
            holder.binding.viewTop.visibility = View.GONE
        }

        val orders = ordersList[position]
        holder.bind(orders)
        // The listener is set again on each bind. It uses llX1's visibility as the expanded flag
        // and switches all five detail sections together.
        holder.itemView.setOnClickListener {

            val layoutParams = holder.binding.tvFloatingincome.layoutParams as RelativeLayout.LayoutParams
            if (holder.binding.llX1.visibility == View.VISIBLE) {
                holder.binding.llX1.visibility = View.GONE
                holder.binding.llX2.visibility = View.GONE
                holder.binding.llOrdernumber.visibility = View.GONE
                holder.binding.llOpentime.visibility = View.GONE
                holder.binding.llEmpty.visibility = View.GONE
                // addRule with the same ALIGN_BOTTOM verb replaces the earlier anchor, so each
                // toggle moves the profit text between the close time row and the open time row.
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_Closetime)
            } else {
                holder.binding.llX1.visibility = View.VISIBLE
                holder.binding.llX2.visibility = View.VISIBLE
                holder.binding.llOrdernumber.visibility = View.VISIBLE
                holder.binding.llOpentime.visibility = View.VISIBLE
                holder.binding.llEmpty.visibility = View.VISIBLE
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_Opentime)
            }
            // Assigning the layout params back makes the view run layout again, so the new anchor
            // takes effect.
            holder.binding.tvFloatingincome.layoutParams = layoutParams
        }
    }

    // 更新数据列表的方法
    fun updateData(newOrdersList: List<StTradeHistoryOrderData.Data>) {
        // If newOrdersList is the same object as ordersList, clear empties it first, so addAll
        // adds nothing and the list ends up empty.
        ordersList.clear()
        ordersList.addAll(newOrdersList)
        // Every row is bound again, so any row the user had expanded collapses.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
