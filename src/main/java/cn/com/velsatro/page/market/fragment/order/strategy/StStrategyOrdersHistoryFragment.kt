/*
 * Shows a portfolio's strategy deal history in a pull-to-refresh list. The activity-scoped view
 * model supplies the portfolio id. The fragment's own view model loads the history and publishes
 * loading state, refresh completion and list results through live data observed here. Loads start
 * from initial data, from pull-to-refresh and from a "refresh_st_follow_order" EventBus string.
 * Rows get an item type before the adapter receives them, and tapping a product name opens product
 * details.
 */
package cn.com.velsatro.page.market.fragment.order.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.com.torrovo.trade.st.model.StStrategyOrderHistoryViewModel
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.databinding.FragmentStStrategyOrdersHistoryBinding
import cn.com.velsatro.page.market.activity.ProductDetailsActivity
import cn.com.velsatro.page.market.adapter.StSignalOrdersHistoryAdapter
import cn.com.velsatro.page.market.viewModel.StStrategyOrdersViewModel
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import cn.com.velsatro.view.DividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StStrategyOrdersHistoryFragment : BaseFragment() {

    companion object {
        fun newInstance() = StStrategyOrdersHistoryFragment()
    }

    private val mBinding by lazy { FragmentStStrategyOrdersHistoryBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<StStrategyOrderHistoryViewModel>()

    /**
     * Shared with the hosting activity, so its baseData carries the portfolio whose history is
     * loaded; a null baseData passes a null id on.
     */
    private val mViewModel by activityViewModels<StStrategyOrdersViewModel>()

    private val adapter by lazy { StSignalOrdersHistoryAdapter(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays registered for the whole fragment lifetime, paired with the unregister in
        // onDestroy, so onMsgEvent can fire while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bind to viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again for each new view.
        registerObserves()
    }

    override fun initView() {
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setRefreshHeader(mBinding.mClassicHeader)
        mBinding.mRecyclerView.adapter = adapter
        mBinding.mRecyclerView.addItemDecoration(DividerItemDecoration(10.dp2px_2(), 10.dp2px_2()))
        // The adapter shows this layout when setList gets an empty list, which includes the case
        // where the live data emits null.
        adapter.setEmptyView(R.layout.include_layout_no_data_scroll)
    }

    override fun initData() {
        val mData = mViewModel.baseData
        // Passes false here and on pull-to-refresh; only the event path passes true.
        viewModel.stTradeListDealHistoryByCollectData(mData?.portfolioId, false)
    }

    private fun registerObserves() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) showNetProgressDialog() else hideNetProgressDialog()
        }
        //刷新
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { mBinding.mRefreshLayout.finishRefresh(500) }

        viewModel.listLiveData.observe(viewLifecycleOwner) {
            val list = it ?: emptyList()
            // Buy and sell deals become item type 1, and every other dealAction, including null,
            // becomes type 2; for example, a "DealBuy" row gets 1.
            list.forEach { data ->
                if (data.dealAction == "DealBuy" || data.dealAction == "DealSell") {
                    data.itemType = 1
                } else {
                    data.itemType = 2
                }
            }
            adapter.setList(list)
        }
    }

    override fun initListener() {
        adapter.setNbOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).itemType == 1) {
                activity
            }
        }
        adapter.addChildClickViewIds(R.id.tvProdName)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvProdName) {
                val bundle = Bundle().apply {
                    putString(
                        "product_name_en",
                        adapter.data.getOrNull(position)?.symbol.ifNull()
                    )
                }
                openActivity(ProductDetailsActivity::class.java, bundle)
            }
        }

        mBinding.mRefreshLayout.setOnRefreshListener {
            val mData = mViewModel.baseData
            viewModel.stTradeListDealHistoryByCollectData(mData?.portfolioId, false)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(tag: String) {
        // Any other string posted on the default bus is ignored.
        if (tag == "refresh_st_follow_order") {
            val mData = mViewModel.baseData
            viewModel.stTradeListDealHistoryByCollectData(mData?.portfolioId, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
