/*
 * Backs an add-funds screen for a followed strategy. On creation it looks up the strategy matching
 * the saved "signalId" in the shared follow-strategy list. It then offers three independent
 * network calls whose results land in LiveData. The percentage and PnL lookups publish the server
 * data on code "200" and toast the message otherwise. The allocation update sends a deposit and
 * reports the outcome through submitResultLiveData. The PnL and deposit requests read portfolioId
 * and strategyId from dataBean, so when no strategy matched they send an empty portfolioId and a
 * null signalAccountId.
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class StAddFundVM(savedStateHandle: SavedStateHandle) : BaseVM() {

    /**
     * Empty when the saved state has no "signalId"; then no strategy matches in init and dataBean
     * stays null.
     */
    private var signalId: String = savedStateHandle["signalId"] ?: ""

    /**
     * Lazy, so the database is read on the first request, and that value is kept for the
     * ViewModel's lifetime even if the stored account changes later.
     */
    private val accountId by lazy { DbManager.getInstance().getStAccountInfo().accountId ?: "" }

    /**
     * Set once in init and read by the PnL and deposit requests; null when no strategy matched.
     */
    var dataBean: StShareStrategyData? = null
    val profitRateLiveData = MutableLiveData<PercentageData.Data?>()
    val pnlLiveData = MutableLiveData<StAccountGetPnlData.Data?>()
    val submitResultLiveData = MutableLiveData<Boolean>()

    init {
        // firstOrNull takes the first strategy whose strategyId equals signalId, so any later
        // duplicates are ignored.
        dataBean = VFXSdkUtils.stShareFollowStrategyList
            .firstOrNull { it.strategyId == signalId }
    }

    /**
     * Shows no loading indicator; on a non-200 code profitRateLiveData is left unchanged and the
     * server message is toasted instead.
     */
    fun stProfitSharingPercentage() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .stProfitSharingPercentage(accountId, signalId),
            object :
                BaseObserver<PercentageData>() {
                override fun onNext(data: PercentageData) {
                    // Comparing with the constant first means a null code takes the else branch
                    // rather than throwing.
                    if ("200" == data.code) {
                        profitRateLiveData.value = data.data
                    } else {
                        showToast(data.msg)
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    fun stAccountGetPnl() {
        // The indicator is hidden in both onNext branches and in onError, so it is cleared on
        // every outcome.
        showLoading()
        val json = JsonObject()
        json.addProperty("accountId", accountId)
        json.addProperty("portfolioId", dataBean?.portfolioId ?: "")
        // With no matched strategy the body is, for example, {"accountId":"123","portfolioId":""}.
        val requestBody: RequestBody =
            json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .stAccountGetPnl(requestBody),
            object :
                BaseObserver<StAccountGetPnlData>() {
                override fun onNext(data: StAccountGetPnlData) {
                    if ("200" == data.code) {
                        pnlLiveData.value = data.data
                    } else {
                        showToast(data.msg)
                    }
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * addedAmount is sent as the given string without parsing, so any formatting or range check
     * must happen before this call.
     */
    fun stTradeUpdateAllocation(addedAmount: String, copyOpenTrades: Boolean) {
        showLoading()
        val json = JsonObject()
        json.addProperty("addedAmount", addedAmount)
        json.addProperty("accountId", accountId)
        json.addProperty("copyOpenTrades", copyOpenTrades)
        json.addProperty("portfolioId", dataBean?.portfolioId ?: "")
        // Gson's addProperty stores a null string as JSON null, so a missing strategy sends
        // "signalAccountId":null rather than omitting the key.
        json.addProperty("signalAccountId", dataBean?.strategyId)
        // The type is fixed, so this method only ever adds funds and never withdraws them.
        json.addProperty("type", "DEPOSIT")
        val requestBody: RequestBody =
            json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .tradeUpdateAllocation(requestBody),
            object :
                BaseObserver<BaseBean>() {
                override fun onNext(data: BaseBean) {
                    if ("200" == data.code) {
                        // The plain string event reaches EventBus subscribers for String events
                        // before observers of submitResultLiveData hear of the success.
                        EventBus.getDefault().post("request_st_copy_trading_orders")
                        submitResultLiveData.value = true
                    } else {
                        submitResultLiveData.value = false
                        showToast(data.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    submitResultLiveData.value = false
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

}
