/*
 * Shows the open positions of one followed signal strategy in a list and lets the user close a
 * single position. The strategy is looked up by the "signalId" argument in
 * VFXSdkUtils.stShareFollowStrategyList, and its positions list is handed to the adapter. EventBus
 * strings and SDKIntervalUtil timer ticks refresh the list later. A close tap stores the tapped
 * order, then the saved "fastCloseOrder" preference decides whether a choice popup, a confirm
 * dialog or no dialog comes before StHoldPositionViewModel.closePosition. Rows are not redrawn
 * directly when data changes: flags in PositionNetBean and on each order are set, and
 * onTimerCallback acts on them while the fragment is resumed.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.market.PositionNetBean
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.databinding.StFragmentSignalOrdersPositionBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.adapter.StSignalOrdersPositionAdapter
import cn.com.velsatro.page.market.model.StHoldPositionViewModel
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.popup.LiquidationPopup
import cn.com.velsatro.view.popup.StCenterTipsPpw
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StSignalOrdersPositionFragment : BaseFrag<BaseViewModel, StFragmentSignalOrdersPositionBinding>(), SDKIntervalCallback {

    private val mAdapter: StSignalOrdersPositionAdapter by lazy { StSignalOrdersPositionAdapter() }

    /**
     * Read from the arguments in initData, and it stays empty when the argument is absent.
     */
    private var signalId = ""

    /**
     * The matched strategy, whose portfolioId is sent with every close request; it is null until a
     * strategy with the same strategyId is found.
     */
    private var dataBean:StShareStrategyData?=null

    /**
     * onTimerCallback walks this list and uses its indexes as adapter positions, which relies on
     * the adapter showing the orders in the same order.
     */
    private var orderList:CopyOnWriteArrayList<StShareOrderData>? = null

    private var clickPos = -1

    /**
     * Order from the last tapped close button; closePosition sends it, so it must be set before
     * any dialog path reaches the request.
     */
    private var mCurrentFocusOrder: StShareOrderData? = null

    private val viewModel: StHoldPositionViewModel by lazy { ViewModelProvider(this)[StHoldPositionViewModel::class.java] }

    /**
     * Lazy, so it is only built when the choice popup is first needed, at a time when
     * requireContext() is valid.
     */
    private val liquidationPopup: LiquidationPopup by lazy { LiquidationPopup(requireContext()) }

    /**
     * Shared refresh flags: refreshOrderData limits timer work to the resumed state, refreshAll
     * asks the next tick for a full redraw, and clickPosition records the tapped row.
     */
    private var netBean = PositionNetBean()

    var centerTipsPpw: StCenterTipsPpw? = null

    // 记录当前选择的快速平仓设置   "0" 不显示弹窗；"1" 显示弹窗；"2" 仅首次弹窗
    private var fastCloseOrderVal = "2"

    /**
     * Registration is undone in onDestroy; the isRegistered check stops a second register call if
     * the view is created again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

    }

    override fun initData() {
        super.initData()
        arguments?.let {
            signalId = it.getString("signalId") ?: ""
        }

        // The scan stops at the first strategy whose strategyId equals signalId; if none matches,
        // dataBean and orderList stay null and initRv shows the empty view.
        for ((p,data) in VFXSdkUtils.stShareFollowStrategyList.withIndex()) {
            if (signalId == data.strategyId) {
                dataBean = data
                orderList = data?.positions
                clickPos = p
                break
            }
        }
        initRv()
    }

    override fun createObserver() {
        // 平仓
        viewModel.closePositionLiveData.observe(this) { result ->
            dismissLoading()
            result.onSuccess {
                // Only code "200" counts as closed: account info and the position list reload,
                // history is told to refresh over EventBus, and refreshAll makes the next tick
                // redraw every row.
                if (it.code == "200") {
                    InitializeSt.initStAccountInfo()
                    InitializeSt.initStPositionList()
                    EventBus.getDefault().post("refresh_st_signal_order_history")
                    netBean.refreshAll = true
                    showClosePositionSuccessPpw()
                } else {
                    showToast(it.msg)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        //快速平仓
        viewModel.userSetItemSetLiveData.observe(this) { result ->
            dismissLoading()
            result.onSuccess {
                // The choice is saved only after the server accepts it with "00000000", so a
                // failed request keeps the old behaviour on the next tap; the value stored is
                // whatever fastCloseOrderVal holds when the response arrives.
                if (it.resultCode == "00000000") {
                    VFXSdkUtils.spUtils.put("fastCloseOrder", fastCloseOrderVal)
                } else {
                    showToast(it.msgInfo)
                }
            }
        }
    }

    override fun initListener() {
        // 快速平仓弹窗确认
        liquidationPopup.setOnPopClickLitener(object : LiquidationPopup.OnPopClickLitener {
            // Confirming means close without asking from now on: setting "0" is sent and this
            // close still runs.
            override fun onConfirmButtonListener() {
                viewModel.userSetItemSet("0") // 不显示弹窗
                fastCloseOrderVal = "0"

                closePosition()
            }

            // Cancelling keeps asking: setting "1" is sent, and this close only runs if the user
            // confirms the tip dialog that follows.
            override fun onCancelButtonListener() {
                viewModel.userSetItemSet("1") // 显示弹窗
                fastCloseOrderVal = "1"

                // The dialog is destroyed on dismiss, so a new one is built for each use and its
                // text is set in beforeShow.
                centerTipsPpw = XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {

                        override fun beforeShow(popupView: BasePopupView) {
                            centerTipsPpw?.setContent(getString(R.string.close_all_order))
                        }
                    }).asCustom(StCenterTipsPpw(requireContext()) as BasePopupView) as StCenterTipsPpw
                centerTipsPpw?.confirmListener {
                    closePosition()
                }
                centerTipsPpw?.show()
            }
        })
    }

    private fun initRv() {
        mViewBind.rv.adapter = mAdapter

        // Both null and empty clear the adapter and show the empty layout.
        if (orderList.isNullOrEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(R.layout.st_layout_empty_data)
        } else {
            mAdapter.setList(orderList)
        }

        // 平仓
        mAdapter.addChildClickViewIds(R.id.tv_close)
        mAdapter.setNbOnItemChildClickListener { _, view, position ->
            val mOrderData = mAdapter.data[position]
            when (view.id) {
                R.id.tv_close -> {
                    mCurrentFocusOrder = mOrderData
                    netBean.clickPosition = position
                    checkFastCloseOrder()
                }
            }
        }
    }

    /**
     * Preference values: "2" shows the choice popup, "0" closes at once, and anything else,
     * including "1" or a missing value, asks for confirmation first.
     */
    private fun checkFastCloseOrder() {
        val fastCloseOrder: String? = VFXSdkUtils.spUtils.getString("fastCloseOrder")
        if ("2" == fastCloseOrder) {
            liquidationPopup.showAtLocation(mViewBind.rootView, Gravity.CENTER, 0, 0)
        } else if ("0" == fastCloseOrder) {
            closePosition()
        } else {
            centerTipsPpw = XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {

                    override fun beforeShow(popupView: BasePopupView) {
                        centerTipsPpw?.setContent(getString(R.string.close_all_order))
                    }
                }).asCustom(StCenterTipsPpw(requireContext()) as BasePopupView) as StCenterTipsPpw
            centerTipsPpw?.confirmListener {
                closePosition()
            }
            centerTipsPpw?.show()
        }
    }

    // 思特平仓
    fun closePosition() {
        // The closePositionLiveData observer dismisses the loading view on any result.
        showLoading()
        viewModel.closePosition(dataBean?.portfolioId,mCurrentFocusOrder)
    }

    /**
     * Held so the delete icon's click, handled inside the popup's own listener, can dismiss the
     * popup being shown.
     */
    private var closePositionSuccessPpw: DeleteShareSuccessPopup? = null
    // 平仓成功弹窗
    private fun showClosePositionSuccessPpw() {
        val popup = DeleteShareSuccessPopup(requireContext(), {
            if (it.id == R.id.img_Delete) {
                closePositionSuccessPpw?.dismiss()
            }
        }, getString(R.string.close_order_success))
        closePositionSuccessPpw = popup

        // Popup 居中显示
        popup.apply {
            setSucceedIconShow(true)
            setImageCloseButton(false)
            setDescTextShow(false)
            showAtLocation(mViewBind.rootView, Gravity.CENTER, 0, 0)
        }
        // The popup is also handed to a coroutine block on the main dispatcher; lifecycleScope
        // cancels it when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = StSignalOrdersPositionFragmentDelayedPopupDismissal(popup))
    }

    override fun onResume() {
        super.onResume()
        SDKIntervalUtil.getInstance().addCallBack(this)

        // Account and positions reload on every resume, but only when isStLogin is set.
        if (DbManager.getInstance().getUserInfo().isStLogin){
            InitializeSt.initStAccountInfo()
            InitializeSt.initStPositionList()
        }

        // Re-enables timer redraws; onPause turns them off and removes the callback.
        netBean.refreshOrderData = true
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)

        netBean.refreshOrderData = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onTimerCallback() {
        if (netBean.refreshOrderData) {
            // A pending refreshAll wins and causes one full redraw before the flag is cleared.
            // Otherwise only flagged orders get a partial update with payload "VFX" and their flag
            // is cleared; e.g. if orders 0 and 2 are flagged, notifyItemChanged(0,"VFX") and
            // (2,"VFX") run and order 1 is untouched.
            if (netBean.refreshAll) {
                mAdapter.notifyDataSetChanged()
                netBean.refreshAll = false
            } else {
                orderList?.let {
                    for (index in it.withIndex()) {
                        if (index.value.isRefresh) {
                            mAdapter.notifyItemChanged(index.index,"VFX")
                            index.value.isRefresh = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and shows popups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "refresh_st_follow_order" -> {
                // Looks the strategy up again in the shared list and rebinds dataBean, orderList
                // and the adapter to what it now holds; a missing strategy gives null and the
                // empty view.
                netBean.refreshAll = true

                dataBean = VFXSdkUtils.stShareFollowStrategyList.find { it.strategyId == signalId }
                orderList = dataBean?.positions

                if (orderList.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(R.layout.st_layout_empty_data)
                } else {
                    mAdapter.setList(orderList)
                }
            }
            //平仓
            "show_pop_partial_warehouse"->{
                // Shows the same success popup used after a close made from this screen.
                showClosePositionSuccessPpw()
            }
        }
    }

    companion object {
        /**
         * initData reads the id back under the same "signalId" key.
         */
        fun newInstance(signalId: String): StSignalOrdersPositionFragment {
            val fragment = StSignalOrdersPositionFragment()
            val args = Bundle()
            args.putString("signalId", signalId)
            fragment.arguments = args
            return fragment
        }
    }
}
