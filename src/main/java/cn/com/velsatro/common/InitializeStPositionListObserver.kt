/*
 * Turns the position-orders response into the cached order list. A logged-out code posts a
 * force_logout event. Any other code that is not "200" shows the message and posts
 * "refresh_order_data_fail". On success each order gets its symbol fields from
 * VFXSdkUtils.symbolList, matched where product equals nameEn, and takes profit, closePrice and
 * totalProfit from the cached order with the same orderId. The cache is then replaced and the next
 * init step starts.
 */
package cn.com.velsatro.common

import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.init.StPositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class InitializeStPositionListObserver: BaseObserver<StPositionOrdersData>() {

    override fun onHandleSubscribe(d: Disposable) {
        VFXSdkUtils.mCompositeSubscription.add(d)
    }

    override fun onNext(stPositionOrdersData: StPositionOrdersData) {
        if ("10100054" == stPositionOrdersData.code) {//用户已登出
            EventBus.getDefault().post(DataEvent("force_logout", SocketTokenErrorDataBean(null, stPositionOrdersData.msg)))
            return
        }
        if ("200" != stPositionOrdersData.code) {
            val ms: String? = stPositionOrdersData.msg
            ToastUtils.showToast(ms)
            EventBus.getDefault().post("refresh_order_data_fail")
            return
        }
        //将合约代码赋值
        val listData: List<StShareOrderData> = (stPositionOrdersData.data ?: mutableListOf())
        listData?.forEach {
            // The return@loop label exits only this run block, so the symbol search stops at the
            // first matching nameEn and the order still goes on to the profit merge below.
            run loop@ {
                VFXSdkUtils.symbolList.forEach { data ->
                    if (it.product == data?.nameEn) {
                        it.productCN = TypeValueUtils.ifNull(data!!.nameCn)
                        it.digits = data.digits
                        it.pips = data.pips
                        it.stopslevel = data.stopslevel
                        it.bid = data.bid
                        it.ask = data.ask
                        it.minvolume = data.minvolume
                        it.stepVolume = TypeValueUtils.ifNull(data.stepVolume)
                        return@loop
                    }
                }
            }
            // The merge reads the old cached list, which is why it must run before the clear
            // below. Every cached entry with a matching orderId is applied, so the last match
            // wins.
            val smList = VFXSdkUtils.stShareManualOrderList
            if (null != smList) {
                smList.forEach { orderData ->
                    if (orderData?.orderId == it.orderId) {
                        //用原来的补上数据
                        it.profit = orderData!!.profit
                        it.closePrice = orderData.closePrice
                        it.totalProfit = orderData.totalProfit
                    }
                }
            }
        }
        //赋值
        VFXSdkUtils.stShareManualOrderList.clear()
        VFXSdkUtils.stShareManualOrderList.addAll(listData)
        EventBus.getDefault().post("refresh_order_data")
        // INIT_STEP is set to 2 before the follower strategy list request starts.
        InitializeSt.INIT_STEP = 2
        InitializeSt.initStFollowerStrategyList()
    }

}
