/*
 * Closes positions and saves a user preference for the position and pending-order list. Each
 * request's outcome is published as a kotlin Result in its own LiveData, success carrying the
 * response bean and failure carrying the thrown error. Closing a position also records an
 * analytics event built from the order.
 */
package cn.com.velsatro.page.market.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.MarketBaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.util.tracking.SensorsHelper
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * desc: iG持仓&挂单列表
 */
class StHoldPositionViewModel: ViewModel() {

    /**
     * Only this class writes the mutable holders; observers see the read-only LiveData exposed
     * beside each one.
     */
    private val _closePositionLiveData = MutableLiveData<Result<BaseBean>>()
    val closePositionLiveData: LiveData<Result<BaseBean>> = _closePositionLiveData

    private val _userSetItemSetLiveData = MutableLiveData<Result<MarketBaseBean>>()
    val userSetItemSetLiveData: LiveData<Result<MarketBaseBean>> = _userSetItemSetLiveData

    /**
     * 平仓
     */
    fun closePosition(portfolioId: String?, orderBean: StShareOrderData?) {
        val dataEntity = JsonObject()
        // Missing order id or volume are sent as empty strings rather than leaving the field out.
        dataEntity.addProperty("portfolioId", portfolioId)
        dataEntity.addProperty("positionId", orderBean?.orderId ?: "")
        dataEntity.addProperty("volume", orderBean?.volume ?: "")
        // Only an order whose status is exactly "PENDINGOPEN" gets the extra orderState field.
        if (orderBean?.status == "PENDINGOPEN") {
            dataEntity.addProperty("orderState", "PendingOpen")
        }
        val requestBody = dataEntity.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stClosePosition(requestBody),
            object : BaseObserver<BaseBean>() {
                // Any parsed response counts as success here, so the observer must check the
                // bean's code itself.
                override fun onNext(bean: BaseBean) {
                    _closePositionLiveData.value = Result.success(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _closePositionLiveData.value = Result.failure(e)
                }

                override fun onHandleSubscribe(d: Disposable?) {

                }
            }
        )

        // Tracking runs as soon as the request has been handed to loadData, without waiting for
        // the server's answer, and only for a non-null order.
        if (null != orderBean) {
            sensorsTrack(orderBean)
        }
    }

    /**
     * 平仓埋点
     */
    private fun sensorsTrack(ordersBean: StShareOrderData) {
        // Any exception while building or sending the event is logged and swallowed, so analytics
        // problems never reach closePosition's caller.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("trade_type", SensorsHelper.getTradeType())
            jsonObject.put("product_group", "")
            jsonObject.put("product_symbol", ordersBean.product)
            jsonObject.put(
                "trade_direction",
                if (ordersBean.direction.toInt() % 2 == 0) "Buy" else "Sell"
            )
            jsonObject.put("button_name", "Close")
            jsonObject.put("order_id", ordersBean.orderId)
            // A null take-profit is treated as 0.0, so it reports 0; only a positive level reports
            // 1. The is_loss flag follows the same rule for stop-loss.
            jsonObject.put("is_profit", if ((ordersBean.takeProfit ?: 0.0) > 0) 1 else 0)
            jsonObject.put("is_loss", if ((ordersBean.stopLoss ?: 0.0) > 0) 1 else 0)
            jsonObject.put("trade_mode", "")
            jsonObject.put("account_platform", SensorsHelper.getAccountPlatform())
            jsonObject.put("account_type", SensorsHelper.getAccountType())
            jsonObject.put(
                "account_currency",
                DbManager.getInstance().userInfo.accountCurrency
            )
            SensorsDataUtils.track("TradeClose_Submit", jsonObject)
        } catch (e: Exception) {
            Log.e("TAG", "An error occurred in someMethod", e)
        }
    }

    /**
     * 更新用户偏好设置
     */
    fun userSetItemSet(value: String) {
        // The form map holds the stored login token, the fixed setting code and the caller's
        // value.
        val map = HashMap<String, String>()
        val loginToken: String = DbManager.getInstance().userInfo.loginToken
        map["userToken"] = loginToken
        map["code"] = "us0003"
        map["value"] = value

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateSetupItems(map),
            object : BaseObserver<MarketBaseBean>() {
                // As with closing, any parsed response is wrapped as success; the bean's own
                // status is left to the observer.
                override fun onNext(dataBean: MarketBaseBean) {
                    _userSetItemSetLiveData.value = Result.success(dataBean)
                }

                override fun onError(e: Throwable) {
                    _userSetItemSetLiveData.value = Result.failure(e)
                }

                override fun onHandleSubscribe(d: Disposable) {

                }
            }
        )
    }
}
