/*
 * Wraps the trading service's strategy and signal endpoints (filter, top lists and searches) plus
 * one account-type call from the base service, each returned as a Flowable composed with
 * threadToMain. The search methods share one LinkedHashMap of request fields: each clears it,
 * fills it and converts it to a JSON object with Gson before the call.
 */
package cn.com.velsatro.page.discover.viewmodel

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.SearchStrategyListData
import cn.com.velsatro.data.trade.StTopListData
import cn.com.velsatro.data.trade.StrategyListData
import cn.com.velsatro.util.ServiceGsonUtil

import com.google.gson.Gson

import io.reactivex.Flowable

class StSignalSearchRepository : BaseRepository() {

    /**
     * Reused by all three search methods; because each clears and refills it before serializing,
     * it holds only the fields of the most recent search.
     */
    private val map: MutableMap<String, String?> = LinkedHashMap()

    /**
     * Serializes the caller's map with the Gson from ServiceGsonUtil.buildGson rather than a plain
     * Gson.
     */
    fun filterSignal(params : HashMap<String,Any?>): Flowable<StrategyListData> {
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .strategyFilterSignal(
                ServiceGsonUtil.buildGson().toJsonTree(params).asJsonObject
            )
            .compose(threadToMain())
    }


    /**
     * 热门策略
     */
    fun strategyGetTopClickStrategies(): Flowable<StTopListData> {
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .strategyGetTopClickStrategies()
            .compose(threadToMain())
    }


    /**
     * 跟单者-推荐跟单
     */
    fun userGetTopClickSignals(): Flowable<StTopListData> {
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .userGetTopClickSignals()
            .compose(threadToMain())
    }


    /**
     * 搜索策略
     */
    fun searchStrategies(
        searchText: String?, pageNum: Int?,
    ): Flowable<SearchStrategyListData> {
        map.clear()
        map["searchText"] = searchText
        map["sortBy"] = "NICKNAME"
        // Stored as text; a null pageNum becomes the string "null".
        map["pageNum"] = pageNum.toString()

        // Only a logged-in user's account id is sent; otherwise accountId is an empty string.
        map["accountId"] = if (DbManager.getInstance().getUserInfo().isStLogin()) {
            DbManager.getInstance().getStAccountInfo().accountId
        } else {
            ""
        }
        map["pageSize"] = "20"
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .signalListSearch(Gson().toJsonTree(map).asJsonObject)
            .compose(threadToMain())
    }

    /**
     * 搜索信号源
     */
    fun searchSignal(
        searchText: String?, pageNum: Int?,
    ): Flowable<SearchStrategyListData> {
        // Same fields as searchStrategies minus accountId, sent to the userSearch endpoint instead
        // of signalListSearch.
        map.clear()
        map["searchText"] = searchText
        map["sortBy"] = "NICKNAME"
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "20"
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .userSearch(Gson().toJsonTree(map).asJsonObject)
            .compose(threadToMain())
    }


    /**
     * 根据品种搜索策略
     */
    fun searchStrategiesBySymbols(
        searchText: String?, pageNum: Int?,
    ): Flowable<SearchStrategyListData> {
        map.clear()
        map["searchText"] = searchText
        // Differs from searchStrategies only in sorting by PRODUCT instead of NICKNAME; both hit
        // signalListSearch.
        map["sortBy"] = "PRODUCT"
        map["pageNum"] = pageNum.toString()

        map["accountId"] = if (DbManager.getInstance().getUserInfo().isStLogin()) {
            DbManager.getInstance().getStAccountInfo().accountId
        } else {
            ""
        }
        map["pageSize"] = "20"
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .signalListSearch(Gson().toJsonTree(map).asJsonObject)
            .compose(threadToMain())
    }


    /**
     * 账户类型
     */
    fun getMt4AccountApplyType(): Flowable<MT4AccountTypeBean> {
        // Only method here that goes through getBaseUrlService rather than the trading service.
        return ServiceManager.getInstance().getBaseUrlService()
            .crmGetMt4AccountApplyType()
            .compose(threadToMain())
    }
}
