/*
 * Sends two requests through the shared Retrofit service: one fetches promo tab data from a query
 * map, and the other reports a marketing-notification click from a prepared request body.
 */
package cn.com.velsatro.page.common.model

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.PromoTabBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody
import cn.com.velsatro.page.common.activity.FcmSkipContract

class FcmSkipModel : FcmSkipContract.Model{
    override fun promoTab(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<PromoTabBean>,
    ): Disposable {
        // Results go to the caller's observer. The returned Disposable is read from that observer
        // right after loadData returns, so the caller can cancel the request.
        HttpUtils.loadData(RetrofitHelper.getHttpService().promoTab(map), baseObserver)
        return baseObserver.disposable
    }

    override fun notificationMarketingClickCntUpdate(body: RequestBody,
     baseObserver: BaseObserver<BaseBean>): Disposable {
        // Same pattern as promoTab.
        HttpUtils.loadData(RetrofitHelper.getHttpService().notificationMarketingClickCntUpdate(body), baseObserver)
        return baseObserver.disposable
    }
}
