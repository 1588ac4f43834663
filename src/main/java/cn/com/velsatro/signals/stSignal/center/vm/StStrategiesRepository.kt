/*
 * Thin wrappers over the trading service's strategy endpoints. Each method gets the service from
 * ServiceManager, calls one endpoint and applies threadToMain(), then returns the Flowable for the
 * view model to subscribe to. Nullable ids are turned into empty strings before the call.
 */
package cn.com.velsatro.signals.stSignal.center.vm

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.StProfileStrategiesData
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.util.ServiceGsonUtil

import io.reactivex.Flowable

import okhttp3.RequestBody

class StStrategiesRepository : BaseRepository() {

    fun stStrategyList(stUserId: String?): Flowable<StProfileStrategiesData> {
        return ServiceManager.getInstance().baseStTradingUrlService
            .stProfileStrategyList(stUserId.orEmpty())
            .compose(threadToMain())
    }

    fun stPublishStrategy(stUserId: String?, strategyId: String?): Flowable<StrategyTopData> {
        return ServiceManager.getInstance().baseStTradingUrlService
            .strategyPublish(stUserId.orEmpty(), strategyId.orEmpty())
            .compose(threadToMain())
    }

    fun stDelistStrategy(body: RequestBody): Flowable<BaseBean> {
        return ServiceManager.getInstance().baseStTradingUrlService
            .stDelistStrategy(body)
            .compose(threadToMain())
    }

    /**
     * The bean is turned into a Gson JSON tree with the project's Gson setup and sent as an
     * object. For a null bean the tree is JsonNull, and asJsonObject throws.
     */
    fun createStrategy(bean: StrategyBean?): Flowable<StrategyTopData> {
        return ServiceManager.getInstance().baseStTradingUrlService
            .strategyNew(ServiceGsonUtil.buildGson().toJsonTree(bean).asJsonObject)
            .compose(threadToMain())
    }
}
