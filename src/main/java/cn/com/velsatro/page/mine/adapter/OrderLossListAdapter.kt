/*
 * Shows a list of closed orders as RecyclerView rows. updateData replaces the backing list and
 * redraws everything, onCreateViewHolder stores the parent's Context in mContext, and
 * ItemHolder.bind fills one row from one ObjBean. The shared mContext must be set by
 * onCreateViewHolder before any bind reads it, and RecyclerView's create-then-bind order provides
 * this. A tap on a row's tvSelete view passes that view and the adapter position to the registered
 * OnItemClickListener.
 */
package cn.com.velsatro.page.mine.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ItemOrderLossHistoryBinding
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.SPUtils
import java.util.Locale

class OrderLossListAdapter : RecyclerView.Adapter<OrderLossListAdapter.ItemHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. It is lateinit, so reading it before the first
     * row is created throws.
     */
    private lateinit var mContext: Context
    private val mList = mutableListOf<OrderHistoryBean.ObjBean>()
    /**
     * Last tapped position, written by the tvSelete click handler.
     */
    private var mPosition = -1
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Preferences store holding the "season" int used to shift close times.
     */
    private val spUtils: SPUtils = SPUtils.getInstance("UserUID")

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * A null list leaves the adapter empty. The elements are copied into mList, so later changes
     * to the caller's list are not seen until the next call.
     */
    fun updateData(data: List<OrderHistoryBean.ObjBean>?) {
        mList.clear()
        data?.let {
            mList.addAll(data)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        mContext = parent.context
        val binding = ItemOrderLossHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        mList.getOrNull(position)?.apply {
            holder.bind(this)
            // The click handler is attached only if a listener is registered when the row is
            // bound. The reported position is the one captured at bind time.
            mOnItemClickListener?.let {
                holder.binding.tvSelete.setOnClickListener {
                    mPosition = position
                    mOnItemClickListener?.onItemClick(holder.binding.tvSelete, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ItemHolder(val binding: ItemOrderLossHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.M)
        fun bind(ordersBean: OrderHistoryBean.ObjBean) {
            binding.tvOrdernumber.text = ordersBean.orderNo.toString()
            // Values 0, 2 and 4 show buy, and values 1, 3 and 5 show sell. Any other cmd leaves
            // the label and icon as they already were.
            when (ordersBean.cmd) {
                0, 2, 4 -> {
                    binding.tvTradeType.text = mContext.getString(R.string.buy)
                    binding.ivType.setImageResource(R.drawable.ic_buy_active)
                }
                1, 3, 5 -> {
                    binding.tvTradeType.text = mContext.getString(R.string.sell)
                    binding.ivType.setImageResource(R.drawable.ic_sell_active)
                }
            }
            binding.tvVolume.text = "${ordersBean.volume} ${mContext.getString(R.string.lot_s)}"
            binding.tvSymbol.text = ordersBean.symbol
            binding.tvSymbolname.text = ordersBean.nameCn

            // The Chinese symbol name is visible only when the chosen language locale equals
            // Locale.CHINA. Any other locale hides it.
            if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                binding.tvSymbolname.visibility = View.VISIBLE
            } else {
                binding.tvSymbolname.visibility = View.GONE
            }
            binding.tvOpenprice.text = ordersBean.openPrice
            binding.tvCloseprice.text = ordersBean.closePrice
            //盘损数据浮动盈亏颜色
            if (ordersBean.profit >= 0) {
                // Zero counts as a gain. For example, a profit of 0 turns the profit, currency and
                // close price green, while -0.5 turns them red.
                binding.tvFloatingincome.setTextColor(mContext.getColor(R.color.green_1fd187))
                binding.tvCurrency.setTextColor(mContext.getColor(R.color.green_1fd187))
                binding.tvCloseprice.setTextColor(mContext.getColor(R.color.green_1fd187))

            } else {
                binding.tvFloatingincome.setTextColor(mContext.getColor(R.color.red_e91545))
                binding.tvCurrency.setTextColor(mContext.getColor(R.color.red_e91545))
                binding.tvCloseprice.setTextColor(mContext.getColor(R.color.red_e91545))
            }
            binding.tvFloatingincome.text = CommonUtil.totalMoney(ordersBean.profit)
            // The currency shown comes from the stored user info, not from the order.
            binding.tvCurrency.text = DbManager.getInstance().userInfo.accountCurrency

            //转换系统时间用于计算
            val utcTime = CommonUtil.getStrTime(ordersBean.closeTime.toString() + "", "yyyy.MM.dd HH:mm:ss")
            // The close time is turned into a yyyy.MM.dd HH:mm:ss string and passed with the
            // stored "season" int to getTimeReduceHour. Its result is the time the row shows.
            val getTimeReduceHour = CommonUtil.getTimeReduceHour(utcTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss")
            binding.tvClosetime.text = getTimeReduceHour

        }

    }

    /**
     * item定义的点击事件回调接口
     */
    fun interface OnItemClickListener {
        /**
         * Receives the tvSelete view and the row's position as captured when it was bound.
         */
        fun onItemClick(view: View, position: Int)
    }
}
