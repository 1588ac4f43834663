/*
 * Holds the signal detail screen's network calls for loading a signal and for pausing, resuming or
 * stopping the user's follow of it. Each call goes through HttpUtils.loadData with a BaseObserver.
 * A "200" code publishes the result on a LiveData for the screen to observe; any other code shows
 * the server message as a toast. Pause, resume and stop also report transport errors through
 * reqErrLiveData.
 */
package cn.com.velsatro.page.market.model.act

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.market.StSignalInfoBean
import cn.com.velsatro.bean.page.market.StSignalInfoData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @description: 策略详情的逻辑层
 */
class StSignalDetailVM : BaseVM() {

    /**
     * Holds the last signal loaded with a "200" code; it is written before
     * getSignalDetailsLiveData fires, so observers can read it then.
     */
    var netSignalData:StSignalInfoData? = null
    /**
     * Carries the isRefresh flag passed to the load, not the data itself.
     */
    val getSignalDetailsLiveData = MutableLiveData<Boolean>()

    /**
     * true after a successful pause, false after a successful resume; one LiveData reports both.
     */
    val pauseOrResumeCopyLiveData = MutableLiveData<Boolean>()

    /**
     * Set to an empty string on success; only the emission matters.
     */
    val stopCopyLiveData = MutableLiveData<String>()

    /**
     * Filled only by the onError overrides in pause, resume and stop; the detail load does not
     * override onError.
     */
    val reqErrLiveData = MutableLiveData<Throwable>()

    /**
     * 策略详情
     */
    fun stSignalGetSignalDetails(isRefresh:Boolean, signalId:String?) {
        // Missing account or signal ids are sent as empty strings rather than null.
        val accountId = DbManager.getInstance().getStAccountInfo().accountId ?: ""
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stSignalGetSignal(accountId, signalId ?: ""), object : BaseObserver<StSignalInfoBean>(){
            override fun onNext(data: StSignalInfoBean) {
                if("200" == data.code) {
                    // A "200" reply with null data sets nothing and posts nothing.
                    data.data?.let {
                        netSignalData = it
                        getSignalDetailsLiveData.value = isRefresh
                    }
                } else ToastUtils.showToast(data.msg)
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * 暂停跟单
     */
    fun pauseFollow(accountId:String, portfolioId:String) {
        val json = JsonObject().apply {
            addProperty("accountId", accountId)  //交易账号
            addProperty("portfolioId", portfolioId)         // 我的跟随id
        }
        // The JSON object is sent as an application/json request body.
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stAccountPauseFollowing(body), object : BaseObserver<BaseBean>() {
            override fun onNext(data: BaseBean) {
                if("200" == data.code) {
                    pauseOrResumeCopyLiveData.value = true
                } else ToastUtils.showToast(data.msg)
            }

            override fun onError(e: Throwable) {
                reqErrLiveData.value = e
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * 继续跟单
     */
    fun resumeFollow(accountId:String, portfolioId:String) {
        val json = JsonObject().apply {
            addProperty("accountId", accountId)  //交易账号
            addProperty("portfolioId", portfolioId)      // 我的跟随id
        }
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stAccountResumeFollowing(body), object : BaseObserver<BaseBean>(){
            override fun onNext(data: BaseBean) {
                if("200" == data.code) {
                    pauseOrResumeCopyLiveData.value = false
                } else ToastUtils.showToast(data.msg)
            }

            override fun onError(e: Throwable) {
                reqErrLiveData.value = e
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * 停止跟随
     */
    fun stopFollow(portfolioId:String) {
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stAccountRemoveFollower(portfolioId), object : BaseObserver<BaseBean>(){
            override fun onNext(data: BaseBean) {
                if("200" == data.code) {
                    // The portfolio id is passed straight to the remove call, without an account
                    // id or JSON body.
                    stopCopyLiveData.value = ""
                } else ToastUtils.showToast(data.msg)
            }

            override fun onError(e: Throwable) {
                reqErrLiveData.value = e
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }
}
