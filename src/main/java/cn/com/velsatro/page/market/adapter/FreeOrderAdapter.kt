/*
 * Binds each StockListData.Obj order into a row with its name, order number, lots, redeem and
 * expiry lines, an unlock progress bar, a profit figure and a close button. A null dataList gives
 * zero rows, and a position with no entry in the list is left unbound. Profit is formatted and
 * labelled with the account currency read from DbManager's user info on every bind. Taps on the
 * close button go to the OnClickListener given in the constructor, together with the row position.
 */
package cn.com.velsatro.page.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.StockListData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ItemRecyclerFreeOrderBinding
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.numCurrencyFormat

class FreeOrderAdapter(private val context: Context, private val dataList: ArrayList<StockListData.Obj>?, private val listener: OnClickListener) :
    RecyclerView.Adapter<FreeOrderAdapter.ViewHolder>() {

    interface OnClickListener {
        fun btnCloseOnClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =  ItemRecyclerFreeOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList?.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    /**
     * Only 1 maps to true; 0, 2 or any other value is false.
     */
    private fun getBooleanFromInt(i: Int): Boolean {
        return i == 1
    }

    inner class ViewHolder(private val binding: ItemRecyclerFreeOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(stockObj: StockListData.Obj, position: Int) {
            binding.apply {
                val strJetString = context.getString(R.string.order_no) + " " + stockObj.order
                tvProductName.text = stockObj.name
                tvOrderNo.text = strJetString
                tvOrderLots.text = "${stockObj.volume} ${context.getString(R.string.lot_s)}"
                tvRedeemDate.text = context.getString(R.string.redeem_date) + " " + CommonUtil.getStrTime(stockObj.openTimeInMin.toString(), "yyyy.MM.dd HH:mm:ss")

                if (TextUtils.isEmpty(stockObj.expireTimeInMin.toString())) {
                    tvExpireDate.visibility = View.GONE
                } else {
                    tvExpireDate.visibility = View.VISIBLE
                    // When isExpireShow is 1, the expireTime text is shown as it is; otherwise
                    // expireTimeInMin is formatted with the same pattern as the redeem date.
                    if (stockObj.isExpireShow != null && stockObj.isExpireShow == 1) {
                        tvExpireDate.text = context.getString(R.string.expiry_date) + " " + stockObj.expireTime
                    } else {
                        tvExpireDate.text = context.getString(R.string.expiry_date) + " " + CommonUtil.getStrTime(stockObj.expireTimeInMin.toString(), "yyyy.MM.dd HH:mm:ss")
                    }
                }

                // An unlockTargetVolume that parses to zero hides both the total lots text and the
                // progress bar, and the trade requirements text below follows the bar's
                // visibility.
                tvTotalLots.visibility = if(StringToNumberUtil.StringToDouble(stockObj.unlockTargetVolume)  == 0.00) View.GONE else View.VISIBLE
                progressBar.visibility = if(StringToNumberUtil.StringToDouble(stockObj.unlockTargetVolume)  == 0.00) View.GONE else View.VISIBLE
                if (progressBar.visibility == View.VISIBLE) {
                    tvTotalLots.text = "${stockObj.unlockVolume}/${stockObj.unlockTargetVolume} ${context.getString(R.string.lot_s)}"
                    // ProgressBar takes ints, so both volumes are scaled by 100 and truncated: a
                    // target of 2.5 and an unlock volume of 1.25 give max 250 and progress 125.
                    progressBar.max = StringToNumberUtil.StringToDouble(stockObj.unlockTargetVolume).times(100).toInt()
                    progressBar.progress = StringToNumberUtil.StringToDouble(stockObj.unlockVolume).times(100).toInt()
                }

                tvTradeRequirements.visibility = if(progressBar.visibility == View.VISIBLE) View.VISIBLE else{ View.GONE }

               // A null profit is shown as a formatted 0 with the currency code appended.
               stockObj.profit?.toDouble()?.let{
                   tvProfit.text = numCurrencyFormat(it, DbManager.getInstance().userInfo.accountCurrency) + " " + DbManager.getInstance().userInfo.accountCurrency
               } ?: run {
                   tvProfit.text = numCurrencyFormat("0", DbManager.getInstance().userInfo.accountCurrency)  + " " + DbManager.getInstance().userInfo.accountCurrency
               }

                // Zero or null profit is coloured green; only negative values turn red.
                if ((stockObj.profit ?: 0.0) >= 0.0) {
                    tvProfit.setTextColor(context.resources.getColor(R.color.green_1fd187, null))
                } else {
                    tvProfit.setTextColor(context.resources.getColor(R.color.red_e91545, null))
                }

                tvExpireStatus.visibility = if (getBooleanFromInt(stockObj.isExpireShow ?: 0)) View.VISIBLE else View.GONE
                // The close button is shown only when unlockStatus is exactly 2.
                tvCloseBtn.visibility = if (stockObj.unlockStatus == null || stockObj.unlockStatus != 2) View.GONE else View.VISIBLE
                tvCloseBtn.setOnClickListener {
                    // The position is the one captured at bind time, not the holder's current
                    // adapter position.
                    listener.btnCloseOnClicked(position)
                }
            }
        }
    }

}
