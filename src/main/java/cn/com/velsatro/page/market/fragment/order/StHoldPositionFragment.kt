/*
 * Shows the account's open positions in a pull-to-refresh list, opens a position's detail screen
 * on tap, and closes a position on its delete action. Data requests go out through InitializeSt on
 * resume, on pull-to-refresh, on an account switch and after a successful close. The results come
 * back as EventBus string tags that re-read VFXSdkUtils.stShareManualOrderList and redraw. Closing
 * follows this path: onDeleteClick, then checkFastCloseOrder, then closePosition, then the view
 * model, then the closePositionLiveData observer. netBean's refreshAll and refreshOrderData flags
 * are shared between the lifecycle callbacks, the event handler and updateAdapterData.
 */
package cn.com.velsatro.page.market.fragment.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.MarketBaseBean
import cn.com.velsatro.bean.page.market.PositionNetBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.mvpframe.util.ifNullToInt
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.databinding.FragmentPositionBinding
import cn.com.velsatro.page.market.activity.OrderPositionDetailActivity
import cn.com.velsatro.page.market.adapter.StPositionRecyclerAdapter
import cn.com.velsatro.page.market.model.StHoldPositionViewModel
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.popup.LiquidationPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VFX持仓列表
 */
class StHoldPositionFragment : BaseFragment() {
    /**
     * Holds the clicked position and two flags: refreshOrderData gates
     * "refresh_order_market_fragment" redraws, and refreshAll makes updateAdapterData redraw the
     * whole list.
     */
    private var netBean: PositionNetBean? = null
    private val binding: FragmentPositionBinding by lazy { FragmentPositionBinding.inflate(layoutInflater) }
    private val DEBUGTAG = "DEBUGLOG"
    private val viewModel: StHoldPositionViewModel by lazy { ViewModelProvider(this).get(StHoldPositionViewModel::class.java) }
    private var adapter: StPositionRecyclerAdapter? = null
    private var liquidationPopup: LiquidationPopup? = null
    private var ordersList = listOf<StShareOrderData>()
    private var orderItemBean = PositionOrdersData.ObjBean()
    private var deleteShareSuccessPopup: DeleteShareSuccessPopup? = null
    /**
     * Value written to the "fastCloseOrder" preference once userSetItemSet succeeds;
     * checkFastCloseOrder reads "2" as show the popup, "0" as close at once, and anything else as
     * ask in a dialog.
     */
    private var fastCloseOrderVal = "2" // fastCloseOrder  一键平仓

    //当前操作的订单
    private var mCurrentFocusOrder: StShareOrderData? = null
    /**
     * Set by isShowMaintenance, so onResume applies the maintenance state only once; later changes
     * arrive through the "network_check_maintenance" tag.
     */
    private var isMaintenanceInit = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView builds the adapter from the ordersList set in initParam, and
        // initListener attaches to the adapter and popup that initView creates.
        initParam()
        initView()
        initObserver()
        initData()
        initListener()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initParam() {
        // Registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        ordersList = VFXSdkUtils.stShareManualOrderList
        netBean = PositionNetBean()
    }

    private fun initView() {
        liquidationPopup = LiquidationPopup(context)
        // itemClickDeteleShare dismisses this popup when its img_Delete view is clicked.
        deleteShareSuccessPopup = DeleteShareSuccessPopup(context, itemClickDeteleShare, getString(R.string.close_order_success))
        binding.refreshlayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = StPositionRecyclerAdapter(ordersList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyView(binding.llEmpty)
    }



    private fun initListener() {
        // The spinner is stopped only by the event handler, when "refresh_order_data" or
        // "refresh_order_data_fail" arrives.
        binding.refreshlayout.setOnRefreshListener {
            InitializeSt.initStAccountInfo()
            InitializeSt.initStPositionList()
        }

        adapter?.setOnItemClickListener(object : StPositionRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (ButtonUtils.isFastDoubleClick()) return
                // getOrNull keeps a stale position from throwing; the intent extra is then null.
                netBean?.clickPosition = position
                netBean?.orderSize = ordersList.size
                netBean?.nameEn = ordersList.getOrNull(position)?.product
                var intent = Intent(activity, OrderPositionDetailActivity::class.java)
                intent.putExtra("selectedOrderId", ordersList.getOrNull(position)?.orderId)
                startActivity(intent)
            }

            override fun onDeleteClick(view: View, position: Int) {
                if (ButtonUtils.isFastDoubleClick()) return
                netBean?.clickPosition = position
                // May be null for an out-of-range position, and is passed on to closePosition as
                // is.
                mCurrentFocusOrder = ordersList.getOrNull(position)
                checkFastCloseOrder()
            }
        })

