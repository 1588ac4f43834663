/*
 * Shows a paged list of copy-trading strategies that can be sorted and filtered. Each user action
 * writes its sort or filter values into the shared view model and then asks it for data: picking a
 * sort, confirming the filter popup, pull-to-refresh, load-more, or an outside call to
 * updateFilterCriteria. The view model's LiveData result comes back through initObserver, which
 * feeds the adapter and closes the refresh layout's indicators. The first page is requested only
 * when the fragment first becomes visible, unless a caller has already applied a preset filter.
 * Search, sort and filter all require a logged-in user who is in the copy-trading account state.
 */
package cn.com.velsatro.page.discover.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.common.Enums.StrategySortBy
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.StFragmentSignalProviderBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.discover.activity.StSignalProviderSearchActivity
import cn.com.velsatro.page.discover.adapter.StSignalProviderDetailAdapter
import cn.com.velsatro.page.discover.viewmodel.StSignalProviderViewModel
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.StCommunityFilterPopup
import cn.com.velsatro.view.popup.StSortByStrategyPpw
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class StStrategyFragment: BaseFragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater, so the same view tree is returned by
     * onCreateView and used by every listener.
     */
    private val binding by lazy { StFragmentSignalProviderBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so the filter beans, overallSort and pageNum it holds carry over
     * between calls to strategyFilterSignal.
     */
    private val viewModel by lazy { ViewModelProvider(this)[StSignalProviderViewModel::class.java] }
    private var signalProviderListAdapter: StSignalProviderDetailAdapter? = null
    private var sortByBottomDialog: StSortByStrategyPpw? = null
    /**
     * Every use below goes through ?., so if build yields no popup the filter actions do nothing.
     */
    private val filterPopup by lazy { StCommunityFilterPopup.build(context) }
    /**
     * Stays true until the first load has been requested, either by the first visibility or by
     * updateFilterCriteria with isPassedIn, so that load is not issued twice.
     */
    private var isInit = true
    /**
     * Kept so the account-switch dialog can forward the chosen preset to the account manager
     * screen.
     */
    private var selectedFilterType: StSignalProviderFilterBean.CombinationFilterType = StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType
    /**
     * initUI sets up the listeners and the adapter before initObserver can deliver results to
     * them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initUI()
        initObserver()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only the first change to visible starts a load from the first page; later show and hide
     * changes do not reload.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isInit && isVisibleToUser) {
            viewModel.strategyFilterSignal(true)
            isInit = false
        }
    }

    private fun initUI() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().isRegistered(this)
        }
        sortByBottomDialog = StSortByStrategyPpw.build(context)
        binding.llEmptyView.slNoData.setBackgroundColor(Color.TRANSPARENT)
        initListener()
        initTraderList()
    }

    private fun initObserver() {
        viewModel.signalFilterListLiveData.observe(viewLifecycleOwner) {
            // Any code other than "200" just closes the indicators as failed and leaves the
            // current list as it is.
            if (it.code != "200") {
                refreshAdapter(isSuccess = false, isNoMoreData = false)
                return@observe
            }
            // pageNum == 1 tells the adapter to replace the list instead of appending to it; an
            // empty page marks the end, so a load-more that returns 0 items stops further loading.
            it?.data?.let { dataList ->
                updateSignalProviderList(dataList, viewModel.pageNum == 1)
                refreshAdapter(isSuccess = true, isNoMoreData = dataList.size == 0)
            }
        }
    }
    private fun initListener() {
        binding.apply {
            // Search opens only after the login checks in isStLogin pass.
            llSearchView.setOnClickListener {
                if (isStLogin()) {
                    showSkipActivity(StSignalProviderSearchActivity::class.java)
                }
            }

            // The inline header and its sticky copy open the same sort dialog, so both labels are
            // always updated together.
            tvDropdownSelection.setOnClickListener {
                showSortByBottomDialog()
            }

            tvDropdownSelectionStick.setOnClickListener {
                showSortByBottomDialog()
            }

            ivFilter.setOnClickListener {
                showFilterBottomDialog()
            }

            ivFilterStick.setOnClickListener {
                showFilterBottomDialog()
            }

            // true is passed wherever the list must start over; false is passed only here, to
            // fetch the next page.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.strategyFilterSignal(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.strategyFilterSignal(false)
                }
            })

            // Confirming copies all five selections into the view model, scrolls to the top and
            // reloads from the first page.
            filterPopup?.confirmCallback { dataTimeBean, dataReturnBean, dataRiskBandBean, dataWinRateBean, dataTradingBean ->
                viewModel.dataTimeBean = dataTimeBean
                viewModel.dataReturnBean = dataReturnBean
                viewModel.dataRiskBandBean = dataRiskBandBean
                viewModel.dataWinRateBean = dataWinRateBean
                viewModel.dataTradingBean = dataTradingBean
                binding.recyclerViewCopyTraderList.smoothScrollToPosition(0)
                viewModel.strategyFilterSignal(true)
            }

            // The sort id is stored as a string; a null id falls back to 1 and an unknown id to
            // the return label, and the sticky label copies the result.
            sortByBottomDialog?.setSortByOnClick { sortByType ->
                viewModel.overallSort = sortByType.toString()
                binding.tvDropdownSelection.text = when(StrategySortBy.fromId(sortByType?.toInt() ?: 1)) {
                    StrategySortBy.ReturnStrategySortBy -> {
                        getString(R.string.signal_filter_detail_return)
                    }
                    StrategySortBy.CopiersStrategySortBy -> {
                        getString(R.string.copiers)
                    }
                    StrategySortBy.WinRateStrategySortBy -> {
                        getString(R.string.win_rate)
                    }
                    StrategySortBy.RiskBandStrategySortBy -> {
                        getString(R.string.risk_band)
                    }
                    else -> {
                        getString(R.string.signal_filter_detail_return)
                    }
                }

                binding.tvDropdownSelectionStick.text = binding.tvDropdownSelection.text
                viewModel.strategyFilterSignal(true)
            }

            // The sticky filter bar appears once the scroll reaches the inline filter container's
            // top. For example, with the top at 400 px, scrollY 400 shows it and 399 hides it.
            nsvMain.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val tabLayoutY = clFilterContainer.top
                clFilterContainerStick.visibility = if (scrollY >= tabLayoutY) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The adapter is created only when a context is present; otherwise the recycler is given a
     * null adapter.
     */
    private fun initTraderList() {
        context?.let {
            signalProviderListAdapter = StSignalProviderDetailAdapter(it, object :StSignalProviderDetailAdapter.OnClickListener {
                override fun onClick(strategyId: String?) {
                    StStrategyDetailsActivity.open(requireContext(), strategyId)
                    // The position comes from the adapter's lookup of the strategy id; if that
                    // lookup gives no value, -1 is sent.
                    sensorsTrack(strategyId.ifNull(), signalProviderListAdapter?.getPosition(strategyId) ?: -1, "")
                }

                // The adapter decides when the list is empty; this only swaps the empty view and
                // the recycler.
                override fun isShowEmptyList(isShow: Boolean) {
                    if (isShow) {
                        binding.llEmptyView.slNoData.visibility = View.VISIBLE
                        binding.recyclerViewCopyTraderList.visibility = View.GONE
                    } else {
                        binding.llEmptyView.slNoData.visibility = View.GONE
                        binding.recyclerViewCopyTraderList.visibility = View.VISIBLE
                    }
                }
            })
        }
        binding.recyclerViewCopyTraderList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewCopyTraderList.adapter = signalProviderListAdapter
    }

    private fun showSortByBottomDialog() {
        if (!isStLogin()) {
            return
        }
        sortByBottomDialog?.show()
    }

    /**
     * Login is checked first, so the popup is never filled or shown for a user who fails the gate.
     */
    private fun showFilterBottomDialog() {
        if (!isStLogin()) {
            return
        }
        // Trading options are the group names from shareGoodList, with missing names replaced
        // through ifNull.
        val groupList = VFXSdkUtils.shareGoodList.map {
            it.groupName.ifNull()
        }
        filterPopup?.updateTradingInfo(groupList)
        // The popup is loaded with the view model's current selections, so it shows the filters in
        // effect, including any preset.
        filterPopup?.setData(
            viewModel.dataTimeBean,
            viewModel.dataReturnBean,
            viewModel.dataRiskBandBean,
            viewModel.dataWinRateBean,
            viewModel.dataTradingBean
        )
        filterPopup?.show()
    }

    /**
     * Confirming opens the account manager with a nested DataEvent that carries
     * selectedFilterType, so the chosen preset travels with the switch.
     */
    private fun showChangeAccountDialog() {
        GenericDialog.Builder()
            .setTitle(getString(R.string.please_switch_to_your_copy_trading_to_proceed))
            .setRightButtonText(getString(R.string.confirm))
            .setLeftButtonText(getString(R.string.cancel))
            .setRightClick {
                Bundle().let { bt ->
                    bt.putSerializable("first_data_event", DataEvent("first_data_event", DataEvent("show_discover_with_stretegic", selectedFilterType)))
                    showSkipActivity(AccountManagerActivity::class.java, bt)
                }
            }
            .show(requireContext())
    }

    private fun updateSignalProviderList(dataList: List<StrategyBean>?, isRefresh: Boolean?) {
        signalProviderListAdapter?.setDataList(dataList, isRefresh)
    }

    /**
     * A user who is not logged in is sent to the login screen, and a logged-in user without
     * isStLogin gets the switch dialog; true only when both checks pass.
     */
    private fun isStLogin(): Boolean {
        if (!DbManager.getInstance().userInfo.isLogin) {
            showSkipActivity(LoginActivity::class.java)
            return false
        }

        if (!DbManager.getInstance().userInfo.isStLogin) {
            showChangeAccountDialog()
            return false
        }
        return true
    }

    /**
     * Applies a preset: all five filter beans are cleared first, then the sort, label and preset
     * beans are set by type. An unlisted type keeps the beans cleared and the previous sort.
     * isPassedIn true clears isInit so that the first visibility does not load again.
     */
    fun updateFilterCriteria(filterType: StSignalProviderFilterBean.CombinationFilterType, isPassedIn: Boolean? = false) {
        selectedFilterType = filterType
        if (isPassedIn == true) {
            isInit = false
        }
        viewModel.apply {
            dataTimeBean = null
            dataReturnBean = null
            dataRiskBandBean = null
            dataWinRateBean = null
            dataTradingBean = null
            // The presets differ in time window and thresholds. For example, the low-risk preset
            // uses the last 3 months, return above 50% (value "0.5") and risk band at or below 6.
            // The high-win-rate preset adds win rate above 70% ("0.7").
            when(filterType) {
                StSignalProviderFilterBean.CombinationFilterType.HighestAnnualReturnFilterType -> {
                    binding.tvDropdownSelection.text = getString(R.string.signal_filter_detail_return)
                    overallSort = StrategySortBy.ReturnStrategySortBy.id.toString()
                    dataTimeBean = StCommunityFilterBean(2, getString(R.string.last_x_months, "12"), "12", "1", isSelected = true)
                }
                StSignalProviderFilterBean.CombinationFilterType.LowRiskStableReturnFilterType -> {
                    binding.tvDropdownSelection.text = getString(R.string.signal_filter_detail_return)
                    overallSort = StrategySortBy.ReturnStrategySortBy.id.toString()
                    dataTimeBean = StCommunityFilterBean(2, getString(R.string.last_x_months, "3"), "3", "1", isSelected = true)
                    dataReturnBean = StCommunityFilterBean(2, ">50%", "0.5", "2")
                    dataRiskBandBean = StCommunityFilterBean(2, "<=6", "6", "3")
                }
                StSignalProviderFilterBean.CombinationFilterType.HighWinRateFilterType -> {
                    binding.tvDropdownSelection.text = getString(R.string.win_rate)
                    overallSort = StrategySortBy.WinRateStrategySortBy.id.toString()
                    dataTimeBean = StCommunityFilterBean(2, getString(R.string.last_x_months, "3"), "3", "1", isSelected = true)
                    dataReturnBean = StCommunityFilterBean(2, ">50%", "0.5", "2", isSelected = true)
                    dataWinRateBean = StCommunityFilterBean(2, ">70%", "0.7", "4", isSelected = true)
                }
                StSignalProviderFilterBean.CombinationFilterType.MostCopiersFilterTYpe -> {
                    binding.tvDropdownSelection.text = getString(R.string.copiers)
                    dataTimeBean = StCommunityFilterBean(2, getString(R.string.last_x_months, "3"), "3", "1", isSelected = true)
                    overallSort = StrategySortBy.CopiersStrategySortBy.id.toString()
                }
                else -> {

                }
            }
        }
        // The sticky label and the sort dialog's highlight are synced to the sort just applied
        // before reloading; overallSort must hold a numeric id for toInt.
        binding.tvDropdownSelectionStick.text = binding.tvDropdownSelection.text
        sortByBottomDialog?.updateSelection(viewModel.overallSort.toInt())
        viewModel.strategyFilterSignal(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(tag: String) {

    }

    /**
     * Used for both success and failure. On the first page, the no-more-data state is reset so a
     * new query can page again. Both indicators are closed because either a refresh or a load-more
     * may be running.
     */
    fun refreshAdapter(isSuccess: Boolean, isNoMoreData: Boolean) {
        binding.apply {
            if (viewModel.pageNum == 1) {
                refreshLayout.resetNoMoreData()
            }
            refreshLayout.finishRefresh(isSuccess)
            refreshLayout.finishLoadMore(0, isSuccess, isNoMoreData)
        }
    }

    /**
     * Sends a discover-page click event in which only mkt_id, mkt_rank and target_url carry
     * values; the other fields are sent as empty strings.
     */
    private fun sensorsTrack(
        mktId: String,
        mktPos: Int,
        targetUrl: String
    ) {
        val properties = JSONObject()
        properties.put("belong_tab_name", "")
        properties.put("module_id", "")
        properties.put("module_name", "")
        properties.put("module_rank", "")
        // A strategy missing from the adapter arrives as position -1 and is sent as rank 0.
        properties.put("mkt_id", mktId)
        properties.put("mkt_name", "")
        properties.put("mkt_rank", mktPos + 1) //排名从1开始 而不是0
        properties.put("target_url", targetUrl)
        SensorsDataUtils.track("App_DiscoverPage_Click", properties)
    }

}
