/*
 * Shows an order history list for the last week, the last month or a range picked in a calendar,
 * fetched through StOrderHistoryViewModel and drawn by StOrderHistoryRecyclerAdapter. Every fetch
 * goes through getOrderHistory, which turns the current state (1 week, 2 month, 3 custom) into
 * from/to stamps and passes them to the view model. Results come back through LiveData observers
 * that switch between the list and the empty view. Fetches start on view creation, button taps,
 * pull-to-refresh, becoming visible, a DateSelectionActivity result and EventBus string tags. A
 * maintenance layout replaces the main view when Constants.CURRENT_MAINTENANCE_OBJ asks for it.
 */
package cn.com.velsatro.page.market.fragment.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.NoticeConstants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ApiLoadingState
import cn.com.velsatro.common.mvpframe.util.ifNullToInt
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.databinding.FragmentHistoryBinding
import cn.com.velsatro.page.market.activity.DateSelectionActivity
import cn.com.velsatro.page.market.adapter.StOrderHistoryRecyclerAdapter
import cn.com.velsatro.page.market.model.StOrderHistoryViewModel
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.CommonUtil

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the shared click listener for the week, month and calendar controls.
 */
class StOrderHistoryFragment : BaseFragment(), View.OnClickListener {

    /**
     * Inflated once per fragment instance on first access, so onCreateView returns this same root
     * every time it is called.
     */
    private val binding: FragmentHistoryBinding by lazy {
        FragmentHistoryBinding.inflate(layoutInflater)
    }

    private var orderItemBean = PositionOrdersData.ObjBean()
    /**
     * Starts empty; the orderHistoryListLiveData observer replaces its data with each result.
     */
    private var historyAdapter = StOrderHistoryRecyclerAdapter(ArrayList())

    /**
     * flagWeek and flagMonth mark which preset is selected, so tapping the preset that is already
     * selected does not fetch again. Both are false after a calendar tap.
     */
    private var flagWeek = true
    private var flagMonth = false
    /**
     * Selected window: 1 is the last 7 days, 2 the last 30 days, 3 the range returned by
     * DateSelectionActivity. Every refresh reuses it, so a custom range is fetched again with the
     * same stored bounds.
     */
    private var state = 1
    /**
     * Stamp strings for the window. In state 3 only onActivityResult sets them, and
     * getOrderHistory leaves them unchanged.
     */
    private var from = ""
    private var to = ""
    /**
     * Set by the first isShowMaintenance call, so that onVisibleToUserChanged runs the maintenance
     * check only once.
     */
    private var isMaintenanceInit = false

    private val viewModel: StOrderHistoryViewModel by lazy {
        ViewModelProvider(this).get(StOrderHistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * EventBus registration and refresh setup come first. The list and the observers are wired
     * before initData starts the first fetch, and click listeners are added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam()
        initView()
        initObserver()
        initData()
        initListener()
    }

    private fun initParam() {
        // The check prevents a second registration when the view is recreated for the same
        // fragment instance, because EventBus throws if an already registered subscriber is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Load-more is turned off, so pulling down to refresh is the only gesture that calls
        // getOrderHistory.
        binding.refreshlayout.setEnableLoadMore(false)
    }

    private fun initView() {
        binding.recyclerHistory.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = historyAdapter
        }
    }

