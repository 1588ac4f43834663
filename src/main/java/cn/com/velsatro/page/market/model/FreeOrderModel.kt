/*
 * Gives a lazily created shared instance through which the stock list is fetched and a stock is
 * closed. Each method passes a parameter map to the general HTTP service via HttpUtils.loadData
 * and returns the observer's disposable, so callers keep both the result handling and the
 * cancellation handle.
 */
package cn.com.velsatro.page.market.model

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.StockListData
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.HashMap

class FreeOrderModel {

    companion object {
        private var instance: FreeOrderModel? = null
        @JvmStatic
        fun getInstance(): FreeOrderModel =
            instance ?: synchronized(FreeOrderModel::class.java) {
                instance ?: FreeOrderModel().also { instance = it }
            }
    }

    /**
     * desc: 获取列表
     */
    fun performGetStockListData(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<StockListData>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getStockListDetail(map),
            baseObserver
        )
        // Returns whatever disposable the observer holds once loadData has been called; the caller
        // owns disposing it.
        return baseObserver.disposable
    }

    /**
     * desc: 关闭订单
     */
    fun performCloseStock(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<BaseBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().closeStock(map),
            baseObserver
        )
        // Same contract as the list request: results reach the caller's observer, and the returned
        // handle is the observer's disposable.
        return baseObserver.disposable
    }
}
