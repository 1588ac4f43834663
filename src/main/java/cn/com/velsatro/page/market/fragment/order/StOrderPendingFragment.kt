/*
 * Shows the logged-in user's pending orders in a pull-to-refresh list and lets the user open the
 * product, modify an order or cancel it, and covers the screen with a maintenance notice while the
 * market is closed. Setup registers on EventBus, attaches the adapter and the view-model
 * observers, requests the first load and wires the listeners. Tapping or deleting a row copies it
 * into the single shared orderItemBean, and the popup click listeners later read that bean. A
 * successful cancel posts "refresh_order_guadan", which this fragment also receives in
 * onRefreshGuaDan to reload the list.
 */
package cn.com.velsatro.page.market.fragment.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ApiLoadingState
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.databinding.FragmentGuadanBinding
import cn.com.velsatro.page.market.activity.GaiDanActivity
import cn.com.velsatro.page.market.activity.ProductDetailsActivity
import cn.com.velsatro.page.market.adapter.StPendingRecyclerAdapter
import cn.com.velsatro.page.market.model.StOrderPendingViewModel
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.popup.GuaDanDeleteSelectPromptPopup
import cn.com.velsatro.view.popup.OrderGuadanPopup

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StOrderPendingFragment : BaseFragment(){
    private val binding by lazy { FragmentGuadanBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[StOrderPendingViewModel::class.java] }
    /**
     * Starts empty and is refilled by updateData each time the view model publishes a list.
     */
    private val adapter = StPendingRecyclerAdapter(mutableListOf())

    private var orderGuadanPopup: OrderGuadanPopup? = null
    private var deleteShareSuccessPopup: DeleteShareSuccessPopup? = null
    private var guaDanDeleteSelectPromptPopup: GuaDanDeleteSelectPromptPopup? = null

    /**
     * Latest list from the view model, used to map a clicked adapter position back to its row;
     * null until the first load arrives.
     */
    private var mList: List<StShareOrderData>?=null
    /**
     * One mutable bean reused for every selection: convertDataType overwrites its fields in place,
     * and the popups and the modify screen all receive this same object.
     */
    private var orderItemBean = PositionOrdersData.ObjBean()
    /**
     * Set by isShowMaintenance, so the visibility-driven maintenance check runs only until it has
     * run once.
     */
    private var isMaintenanceInit: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // EventBus registration comes first, and the observers are attached before initData
            // requests the first load.
            initParam()
            initView()
            initObserver()
            initData()
            initListener()
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // Waits until the global maintenance object reports isInit; later maintenance changes
        // arrive through the "network_check_maintenance" event instead.
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit){
            isShowMaintenance()
        }
    }

    private fun initParam() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The whole list comes from one request, so only pull-to-refresh is enabled.
        binding.refreshlayout.setEnableLoadMore(false)
    }

    private fun initView() {
        binding.recyclerGuadan.layoutManager = LinearLayoutManager(activity)
        binding.recyclerGuadan.adapter = adapter
    }

    private fun initObserver() {
        //加载状态变化
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) {
            onLoadingStateChanged(it)
        }
        //加载pendingorder 成功
        viewModel.pendingOrderListLiveData.observe(viewLifecycleOwner){
            mList =it
            // An empty list hides the recycler and shows the empty-state layout instead.
            if (it.isEmpty()){
                binding.recyclerGuadan.visibility=View.GONE
                binding.llEmpty.visibility=View.VISIBLE
            }else{
                binding.recyclerGuadan.visibility=View.VISIBLE
                binding.llEmpty.visibility=View.GONE
            }
            // Ends the pull-to-refresh indicator after a 300 ms delay.
            binding.refreshlayout.finishRefresh(300)
            adapter.updateData(it)
            // Tells other subscribers that the pending list finished loading.
            EventBus.getDefault().post("order_guadan_loading_succeed")
        }
        //取消pending单 结果
        viewModel.cancelPendingLiveData.observe(viewLifecycleOwner) {
            // A failed result is dropped without any message to the user.
            it.onFailure {
                return@observe
            }
            it.getOrNull()?.let {
                // Success is judged by the string code "200"; any other code shows the server
                // message as a toast.
                if (it.code == "200") {
                    // This event also reaches onRefreshGuaDan here, which reloads the list when
                    // the user is logged in.
                    EventBus.getDefault().post("refresh_order_guadan")
                    deleteShareSuccessPopup =
                        DeleteShareSuccessPopup(activity, itemClickDetele,getString(R.string.delete_order_success))
                    deleteShareSuccessPopup?.setImageCloseButton(false)
                    deleteShareSuccessPopup?.showAtLocation(binding.llGuadan, Gravity.CENTER, 0, 0)
                    // The success popup closes itself after 1000 ms; the coroutine is tied to the
                    // fragment's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        deleteShareSuccessPopup?.dismiss()
                    }
                } else {
                    ToastUtils.showToast(it.msg)
                }
            }
        }
    }
    private fun initData() {
        val share = DbManager.getInstance().getUserInfo()
        // Without this login flag no request is made and the list stays as it is.
        if (share.isStLogin) {
            viewModel.getPendingOrders()
        }
    }

    private fun initListener() {
        binding.refreshlayout.setOnRefreshListener {
            viewModel.getPendingOrders()
        }
        adapter.setOnItemClickListener(object : StPendingRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // getOrNull ignores a stale position; then nothing is copied and the bean
                    // keeps the row copied last.
                    mList?.getOrNull(position)?.let { convertDataType(it) }
                    orderGuadanPopup = OrderGuadanPopup(activity, itemOrderGuadan, orderItemBean)
                    orderGuadanPopup?.showAtLocation(binding.llGuadan, Gravity.START or Gravity.TOP, 0, 0)
                }
            }

            override fun onDeleteClick(view: View, position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    mList?.getOrNull(position)?.let { convertDataType(it) }
                    guaDanDeleteSelectPromptPopup = GuaDanDeleteSelectPromptPopup(activity, itemClick)
                    guaDanDeleteSelectPromptPopup?.showAtLocation(binding.llGuadan, Gravity.CENTER, 0, 0)
                }
            }

        })
    }

    /**
     * Number of rows the adapter is currently showing, 0 before the first load.
     */
    fun getAdapterItemCount(): Int {
        return adapter.itemCount
    }
    /**
     * Copies one list row into the shared bean; null stop loss, take profit and open price become
     * 0.0 and a null open time becomes 0L.
     */
    private fun convertDataType(item: StShareOrderData) {
        orderItemBean.symbol = item.product
        orderItemBean.nameCn = item.productCN
        orderItemBean.order = item.orderId
        orderItemBean.stOrderIdDisplay=TypeValueUtils.ifNull(item.orderIdDisplay)
        orderItemBean.volume = item.volume
        orderItemBean.cmd = item.direction.toInt()
        orderItemBean.openPrice = item.openPrice?.toDouble()?:0.0
        orderItemBean.digits = item.digits
        orderItemBean.stopLoss = item.stopLoss?:0.0
        orderItemBean.takeProfit = item.takeProfit?:0.0
        orderItemBean.openTime = item.openTime?:0L
    }
    private fun onLoadingStateChanged(state: ApiLoadingState) {
        // Only LOADING shows the progress dialog; LOADED and LOAD_ERROR hide it, and any other
        // state is ignored.
        when(state){
            ApiLoadingState.LOADING->{
                showNetProgressDialog()
            }
            ApiLoadingState.LOADED,ApiLoadingState.LOAD_ERROR -> {
                hideNetProgressDialog()
            }
            else->{}
        }
    }


    /**
     * 删除
     */
    private val itemClick = View.OnClickListener { v ->
        guaDanDeleteSelectPromptPopup?.dismiss()
        // The confirm popup is dismissed before the button is checked, so both buttons close it.
        when (v.id) {
            R.id.tv_Yes -> {
                // The debounce is keyed by the button id, so repeated taps on Yes send at most one
                // cancel request per interval.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_Yes)) {
                    viewModel.cancelPendingOrders(orderItemBean.order)
                }
            }
            R.id.tv_check_btn -> {
                guaDanDeleteSelectPromptPopup?.dismiss()
            }
        }
    }

    private val itemOrderGuadan = View.OnClickListener { v ->
        orderGuadanPopup?.dismiss()
        val bundle = Bundle()
        // The options popup is dismissed first; each branch then acts on the row last copied into
        // orderItemBean.
        when (v.id) {
            R.id.ll_LookMarket -> {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                // The product screen receives the symbol and Chinese name from the selected order.
                intent.putExtra("product_name_en", orderItemBean.symbol)
                intent.putExtra("product_name_cn", orderItemBean.nameCn)
                intent.putExtra("isRankingTade", false)
                startActivity(intent)
            }
            R.id.ll_ModifyOrder -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_ModifyOrder)) {
                    // The cast requires ObjBean to be Serializable, otherwise it throws
                    // ClassCastException; the modify screen receives the shared bean.
                    bundle.putSerializable("orderItemBean", orderItemBean as Serializable)
                    showSkipActivity(GaiDanActivity::class.java, bundle)
                }
            }
            R.id.ll_DeleteGuadan -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_DeleteGuadan)) {
                    // This path cancels at once, without the confirmation prompt used by
                    // onDeleteClick.
                    viewModel.cancelPendingOrders(orderItemBean.order)
                }
            }
        }
    }

    private val itemClickDetele = View.OnClickListener { v ->
        when (v.id) {
            // Only the close image is handled; other views in the success popup do nothing here.
            R.id.img_Delete -> {
                deleteShareSuccessPopup?.dismiss()
            }
        }
    }

    /**
     * 判断是否休市是否显示休市浮层
     */
    private fun isShowMaintenance() {
        with(binding){
            // Three cases: no maintenance shows the main view; maintenance with showMaintenance 1
            // shows the overlay; maintenance with any other showMaintenance value leaves both
            // views as they are.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance==1){
                    llMainView.visibility = View.GONE
                    maintenanceLayout.root.visibility = View.VISIBLE

                    // The period text is shown only when a maintenance message exists; otherwise
                    // its row is hidden.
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
            // Set in every branch, so the check triggered from onVisibleToUserChanged happens once
            // per view.
            isMaintenanceInit = true
        }
    }

    /**
     * Events are plain string tags delivered on the main thread, so the view-model calls and view
     * changes run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGuaDan(tag: String) {
        // Either tag reloads the list, but only for a logged-in user, the same rule as initData.
        if (("refresh_data_goods" == tag || "refresh_order_guadan" == tag)){
            if (DbManager.getInstance().getUserInfo().isStLogin){
                viewModel.getPendingOrders()
            }
        }
        if ("network_check_maintenance" == tag) {
            //休市处理
            isShowMaintenance()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initParam, which runs again each time the view is
        // recreated.
        EventBus.getDefault().unregister(this)
    }
}
