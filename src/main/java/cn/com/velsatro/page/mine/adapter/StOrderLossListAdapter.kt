/*
 * Shows a list of closed trades, one row each with side, volume, symbol, prices, profit and close
 * time. updateData replaces the adapter's own list and redraws every row. onCreateViewHolder
 * stores the parent's Context, and ItemHolder.bind reads that Context, so a bind can only happen
 * after a holder was created. A click listener on the select view is attached during binding, and
 * only if one was set by then.
 */
package cn.com.velsatro.page.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.TradeLossHistory
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ItemOrderLossHistoryBinding
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.SPUtils
import java.util.Locale

class StOrderLossListAdapter : RecyclerView.Adapter<StOrderLossListAdapter.ItemHolder>() {
   /**
    * The adapter owns this list; updateData copies entries into it rather than keeping the
    * caller's list.
    */
   private val mList: MutableList<TradeLossHistory.TradeData> = ArrayList<TradeLossHistory.TradeData>()
   /**
    * Read only for the integer "season", which is used to shift each displayed close time.
    */
   private val spUtils = SPUtils.getInstance("UserUID")

    /**
     * Assigned in onCreateViewHolder; bind would throw if it ran before any holder was created.
     */
    private lateinit var mContext: Context
    private var mOnItemClickListener:OnItemClickListener?=null
    fun interface OnItemClickListener{
    fun onItemClick(view: View, position: Int)
   }

    /**
     * Holds the position of the most recent tap on a select view.
     */
    private var mPosition=-1

   inner class ItemHolder(val binding: ItemOrderLossHistoryBinding) :  RecyclerView.ViewHolder(binding.root) {

      @SuppressLint("SetTextI18n")
      fun bind(ordersBean: TradeLossHistory.TradeData) {
         binding.tvOrdernumber.text=ordersBean.positionId
         // Only the exact string "DealBuy" counts as a buy; any other value, null included, shows
         // as a sell.
         if(ordersBean.dealAction=="DealBuy")
         {
            binding.tvTradeType.text= mContext.getString(R.string.buy)
            binding.ivType.setImageResource(R.drawable.ic_buy_active)
         }
         else {
            binding.tvTradeType.text= mContext.getString(R.string.sell)
            binding. ivType.setImageResource(R.drawable.ic_sell_active)
         }
         binding.tvVolume.text=ordersBean.closedVolume + " " +  mContext.getString(R.string.lot_s)
         binding.tvSymbol.text=ordersBean.symbol
          // Compared with Locale.CHINA (zh_CN) exactly, so other Chinese locales hide the symbol
          // name.
          if(LanguageUtils.getSetLanguageLocale()== Locale.CHINA){
              binding.tvSymbolname.visibility=View.VISIBLE
          }else{
              binding.tvSymbolname.visibility=View.GONE
          }
         binding.tvOpenprice.text=ordersBean.openPrice
         binding.tvCloseprice.text=ordersBean.closePrice
         if ((ordersBean.profit?.toDouble() ?: 0.0) >= 0) {
            binding.tvFloatingincome.setTextColor(mContext.getColor(R.color.green_1fd187))
            binding. tvCurrency.setTextColor(mContext.getColor(R.color.green_1fd187))
            binding. tvCloseprice.setTextColor(mContext.getColor(R.color.green_1fd187))
         } else {
            binding. tvFloatingincome.setTextColor(mContext.getColor(R.color.red_e91545))
            binding. tvCurrency.setTextColor(mContext.getColor(R.color.red_e91545))
            binding.tvCloseprice.setTextColor(mContext.getColor(R.color.red_e91545))
         }
         binding.tvFloatingincome.text = CommonUtil.totalMoney(ordersBean.profit?.toDouble() ?: 0.0) + " " + DbManager.getInstance().userInfo.accountCurrency
         binding.tvCurrency.text =DbManager.getInstance().userInfo.accountCurrency
         // The close time is formatted, then shifted with the stored "season" value, e.g. 0 when
         // nothing is stored.
         val finalTime = CommonUtil.getStrTime(ordersBean.closeTime.toString(), "yyyy.MM.dd HH:mm:ss")
         binding.tvClosetime.text = CommonUtil.getTimeReduceHour(finalTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss")



      }


   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
      mContext=parent.context
      val view  =ItemOrderLossHistoryBinding.inflate(LayoutInflater.from(mContext),parent,false)
      return ItemHolder(view)
   }



   override fun onBindViewHolder(holder: ItemHolder, position: Int) {
       // A position outside the list leaves the holder showing whatever it last displayed.
       mList.getOrNull(position)?.let { holder.bind(it) }
       // With no listener set, a recycled holder keeps any click handler from an earlier bind.
       if(mOnItemClickListener!=null)
       {
           holder.binding.tvSelete.setOnClickListener {
               mPosition=position
               mOnItemClickListener?.onItemClick( holder.binding.tvSelete,position)
           }
       }
   }

   override fun getItemCount(): Int {
      return mList.size
   }


  fun updateData(data:MutableList<TradeLossHistory.TradeData>?)
  {
     mList.clear()
     if (data != null) {
        mList.addAll(data)
     }
     // Every row is redrawn; nothing is diffed.
     notifyDataSetChanged()
  }

  fun  setOnItemClickListener(mOnItemClickListener: OnItemClickListener?)
  {
      this.mOnItemClickListener=mOnItemClickListener
  }


}
