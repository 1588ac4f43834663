/*
 * Lists a signal provider's strategies in a plain RecyclerView adapter backed by its own dataList.
 * setDataList either replaces the rows or appends a page, and tells the listener whether the empty
 * state should show. Tapping a row passes its strategy id back through the same listener. Each row
 * shows the avatar, name, return rate, copiers, win rate and risk band, with both rates turned
 * into percentages by getFormattedReturnRate.
 */
package cn.com.velsatro.page.discover.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.StItemSimpleTraderInfoBinding
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.helper.setRiskBand
import cn.com.velsatro.util.helper.setThreeColors

import com.bumptech.glide.Glide

class StSignalProviderDetailAdapter(private val context: Context, private val listener: OnClickListener) :
    RecyclerView.Adapter<StSignalProviderDetailAdapter.ViewHolder>() {
    /**
     * Callers change this list only through setDataList, which always ends with a full
     * notifyDataSetChanged.
     */
    private var dataList = ArrayList<StrategyBean>()

    fun setDataList(
        dataList: List<StrategyBean>?,
        isRefresh: Boolean?
    ) {
        // A non-empty list clears the old rows first only on refresh; otherwise it is appended as
        // the next page. An empty list clears the rows and shows the empty state only on refresh.
        // A null isRefresh counts as not a refresh. An empty load that is not a refresh changes no
        // rows and does not call isShowEmptyList.
        if (!dataList.isNullOrEmpty()) {
            if (isRefresh == true) {
                this.dataList.clear()
            }
            this.dataList.addAll(dataList)
            listener.isShowEmptyList(false)
        } else if (isRefresh == true) {
            this.dataList.clear()
            listener.isShowEmptyList(true)
        }
        notifyDataSetChanged()
    }

    fun getPosition(strategyId: String?): Int {
        // Returns the index of the first strategy with a matching id, or -1 when none matches.
        return dataList.indexOfFirst { it.strategyId == strategyId }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StItemSimpleTraderInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of the list.
        dataList.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(private val binding: StItemSimpleTraderInfoBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        @SuppressLint("SetTextI18n")
        fun bind(strategyBean: StrategyBean) {
            Glide.with(context)
                .load(strategyBean.avatar)
                .placeholder(context.getAttrDrawable(R.attr.profile_default_image_theme))
                .into(binding.ivAvatar)
            binding.tvTraderName.text = strategyBean.strategyName
            //回报率
            binding.tvReturnRate.text = getFormattedReturnRate(strategyBean.returnRate?.toDouble()?:0.0)
            binding.tvReturnRate.setThreeColors(context, strategyBean.returnRate?.toDouble() ?: 0.0)
            binding.tvCopiers.text = strategyBean.copiers.toString()
            //胜率
            binding.tvWinRate.text = getFormattedReturnRate(strategyBean.winRate?.toDouble()?:0.0)
            //风险
            binding.tvRisk.setRiskBand(strategyBean.riskLevel?.toInt())

            binding.root.setOnClickListener {
                listener.onClick(strategyBean.strategyId)
            }
        }
    }

    interface OnClickListener {
        fun onClick(strategyId: String?)
        fun isShowEmptyList(isShow: Boolean)
    }

    /**
     * Multiplies the rate by 100 and passes it to NumberUtil.format with 2 and false. For example,
     * 0.0525 becomes 5.25 before the percent sign is added. This is used for both the return rate
     * and the win rate, and a null rate counts as 0.0.
     */
    private fun getFormattedReturnRate(returnRate: Double?): String {
        return "${NumberUtil.format(
            (returnRate ?: 0.0).times(100),
            2,
            false
        )}%"
    }
}
