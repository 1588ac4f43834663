package cn.com.velsatro.page.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.databinding.FragmentIbHistoryTransferBinding
import cn.com.velsatro.page.mine.activity.ib.IBHistoryViewModel
import cn.com.velsatro.page.mine.activity.ib.adapter.TableAdapter

/**
 * IB 历史: fund records of one type ("02" transfers; IBHistoryWithdrawFragment "01" withdrawals)
 * in the period the activity puts in the arguments.
 */
open class IBHistoryTransferFragment(private val fundType: String = "02") : Fragment() {

    private lateinit var binding: FragmentIbHistoryTransferBinding
    /**
     * Scoped to this fragment, so the transfer and withdraw tabs each keep their own state.
     */
    private val viewModel by lazy { ViewModelProvider(this)[IBHistoryViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIbHistoryTransferBinding.inflate(inflater, container, false)
        binding.tvTableTitle1.setText(R.string.time)
        binding.tvTableTitle2.setText(R.string.from)
        binding.tvTableTitle3.setText(R.string.to)
        binding.tvTableTitle4.setText(R.string.amount)
        binding.tvTableTitle5.setText(R.string.status)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setEmptyView(binding.tvNoData)
        viewModel.ibHistoryFundDetailLiveData.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // Only a success replaces the rows; a failure leaves the previous rows in place.
                viewModel.ibHistoryFundDetailList.clear()
                it.data?.obj?.let { list -> viewModel.ibHistoryFundDetailList.addAll(list) }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // The adapter is given five columns to match the five titles set above.
        binding.recyclerView.adapter = TableAdapter(requireContext(), viewModel.ibHistoryFundDetailList, 5, viewModel.ibCurrency)
        updateDate()
        return binding.root
    }

    fun updateDate() {
        // Safe to call before onCreateView because it returns early; onCreateView calls it again
        // once the binding exists.
        if (!::binding.isInitialized) return
        arguments?.let {
            // Missing keys become empty strings, and with no arguments the earlier values stay.
            viewModel.ibAccount = it.getString("ibAccountId", "")
            viewModel.ibCurrency = it.getString("ibCurrency", "")
            viewModel.startTime = it.getString("startTime", "")
            viewModel.endTime = it.getString("endTime", "")
        }
        // fundType is fixed by the constructor: "02" here and "01" in IBHistoryWithdrawFragment.
        viewModel.getIBHistoryFundDetail(fundType)
    }
}
