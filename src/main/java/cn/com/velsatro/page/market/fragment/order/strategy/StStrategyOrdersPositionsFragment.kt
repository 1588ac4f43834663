package cn.com.velsatro.page.market.fragment.order.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.view.WrapContentLinearLayoutManager
import cn.com.velsatro.databinding.FragmentOpenTradesOrderBinding
import cn.com.velsatro.page.market.activity.ProductDetailsActivity
import cn.com.velsatro.page.market.adapter.StOpenTradesRecyclerAdapter
import cn.com.velsatro.page.market.viewModel.StStrategyOrdersViewModel
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.view.DividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 策略持仓: the copied positions of this strategy, closed one by one with their delete button.
 */
class StStrategyOrdersPositionsFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root each time it
     * runs.
     */
    private val mBinding by lazy { FragmentOpenTradesOrderBinding.inflate(layoutInflater) }
    private val adapter by lazy { StOpenTradesRecyclerAdapter() }
    /**
     * Scoped to the activity, so this page reads the same shareStrategyData as the other strategy
     * pages.
     */
    private val mViewModel by activityViewModels<StStrategyOrdersViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = mBinding.root

    override fun initParam() {
        // Registration here pairs with the unregister in onDestroyView, and the two must stay
        // balanced.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        mBinding.includeNoData.tvMsgNd.text = getString(R.string.no_positions)
        mBinding.mRefreshLayout.setRefreshHeader(mBinding.mClassicHeader)
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRecyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        mBinding.mRecyclerView.adapter = adapter
        mBinding.mRecyclerView.addItemDecoration(DividerItemDecoration(10.dp2px_2(), 10.dp2px_2()))
        adapter.setEmptyView(R.layout.include_layout_no_data_scroll)
        adapter.addChildClickViewIds(R.id.tvDelete, R.id.tvProdName)
    }

    override fun initData() {
        // A null shareStrategyData or a null positions list passes null to setList.
        adapter.setList(mViewModel.shareStrategyData?.positions)
    }

    override fun initListener() {
        mBinding.mRefreshLayout.setOnRefreshListener {
            initData()
            // The header closes after a fixed 500 ms, not when any data arrives.
            mBinding.mRefreshLayout.finishRefresh(500)
        }
        adapter.setNbOnItemChildClickListener { _, view, position ->
            val order = adapter.data.getOrNull(position) ?: return@setNbOnItemChildClickListener
            if (view.id == R.id.tvDelete) {
                // This page does not reload the list after a close. It updates on the
                // refresh_st_follow_order event or on pull to refresh.
                mViewModel.stTradePositionClose(order)
            } else {
                openActivity(ProductDetailsActivity::class.java, Bundle().apply { putString("product_name_en", order.product) })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(tag: String) {
        // Any other String posted on the bus is ignored.
        if (tag == "refresh_st_follow_order") initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
