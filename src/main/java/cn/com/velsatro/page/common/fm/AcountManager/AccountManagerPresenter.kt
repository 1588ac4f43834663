/*
 * Loads the user's trading accounts in three chained requests and shapes them into the lists the
 * account-management view shows, then logs into a chosen account and saves it as the active one.
 * getAccountFirst hands its result to dealFirstAccountData, which sorts, sorts into groups and
 * calls getAccountSecond. dealSecondAccountData attaches per-account details and then runs
 * checkReset, whose result dealThirdAccountData merges. Choosing an account goes through
 * selectCommonAcount: type "5" takes stAccountLogin, getStAccountInfo and saveStAccountData, which
 * ends in an app restart, and other types take bindMT4Login and saveAccountData. State is shared
 * through the "UserUID" preferences, the DbManager user record and the list fields filled by the
 * first two steps.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.os.Bundle
import android.text.TextUtils
import cn.com.velsatro.R
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.IBAccountBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.page.common.AccountListFirstBean
import cn.com.velsatro.bean.page.common.AccountListFirstObj
import cn.com.velsatro.bean.page.common.AccountListSecondBean
import cn.com.velsatro.bean.page.common.AccountListSecondObj
import cn.com.velsatro.bean.page.common.AccountListThirdBean
import cn.com.velsatro.bean.page.common.AccountListThirdObj
import cn.com.velsatro.bean.page.common.AccountTradeBean
import cn.com.velsatro.bean.page.common.AcountIBDetail
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.DataObjBooleanBean
import cn.com.velsatro.bean.page.common.StAccountLoginBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAStatusBeanObj
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.socket.StWsManger
import cn.com.velsatro.common.http.socket.WsManager
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.kchart.DataUtils
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.data.init.LastActionInfoBean
import cn.com.velsatro.data.init.StAccMarginBean
import cn.com.velsatro.data.init.TradeAccountLoginData
import cn.com.velsatro.page.common.fm.login.AccountManagerContract
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Presenter behind AccountManagerContract; each request adds its Disposable to mRxManager in
 * onHandleSubscribe, except the TFA and last-action calls, whose subscribe hooks are empty.
 */
class AccountManagerPresenter : AccountManagerContract.Presenter() {

    /**
     * Preferences store named "UserUID"; every saved account choice is written here as well as to
     * the DbManager records.
     */
    var spUtils: SPUtils?
    private var loginToken: String?
    var isFrom: Int = 1

    /**
     * This class only reads it: the demo-account handlers look for the first entry whose state is
     * "3" and change nothing when it is null or has no such entry.
     */
    var commonAccountData: List<IBAccountBean>? = null

    /**
     * Filled by dealFirstAccountData: the currently selected account first, then the other
     * non-demo accounts in sorted order, with type "0" accounts appended last.
     */
    var listAllLiveData = mutableListOf<AccountTradeBean>()
    /**
     * Subset of listAllLiveData with accountDealType "1" or "5", appended in dealSecondAccountData
     * and cleared only in dealFirstAccountData.
     */
    var listAvailableLiveData = mutableListOf<AccountTradeBean>()

    /**
     * Holds the type "3" account from the list, or a placeholder with state "5" when the list has
     * none.
     */
    var demoAccountItem: AccountTradeBean? = null

    /**
     * Reset to false at the start of every getAccountFirst and set to true once the second step
     * finds at least one available account.
     */
    var popupFilterAvailable: Boolean = false

    var mAuditStatus: AuditStatusBean? = null
    private var currentAccountCd: String? = null
    /**
     * Set by resetExpiredAccount when the reset account is the selected one; dealSecondAccountData
     * logs into it once and then clears it.
     */
    private var resetAccountId: String? = null

    private val DEBUGTAG = "DEBUGLOG"
    private var listAuditingData = mutableListOf<AccountTradeBean>()
    /**
     * Set back to -1 at the start of dealFirstAccountData.
     */
    private var currentAccountPosition: Int = -1
    /**
     * Index of the type "3" account in the sorted list; -1 means no demo account was found, which
     * makes the demo code use a placeholder and skip demo matching.
     */
    private var demoAccountPosition: Int = -1
    /**
     * Not set in this class; saveAccountData reads it, and the value "5" sends the MT4 save down
     * the socket-break-and-restart path.
     */
    var currentAccountDealType: String? = null
    /**
     * 1 when the stored user_type equals "V10017", otherwise 2, including when nothing is stored.
     */
    private var userType: Int?
    private var userId: String?
    var firstDataEvent: DataEvent? = null

    init {
        spUtils = SPUtils.getInstance("UserUID")
        loginToken = spUtils?.getString("token")
        userType = if (spUtils?.getString("user_type") != "V10017") {
            2
        } else {
            1
        }
        userId = spUtils?.getString("userId")
    }

