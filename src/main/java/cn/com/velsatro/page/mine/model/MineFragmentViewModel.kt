/*
 * Backs the "mine" screen: it builds request maps from the DbManager user record or spUtils, sends
 * them through RetrofitHelper services and publishes the parsed beans through LiveData.
 * Callback-style calls go through HttpUtils.loadData with BaseObserver objects. Coroutine-style
 * calls pair a suspend get* fetcher with a deal* handler, passed either to requestNet or, batched,
 * to requestNetWithMultipleCalls from getAllData. The IB flow runs in order: getIbAccountList,
 * then ibGetAgreement; ibSignAgreement calls ibGetAgreement again once signing succeeds.
 */
package cn.com.velsatro.page.mine.model

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.base.requestNet
import cn.com.velsatro.base.requestNetWithMultipleCalls
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.discover.HomeUserInfoBean
import cn.com.velsatro.bean.page.discover.UserInfoUpdateBean
import cn.com.velsatro.bean.page.mine.AccountHomeBean
import cn.com.velsatro.bean.page.mine.AccountOtherBean
import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.OkHttpHelper
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.trade.StStrategySignalProviderCenterData
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 *Description:Mine fragment的ViewModel
 */
class MineFragmentViewModel : BaseVM() {
    /**
     * Set only by dealStStrategySignalProviderCenter; it becomes "0" when the response has no data
     * or no followers value.
     */
    var followers: String? = null
    /**
     * Internal rather than private, so code in this module outside the class can post to it;
     * nothing in this class writes it, and queryMine hands its response to a separate observer
     * class.
     */
    internal val _queryMineLiveData = MutableLiveData<Result<AccountHomeBean?>>()
    val queryMineLiveData: LiveData<Result<AccountHomeBean?>> = _queryMineLiveData

    /**
     * 更改用户信息回调
     */
    private val _userInfoLiveData = MutableLiveData<Result<UserInfoUpdateBean?>>()
    val userInfoLiveData: LiveData<Result<UserInfoUpdateBean?>> = _userInfoLiveData

    /**
     * 获取other数据
     */
    private val _accountHomeOtherLiveData = MutableLiveData<Result<AccountOtherBean?>>()
    val accountHomeOtherLiveData: LiveData<Result<AccountOtherBean?>> = _accountHomeOtherLiveData

    /**
     * 获取Base数据
     */
    private val _accountHomeBaseLiveData = MutableLiveData<HomeUserInfoBean.DataBean.ObjBean?>()
    val accountHomeBaseLiveData: LiveData<HomeUserInfoBean.DataBean.ObjBean?> =
        _accountHomeBaseLiveData

    /**
     * Receives the agreement entry whose mt4Account matches the IB account checked by
     * ibGetAgreement.
     */
    var ibAgreementBeanLiveData = MutableLiveData<IBAgreementListBean.Data.Obj>()
    /**
     * Receives the IB account number when ibGetAgreement finds no matching agreement entry for it.
     */
    var ibAccountLiveData = MutableLiveData<String>()
    /**
     * Posted by dealStStrategySignalProviderCenter only when the response code is "200".
     */
    var signalProviderDataLiveData = MutableLiveData<StStrategySignalProviderCenterData.Data>()
    //头像路径
    var picUrl = ""


    //更改用户信息
    fun updateUserInfo() {
        // Loading is dismissed in both onNext and onError, so every completed request closes the
        // dialog.
        showLoading()
        val map = HashMap<String, Any>()
        map["token"] = DbManager.getInstance().userInfo.loginToken
        val fileList = ArrayList<File>()
        val nameList = ArrayList<String>()
        // A file part named "pic" is attached only when picUrl is non-empty; with an empty picUrl
        // the multipart body carries the token alone.
        if (!TextUtils.isEmpty(picUrl)) {
            fileList.add(File(picUrl))
            nameList.add("pic")
        }
        val observable = if (!TextUtils.isEmpty(picUrl) &&
            (picUrl.startsWith("http://") || picUrl.startsWith("https://"))
        ) {
            RetrofitHelper.getHttpService()
                .updateUserInfo(map)
        } else {
            val body = OkHttpHelper.getInstance().paramBuilder(
                map,
                fileList,
                nameList
            )
            RetrofitHelper.getHttpService()
                .updateUserInfo(body!!)
        }
        HttpUtils.loadData(
            observable,
            object : BaseObserver<UserInfoUpdateBean>() {
                override fun onNext(updateBean: UserInfoUpdateBean) {
                    hideLoading()
                    _userInfoLiveData.value = Result.success(updateBean)
                }

                // Failures only hide loading; userInfoLiveData gets no failure Result, so
                // observers see nothing.
                override fun onError(e: Throwable) {
                    hideLoading()
                }
                override fun onHandleSubscribe(d: Disposable) {
                }
            })
    }



