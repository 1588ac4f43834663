/*
 * Supplies the market depth contract's model layer. It declares the close, open and pending-order
 * calls, each taking a request body and a typed observer and returning a Disposable.
 */
package cn.com.velsatro.page.market.model

import cn.com.velsatro.bean.page.market.DealBaseBean
import cn.com.velsatro.bean.page.market.NewOrderBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.page.market.presenter.MarketDepthContract
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

/**
 * desc:市场深度模型类
 */
class MarketDepthModel : MarketDepthContract.Model {

    override fun tradeOrdersClose(
        requestBody: RequestBody,
        baseObserver: BaseObserver<DealBaseBean>
    ): Disposable {
        TODO("Not yet implemented")
    }

    override fun tradeOrdersOpen(
        body: RequestBody,
        baseObserver: BaseObserver<NewOrderBean>
    ): Disposable {
        TODO("Not yet implemented")
    }

    override fun getPendingOrder(
        body: RequestBody,
        baseObserver: BaseObserver<PositionOrdersData>
    ): Disposable {
        TODO("Not yet implemented")
    }
}
