/*
 * Loads the data for a strategy details screen from the trading and account services and publishes
 * each result through its own LiveData. Most methods read the user's ids from DbManager and send
 * them as a JSON body through HttpUtils.loadData. Each BaseObserver then writes the outcome into
 * the matching LiveData. The follow toggle depends on call order. stStrategyFansCount must fill
 * strategyFansCountLiveData first, because initStrategyFollow returns early on null. It updates
 * the count and watched flag locally and ignores the server's reply.
 */
package cn.com.velsatro.page.market.fragment.details.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.MT4AccountTypeObj
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.trade.StStrategyFansCountBean
import cn.com.velsatro.data.trade.StStrategyFansCountData
import cn.com.velsatro.data.trade.StrategyPositionListData
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.mathAdd
import cn.com.velsatro.util.ext.mathSub

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class StStrategyDetailsViewModel : BaseVM() {
    val strategyDetailTopLiveData = MutableLiveData<StrategyTopData>()
    /**
     * Set to null on any non-"200" code and on errors, so observers must treat null as the failure
     * signal.
     */
    val strategyPositionLiveData = MutableLiveData<StrategyPositionListData>()
    /**
     * Filled with postValue, and receives null when the response carries no data object.
     */
    val accountTypeLiveData = MutableLiveData<MT4AccountTypeObj>()

    fun stStrategyDetailTop(strategyId: String) {
        val requestData = hashMapOf<String, String>()
        // The account and user ids are added only for a logged-in ST user; otherwise only
        // strategyId is sent. A missing id is sent as an empty string, so the key is kept.
        if (DbManager.getInstance().userInfo.isStLogin) {
            requestData["accountId"] = DbManager.getInstance().stAccountInfo.accountId ?: ""
            requestData["stUserId"] = DbManager.getInstance().stAccountInfo.stUserId ?: ""
        }
        requestData["strategyId"] = strategyId
        val body = ServiceGsonUtil.toJson(requestData).toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().strategyDetailTop(body), object : BaseObserver<StrategyTopData>() {
            override fun onNext(dataBean: StrategyTopData) {
                // Non-"200" codes and errors are ignored, so the previous value stays in place and
                // observers get no update on failure.
                if ("200" == dataBean.code) {
                    strategyDetailTopLiveData.value = dataBean
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * Sends the same request body as stStrategyDetailTop, but to the position analysis endpoint.
     */
    fun stStrategyPosition(strategyId: String) {
        val requestData = hashMapOf<String, String>()
        if (DbManager.getInstance().userInfo.isStLogin) {
            requestData["accountId"] = DbManager.getInstance().stAccountInfo.accountId ?: ""
            requestData["stUserId"] = DbManager.getInstance().stAccountInfo.stUserId ?: ""
        }
        requestData["strategyId"] = strategyId
        val body = ServiceGsonUtil.toJson(requestData).toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().strategyPositionAnalysis(body), object : BaseObserver<StrategyPositionListData>() {
            override fun onNext(dataBean: StrategyPositionListData) {
                if ("200" == dataBean.code) {
                    strategyPositionLiveData.value = dataBean
                } else {
                    strategyPositionLiveData.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Errors also publish null, so both kinds of failure reach observers the same way.
                strategyPositionLiveData.value = null
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * 查询MT4类型以及申请条件
     */
    fun queryStAccountType() {
        // hideLoading is called here in onError and for a failed result code. When the call succeeds, the loading state
        // must be cleared elsewhere.
        showLoading()
        val crmParams = HashMap<String?, String?>()
        // This CRM call takes a plain token map, not a JSON body; a missing token is sent as an
        // empty string.
        crmParams["token"] = DbManager.getInstance().userInfo.loginToken ?: ""
        HttpUtils.loadData(RetrofitHelper.getHttpService().crmGetMt4AccountApplyType(crmParams), object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                // This service signals success with "V00000", unlike the "200" code checked by the
                // trading calls. On any other code the message is shown and the method returns
                // before publishing.
                if ("V00000" != resMT4AccountTypeModel.resultCode) {
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                    hideLoading()
                    return
                }
                // If data or obj is absent, null is posted.
                val obj = resMT4AccountTypeModel.data?.obj
                accountTypeLiveData.postValue(obj)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }

        })
    }

    /**
     * Filled by stStrategyFansCount and changed in place by initStrategyFollow.
     */
    val strategyFansCountLiveData = MutableLiveData<StStrategyFansCountBean>()
    var firstLoadFans = true

    // Toggles the follow state locally right away and sends the matching request
    fun initStrategyFollow(strategyId: String) {
        // Nothing happens until a fans count has loaded, because the toggle needs the current
        // watched flag and count.
        val bean = strategyFansCountLiveData.value ?: return
        // The comparison with true makes a null flag count as not watched, so that case sends a
        // follow.
        if (bean.watched == true) {
            stRemoveFollow(strategyId)
            // The count is a string changed by one through mathSub. The same bean is set again so
            // observers are notified. The request result is never checked, so this local change is
            // not undone if the call fails.
            bean.totalCount = bean.totalCount.mathSub("1")
            bean.watched = false
            strategyFansCountLiveData.value = bean
            // The change is posted on the event bus as a signed delta string, "-1" here and "1"
            // below, for any subscriber to that key.
            EventBus.getDefault().post(DataEvent("notify_strategy_collect_count", "-1"))
        } else {
            stAddFollow(strategyId)
            bean.totalCount = bean.totalCount.mathAdd("1")
            bean.watched = true
            strategyFansCountLiveData.value = bean
            EventBus.getDefault().post(DataEvent("notify_strategy_collect_count", "1"))
        }
    }

    /**
     * 添加关注策略
     */
    private fun stAddFollow(strategyId: String) {
        // Only stUserId and strategyId are sent, even when stUserId is empty; the reply is
        // ignored.
        val requestParam = hashMapOf<String, String>().apply {
            put("stUserId", DbManager.getInstance().stAccountInfo.stUserId ?: "")
            put("strategyId", strategyId)
        }
        val body = ServiceGsonUtil.toJson(requestParam).toRequestBody("application/json".toMediaTypeOrNull())

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().watchedRelationSave(body), object : BaseObserver<BaseBean>() {
            override fun onNext(baseData: BaseBean) {

            }

            override fun onHandleSubscribe(d: Disposable?) {
            }

        })
    }

    /**
     * 取消关注策略
     */
    private fun stRemoveFollow(strategyId: String) {
        // Mirrors stAddFollow, but calls the remove endpoint.
        val requestParam = hashMapOf<String, String>().apply {
            put("stUserId", DbManager.getInstance().stAccountInfo.stUserId ?: "")
            put("strategyId", strategyId)
        }
        val body = ServiceGsonUtil.toJson(requestParam).toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().watchedRelationRemove(body), object : BaseObserver<BaseBean>() {
            override fun onNext(t: BaseBean) {

            }

            override fun onHandleSubscribe(d: Disposable?) {
            }

        })
    }

    /**
     * stUserId is passed as a call argument, not in a JSON body.
     */
    fun stStrategyFansCount(strategyId: String) {
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().strategyFansCount(DbManager.getInstance().stAccountInfo.stUserId
                ?: "", strategyId), object : BaseObserver<StStrategyFansCountData>() {
            override fun onNext(dataBean: StStrategyFansCountData) {
                if ("200" == dataBean.code) {
                    // A successful reply without data falls back to a count of "0" and not
                    // watched, so a later toggle is not blocked by null.
                    strategyFansCountLiveData.value = dataBean.data ?: StStrategyFansCountBean("0", false)
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error sets the same default, so initStrategyFollow still runs afterwards and
                // will send a follow request.
                strategyFansCountLiveData.value = StStrategyFansCountBean("0", false)
            }
        })
    }

}