    /**
     * 获取Mine数据
     */
    fun queryMine(showDialog: Boolean) {
        // Logged-out users get no request and no loading dialog.
        if (!DbManager.getInstance().userInfo.isLogin) {
            return
        }
        if (showDialog) {
            showLoading()
        }
        val map = HashMap<String, Any>()
        map["userId"] = DbManager.getInstance().userInfo.userId ?: ""
        map["mt4AccountId"] = DbManager.getInstance().userInfo.accountCd ?: ""
        // Maps mt4State to isDemoAccount: "2" gives "1", "3" gives "0", "4" gives "2". Any other
        // state leaves the key out of the request.
        when (DbManager.getInstance().userInfo.mt4State) {
            "2" -> map["isDemoAccount"] = "1"
            "3" -> map["isDemoAccount"] = "0"
            "4" -> map["isDemoAccount"] = "2"
        }
        map["fitModel"] = "0"
        map["apkType"] = "android"
        // The response goes to a separate observer that receives showDialog and this ViewModel.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .accountHome(map),
            MineFragmentViewModelAccountHomeObserver(showDialog, this)
        )
    }

    /**
     * 活动点击量
     */
    fun eventAddClicksCount(eventsId:Int) {
        val map = HashMap<String, Any>()
        // The token is added only when logged in, so a click is still counted by eventsId without
        // one.
        if (DbManager.getInstance().userInfo.isLogin) {
            map["token"] = DbManager.getInstance().userInfo.loginToken
        }
        map["eventsId"] = eventsId
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().addClicksCount(map),
            MineFragmentViewModelAddClicksCountObserver()
        )
    }


    /**
     * 异步任务分发
     */

    fun getAllData() {


        // The two lists run in parallel: the action at index i receives the result of the call at
        // index i, so each add to one list must be matched by an add to the other.
        var serverCallList : ArrayList<suspend () -> Any> = ArrayList()
        var decorateActionList : ArrayList<(Any?)-> Unit> = ArrayList()

        // An empty stored accountCd skips both account requests, while the signal-provider request
        // can still run.
        var accountCd = spUtils.getString("accountCd")
        if (!TextUtil.isEmpty(accountCd)) {
            serverCallList.add { getAccountHomeOther() }
            // The cast relies on the pairing above; if the order in the two lists differed, it
            // would throw at runtime.
            decorateActionList.add { dealAccountHomeOther(it as AccountOtherBean) }

            serverCallList.add { getAccountHomeBase() }
            decorateActionList.add { dealAccountHomeBase(it as HomeUserInfoBean) }
        }
        val stUserId = DbManager.getInstance().stAccountInfo.stUserId ?:""
        // A blank stUserId posts a force_logout event with the token-error text instead of queuing
        // the signal-provider call. Account calls already added still run.
        if (stUserId.isBlank()) {
            EventBus.getDefault().post(DataEvent("force_logout", SocketTokenErrorDataBean(null, MyApplication.getContext().getString(R.string.userTokenError))))
        } else {
            //StTrading
            serverCallList.add { getStStrategySignalProviderCenter() }
            decorateActionList.add { dealStStrategySignalProviderCenter(it as StStrategySignalProviderCenterData) }
        }


        requestNetWithMultipleCalls(
            false,
            true,
            serverCallList,
            decorateActionList,
            MineFragmentViewModelAllDataErrorHandler
        )
    }






    /**
     * Reads its ids from spUtils rather than DbManager, and unlike queryMine it also sends
     * serverId and type "3".
     */
    suspend fun getAccountHomeOther():AccountOtherBean {
        var accountCd = spUtils.getString("accountCd")

        val map = HashMap<String, Any>()
        map["userId"] = spUtils.getString("userId")
        map["mt4AccountId"] = accountCd //账户id
        map["serverId"] = VFXSdkUtils.getServerId()
        when (spUtils.getString("mt4State")) {
            "2" ->
                map["isDemoAccount"] = "1"
            "3" ->
                map["isDemoAccount"] = "0"
            "4" ->
                map["isDemoAccount"] = "2"
        }
        map["fitModel"] = "0"
        map["apkType"] = "andriod"
        map["type"] = "3"
        return RetrofitHelper.getHttpService()
            .accountHomeOtherSuspend(map)
    }


    /**
     * The map allows null values, so a missing userId or token is still put under its key. The
     * user id key here is lowercase "userid".
     */
    suspend fun getAccountHomeBase():HomeUserInfoBean {
        val map = HashMap<String, String?>()

        var userId = spUtils.getString("userId")
        map["userid"] = userId

        var token = spUtils.getString("token")
        map["token"] = token


        return RetrofitHelper.getHttpService()
            .getUserForumSuspend(map)
    }


    /**
     * Sends a JSON body {"stUserId": …} to the separate StTrading service. A null id is sent as an
     * empty string, so callers check for a blank id first.
     */
    suspend fun getStStrategySignalProviderCenter():StStrategySignalProviderCenterData {
        val jsonObject = JsonObject()
        val stUserId = DbManager.getInstance().stAccountInfo.stUserId ?:""
        jsonObject.addProperty("stUserId", stUserId)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitHelper.getHttpServiceBaseStTrading()
            .strategySignalProviderCenter(requestBody)
    }

    /**
     * Publishes the bean without checking a result code, unlike the other deal handlers.
     */
    fun dealAccountHomeOther(accountHomeOtherBean:AccountOtherBean) {
        _accountHomeOtherLiveData.value = Result.success(accountHomeOtherBean)
    }

    fun dealAccountHomeBase(infoBean:HomeUserInfoBean ) {
        // Any result code other than "V00000" shows the server message and leaves the LiveData and
        // the stored user unchanged.
        if (infoBean.resultCode != "V00000") {
            showToast(infoBean.msgInfo.orEmpty())
            return
        }
        val data: HomeUserInfoBean.DataBean = infoBean.data
        // A successful response with no obj returns without any message.
        if (data.obj == null) {
            return
        }
        val obj = data.obj
        // Copies four profile fields into the cached user record and persists it through
        // dao.update before publishing, so later DbManager reads see the new head picture, email
        // and nickname.
        val userInfo = DbManager.getInstance().userInfo
        userInfo.crmUserId = obj.crmUserId
        userInfo.userHead = obj.pic
        userInfo.email = obj.email
        userInfo.accountNickName = obj.userNick
        DbManager.getInstance().dao.update(userInfo)
        _accountHomeBaseLiveData.value = data.obj
    }



    fun dealStStrategySignalProviderCenter(dataBean: StStrategySignalProviderCenterData) {
        // This service signals success with "200", not with the "V00000" code checked elsewhere.
        if ("200" != dataBean.code) {
            showToast(dataBean.msgInfo.orEmpty())
            return
        }
        followers = dataBean.data?.followers ?: "0"
        signalProviderDataLiveData.value = dataBean.data
    }





    /**
     * 发起accountHomeOther请求
     */
    fun accountHomeOther() {
        // Same accountCd gate as in getAllData; without an account this does nothing.
        val accountCd = spUtils.getString("accountCd")
        if (TextUtil.isEmpty(accountCd)) {
            return
        }
        requestNet(
            {getAccountHomeOther()},
            {dealAccountHomeOther(it)},
            MineFragmentViewModelAccountHomeOtherErrorHandler,
            false,
            true
        )
    }

    /**
     * 发起accountHomeBase请求
     */
    fun  accountHomeBase() {
        // The request itself sends only userid and token, but it is still skipped when accountCd
        // is empty.
        val accountCd = spUtils.getString("accountCd")
        if (TextUtil.isEmpty(accountCd)) {
            return
        }
        requestNet(
            {getAccountHomeBase()},
            {dealAccountHomeBase(it)},
            MineFragmentViewModelAccountHomeBaseErrorHandler,
            false,
            true
        )
    }

    /**
     * 获取StStrategySignalProviderCenter
     */
    fun stStrategySignalProviderCenter() {
        // Same blank-id handling as in getAllData: a force_logout event is posted and no request
        // is made.
        val stUserId = DbManager.getInstance().stAccountInfo.stUserId ?:""
        if (stUserId.isBlank()) {
            EventBus.getDefault().post(
                DataEvent(
                    "force_logout",
                    SocketTokenErrorDataBean(
                        null,
                        MyApplication.getContext().getString(R.string.userTokenError)
                    )
                )
            )
            return
        }
        // Unlike the other requestNet calls in this class, this one passes true as the fourth
        // argument.
        requestNet(
            {getStStrategySignalProviderCenter()},
            {dealStStrategySignalProviderCenter(it)},
            MineFragmentViewModelStStrategySignalProviderCenterErrorHandler,
            true,
            true
        )
    }




    /**
     * 获取getIbAccountList
     */
    fun getIbAccountList() {
        // Loading is hidden in onNext before ibGetAgreement shows it again for the follow-up
        // request.
        showLoading()
        val map = HashMap<String, String?>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getIBAccountList(map),
            object : BaseObserver<IBAccountListBean>() {
                override fun onNext(ibAccountListBean: IBAccountListBean) {
                    hideLoading()
                    // The account-list service uses "00000000" as its success code.
                    if ("00000000" == ibAccountListBean.resultCode) {
                        // Only the first account is checked. An empty or null list posts nothing
                        // and shows no message.
                        if (ibAccountListBean.data.obj.isNullOrEmpty().not()) {
                            // 获取第一个账户
                            val mt4Account = ibAccountListBean.data.obj[0].accountNo
                            // 获取佣金协议
                            ibGetAgreement(mt4Account)
                        }

                    } else {
                        ToastUtils.showToast(ibAccountListBean.msgInfo)
                    }

                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * The request sends only the token. ibAccount is used only to match entries in the response.
     */
    private fun ibGetAgreement(ibAccount: String) {
        showLoading()
        val map = HashMap<String, String?>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().ibGetAgreement(map),
            object : BaseObserver<IBAgreementListBean>() {
                override fun onNext(ibAgreementListBean: IBAgreementListBean) {
                    hideLoading()
                    if ("V00000" == ibAgreementListBean.resultCode) {
                        val account = ArrayList<String>()

                        // A null obj leaves this list empty, so the check below sends the account
                        // to ibAccountLiveData.
                        ibAgreementListBean.data.obj?.forEach { account.add(it.mt4Account) }
                        // For example, with agreements for accounts A and B: ibAccount C posts "C"
                        // to ibAccountLiveData, while ibAccount B goes to the else branch.
                        if (ibAgreementListBean.data.obj?.size == 0 || !account.contains(ibAccount)) {
                            ibAccountLiveData.value = ibAccount
                        } else {
                            // 查找当前账户对应的佣金协议
                            val agreementList = ibAgreementListBean.data.obj
                            if (agreementList.isNullOrEmpty().not()) {
                                agreementList.forEach {
                                    if (it.mt4Account == ibAccount) {
                                        ibAgreementBeanLiveData.value = it
                                        // This return leaves onNext from inside the inline
                                        // forEach, so only the first entry matching the account is
                                        // posted.
                                        return
                                    }
                                }
                            } else {
                                ibAccountLiveData.value = ibAccount
                            }
                        }

                    } else {
                        ToastUtils.showToast(ibAgreementListBean.msgInfo)
                    }

                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * The agreement is identified to the server by obj.mt4Account, sent as rebateAccount.
     */
    fun ibSignAgreement(obj: IBAgreementListBean.Data.Obj) {
        showLoading()
        val map = HashMap<String, String?>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        map["rebateAccount"] = obj.mt4Account

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().ibSignAgreement(map),
            object : BaseObserver<BaseBean>() {
                override fun onNext(ibAgreementListBean: BaseBean) {
                    hideLoading()
                    if ("V00000" == ibAgreementListBean.resultCode) {
                        // Re-queries the agreements after signing, so ibAgreementBeanLiveData gets
                        // the entry if the server now lists it for this account.
                        ibGetAgreement(obj.mt4Account)

                    } else {
                        ToastUtils.showToast(ibAgreementListBean.msgInfo)
                    }

                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }
}
