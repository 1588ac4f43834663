/*
 * Loads the open market orders of one portfolio, identified by the portfolioId saved in the
 * SavedStateHandle, and posts them to reqLiveData for the screen to observe.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.StPositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData

import io.reactivex.disposables.Disposable

class StSignalPositionVM(savedStateHandle: SavedStateHandle) : BaseVM() {

    val reqLiveData = MutableLiveData<List<StShareOrderData>>()

    private var portfolioId = ""

    init {
        // A missing key becomes an empty string, which is still sent as portfolioId.
        portfolioId = savedStateHandle.get<String>("portfolioId") ?: ""
    }

    fun getInvestData() {
        val params = hashMapOf<String, String>()
        params["type"] = "MARKET"
        params["portfolioId"] = portfolioId
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stTradeListOrder(params),
            object : BaseObserver<StPositionOrdersData>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(data: StPositionOrdersData) {
                    // A reply with any other code is dropped silently. Failures go to
                    // BaseObserver's own onError, since it is not overridden here, and no loading
                    // state is shown.
                    if ("200" == data.code) {
                        reqLiveData.value = data.data
                    }
                }
            })
    }
}
