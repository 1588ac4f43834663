/*
 * Holds the state for a search screen that shows top-clicked strategies and signals and runs paged
 * searches for strategies, signals and strategies by symbols. Each load method gets a stream from
 * the repository, wraps it with applyLoading and passes it to bindTLiveData, which publishes into
 * that method's own LiveData. Searches read public page counters, so callers drive paging. Focus,
 * keyboard and input flows feed clearShowFlow.
 */
package cn.com.velsatro.page.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.data.trade.SearchStrategyListData
import cn.com.velsatro.data.trade.StTopListData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine

class StSignalSearchViewModel : BaseVM() {

    var selectTab = 0

    private val repository by lazy {
        StSignalSearchRepository()
    }

    /**
     * With default settings there is no replay or buffer, so events sent while nothing collects
     * are dropped.
     */
    private val _clickEventFlow = MutableSharedFlow<Unit>()
    val inputSearchLiveData by lazy {
        MutableLiveData<CharSequence>()
    }
    val topStrategiesLiveData by lazy {
        MutableLiveData<StTopListData>()
    }
    val topSignalLiveData by lazy {
        MutableLiveData<StTopListData>()
    }
    val searchStrategiesLiveData by lazy {
        MutableLiveData<SearchStrategyListData>()
    }
    val searchSignalLiveData by lazy {
        MutableLiveData<SearchStrategyListData>()
    }
    val searchStrategiesBySymbolsLiveData by lazy {
        MutableLiveData<SearchStrategyListData>()
    }

    val clickEventFlow = _clickEventFlow.asSharedFlow()

    /**
     * None of these replay values, and combine waits for a first value from each, so clearShowFlow
     * emits nothing until all three have emitted.
     */
    val isEditFocusFlow = MutableSharedFlow<Boolean>()
    val isSoftInputShowFlow = MutableSharedFlow<Boolean>()
    val hasInputFlow = MutableSharedFlow<Boolean>()

    // The clear button shows only while the field is focused, the keyboard is up and there is input
    val clearShowFlow = combine(isEditFocusFlow, isSoftInputShowFlow, hasInputFlow) { isEditFocus, isSoftInputShow, hasInput ->
        isEditFocus && isSoftInputShow && hasInput
    }

    /**
     * Counters start at 1, and no method here advances or resets them.
     */
    var searchStrategiesPage = 1
    var searchSignalPage = 1
    var searchStrategiesBySymbolsPage = 1
    var searchText: String = ""

    fun topStrategies() {
        val flowable = repository.strategyGetTopClickStrategies()
                .compose(applyLoading(true))
        bindTLiveData(flowable, topStrategiesLiveData)
    }

    fun topSignal() {
        val flowable = repository.userGetTopClickSignals()
                .compose(applyLoading(true))
        bindTLiveData(flowable, topSignalLiveData)
    }

    fun searchStrategies(showLoading: Boolean = false) {
        // Null when no text has been entered yet; it is passed to the repository unchanged.
        val searchText = inputSearchLiveData.value?.toString()
        val flowable = repository.searchStrategies(searchText, searchStrategiesPage)
                .compose(applyLoading(showLoading))
        bindTLiveData(flowable, searchStrategiesLiveData)
    }

    fun searchSignal(showLoading: Boolean = false) {
        val searchText = inputSearchLiveData.value?.toString()
        val flowable = repository.searchSignal(searchText, searchSignalPage)
                .compose(applyLoading(showLoading))
        bindTLiveData(flowable, searchSignalLiveData)
    }

    fun searchStrategiesBySymbols(searchText: String, showLoading: Boolean = false) {
        // Only this search writes searchText; the other two read the input LiveData instead.
        this.searchText = searchText
        val flowable = repository.searchStrategiesBySymbols(searchText, searchStrategiesBySymbolsPage)
                .compose(applyLoading(showLoading))
        bindTLiveData(flowable, searchStrategiesBySymbolsLiveData)
    }

    /**
     * Suspends because emit waits until every current collector has received the event.
     */
    suspend fun sendClickEvent() {
        _clickEventFlow.emit(Unit)
    }
}
