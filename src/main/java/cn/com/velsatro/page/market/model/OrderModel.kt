/*
 * Provides one shared instance for loading the stock list. It forwards a parameter map, whose
 * values may be null, to the general HTTP service and hands the caller the observer's disposable.
 */
package cn.com.velsatro.page.market.model

import cn.com.velsatro.bean.page.common.StockListData
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.HashMap

class OrderModel {

    companion object {
        private var instance: OrderModel? = null
        @JvmStatic
        fun getInstance(): OrderModel =
            instance ?: synchronized(OrderModel::class.java) {
                instance ?: OrderModel().also { instance = it }
            }
    }

    /**
     * desc: 获取列表
     */
    fun performGetStockListData(
        map: Map<String, Any?>,
        baseObserver: BaseObserver<StockListData>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getStockListDetail(map),
            baseObserver
        )
        // The caller receives responses through its own observer and is responsible for disposing
        // the returned handle.
        return baseObserver.disposable
    }
}
