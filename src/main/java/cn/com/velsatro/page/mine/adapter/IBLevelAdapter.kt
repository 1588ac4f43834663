/*
 * Shows IB level entries in a RecyclerView, one row per IBLevelObj, with user name, contact,
 * account, currency, volume, commission and balance taken from the item and its mt4Users. The type
 * given to the constructor decides what the profit slot shows. A row click reports the row's
 * position to OnItemClickListener before Sensors click tracking.
 */
package cn.com.velsatro.page.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ibLevel.IBLevelObj
import cn.com.velsatro.databinding.ItemIbLevelBinding
import cn.com.velsatro.util.ParamUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class IBLevelAdapter(
    val mContext: FragmentActivity?,
    val mList: List<IBLevelObj>,
    val type: Int,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<IBLevelAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIbLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mList.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int = mList.size

    inner class ViewHolder(private val binding: ItemIbLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: IBLevelObj, position: Int) {
            binding.tvUserNick.text = data.user?.real_name

            // Phone and email share one view, on separate lines.
            binding.tvUserContact.text = "${data.mt4Users?.phone}\n${data.mt4Users?.email}"
            binding.tvAccuntNo.text = data.mt4Users?.login
            binding.tvCurrency.text = data.mt4Users?.currency

            // Type 1 turns the profit slot into two static labels, account type and rebate; any
            // other type shows the formatted profit, a space and the currency code.
            if (type == 1) {
                binding.tvTotalProfitTitle.text = mContext?.getString(R.string.account_type)
                binding.tvTotalProfit.text = mContext?.getString(R.string.rebate)
            } else {
                binding.tvTotalProfitTitle.text = mContext?.getString(R.string.total_profit)
                binding.tvTotalProfit.text  = ParamUtils.formatCurrency(data.profitCount?.toDouble() ?: 0.0, 2, true, data.mt4Users?.currency) + " " + data.mt4Users?.currency
            }

            binding.tvVolume.text = data.volume
            // Null commission, balance or profit values are formatted as 0.0 rather than left
            // blank.
            binding.tvCommission.text = ParamUtils.formatCurrency(data.pipCommission?.toDouble() ?: 0.0, 2, true, data.mt4Users?.currency)

            binding.tvBalance.text = ParamUtils.formatCurrency(data.mt4Users?.balance?.toDouble() ?: 0.0, 2, true, data.mt4Users?.currency)

            // The listener gets the position captured at bind time, not one read again at click
            // time.
            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
