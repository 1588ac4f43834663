/*
 * Loads the deal history of one signal portfolio. The account and portfolio ids are read from the
 * SavedStateHandle once, at construction, and each stTradeListDealHistory call sends them with a
 * fixed tradeType, posts the returned orders to reqLiveData and shows a loading state while the
 * request runs.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.market.StTradeHistoryOrderData
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

class StSignalHistoryVM(savedStateHandle: SavedStateHandle) : BaseVM() {

    val reqLiveData = MutableLiveData<List<StTradeHistoryOrderData.Data>>()

    private var accountId = ""
    private var portfolioId = ""

    /**
     * Missing keys fall back to empty strings, which are still sent as request parameters.
     */
    init {
        accountId = savedStateHandle.get<String>("accountId") ?: ""
        portfolioId = savedStateHandle.get<String>("portfolioId") ?: ""
    }

    fun stTradeListDealHistory() {
        showLoading()
        val params = hashMapOf<String, String>()
        params["accountId"] = accountId
        params["portfolioId"] = portfolioId
        params["tradeType"] = "display_all"
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stTradeListDealHistory(params),
            object : BaseObserver<StTradeHistoryOrderData>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(data: StTradeHistoryOrderData) {
                    // Only code "200" publishes; any other code shows data.msg and keeps the
                    // previous list, and hideLoading runs on this path and in onError alike.
                    if ("200" == data.code) {
                        reqLiveData.value = data.data
                    } else {
                        showToast(data.msg)
                    }
                    hideLoading()

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }

            })
    }
}
