/*
 * Backs a screen for setting take-profit and stop-loss on a followed copy-trading strategy. The
 * strategy is found at construction by matching "signalId" from the saved state against
 * VFXSdkUtils.stShareFollowStrategyList. The screen can load the profit-sharing percentage and
 * current PnL settings, then submit new values with stAccountSetPnl. Each outcome reaches the
 * screen only through the LiveData fields.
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

class StSetTpSlVM(savedStateHandle: SavedStateHandle) : BaseVM() {
    private var signalId = ""
    /**
     * Read from DbManager on first access; null becomes "".
     */
    private val accountId by lazy { DbManager.getInstance().stAccountInfo.accountId ?: "" }

    /**
     * Null when no followed strategy matches signalId, in which case every request sends
     * portfolioId as "".
     */
    var dataBean: StShareStrategyData?

    val profitRateLiveData = MutableLiveData<PercentageData.Data?>()
    val pnlLiveData = MutableLiveData<StAccountGetPnlData.Data?>()
    val submitResultLiveData = MutableLiveData<Boolean>()

    init {
        signalId = savedStateHandle["signalId"] ?: ""
        dataBean =
            VFXSdkUtils.stShareFollowStrategyList.find { it.strategyId == signalId }
    }

    /**
     * No loading indicator; a non-"200" code shows the server message, and errors use
     * BaseObserver's default handling.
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
        // The indicator is hidden in both onNext and onError, so it clears on every outcome.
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
     * csl and ctp are passed through as strings without checks; lotRoundup becomes the JSON
     * boolean enableMinVol.
     */
    fun stAccountSetPnl(lotRoundup: Boolean, csl: String, ctp: String) {
        showLoading()
        val jsonObject = JsonObject()
        // Reads the account id from DbManager at call time instead of using the lazy accountId
        // field.
        jsonObject.addProperty("accountId", DbManager.getInstance().stAccountInfo.accountId ?: "")
        jsonObject.addProperty("portfolioId", dataBean?.portfolioId ?: "")
        jsonObject.addProperty("csl", csl)
        jsonObject.addProperty("ctp", ctp)
        jsonObject.addProperty("enableMinVol", lotRoundup)
        val reqBodyRaw = jsonObject.toString()
        val requestBody = reqBodyRaw.toRequestBody("application/json".toMediaTypeOrNull())
        val call = RetrofitHelper.getHttpServiceBaseStTrading().stAccountSetPnl(requestBody)
        HttpUtils.loadData(
            call,
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseBean) {
                    // The indicator is hidden before the result is published, so an observer that
                    // closes the screen on true does not leave it showing.
                    hideLoading()
                    if (t.code == "200") {
                        submitResultLiveData.value = true
                    } else {
                        // A rejected request publishes false and also shows the server message.
                        submitResultLiveData.value = false
                        showToast(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                    // Transport failures publish false too, so the screen gets a result for every
                    // submit.
                    submitResultLiveData.value = false
                }
            }
        )
    }
}
