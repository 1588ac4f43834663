/*
 * Implements the order position detail contract by forwarding hedge-close and batch-close request
 * bodies to the trading service. Results go only to the caller's observer, since neither method
 * returns a disposable.
 */
package cn.com.velsatro.page.market.model

import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.page.market.HedgeCloseBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.market.presenter.OrderPositionDetailContract
import okhttp3.RequestBody

class OrderPositionDetailModel : OrderPositionDetailContract.Model {

    /**
     * The body is sent unchanged; the caller builds its JSON and observes the HedgeCloseBean
     * response.
     */
    override fun hedgeClose(body: RequestBody, baseObserver: BaseObserver<HedgeCloseBean>) {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseTrading().hedgeClose(body),
            baseObserver
        )
    }

    /**
     * Same forwarding as hedgeClose, aimed at the batch-close endpoint with a BaseTradeBean
     * response.
     */
    override fun batchClose(body: RequestBody, baseObserver: BaseObserver<BaseTradeBean>) {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseTrading().batchClose(body),
            baseObserver
        )
    }

}
