/*
 * Feeds the discover copy-trading screen: each method gets one Flowable from the repository and
 * hands it to bindTLiveData with the LiveData the screen observes. The strategy list is wrapped
 * with applyLoading(true); the advert request is not, and takes no error callback.
 */
package cn.com.velsatro.signals.stSignal.center.vm

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.init.HomeEventImgListData
import cn.com.velsatro.page.discover.model.StrategyRecommendAllBean

/**
 * 发现页-跟单
 */
class DiscoverCopyTradingViewModel : BaseVM() {

    private val repository: DiscoverCopyTradingRepository by lazy { DiscoverCopyTradingRepository () }
    var strategyRecommendLiveData = MutableLiveData<StrategyRecommendAllBean> ()
    var advertImgLiveData = MutableLiveData<HomeEventImgListData> ()


    /**
     * 获取策略推荐-精品策略
     */
    fun strategyRecommendListAll(accountId: String, onError: (() -> Unit)? = null) {
        // onError defaults to null, so callers that leave it out pass null through to
        // bindTLiveData.
        bindTLiveData(
            repository.strategyRecommendListAll(accountId).compose(applyLoading(true)),
            strategyRecommendLiveData,
            onError
        )
    }

    /**
     * 获取首页广告、促销活动图片
     */
    fun mainEventImgAdvertInfo() {
        // userId, token and account are read from the stored user info on every call, and each
        // goes through ifNull() before it is put in the map.
        val param = hashMapOf<String, Any> ()
        param["userId"] = DbManager.getInstance().getUserInfo().userId.ifNull()
        param["token"] = DbManager.getInstance().getUserInfo().loginToken.ifNull()
        param["mt4AccountId"] = DbManager.getInstance().getUserInfo().accountCd.ifNull()
        // imgType and fitModel are fixed and sent unchanged with every advert request.
        param["imgType"] = 11
        param["fitModel"] = 0

        bindTLiveData(
            repository.mainEventImgAdvertInfo(param),
            advertImgLiveData
        )
    }

}
