/*
 * View model for the user's strategy screen. Each public call builds its request from the cached
 * ST user id and gets an Rx Flowable from the repository. It adds applyLoading(false) and passes
 * the result to bindTLiveData, which fills the matching LiveData field. Publish and create both
 * write to publishStrategyLiveData, so observers of that field get the results of both calls.
 */
package cn.com.velsatro.signals.stSignal.center.vm

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.StProfileStrategiesData
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.data.trade.StrategyTopData

import com.blankj.utilcode.util.GsonUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StStrategiesModel : BaseVM() {
    private val repository: StStrategiesRepository by lazy {
        StStrategiesRepository()
    }

    /**
     * Read once on first use and then cached for the life of this view model, so a later account
     * change is not picked up here. A null id becomes an empty string.
     */
    private val stUserId by lazy {
        DbManager.getInstance().stAccountInfo.stUserId ?: ""
    }

    val strategyListLiveData = MutableLiveData<StProfileStrategiesData>()
    val publishStrategyLiveData = MutableLiveData<StrategyTopData>()
    val delistStrategyLiveData = MutableLiveData<BaseBean>()

    /**
     * ST Profile Strategy List
     */
    fun stProfileStrategyList() {
        bindTLiveData(
            flowable = repository.stStrategyList(stUserId)
                .compose(applyLoading(false)),
            mutableLiveData = strategyListLiveData
        )
    }

    /**
     * Publish Strategy
     */
    fun stPublishStrategy(strategyId: String?) {
        bindTLiveData(
            flowable = repository.stPublishStrategy(stUserId, strategyId)
                .compose(applyLoading(false)),
            mutableLiveData = publishStrategyLiveData
        )
    }

    /**
     * Delist Strategy
     */
    fun stDelistStrategy(strategyId: String?) {
        // Delisting sends both ids as a JSON object body built from this map, while publish passes
        // them to the repository as separate arguments.
        val param = HashMap<String, String?>()
        param["stUserId"] = stUserId
        param["strategyId"] = strategyId

        val body = GsonUtils.toJson(param).toRequestBody("application/json".toMediaTypeOrNull())

        bindTLiveData(
            flowable = repository.stDelistStrategy(body)
                .compose(applyLoading(false)),
            mutableLiveData = delistStrategyLiveData
        )
    }

    /**
     * Create Strategy
     */
    fun createStrategy(bean: StrategyBean?) {
        // The logged-in account id is written into the caller's own bean before sending. When bean
        // is null nothing is set, and the null goes on to the repository.
        bean?.loginAccountId = DbManager.getInstance().stAccountInfo.accountId
        bindTLiveData(
            flowable = repository.createStrategy(bean)
                .compose(applyLoading(false)),
            mutableLiveData = publishStrategyLiveData
        )
    }

}
