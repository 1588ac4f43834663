/*
 * Shows the free orders held in the view model's stockObjList in a RecyclerView and recomputes
 * each order's profit on a shared timer. onViewCreated registers for EventBus, wires
 * pull-to-refresh, builds the adapter over that same list, starts a load and then observes the
 * view model's LiveData. While the fragment is visible it is a callback of SDKIntervalUtil, and
 * each tick updates profits from the SDK symbol list and notifies every row with a "vfx" payload.
 * String events from EventBus trigger reloads or the maintenance UI, and each completed fetch or
 * manual close posts the new list size as a DataEvent.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.FragmentFreeOrderBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.adapter.FreeOrderAdapter
import cn.com.velsatro.page.market.viewModel.FreeOrderViewModel
import cn.com.velsatro.util.CalculationFormulaUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.numCurrencyFormat
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreeOrderFragment : BaseFragment(), SDKIntervalCallback {

    /**
     * Created once per fragment instance on first access, and onCreateView just returns its root.
     */
    private val binding: FragmentFreeOrderBinding by lazy { FragmentFreeOrderBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment; the factory gets a weak reference to the context and the host
     * activity's intent, which is null when there is no activity.
     */
    private val viewModel: FreeOrderViewModel.VM by lazy {
        ViewModelProvider(this, FreeOrderViewModel.ViewModelFactory(WeakReference(context), activity?.intent))
            .get(FreeOrderViewModel.VM::class.java)
    }

    private var adapter: FreeOrderAdapter? = null
    /**
     * Set after maintenance state is first applied, so later visibility changes skip it and only
     * the "network_check_maintenance" event re-applies it.
     */
    private var isMaintenanceInit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter from initView must exist before observers call notify on it,
        // and EventBus is registered before the first load.
        initParam()
        initListener()
        initView()
        initData()
        setUpObserver()
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            // Removing first guards against a second registration when visibility is reported as
            // true again.
            SDKIntervalUtil.getInstance().removeCallBack(this)
            SDKIntervalUtil.getInstance().addCallBack(this)
        } else {
            SDKIntervalUtil.getInstance().removeCallBack(this)
        }
        //直接更新维护状态
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit) {
            isShowMaintenance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initParam() {
        // The isRegistered check stops a second registration if the view is created again before
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshFreeStockList(true)
        }
    }

    private fun initView() {
        binding.apply {
            // The adapter holds the view model's list itself, so notify calls show changes the
            // view model makes to stockObjList.
            adapter = FreeOrderAdapter(requireContext(), viewModel.stockObjList, object :
                FreeOrderAdapter.OnClickListener {
                override fun btnCloseOnClicked(position: Int) {
                    viewModel.btnCloseOnClicked(position)
                }
            })
            rvFreeOrder.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvFreeOrder.adapter = adapter
        }
    }

    private fun initData() {
        viewModel.refreshFreeStockList(false)
    }

    private fun setUpObserver() {
        //刷新完成
        viewModel.isFetchDataList.observe(viewLifecycleOwner) {
            // Only a true value triggers a full rebind and the count event; false and null are
            // ignored.
            if (true == it) {
                refreshAdapter(true)
                EventBus.getDefault().post(DataEvent("refresh_free_order_number", viewModel.stockObjList.size))
            }
        }
        //手动平仓
        viewModel.stockClosed.observe(viewLifecycleOwner) {
            if (null != it) {
                // The value is the row position to remove, and the count posted next reads the
                // list size at that moment.
                adapter?.notifyItemRemoved(it)
                EventBus.getDefault().post(DataEvent("refresh_free_order_number", viewModel.stockObjList.size))
            }
        }
        //刷新完成关闭页面加载状态
        viewModel.isRefreshSuccess.observe(viewLifecycleOwner) {
            if (null != it)
                // Ends the pull-to-refresh after 500 ms with the success flag from the view model.
                binding.refreshLayout.finishRefresh(500, it, false)
        }
        //显示加载框
        viewModel.showLoadingView.observe(viewLifecycleOwner) {
            if (true == it)
                showNetProgressDialog()
            else
                hideNetProgressDialog()
        }
        //显示提示
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it))
                showMsgShort(it)
        }
    }

    private fun refreshAdapter(isRefreshAll: Boolean) {
        if (isRefreshAll)
            adapter?.notifyDataSetChanged()
        else {
            // Notifies every row with the "vfx" payload rather than rebinding the whole list,
            // which is the path each timer tick takes.
            for (i in 0 until viewModel.stockObjList.size)
                adapter?.notifyItemChanged(i, "vfx")//局部刷新
        }
    }

    /**
     * 是否显示维护中
     * maintenanceType为NoMaintenanceType时,直接为正常状态;
     * 已维护且showMaintenance为1时,直接显示维护中
     */
    private fun isShowMaintenance() {
        binding.apply {
            // If a maintenance type is set but showMaintenance is not 1, visibility is left
            // unchanged, yet isMaintenanceInit is still set below.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
                    llMainView.visibility = View.GONE
                    maintenanceLayout.root.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage)) {
                        maintenanceLayout.tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                        maintenanceLayout.tvMaintPeriod.visibility = View.VISIBLE
                    } else {
                        maintenanceLayout.tvMaintPeriod.visibility = View.GONE
                    }
                }
            } else {
                llMainView.visibility = View.VISIBLE
                maintenanceLayout.root.visibility = View.GONE
            }
            isMaintenanceInit = true
        }
    }

    //EventBus收到的消息在主线程中处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(tag: String) {
        // Both the reload and account-switch tags reload without the pull-to-refresh flag; any
        // other tag is ignored.
        when (tag) {
            //维护
            "network_check_maintenance" -> isShowMaintenance()
            "refresh_free_order", "switch_account_vfx" -> viewModel.refreshFreeStockList(false)
        }
    }

    /**
     * 定时器
     */
    override fun onTimerCallback() {
        // An empty list hides the RecyclerView and shows the empty view instead.
        if (viewModel.stockObjList.size > 0) {
            binding.apply {
                rvFreeOrder.visibility = View.VISIBLE
                llEmpty.visibility = View.GONE
            }
            //更新品种盈亏数据
            for (stockObj in viewModel.stockObjList) {
                // Takes the first SDK symbol whose nameEn equals the order's symbol.
                val item = VFXSdkUtils.symbolList.firstOrNull { it.nameEn == stockObj.symbol }
                if (null != item) {
                    // Profit comes from the symbol name, order volume and current bid, with "0"
                    // for the two middle arguments; the returned string is parsed to Double.
                    stockObj.profit = CalculationFormulaUtil.getFloatingPL(item.nameEn, stockObj.volume, "0", "0", TypeValueUtils.ifNull(item.bid.toString(), "0"), true).toDouble()
                } else {
                    // With no quote for the symbol, profit is zero formatted in the user's account
                    // currency and then parsed back to Double.
                    stockObj.profit = "0".numCurrencyFormat(DbManager.getInstance().userInfo.accountCurrency).toDouble()
                }
            }
            // Rows are notified only after every profit has been updated.
            refreshAdapter(false)
        } else {
            binding.apply {
                rvFreeOrder.visibility = View.GONE
                llEmpty.visibility = View.VISIBLE
            }
        }
    }
}
