/*
 * Shows a list of past signal deals and reloads it on demand. lazyLoadData and the
 * refresh_st_signal_order_history EventBus tag both call stTradeListDealHistory on
 * StSignalHistoryVM. createObserver turns each result into typed rows for
 * StSignalOrdersHistoryAdapter. initData copies the isComplete flag from the arguments, and the
 * adapter receives it when mAdapter is first accessed.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.databinding.StFragmentSignalHistoryBinding
import cn.com.velsatro.page.market.adapter.StSignalOrdersHistoryAdapter
import cn.com.velsatro.page.market.model.frag.StSignalHistoryVM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//历史信号
class StSignalHistoryFragment : BaseFrag<StSignalHistoryVM, StFragmentSignalHistoryBinding>() {

    private var isComplete = false
    /**
     * The lazy value fixes isComplete at first access, so mAdapter must not be touched before
     * initData has read the argument.
     */
    private val mAdapter by lazy { StSignalOrdersHistoryAdapter(isComplete) }

    companion object {
        /**
         * isComplete is false when left out; all three values travel in the arguments Bundle.
         */
        fun newInstance(
            accountId: String?,
            portfolioId: String?,
            isComplete: Boolean = false
        ): StSignalHistoryFragment {
            return StSignalHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("accountId", accountId)
                    putString("portfolioId", portfolioId)
                    putBoolean("isComplete", isComplete)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            isComplete = it.getBoolean("isComplete", false)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.stTradeListDealHistory()
    }

    override fun createObserver() {
        //创建网络请求监听
        mViewModel.reqLiveData.observe(this) {

            if (it.isNullOrEmpty()) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.st_layout_empty_data)
            } else {
                // Each deal gets a row type before display. A dealAction of DealBuy or DealSell
                // gives type 1, and any other value, null included, gives type 2.
                it.forEach { data ->
                    data.itemType = data.dealAction.let {
                        if (it == "DealBuy" || it == "DealSell") {
                            1
                        } else 2
                    }
                }
                // The adapter is attached to the RecyclerView only here, on a non-empty result.
                mViewBind.rv.adapter = mAdapter
                mAdapter.setList(it)
            }
        }
    }

    /**
     * Because the subscription is sticky, a refresh tag posted before registration still triggers
     * a reload once this fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "refresh_st_signal_order_history" -> {
                mViewModel.stTradeListDealHistory()
            }
        }
    }
}
