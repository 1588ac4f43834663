/*
 * Shows a strategy's pending-close orders from the activity-scoped StStrategyOrdersViewModel in a
 * pull-to-refresh list and reprices them against live symbol quotes. The same repricing pass runs
 * in initData, on pull-to-refresh and on the "refresh_st_follow_order" EventBus message. Each pass
 * re-reads pendingClose, updates closePrice and profit on each order in place, then hands the list
 * to the adapter. The fragment registers with EventBus in initParam and unregisters in
 * onDestroyView. Tapping a row child opens ProductDetailsActivity for that order's product.
 */
package cn.com.velsatro.page.market.fragment.order.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.view.WrapContentLinearLayoutManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.databinding.FragmentOpenTradesOrderBinding
import cn.com.velsatro.page.market.activity.ProductDetailsActivity
import cn.com.velsatro.page.market.adapter.StStrategyPendingCloseRecyclerAdapter
import cn.com.velsatro.page.market.viewModel.StStrategyOrdersViewModel
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.view.DividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StStrategyOrdersPendingCloseFragment : BaseFragment() {
    /**
     * Created once per fragment instance on first access, so onCreateView returns the same root
     * view each time it runs.
     */
    private val mBinding by lazy { FragmentOpenTradesOrderBinding.inflate(layoutInflater) }

    private val adapter by lazy { StStrategyPendingCloseRecyclerAdapter() }

    /**
     * Scoped to the host activity, so this is the same view model instance that the activity's
     * other fragments read.
     */
    private val mViewModel by activityViewModels<StStrategyOrdersViewModel>()

    /**
     * Holds the same list object as the view model's pendingClose, not a copy, so the repricing
     * below also changes the view model's orders. It is null when no strategy data is loaded.
     */
    var shareOrderList: ArrayList<StShareOrderData>? = null

    /**
     * Read once when the fragment object is built, so every profit calculation here uses that
     * currency.
     */
    private val accountCurrency = DbManager.getInstance().userInfo.accountCurrency

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun initParam() {
        EventBus.getDefault().register(this)
        // Shows the orders as stored, before initData reprices them.
        shareOrderList = mViewModel.shareStrategyData?.pendingClose
        adapter.setList(shareOrderList)
    }

    override fun initView() {
        mBinding.includeNoData.tvMsgNd.text = getString(R.string.no_positions)
        mBinding.mRefreshLayout.setRefreshHeader(mBinding.mClassicHeader)
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        val layoutManager = WrapContentLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.mRecyclerView.layoutManager = layoutManager

        mBinding.mRecyclerView.adapter = adapter
        mBinding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(10.dp2px_2(), 10.dp2px_2())
        )
        adapter.setEmptyView(R.layout.include_layout_no_data_scroll)
    }

    /**
     * Direction codes "1", "2", "4" and "6" return true and take the bid as close price; any other
     * code, including null, takes the ask. For example, "2" gives the bid and "3" gives the ask.
     */
    private fun isBuyOfStPendingOrder(direction: String?) = when (direction) {
        "1", "2", "4", "6" -> true
        else -> false
    }

    override fun initData() {
        shareOrderList = mViewModel.shareStrategyData?.pendingClose
        // An order whose product has no symbol with a matching nameEn is skipped and keeps its
        // previous closePrice and profit. A missing open price, contract size or volume is passed
        // as zero, and the order's current profit is passed in as the last argument.
        shareOrderList?.forEach { orderBean ->
            VFXSdkUtils.symbolList.firstOrNull { it.nameEn == orderBean.product }?.let { symbolBean ->
                orderBean.apply {
                    closePrice = if (isBuyOfStPendingOrder(direction)) symbolBean.bid else symbolBean.ask
                    profit = VFXSdkUtils.getEachOrderProfit(
                        symbolBean.nameEn,
                        symbolBean,
                        accountCurrency,
                        openPrice?.toFloat() ?: 0f,
                        closePrice,
                        contractsize?.toInt() ?: 0,
                        volume?.toFloat() ?: 0f,
                        direction.toFloat(),
                        profit
                    )
                }
            }
        }
        // The adapter gets the list only after every order is repriced, so the rows show the new
        // values.
        adapter.setList(shareOrderList)
    }

    override fun initListener() {
        mBinding.mRefreshLayout.setOnRefreshListener {
            // Repeats the initData pass, so a pull re-reads pendingClose from the view model and
            // reprices it with the current quotes.
            shareOrderList = mViewModel.shareStrategyData?.pendingClose
            shareOrderList?.forEach { orderBean ->
                VFXSdkUtils.symbolList.firstOrNull { it.nameEn == orderBean.product }?.let { symbolBean ->
                    orderBean.apply {
                        closePrice = if (isBuyOfStPendingOrder(direction)) symbolBean.bid else symbolBean.ask
                        profit = VFXSdkUtils.getEachOrderProfit(
                            symbolBean.nameEn,
                            symbolBean,
                            accountCurrency,
                            openPrice?.toFloat() ?: 0f,
                            closePrice,
                            contractsize?.toInt() ?: 0,
                            volume?.toFloat() ?: 0f,
                            direction.toFloat(),
                            profit
                        )
                    }
                }
            }
            adapter.setList(shareOrderList)
            // Ends the pull-to-refresh state once the list has been rebuilt.
            mBinding.mRefreshLayout.finishRefresh(500)
        }
        adapter.setNbOnItemChildClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // Reads by position from shareOrderList, which holds the list last given to the
                // adapter. An out-of-range position yields an empty product name rather than
                // throwing.
                putString("product_name_en", shareOrderList?.getOrNull(position)?.product ?: "")
            }
            openActivity(ProductDetailsActivity::class.java, bundle)
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the adapter update needs. Any
     * tag other than "refresh_st_follow_order" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMsgEvent(tag: String) {
        if (tag == "refresh_st_follow_order") {
            shareOrderList = mViewModel.shareStrategyData?.pendingClose
            shareOrderList?.forEach { orderBean ->
                VFXSdkUtils.symbolList.firstOrNull { it.nameEn == orderBean.product }?.let { symbolBean ->
                    orderBean.apply {
                        closePrice = if (isBuyOfStPendingOrder(direction)) symbolBean.bid else symbolBean.ask
                        profit = VFXSdkUtils.getEachOrderProfit(
                            symbolBean.nameEn,
                            symbolBean,
                            accountCurrency,
                            openPrice?.toFloat() ?: 0f,
                            closePrice,
                            contractsize?.toInt() ?: 0,
                            volume?.toFloat() ?: 0f,
                            direction.toFloat(),
                            profit
                        )
                    }
                }
            }
            adapter.setList(shareOrderList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initParam, so the event bus stops delivering to this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this)
    }
}
