/*
 * Serves as the network layer for the signal provider condition screen. Each method starts one
 * trading service request through HttpUtils.loadData with the observer the caller supplies, then
 * returns that observer's disposable so the caller can cancel it. Results and errors go only to
 * the caller's observer; this class keeps no state.
 */
package cn.com.velsatro.page.market.model

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.mine.PublicTradeConditionData
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ServiceGsonUtil

import io.reactivex.disposables.Disposable

import cn.com.velsatro.page.market.presenter.StSignalProviderContract

class StProviderToPublicModel : StSignalProviderContract.ConditionModel {
    override fun stSignalUpgrade(stUserId: String, baseObserver: BaseObserver<BaseBean>): Disposable {
        // The map is turned into a JsonObject through the shared Gson builder, which gives a body
        // like {"stUserId": "<id>"}.
        val params = mapOf("stUserId" to stUserId)
        val httpService = RetrofitHelper.getHttpServiceBaseStTrading()
        HttpUtils.loadData(
            httpService.userBecomeSignal(ServiceGsonUtil.buildGson().toJsonTree(params).asJsonObject),
            baseObserver
        )
        // The disposable is read from the observer right after loadData returns.
        return baseObserver.disposable
    }
    
    override fun publicTradeCondition(
        accountId: String,
        baseObserver: BaseObserver<PublicTradeConditionData>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().accountOpenCondition(accountId),
            baseObserver
        )
        return baseObserver.disposable
    }
    
    override fun conditionAccepted(accountId: String, baseObserver: BaseObserver<BaseBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().accountUpdateAuthorityAccepted(accountId),
            baseObserver
        )
        return baseObserver.disposable
    }
}
