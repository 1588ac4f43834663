/*
 * A list page that runs in one of two modes, "top" or "search", and one of three tabs: strategies,
 * signal providers or symbols. Both values come from the arguments set by newInstance. initData
 * picks one LiveData from the activity-scoped view model for that mode and tab, observes it and
 * installs the matching adapter, while request makes the matching view model call. Search results
 * are paged: the page counters live on the view model, the load-more listener advances them, and
 * the observers replace the list on page 1 and append on later pages. The symbols tab first shows
 * a local filtered symbol list; tapping a symbol loads strategies for it and swaps in the results
 * adapter.
 */
package cn.com.velsatro.page.discover.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.SearchStrategyBean
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.FragmentStSearchItemBinding
import cn.com.velsatro.databinding.HeaderRecyclerSearchSymbolsBinding
import cn.com.velsatro.databinding.StLayoutEmptyDataBinding
import cn.com.velsatro.page.discover.adapter.StSearchSignalAdapter
import cn.com.velsatro.page.discover.adapter.StSearchSymbolAdapter
import cn.com.velsatro.page.discover.adapter.StSearchTopSignalAdapter
import cn.com.velsatro.page.discover.viewmodel.StSignalSearchViewModel
import cn.com.velsatro.page.market.activity.StSignalDetailsActivity
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.page.market.activity.StStrategyOrdersActivity
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.util.ext.setNbOnItemClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StSearchItemFragment : BaseFrag<BaseViewModel, FragmentStSearchItemBinding>() {
    /**
     * Set by initParam from KEY_TAB_TYPE and compared with getString of the tab titles, so it must
     * be exactly one of those strings or no branch in request or initData matches.
     */
    private var tabType: String? = null
    /**
     * Either "top" or "search"; any other value makes request and initData do nothing for this
     * fragment.
     */
    val type: String? by lazy { arguments?.getString(KEY_TYPE) }
    /**
     * Scoped to the host activity, so the search input, searchText and page counters are shared
     * with every sibling fragment that uses this view model.
     */
    private val viewModel: StSignalSearchViewModel by activityViewModels()

    /**
     * Holds symbols filtered locally by filterSymbols, with a header row; changeAdapter turns
     * load-more off whenever this adapter is shown. Each adapter gets its own empty view from
     * createEmptyView, because one view cannot sit under two parents.
     */
    private val symbolsAdapter: StSearchSymbolAdapter by lazy {
        StSearchSymbolAdapter().apply {
            addHeaderView(HeaderRecyclerSearchSymbolsBinding.inflate(layoutInflater).root)
            setEmptyView(createEmptyView())
        }
    }
    /**
     * The constructor flag is true here for strategies and false in topSignalAdapter for signal
     * providers; the rest of the setup is the same.
     */
    private val topStrategiesAdapter: StSearchTopSignalAdapter by lazy {
        StSearchTopSignalAdapter(true).apply {
            setEmptyView(createEmptyView())
        }
    }
    private val topSignalAdapter: StSearchTopSignalAdapter by lazy {
        StSearchTopSignalAdapter(false).apply {
            setEmptyView(createEmptyView())
        }
    }
    /**
     * The three search adapters differ only in their two constructor flags; each is built lazily
     * the first time initListener or initData touches it.
     */
    private val searchStrategiesAdapter: StSearchSignalAdapter by lazy {
        StSearchSignalAdapter(false, true).apply {
            setEmptyView(createEmptyView())
        }
    }
    private val searchSignalAdapter: StSearchSignalAdapter by lazy {
        StSearchSignalAdapter(true, true).apply {
            setEmptyView(createEmptyView())
        }
    }
    private val searchSymbolsAdapter: StSearchSignalAdapter by lazy {
        StSearchSignalAdapter(false, false).apply {
            setEmptyView(createEmptyView())
        }
    }

    /**
     * Top mode shows a fixed list, so load-more is turned off and the card gets a rounded
     * background with 16dp side margins.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.recyclerView.setHasFixedSize(true)
        if (type == "top") {
            mViewBind.root.setEnableLoadMore(false)
            mViewBind.root.setBackgroundResource(R.drawable.draw_shape_cf8f8f8_ccc262633_r8)
            // Posted so that the root is attached and has parent layout params. If those are not
            // MarginLayoutParams, the safe cast gives null and the margins stay unchanged.
            // Reassigning the params makes the new margins take effect.
            mViewBind.root.post {
                val params = mViewBind.root.layoutParams as? ViewGroup.MarginLayoutParams
                params?.marginStart = resources.getDimension(R.dimen.dp_16).toInt()
                params?.marginEnd = resources.getDimension(R.dimen.dp_16).toInt()
                params?.let { mViewBind.root.layoutParams = it }

            }
        }
        // request and initData compare against tabType, so it must be read from the arguments
        // before they run.
        initParam()
        initListener()
    }

    private fun initParam() {
        tabType = arguments?.getString(KEY_TAB_TYPE)
    }

    override fun initListener() {
        super.initListener()
        // Loads strategies for the tapped symbol's nameEn. If the position has no item or the name
        // is null, the lambda returns without making a request.
        symbolsAdapter.setNbOnItemClickListener { _, _, position ->
            viewModel.searchStrategiesBySymbols(symbolsAdapter.getItemOrNull(position)?.nameEn ?: return@setNbOnItemClickListener, true)
        }
        topStrategiesAdapter.setNbOnItemClickListener { _, _, position ->
            topStrategiesAdapter.getItemOrNull(position)?.let {
                jumpStrategies(it.clickedStrategyId)
            }
        }
        topSignalAdapter.setNbOnItemClickListener { _, _, position ->
            topSignalAdapter.getItemOrNull(position)?.let {
                jumpSignal(it.clickedUserId)
                Bundle().apply {
                    putString("Signal_provider_ID", it.clickedUserId)
                }
            }
        }
        // A row tap opens strategy details by signalId whatever the follow state. Only the button
        // handler below routes through the follow-aware jumpStrategies overload.
        searchStrategiesAdapter.setNbOnItemClickListener { _, _, position ->
            searchStrategiesAdapter.getItemOrNull(position)?.let {
                jumpStrategies(it.signalId)
                Bundle().apply {
                    putString("Search_value", viewModel.inputSearchLiveData.value.toString())
                    putString("Result_category", "Strategy")
                    putString("Result", it.signalId)
                }
            }
        }
        searchSignalAdapter.setNbOnItemClickListener { _, _, position ->
            searchSignalAdapter.getItemOrNull(position)?.let {
                jumpSignal(it.stUserId)
                Bundle().apply {
                    putString("Search_value", viewModel.inputSearchLiveData.value.toString())
                    putString("Result_category", "Signal_provider")
                    putString("Result", it.stUserId)
                }
            }
        }
        searchSymbolsAdapter.setNbOnItemClickListener { _, _, position ->
            searchSymbolsAdapter.getItemOrNull(position)?.let {
                jumpStrategies(it.signalId)
                Bundle().apply {
                    putString("Search_value", viewModel.searchText)
                    putString("Result_category", "Symbol")
                    putString("Result", it.signalId)
                }
            }
        }
        // Only taps on tvButton count. The whole bean is passed so the orders screen can be opened
        // for followed or pending strategies.
        searchStrategiesAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvButton) {
                searchStrategiesAdapter.getItemOrNull(position)?.let { jumpStrategies(it) }
            }
        }
        searchSignalAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvButton) {
                searchSignalAdapter.getItemOrNull(position)?.let { jumpSignal(it.stUserId) }
            }
        }
        searchSymbolsAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvButton) {
                searchSymbolsAdapter.getItemOrNull(position)?.let { jumpStrategies(it) }
            }
        }

        // Only the counter for the current search tab is advanced, so it is already the next page
        // when request runs with default flags. Those flags take the non-reset branch, and the
        // observers then append because the page is no longer 1. Example: searchSignalPage goes
        // from 1 to 2, searchSignal(false) runs, and the response is added after the existing
        // rows.
        mViewBind.root.setOnLoadMoreListener {
            if (type == "search" && tabType == getString(R.string.strategies)) {
                viewModel.searchStrategiesPage++
            }
            if (type == "search" && tabType == getString(R.string.signal_providers)) {
                viewModel.searchSignalPage++
            }
            if (type == "search" && tabType == getString(R.string.symbols)) {
                viewModel.searchStrategiesBySymbolsPage++
            }
            request()
        }
        if (type == "top") {
            if (tabType == getString(R.string.strategies)) {
            } else {
            }
        }

    }

    /**
     * pendingApplyApproval is checked before isFollowed, so a strategy with both flags set opens
     * the orders screen as PENDING_REVIEW. With neither flag set, or with null data, it falls
     * through to the details screen.
     */
    private fun jumpStrategies(data: SearchStrategyBean?) {
        if (data?.pendingApplyApproval == true) {
            val bundle = Bundle()
            val dataBean =
                StrategyOrderBaseData().apply {
                    type = EnumStrategyFollowState.PENDING_REVIEW
                    signalStrategyId = data.signalId
                    portfolioId = data.followPortFolioId
                    followRequestId = data.followRequestId
                }
            bundle.putSerializable("data_strategy", dataBean)
            openActivity(StStrategyOrdersActivity::class.java, bundle)
        } else if (data?.isFollowed == true) {
            val bundle = Bundle()
            val dataBean =
                StrategyOrderBaseData().apply {
                    type = EnumStrategyFollowState.OPEN
                    signalStrategyId = data.signalId
                    portfolioId = data.followPortFolioId
                    followRequestId = data.followRequestId
                }
            bundle.putSerializable("data_strategy", dataBean)
            openActivity(StStrategyOrdersActivity::class.java, bundle)
        } else {
            StStrategyDetailsActivity.open(requireContext(), data?.signalId)
            logEvent(data?.signalId)
        }
    }

    /**
     * Always opens details for the id, with no follow-state check.
     */
    private fun jumpStrategies(strategyId: String?) {
        StStrategyDetailsActivity.open(requireContext(), strategyId)
        logEvent(strategyId)
    }

    private fun jumpSignal(stUserId: String?) {
        StSignalDetailsActivity.open(requireContext(), stUserId)
    }

    /**
     * With no flags, top tabs reload and search tabs fetch again with false. isCheckSearch only
     * starts over at page 1 when the current input differs from the key the adapter's data was
     * loaded for. reSearch starts over at page 1 without that check. Example: input "gold" against
     * a searchStrategiesAdapter.searchKey of "gol" resets to page 1 and calls
     * searchStrategies(true); a matching key makes no request. Top tabs ignore both flags. The
     * keyboard is hidden in every case.
     */
    internal fun request(isCheckSearch: Boolean = false, reSearch: Boolean = false) {
        if (type == "top" && tabType == getString(R.string.strategies)) {
            viewModel.topStrategies()
        } else if (type == "top" && tabType == getString(R.string.signal_providers)) {
            viewModel.topSignal()
        } else if (type == "search" && tabType == getString(R.string.strategies)) {
            if (reSearch) {
                viewModel.searchStrategiesPage = 1
                viewModel.searchStrategies(true)
            } else {
                if (isCheckSearch) {
                    // The input is compared in its toString form, which is the same form the
                    // observers store in searchKey, so an unchanged input always compares equal.
                    if (viewModel.inputSearchLiveData.value.toString() != searchStrategiesAdapter.searchKey) {
                        viewModel.searchStrategiesPage = 1
                        viewModel.searchStrategies(true)
                    }
                } else {
                    viewModel.searchStrategies(false)
                }
            }
        } else if (type == "search" && tabType == getString(R.string.signal_providers)) {
            if (reSearch) {
                viewModel.searchSignalPage = 1
                viewModel.searchSignal(true)
            } else {
                if (isCheckSearch) {
                    if (viewModel.inputSearchLiveData.value.toString() != searchSignalAdapter.searchKey) {
                        viewModel.searchSignalPage = 1
                        viewModel.searchSignal(true)
                    }
                } else {
                    viewModel.searchSignal(false)
                }
            }
        } else if (type == "search" && tabType == getString(R.string.symbols)) {
            if (reSearch) {
                viewModel.searchStrategiesBySymbolsPage = 1
                filterSymbols(viewModel.inputSearchLiveData.value.toString())
            } else {
                if (isCheckSearch) {
                    if (viewModel.inputSearchLiveData.value.toString() != symbolsAdapter.searchKey) {
                        viewModel.searchStrategiesBySymbolsPage = 1
                        filterSymbols(viewModel.inputSearchLiveData.value.toString())
                    }
                } else {
                    // With no flags, the symbols tab re-filters when the symbol list is on screen;
                    // otherwise it loads the next page of strategies for viewModel.searchText.
                    if (mViewBind.recyclerView.adapter == symbolsAdapter) {
                        filterSymbols(viewModel.inputSearchLiveData.value.toString())
                    } else {
                        viewModel.searchStrategiesBySymbols(viewModel.searchText, false)
                    }
                }
            }
        }
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Top mode requests data at once. Search mode waits for onResume, whose request(true) only
     * queries when the input differs from the adapter's key. Each observer is tied to
     * viewLifecycleOwner, so it is dropped with the view.
     */
    override fun initData() {
        super.initData()
        if (type == "top") {
            request()
        }
        if (type == "top" && tabType == getString(R.string.strategies)) {
            viewModel.topStrategiesLiveData.observe(viewLifecycleOwner) { data ->
                data?.let {
                    // The server code is compared as the string "200". Any other code only shows
                    // the message, if there is one, and leaves the list unchanged.
                    if (it.code == "200") {
                        topStrategiesAdapter.setNewInstance(it.data.toMutableList())
                    } else {
                        it.msg?.let {
                            showToast(it)
                        }
                    }
                }
            }
            changeAdapter(topStrategiesAdapter)
        } else if (type == "top" && tabType == getString(R.string.signal_providers)) {
            viewModel.topSignalLiveData.observe(viewLifecycleOwner) { data ->
                data?.let {
                    if (it.code == "200") {
                        topSignalAdapter.setNewInstance(it.data.toMutableList())
                    } else {
                        it.msg?.let {
                            showToast(it)
                        }
                    }
                }
            }
            changeAdapter(topSignalAdapter)
        } else if (type == "search" && tabType == getString(R.string.strategies)) {
            viewModel.searchStrategiesLiveData.observe(viewLifecycleOwner) { data ->
                data?.let {
                    if (it.code == "200") {
                        // The key is saved only on success, so a failed search leaves the old key
                        // and the next request(true) tries again.
                        searchStrategiesAdapter.searchKey = viewModel.inputSearchLiveData.value.toString()
                        if (viewModel.searchStrategiesPage == 1) {
                            searchStrategiesAdapter.setNewInstance(it.data.toMutableList())
                        } else {
                            searchStrategiesAdapter.addData(it.data)
                        }
                        // Fewer than 20 items means this was the last page. Example: 7 items marks
                        // no more data; exactly 20 clears any earlier no-more-data state and ends
                        // load-more successfully so it can fire again.
                        if (it.data.size < 20) {
                            mViewBind.root.finishLoadMoreWithNoMoreData()
                        } else {
                            mViewBind.root.resetNoMoreData()
                            mViewBind.root.finishLoadMore(true)
                        }
                    } else {
                        it.msg?.let {
                            showToast(it)
                        }
                        // A failure ends the load-more state after FINISH_REFRESH_OR_MORE_TIME
                        // milliseconds, passing false and true to finishLoadMore.
                        mViewBind.root.finishLoadMore(FINISH_REFRESH_OR_MORE_TIME, false, true)
                    }
                }
            }
            changeAdapter(searchStrategiesAdapter)
        } else if (type == "search" && tabType == getString(R.string.signal_providers)) {
            viewModel.searchSignalLiveData.observe(viewLifecycleOwner) { data ->
                data?.let {
                    if (it.code == "200") {
                        searchSignalAdapter.searchKey = viewModel.inputSearchLiveData.value.toString()
                        if (viewModel.searchSignalPage == 1) {
                            searchSignalAdapter.setNewInstance(it.data.toMutableList())
                        } else {
                            searchSignalAdapter.addData(it.data)
                        }
                        if (it.data.size < 20) {
                            mViewBind.root.finishLoadMoreWithNoMoreData()
                        } else {
                            mViewBind.root.resetNoMoreData()
                            mViewBind.root.finishLoadMore(true)
                        }
                    } else {
                        it.msg?.let {
                            showToast(it)
                        }
                        mViewBind.root.finishLoadMore(FINISH_REFRESH_OR_MORE_TIME, false, true)
                    }
                }
            }
            changeAdapter(searchSignalAdapter)
        } else if (type == "search" && tabType == getString(R.string.symbols)) {
            viewModel.searchStrategiesBySymbolsLiveData.observe(viewLifecycleOwner) { data ->
                changeAdapter(searchSymbolsAdapter)
                data?.let {
                    if (it.code == "200") {
                        // Unlike the other search tabs, no searchKey is stored here.
                        // symbolsAdapter.searchKey, set by filterSymbols, is what request checks
                        // for this tab.
                        if (viewModel.searchStrategiesBySymbolsPage == 1) {
                            searchSymbolsAdapter.setNewInstance(it.data.toMutableList())
                        } else {
                            searchSymbolsAdapter.addData(it.data)
                        }
                        if (it.data.size < 20) {
                            mViewBind.root.finishLoadMoreWithNoMoreData()
                        } else {
                            mViewBind.root.resetNoMoreData()
                            mViewBind.root.finishLoadMore(true)
                        }
                    } else {
                        it.msg?.let {
                            showToast(it)
                        }
                        mViewBind.root.finishLoadMore(FINISH_REFRESH_OR_MORE_TIME, false, true)
                    }
                }
            }
            // The symbols tab opens on the locally filtered list for the current input rather than
            // on a network result.
            filterSymbols(viewModel.inputSearchLiveData.value.toString())
        }
        // Click events are collected only while this fragment is at least RESUMED, and collection
        // stops when it drops below RESUMED.
        lifecycleScope.launch {
            viewModel.clickEventFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(StSearchItemFragmentClickEventCollector(this@StSearchItemFragment))
        }
    }

    override fun createObserver() {
    }

    /**
     * 动态改变适配器同时动态设置加载更多  top和交易品种列表都没有加载更多功能
     * */
    private fun changeAdapter(adapter: BaseQuickAdapter<*, *>) {
        // Setting the same adapter again would make RecyclerView drop and rebind its views, so the
        // adapter is only assigned when it changes.
        if (mViewBind.recyclerView.adapter != adapter)
            mViewBind.recyclerView.adapter = adapter
        // Example: in a search tab with searchSymbolsAdapter shown, load-more is on; with
        // symbolsAdapter shown, or in top mode, it is off.
        mViewBind.root.setEnableLoadMore(mViewBind.recyclerView.adapter != symbolsAdapter && type != "top")
    }

    /**
     * Each time a search tab becomes visible, the shared input is checked against the adapter's
     * key, so an edit made on another tab is picked up here.
     */
    override fun onResume() {
        super.onResume()
        if (type == "search") {
            request(true)
        }
    }

    companion object {
        /**
         * 结束加载更多的时间  毫秒
         * */
        private const val FINISH_REFRESH_OR_MORE_TIME = 500

        /**
         * Argument keys shared by newInstance, the type delegate and initParam.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_TAB_TYPE = "tab_type"

        /**
         * tab_type:策略/交易者/交易品种
         * type:搜索/top
         * */
        fun newInstance(type: String, tabType: String) = StSearchItemFragment().apply {
            // type should be "top" or "search", and tabType must equal one of the getString titles
            // for strategies, signal providers or symbols.
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
                putString(KEY_TAB_TYPE, tabType)
            }
        }
    }

    /**
     * A new view is inflated on each call. If there is no context, the icon and text keep the
     * layout's defaults.
     */
    private fun createEmptyView(): LinearLayout {
        val bind = StLayoutEmptyDataBinding.inflate(layoutInflater)
        context?.let {
            bind.ivIcon.setImageResource(R.drawable.ic_no_data_base)
            bind.tvContent.text = it.getString(R.string.no_records_found)
        }
        return bind.root
    }

    /**
     * Re-filters the whole symbolList on every call with isMatch: enabled symbols whose nameEn or
     * nameCn contains the key, ignoring case, after ifNull. Example: key "au" matches a nameEn of
     * "XAUUSD". The key is stored so that request(true) can tell when the input has changed.
     */
    private fun filterSymbols(key: String) {
        symbolsAdapter.setNewInstance(VFXSdkUtils.symbolList.filter { isMatch(key, it) }.toMutableList())
        symbolsAdapter.searchKey = key
        changeAdapter(symbolsAdapter)
    }

    /**
     * 输入的文字是否符合搜索规则
     * */
    private fun isMatch(key: String, data: ShareGoodsBean.DataBean): Boolean =
        data.enable != 0 && (TypeValueUtils.ifNull(data.nameEn).lowercase().contains(key.lowercase()) || TypeValueUtils.ifNull(data.nameCn).lowercase().contains(key.lowercase()))


    private fun logEvent(strategyId: String?) {
    }

}
