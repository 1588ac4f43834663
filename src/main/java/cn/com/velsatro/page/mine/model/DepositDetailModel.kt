/*
 * Gives one shared instance that forwards fund-detail requests to the HTTP service. Each method
 * passes its parameter map to one service call, hands that stream and the caller's observer to
 * HttpUtils.loadData, and returns the observer's disposable.
 */
package cn.com.velsatro.page.mine.model

import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.models.responsemodels.ResFundManageDetailsModel
import cn.com.velsatro.bean.page.mine.deposit.FundDetailRetryBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable
import java.util.HashMap

class DepositDetailModel {

    companion object {
        private var instance: DepositDetailModel? = null

        @JvmStatic
        fun getInstance(): DepositDetailModel? {
            if (instance == null) {
                synchronized(DepositDetailModel::class.java) {
                    if (instance == null) {
                        instance = DepositDetailModel()
                    }
                }
            }
            return instance
        }
    }

    fun performIntoGoldDetail(
        map: Map<String, Any?>,
        baseObserver: BaseObserver<ResFundManageDetailsModel>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().intoGoldDetails(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    fun performFundDetailRetry(
        map: Map<String, Any?>,
        baseObserver: BaseObserver<BaseTFABean<FundDetailRetryBean>>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().fundDetailRetry(map),
            baseObserver
        )
        return baseObserver.disposable
    }
}
