/*
 * Backs a screen for withdrawing funds from a followed copy-trading strategy. The constructor
 * reads "signalId" from the saved state and looks up the matching strategy in
 * VFXSdkUtils.stShareFollowStrategyList, so dataBean is fixed before any request runs. The three
 * request methods each build a call through RetrofitHelper, run it with HttpUtils.loadData, and
 * hand results to the screen only through the LiveData fields. They share accountId, signalId and
 * dataBean's portfolioId, and can be called in any order.
 */
package cn.com.velsatro.page.market.model.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.PercentageData
import cn.com.velsatro.bean.page.market.StAccountGetPnlData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class StRemoveFundVM(savedStateHandle: SavedStateHandle) : BaseVM() {
    private var signalId = ""
    /**
     * Lazy, so the account id is read from DbManager on first use rather than at construction; a
     * null id becomes "".
     */
    private val accountId by lazy { DbManager.getInstance().stAccountInfo.accountId ?: "" }

    /**
     * Stays null when no followed strategy has a strategyId equal to signalId; the requests then
     * send portfolioId as "".
     */
    var dataBean: StShareStrategyData?

    val profitRateLiveData = MutableLiveData<PercentageData.Data?>()
    val pnlLiveData = MutableLiveData<StAccountGetPnlData.Data?>()
    val submitResultLiveData = MutableLiveData<Boolean>()

    init {
        // A missing "signalId" key gives "" instead of failing.
        signalId = savedStateHandle["signalId"] ?: ""
        dataBean =
            VFXSdkUtils.stShareFollowStrategyList.find { it.strategyId == signalId }
    }

    /**
     * Shows no loading indicator; only code "200" publishes data, any other code shows the server
     * message as a toast, and transport errors fall to BaseObserver's default handling.
     */
    fun stProfitSharingPercentage() {
        val call = RetrofitHelper.getHttpServiceBaseStTrading()
            .stProfitSharingPercentage(
                accountId,
                signalId
            )
        HttpUtils.loadData(
            call,
            object : BaseObserver<PercentageData>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: PercentageData) {
                    if (t.code == "200") {
                        profitRateLiveData.value = t.data
                    } else {
                        showToast(t.msg)
                    }
                }
            }
        )
    }

    fun stAccountGetPnl() {
        // Every showLoading here is matched by a hideLoading in both onNext and onError, so the
        // indicator clears whether the call succeeds, is rejected or fails.
        showLoading()
        val jsonObject = JsonObject()
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("portfolioId", dataBean?.portfolioId ?: "")
        val reqBodyRaw = jsonObject.toString()
        val requestBody = reqBodyRaw.toRequestBody("application/json".toMediaTypeOrNull())
        val call = RetrofitHelper.getHttpServiceBaseStTrading().stAccountGetPnl(requestBody)
        HttpUtils.loadData(
            call,
            object : BaseObserver<StAccountGetPnlData>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: StAccountGetPnlData) {
                    if (t.code == "200") {
                        pnlLiveData.value = t.data
                    } else {
                        showToast(t.msg)
                    }
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            }
        )
    }

    /**
     * addedAmount is sent unchanged as a JSON string; "type" set to "WITHDRAW" turns this
     * allocation update into a withdrawal.
     */
    fun stTradeUpdateAllocation(addedAmount: String) {
        showLoading()
        val jsonObject = JsonObject()
        jsonObject.addProperty("addedAmount", addedAmount)
        jsonObject.addProperty("portfolioId", dataBean?.portfolioId ?: "")
        // Sent as the string "false", not a JSON boolean.
        jsonObject.addProperty("copyOpenTrades", "false")
        jsonObject.addProperty("signalAccountId", dataBean?.strategyId)
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("type", "WITHDRAW")
        val reqBodyRaw = jsonObject.toString()
        val requestBody = reqBodyRaw.toRequestBody("application/json".toMediaTypeOrNull())
        val call = RetrofitHelper.getHttpServiceBaseStTrading().tradeUpdateAllocation(requestBody)
        HttpUtils.loadData(
            call,
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseBean) {
                    if (t.code == "200") {
                        // The event is posted before submitResultLiveData changes, so subscribers
                        // waiting for this string can start reloading copy-trading orders before
                        // the screen reacts to success.
                        EventBus.getDefault().post("request_st_copy_trading_orders")
                        submitResultLiveData.value = true
                    } else {
                        // A rejected request publishes false as well as a toast, so an observer
                        // always gets a result.
                        submitResultLiveData.value = false
                        showToast(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Transport failures also publish false, so the screen sees every failure
                    // through the same LiveData.
                    submitResultLiveData.value = false
                }
            }
        )
    }
}
