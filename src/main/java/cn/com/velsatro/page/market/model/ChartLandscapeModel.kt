/*
 * Sends a take-profit/stop-loss change for an open position and reports the outcome through a
 * Boolean LiveData. setTakeProfitOrStopLoss picks the request path from the stored user info: a
 * login flagged isStLogin goes to stTradePositionUpdate, and any other login builds a wrapped
 * trading-server request from the position bean. Both paths hand their subscriptions to the shared
 * CompositeDisposable. Both show the server's message as a toast. Both set notifyLiveData to true
 * or false once the request succeeds, fails or errors.
 */
package cn.com.velsatro.page.market.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.DealBaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.model.VFXMathUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * desc: 图表横屏模型
 */
class ChartLandscapeModel : ViewModel() {

    /**
     * Collects the subscription that each request path hands over in onHandleSubscribe, so every
     * pending request of this model is held in one place.
     */
    private val disposables = CompositeDisposable()

    //liveData, true:修改成功, false:修改失败或发生错误
    var notifyLiveData = MutableLiveData<Boolean>()

    /**
     * desc: 设置止盈止损
     */
    fun setTakeProfitOrStopLoss(
        tpPrice: Double,
        slPrice: Double,
        bean: PositionOrdersData.ObjBean?,
    ) {
        // The login type decides both the endpoint and the body layout. The isStLogin path still
        // gets a null bean, while the other path sends nothing for a null bean.
        if (DbManager.getInstance().userInfo.isStLogin) {
            stTradePositionUpdate(tpPrice, slPrice, bean)
        } else {
            // With a null bean no request is made and notifyLiveData is left unchanged, so an
            // observer waiting for a result gets none.
            if (null != bean) {
                val userInfo = DbManager.getInstance().userInfo
                val dataEntity = JsonObject()
                dataEntity.addProperty("login", userInfo.accountCd)
                dataEntity.addProperty("price", bean.openPrice)// 开仓价格
                dataEntity.addProperty("tp", tpPrice) // 止盈
                dataEntity.addProperty("sl", slPrice)// 止损
                dataEntity.addProperty("order", bean.order)// 订单号
                dataEntity.addProperty("token", userInfo.mt4Token)
                dataEntity.addProperty("cmd", bean.cmd)// 交易方向
                dataEntity.addProperty("symbol", bean.symbol)
                // Converts lots to the integer volume the trading server expects, using a factor
                // of 10000 for MT5 users and 100 otherwise.
                val ration = if (DbManager.getInstance().userInfo.isMt5User) "10000" else "100"
                var volume = VFXMathUtils.mul(bean.volume, ration)
                // 只保留整数部分
                if (volume!!.contains(".")) {
                    volume = volume.split("\\.".toRegex())[0]
                }
                dataEntity.addProperty("volume", volume)
                dataEntity.addProperty("serverId", userInfo.serverId)

                // The request body is a JSON object whose single "data" field holds the inner
                // object as an escaped string, not as a nested object.
                val wrapper = JsonObject()
                wrapper.addProperty("data", dataEntity.toString())

                val body = RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    wrapper.toString()
                )
                HttpUtils.loadData(
                    RetrofitHelper.getHttpServiceBaseTrading().modifyOrder(body),
                    object : BaseObserver<DealBaseBean>() {
                        override fun onNext(baseBean: DealBaseBean) {
                            // This response type carries a numeric code, unlike the string code
                            // checked on the isStLogin path.
                            if (200 == baseBean.code) {
                                ToastUtils.showToast(baseBean.info)
                                notifyLiveData.value = true
                            } else {
                                ToastUtils.showToast(baseBean.info)
                                notifyLiveData.value = false
                            }
                        }

                        override fun onHandleSubscribe(d: Disposable) {
                            disposables.add(d)
                        }

                        // The base error handling runs first, then the failure is reported so the
                        // UI is not left waiting.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            notifyLiveData.value = false
                        }
                    }
                )
            }
        }
    }

    /**
     * iG设置止盈止损
     */
    private fun stTradePositionUpdate(
        tpPrice: Double,
        slPrice: Double,
        bean: PositionOrdersData.ObjBean?,
    ) {
        // This body is plain JSON with no "data" wrapper. It identifies the position by the master
        // portfolio id from the stored account info plus the bean's order number.
        val dataEntity = JsonObject()
        dataEntity.addProperty("portfolioId", DbManager.getInstance().stAccountInfo.masterPortfolioId)
        // A null bean does not stop this path: the position id comes from ifNull applied to a null
        // order.
        dataEntity.addProperty("positionId", bean?.order.ifNull())
        dataEntity.addProperty("takeProfit", tpPrice)
        dataEntity.addProperty("stopLoss", slPrice)

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            dataEntity.toString()
        )

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stModifyOrderTPSL(body),
            object: BaseObserver<BaseBean>() {
                override fun onNext(baseBean: BaseBean) {
                    // This response type carries its code as a string, so it is compared with
                    // "200" rather than the number 200.
                    if (baseBean.code == "200") {
                        ToastUtils.showToast(baseBean.msg)
                        notifyLiveData.value = true
                    } else {
                        ToastUtils.showToast(baseBean.msg)
                        notifyLiveData.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    notifyLiveData.value = false
                }

                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            }
        )
    }
}