    /**
     * Start of the account-list refresh; the loading dialog opened here stays up through
     * dealFirstAccountData until getAccountSecond's callback hides it.
     */
    override fun getAccountFirst() {
        mView.showLoadingDialog()
        popupFilterAvailable = false
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""

        mModel.getAccountFirst(map, object : BaseObserver<AccountListFirstBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                mView.refreshfail()
            }

            override fun onNext(info: AccountListFirstBean) {
                // Posts force_logout with the localized account_exception text and stops the
                // chain; the dialog is hidden, but refreshfail is not called on this path.
                if (info.resultCode == "V50002") { //帐号异常
                    mView.hideLoadingDialog()
                    EventBus.getDefault().post(DataEvent("force_logout", SocketTokenErrorDataBean(null, context.getString(R.string.account_exception))))
                    return
                }
                // Any other code that is not "V00000" counts as failure: the server message is
                // shown and no later step runs.
                if (info.resultCode != "V00000") {
                    mView.hideLoadingDialog()
                    mView.refreshfail()
                    ToastUtils.showToast(info.msgInfo)
                    return
                }
                // Continues the chain; dealFirstAccountData issues getAccountSecond itself.
                dealFirstAccountData(info.data.obj)
            }
        })
    }

    override fun getAccountSecond() {
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""
        // On failure every live account gets secondSuccess "2", so the view can show that details
        // are missing.
        mModel.getAccountSecond(map, object : BaseObserver<AccountListSecondBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                mView.refreshfail()
                dealSecondAccountDataFail()
            }

            override fun onNext(info: AccountListSecondBean) {
                // Hidden before the result code is checked, so the dialog closes on success and on
                // failure alike.
                mView.hideLoadingDialog()
                if (info.resultCode != "V00000") {
                    ToastUtils.showToast(info.msgInfo)
                    mView.refreshfail()
                    dealSecondAccountDataFail()
                    return
                }
                dealSecondAccountData(info.data?.obj)
            }
        })
    }

    /**
     * The lists are cleared before they are rebuilt, so repeated refreshes do not pile up entries.
     */
    override fun dealFirstAccountData(data: AccountListFirstObj?) {
        listAllLiveData.clear()
        listAvailableLiveData.clear()
        listAuditingData.clear()
        // The stored accountCd decides which account is moved to the front of listAllLiveData.
        currentAccountCd = spUtils?.getString("accountCd")
        currentAccountPosition = -1

        // Only an empty, non-null list stops here, and it does so without freshView or the second
        // request; a null data or list falls through with empty lists.
        if (data?.listTradingAccount?.isEmpty() == true) {
            mView.hideLoadingDialog()
            return
        }
        // The sorted copy replaces the bean's list, so demoAccountPosition and the order below
        // refer to the sorted order.
        data?.listTradingAccount = data?.listTradingAccount?.sortedWith(AccountManagerPresenterLastLoginDescendingComparator()) as MutableList<AccountTradeBean>?
        data?.listTradingAccount?.forEachIndexed { index, bean ->
            when {
                // Branch order matters: type "3" wins, then type "0", then a match with the
                // current account, which is inserted at index 0. Example: sorted [A(1), D(3),
                // B(0), C(1, current)] gives demo D at position 1, listAllLiveData [C, A], and
                // later [C, A, B].
                bean.accountDealType == "3" -> {
                    demoAccountItem = bean
                    demoAccountPosition = index
                }
                bean.accountDealType == "0" -> {
                    listAuditingData.add(bean)
                }
                !TextUtils.isEmpty(currentAccountCd) && bean.acountCd.equals(currentAccountCd) -> {
                    listAllLiveData.add(0, bean)
                }
                else -> {
                    listAllLiveData.add(bean)
                }
            }
        }

        // Accounts of type "0" always end up after all the others.
        if (listAuditingData.size != 0) {
            listAllLiveData.addAll(listAuditingData)
        }

        // Placeholder marked state "5" with an empty account code and secondSuccess "1", so the
        // view has a demo item even when the user has none.
        if (demoAccountPosition == -1) {
            demoAccountItem = AccountTradeBean.getInstance()
            demoAccountItem!!.state = "5"       //没有 Demo 帐号时手动创建
            demoAccountItem!!.acountCd = ""
            demoAccountItem!!.secondSuccess = "1"
            demoAccountItem!!.setAccountExpired(false)
        }

        val userInfo = DbManager.getInstance().userInfo
        // Null when the list is null, which makes openAccountType fall to 0.
        val hasCommonAcc = data?.listTradingAccount?.any { it.accountDealType == "1" }
        val createdIbOrLiveStAccount = data?.havingStAccount
        // Maps the two flags to a code: both false gives 1, type "1" only gives 2, havingStAccount
        // only gives 3, both true gives 4; if either flag is null the result is 0.
        val openAccountType = if (hasCommonAcc == false && createdIbOrLiveStAccount == false) {
            1 // 以前都没开过账户
        } else {
            if (hasCommonAcc == true && createdIbOrLiveStAccount == false) { //之前有商业账户，但没开过ST live账户
                2
            } else if (hasCommonAcc == false && createdIbOrLiveStAccount == true) {
                3 // 以前开过ST live账户
            } else if (hasCommonAcc == true && createdIbOrLiveStAccount == true) {
                4 // 同时有商业账户也开过ST live账户
            } else {
                0
            }
        }
        userInfo.openAccountType = openAccountType
        // Persisted to the user record before the view is refreshed.
        DbManager.getInstance().dao.userInfoDetailDao.update(userInfo)

        mView.freshView()
        // The view is refreshed with the first-step data before the detail request is sent.
        getAccountSecond()
    }

    /**
     * Attaches server details to each listed account, builds the available list and checks the
     * demo account, then starts the reset check.
     */
    override fun dealSecondAccountData(data: AccountListSecondObj?) {
        val list0 = mutableListOf<AccountTradeBean>()
        val list1 = mutableListOf<AccountTradeBean>()

        list0.clear()
        for (bean in listAllLiveData) {
            // Skips state "5" entries, which is the marker used for the demo placeholder.
            if (bean.state == "5") {
                continue
            }
            // Keeps the first detail whose acountCd matches; isStop stops later iterations from
            // clearing it. No match, or a null list, leaves detailData null and secondSuccess "2".
            if (bean.accountDealType == "1") { //1  Live   MT4
                var isContinue = false
                var isStop = false
                bean.detailData = null
                data?.listTradingAccount?.forEach {
                    if (!isContinue) {
                        if (TextUtils.equals(bean.acountCd, it.acountCd)) {
                            bean.detailData = it
                            isContinue = true
                            isStop = true
                        }
                    }
                    if (!isStop) {
                        bean.detailData = null
                    }
                }
                bean.secondSuccess = if (isContinue) "1" else "2"
                // Expiry comes from the matched detail's isArchive; with no match a null is
                // passed.
                bean.setAccountExpired(bean.detailData?.isArchive)
                bean.currencyType = bean.detailData?.currencyType
            }
            // ST accounts are matched on serverAccountId instead of acountCd, and their expiry
            // flag is not touched.
            if (bean.accountDealType == "5") { //5  Live   ST
                var isContinue = false
                var isStop = false
                bean.stDetailData = null
                data?.listStAccount?.forEach {
                    if (!isContinue) {
                        if (TextUtils.equals(bean.acountCd, it?.serverAccountId)) {
                            bean.stDetailData = it
                            isContinue = true
                            isStop = true
                        }
                    }
                    if (!isStop) {
                        bean.stDetailData = null
                    }
                }
                bean.secondSuccess = if (isContinue) "1" else "2"
                bean.currencyType = bean.stDetailData?.currencyType
            }
        }

        // The filter checks only accountDealType, so the items keep the order of listAllLiveData,
        // with the current account first.
        listAllLiveData.filter { it.accountDealType == "1" || it.accountDealType == "5" }.run {
            listAvailableLiveData.addAll(this) //只保留 MT4 / ST Live 账户
        }
        if (listAvailableLiveData.size > 0) {
            popupFilterAvailable = true
        }

        // Demo details are looked up only for a demo account that really came from the list, not
        // for the placeholder.
        if (demoAccountPosition != -1) {
            var isContinue = false
            var isStop = false
            demoAccountItem?.detailData = null
            data?.listTradingAccount?.forEach {
                if (!isContinue) {
                    if (TextUtils.equals(demoAccountItem?.acountCd, it.acountCd)) {
                        demoAccountItem?.detailData = it
                        isContinue = true
                        isStop = true
                    }
                }
                if (!isStop) {
                    demoAccountItem?.detailData = null
                }
            }
            demoAccountItem?.secondSuccess = if (isContinue) "1" else "2"
            demoAccountItem?.setAccountExpired(demoAccountItem?.detailData?.isArchive)

            // After a reset of the selected demo account, this logs into the new account id with
            // the demo item, so the selection moves to the replacement.
            if (!TextUtils.isEmpty(resetAccountId)) {
                bindMT4Login(demoAccountItem, resetAccountId.ifNull(), true)
                resetAccountId = null
            }
        }

        // The view is refreshed before checkReset, which runs the third request in the chain.
        mView.refreshSuscceed()
        mView.freshView()
        mView.setPopUpFilterData()
        checkReset()
    }

    override fun dealSecondAccountDataFail() {
        for (bean in listAllLiveData) {
            bean.secondSuccess = "2"
        }
    }

    /**
     * Third request; its loading dialog is separate from the one opened by getAccountFirst.
     */
    override fun checkReset() {
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""

        mModel.checkReset(map, object : BaseObserver<AccountListThirdBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                mView.refreshfail()
            }

            override fun onNext(info: AccountListThirdBean) {
                mView.hideLoadingDialog()
                if (info.resultCode != "V00000") {
                    ToastUtils.showToast(info.msgInfo)
                    mView.refreshfail()
                    return
                }
                dealThirdAccountData(info.data?.obj)
            }
        })
    }

    /**
     * For each account, every entry with a matching accountId sets the reset flag, so a later
     * duplicate overrides an earlier one; accounts with no entry keep their previous flag.
     */
    private fun dealThirdAccountData(obj: MutableList<AccountListThirdObj>?) {
        for (bean in listAllLiveData) {
            obj?.forEach {
                if (bean.acountCd.equals(it.accountId)) {
                    bean.setCheckReset(it.checkReset == true)
                }
            }
        }
        mView.refreshSuscceed()
        mView.freshView()
    }

    /**
     * Requests a new demo account for the stored userId; success reloads the whole list.
     */
    override fun addVirturalAccount() {
        mView.showLoadingDialog()
        LogUtils.d(DEBUGTAG, "addVirturalAccount")
        mModel.addVirturalAccount(spUtils?.getString("userId"), object : BaseObserver<ResetAccountBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(info: ResetAccountBean) {
                LogUtils.d(DEBUGTAG, "申請模擬帳號 info.resultCode: ${info.resultCode}")
                LogUtils.d(DEBUGTAG, "申請模擬帳號 info.msgInfo: ${info.msgInfo}")
                mView.hideLoadingDialog()

                // Either of the two codes counts as success; the server message is shown in both
                // cases.
                if (info.resultCode == "V00000" || info.resultCode == "00000000") {
                    getAccountFirst()
                    mView.freshView()
                }
                ToastUtils.showToast(info.msgInfo)
            }
        })
    }

    /**
     * Resets an expired demo account and then reloads the list.
     */
    override fun resetExpiredAccount(expiredDemoAccountId: String) {
        mView.showLoadingDialog()
        LogUtils.d(DEBUGTAG, "resetExpiredAccount")
        mModel.resetExpiredAccount(spUtils?.getString("userId"), expiredDemoAccountId, object : BaseObserver<ResetAccountBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(info: ResetAccountBean) {
                LogUtils.d(DEBUGTAG, "重置帳號 info.resultCode: ${info.resultCode}")
                LogUtils.d(DEBUGTAG, "重置帳號 info.msgInfo: ${info.msgInfo}")
                mView.hideLoadingDialog()
                if (info.resultCode == "V00000" || info.resultCode == "00000000") {
                    // Only when the reset account is the one currently stored in accountCd is the
                    // new id kept, so that dealSecondAccountData logs into it after the reload.
                    if (!TextUtils.isEmpty(spUtils?.getString("accountCd")) && expiredDemoAccountId == spUtils?.getString("accountCd", "")) {
                        resetAccountId = info.data.obj.accountId
                    }
                    getAccountFirst()
                    mView.freshView()
                }
                ToastUtils.showCustomToast(context, info.msgInfo)
            }
        })
    }

    /**
     * Type "5" accounts take the ST login; all others take the MT4 login with a dialog.
     * initTfaStatus runs as soon as the login request has been started, not after it finishes.
     */
    override fun selectCommonAcount(data: AccountTradeBean) {
        try {
            if (data.accountDealType == "5") {
                stAccountLogin(data)
            } else {
                bindMT4Login(data, data.acountCd, true)
            }
            initTfaStatus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the stored two_factor_user flag; a non-success code stores false, a null value in
     * a success response is stored as false, and a network error leaves the flag unchanged.
     */
    private fun initTfaStatus() {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getTfaStatus(spUtils?.getString("token") ?: ""), object : BaseObserver<BaseTFABean<TFAStatusBeanObj>>() {
            override fun onNext(tfaStatusBean: BaseTFABean<TFAStatusBeanObj>) {
                if (tfaStatusBean.resultCode == "V00000") {
                    spUtils?.put("two_factor_user", tfaStatusBean.data?.obj?.twoFactorUser.ifNull(false))
                } else {
                    spUtils?.put("two_factor_user", false)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * Switches to this account by writing preferences directly, with no login request; mt4State is
     * set to "4" and the currency goes under ib_account_currency.
     */
    override fun selectRakebackAcount(data: AcountIBDetail) {
        spUtils?.put("mt4State", "4")
        spUtils?.put("accountCd", data.acountCd)
        spUtils?.put("mt4NickName", data.acountCd)
        spUtils?.put("serverID", data.accountServer) //设置 账户信息
        spUtils?.put("ib_account_currency", data.detailData?.currencyType ?: "")        //设置IB账户货币

        selectCommonOperation()
    }

    /**
     * Shared final step of an account switch: reconnects the SDK socket, announces the switch over
     * EventBus and lets the view navigate.
     */
    private fun selectCommonOperation() {
        VFXSdkUtils.reconnectionSDKSocket()
        EventBus.getDefault().post("switch_account_vfx")
        if (isFrom == 1) {
            EventBus.getDefault().post("FCM_SubscribeTopic")
        }
        mView.jumpToPage()
    }

    /**
     * Logs into the ST account by its mtsAccount id with a JSON body, then fetches margin data
     * with the returned token.
     */
    private fun stAccountLogin(data: AccountTradeBean) {
        mView?.showLoadingDialog()

        val obj = JsonObject()
        obj.addProperty("token", spUtils?.getString("token"))
        obj.addProperty("accountId", data.mtsAccount) //MTS account id
        val json = obj.toString()
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        mModel.stAccountLogin(body, object : BaseObserver<StAccountLoginBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager?.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(stAccountLoginBean: StAccountLoginBean) {
                // Code "99999" forces a logout; the loading dialog is not hidden on this path.
                if ("99999" == stAccountLoginBean?.code) {
                    EventBus.getDefault().post(DataEvent("force_logout", SocketTokenErrorDataBean(null, stAccountLoginBean?.msg)))
                    return
                }
                if ("200" != stAccountLoginBean.code) {
                    mView?.hideLoadingDialog()
                    ToastUtils.showToast(stAccountLoginBean.msg)
                    return
                }
                val stAccountToken = stAccountLoginBean.data?.token ?: ""

                // The ST token and user id are saved before the margin request, which uses the
                // same token.
                val stAccountInfo = DbManager.getInstance().stAccountInfo
                stAccountInfo.stToken = stAccountToken
                stAccountInfo.stUserId = stAccountLoginBean.data?.stUserId ?: ""
                DbManager.getInstance().dao.stAccountInfoDetailDao.update(stAccountInfo)

                getStAccountInfo(data, stAccountToken)
            }
        })
    }

    /**
     * A non-"200" code shows the message and stops; otherwise the margin list goes to
     * saveStAccountData.
     */
    private fun getStAccountInfo(data: AccountTradeBean, stAccountToken: String) {
        mModel?.stAccountAccMargin(stAccountToken, object : BaseObserver<StAccMarginBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager?.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }

            override fun onNext(stAccMarginBean: StAccMarginBean) {
                if ("200" != stAccMarginBean?.code) {
                    ToastUtils.showToast(stAccMarginBean.msg)
                    mView?.hideLoadingDialog()
                    return
                }
                saveStAccountData(data, stAccMarginBean)
            }
        })
    }

    /**
     * A null data means the demo server; the login JSON is sent as a string nested under "data",
     * e.g. {"data":"{\"login\":\"123\",...}"}.
     */
    private fun bindMT4Login(data: AccountTradeBean?, acountCd: String, isShowDialog: Boolean) {
        LogUtils.d(DEBUGTAG, "AccountManagerPresenter bindMT4Login")
        val obj = JsonObject()
        obj.addProperty("login", acountCd)
        if (data == null) {
            obj.addProperty("serverId", HttpUrl.DEMO_SERVER_ID)
        } else {
            obj.addProperty("serverId", data.accountServer)
        }
        obj.addProperty("token", spUtils?.getString("token"))
        LogUtils.d(DEBUGTAG, "bindMT4Login")
        val obj1 = JsonObject()
        obj1.addProperty("data", obj.toString())
        LogUtils.d(DEBUGTAG, "登入MT4 data")
        val type = "application/json".toMediaTypeOrNull()
        val body = obj1.toString().toRequestBody(type)
        if (isShowDialog) {
            mView.showLoadingDialog()
        }
        mModel.bindMT4Login(body, object : BaseObserver<TradeAccountLoginData>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            // Default message, replaced by the server's info in the fallback branch when that is
            // present.
            var returnInfo: String = context.getString(R.string.returnInfo)
            override fun onNext(mt4Bean: TradeAccountLoginData) {
                LogUtils.d(DEBUGTAG, "登入MT4 result: ${mt4Bean.code}")
                LogUtils.d(DEBUGTAG, "登入MT4 info: ${mt4Bean.info}")
                // Null data is the demo path: on success it loads equity and trade stats with the
                // returned token instead of saving a selection.
                if (data == null) {
                    LogUtils.d(DEBUGTAG, "登入MT4 登入列表中 計算模擬帳戶資訊")
                    if (mt4Bean.code == 200) {
                        getVirturalAcountInfo(acountCd, mt4Bean?.obj?.token.ifNull())
                        getVirturalTradeInfo(acountCd, mt4Bean?.obj?.token.ifNull())
                    } else if (mt4Bean.code == 10100026 || mt4Bean.code == 10100027) {
                        ToastUtils.showToast(mt4Bean.info)

                        val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                        if (i != -1) {
                            val bean = commonAccountData?.get(i)
                            bean?.setIsAccountExpired(true)
                            mView.freshView()
                        }
                    } else if (mt4Bean.code == 10100054 || mt4Bean.code == 10100055) {
                        EventBus.getDefault().post(DataEvent("force_logout", SocketTokenErrorDataBean(null, mt4Bean.info)))
                    }
                } else {
                    LogUtils.d(DEBUGTAG, "登入MT4 選定登入帳號")
                    // With an account given, only code 200 saves it and switches.
                    when (mt4Bean.code) {
                        200 -> {
                            saveAccountData(mt4Bean.obj?.token.ifNull(), data)
                        }
                        // Stores the nickname, or the account code when there is none, under
                        // mt4NickName; no token is saved on this code.
                        10300008 -> {
                            spUtils?.put("mt4NickName", data?.nickName ?: data?.acountCd ?: "")

                            val bundle = Bundle()
                            bundle.putString("accountCd", data?.acountCd)
                            bundle.putString("userId", userId)
                            bundle.putString("mt4State", data?.state)
                            bundle.putString("errorCN", mt4Bean.info)
                        }
                        10100026, 10100027 -> {
                            ToastUtils.showToast(mt4Bean.info)
                            val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                            if (i != -1) {
                                val bean = commonAccountData?.get(i)
                                bean?.setIsAccountExpired(true)
                                mView.freshView()
                            }
                        }
                        10100054, 10100055 -> {
                            EventBus.getDefault().post(DataEvent("force_logout", SocketTokenErrorDataBean(null, mt4Bean.info)))
                        }
                        else -> {
                            if (mt4Bean.info != null) {
                                returnInfo = mt4Bean.info.ifNull()
                            }
                            ToastUtils.showToast(returnInfo)
                        }
                    }
                }
                // Runs after every result, so any dialog opened for the login is closed whichever
                // branch ran.
                mView.hideLoadingDialog()
            }
        })
    }

    // 保存选中的 MT4 账户信息
    private fun saveAccountData(mt4Token: String, data: AccountTradeBean) {
        // Writes the selection to preferences first and then to the DbManager user record.
        spUtils?.put("accountCd", data.acountCd ?: "")
        spUtils?.put("mt4Token", mt4Token)
        spUtils?.put("mt4State", data.state ?: "")
        spUtils?.put("mt4NickName", data.nickName ?: data.acountCd ?: "")
        spUtils?.put("serverID", data.accountServer)
        spUtils?.put("account_currency", data.currencyType)
        spUtils?.put("platform", data.platform?:"")

        val userInfo = DbManager.getInstance().userInfo
        userInfo.accountCd = data.acountCd ?: ""
        userInfo.mt4Token = mt4Token
        userInfo.mt4State = data.state ?: ""
        userInfo.accountNickName = data.nickName ?: ""
        userInfo.serverId = data.accountServer ?: ""
        // The database falls back to "USD" when the currency is null, while the preference
        // receives the raw value.
        userInfo.accountCurrency = data.currencyType ?: "USD"
        userInfo.accountDealType = data.accountDealType ?: ""
        userInfo.platform = data.platform?:""
        DbManager.getInstance().dao.update(userInfo)

        // When the previous account type is "5", the ST socket is closed and the app restarts
        // instead of the normal switch.
        if (this.currentAccountDealType == "5") {
            StWsManger.getInstance().breakSocket()
            VFXSdkUtils.reStartApp(null)
        } else {
            selectCommonOperation()
        }
    }

    /**
     * Saves the chosen ST account to the ST record, the user record and preferences, then restarts
     * the app.
     */
    private fun saveStAccountData(data: AccountTradeBean, stAccMarginData: StAccMarginBean) {
        val stAccountInfo = DbManager.getInstance().stAccountInfo
        // Uses the first margin entry whose accountId equals the account's mtsAccount; with none,
        // the message is shown and nothing is saved.
        val bean = stAccMarginData.data?.filter { it.accountId == data.mtsAccount }?.firstOrNull()
        if(bean==null){
            mView?.hideLoadingDialog()
            ToastUtils.showToast(stAccMarginData.msg)
            return
        }
        stAccountInfo.accountId = bean.accountId ?: ""
        stAccountInfo.masterPortfolioId = bean.masterPortfolioId ?: ""
        stAccountInfo.serverAccountId = bean.serverAccountId ?: ""
        stAccountInfo.nickName = bean.nickName ?: ""
        stAccountInfo.serverId = data.accountServer ?: ""
        // Both signal flags take their value from publicTrade.
        stAccountInfo.isStarSignal = bean.publicTrade
        stAccountInfo.isPublicSignal = bean.publicTrade
        stAccountInfo.createdTime = bean.createTime.toString()
        stAccountInfo.currencyType = bean.currencyType ?: ""
        DbManager.getInstance().dao.stAccountInfoDetailDao.update(stAccountInfo)

        val userInfo = DbManager.getInstance().userInfo
        // For ST accounts the stored account code is the serverAccountId, not the mtsAccount used
        // to log in.
        userInfo.accountCd = bean.serverAccountId //ST account id
        userInfo.mt4State = data.state ?: ""
        userInfo.accountNickName = data.nickName ?: ""
        userInfo.serverId = data.accountServer ?: ""
        userInfo.accountCurrency = data.currencyType
        userInfo.accountDealType = data.accountDealType ?: ""
        userInfo.platform = data.platform?:""
        userInfo.loginToken = spUtils?.getString("token")
        DbManager.getInstance().dao.userInfoDetailDao.update(userInfo)

        spUtils?.put("accountCd", bean.serverAccountId?:"")
        spUtils?.put("mt4State", data.state ?: "")
        spUtils?.put("mt4NickName", bean.nickName ?: bean.serverAccountId ?: "")
        spUtils?.put("serverID", data.accountServer)
        spUtils?.put("account_currency", bean.currencyType ?:"")
        spUtils?.put("platform", data.platform?:"")

        // The socket is closed before the restart, which is given firstDataEvent when it is set.
        WsManager.getInstance().breakSocket()

        //断开连接后重启APP
        firstDataEvent?.let {
            VFXSdkUtils.reStartApp(it)
        } ?: VFXSdkUtils.reStartApp(null)
    }

    //获取模拟账户净值信息
    override fun getVirturalAcountInfo(acountCd: String, token: String) {
        // Same nested "data" string body as bindMT4Login, always on the demo server and with the
        // demo login token.
        val obj = JsonObject()
        obj.addProperty("login", acountCd)
        obj.addProperty("serverId", HttpUrl.DEMO_SERVER_ID)
        obj.addProperty("token", token)
        val obj1 = JsonObject()
        obj1.addProperty("data", obj.toString())
        val type = "application/json".toMediaTypeOrNull()
        val body = obj1.toString().toRequestBody(type)
        mModel.getVirturalAcountInfo(body, object : BaseObserver<AccountInfoBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onNext(accountInfoBean: AccountInfoBean) {
                if (accountInfoBean.code == 200) {
                    // Only the first state "3" entry in commonAccountData is updated.
                    val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                    if (i != -1) {
                        val bean = commonAccountData?.getOrNull(i)
                        bean?.activeAmount = accountInfoBean.obj?.equity ?: 0.0
                        // 模拟全仓爆仓率=净值除持仓保证金，并转换为百分比
                        val equityMoney = accountInfoBean.obj?.equity ?: 0.0 //净值
                        val marginMoney = accountInfoBean.obj?.marginused ?: 0.0
                        var rate = 0.0
                        // Example: equity 1500 and margin used 500 give 1500 / 500 * 100 = 300;
                        // zero margin leaves the rate at 0, and any non-positive result is stored
                        // as 0.
                        if (marginMoney > 0) {
                            rate = equityMoney / marginMoney * 100
                        }
                        bean?.payRate = if (rate <= 0) 0.0 else rate
                        mView.freshView()
                    }
                }
            }
        })
    }

    //模拟账户,获取交易记录信息
    override fun getVirturalTradeInfo(acountCd: String, mt4Token: String) {
        // Builds a trade-history request for the demo account over roughly the last 180 days.
        val obj = JsonObject()
        obj.addProperty("login", acountCd)
        obj.addProperty("serverId", HttpUrl.DEMO_SERVER_ID)
        obj.addProperty("token", mt4Token)

        // 模拟账户查询时间 , 返回6个月时间
        val nd = CommonUtil.getdateToStamp(CommonUtil.getNowTime())
        val ndb = CommonUtil.getTimeReduceDay(CommonUtil.getNowTime(), 180, "yyyy.MM.dd HH:mm:ss")
        val orderStartTime = DataUtils.parseStringToLong(CommonUtil.getdateToStamp(ndb))
        val from = (orderStartTime + 60 * 60 * 1000 * (spUtils?.getInt("season") ?: 0)).toString()
        val orderEndTime = DataUtils.parseStringToLong(nd)
        val to = (orderEndTime + 60 * 60 * 1000 * (spUtils?.getInt("season") ?: 0)).toString()

        obj.addProperty("from", from)
        obj.addProperty("to", to)
        val obj1 = JsonObject()
        obj1.addProperty("data", obj.toString())
        val type = "application/json".toMediaTypeOrNull()
        val body = obj1.toString().toRequestBody(type)
        mModel.getVirturalTradeInfo(body, object : BaseObserver<OrderHistoryBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onNext(virturalOrderRecordBean: OrderHistoryBean) {
                if (virturalOrderRecordBean.code == 200) {
                    val obj = virturalOrderRecordBean.obj
                    // 盈利率计算： 循环交易记录,盈利正数相加，/总数  盈亏相加
                    val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                    if (i != -1) {
                        val bean = commonAccountData?.get(i)
                        var profit = 0.0
                        var profitNumber = 0.0
                        for (bean in obj) {
                            profit += bean.profit
                            if (bean.profit > 0) {
                                profitNumber++
                            }
                        }
                        bean?.profit = profit
                        bean?.profitRate = if (obj.size > 0) (profitNumber / obj.size * 100) else 0.0
                        mView.freshView()
                    }
                } else {
                    // A non-200 code resets the demo stats to zero instead of leaving old values.
                    val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                    if (i != -1) {
                        val bean = commonAccountData?.get(i)
                        bean?.profit = 0.0
                        bean?.profitRate = 0.0
                        mView.freshView()
                    }
                }
            }
        })
    }

    /**
     * The loading dialog opens only for a button click;
     * AccountManagerPresenterMT4AccountTypeObserver gets the flag and this presenter to handle the
     * result.
     */
    override fun queryMT4AccountType(isBtnClick: Boolean) {
        if (isBtnClick) {
            mView.showLoadingDialog()
        }
        val token = spUtils?.getString("token")
        mModel.queryMT4AccountType(token ?: "", AccountManagerPresenterMT4AccountTypeObserver(isBtnClick, this))
    }

    /**
     * On success the response is kept in mAuditStatus and the live-account button state is set to
     * false; otherwise the server message is shown.
     */
    override fun getAuditStatus() {
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""

        mModel.getAuditStatus(map, object : BaseObserver<AuditStatusBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                // The toast shows the exception's text.
                ToastUtils.showToast(e.toString())
            }

            override fun onNext(auditStatusBean: AuditStatusBean) {
                if (auditStatusBean.resultCode == "V00000") {
                    mAuditStatus = auditStatusBean
                    mView.openLiveAccountBtnStatus(false)
                } else {
                    ToastUtils.showToast(auditStatusBean.msgInfo)
                }
            }
        })
    }

    /**
     * Uses the login token from the DbManager user record, not the cached loginToken.
     */
    fun userActionGetLastActionInfo() {
        val map = hashMapOf<String, Any>("token" to DbManager.getInstance().userInfo.loginToken.ifNull())

        HttpUtils.loadData(RetrofitHelper.getHttpService().userActionGetLastActionInfo1(map), object : BaseObserver<LastActionInfoBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(dataBean: LastActionInfoBean) {
                if (dataBean.resultCode != null && dataBean.resultCode == "V00000") {
                    val data = dataBean.data
                    // Boolean.parseBoolean returns true only for the text "true", ignoring case;
                    // null, other values and non-success codes all lead to
                    // showGuideLayerDialog(false), while a network error calls neither.
                    if (java.lang.Boolean.parseBoolean(data?.hasExceededNoLoginDayLimit)) {
                        mView.showGuideLayerDialog(true)
                        return
                    }
                }
                mView.showGuideLayerDialog(false)
            }
        })
    }

    /**
     * Asks the server to upgrade the given MT4 account's group; clickPos is passed back so the
     * view knows which item to update.
     */
    override fun accountUpgradeGroup(clickPos:Int,mt4Account: String?) {
        mView?.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["token"] = DbManager.getInstance().userInfo.loginToken
        map["mt4Account"] = mt4Account ?: ""
        mModel?.accountUpgradeGroup(
                map, object : BaseObserver<DataObjBooleanBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }

            override fun onNext(bean: DataObjBooleanBean) {
                mView?.hideLoadingDialog()
                if (bean.isSuccess()) {
                    // A null obj counts as false; the EventBus post happens whenever the call
                    // itself succeeds, whatever obj holds.
                    mView?.accountUpgradeIsSuccess(bean.data?.obj == true,clickPos)
                    EventBus.getDefault().post("account_update_pro_ecn")
                } else {
                    ToastUtils.showToast(bean.msgInfo)
                }
            }
        })
    }
}
