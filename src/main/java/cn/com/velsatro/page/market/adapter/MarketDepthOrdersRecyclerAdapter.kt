/*
 * Lists orders where only the row at selectOrderIndex shows its detail block, with side, volume,
 * open and close price at the order's digits, and profit coloured by sign. Tapping a row stores
 * its index and calls the optional OnItemClickListener. Neither the tap nor setSelectOrderIndex
 * rebinds any row, so the caller has to notify the adapter for the expanded row to move.
 */
package cn.com.velsatro.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.databinding.ItemOrderMarketDepthBinding
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.ParamUtils

class MarketDepthOrdersRecyclerAdapter(var mContext: Context, var dataList: ArrayList<PositionOrdersData.ObjBean>) : RecyclerView.Adapter<MarketDepthOrdersRecyclerAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row is expanded until another index is set.
     */
    private var selectOrderIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderMarketDepthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each distinct order number becomes its own view type, so RecyclerView only reuses a holder
     * between rows with the same order; a missing row or a null order gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        dataList.getOrNull(position)?.let{bean ->
            bean.order?.let{
                return it.toInt()
            }
        }
        return -1
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int ) {
        dataList.getOrNull(position)?.let{holder.bind(it, position)}
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(private val binding: ItemOrderMarketDepthBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderBean: PositionOrdersData.ObjBean, position: Int) {
            binding.apply {
                layoutmain.visibility = if(position == selectOrderIndex) View.VISIBLE else View.GONE
                tvOrderId.text = "#${orderBean.order}"
                // cmd values 0, 2, 4 and 6 read as buy; every other value reads as sell.
                tvTradeType.text = if(orderBean.cmd == 0 || orderBean.cmd == 2 || orderBean.cmd == 4 || orderBean.cmd == 6 )  mContext.getString(R.string.buy) else mContext.getString(R.string.sell)
                tvVolume.text ="${orderBean.volume} ${mContext.getString(R.string.lot_s)}"
                tvOpenprice.text = ParamUtils.format(orderBean.openPrice, orderBean.digits, false)
                tvCloseprice.text = ParamUtils.format(orderBean.closePrice, orderBean.digits, false)
                tvFloatingincome.text = CommonUtil.totalMoney(orderBean.profit)
                //-- 判断盈亏
                if( orderBean.profit >= 0.00){
                    tvCloseprice.setTextColor(mContext.getColor(R.color.green_1fd187))
                    tvFloatingincome.setTextColor(mContext.getColor(R.color.green_1fd187))
                } else {
                    tvCloseprice.setTextColor(mContext.getColor(R.color.red_e91545))
                    tvFloatingincome.setTextColor(mContext.getColor(R.color.red_e91545))
                }
                root.setOnClickListener(){
                    // Only the stored index changes here; the previously expanded row stays open
                    // until rows are rebound.
                    selectOrderIndex = position
                    mOnItemClickListener?.onItemClick(position)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
    private var mOnItemClickListener: OnItemClickListener?=null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Like a tap, this does not rebind any rows.
     */
    fun setSelectOrderIndex(selectOrderIndex: Int) {
        this.selectOrderIndex = selectOrderIndex
    }
}
