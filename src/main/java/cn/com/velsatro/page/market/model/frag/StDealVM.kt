/*
 * Checks whether the app can reach its servers in two sequential steps and reports the outcome
 * through two LiveData flags. checkNetWorkConnecting starts with the trade server check. Only a
 * code of 200 there triggers the non-trade server check. Only a resultCode of "V00000" from that
 * second check posts reconnectLiveData. Any other reply, or an error at either step, posts
 * connectFailLiveData instead.
 */
package cn.com.velsatro.page.market.model.frag

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.VFXSdkUtils
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 将所有EA交易的接口与查询服务器的接口合并
 */
class StDealVM : BaseVM() {

    /**
     * Set true whenever either check fails, whether by an unexpected code or by an error.
     */
    private val _connectFailLiveData = MutableLiveData<Boolean>()
    val connectFailLiveData get() = _connectFailLiveData

    /**
     * Set true only after both checks succeed, in order.
     */
    private val _reconnectLiveData = MutableLiveData<Boolean>()
    val reconnectLiveData get() = _reconnectLiveData


    fun checkNetWorkConnecting() {
        checkTradeApi()
    }

    /**
     * 检查交易服务器的是否在线
     */
    private fun checkTradeApi() {
        val gson = Gson()
        val mapData: MutableMap<String, Any?> = HashMap()
        // login and serverId are added only when a stored accountCd exists; otherwise the inner
        // map stays empty.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            val accountCd = VFXSdkUtils.spUtils.getString("accountCd")
            mapData["login"] = accountCd
            mapData["serverId"] = VFXSdkUtils.getServerId()
        }

        val map = HashMap<String, Any>()
        // The inner map becomes a JSON string nested as the value of "data", so the body is
        // double-encoded. For example, login 123 gives {"data":"{\"login\":\"123\",...}"}, and
        // with no account the body is {"data":"{}"}.
        map["data"] = gson.toJson(mapData)
        val params = gson.toJson(map).toRequestBody("application/json".toMediaType())

        //查询EA服务器状态
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseTrading().checkTradeApiConnect(params),
            object : BaseObserver<BaseTradeBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(baseTradeBean: BaseTradeBean) {
                    // The trade service reports success as the integer 200, unlike the string
                    // resultCode checked in the second step.
                    if (baseTradeBean.code == 200) {
                        checkNonTradeApi()
                    } else {
                        _connectFailLiveData.value = true
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _connectFailLiveData.value = true
                }
            })
    }

    /**
     * 检查普通的获取
     */
    private fun checkNonTradeApi() {
        val map = java.util.HashMap<String, Any>()
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            // userId is added when accountCd, not userId, is non-empty; without an account the
            // request is sent with an empty map.
            map["userId"] = VFXSdkUtils.spUtils.getString("userId")
        }

        //查询服务器状态
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().checkNonTradeApiConnect(map),
            object : BaseObserver<BasicBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(basicBean: BasicBean) {
                    if (basicBean.resultCode == "V00000") {
                        _reconnectLiveData.value = true
                    } else {
                        _connectFailLiveData.value = true
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _connectFailLiveData.value = true
                }
            })
    }
}
