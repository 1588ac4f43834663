/*
 * Declares the MVP contract for the market depth screen. The View receives dialog, order-removal
 * and list-refresh callbacks. The Model issues open, close and pending-order requests from a
 * prebuilt RequestBody and reports each reply through a BaseObserver. The Presenter is bound to
 * both through BasePresenter and exposes the trading and filtering actions the screen triggers.
 */
package cn.com.velsatro.page.market.presenter

import cn.com.velsatro.bean.page.market.DealBaseBean
import cn.com.velsatro.bean.page.market.NewOrderBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.PositionOrdersData
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class MarketDepthContract {
    interface View : BaseView {
        fun showDealSuccessDialog(msgContent: String)
        fun showHintDataDialog(hintMsg: String)
        fun deletePastOrder()
        fun showFundLackDialog()
        fun refreshAdapter(state: Boolean)
    }

    /**
     * Each request returns the Disposable of its subscription, except the open request, whose
     * returned Disposable is nullable.
     */
    interface Model : BaseModel {
        /**
         * 平仓交易
         */
        fun tradeOrdersClose(requestBody: RequestBody, baseObserver: BaseObserver<DealBaseBean>): Disposable

        /**
         * 开仓交易
         */
        fun tradeOrdersOpen(body: RequestBody, baseObserver: BaseObserver<NewOrderBean>): Disposable?

        //交易挂单列表
        fun getPendingOrder(body: RequestBody, baseObserver: BaseObserver<PositionOrdersData>): Disposable

    }

    abstract class Presenter() : BasePresenter<MarketDepthContract.Model, MarketDepthContract.View>() {

        /**
         * checkDelay defaults to 1 when a caller omits it.
         */
        abstract fun tradeOrdersOpen(tradeType: Int, volume: String, tpPoints: String, slPoints: String, checkDelay: Int = 1)

        abstract fun tradeOrdersClose(checkDelay: Int)

        abstract fun getPendingOrder()

        abstract fun filterOrders()
    }

}