        liquidationPopup?.setOnPopClickLitener(object : LiquidationPopup.OnPopClickLitener {
            override fun onConfirmButtonListener() {
                // The preference itself is written only by the userSetItemSetLiveData observer on
                // success, using fastCloseOrderVal at that moment.
                viewModel.userSetItemSet("0")
                fastCloseOrderVal = "0"
                closePosition()
            }

            override fun onCancelButtonListener() {
                // The "1" choice still needs the dialog button before anything is closed.
                viewModel.userSetItemSet("1")
                fastCloseOrderVal = "1"
                VFXDialog(requireContext()).setMsg(getString(R.string.close_all_order)).setButtonListener {
                    closePosition()
                }.show()
            }

        })

    }

    private fun initObserver() {
        viewModel.closePositionLiveData.observe(viewLifecycleOwner) {
            // Hidden before any early return, so a failed result does not leave the progress
            // dialog showing.
            hideNetProgressDialog()
            if (it.isFailure) return@observe
            val info = it.getOrNull() as BaseBean? ?: return@observe

            // On "200" the account and positions are requested again, the list is fully redrawn,
            // and the success popup shows for one second.
            if (info.code == "200") {
                InitializeSt.initStAccountInfo()
                InitializeSt.initStPositionList()
                netBean?.refreshAll = true
                updateAdapterData()
                showShareSuccessPopup()
                autoDismissSuccessPopup()
            } else {
                ToastUtils.showToast(info.msg)
            }
            // Runs on both the success and the error branch.
            adapter?.notifyDataSetChanged()
        }

        viewModel.userSetItemSetLiveData.observe(viewLifecycleOwner) {
            hideNetProgressDialog()
            if (it.isFailure) return@observe
            val info = it.getOrNull() as MarketBaseBean? ?: return@observe
            // Only "00000000" saves the choice; on any other code a toast is shown and the
            // previous close mode stays in effect.
            if (info.resultCode == "00000000") {
                spUtils.put("fastCloseOrder", fastCloseOrderVal)
            } else {
                ToastUtils.showToast(info.msgInfo)
            }
        }
    }


    private fun showDisclaimerPop() {
        liquidationPopup?.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0)
    }

    /**
     * 检测是否显示一键平仓提示
     */
    private fun checkFastCloseOrder() {
        // For example, after the user confirms in the popup and the save succeeds, "0" is stored,
        // and the next delete closes without any prompt.
        val isFastClose = spUtils.getString("fastCloseOrder")
        if ("2" == isFastClose) {
            showDisclaimerPop()
        } else if ("0" == isFastClose) {
            closePosition()
        } else {
            VFXDialog(requireContext()).setMsg(requireContext().getString(R.string.close_all_order)).setButtonListener {
                closePosition()
            }.show()
        }
    }

    /**
     * 平仓
     */
    private fun closePosition() {
        showNetProgressDialog()
        // The portfolio id comes from the stored account info; a null mCurrentFocusOrder is handed
        // to the view model unchanged.
        viewModel.closePosition(DbManager.getInstance().stAccountInfo.masterPortfolioId, mCurrentFocusOrder)
    }


    @SuppressLint("StringFormatInvalid")
    private fun showShareSuccessPopup() {
        deleteShareSuccessPopup?.setSucceedIconShow(true)
        deleteShareSuccessPopup?.setImageCloseButton(false)
        deleteShareSuccessPopup?.setDescTextShow(false)
        deleteShareSuccessPopup?.setTitleText(getString(R.string.close_order_success))
        deleteShareSuccessPopup?.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0)

    }

    private val itemClickDeteleShare: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.img_Delete -> {
                deleteShareSuccessPopup?.dismiss()
            }
        }
    }


    /**
     * 延迟消失弹窗
     */
    private fun autoDismissSuccessPopup() {
        // Handler() binds to the looper of the calling thread, which here is the main thread from
        // the observer or the event handler; the popup closes after 1000 ms.
        Handler().postDelayed({
            deleteShareSuccessPopup?.dismiss()
        }, 1000)
    }

    /**
     * Copies one order into the shared orderItemBean; a null openPrice or openTime becomes 0, and
     * direction goes through ifNullToInt.
     */
    private fun convertDataType(item: StShareOrderData) {
        orderItemBean.symbol = item.product
        orderItemBean.nameCn = item.productCN
        orderItemBean.order = item.orderId
        orderItemBean.volume = item.volume
        orderItemBean.cmd = item.direction.ifNullToInt()
        orderItemBean.openPrice = item.openPrice?.toDouble() ?: 0.0
        orderItemBean.closePrice = item.closePrice.toDouble()
        orderItemBean.profit = item.profit
        orderItemBean.digits = item.digits
        orderItemBean.stopLoss = item.stopLoss.ifNull()
        orderItemBean.takeProfit = item.takeProfit.ifNull()
        orderItemBean.swap = item.swap.toDouble()
        orderItemBean.commission = item.commission.toDouble()
        orderItemBean.openTime = item.openTime ?: 0L
    }

    @SuppressLint("SetTextI18n")
    private fun isShowMaintenance() {
        val binding = binding
        // No maintenance shows the list; showMaintenance == 1 shows the maintenance layout. Any
        // other combination leaves visibility as it was but still marks the state as initialised.
        if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType) {
            binding.llMainView.visibility = View.VISIBLE
            binding.maintenanceLayout.root.visibility = View.GONE
        } else if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
            binding.llMainView.visibility = View.GONE
            binding.maintenanceLayout.root.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage)) {
                binding.maintenanceLayout.tvMaintPeriod.text = Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                binding.maintenanceLayout.tvMaintPeriod.visibility = View.VISIBLE
            } else {
                binding.maintenanceLayout.tvMaintPeriod.visibility = View.GONE
            }
        }
        isMaintenanceInit = true
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            netBean?.refreshOrderData = true
        } else {
            netBean?.refreshOrderData = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is requested only for an St login.
        if (DbManager.getInstance().userInfo.isStLogin) {
            InitializeSt.initStAccountInfo()
            InitializeSt.initStPositionList()
        }
        // 检查维护状态
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit == true) {
            isShowMaintenance()
        }
        // Set true here and cleared in onPause, so list redraws driven by events happen only while
        // resumed.
        netBean?.refreshOrderData = true
    }

    override fun onPause() {
        super.onPause()
        netBean?.refreshOrderData = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterData() {
        // A full redraw resets refreshAll. Otherwise only items flagged isRefresh get redrawn. For
        // example, with three orders where only index 1 is flagged, notifyItemChanged(1, "vfx")
        // runs once and the flag is cleared, so the next event skips that item.
        if (netBean?.isRefreshAll == true) {
            adapter?.notifyDataSetChanged()
            netBean?.refreshAll = false
        } else {
            for (position in 0 until ordersList.size) {
                val order = ordersList.getOrNull(position)
                if (order != null && order.isRefresh == true) {
                    // The "vfx" payload lets the adapter do a partial rebind of the row.
                    adapter?.notifyItemChanged(position, "vfx")
                    order.isRefresh = false
                }
            }
        }
    }

    /**
     * 订阅接收刷新持仓数据
     *
     * @param tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPosition(tag: String) {
        // Each tag is a plain string posted on EventBus, and this handler runs on the main thread.
        if ("switch_account_vfx" == tag) { // 切换账户
            if (DbManager.getInstance().userInfo.isStLogin) {
                InitializeSt.initStAccountInfo()
                InitializeSt.initStPositionList()
            }
            // After an account switch the list scrolls back to the top.
            binding.recyclerView.scrollToPosition(0)
        } else if ("refresh_order_market_fragment" == tag) {
            // Ignored while paused or hidden, because refreshOrderData is false then.
            if (netBean?.isRefreshOrderData == true) {
                updateAdapterData()
            }
        } else if ("refresh_order_data" == tag) { // 刷新Socket
            LogUtils.d(DEBUGTAG, "REFRESH_ORDER_DATA 接收持倉通知刷新2")
            // Re-reads the shared list and forces a full redraw; finishRefresh(800) ends the
            // pull-to-refresh spinner after a short delay.
            ordersList = VFXSdkUtils.stShareManualOrderList
            netBean?.refreshAll = true
            updateAdapterData()
            binding.refreshlayout.finishRefresh(800)
        } else if ("refresh_order_data_fail" == tag) {
            // Ends the spinner in its failed state without touching the list.
            binding.refreshlayout.finishRefresh(false)
        } else if ("show_pop_partial_warehouse" == tag) {
            showShareSuccessPopup()
            autoDismissSuccessPopup()
        } else if ("network_check_maintenance" == tag) {
            isShowMaintenance()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initData() {

    }
}
