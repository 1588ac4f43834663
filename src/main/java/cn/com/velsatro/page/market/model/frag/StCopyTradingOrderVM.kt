/*
 * Loads the copy-trading orders of the stored ST account for one status tab and exposes them as
 * read-only LiveData. stAccountListFollowerHistory builds a JSON body from the account record and
 * the given tab value, then posts it. On a reply it marks the refresh as finished before
 * publishing the list or toasting the server message. An error only ends the refresh, leaving the
 * last published list in place.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.trade.StrategyHistoryData
import cn.com.velsatro.util.ToastUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StCopyTradingOrderVM : BaseVM() {

    private val _dataLiveData = MutableLiveData<List<StrategyHistoryData.Data>>()
    val dataLiveData :LiveData<List<StrategyHistoryData.Data>> get() = _dataLiveData

    private val _finishRefreshLiveData = MutableLiveData<Boolean>()
    val finishRefreshLiveData: LiveData<Boolean> get() = _finishRefreshLiveData

    /**
     * tabModel is sent unchanged as the status field, so the caller picks which set of orders the
     * server returns.
     */
    fun stAccountListFollowerHistory(tabModel:String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("stUserId", DbManager.getInstance().stAccountInfo.stUserId ?: "")
        jsonObject.addProperty("status",tabModel)
        jsonObject.addProperty("accountId",DbManager.getInstance().stAccountInfo.accountId.ifNull())
        // The body has the form {"stUserId":...,"status":tabModel,"accountId":...} and is sent as
        // application/json.
        val params = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stUserMainStrategyFollowers(params),
            object : BaseObserver<StrategyHistoryData>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(data: StrategyHistoryData) {
                    _finishRefreshLiveData.value = true
                    if (data.code == "200" ) {
                        // A missing list is published as empty, so the tab shows no rows rather
                        // than the previous tab's data.
                        _dataLiveData.value = data.data?.toMutableList() ?: mutableListOf()
                    } else {
                        ToastUtils.showToast(data.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // super.onError runs first; observers then learn the refresh is over even
                    // though no data arrived.
                    _finishRefreshLiveData.value = true
                }
            })
    }

}
