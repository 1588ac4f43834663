/*
 * Shows the user's copy-trading orders in one RecyclerView that swaps between two adapters: active
 * follows, taken from the shared VFXSdkUtils.stShareFollowStrategyList, and pending-review or
 * rejected follows, fetched through the view model. changeNewTab sets mTypeModel, which then
 * decides what pull-to-refresh reloads, which dialog a status tap opens and which state is passed
 * to StStrategyOrdersActivity. EventBus string events and a periodic SDK timer keep the lists
 * current, and a maintenance layout can hide the list. EventBus is registered in initView and
 * released in onDestroy, while the timer callback is added in onResume and removed in onPause.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.StFragmentCopyTradingPositionBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.activity.StStrategyOrdersActivity
import cn.com.velsatro.page.market.adapter.StCopyTradingPositionAdapter
import cn.com.velsatro.page.market.adapter.StStrategyHistoryRecyclerAdapter
import cn.com.velsatro.page.market.model.frag.StCopyTradingOrderVM
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import cn.com.velsatro.view.DividerItemDecoration

import com.blankj.utilcode.util.TimeUtils
import com.hjq.shape.view.ShapeTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 持仓详情
 */
class StCopyTradingPositionsFragment :
    BaseFrag<StCopyTradingOrderVM, StFragmentCopyTradingPositionBinding>(), SDKIntervalCallback {

    /**
     * Takes no arguments, because the tab is chosen afterwards by calling changeNewTab.
     */
    companion object {
        fun newInstance(): StCopyTradingPositionsFragment {
            return StCopyTradingPositionsFragment()
        }
    }

    /**
     * Becomes true after isShowMaintenance first runs, so onResume stops re-checking; later
     * maintenance changes arrive only through the network_check_maintenance event.
     */
    private var isMaintenanceInit = false
    /**
     * Starts at OPEN to match initRv, which attaches the active-follow adapter first.
     */
    private var mTypeModel = TabModel.OPEN

    /**
     * 正在跟单的订单
     */
    private val mAdapter: StCopyTradingPositionAdapter by lazy { StCopyTradingPositionAdapter() }

    /**
     * 非正在跟单的订单
     */
    private val mTabTypeAdapter: StStrategyHistoryRecyclerAdapter by lazy { StStrategyHistoryRecyclerAdapter(1) }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRv()
    }

    override fun createObserver() {
        // History results always go to mTabTypeAdapter; the posted tag matches no branch of this
        // fragment's onEvent, so only other subscribers act on it.
        mViewModel.dataLiveData.observe(this) {
            mTabTypeAdapter.setList(it)
            EventBus.getDefault().post("refresh_st_pendingreview_rejected_order_count")
        }
        mViewModel.finishRefreshLiveData.observe(this) {
            // Ends the refresh header with whatever value the view model reports.
            mViewBind.srl.finishRefresh(it)
        }
    }

    override fun initListener() {
        mViewBind.srl.setOnRefreshListener {
            // For OPEN the header is not closed here; the refresh_st_follow_order branch of
            // onEvent calls finishRefresh.
            when (mTypeModel) {
                TabModel.OPEN -> {
                    InitializeSt.initStFollowerStrategyList()
                }

                TabModel.PENDING_REVIEW, TabModel.REJECTED -> {
                    mViewModel.stAccountListFollowerHistory(mTypeModel.model)
                }

                else -> {}
            }
        }
    }

    private val openInterspace by lazy {
        // Computed once and used for both spacing arguments of the divider decoration.
        10.dp2px_2()
    }

    private fun initRv() {
        mViewBind.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.st_layout_empty_data_discover_strategies)
        mAdapter.emptyLayout?.findViewById<ShapeTextView>(R.id.tvDiscoverStrategies)?.setOnClickListener {
            EventBus.getDefault().post(DataEvent("first_data_event", "show_discover_with_stretegic"))
        }
        // Added to the RecyclerView itself rather than an adapter, so the spacing remains when
        // changeNewTab swaps adapters.
        mViewBind.rv.addItemDecoration(DividerItemDecoration(openInterspace, openInterspace))
        mAdapter.setNbOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val item = StrategyOrderBaseData()
            // getOrNull keeps a stale position from crashing; the activity then receives an item
            // that has only its OPEN type set.
            val followStrategyData = mAdapter.data.getOrNull(position)
            item.type =  EnumStrategyFollowState.OPEN
            item.profilePictureUrl = followStrategyData?.profilePictureUrl
            item.signalStrategyName = followStrategyData?.strategyName
            item.signalStrategyId = followStrategyData?.strategyId
            item.portfolioId = followStrategyData?.portfolioId
            item.followRequestId = followStrategyData?.followRequestId
            item.date = followStrategyData?.copyDate
            bundle.putSerializable("data_strategy", item)
            openActivity(StStrategyOrdersActivity::class.java, bundle)
        }

        // Registering llStatus as a child view makes a status tap open an explanation dialog
        // instead of triggering the row click below.
        mTabTypeAdapter.addChildClickViewIds(R.id.llStatus)
        mTabTypeAdapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.llStatus -> {
                    val historyInfo = mTabTypeAdapter.data.getOrNull(position)
                    historyInfo?.let {
                        when (mTypeModel) {
                            TabModel.PENDING_REVIEW -> {
                                // With no reviewDeadline no dialog appears. The value is treated
                                // as epoch milliseconds and formatted in the device time zone, so
                                // 0 shows as 01/01/1970 under UTC.
                                historyInfo.reviewDeadline?.let {
                                    val data = TimeUtils.millis2String(it.toLong(), "MM/dd/yyyy")
                                    GenericDialog.Builder()
                                        .setTitle(getString(R.string.pending_review))
                                        .setDetail(getString(R.string.the_signal_provider_your_is_complete, *arrayOf<Any>(data)))
                                        .setIsOneButton(true)
                                        .setOneButtonText(getString(R.string.ok))
                                        .show(context)
                                }
                            }
                            TabModel.REJECTED -> {
                                // Rejected rows show reviewDate rather than the deadline, and
                                // again nothing happens when it is null.
                                historyInfo.reviewDate?.let {
                                    val data = TimeUtils.millis2String(it.toLong(),"MM/dd/yyyy")
                                    GenericDialog.Builder()
                                        .setTitle(getString(R.string.rejected_order))
                                        .setDetail(getString(R.string.this_order_has_your_fully_returned, *arrayOf<Any>(data)))
                                        .setIsOneButton(true)
                                        .setOneButtonText(getString(R.string.ok))
                                        .show(context)
                                }
                            }

                            TabModel.OPEN -> {

                            }
                        }
                    }
                }
            }
        }

        mTabTypeAdapter.setNbOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val item = StrategyOrderBaseData()
            val followStrategyData = mTabTypeAdapter.data.getOrNull(position)
            // The type stays at its default only in OPEN mode, and that mode never attaches this
            // adapter.
            if (mTypeModel == TabModel.PENDING_REVIEW) {
                item.type =  EnumStrategyFollowState.PENDING_REVIEW
            }
            if (mTypeModel == TabModel.REJECTED) {
                item.type =  EnumStrategyFollowState.REJECTED
            }
            item.profilePictureUrl = followStrategyData?.profilePictureUrl
            item.signalStrategyName = followStrategyData?.strategyName
            item.signalStrategyId = followStrategyData?.strategyId
            item.portfolioId = followStrategyData?.portfolioId
            item.followRequestId = followStrategyData?.followRequestId
            item.date = followStrategyData?.copyDate
            bundle.putSerializable("data_strategy", item)
            openActivity(StStrategyOrdersActivity::class.java, bundle)
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * The list is hidden only when maintenance is active and showMaintenance equals 1; if
     * maintenance is active with any other flag, the current visibility is left unchanged. The
     * message line is shown only when there is text for it.
     */
    private fun isShowMaintenance() {
        with(mViewBind) {
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
                    srl.visibility = View.GONE
                    maintenanceLayout.root.visibility = View.VISIBLE
                    if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage.isNullOrEmpty().not()) {
                        maintenanceLayout.tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                        maintenanceLayout.tvMaintPeriod.visibility = View.VISIBLE
                    } else {
                        maintenanceLayout.tvMaintPeriod.visibility = View.GONE
                    }
                }
            } else {
                srl.visibility = View.VISIBLE
                maintenanceLayout.root.visibility = View.GONE
            }
            isMaintenanceInit = true
        }
    }

    fun changeNewTab(tabModel: TabModel) {
        // Both fields are updated before the adapter swap, so every listener and the history
        // adapter read the new tab.
        mTabTypeAdapter.tabModel = tabModel
        mTypeModel = tabModel

        when (tabModel) {
            TabModel.OPEN -> { // 跟单中
                mViewBind.rv.adapter = mAdapter
                // The active tab reuses the shared list that is already in memory and makes no
                // network call.
                mAdapter.setList(VFXSdkUtils.stShareFollowStrategyList)
            }
            TabModel.PENDING_REVIEW -> { // 审核中
                mViewBind.rv.adapter = mTabTypeAdapter
                // The empty view and its discover button are attached again on each switch to a
                // history tab, and then the list for that tab is requested.
                mTabTypeAdapter.setEmptyView(R.layout.st_layout_empty_data_discover_strategies)
                mTabTypeAdapter.emptyLayout?.findViewById<ShapeTextView>(R.id.tvDiscoverStrategies)?.setOnClickListener {
                    EventBus.getDefault().post(DataEvent("first_data_event", "show_discover_with_stretegic"))
                }
                mViewModel.stAccountListFollowerHistory(tabModel.model)
            }
            TabModel.REJECTED -> { // 被拒绝
                mViewBind.rv.adapter = mTabTypeAdapter
                mTabTypeAdapter.setEmptyView(R.layout.st_layout_empty_data_discover_strategies)
                mTabTypeAdapter.emptyLayout?.findViewById<ShapeTextView>(R.id.tvDiscoverStrategies)?.setOnClickListener {
                    EventBus.getDefault().post(DataEvent("first_data_event", "show_discover_with_stretegic"))
                }
                mViewModel.stAccountListFollowerHistory(tabModel.model)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer is subscribed only while the fragment is shown, and maintenance is checked
        // only after the global maintenance object has been initialised.
        if (isVisible) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        }
        if (!isMaintenanceInit) {
            if (Constants.CURRENT_MAINTENANCE_OBJ.isInit)
                isShowMaintenance()
        }
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onTimerCallback() {
        // If the fragment is hidden or the list is empty, the method returns early and the
        // isRefresh flags stay set for a later tick.
        if (!isVisible || mAdapter.data.isEmpty()) return
        // The counter is raised before the check, so index - 1 is the zero-based row. For example,
        // if the items at 0 and 2 are flagged, rows 0 and 2 get a partial "VFX" update. This
        // relies on mAdapter holding the same list in the same order.
        var index = 0
        for (item in VFXSdkUtils.stShareFollowStrategyList) {
            index++
            if (item.isRefresh) {
                mAdapter.notifyItemChanged(index - 1, "VFX")
                // Clearing the flag makes each change redraw only once.
                item.isRefresh = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Because the subscription is sticky, the last sticky String posted before registration is
     * delivered right away. MAIN mode lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "refresh_st_follow_order" -> { // 正在跟单的数据
                mViewBind.srl.finishRefresh()
                val strategyList = VFXSdkUtils.stShareFollowStrategyList
                // Both null and empty clear the adapter, so its discover-strategies empty view is
                // shown.
                if (strategyList.isNullOrEmpty()) {
                    mAdapter.setList(null)
                } else {
                    mAdapter.setList(VFXSdkUtils.stShareFollowStrategyList)
                }
            }
            "refresh_order_data" -> { // 审核中，审核通过刷新
                // Only the history tabs re-fetch, and they use the current tab's model value.
                if (mTypeModel == TabModel.PENDING_REVIEW || mTypeModel == TabModel.REJECTED) {
                    mViewModel.stAccountListFollowerHistory(mTypeModel.model)
                }
            }
            "network_check_maintenance" -> { // 监听全局维护
                // This event re-evaluates maintenance at any time, even after isMaintenanceInit
                // has been set.
                isShowMaintenance()
            }
        }
    }

}
