/*
 * Handles adding funds to, or withdrawing funds from, a followed copy-trading strategy.
 * baseDataLiveData must hold the order data first: initShareFollowStrategyData matches its
 * signalStrategyId against the shared strategy list, and stStrategyCopySettings sends its
 * portfolioId. stTradeUpdateAllocation then builds a JSON request from the stored account, that
 * matched strategy and isAdd, posts it, and on success broadcasts an EventBus string and later
 * emits a timestamp. Request disposables go to the base class through addDisposable, and non-200
 * responses are shown as a toast.
 */
package cn.com.velsatro.page.market.viewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.data.trade.StStrategyCopySettingsData
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.mathCompTo

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class StStrategyAddOrRemoveViewModel : BaseVM() {

    /**
     * Stays null until initShareFollowStrategyData finds a match; while null, the allocation
     * request carries an empty portfolioId and a JSON null signalAccountId.
     */
    var shareStrategyData: StShareStrategyData? = null
    val fragmentList: ArrayList<Fragment> = arrayListOf()
    var baseDataLiveData: MutableLiveData<StrategyOrderBaseData?> = MutableLiveData()
    var stStrategyCopySettingsLiveData: MutableLiveData<StStrategyCopySettingsData.Data?> = MutableLiveData()

    var stTradeUpdateAllocationLiveData: MutableLiveData<String?> = MutableLiveData()
    
    var minAllocatedMoney : Double = 50.0
    /**
     * Enforced only when isAdd is true; withdrawals skip the check.
     */
    var maxAllocatedMoney: Double = 100000.0

    /**
     * Selects DEPOSIT or WITHDRAW as the request type and whether the maximum is checked.
     */
    var isAdd: Boolean = true

    fun initShareFollowStrategyData() {
        val signalStrategyId =baseDataLiveData.value?.signalStrategyId
        // A null signalStrategyId, as when baseDataLiveData has no value yet, matches only an
        // entry whose strategyId is also null, so the usual result is null.
        shareStrategyData = VFXSdkUtils.stShareFollowStrategyList.firstOrNull{
            signalStrategyId == it.strategyId
        }
    }

    fun stStrategyCopySettings() {
        val httpServiceBase = RetrofitHelper.getHttpServiceBaseStTrading()
        HttpUtils.loadData(httpServiceBase.strategyCopySettings("Following", baseDataLiveData.value?.portfolioId?:""),
            object : BaseObserver<StStrategyCopySettingsData?>() {
                // Any code other than "200" counts as failure, and null is posted here just as in
                // onError, giving observers one failure value.
                override fun onNext(dataBean: StStrategyCopySettingsData) {
                    if ("200" != dataBean.code) {
                        ToastUtils.showToast(dataBean.msg)
                        stStrategyCopySettingsLiveData.value = null
                    } else {
                        stStrategyCopySettingsLiveData.value = dataBean.data
                    }
                }
                override fun onHandleSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    stStrategyCopySettingsLiveData.value = null
                }
            })
    }

    fun stTradeUpdateAllocation(submitMoney: String) {
        // When mathCompTo returns 1 against maxAllocatedMoney (100000.0 by default), the method
        // returns before showLoading, so neither a loading view nor a request appears.
        if (isAdd && submitMoney.mathCompTo(maxAllocatedMoney.toString()) == 1) {
            ToastUtils.showToast(MyApplication.context.getString(R.string.free_margin_is_not_enough))
            return
        }

        // Every later path ends in hideLoading: the non-200 branch, onError and the delayed
        // success block each call it.
        showLoading()

        val paramObject = JsonObject()
        paramObject.addProperty("addedAmount", submitMoney)
        paramObject.addProperty("accountId", DbManager.getInstance().stAccountInfo.accountId?:"")
        paramObject.addProperty("portfolioId", shareStrategyData?.portfolioId?:"")
        paramObject.addProperty("signalAccountId", shareStrategyData?.strategyId)
        paramObject.addProperty("type", if (isAdd) "DEPOSIT" else "WITHDRAW")
        // copyOpenTrades is always 0, and submitMoney is sent as the caller's string, not as a
        // number.
        paramObject.addProperty("copyOpenTrades", 0)
        val content = paramObject.toString()
        val body = content.toRequestBody("application/json".toMediaTypeOrNull())

        val strategyName = shareStrategyData?.strategyName
        val nowTimestamp = System.currentTimeMillis()

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().tradeUpdateAllocation(body),
            object : BaseObserver<BaseBean?>() {
                override fun onNext(dataBean: BaseBean) {
                    if ("200" != dataBean.code) {
                        hideLoading()
                        ToastUtils.showToast(dataBean.msg)
                    } else {
                        // Posted immediately on success, about a second before the LiveData update
                        // below.
                        EventBus.getDefault().post("change_of_st_copy_trading_orders")
                        // Wait a moment before hiding the loading view and notifying observers
                        viewModelScope.launch(Dispatchers.Main) {
                            delay(1000)
                            hideLoading()
                            val updateTimestamp = System.currentTimeMillis().toString()
                            // The value carries no response data, only the completion time as a
                            // string.
                            stTradeUpdateAllocationLiveData.value = updateTimestamp
                        }

                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }
}
