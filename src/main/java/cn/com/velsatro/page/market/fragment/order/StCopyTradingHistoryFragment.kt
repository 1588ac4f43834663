/*
 * Shows the follower's copy-trading history in a pull-to-refresh list and opens a strategy's
 * orders when a row is tapped. Data is requested from the view model on first view setup, on
 * pull-to-refresh, and on the "refresh_st_follow_order" bus event. Results come back through
 * reqLiveData into the adapter, and finishRefreshLiveData ends the refresh spinner. A maintenance
 * panel replaces the list based on the shared maintenance object. That check runs once on resume
 * after the object is initialised, and again on every "network_check_maintenance" event.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.StrategyHistoryData
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.StFragmentCopyTradingPositionBinding
import cn.com.velsatro.page.market.activity.StStrategyOrdersActivity
import cn.com.velsatro.page.market.adapter.StStrategyHistoryRecyclerAdapter
import cn.com.velsatro.page.market.model.frag.StCopyTradingHistoryVM
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import cn.com.velsatro.view.DividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StCopyTradingHistoryFragment :
    BaseFrag<StCopyTradingHistoryVM, StFragmentCopyTradingPositionBinding>() {
    private val adapter: StStrategyHistoryRecyclerAdapter by lazy {
        StStrategyHistoryRecyclerAdapter(2)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing. Because onEvent is sticky, the last matching posted tag is
        // delivered during this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewBind.rv.layoutManager = LinearLayoutManager(context)
        mViewBind.rv.adapter = adapter
        adapter.setEmptyView(R.layout.st_layout_empty_data)
        mViewBind.rv.addItemDecoration(DividerItemDecoration(10.dp2px_2(), 10.dp2px_2()))
        mViewModel.stAccountListFollowerHistory()
    }

    override fun createObserver() {
        // A null or empty result clears the adapter so the empty layout shows, and it broadcasts
        // the no-data tag; any non-empty list replaces the rows.
        mViewModel.reqLiveData.observe(this) { list ->
            if (list.isNullOrEmpty())
            {
                adapter.setList(null)
                EventBus.getDefault().post("orders_copy_trading_history_no_data")
            }else
            {
                adapter.setList(list)
            }
        }

        // Fires on every finished request, whether or not it succeeded, so the spinner never stays
        // open.
        mViewModel.finishRefreshLiveData.observe(this) {
            mViewBind.srl.finishRefresh()
        }
    }

    override fun initListener() {
        mViewBind.srl.setOnRefreshListener {
            mViewModel.stAccountListFollowerHistory()
        }
        adapter.setNbOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            val data = StrategyOrderBaseData()
            // getOrNull yields null for an out-of-range position. The activity is then still
            // opened, with every copied field left null.
            val cur = adapter.data.getOrNull(position) as StrategyHistoryData.Data?
            data.type = EnumStrategyFollowState.HISTORY
            data.signalStrategyId = cur?.strategyId
            data.portfolioId = cur?.portfolioId
            data.pnl = cur?.pnL
            data.equity = cur?.equity
            data.roi = cur?.roi
            bundle.putSerializable("data_strategy", data)
            openActivity(StStrategyOrdersActivity::class.java, bundle)
        }
    }

    /**
     * Set by every maintenance check, so onResume applies it only until the first check has run.
     */
    private var isMaintenanceInit = false
    private fun isShowMaintenance() {
        // With no maintenance type the list is shown. With a maintenance type but showMaintenance
        // other than 1, both views keep their current visibility.
        if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType)
        {
            mViewBind.srl.visibility = View.VISIBLE
            mViewBind.maintenanceLayout.root.visibility = View.GONE
        }else{
            if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1)
            {
                mViewBind.srl.visibility = View.GONE
                mViewBind.maintenanceLayout.root.visibility = View.VISIBLE
                // An empty message hides the period text instead of showing a blank line.
                if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage))
                {
                    mViewBind.maintenanceLayout.tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                    mViewBind.maintenanceLayout.tvMaintPeriod.visibility = View.VISIBLE
                }else{
                    mViewBind.maintenanceLayout.tvMaintPeriod.visibility = View.GONE
                }
            }
        }
        isMaintenanceInit = true
    }

    override fun onResume() {
        super.onResume()
        // Skipped until the maintenance object reports isInit. A check already done by the event
        // path also prevents it here.
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit){
            isShowMaintenance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, matching the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "refresh_st_follow_order" -> {
                mViewModel.stAccountListFollowerHistory()
            }
            "network_check_maintenance" -> {
                isShowMaintenance()
            }
        }
    }

    companion object {
        fun newInstance(): StCopyTradingHistoryFragment {
            return StCopyTradingHistoryFragment()
        }
    }
}
