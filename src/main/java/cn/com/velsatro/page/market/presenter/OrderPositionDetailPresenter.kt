/*
 * Sends close requests for open positions, either as a hedged pair or as a batch. Both paths turn
 * each lot volume into a whole-number volume and format the close price to the order's digits.
 * They add serverId, token and login from VFXSdkUtils, then send the map JSON-encoded inside a
 * "data" field through the Model. A loading dialog is shown before each request and hidden on
 * reply or error. On success the view shows the result, and VFXSdkUtils.initAccountInfo and
 * initPositionList are called.
 */
package cn.com.velsatro.page.market.presenter

import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.page.market.HedgeCloseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.model.VFXMathUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OrderPositionDetailPresenter : OrderPositionDetailContract.Presenter() {

    /**
     * Collects the subscriptions of both close requests, separately from mRxManager.
     */
    var mCompositeSubscription = CompositeDisposable()
    override fun hedgeClose(order: PositionOrdersData.ObjBean, orderBy: PositionOrdersData.ObjBean) {
        // 手数换算为整数交易量：MT5 账户乘 10000，MT4 账户乘 100
        var mult = "100"
        if (DbManager.getInstance().userInfo.isMt5User) {
            mult = "10000"
        }
        // Digits after the decimal point are cut off, not rounded. When the multiplier is 100,
        // 0.015 lots gives a product of 1.5, which is sent as "1"; with 10000 the same volume
        // gives 150.
        var volume = VFXMathUtils.mul(order.volume, mult)
        if (volume.contains(".")) {
            val split: List<String> = volume.split(".")
            volume = split[0]
        }
        // The counterpart position is converted the same way, with the same multiplier.
        var volumeOrderBy = VFXMathUtils.mul(orderBy.volume, mult)
        if (volumeOrderBy.contains(".")) {
            val split: List<String> = volumeOrderBy.split(".")
            volumeOrderBy = split[0]
        }
        mView.showLoadingDialog()
        val orderItemParams = HashMap<String, Any>()
        orderItemParams["order"] = TypeValueUtils.ifNull(order.order)
        orderItemParams["volume"] = volume
        orderItemParams["maxOffset"] = "999999999"
        orderItemParams["symbol"] = TypeValueUtils.ifNull(order.symbol)
        orderItemParams["cmd"] = order.cmd
        // The price sent is the position's closePrice, parsed as a Float and formatted to its
        // digits by CommonUtil.getAskBidStr.
        val closePrice = CommonUtil.getAskBidStr(order.closePrice.toFloat(), order.digits)
        orderItemParams["price"] = closePrice
        val orderByParams = HashMap<String, Any>()
        orderByParams["order"] = TypeValueUtils.ifNull(orderBy.order)
        orderByParams["volume"] = volumeOrderBy
        orderByParams["maxOffset"] = "999999999"
        orderByParams["symbol"] = TypeValueUtils.ifNull(orderBy.symbol)
        orderByParams["cmd"] = orderBy.cmd
        val askBidStrOrderBy =
            CommonUtil.getAskBidStr(orderBy.closePrice.toFloat(), orderBy.digits)
        orderByParams["price"] = askBidStrOrderBy
        val requestParams = HashMap<String, Any>()
        val serverId = VFXSdkUtils.getServerId()
        requestParams["serverId"] = serverId
        // The !! throws if the token or account is missing, after the loading dialog has already
        // been shown.
        requestParams["token"] = VFXSdkUtils.spUtils.getString("mt4Token")!!
        requestParams["login"] = VFXSdkUtils.spUtils.getString("accountCd")!!
        requestParams["order"] = orderItemParams
        // The position passed as order goes under "order" and its counterpart under "orderby".
        requestParams["orderby"] = orderByParams
        val gson = Gson()
        val jb = JsonObject()
        // The whole parameter map, nested maps included, is encoded as one JSON string and stored
        // in the "data" property.
        jb.addProperty("data", gson.toJson(requestParams))
        val body = jb.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel.hedgeClose(body, object : BaseObserver<HedgeCloseBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mCompositeSubscription.add(d)
            }

            override fun onNext(hedgeCloseBean: HedgeCloseBean) {
                mView.hideLoadingDialog()
                // Codes 200 and 10500076 both count as success; any other code only shows the
                // server's info as a toast.
                if (hedgeCloseBean.code == 200 || hedgeCloseBean.code == 10500076) {
                    mView.showCloseResult(hedgeCloseBean)
                    VFXSdkUtils.initAccountInfo()
                    VFXSdkUtils.initPositionList()
                } else {
                    ToastUtils.showToast(hedgeCloseBean.info)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Hiding the dialog here keeps it from staying up when the request fails.
                mView.hideLoadingDialog()
            }
        })
    }

    /**
     * Sends every selected position in one request. With an empty selection, the request still
     * goes out with an empty orders list and a count of 0.
     */
    override fun batchClose(selectItem: List<PositionOrdersData.ObjBean>) {
        // 手数换算为整数交易量：MT5 账户乘 10000，MT4 账户乘 100
        var mult = "100"
        if (DbManager.getInstance().userInfo.isMt5User) {
            mult = "10000"
        }
        mView.showLoadingDialog()
        val requestParams = HashMap<String, Any>()
        val serverId = VFXSdkUtils.getServerId()
        requestParams["serverId"] = serverId
        requestParams["token"] = VFXSdkUtils.spUtils.getString("mt4Token")!!
        requestParams["login"] = VFXSdkUtils.spUtils.getString("accountCd")!!
        val orderList = ArrayList<HashMap<String, Any>>()
        for (objBean: PositionOrdersData.ObjBean in selectItem) {
            // Each volume is truncated as in hedgeClose; for example, 0.5 lots with multiplier
            // 10000 gives 5000.
            val mul = VFXMathUtils.mul(objBean.volume, mult)
            var volume = mul
            if (mul.contains(".")) {
                val split: List<String> = mul.split(".")
                volume = split[0]
            }
            val orderParams = HashMap<String, Any>()
            orderParams["order"] = TypeValueUtils.ifNull(objBean.order)
            orderParams["maxOffset"] = "999999999"
            val closePrice = CommonUtil.getAskBidStr(objBean.closePrice.toFloat(), objBean.digits)
            orderParams["price"] = closePrice
            orderParams["volume"] = volume
            orderParams["cmd"] = objBean.cmd
            orderParams["symbol"] = TypeValueUtils.ifNull(objBean.symbol)
            orderList.add(orderParams)
        }
        requestParams["orders"] = orderList
        // count is the number of selected items, which equals the size of orders because each item
        // adds exactly one entry.
        requestParams["count"] = selectItem.size

        val gson = Gson()
        val jb = JsonObject()
        jb.addProperty("data", gson.toJson(requestParams))
        val body = jb.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel.batchClose(body, object : BaseObserver<BaseTradeBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mCompositeSubscription.add(d)
            }

            override fun onNext(baseTradeBean: BaseTradeBean) {
                mView.hideLoadingDialog()
                // Same success rule as hedgeClose: code 200 or 10500076.
                if (baseTradeBean.code == 200 || baseTradeBean.code == 10500076) {
                    mView.showBatchCloseSuccessPopup(baseTradeBean)

                    VFXSdkUtils.initAccountInfo()
                    VFXSdkUtils.initPositionList()

                } else {
                    ToastUtils.showToast(baseTradeBean.info)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }
        })
    }

}
