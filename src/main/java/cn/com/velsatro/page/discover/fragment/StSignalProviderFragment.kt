/*
 * Shows a screen of signal providers that can be narrowed by four filter groups (time period,
 * return, risk band, win rate) and by four preset combinations of them. Tapping a preset or a
 * filter option changes currentFilterCriteria, which holds one selected option index per group.
 * The filter adapter is then told about the selection, and its refresh callback sends a request
 * built from those indices. The view model's LiveData result fills the list adapter and ends the
 * pull-to-refresh or load-more state. No request goes out until the fragment first becomes
 * visible, or until updateFilterCriteria is called with isPassedIn set to true, since either one
 * clears isInit.
 */
package cn.com.velsatro.page.discover.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterDataBean
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterType.HighWinRateFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterType.HighestAnnualReturnFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterType.LowRiskStableReturnFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterType.StarOfTheMonthFilterTYpe
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.FilterDataBean
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterBean
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterType.ReturnFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterType.RiskBandFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterType.TimePeriodFilterType
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterType.WinningPercentFilterType
import cn.com.velsatro.bean.page.market.SignalDetailData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragmentSignalProviderBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.discover.activity.StSignalProviderSearchActivity
import cn.com.velsatro.page.discover.adapter.StCombinationFilterAdapter
import cn.com.velsatro.page.discover.adapter.StFilterOptionAdapter
import cn.com.velsatro.page.discover.adapter.StSignalProviderDetailAdapter
import cn.com.velsatro.page.discover.model.StSignalProviderViewModel
import cn.com.velsatro.page.market.activity.StSignalDetailActivity
import cn.com.velsatro.view.GridSpacingItemDecoration
import cn.com.velsatro.view.popup.CommonNoActionPopup
import cn.com.velsatro.view.popup.CommonTwoActionsPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StSignalProviderFragment : BaseFragment() {
    /**
     * Inflated from the fragment's own layoutInflater the first time it is used, which is in
     * onCreateView through initUI, so the same root view is returned every time.
     */
    private val binding by lazy { StFragmentSignalProviderBinding.inflate(layoutInflater) }
    private var combinationFilterOptionAdapter: StCombinationFilterAdapter? = null
    private var filterOptionAdapter: StFilterOptionAdapter? = null
    private var signalProviderListAdapter: StSignalProviderDetailAdapter? = null

    /**
     * Scoped to this fragment, so paging state such as pageNum lasts as long as the fragment and
     * not just the view.
     */
    private val viewModel by lazy { ViewModelProvider(this)[StSignalProviderViewModel::class.java] }

    private val commonNoActionDialogPopup by lazy { CommonNoActionPopup(requireContext()) }
    private val changeAccountDialogPopUp by lazy { CommonTwoActionsPopup(context) }

    /**
     * Each entry is a one-key map from a group title to that group's options. The entries are
     * added in slot order (time period, return, risk band, winning), matching the indices of
     * currentFilterCriteria.
     */
    private val filterOptionList = arrayListOf<HashMap<String, ArrayList<FilterDataBean>>>()
    private val combinationFilterOptionList = arrayListOf<CombinationFilterDataBean>()

    /**
     * A mutable copy, so the per-slot writes made by option clicks never change the shared
     * companion lists.
     */
    private var currentFilterCriteria: ArrayList<Int> = ArrayList(DEFAULT_FILTER_CRITERIA) // Init default filter

    /**
     * Stays true until the first visible pass or until updateFilterCriteria is called with
     * isPassedIn set to true; while it is true, onRefreshTraderList sends no request.
     */
    private var isInit = true

    /**
     * Builds the adapters and listeners before the observer is attached, so the observer finds a
     * list adapter already in place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initUI()
        initObserver()
        return binding.root
    }

    /**
     * Matches the registration made in initUI, and is guarded so that a fragment that never
     * registered does not try to unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // Runs only on the first time the fragment becomes visible, applying the default criteria.
        // isInit becomes false before that update, so the adapter refresh fired during it sends
        // the first request.
        if (isInit && isVisibleToUser) {
            isInit = false
            updateFilterCriteria(UnknownFilterType)
        }
    }

    /**
     * Registers with EventBus at most once per instance, even though onCreateView can run again
     * when the view is recreated.
     */
    private fun initUI() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initListener()
        initCombinationOptionList()
        initFilterOptionList()
        initTraderList()
    }

    private fun initObserver() {
        viewModel.signalFilterLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isFailure) { // onError
                // A failed request ends both the refresh and the load-more animations as
                // unsuccessful, and leaves the current list as it is.
                refreshAdapter(false, false)
                return@observe
            }

            val response = result.getOrNull()
            if (response != null) {
                // When pageNum is 1 the list is replaced; any later page is passed as an append.
                updateSignalProviderList(response.data?.signalExtendList, viewModel.pageNum == 1)
                // No-more-data is set only for an empty list. A missing list gives null, which is
                // not equal to 0, so load-more stays enabled.
                refreshAdapter(true, response.data?.signalExtendList?.size == 0)
            }
        }
    }

    private fun initListener() {
        // Route to Signal Search page
        binding.llSearchView.setOnTouchListener { _, event ->
            isRouteToSearch(event)
            // Returning false leaves the touch unconsumed, so the views still handle it normally
            // after routing starts.
            false
        }

        binding.editText.setOnTouchListener { _, event ->
            isRouteToSearch(event)
            false
        }

        binding.ivInformation.setOnClickListener {
            showBottomDialogPopup()
        }

        // Pull-down asks for the first page again, and pull-up asks for the next page, using the
        // same current criteria.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestSignalProviderFilteredList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestSignalProviderFilteredList(true)
            }
        })
    }

    /**
     * On ACTION_DOWN, routes to the Signal Search page,
     * or first to login / the account switch dialog when needed.
     */
    private fun isRouteToSearch(motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Checks run in order: not logged in goes to login, logged in without the second login
            // flag gets the account switch dialog, and only a user with both flags reaches search.
            // Acting only on ACTION_DOWN routes once per gesture.
            if (!DbManager.getInstance().userInfo.isLogin) {
                showSkipActivity(LoginActivity::class.java)
            } else if (!DbManager.getInstance().userInfo.isStLogin) {
                showChangeAccountDialog()
            } else {
                showSkipActivity(StSignalProviderSearchActivity::class.java)
            }
        }
    }

    private fun initCombinationOptionList() {
        // init filter data
        combinationFilterOptionList.clear()
        // List positions 0 to 3 line up with the indices of COMBINATION_FILTER_LIST, which
        // checkCombinationSelection passes to updateSelectedCombination.
        combinationFilterOptionList.add(CombinationFilterDataBean(getString(R.string.high_win_rate), false, HighWinRateFilterType))
        combinationFilterOptionList.add(CombinationFilterDataBean(getString(R.string.highest_annual_return), false, HighestAnnualReturnFilterType))
        combinationFilterOptionList.add(CombinationFilterDataBean(getString(R.string.star_of_the_month), false, StarOfTheMonthFilterTYpe))
        combinationFilterOptionList.add(CombinationFilterDataBean(getString(R.string.low_risk_and_stable_return), false, LowRiskStableReturnFilterType))

        // Init adapter
        combinationFilterOptionAdapter =
            context?.let {
                StCombinationFilterAdapter(it, combinationFilterOptionList, object : StCombinationFilterAdapter.OnClickListener {
                    override fun onClick(filterType: CombinationFilterType) {
                        updateFilterCriteria(filterType)
                    }
                })
            }
        binding.recyclerViewCombinationOption.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerViewCombinationOption.adapter = combinationFilterOptionAdapter
    }

    private fun initFilterOptionList() {
        // 添加數據
        filterOptionList.clear()
        // Options keep the order used by the criteria indices. For example, index 1 is the
        // three-month option, whose amountTo is "3".
        filterOptionList.add(
            hashMapOf(
                getString(R.string.time_period) to arrayListOf(
                    FilterDataBean(getString(R.string.current_month), "1", TimePeriodFilterType),
                    FilterDataBean(getString(R.string.last_x_months, "3"), "3", TimePeriodFilterType),
                    FilterDataBean(getString(R.string.last_x_months, "6"), "6", TimePeriodFilterType),
                    FilterDataBean(getString(R.string.last_x_months, "12"), "12", TimePeriodFilterType)
                )
            )
        )
        // The label and the amountTo sent in the request differ. For example, "10%-50%" is shown,
        // but "10-50" is sent.
        filterOptionList.add(
            hashMapOf(
                getString(R.string.signal_filter_detail_return) to arrayListOf(
                    FilterDataBean(">50%", ">50", ReturnFilterType),
                    FilterDataBean("10%-50%", "10-50", ReturnFilterType),
                    FilterDataBean("0%-10%", "0-10", ReturnFilterType),
                    FilterDataBean(getString(R.string.all), "", ReturnFilterType)
                )
            )
        )
        filterOptionList.add(
            hashMapOf(
                getString(R.string.risk_band) to arrayListOf(
                    FilterDataBean("<=2", "<=2", RiskBandFilterType),
                    FilterDataBean("<=6", "<=6", RiskBandFilterType),
                    FilterDataBean(getString(R.string.all), "", RiskBandFilterType)
                )
            )
        )
        filterOptionList.add(
            hashMapOf(
                getString(R.string.winning) to arrayListOf(
                    FilterDataBean(">70%", ">70", WinningPercentFilterType),
                    FilterDataBean(">50%", ">50", WinningPercentFilterType),
                    FilterDataBean(getString(R.string.all), "", WinningPercentFilterType)
                )
            )
        )

        // Init adapter
        filterOptionAdapter =
            context?.let {
                // Created only while the fragment is attached to a context; otherwise the adapter
                // stays null, and every later ?. call on it does nothing.
                StFilterOptionAdapter(
                    it,
                    filterOptionList,
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    object : StFilterOptionAdapter.OnClickListener {
                        override fun onClick(filterType: SignalProviderFilterType?, position: Int) {
                            // Writes the tapped position into the slot for its group. For example,
                            // tapping the "<=6" risk option stores 1 in slot 2. A null type
                            // changes nothing but still checks the presets, and any other type
                            // returns without checking.
                            when (filterType) {
                                TimePeriodFilterType -> currentFilterCriteria[0] = position
                                ReturnFilterType -> currentFilterCriteria[1] = position
                                RiskBandFilterType -> currentFilterCriteria[2] = position
                                WinningPercentFilterType -> currentFilterCriteria[3] = position
                                null -> {}
                                else -> return
                            }

                            checkCombinationSelection()
                        }

                        override fun onRefreshTraderList() {
                            // No request is made before the first visible init has started. Once
                            // isInit is false, each refresh clears the no-more-data state first so
                            // load-more works again for the new filter.
                            if (!isInit) {
                                binding.refreshLayout.setNoMoreData(false)
                                requestSignalProviderFilteredList(true)
                            }
                        }
                    }
                )
            }

        // Four columns with 10dp spacing, the same pixel size that is passed to the adapter.
        binding.recyclerViewFilterOption.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerViewFilterOption.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext(), 4, resources.getDimensionPixelSize(R.dimen.dp_10),
                false
            )
        )
        binding.recyclerViewFilterOption.adapter = filterOptionAdapter
    }

    private fun initTraderList() {
        // Init adapter
        signalProviderListAdapter =
            context?.let {
                StSignalProviderDetailAdapter(it, object : StSignalProviderDetailAdapter.OnClickListener {
                    // Switches between the empty view and the list, so only one of them is visible
                    // at a time.
                    override fun isShowEmptyList(isShow: Boolean) {
                        if (isShow) {
                            binding.llEmptyView.llMainView.visibility = View.VISIBLE
                            binding.recyclerViewCopyTraderList.visibility = View.GONE
                        } else {
                            binding.llEmptyView.llMainView.visibility = View.GONE
                            binding.recyclerViewCopyTraderList.visibility = View.VISIBLE
                        }
                    }

                    override fun onClick(signalId: String?) {
                        // Uses the same login gating as the search route before it opens the
                        // signal detail page.
                        if (!DbManager.getInstance().userInfo.isLogin) {
                            showSkipActivity(LoginActivity::class.java)
                        } else if (!DbManager.getInstance().userInfo.isStLogin) {
                            showChangeAccountDialog()
                        } else {
                            val intent = Intent(requireActivity(), StSignalDetailActivity::class.java)
                            val bundle = Bundle()
                            // A null signalId becomes the text "null" through toString, and a
                            // missing account id is sent as an empty string.
                            bundle.putSerializable(
                                "ADD_FOLLOW_DATA",
                                SignalDetailData(
                                    signalId = signalId.toString(),
                                    accountNo = DbManager.getInstance().stAccountInfo.accountId ?: "",
                                    accountType = ""
                                )
                            )
                            // Passes index 2 to the detail page along with the signal data.
                            bundle.putInt("intoIndex", 2)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                })
            }

        binding.recyclerViewCopyTraderList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewCopyTraderList.adapter = signalProviderListAdapter
    }

    /**
     * Check the existing combination of filter criteria
     */
    private fun checkCombinationSelection() {
        // Compare filter criteria list
        for (index in COMBINATION_FILTER_LIST.indices) {
            // Kotlin list equality compares the elements one by one, so for example [3, 0, 1, 2]
            // matches the low-risk preset at index 3. No preset equals the default [1, 3, 2, 2],
            // so after the loop the selection is reset to -1.
            if (COMBINATION_FILTER_LIST.getOrNull(index) == currentFilterCriteria) {
                combinationFilterOptionAdapter?.updateSelectedCombination(index)
                return
            }
        }

        // Reset combination filter option
        combinationFilterOptionAdapter?.updateSelectedCombination(-1)
    }

    private fun showBottomDialogPopup() {
        // Skips setting and showing the popup again while it is already open.
        if (!commonNoActionDialogPopup.isShowing) {
            commonNoActionDialogPopup.setCustomDialogMsg(
                title = getString(R.string.risk_band),
                message = getString(R.string.risk_band_desc),
                isLeftAlignment = true
            ) // the input dialog content
            commonNoActionDialogPopup.showAtLocation(binding.ivInformation, Gravity.CENTER, 0, 0)
        }
    }

    private fun showChangeAccountDialog() {
        // Sets the text and listener each time it is called, on the one lazily created popup.
        changeAccountDialogPopUp.setUpDialog(null, getString(R.string.switch_copy_trading_account_desc), getString(R.string.cancel), getString(R.string.confirm), false)

        changeAccountDialogPopUp.setOnClickListener(object : CommonTwoActionsPopup.OnClickListener {
            override fun negativeBtnOnClick() {
                changeAccountDialogPopUp.dismiss()
            }

            // The positive button goes to the account manager.
            override fun positiveBtnOnClick() {
                showSkipActivity(AccountManagerActivity::class.java)
            }
        })

        changeAccountDialogPopUp.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }

    private fun requestSignalProviderFilteredList(isRefresh: Boolean) {
        // flatMap keeps only the one map that holds this title, so indexing reaches that group's
        // option, and a missing slot falls back to 0. With the default [1, 3, 2, 2], this gives
        // timePeriod 3 and the "All" entries of the other three groups. A position past the end of
        // the group throws.
        val timePeriod = filterOptionList.flatMap { it[getString(R.string.time_period)] ?: emptyList() }[currentFilterCriteria.getOrNull(0) ?: 0].amountTo.toInt()
        val returnCriteria = filterOptionList.flatMap { it[getString(R.string.signal_filter_detail_return)] ?: emptyList() }[currentFilterCriteria.getOrNull(1) ?: 0].amountTo
        val riskBand = filterOptionList.flatMap { it[getString(R.string.risk_band)] ?: emptyList() }[currentFilterCriteria.getOrNull(2) ?: 0].amountTo
        val winningPercentage = filterOptionList.flatMap { it[getString(R.string.winning)] ?: emptyList() }[currentFilterCriteria.getOrNull(3) ?: 0].amountTo

        viewModel.requestSignalProviderFilteredList(isRefresh, timePeriod, returnCriteria, riskBand, winningPercentage)
    }

    private fun updateSignalProviderList(dataList: List<SignalProviderFilterBean>?, isRefresh: Boolean) {
        // Passes the selected time-period position along with the rows.
        signalProviderListAdapter?.setDataList(dataList, currentFilterCriteria.getOrNull(0), isRefresh)
    }

    /**
     * Update different filter criteria based on combination filter option
     */
    fun updateFilterCriteria(filterType: CombinationFilterType, isPassedIn: Boolean? = false) {
        // When the filter comes from outside the fragment, clearing isInit stops the first visible
        // pass from replacing it with the defaults. The preset chip is highlighted using the index
        // from filterType.getId().
        if (isPassedIn == true) { // isPassedIn == true 代表外部帶入
            isInit = false
            combinationFilterOptionAdapter?.updateSelectedCombination(filterType.getId())
        }

        // Check and update combination filter option
        currentFilterCriteria =
            ArrayList(
                when (filterType) {
                    HighWinRateFilterType -> HIGH_WIN_RATE_FILTER_CRITERIA
                    HighestAnnualReturnFilterType -> HIGHEST_ANNUAL_RETURN_FILTER_CRITERIA
                    StarOfTheMonthFilterTYpe -> STAR_OF_THE_MONTH_FILTER_CRITERIA
                    LowRiskStableReturnFilterType -> LOW_RISK_AND_STABLE_RETURN_FILTER_CRITERIA
                    else -> DEFAULT_FILTER_CRITERIA
                }
            )
        // Any type that is not a preset, such as UnknownFilterType, falls to the defaults. The new
        // copy is handed to the filter adapter, and the adapter's refresh callback then sends the
        // request.
        filterOptionAdapter?.updateSelectedData(currentFilterCriteria)
    }

    /**
     * Ends both refresh and load-more, so whichever gesture started the request is closed.
     * Load-more ends with no delay.
     */
    fun refreshAdapter(isSuccess: Boolean, isNoMoreData: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
        binding.refreshLayout.finishLoadMore(0, isSuccess, isNoMoreData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(tag: String) {
    }

    companion object {
        // Combination filter types and their corresponding criteria
        private val HIGH_WIN_RATE_FILTER_CRITERIA = listOf<Int>(1, 0, 2, 0)
        /**
         * Each list holds option indices in slot order. For example, the high-win-rate preset [1,
         * 0, 2, 0] means three months, return over 50, any risk band and win rate over 70.
         */
        private val HIGHEST_ANNUAL_RETURN_FILTER_CRITERIA = listOf<Int>(3, 0, 2, 2)
        private val STAR_OF_THE_MONTH_FILTER_CRITERIA = listOf<Int>(0, 0, 2, 2)
        private val LOW_RISK_AND_STABLE_RETURN_FILTER_CRITERIA = listOf<Int>(3, 0, 1, 2)

        // Default filter criteria
        private val DEFAULT_FILTER_CRITERIA = listOf<Int>(1, 3, 2, 2)

        /**
         * The position in this list is the preset index that checkCombinationSelection reports.
         * The first match wins, and the four lists are all different.
         */
        private val COMBINATION_FILTER_LIST =
            listOf(
                HIGH_WIN_RATE_FILTER_CRITERIA, //0
                HIGHEST_ANNUAL_RETURN_FILTER_CRITERIA,//1
                STAR_OF_THE_MONTH_FILTER_CRITERIA,//2
                LOW_RISK_AND_STABLE_RETURN_FILTER_CRITERIA//3
            )
    }
}
