package cn.com.velsatro.page.mine.activity.ib

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.databinding.ActivityIbAccountBinding
import cn.com.velsatro.page.mine.adapter.IBActiveCustomersAdapter

/**
 * @description: 我的会员: the IB account's clients, ten a page
 */
class IBAccountActivity : BaseActivity() {

    private val binding by lazy { ActivityIbAccountBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[IBAccountViewModel::class.java] }
    private val adapter by lazy { IBActiveCustomersAdapter(this, viewModel.mList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.my_clients), R.drawable.ic_back)
        // With no extras the view model keeps its defaults. Any single missing key becomes an
        // empty string.
        intent.extras?.let {
            viewModel.ibAccount = it.getString("ibAccountId").orEmpty()
            viewModel.ibCurrency = it.getString("ibCurrency").orEmpty()
            viewModel.ibServerId = it.getString("ibServerId").orEmpty()
        }
        binding.tvIbAccount.text = viewModel.ibAccount
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyView(binding.llNoSearch)
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
        viewModel.ibAccountLiveData.observe(this) { result ->
            hideLoadingDialog()
            // The loading dialog and refresh spinner stop on every result, success or failure.
            binding.refreshLayout.finishRefresh()
            result.onSuccess { bean ->
                if (bean.resultCode != "00000000") return@onSuccess showMsgShort(bean.msgInfo)
                // isRefresh decides whether the new rows replace the list or are appended to it.
                if (viewModel.isRefresh) viewModel.mList.clear()
                val list = bean.data?.obj.orEmpty()
                viewModel.mList.addAll(list)
                // A page with fewer than 10 rows is the last. For example, 10 rows allows more,
                // while 7 rows ends load more.
                viewModel.noMoreData = list.size < 10
                if (viewModel.noMoreData) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
                adapter.notifyDataSetChanged()
            }.onFailure { binding.refreshLayout.finishLoadMore(false) }
        }
        showLoadingDialog()
        viewModel.refreshData()
    }
}
