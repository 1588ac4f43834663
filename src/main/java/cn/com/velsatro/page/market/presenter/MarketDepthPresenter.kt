/*
 * Keeps the order lists behind the market depth screen. getPendingOrder posts the account's
 * credentials, replaces pendingOrderList with the server's list and announces completion over
 * EventBus. filterOrders narrows the shared order list from VFXSdkUtils to productName and finds
 * orderId in it. An empty productName makes getPendingOrder do nothing and makes filterOrders
 * empty the list and refresh the view.
 */
package cn.com.velsatro.page.market.presenter

import android.text.TextUtils
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class MarketDepthPresenter : MarketDepthContract.Presenter() {

    var productData: ShareGoodsBean.DataBean? = null
    var productName = ""
    var dataSize = -1
    var stepVolume = 0f
    var maxVolume = 0f
    var minVolume = 0f
    var orderData: PositionOrdersData.ObjBean? = null
    /**
     * The credentials accountCd and mt4Token are read from the "UserUID" preference store.
     */
    val spUtils = SPUtils.getInstance("UserUID")
    val pendingOrderList = ArrayList<PositionOrdersData.ObjBean>() //所有的挂单列表

    var dataDepthList = ArrayList<PositionOrdersData.ObjBean>() //当前产品的委托挂单
    /**
     * Set by filterOrders to the position of orderId within dataDepthList, or -1 when no order
     * matches.
     */
    var selectOrderIndex = -1
    /**
     * Compared with each order's order field, so the default "-1" matches only an order whose
     * number is exactly "-1".
     */
    var orderId: String = "-1"
    override fun tradeOrdersOpen(tradeType: Int, volume: String, tpPoints: String, slPoints: String, checkDelay: Int) {

    }


    override fun tradeOrdersClose(checkDelay: Int) {

    }

    override fun getPendingOrder() {
        if (TextUtils.isEmpty(productName)) return
        val gson = Gson()
        val map = HashMap<String, String>()
        val account = spUtils.getString("accountCd")
        // The !! throws if no account is stored, before any request is sent.
        map["login"] = account!!
        val serverId = VFXSdkUtils.getServerId()
        map["serverId"] = serverId
        map["type"] = "0"
        map["token"] = spUtils.getString("mt4Token")!!
        val jb = JsonObject()
        // The credential map is serialized to a JSON string and stored as the single "data"
        // property, so the body is JSON holding an encoded JSON string.
        jb.addProperty("data", gson.toJson(map))
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jb.toString())
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseTrading().pendingPosition(body),
            object : BaseObserver<PositionOrdersData>() {
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(tradeBean: PositionOrdersData) {
                    if (tradeBean.code == 200) {
                        // The list is replaced rather than merged. A successful reply with a null
                        // obj leaves it empty, and the event is still posted.
                        pendingOrderList.clear()
                        val obj = tradeBean.obj
                        if (obj != null) pendingOrderList.addAll(obj)
                        EventBus.getDefault().post("order_guadan_loading_succeed")
                    } else {
                        ToastUtils.showToast(tradeBean.info)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }

    override fun filterOrders() {
        if (TextUtils.isEmpty(productName)) {
            dataDepthList.clear()
            mView?.refreshAdapter(true)
            return
        }
        selectOrderIndex = -1
        dataDepthList.clear()
        val collection = ArrayList<PositionOrdersData.ObjBean>()
        // This filters VFXSdkUtils.shareOrderList rather than pendingOrderList, using an exact
        // symbol match; with productName "EURUSD", only orders whose symbol equals "EURUSD" are
        // kept.
        VFXSdkUtils.shareOrderList.forEach { order ->
            if (order.symbol == productName)
                collection.add(order)
        }
        dataDepthList.addAll(collection)


        // 遍历数据列表，查找 order 与 orderId 相同的项的索引
        for ((index, order) in dataDepthList.withIndex()) {
            if (order.order == orderId) {
                // 找到匹配项，更新 selectOrderIndex
                selectOrderIndex = index
                break
            }
        }
        mView?.refreshAdapter(true)
    }


}
