/*
 * Wraps two remote calls for the discover page's copy-trading tab: the recommended-strategy list
 * and the advert images. They go to two different services, and each Flowable is passed through
 * the base class's threadToMain() transformer.
 */
package cn.com.velsatro.signals.stSignal.center.vm

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.common.http.FlowableService
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.init.HomeEventImgListData
import cn.com.velsatro.page.discover.model.StrategyRecommendAllBean
import io.reactivex.Flowable

class DiscoverCopyTradingRepository : BaseRepository() {

    /**
     * Fetched from ServiceManager on first access and reused for every later call on this
     * instance; only the strategy list uses it.
     */
    private val service: FlowableService by lazy {
        ServiceManager.getInstance().getBaseStTradingUrlService()
    }
    /**
     * A separate base-URL service, also resolved lazily, used only for the advert request.
     */
    private val httpService: FlowableService by lazy {
        ServiceManager.getInstance().getBaseUrlService()
    }

    /**
     * 获取策略推荐-已筛选的精品策略
     */
    fun strategyRecommendListAll(accountId: String): Flowable<StrategyRecommendAllBean> {
        return service.strategyRecommendListAll(accountId).compose(threadToMain())
    }

    /**
     * 获取主页弹窗广告、横幅广告
     */
    fun mainEventImgAdvertInfo(map: HashMap<String, Any>): Flowable<HomeEventImgListData> {
        return httpService.imgAdvertInfo(map).compose(threadToMain())
    }

}