    private fun initObserver() {
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) { loadingState ->
            onLoadingStateChanged(loadingState)
        }
        viewModel.orderHistoryListLiveData.observe(viewLifecycleOwner) { orderHistoryList ->
            binding.apply {
                // An empty result hides the list and shows llEmpty; a non-empty result shows the
                // list again.
                if (orderHistoryList.isEmpty()) {
                    recyclerHistory.visibility = View.GONE
                    llEmpty.visibility = View.VISIBLE
                } else {
                    recyclerHistory.visibility = View.VISIBLE
                    llEmpty.visibility = View.GONE
                }
            }
            // The refresh indicator is closed with a 300 ms delay after every result, whichever
            // path started the fetch.
            binding.refreshlayout.finishRefresh(300)
            historyAdapter.updateData(orderHistoryList)
            // This string event is posted to other subscribers after each list update, including
            // empty ones.
            EventBus.getDefault().post("order_guadan_loading_succeed")
        }
    }

    private fun initData() {
        // Only this first fetch checks isStLogin. Pull-to-refresh and onVisibleToUserChanged call
        // getOrderHistory directly.
        if (DbManager.getInstance().userInfo.isStLogin) {
            getOrderHistory(state, false)
        }
    }

    private fun initListener() {
        binding.llWk.setOnClickListener(this@StOrderHistoryFragment)
        binding.llMo.setOnClickListener(this@StOrderHistoryFragment)
        binding.llCalendar.setOnClickListener(this@StOrderHistoryFragment)
        // Pull-to-refresh reloads the current window without the progress dialog; the refresh
        // indicator shows progress instead.
        binding.refreshlayout.setOnRefreshListener {
            getOrderHistory(state, false)
        }
    }

    private fun convertDataType(item: StShareOrderData) {
        with(orderItemBean) {
            symbol = item.product
            nameCn = item.productCN
            order = item.orderId
            volume = item.volume
            cmd = item.direction.ifNullToInt()
            openPrice = item.openPrice?.toDouble() ?: 0.0
            digits = item.digits
            stopLoss = item.stopLoss ?: 0.0
            takeProfit = item.takeProfit ?: 0.0
            openTime = item.openTime ?: 0
        }
    }

    /*----------------     网络请求    -----------------*/
    private fun onLoadingStateChanged(state: ApiLoadingState) {
        // The dialog is shown only for user-initiated fetches. Background refreshes pass
        // isShowLoading = false and do not show it, but any finished load hides it.
        when (state) {
            ApiLoadingState.LOADING -> if (viewModel.isShowLoading) showNetProgressDialog()
            ApiLoadingState.LOADED, ApiLoadingState.LOAD_ERROR -> hideNetProgressDialog()
            else -> { }
        }
    }

    /**
     * For states 1 and 2 the bounds are computed again from the current time, so each call moves
     * the window forward. For example, state 1 sets from to the stamp of now minus 7 days,
     * formatted as yyyy.MM.dd HH:mm:ss before conversion, and sets to to the stamp of now. For
     * state 3 the stored from and to are used as they are.
     */
    private fun getOrderHistory(state: Int, isShowLoading: Boolean) {
        if (state == 1) {
            from =
                CommonUtil.getdateToStamp(
                    CommonUtil.getTimeReduceDay(
                        CommonUtil.getNowTime(),
                        7,
                        "yyyy.MM.dd HH:mm:ss"
                    )
                )
            to = CommonUtil.getdateToStamp(CommonUtil.getNowTime())
        } else if (state == 2) {
            from =
                CommonUtil.getdateToStamp(
                    CommonUtil.getTimeReduceDay(
                        CommonUtil.getNowTime(),
                        30,
                        "yyyy.MM.dd HH:mm:ss"
                    )
                )
            to = CommonUtil.getdateToStamp(CommonUtil.getNowTime())
        }
        // Both bounds are shifted by the stored season value times 3,600,000, and the upper bound
        // gets another 1,800,000. With season 8, from gains 28,800,000 and to gains 30,600,000.
        val fromTime = from.toLong() + spUtils.getInt("season") * 60 * 60 * 1000
        val toTime = to.toLong() + spUtils.getInt("season") * 60 * 60 * 1000 + 30 * 60 * 1000

        // The flag is stored on the view model before the request, so onLoadingStateChanged can
        // read it when LOADING arrives.
        viewModel.isShowLoading = isShowLoading
        viewModel.getOrderHistory(fromTime.toString(), toTime.toString())
    }

    /**
     * Acts only when maintenance is active and showMaintenance is 1. In that case the main view is
     * hidden, the maintenance layout is shown, and the message line appears only when the message
     * is non-empty. With no maintenance the main view comes back. When maintenance is active but
     * showMaintenance is not 1, nothing changes. isMaintenanceInit is set in every case.
     */
    private fun isShowMaintenance() {
        binding.apply {
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                if (Constants.CURRENT_MAINTENANCE_OBJ.showMaintenance == 1) {
                    llMainView.visibility = View.GONE
                    maintenanceLayout.root.visibility =
                        View.VISIBLE
                    if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage)) {
                        maintenanceLayout.tvMaintPeriod.text =
                            Constants.CURRENT_MAINTENANCE_OBJ.maintenanceMessage
                        maintenanceLayout.tvMaintPeriod.visibility =
                            View.VISIBLE
                    } else {
                        maintenanceLayout.tvMaintPeriod.visibility =
                            View.GONE
                    }
                }
            } else {
                llMainView.visibility = View.VISIBLE
                maintenanceLayout.root.visibility = View.GONE
            }

            isMaintenanceInit = true
        }
    }

    /**
     * A preset branch runs only when the tap is not a fast repeat and the preset is not already
     * selected. It then restyles the controls, updates the flags and state, and fetches with the
     * dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_wk -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_wk) && !flagWeek) {
                    setHistoryTypeBtn(true, false)
                    flagWeek = true
                    flagMonth = false
                    state = 1
                    getOrderHistory(1, true)
                }
            }

            R.id.ll_mo -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_mo) && !flagMonth) {
                    setHistoryTypeBtn(false, true)
                    flagWeek = false
                    flagMonth = true
                    state = 2
                    getOrderHistory(2, true)
                }
            }

            // This branch only opens DateSelectionActivity. state keeps its old value until
            // onActivityResult receives a range. Clearing both flags lets either preset be tapped
            // again afterwards.
            R.id.ll_calendar -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_calendar)) {
                    setHistoryTypeBtn(false, false)
                    showSkipActivityForResult(DateSelectionActivity::class.java, null, NoticeConstants.REQUEST_CALENDAR_SELECT)
                    flagWeek = false
                    flagMonth = false
                }
            }
        }
        // Analytics tracking runs on every click, including those skipped by the checks above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Styles exactly one control as selected. isWk takes priority over isMo, and when both are
     * false the calendar icon is shown as selected. The selected label uses the theme's
     * textColorSecondary through its resolved resourceId, the others a fixed gray. Each background
     * gets the click or the unclick shape to match.
     */
    private fun setHistoryTypeBtn(isWk: Boolean, isMo: Boolean) {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(
            R.attr.textColorSecondary,
            typedValue,
            true
        )

        if (isWk) {

            binding.tvWk.apply {
                setTextColor(requireContext().getColor(typedValue.resourceId))
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_click_shape
                )
            }
            binding.tvMo.apply {
                setTextColor(requireContext().getColor(R.color.gray_aaaaaf))
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_unclick_shape
                )
            }
            binding.ivCalendar.apply {
                setImageResource(R.drawable.ic_calendar_inactive)
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_unclick_shape
                )
            }
        } else if (isMo) {

            binding.tvWk.apply {
                setTextColor(requireContext().getColor(R.color.gray_aaaaaf))
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_unclick_shape
                )
            }
            binding.tvMo.apply {
                setTextColor(requireContext().getColor(typedValue.resourceId))
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_click_shape
                )
            }
            binding.ivCalendar.apply {
                setImageResource(R.drawable.ic_calendar_inactive)
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_unclick_shape
                )
            }
        } else {
            binding.tvWk.apply {
                setTextColor(requireContext().getColor(R.color.gray_aaaaaf))
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_unclick_shape
                )
            }
            binding.tvMo.apply {
                setTextColor(requireContext().getColor(R.color.gray_aaaaaf))
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_unclick_shape
                )
            }
            binding.ivCalendar.apply {
                setImageResource(R.drawable.ic_calendar_active)
                background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.history_wk_click_shape
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no extras is ignored completely, so state and the stored bounds keep their
        // previous values.
        val bundle = data?.extras
        bundle?.let {
            // The request code matches the DateSelectionActivity launch in onClick. Missing extras
            // fall back to "", which would make the later toLong call throw.
            if (requestCode == NoticeConstants.REQUEST_CALENDAR_SELECT) {
                from = it.getString("fromTime", "")
                to = it.getString("toTime", "")
                state = 3
                getOrderHistory(3, true)
            }
        }
    }

    /**
     * The current window is fetched again, without the dialog, each time the fragment becomes
     * visible. The maintenance check here runs once, after CURRENT_MAINTENANCE_OBJ reports isInit;
     * later changes arrive through the network_check_maintenance event, which skips
     * isMaintenanceInit.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            getOrderHistory(state, false)
        }
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit) {
            isShowMaintenance()
        }
    }

    /**
     * Delivered on the main thread because each branch touches views or starts a fetch. The tags
     * are checked independently. The three refresh tags fetch the current window again without a
     * dialog, but only when isStLogin is true. history_DateSelection resets to the week preset and
     * fetches with the dialog whatever the login state. network_check_maintenance applies the
     * maintenance layout again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHistory(tag: String) {
        if ((tag == "refresh_data_goods" || tag == "refresh_order_history" || tag == "getOrderHistory") && DbManager.getInstance().userInfo.isStLogin) {
            getOrderHistory(state, false)
        }

        if (tag == "history_DateSelection") {
            setHistoryTypeBtn(true, false)
            flagWeek = true
            flagMonth = false
            state = 1
            getOrderHistory(1, true)
        }
        if (tag == "network_check_maintenance") {
            isShowMaintenance()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initParam: events stop once the view is gone, and a
        // recreated view can register again.
        EventBus.getDefault().unregister(this)
    }
}
