/*
 * Backs the market screen with network calls whose outcomes are published through LiveData fields
 * for observers to react to. Each public method builds a parameter map or JSON body from shared
 * preferences or the DbManager user record, sends it through RetrofitHelper via
 * HttpUtils.loadData, and in the BaseObserver callback writes the result to one LiveData field.
 * The connectivity check runs in two stages. The trade endpoint is asked first, and only a code of
 * 200 leads to the non-trade check. So reconnectLiveData is set only when both stages pass, while
 * a rejection or error at either stage sets connectFailLiveData. Several calls toggle the loading
 * indicator around the request and show the server message as a toast when the result code is not
 * a success.
 */
package cn.com.velsatro.page.market.viewModel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.DataObjBooleanBean
import cn.com.velsatro.bean.page.common.DataObjIntBean
import cn.com.velsatro.bean.page.common.MT4AccountTypeData
import cn.com.velsatro.bean.page.common.MT4AccountTypeObj
import cn.com.velsatro.bean.page.mine.account.AccountOpeningGuideBean
import cn.com.velsatro.bean.page.mine.account.AccountOpeningGuideObj
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.data.init.CheckDepositStatusBean
import cn.com.velsatro.data.init.HighlightListBean
import cn.com.velsatro.data.init.HomeEventImageObj
import cn.com.velsatro.data.init.HomeEventImgListData
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.google.gson.Gson

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class MarketViewModel :BaseVM() {

    /**
     * Set to true when either stage of the connectivity check is rejected or errors; no code here
     * sets it to false.
     */
    val connectFailLiveData = MutableLiveData<Boolean>() //连接失败
    /**
     * Set to true only after both the trade and the non-trade checks report success.
     */
    val reconnectLiveData = MutableLiveData<Boolean>() //连接成功

    val highlightListLiveData = MutableLiveData<HighlightListBean>()
    /**
     * Written by checkDepositStatus: false only when isDepositMoney is exactly "0", so a value
     * such as "1" gives true.
     */
    val isDeposited = MutableLiveData<Boolean>()//是否入金
    val accountOpeningGuideLiveData = MutableLiveData<AccountOpeningGuideObj?>()
    val accountTypeLiveData = MutableLiveData<MT4AccountTypeObj?>()

    /**
     * 活动图
     */
    val bannerData = MutableLiveData<HomeEventImageObj?>()

    //Pro和Ecn账户更新
    val isUpdateSuccess = MutableLiveData<Boolean>()
    /**
     * Holds the integer returned by toggleDisplayProEcn, or 0 when the response carries no obj.
     */
    val isNeedShow = MutableLiveData<Int>()

    /**
     * Public entry for the connectivity check; the non-trade stage starts only from the trade
     * stage's success callback.
     */
    fun checkNetWorkConnecting(){
        checkTradeApi()
    }

    /**
     * step one => check trade api connection, if true, then check non trade.
     */
    private fun checkTradeApi(){
        val gSon = Gson()
        val dataMap = HashMap<String,Any>()
        // login and serverId are added only when an account code is stored; otherwise the inner
        // JSON is the empty object "{}".
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))){
            dataMap["login"]=VFXSdkUtils.spUtils.getString("accountCd")
            dataMap["serverId"]=VFXSdkUtils.getServerId()
        }

        val baseMap = HashMap<String,Any>()
        // The data map is serialised to a JSON string and then nested as the string value of
        // "data", so the body is double-encoded, e.g. {"data":"{\"login\":\"123\",...}"}.
        baseMap["data"]=gSon.toJson(dataMap)

        val baseString = gSon.toJson(baseMap)
        val requestBody = baseString.toRequestBody("application/json".toMediaType())

        val observable = RetrofitHelper.getHttpServiceBaseTrading().checkTradeApiConnect(requestBody)

        HttpUtils.loadData(observable, object : BaseObserver<BaseTradeBean>() {
            override fun onNext(baseTradeBean: BaseTradeBean) {
                // Only a trade code of exactly 200 advances to the second stage; any other code
                // ends the check as a failure.
                if (baseTradeBean.code==200){
                    checkNonTradeApi()
                }else{
                    connectFailLiveData.value = true
                }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                connectFailLiveData.value = true
            }

            override fun onHandleSubscribe(d: Disposable) {
            }
        })
    }
    private fun checkNonTradeApi(){
        val paramsMap = HashMap<String, Any>()
        // userId comes from preferences but is sent only when an account code is stored, so
        // without one the parameter map is empty.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))){
            paramsMap["userId"] = VFXSdkUtils.spUtils.getString("userId")
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkNonTradeApiConnect(paramsMap), object : BaseObserver<BasicBean>() {
            override fun onNext(basicBean: BasicBean) {
               // The non-trade service signals success with resultCode "V00000", not with the
               // numeric 200 used by the trade stage.
               if (basicBean.resultCode == "V00000"){
                   reconnectLiveData.value = true
               }else{
                   connectFailLiveData.value = true
               }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                connectFailLiveData.value = true
            }

            override fun onHandleSubscribe(d: Disposable) {
            }
        })
    }

    fun getHighlightList() {
        val accessToken = spUtils.getString("token")
        // A stored token is a precondition here: if getString returns null, the !! throws before
        // any request is sent.
        val observable = RetrofitHelper.getHttpService().highlightList(accessToken!!)
        HttpUtils.loadData(
            observable,
            object : BaseObserver<HighlightListBean>() {
                override fun onNext(highlightListBean: HighlightListBean) {
                    // Responses with any other result code are dropped silently, leaving the
                    // previous list value in place.
                    if (highlightListBean.resultCode == "V00000"){
                        highlightListLiveData.value = highlightListBean
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }

    fun checkDepositStatus() {
        // Nothing is requested for logged-out users, so isDeposited keeps whatever value it
        // already had.
        if (DbManager.getInstance().userInfo.isLogin) {
            val paramsMap: MutableMap<String, Any?> = HashMap()

            val vtToken = spUtils.getString("token")
            paramsMap["userToken"] = vtToken

            val observable = RetrofitHelper.getHttpService().fundCheckDepositStatus(paramsMap)
            HttpUtils.loadData(
                observable,
                object  : BaseObserver<CheckDepositStatusBean>() {
                    override fun onNext(dataBean: CheckDepositStatusBean) {
                        isDeposited.value = "0" != dataBean.data?.obj?.isDepositMoney
                    }
                    override fun onHandleSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }

    }

    fun accountOpeningGuide() {
        val token = spUtils.getString("token")
        // Returns without a request when no token is stored, which also means the !! below cannot
        // fail.
        if (TextUtils.isEmpty(token)) return

        val observable = RetrofitHelper.getHttpService().accountOpeningGuide(token!!)
        HttpUtils.loadData(
            observable,
            object : BaseObserver<AccountOpeningGuideBean>() {
                override fun onNext(guideBean: AccountOpeningGuideBean) {
                    // Posts null when the response lacks data or obj, so observers must handle an
                    // absent guide.
                    accountOpeningGuideLiveData.value = guideBean.data?.obj
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }
            })
    }

    fun queryMT4AccountState() {
        // Loading is shown before the token check, so the early return must hide it again; the
        // non-success, success and error paths also call hideLoading.
        showLoading()
        val paramsMap = HashMap<String, String>()
        var token = DbManager.getInstance().userInfo.loginToken
        // A null token is turned into an empty string, so both cases take the same early exit
        // below.
        if (token == null) token = ""
        if (TextUtils.isEmpty(token)) {
            hideLoading()
            return
        }

        paramsMap["token"] = token
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().crmGetMt4AccountApplyType(paramsMap),
            object : BaseObserver<MT4AccountTypeBean>() {
                override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                    hideLoading()
                    // A non-success code shows the server message and leaves accountTypeLiveData
                    // unchanged.
                    if ("V00000" != resMT4AccountTypeModel.resultCode) {
                        ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                        return
                    }
                    val data: MT4AccountTypeData? = resMT4AccountTypeModel.data
                    val obj: MT4AccountTypeObj? = data?.obj
                    accountTypeLiveData.value = obj
                }

                override fun onHandleSubscribe(disposable: Disposable?) {}

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * 主活动图
     */
    fun mainEventImgQuery() {
        val map = hashMapOf<String,Any?>()
        map["userId"] = TypeValueUtils.ifNull(DbManager.getInstance().userInfo.userId)
        map["token"] = TypeValueUtils.ifNull(DbManager.getInstance().userInfo.loginToken)
        map["mt4AccountId"] = TypeValueUtils.ifNull(DbManager.getInstance().userInfo.accountCd)
        map["imgType"] = 21
        map["fitModel"] = 0
        HttpUtils.loadData(RetrofitHelper.getHttpService().imgAdvertInfo(map),object : BaseObserver<HomeEventImgListData>(){
            override fun onNext(dataBean: HomeEventImgListData) {
                bannerData.value = dataBean.data?.obj
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // On error null is posted, so observers see a failed load the same way as a
                // response without an image object.
                bannerData.value = null
            }
            override fun onHandleSubscribe(d: Disposable?) {}
        })
    }

    fun eventAddClicksCount(eventsId:Int){
        val paramsMap : MutableMap<String, Any?> = HashMap()
        // Clicks are still reported for logged-out users, just without a token; a logged-in user
        // with no stored token sends an empty string.
        if (DbManager.getInstance().userInfo.isLogin) {
            val vtToken = DbManager.getInstance().userInfo.loginToken
            paramsMap["token"] = vtToken ?: ""
        }
        paramsMap["eventsId"] = eventsId
        val observable = RetrofitHelper.getHttpService().addClicksCount(paramsMap)
        HttpUtils.loadData(observable,object : BaseObserver<BaseBean>(){
            override fun onNext(baseBean: BaseBean) {

            }
            // The success body is ignored and errors are swallowed without calling super.onError,
            // so the count is sent fire-and-forget.
            override fun onError(e: Throwable) {}
            override fun onHandleSubscribe(d: Disposable) {}
        })
    }

    fun accountUpgradeGroup() {
        // Loading is shown here and hidden on both the success and error paths below.
        showLoading()
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["token"] = DbManager.getInstance().userInfo.loginToken ?: ""
        paramsMap["mt4Account"] = DbManager.getInstance().userInfo.accountCd ?: ""

        val observable = RetrofitHelper.getHttpService().accountUpgradeGroup(paramsMap)
        HttpUtils.loadData(observable, object : BaseObserver<DataObjBooleanBean>() {
            override fun onNext(bean: DataObjBooleanBean) {
                hideLoading()
                // On success, isUpdateSuccess gets the server boolean (false when absent), and the
                // string event "account_update_pro_ecn" is posted on the default EventBus for
                // other subscribers.
                if (bean.isSuccess()) {
                    //true表示账户升级或降级正常更新完，false为未完
                    isUpdateSuccess.value = bean.data?.obj ?: false
                    //发送账户升级或降级的通知
                    EventBus.getDefault().post("account_update_pro_ecn")
                } else {
                    ToastUtils.showToast(bean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoading()
            }
        })
    }

    fun queryAccountUpdateState() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        // The token is read first from the "UserUID" preferences and falls back to the DbManager
        // login token; if the user is logged out or neither token exists, the method returns
        // before any request.
        try {
            if (!DbManager.getInstance().userInfo.isLogin) return
            var token: String? =
                SPUtils.getInstance("UserUID").getString("token")
            if (TextUtils.isEmpty(token)) token = DbManager.getInstance().userInfo.loginToken

            if (TextUtils.isEmpty(token)) return

            paramsMap["token"] = token!!
            paramsMap["accountNo"] = DbManager.getInstance().userInfo.accountCd ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val observable = RetrofitHelper.getHttpService().toggleDisplayProEcn(paramsMap)
        HttpUtils.loadData(observable, object : BaseObserver<DataObjIntBean>() {
            override fun onNext(bean: DataObjIntBean) {
                if (bean.isSuccess()) {
                    // 0 is used when a successful response has no obj.
                    isNeedShow.value = bean.data?.obj ?: 0
                } else {
                    ToastUtils.showToast(bean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
