package cn.com.velsatro.page.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.SettlementFollowerBean
import cn.com.velsatro.page.mine.model.ProfitShareSummaryViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A copier's settlement breakdown per signal provider: index 0 the weekly settlements, index 1
 * those settled for another reason (the reason is then given).
 */
class StWeeklySettlementFragment : Fragment() {

    /**
     * One adapter per fragment instance, kept across the RecyclerViews that onCreateView creates.
     */
    private val adapter = object : BaseQuickAdapter<SettlementFollowerBean.Data.Breakdown, BaseViewHolder>(R.layout.item_settlement) {
        override fun convert(holder: BaseViewHolder, item: SettlementFollowerBean.Data.Breakdown) {
            // A missing profitSharePercentage shows as 0%. The reason label and its value hide
            // together when the reason is null or empty.
            holder.setText(R.id.tv_trader, context.getString(R.string.signal_provider)).setText(R.id.tv_trader_value, item.signalNickname)
                .setText(R.id.tv_profit_sharing_ratio, context.getString(R.string.profit_sharing_ratio)).setText(R.id.tv_profit_sharing_ratio_values, "${item.profitSharePercentage ?: "0"}%")
                .setText(R.id.tv_high_water_mark_title, context.getString(R.string.high_water_mark)).setText(R.id.tv_high_water_mark_values, item.lastTotalProfit)
                .setText(R.id.tv_current_cumulative_profits, context.getString(R.string.net_profit)).setText(R.id.tv_current_cumulative_values, item.currentTotalProfit)
                .setText(R.id.tv_current_sharable_profits, context.getString(R.string.sharable_profit)).setText(R.id.tv_current_sharable_profits_values, item.sharableProfit)
                .setText(R.id.tv_cumulative_shared_profits, context.getString(R.string.total_shared_profit)).setText(R.id.tv_cumulative_shared_profits_values, item.totalSharedProfit)
                .setText(R.id.tv_current_amount_due, context.getString(R.string.amount)).setText(R.id.tv_current_amount_due_values, item.netProfit)
                .setText(R.id.tv_reason_of_settlement_values, item.settleReason)
                .setGone(R.id.tv_reason_of_settlement, item.settleReason.isNullOrEmpty())
                .setGone(R.id.tv_reason_of_settlement_values, item.settleReason.isNullOrEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Index 0 keeps only rows with no settleReason; any other index keeps only rows that have
        // one.
        val weekly = requireArguments().getInt("index") == 0
        // Observes the activity's view model, so every tab shares one response and filters it
        // locally. A failure or a missing breakdown clears the list.
        ViewModelProvider(requireActivity())[ProfitShareSummaryViewModel::class.java].copierSharingSettlementLiveData.observe(viewLifecycleOwner) { result ->
            adapter.setList(result.getOrNull()?.data?.breakdown?.filter { it.settleReason.isNullOrEmpty() == weekly })
        }
    }

    companion object {
        /**
         * Without arguments onViewCreated throws, and a bundle that lacks "index" reads 0, which
         * gives the weekly list.
         */
        fun newInstance(index: Int) = StWeeklySettlementFragment().apply { arguments = Bundle().apply { putInt("index", index) } }
    }
}
