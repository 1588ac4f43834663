/*
 * Drives a copy-trading strategy order screen. It loads profit-sharing and copy-settings data,
 * pauses, resumes or removes following, closes or cancels follower orders, and toggles the watched
 * state of the signal strategy. Each request goes through HttpUtils.loadData with a BaseObserver
 * whose subscription is stored in one CompositeDisposable, which onCleared clears. Results reach
 * the screen only through the MutableLiveData fields, and most replies whose code is not "200"
 * show the server message as a toast and post nothing. baseData must be set, and
 * initShareFollowStrategyData called, before the other calls, because their ids come from baseData
 * and shareStrategyData; a missing id is sent as an empty string.
 */
package cn.com.velsatro.page.market.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.strategy.StFollowerStrategyPortfolioData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.data.trade.EnumStrategyFollowState
import cn.com.velsatro.data.trade.StStrategyCopySettingsData
import cn.com.velsatro.data.trade.StStrategyFansCountBean
import cn.com.velsatro.data.trade.StStrategyFansCountData
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.mathAdd
import cn.com.velsatro.util.ext.mathSub
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.util.tracking.SensorsHelper

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The pause, resume, remove, close and cancel actions call showLoading before the request and
 * hideLoading in both onNext and onError. The read-only loads show no loading indicator.
 */
class StStrategyOrdersViewModel : BaseVM() {
    /**
     * Null until initShareFollowStrategyData finds a match. Pause, resume and remove read its
     * portfolioId, and their replies update its followingStatus or pendingOpen list in place.
     */
    var shareStrategyData: StShareStrategyData? = null //自己的跟单订阅数据
    /**
     * Set by the owner before any request. Its type chooses the copy-settings query, and its
     * signalStrategyId and portfolioId feed the fans-count, watch, close and cancel calls.
     */
    var baseData: StrategyOrderBaseData? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Posted only when a "200" reply carries non-null data.
     */
    var stProfitSharingProfileFollowerPortfolioLiveData: MutableLiveData<StFollowerStrategyPortfolioData.Data> =
        MutableLiveData()
    /**
     * Can be posted as null when a "200" reply carries no data.
     */
    var stStrategyCopySettingsLiveData: MutableLiveData<StStrategyCopySettingsData.Data?> =
        MutableLiveData()
    /**
     * Receives true when the removed subscription had no cached positions, and false otherwise.
     */
    var stAccountRemoveFollowerLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives true after a successful pause and false after a successful resume.
     */
    var responsePauseOrResumeStrategyLiveData: MutableLiveData<Boolean> =
        MutableLiveData() //是不是暂停策略
    /**
     * Holds the time of the last successful cancel, so each cancel posts a new value even when two
     * cancels finish in a row.
     */
    var stTradePositionCancelLiveData: MutableLiveData<Long> = MutableLiveData()
    /**
     * Starts empty. initStrategyFollow reads it as the current watched state and count, and writes
     * the toggled state back.
     */
    var stStrategyFansCountLiveData: MutableLiveData<StStrategyFansCountBean?> = MutableLiveData()
    /**
     * Receives the title string of the profit-sharing or settings request when it ends, on
     * success, failure code or error alike, so observers can tell which of the two calls finished.
     */
    var responseLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 初始化有效的跟单策略信息
     */
    fun initShareFollowStrategyData() {
        // Takes the first entry in the SDK list whose strategyId equals baseData's
        // signalStrategyId. If none matches, shareStrategyData becomes null and later calls send
        // "" as portfolioId.
        shareStrategyData =
            VFXSdkUtils.stShareFollowStrategyList.find { it.strategyId == baseData?.signalStrategyId }
    }

