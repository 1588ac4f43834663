/*
 * Wraps copy-trading service calls that load, submit, read and update strategy copy settings; each
 * returns a Flowable passed through threadToMain from the base repository. The submit and update
 * calls turn a string map into a JSON object with the shared Gson builder, so every value is sent
 * as a JSON string, while strategyCopySettings hands its two strings straight to the service.
 */
package cn.com.velsatro.page.market.viewModel

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.common.http.FlowableService
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.StStrategyCopyLoadData
import cn.com.velsatro.data.trade.StStrategyCopySubmitData
import cn.com.velsatro.data.trade.StringBean
import cn.com.velsatro.util.ServiceGsonUtil

import com.google.gson.JsonObject

import io.reactivex.Flowable

class StStrategyCopyRepository : BaseRepository() {
    /**
     * Resolved from ServiceManager on first use and reused for every later call on this instance.
     */
    private val service: FlowableService by lazy {
        ServiceManager.getInstance().baseStTradingUrlService
    }

    fun strategyCopySubmitLoad(strategyId: String, accountId: String): Flowable<StStrategyCopyLoadData?> {
        // Empty ids are still sent as empty strings, so the body always has exactly the keys
        // strategyId and accountId.
        val params: MutableMap<String, String> = HashMap()
        params["strategyId"] = strategyId
        params["accountId"] = accountId

        val paramsObject = ServiceGsonUtil.buildGson().toJsonTree(params).asJsonObject
        return service.strategyCopySubmitLoad(paramsObject).compose(threadToMain())
    }

    fun strategyCopySubmit(param: HashMap<String, String>): Flowable<StStrategyCopySubmitData?> {
        val paramsObject: JsonObject = ServiceGsonUtil.buildGson().toJsonTree(param).asJsonObject
        return service.strategyCopySubmit(paramsObject).compose(threadToMain())
    }

    fun strategyCopySettings(type: String, portfolioId: String): Flowable<StStrategyCopyLoadData?> {
        return service.strategyCopySettings(type, portfolioId).compose(threadToMain())
    }

    fun strategyCopyUpdate(param: HashMap<String, String>): Flowable<StringBean?> {
        val paramsObject: JsonObject = ServiceGsonUtil.buildGson().toJsonTree(param).asJsonObject
        return service.strategyCopyUpdate(paramsObject).compose(threadToMain())
    }

}
