/*
 * Builds the signal-provider filter request from the currently selected filter beans and sort,
 * tracks the page number, and feeds the repository's filterSignal Flowable into
 * signalFilterListLiveData. Callers set the filter beans and overallSort first, then call
 * strategyFilterSignal to load the first page or, with isRefresh false, the next one.
 */
package cn.com.velsatro.page.discover.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.data.trade.StrategyListData
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean

class StSignalProviderViewModel : BaseVM() {

    var dataWinRateBean: StCommunityFilterBean? = null
    var dataReturnBean: StCommunityFilterBean? = null
    var dataTradingBean: StCommunityFilterBean? = null
    var dataRiskBandBean: StCommunityFilterBean? = null
    var dataTimeBean: StCommunityFilterBean? = null
    private val repository by lazy { StSignalSearchRepository() }
    /**
     * Page of the last request; starts at 1 and is changed only by strategyFilterSignal.
     */
    var pageNum = 1
    var overallSort = "1"
    val signalFilterListLiveData by lazy { MutableLiveData<StrategyListData>() }

    fun strategyFilterSignal(isRefresh: Boolean = true) {
        showLoading()
        if (isRefresh) {
            pageNum = 1
        } else {
            // Incremented before the request is built, so after a refresh (page 1) two load-more
            // calls request pages 2 and then 3.
            pageNum++
        }

        val map: HashMap<String, Any?> = HashMap()
        //总排序
        map["overallSort"] = overallSort
        //收益率
        map["returnRate"] = dataReturnBean?.requestData
        //胜率
        map["winRate"] = dataWinRateBean?.requestData
        //月份，默认3
        map["months"] = dataTimeBean?.requestData ?: "3"
        //风险等级
        map["riskBandLevel"] = dataRiskBandBean?.requestData
        //交易品种
        map["tradingCategories"] = dataTradingBean?.requestData
        //页数
        map["pageNum"] = pageNum
        //页尺寸
        map["pageSize"] = "20"

        val flowable = repository.filterSignal(map).compose(applyLoading(true))

        bindTLiveData(
            flowable, signalFilterListLiveData
        )
    }
}