    /**
     * 分润定价配置移动端调用
     */
    fun stProfitSharingProfileFollowerPortfolio() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().profitSharingProfileFollowerPortfolio(
                shareStrategyData?.portfolioId ?: ""
            ), object : BaseObserver<StFollowerStrategyPortfolioData>() {
                override fun onNext(dataBean: StFollowerStrategyPortfolioData) {
                    // Set before the code check, so observers hear that the call ended even on a
                    // non-200 reply.
                    responseLiveData.value =
                        MyApplication.context.getString(R.string.profit_sharing)
                    // Any code other than exactly "200", including null, counts as failure.
                    if (!"200".equals(dataBean.code)) {
                        ToastUtils.showToast(dataBean.msg)
                        return
                    }

                    // A "200" reply with null data posts nothing.
                    dataBean.data?.let {
                        stProfitSharingProfileFollowerPortfolioLiveData.setValue(it)
                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    responseLiveData.setValue(MyApplication.context.getString(R.string.profit_sharing))
                }
            })
    }


    /**
     * 策略跟单设置
     */
    fun stStrategyCopySettings() {
        var tradeOrderType = ""
        // Maps the follow state to the status word sent to the server: OPEN to "Following",
        // HISTORY to "Stopped", PENDING_REVIEW to "Pending" and REJECTED to "Rejected". Any other
        // state, or a null baseData, sends "".
        when (baseData?.type) {
            EnumStrategyFollowState.OPEN -> tradeOrderType =
                "Following"
            EnumStrategyFollowState.HISTORY -> tradeOrderType =
                "Stopped"
            EnumStrategyFollowState.PENDING_REVIEW -> tradeOrderType =
                "Pending"

            EnumStrategyFollowState.REJECTED -> tradeOrderType =
                "Rejected"

            else -> {
                tradeOrderType = ""
            }
        }
        var orderTypeId = ""
        // Open and stopped follows are looked up by portfolioId, and every other state uses
        // followRequestId. For example, a PENDING_REVIEW item is queried as ("Pending", its
        // followRequestId).
        if (baseData?.type == EnumStrategyFollowState.OPEN ||
            baseData?.type == EnumStrategyFollowState.HISTORY
        ) {
            orderTypeId = baseData?.portfolioId ?: ""
        } else {
            orderTypeId = baseData?.followRequestId ?: ""
        }

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().strategyCopySettings(
                tradeOrderType,
                orderTypeId
            ), object : BaseObserver<StStrategyCopySettingsData>() {
                override fun onNext(dataBean: StStrategyCopySettingsData) {
                    responseLiveData.value =
                        MyApplication.context.getString(R.string.settings)
                    if (!"200".equals(dataBean.code)) {
                        ToastUtils.showToast(dataBean.msg)
                        return
                    }

                    val data: StStrategyCopySettingsData.Data? = dataBean.data
                    // Posts even when data is null, so observers must handle a null value.
                    stStrategyCopySettingsLiveData.setValue(data)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    responseLiveData.setValue(MyApplication.context.getString(R.string.settings))
                }
            })
    }


    /**
     * 暂停策略跟随
     */
    fun stAccountPauseFollowing() {
        showLoading()
        val params = JsonObject()
        // The body is a JSON object holding accountId and portfolioId; a missing id is sent as "".
        params.addProperty("accountId", DbManager.getInstance().stAccountInfo.accountId ?: "")
        params.addProperty("portfolioId", shareStrategyData?.portfolioId ?: "")
        val jsonString = params.toString()
        val jsonBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        val track_strategy_name = shareStrategyData?.strategyName
        val currentTimeMillis = System.currentTimeMillis()


        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stAccountPauseFollowing(jsonBody),
            object :
                BaseObserver<BaseBean>() {
                override fun onNext(baseData: BaseBean) {
                    hideLoading()


                    if (!"200".equals(baseData.code)) {
                        ToastUtils.showToast(baseData.msg)
                        return
                    }
                    // Updates the cached subscription in place, so readers of shareStrategyData
                    // see the new status without a reload. Pause writes "2" and resume writes "1".
                    shareStrategyData?.followingStatus = "2"
                    responsePauseOrResumeStrategyLiveData.setValue(true)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * 恢复策略跟随
     */
    fun stAccountResumeFollowing() {
        // Same flow as stAccountPauseFollowing but against the resume endpoint; only the status
        // written and the value posted differ.
        showLoading()
        val params = JsonObject()
        params.addProperty("accountId", DbManager.getInstance().stAccountInfo.accountId ?: "")
        params.addProperty("portfolioId", shareStrategyData?.portfolioId ?: "")
        val jsonString = params.toString()
        val jsonBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        val track_strategy_name = shareStrategyData?.strategyName
        val currentTimeMillis = System.currentTimeMillis()


        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stAccountResumeFollowing(jsonBody),
            object :
                BaseObserver<BaseBean>() {
                override fun onNext(baseData: BaseBean) {
                    hideLoading()

                    if (!"200".equals(baseData.code)) {
                        ToastUtils.showToast(baseData.msg)
                        return
                    }
                    // Resume writes "1", as opposed to the "2" written by pause.
                    shareStrategyData?.followingStatus = "1"
                    responsePauseOrResumeStrategyLiveData.setValue(false)
                }


                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * 取消策略跟随
     */
    fun stAccountRemoveFollower() {
        showLoading()
        val track_strategy_name = shareStrategyData?.strategyName
        val currentTimeMillis = System.currentTimeMillis()


        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .stAccountRemoveFollower(shareStrategyData?.portfolioId ?: ""),
            object :
                BaseObserver<BaseBean>() {
                override fun onNext(baseData: BaseBean) {
                    hideLoading()

                    if (!"200".equals(baseData.code)) {
                        ToastUtils.showToast(baseData.msg)
                        return
                    }

                    // Example: positions null or empty posts true, while a list of three positions
                    // posts false.
                    stAccountRemoveFollowerLiveData.setValue((shareStrategyData?.positions?.size ?: 0) == 0)
                }


                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }


    // 平仓提交埋点
    private fun sensorsTrack(ordersBean: StShareOrderData) {
        // Any exception while building or sending the event is only logged, so a tracking failure
        // does not stop the close request that follows.
        try {
            val properties = JSONObject()
            properties.put("trade_type", SensorsHelper.getTradeType())
            properties.put("product_group", "")
            properties.put("product_symbol", ordersBean.product)
            // Even direction values count as a buy and odd values as a sell. Example: "0" gives
            // Buy, "1" gives Sell, "2" gives Buy.
            properties.put("trade_direction", if (ordersBean.direction.toInt() % 2 == 0) "Buy" else "Sell")
            properties.put("button_name",  "Close")
            properties.put("order_id", ordersBean.orderId)
            // A null or zero takeProfit gives 0, and any positive value gives 1; is_loss applies
            // the same rule to stopLoss.
            properties.put("is_profit", if ((ordersBean.takeProfit ?: 0.0) > 0.0) 1 else 0)
            properties.put("is_loss", if ((ordersBean.stopLoss ?: 0.0) > 0.0) 1 else 0)
            properties.put("trade_mode", "")
            properties.put("account_platform", SensorsHelper.getAccountPlatform())
            properties.put("account_type", SensorsHelper.getAccountType())
            properties.put("account_currency", DbManager.getInstance().userInfo.accountCurrency)
            SensorsDataUtils.track("TradeClose_Submit", properties)
        } catch (e: Exception) {
            Log.e("TAG", "An error occurred in someMethod", e)
        }
    }

    /**
     * 跟单 平仓接口
     */
    fun stTradePositionClose(orderData: StShareOrderData?) {
        // Tracking runs only for a non-null order and happens before the loading indicator and the
        // request.
        if (orderData != null) {
            sensorsTrack(orderData)
        }
        showLoading()
        val params = JsonObject()
        // portfolioId comes from baseData, not from shareStrategyData. The order's orderId is sent
        // as positionId.
        params.addProperty("portfolioId", baseData?.portfolioId ?: "")
        params.addProperty("positionId", orderData?.orderId ?: "")
        params.addProperty("volume", orderData?.volume ?: "")
        val currentTimeMillis = System.currentTimeMillis()

        // Only a status of exactly "PENDINGOPEN" adds orderState "PendingOpen"; every other order
        // omits the field.
        if (orderData?.status == "PENDINGOPEN") {
            params.addProperty("orderState", "PendingOpen")
        }
        val jsonBody = params.toString().toRequestBody("application/json".toMediaTypeOrNull())


        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stClosePosition(jsonBody),
            object :
                BaseObserver<BaseBean>() {
                // Every reply hides the loading indicator; a non-200 code also shows a toast.
                override fun onNext(baseData: BaseBean) {
                    // A successful close posts no LiveData and leaves shareStrategyData unchanged.
                    if (!"200".equals(baseData.code)) {
                        hideLoading()
                        ToastUtils.showToast(baseData.msg)

                        return
                    }
                    hideLoading()
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }


    /**
     * 查看收藏状态
     */
    fun stStrategyFansCount() {
        // Sends the stored account's stUserId and baseData's signalStrategyId, with "" for either
        // when missing.
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading()
                .strategyFansCount(
                    DbManager.getInstance().stAccountInfo.stUserId ?: "",
                    baseData?.signalStrategyId ?: ""
                ),
            object : BaseObserver<StStrategyFansCountData>() {
                override fun onNext(dataBean: StStrategyFansCountData) {
                    // Non-200 replies are dropped with no toast, and the LiveData keeps its old
                    // value. There is no onError override, so errors get only BaseObserver's
                    // default handling.
                    if (!"200".equals(dataBean.code)) {
                        return
                    }
                    // A "200" reply with no data is shown as a count of "0" and not watched.
                    stStrategyFansCountLiveData.setValue(
                        dataBean.data ?: StStrategyFansCountBean(
                            "0",
                            false
                        )
                    )
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }
            })
    }


    /**
     * 策略收藏
     */
    fun initStrategyFollow() {
        // The toggle works from the last posted fans-count value. If nothing was loaded yet, bean
        // is null, which counts as not watched and takes the save branch.
        val bean: StStrategyFansCountBean? = stStrategyFansCountLiveData.getValue()
        if (true == bean?.watched) {
            stWatchedRelationRemove()
                // The new count and watched flag are posted right after the request is started,
                // without waiting for its reply, which stWatchedRelationRemove does not inspect.
                stStrategyFansCountLiveData.setValue(
                    StStrategyFansCountBean(
                        bean.totalCount.mathSub("1"),
                        false
                    )
                )
            // Other screens receive the change as a "-1" or "1" delta tagged
            // "notify_strategy_collect_count", so they can adjust their own counts.
            EventBus.getDefault()
                .post(DataEvent("notify_strategy_collect_count", "-1"))

        } else {
            stWatchedRelationSave()
                stStrategyFansCountLiveData.setValue(
                    StStrategyFansCountBean(
                        bean?.totalCount.mathAdd(
                            "1"
                        ), true
                    )
                )
            EventBus.getDefault()
                .post(DataEvent("notify_strategy_collect_count", "1"))
        }
    }


    /**
     * 取消挂单
     */
    fun stTradePositionCancel(orderData: StShareOrderData) {

        showLoading()
        // The body is a Gson-serialised map of orderId and portfolioId, with "" for either when
        // missing.
        val map = HashMap<String, String>()
        map.put("orderId", orderData.orderId ?: "")
        map.put("portfolioId", baseData?.portfolioId ?: "")


        val jsonBody =
            ServiceGsonUtil.toJson(map).toRequestBody("application/json".toMediaTypeOrNull())

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stCancelPendingOrder(
                jsonBody
            ), object : BaseObserver<BaseBean>() {

                override fun onNext(baseData: BaseBean) {
                    hideLoading()
                    if (!"200".equals(baseData.code)) {
                        ToastUtils.showToast(baseData.msg)
                        return
                    }
                    // Drops from the cached pendingOpen list the entries matched by the predicate
                    // built from the cancelled order, then posts the current time.
                    shareStrategyData?.pendingOpen?.removeAll(
                        StStrategyOrdersViewModelCancelledOrderPredicate(orderData)
                    )
                    stTradePositionCancelLiveData.setValue(System.currentTimeMillis())
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * 收藏关系
     */
    private fun stWatchedRelationSave() {
        // The body holds stUserId and strategyId. onNext is empty and there is no onError
        // override, so the reply never changes any state.
        val map = HashMap<String, String>()
        map.put("stUserId", DbManager.getInstance().stAccountInfo.stUserId ?: "")
        map.put("strategyId", baseData?.signalStrategyId ?: "")
        val jsonBody = ServiceGsonUtil.toJson(map).toRequestBody("application/json".toMediaTypeOrNull())


        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().watchedRelationSave(jsonBody),
            object :
                BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onNext(baseData: BaseBean) {
                }

            })
    }

    /**
     * 取消关注关系
     */
    private fun stWatchedRelationRemove() {
        // Sends the same stUserId and strategyId body as stWatchedRelationSave, to the remove
        // endpoint, and also ignores the reply.
        val map = HashMap<String, String>()
        map.put("stUserId", DbManager.getInstance().stAccountInfo.stUserId ?: "")
        map.put("strategyId", baseData?.signalStrategyId ?: "")
        val jsonBody = ServiceGsonUtil.toJson(map).toRequestBody("application/json".toMediaTypeOrNull())


        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().watchedRelationRemove(jsonBody),
            object :
                BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    d?.let { disposables.add(it) }
                }

                override fun onNext(baseData: BaseBean) {

                }
            })
    }


    /**
     * Clearing the CompositeDisposable disposes every stored subscription, so replies that arrive
     * after the ViewModel is cleared no longer reach these observers.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
