/*
 * Declares the MVP contract for the position detail screen: a Model sends hedge-close and
 * batch-close requests, the View shows the result of each, and the Presenter turns the selected
 * positions into those requests.
 */
package cn.com.velsatro.page.market.presenter

import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.page.market.HedgeCloseBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.PositionOrdersData
import okhttp3.RequestBody

interface OrderPositionDetailContract {

    /**
     * Model calls return nothing, so the caller keeps the subscription through the observer's
     * onHandleSubscribe.
     */
    interface Model : BaseModel {

        fun hedgeClose(body: RequestBody, baseObserver: BaseObserver<HedgeCloseBean>)

        fun batchClose(body: RequestBody, baseObserver: BaseObserver<BaseTradeBean>)
    }

    interface View : BaseView {
        fun showCloseResult(hedgeCloseBean: HedgeCloseBean)

        fun showBatchCloseSuccessPopup(baseTradeBean: BaseTradeBean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun hedgeClose(order: PositionOrdersData.ObjBean, orderBy: PositionOrdersData.ObjBean)

        abstract fun batchClose(selectItem: List<PositionOrdersData.ObjBean>)
    }

}
