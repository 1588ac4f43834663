/*
 * Lists the top traders for one product and sends taps to the strategy screens. initData reads the
 * English product name from the arguments and asks StKlineTopTradersVM for the list.
 * createObserver puts each result into StSearchSignalAdapter, or clears the adapter and shows an
 * empty layout. A row tap and a tap on its tvButton go to different places: the row always opens
 * strategy details, while the button picks the orders screen or details from the follow state. A
 * sticky EventBus string tag asks for the list again with the stored product name, so prodName is
 * the state that loading and refreshing share.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.SearchStrategyBean
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.IncludeNoDataBinding
import cn.com.velsatro.databinding.StFragmentKlineTopTradersBinding
import cn.com.velsatro.page.discover.adapter.StSearchSignalAdapter
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.page.market.activity.StStrategyOrdersActivity
import cn.com.velsatro.page.market.model.frag.StKlineTopTradersVM
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.util.ext.setNbOnItemClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StKlineTopTradersFragment : BaseFrag<StKlineTopTradersVM, StFragmentKlineTopTradersBinding>() {
    private var prodName: String = ""
    /**
     * Built on first use. The empty view's description text is set only while the fragment still
     * has a context; otherwise the inflated layout keeps its default text.
     */
    private val mAdapter: StSearchSignalAdapter by lazy {
        StSearchSignalAdapter().also {
            val mEmptyLayoutBinding = IncludeNoDataBinding.inflate(layoutInflater)
            mEmptyLayoutBinding.apply {
                context ?: return@apply
                tvDesc.text = getString(R.string.no_records_found)
            }
            it.setEmptyView(mEmptyLayoutBinding.root)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The check is needed because EventBus throws if the same subscriber registers twice. It
        // pairs with the guarded unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initRv()

    }

    override fun initData() {
        super.initData()
        arguments?.let {
            // A missing key leaves prodName empty, and onEvent then skips its refreshes.
            prodName = it.getString("product_name_en") ?: ""
        }

        mViewModel.getTopTradersList(prodName)

    }

    override fun createObserver() {
        mViewModel.listLiveData.observe(this) {
            // A null result and an empty result are handled the same way: the list is cleared and
            // the empty view is swapped for the st_layout_empty_data layout.
            if (it.isNullOrEmpty()) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.st_layout_empty_data)
            } else {
                mAdapter.setList(it)
            }

        }
    }


    private fun initRv() {

        mViewBind.rv.adapter = mAdapter
        // A row tap passes only signalId, so it always opens details whatever the follow state is.
        mAdapter.setNbOnItemClickListener { _, _, position ->
            val data = mAdapter.data.getOrNull(position)
            data ?: return@setNbOnItemClickListener
            jumpStrategies(data.signalId)
        }
        mAdapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvButton -> {
                    val data = mAdapter.data.getOrNull(position)
                    data ?: return@setNbOnItemChildClickListener
                    // The button passes the whole bean so that jumpStrategies can branch on its
                    // follow flags.
                    jumpStrategies(data)
                }
            }
        }

    }

    private fun jumpStrategies(data: SearchStrategyBean?) {
        // Pending approval is checked first, so an item that is both pending and followed opens
        // orders in PENDING_REVIEW. A null data skips both order branches and opens details with a
        // null id.
        if (data?.pendingApplyApproval == true) {
            val bundle = Bundle()
            val _data = StrategyOrderBaseData().apply {
                type = EnumStrategyFollowState.PENDING_REVIEW
                signalStrategyId = data.signalId
                portfolioId = data.followPortFolioId
                followRequestId = data.followRequestId
            }
            // Both order branches put the same fields under the data_strategy key and differ only
            // in type.
            bundle.putSerializable("data_strategy", _data)
            openActivity(
                StStrategyOrdersActivity::class.java, bundle
            )
        } else if (data?.isFollowed == true) {
            val bundle = Bundle()
            val _data = StrategyOrderBaseData().apply {
                type = EnumStrategyFollowState.OPEN
                signalStrategyId = data.signalId
                portfolioId = data.followPortFolioId
                followRequestId = data.followRequestId
            }
            bundle.putSerializable("data_strategy", _data)
            openActivity(
                StStrategyOrdersActivity::class.java, bundle
            )
        } else {
            StStrategyDetailsActivity.open(requireContext(), data?.signalId)
            logEvent(data?.signalId)
        }
    }


    private fun jumpStrategies(strategyId: String?) {
        StStrategyDetailsActivity.open(requireContext(), strategyId)
        logEvent(strategyId)
    }

    private fun logEvent(strategyId: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Because the subscription is sticky, a tag posted before registration is still delivered once
     * this fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "change_of_st_copy_trading_orders" -> {
                // Skips the request while no product name is known.
                if (prodName.isNotBlank()) {
                    mViewModel.getTopTradersList(prodName)
                }
            }
        }
    }

}
