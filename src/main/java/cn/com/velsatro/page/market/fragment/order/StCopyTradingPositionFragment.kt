/*
 * Shows the user's copy-trading positions in a pull-to-refresh list and swaps that list for a
 * maintenance panel when a maintenance notice is active. The list is filled from
 * VFXSdkUtils.stShareFollowOrderList whenever the string event "refresh_st_follow_order" arrives
 * on the EventBus. While resumed and visible, a shared interval timer calls back here and only
 * rows whose entries are flagged for refresh are redrawn. Tapping a row opens the signal detail
 * screen for that row's signal account.
 */
package cn.com.velsatro.page.market.fragment.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.market.SignalDetailData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StFollowOrderData
import cn.com.velsatro.databinding.StFragmentCopyTradingPositionBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.activity.StSignalDetailActivity
import cn.com.velsatro.page.market.adapter.StCopyTradingPositionAdapter
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 跟单交易的持仓
 */
class StCopyTradingPositionFragment :
    BaseFrag<BaseViewModel, StFragmentCopyTradingPositionBinding>(), SDKIntervalCallback {

    companion object {
        fun newInstance(): StCopyTradingPositionFragment {
            return StCopyTradingPositionFragment()
        }
    }

    /**
     * Becomes true after the maintenance check has run once, so onResume does not repeat it. The
     * "network_check_maintenance" event still re-runs the check at any time.
     */
    private var isMaintenanceInit = false

    /**
     * Built on first use, so the same adapter instance backs the list, the click handler and the
     * timer updates.
     */
    private val mAdapter: StCopyTradingPositionAdapter by lazy { StCopyTradingPositionAdapter() }


    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard keeps a second initView from registering twice. Because onEvent is sticky, the
        // last posted string tag is delivered right after registration, so the list can fill
        // without a new post.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        initRv()
    }

    override fun lazyLoadData() {

    }

    override fun initListener() {
        // 下拉刷新
        mViewBind.srl.setOnRefreshListener {
            // The spinner is stopped only in onEvent when "refresh_st_follow_order" arrives, not
            // here.
            InitializeSt.initStFollowerDetailRecords()
        }
    }

    private fun initRv() {
        //列表
        mViewBind.rv.adapter = mAdapter
        mAdapter.setNbOnItemClickListener {_, _, position ->
            val data: StFollowOrderData = mAdapter.data[position]
            val intent = Intent(requireActivity(), StSignalDetailActivity::class.java)
            val bundle = Bundle()
            // With no stored account id, an empty string is sent instead of null.
            val accountId = DbManager.getInstance().getStAccountInfo().accountId ?: ""
            bundle.putSerializable(
                "ADD_FOLLOW_DATA",
                SignalDetailData(data.signalAccountId.toString(), accountId, data.signalFaceStatus)
            )
            // The target screen reads "ADD_FOLLOW_DATA" and "intoIndex" under these exact keys.
            bundle.putInt("intoIndex", 3)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun isShowMaintenance() {
        mViewBind.maintenanceLayout.apply {
            // With a maintenance type set but showMaintenance other than 1, neither view is
            // changed and the current layout stays.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
                    mViewBind.srl.visibility = View.GONE
                    root.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage)) {
                        tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                        tvMaintPeriod.visibility = View.VISIBLE
                    } else {
                        tvMaintPeriod.visibility = View.GONE
                    }
                }
            } else {
                mViewBind.srl.visibility = View.VISIBLE
                root.visibility = View.GONE
            }
        }
        // Set on every path, including the path that changes nothing.
        isMaintenanceInit = true
    }

    override fun onResume() {
        super.onResume()
        // Registers with the timer only when the fragment is visible. onPause removes it, so ticks
        // arrive only between resume and pause.
        if (isVisible) SDKIntervalUtil.getInstance().addCallBack(this)

        // Runs the check only once the shared maintenance object reports it is initialised, and
        // only if this fragment has not already applied it.
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit) isShowMaintenance()
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onTimerCallback() {
        if (isVisible && mAdapter.data.isNotEmpty()) {
            // index counts positions in the shared list and is used as the adapter position. This
            // relies on the adapter holding that same list, as set in onEvent.
            var index = 0
            VFXSdkUtils.stShareFollowOrderList.forEach {
                if (it.isRefresh) {
                    // The "VFX" payload asks for a partial rebind of that row. The flag is then
                    // cleared so later ticks skip it. For example, with entries 0 and 2 flagged,
                    // only rows 0 and 2 are rebound.
                    mAdapter.notifyItemChanged(index, "VFX")
                    it.isRefresh = false
                }
                index++
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering here, not in onPause, keeps sticky list events arriving while the fragment
        // is paused.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(tag: String) {
        when(tag) {
            "refresh_st_follow_order" -> {
                mViewBind.srl.finishRefresh()
                when {
                    // Both null and empty clear the adapter and show the empty layout.
                    VFXSdkUtils.stShareFollowOrderList == null || VFXSdkUtils.stShareFollowOrderList.isEmpty() -> {// 展示空数据
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.st_layout_empty_data)
                    }
                    else -> mAdapter.setList(VFXSdkUtils.stShareFollowOrderList)
                }
            }
            "network_check_maintenance" -> {
                isShowMaintenance()
            }
        }
    }
}
