/*
 * Fetches the master portfolio's LIMIT pending orders, adds symbol details to each one, and
 * publishes the list. It also cancels a single pending order and reports the outcome as a Kotlin
 * Result. Only the cancel path drives loadingStateLiveData; the fetch changes no loading state.
 * The two calls share no state besides the account info read from DbManager, and they need no set
 * order.
 */
package cn.com.velsatro.page.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ApiLoadingState
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.init.StPositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StOrderPendingViewModel : ViewModel() {
    val loadingStateLiveData = MutableLiveData<ApiLoadingState>()
    private var _pendingOrderListLiveData = MutableLiveData<List<StShareOrderData>>()
    val pendingOrderListLiveData: LiveData<List<StShareOrderData>> = _pendingOrderListLiveData

    private var _cancelPendingLiveData = MutableLiveData<Result<BaseBean>>()
    val cancelPendingLiveData: LiveData<Result<BaseBean>> = _cancelPendingLiveData
    /**
     * 获取pending单
     */
    fun getPendingOrders() {
        //请求挂单，取当前账户报价数据转换
        val queryMap = HashMap<String, Any>()
        // The type LIMIT restricts the query to pending limit orders, and the query is scoped to
        // the master portfolio only.
        queryMap["type"] = "LIMIT"
        queryMap["portfolioId"] = DbManager.getInstance().stAccountInfo.masterPortfolioId
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stTradeListOrder(queryMap),
            object : BaseObserver<StPositionOrdersData>() {
                override fun onNext(data: StPositionOrdersData) {
                    if ("200" == data.code) {
                        // Null data becomes an empty list, so a 200 reply with no orders still
                        // clears the observers' list. The history ViewModel does differently and
                        // skips the update.
                        val dataList = data.data ?: arrayListOf()
                        // The symbol list is read fresh on each reply, unlike the history
                        // ViewModel, which caches it once.
                        val symbolList = VFXSdkUtils.symbolList
                        for (item in dataList) {
                            for (symbolBean in symbolList) {
                                // The first symbol whose nameEn equals the product supplies the
                                // name, digits and pips. An order with no match keeps its own
                                // values for all three.
                                if (item.product == symbolBean.nameEn) {
                                    item.productCN = TypeValueUtils.ifNull(symbolBean.nameCn)
                                    item.digits = symbolBean.digits
                                    item.pips = symbolBean.pips
                                    break
                                }
                            }
                        }
                        _pendingOrderListLiveData.value = dataList
                    } else {
                        // A non-200 reply leaves the published list as it was.
                        ToastUtils.showToast(data.msg)
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {
                }
            }
        )
    }

    /**
     * 撤销挂单
     *
     * @param orderId
     */
    fun cancelPendingOrders(orderId: String?) {
        //showLoading
        loadingStateLiveData.value = ApiLoadingState.LOADING
        val jsonObject = JsonObject()
        // A null portfolio id or a null orderId is sent as an empty string, so the key is always
        // present in the body.
        jsonObject.addProperty("portfolioId", DbManager.getInstance().stAccountInfo.masterPortfolioId?: "")
        jsonObject.addProperty("orderId", orderId?: "")
        val bodyStr = jsonObject.toString()
        // The JSON text is sent as a raw body with media type application/json.
        val body = bodyStr.toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stCancelPendingOrder(body), object : BaseObserver<BaseBean>() {
                // Any parsed reply counts as success here, whatever its code, so observers of
                // cancelPendingLiveData must check the code inside the BaseBean themselves.
                override fun onNext(baseDataBean: BaseBean) {
                    loadingStateLiveData.value = ApiLoadingState.LOADED
                    _cancelPendingLiveData.value = Result.success(baseDataBean)
                }
            
                override fun onHandleSubscribe(d: Disposable) {
    
                }
            
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loadingStateLiveData.value = ApiLoadingState.LOAD_ERROR
                    // A thrown error reaches observers as a failed Result that carries the
                    // Throwable, after the loading state is set to LOAD_ERROR.
                    _cancelPendingLiveData.value = Result.failure<BaseBean>(e)
                }
            }
        )
    }
}
