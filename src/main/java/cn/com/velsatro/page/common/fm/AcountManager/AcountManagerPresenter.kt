/*
 * Presenter for an account-manager screen. It loads the user's accounts in two stages into
 * listData, switches the active account, renames accounts, creates and resets demo accounts, fills
 * in demo-account statistics, and routes the user into the account-opening steps. The list loads
 * in a fixed chain: getAccountFirst fills listData with summary rows, dealFirstAccountData then
 * calls getAccountSecond, and dealSecondAccountData attaches details matched by acountCd.
 * Switching a trading account goes bindMT4Login, then saveAcountData, then selectCommonOperation.
 * The "UserUID" preferences hold the active account and are shared with the rest of the app.
 * resetAccountId carries a reset through the list reload to an automatic login.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.os.Bundle
import android.text.TextUtils

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.http.HttpReqUrl
import cn.com.velsatro.login.OpenSameNameAccountActivity
import cn.com.velsatro.login.bean.BindMT4Bean
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.models.IBAccountBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.page.common.bean.AccountIBSecondDetail
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.page.common.bean.AccountListFirstBean
import cn.com.velsatro.page.common.bean.AccountListFirstObj
import cn.com.velsatro.page.common.bean.AccountListSecondBean
import cn.com.velsatro.page.common.bean.AccountListSecondObj
import cn.com.velsatro.page.common.bean.AccountTradeSecondDetail
import cn.com.velsatro.page.common.bean.AcountIBDetail
import cn.com.velsatro.page.common.bean.AcountTradeBean
import cn.com.velsatro.page.common.bean.Mt4AccountApplyTypeBeanList
import cn.com.velsatro.page.common.fm.login.AcountManagerContract
import cn.com.velsatro.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.velsatro.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.velsatro.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.velsatro.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * mView, mModel, mRxManager and context come from the contract's base presenter. Every request
 * here registers its Disposable with mRxManager in onHandleSubscribe, so the subscriptions are
 * owned there.
 */
class AcountManagerPresenter : AcountManagerContract.Presenter() {
    //Data
    var commonAccountData: List<IBAccountBean>? = null
    /**
     * Only the value 1 makes selectCommonOperation post "FCM_SubscribeTopic". Any other value
     * skips that post.
     */
    var isFrom = 1
    var spUtils: SPUtils? = null
    private var userId: String? = null
    private var loginToken: String? = null
    /**
     * Holds a mix of AcountIBDetail (rebate) and AcountTradeBean (trading) objects. Rebate rows
     * come first, then trading rows, then an optional placeholder trading row. Callers must check
     * each element's type.
     */
    var listData: MutableList<Any> = ArrayList()
    /**
     * Refreshed from the "accountCd" preference each time dealFirstAccountData runs.
     */
    var currentAccountCd: String? = null
    private val DEBUGTAG = "DEBUGLOG"
    /**
     * Set once in init: 1 when the stored "user_type" equals "V10017", otherwise 2. A missing
     * preference also gives 2.
     */
    private var userType: Int? = null
    /**
     * Non-null only between a successful reset of the active account and the next
     * dealSecondAccountData. That method consumes it once and then clears it.
     */
    private var resetAccountId: String? = null

    /**
     * loginToken, userId and userType are read only here, at construction. Some later calls read
     * "token" or "userId" from spUtils again, but the methods that use these fields keep the
     * values from construction time.
     */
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
     * First stage of the list load. The loading dialog shown here stays up on success until
     * getAccountSecond's callback hides it.
     */
    override fun getAccountFirst() {
        mView.showLoadingDialog()
        val map: MutableMap<String, String> = HashMap()
        map["token"] = loginToken ?: ""

        mModel.getAccountFirst(map, object : BaseObserver<AccountListFirstBean>() {
            override fun onNext(info: AccountListFirstBean) {
                // "V50002" only hides the dialog. It does not call refreshfail, and the second
                // stage is not requested.
                if (info.resultCode == "V50002") {
                    mView.hideLoadingDialog()
                } else if (info.resultCode != "V00000") {
                    mView.hideLoadingDialog()
                    mView.refreshfail()
                    ToastUtils.showToast(info.msgInfo)
                } else {
                    // dealFirstAccountData triggers the second stage itself, so callers only need
                    // to call getAccountFirst.
                    dealFirstAccountData(info.data.obj)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                mView.refreshfail()

            }

        })
    }

    /**
     * Second stage: fetches the detail lists that dealSecondAccountData merges into the rows
     * already in listData.
     */
    override fun getAccountSecond() {
        val map: MutableMap<String, String> = HashMap()
        map["token"] = loginToken ?: ""
        mModel.getAccountSecond(map, object : BaseObserver<AccountListSecondBean>() {
            override fun onNext(info: AccountListSecondBean) {
                mView.hideLoadingDialog()
                if (info.resultCode != "V00000") {
                    ToastUtils.showToast(info.msgInfo)
                    mView.refreshfail()
                    // Marks every trading row as failed, so the view can tell that the details are
                    // missing rather than still loading.
                    dealSecondAccountDataFail()
                } else {
                    dealSecondAccountData(info.data?.obj)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                mView.refreshfail()
                dealSecondAccountDataFail()

            }


        })
    }

    /**
     * Rebuilds listData from scratch, so rows from an earlier load never survive a reload.
     */
    override fun dealFirstAccountData(data: AccountListFirstObj?) {
        listData.clear()
        currentAccountCd = spUtils?.getString("accountCd")
        listData.addAll(data?.listRebateAccount ?: ArrayList())
        listData.addAll(data?.listTradingAccount ?: ArrayList())


        // Searches for a trading account whose accountDealType is "3". If listTradingAccount is
        // null, index is null rather than -1, so no placeholder is added in that case.
        val index = data?.listTradingAccount?.indexOfFirst {
            TextUtils.equals(it.accountDealType, "3")
        }
        if (index == -1) {
            // When no such account exists, a placeholder row with state "5" and an empty acountCd
            // is appended. dealSecondAccountData skips this row.
            val bean = (AcountTradeBean.getInstance()).apply {
                this.state = "5"
                this.acountCd = ""
                this.secondSuccess = "1"
                this.isAccountExpired = false
            }
            listData.add(bean)
        }
        // Shows the summary rows at once, before the details arrive.
        mView.freshView()
        getAccountSecond()
    }

    /**
     * Matches each row in listData to a detail entry with the same acountCd. secondSuccess becomes
     * "1" when a match is found and "2" when there is none, including when data or its list is
     * null.
     */
    override fun dealSecondAccountData(data: AccountListSecondObj?) {
        val ibIndexList = arrayListOf<Int>()
        val realIndexList = arrayListOf<Int>()
        ibIndexList.clear()
        listData.forEach {
            if (it is AcountIBDetail) {
                var detail: AccountIBSecondDetail? = null
                val listRebateAccount = data?.listRebateAccount
                if (data != null && listRebateAccount != null) {
                    detail = listRebateAccount.find { secDetail ->
                        TextUtils.equals(it.acountCd, secDetail.acountCd)
                    }
                }
                // An earlier detail is overwritten with null when no match is found, so stale
                // details do not linger after a reload.
                it.detailData = detail
                it.secondSuccess = if (detail == null) "2" else "1"
            }
            if (it is AcountTradeBean) {
                if (it.state == "5") {
                    // Skips the placeholder row, which has no account to match.
                    return@forEach
                }
                var detail: AccountTradeSecondDetail? = null
                val listTradingAccount = data?.listTradingAccount
                if (data != null && listTradingAccount != null) {
                    detail = listTradingAccount.find { secDetail ->
                        TextUtils.equals(it.acountCd, secDetail.acountCd)
                    }
                }
                it.detailData = detail
                it.secondSuccess = if (detail == null) "2" else "1"
                // The expiry flag comes from the detail's isArchive, so an unmatched row gets null
                // here rather than false.
                it.isAccountExpired = detail?.isArchive
                if (it.accountDealType == "3" && it.isAccountExpired == true) {
                    ToastUtils.showToast(context.getString(R.string.demo_account_expired))
                }
                // Only the first trading row with accountDealType "3" consumes resetAccountId.
                // Clearing it right after the login call stops later rows or later reloads from
                // logging in again.
                if(!TextUtils.isEmpty(resetAccountId)){
                    if(it.accountDealType == "3"){
                        //重置账户成功后自动切换新账户
                        bindMT4Login(it, resetAccountId!!, true)
                        resetAccountId = null
                    }
                }
            }
        }

        mView.refreshSuscceed()
        mView.freshView()


    }

    /**
     * Only AcountTradeBean rows are marked as failed. IB rows keep whatever secondSuccess they
     * already had.
     */
    override fun dealSecondAccountDataFail() {
        listData.forEach {
            if (it is AcountTradeBean) {
                it.secondSuccess = "2"

            }
        }
    }

    /**
     * Validates the new nickname locally before any request is sent. On success it updates the row
     * in memory, the stored nickname and other listeners.
     */
    override fun modifyNickName(
        data: AcountTradeBean,
        newNick: String?,
        position: Int
    ) {
        if (TextUtils.isEmpty(newNick)) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_account_name))
            return
        }
        // Names longer than five characters are rejected. For example, "Alpha1" (6 characters)
        // shows the error toast and sends no request.
        if (newNick!!.length > 5) {
            ToastUtils.showToast(context.getString(R.string.nickname_save_error))
            return
        }
        mView.showLoadingDialog()
        mModel.modifyNickName(
            loginToken,
            newNick,
            data.acountCd,
            data.state,
            userId,
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(info: ResBaseBean) {
                    mView.hideLoadingDialog()
                    if (info.resultCode == "V00000") {
                        ToastUtils.showToast(context.getString(R.string.successfully_modified))
                        // The bean is changed in place, so modifyNickNameFinish(position) only
                        // needs to redraw that one row.
                        data.nickName = newNick
                        mView.modifyNickNameFinish(position)

                        //更新一下 SP 昵称
                        spUtils?.put("mt4NickName", newNick)
                        //发送通知去改变昵称
                        EventBus.getDefault().post("refresh_account_nickname")

                    } else {
                        ToastUtils.showToast(info.msgInfo)
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }


            })
    }

    /**
     * Requests a new demo account for the stored userId. The data argument is not used in the
     * request.
     */
    override fun addVirturalAccount(data: AcountTradeBean) {
        mView.showLoadingDialog()
        LogUtils.d(DEBUGTAG, "addVirturalAccount")
        mModel.addVirturalAccount(
            spUtils?.getString("userId"),
            object : BaseObserver<ResetAccountBean>() {
                override fun onNext(info: ResetAccountBean) {
                    LogUtils.d(DEBUGTAG, "申請模擬帳號 info.resultCode: " + info.resultCode)
                    LogUtils.d(DEBUGTAG, "申請模擬帳號 info.msgInfo: " + info.msgInfo)
                    mView.hideLoadingDialog()
                    // Both "V00000" and "00000000" count as success. Either one reloads the whole
                    // list through getAccountFirst.
                    if (info.resultCode == "V00000" || info.resultCode == "00000000") {
                        getAccountFirst()
                        mView.freshView()
                    }
                    // msgInfo is shown after every response, whether it succeeded or failed.
                    ToastUtils.showToast(info.msgInfo)
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }


            })
    }

    /**
     * Resets the given account. If it is the active account, the new account is logged into
     * automatically once the list has reloaded.
     */
    override fun resetExpiredAccount(data: AcountTradeBean) {
        mView.showLoadingDialog()
        LogUtils.d(DEBUGTAG, "resetExpiredAccount")
        mModel.resetExpiredAccount(
            spUtils?.getString("userId"),
            data.acountCd,
            object : BaseObserver<ResetAccountBean>() {
                override fun onNext(info: ResetAccountBean) {
                    LogUtils.d(DEBUGTAG, "重置帳號 info.resultCode: " + info.resultCode)
                    LogUtils.d(DEBUGTAG, "重置帳號 info.msgInfo: " + info.msgInfo)
                    mView.hideLoadingDialog()

                    if (info.resultCode == "V00000" || info.resultCode == "00000000") {

                        // Compares against the stored active account. For example, with
                        // "accountCd" = "A", resetting "A" stores the returned accountId in
                        // resetAccountId, while resetting "B" stores nothing.
                        if (!TextUtils.isEmpty(spUtils!!.getString("accountCd")) && data.acountCd == spUtils!!
                                .getString("accountCd", "")
                        ) {
                            resetAccountId = info.data.obj.accountId
                        }

                        // The reload ends in dealSecondAccountData, which reads resetAccountId.
                        // That is why resetAccountId is set before this call.
                        getAccountFirst()
                        mView.freshView()
                    }
                    ToastUtils.showToast(info.msgInfo)
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }


            })
    }

    /**
     * Only exceptions thrown while the login request is built and sent are caught here. Failures
     * of the request itself arrive in bindMT4Login's onError.
     */
    override fun selectCommonAcount(data: AcountTradeBean) {
        try {
            bindMT4Login(data, data.acountCd, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Switches to a rebate account without an MT4 login. The stored state becomes "4", the account
     * code also serves as the stored nickname, and the currency falls back to an empty string when
     * no detail was loaded.
     */
    override fun selectRakebackAcount(data: AcountIBDetail) {
        spUtils?.put("mt4State", "4")
        spUtils?.put("accountCd", data.acountCd)
        spUtils?.put("mt4NickName", data.acountCd)
        spUtils?.put("serverID", data.accountServer)
        spUtils?.put("ib_account_currency", data.detailData?.currencyType ?: "")
        selectCommonOperation()

    }


    /**
     * Shared last step of every account switch. It refreshes the push registration, reconnects the
     * SDK socket, and notifies other listeners through EventBus string events.
     */
    fun selectCommonOperation() {
        (MyApplication.getContext() as MyApplication).initLoginAliYunPushInfo()
        VFXSdkUtils.reconnectionSDKSocket()
        EventBus.getDefault().post("switch_account_vfx") //发送通知 重新连接WS

        if (isFrom == 1) {
            EventBus.getDefault().post("FCM_SubscribeTopic")
        }
    }

    /**
     * 登录 MT4 基础函数
     */
    private fun bindMT4Login(
        data: AcountTradeBean?,
        acountCd: String,
        isShowDialog: Boolean
    ) {
        // A null data means the demo account. In that case the demo server id is used, and a
        // successful login fetches the demo statistics instead of switching the stored account.
        LogUtils.d(DEBUGTAG, "AccountManagerPresenter bindMT4Login")
        val jsonObject = JsonObject()
        jsonObject.addProperty("login", acountCd)
        if (data == null) {
            //此处为模拟账号登入
            jsonObject.addProperty("serverId", HttpReqUrl.DEMO_SERVER_ID)
        } else {
            jsonObject.addProperty("serverId", data.accountServer)
        }

        jsonObject.addProperty("token", spUtils?.getString("token"))
        LogUtils.d(DEBUGTAG, "bindMT4Login")

        val dataObject = JsonObject()
        dataObject.addProperty("data", jsonObject.toString())
        LogUtils.d(DEBUGTAG, "登入MT4 data")
        // The request body wraps the login JSON as a string inside "data". For example,
        // {"data":"{\"login\":\"123\",\"serverId\":...,\"token\":...}"}: the inner object is
        // escaped text, not a nested object.
        val body = ((dataObject).toString()).toRequestBody("application/json".toMediaTypeOrNull())
        if (isShowDialog) mView.showLoadingDialog()
        mModel.bindMT4Login(body, object : BaseObserver<BindMT4Bean>() {
            // Fallback toast text, used when an unhandled code arrives without any info.
            var returnInfo: String = context.getString(R.string.returnInfo)
            override fun onNext(mt4Bean: BindMT4Bean) {
                LogUtils.d(DEBUGTAG, "登入MT4 result: " + mt4Bean.code)
                LogUtils.d(DEBUGTAG, "登入MT4 info: " + mt4Bean.info)

                if(data==null){
                    LogUtils.d(DEBUGTAG, "登入MT4 登入列表中 計算模擬帳戶資訊")
                    if (mt4Bean.code == 200) {  //登入成功,向后台拿数据
                        // Both follow-up requests use the token from this response, not the user's
                        // login token.
                        getVirturalAcountInfo(acountCd, mt4Bean.obj.token)  //计算MT4账户数据
                        getVirturalTradeInfo(acountCd, mt4Bean.obj.token)   //计算MT4交易数据
                    } else if (mt4Bean.code == 10100026 || mt4Bean.code == 10100027) {
                        ToastUtils.showToast(mt4Bean.info)
                        // 登入模擬帳號失敗 將模擬帳號設為過期
                        val index = commonAccountData?.indexOfFirst {
                            it.state == "3"
                        } ?: -1
                        if (index != -1) {
                            commonAccountData?.get(index)?.setIsAccountExpired(true)
                            mView.freshView()
                        }
                    } else if (mt4Bean.code == 10100054 || mt4Bean.code == 10100055) {
                        VFXSdkUtils.forceLogOut(mt4Bean.info)
                    }
                }else{
                    LogUtils.d(DEBUGTAG, "登入MT4 選定登入帳號")
                    if (mt4Bean.code == 200) {
                        // Only a code of 200 persists the chosen account and runs the switch.
                        saveAcountData(mt4Bean.obj.token, data)
                    } else if (mt4Bean.code == 10300008) { //重置密码
                        // Stores the nickname, falling back to the account code and then to an
                        // empty string.
                        spUtils?.put("mt4NickName", data.nickName ?: data.acountCd ?: "")

                        val bundle = Bundle()
                        bundle.putString("accountCd", data.acountCd)
                        bundle.putString("userId", userId)
                        bundle.putString("mt4State", data.state)
                        bundle.putString("errorCN", mt4Bean.info)
                    } else if (mt4Bean.code == 10100026 || mt4Bean.code == 10100027) {
                        ToastUtils.showToast(mt4Bean.info)
                        // 登入帳號失敗 將帳號設為過期
                        val index = commonAccountData?.indexOfFirst {
                            it.state == "3"
                        } ?: -1
                        if (index != -1) {
                            commonAccountData?.get(index)?.setIsAccountExpired(true)
                            mView.freshView()
                        }
                    } else if (mt4Bean.code == 10100054 || mt4Bean.code == 10100055) { //验证token
                        VFXSdkUtils.forceLogOut(mt4Bean.info)
                    } else {
                        if (mt4Bean.info != null) returnInfo = mt4Bean.info
                        ToastUtils.showToast(returnInfo)
                    }
                }
                // The dialog is hidden after every response, even when isShowDialog was false and
                // no dialog was shown by this call.
                mView.hideLoadingDialog()
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()

            }


        })

    }

    /**
     * Writes the active-account preferences before calling selectCommonOperation, so the socket
     * reconnection and push setup run after the new account is stored. A null state or account
     * code is stored as an empty string.
     */
    private fun saveAcountData(
        mt4Token: String,
        data: AcountTradeBean
    ) {
        spUtils?.put("accountCd", data.acountCd ?: "")
        spUtils?.put("mt4Token", mt4Token)
        spUtils?.put("mt4State", data.state ?: "")
        spUtils?.put("mt4NickName", data.nickName ?: data.acountCd ?: "")
        spUtils?.put("serverID", data.accountServer)
        selectCommonOperation()

    }


    /**
     * Fills the demo row (state "3") in commonAccountData with equity and a margin ratio. Non-200
     * responses are ignored.
     */
    override fun getVirturalAcountInfo(acountCd: String, mt4Token: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("login", acountCd)
        jsonObject.addProperty("serverId", HttpReqUrl.DEMO_SERVER_ID)
        jsonObject.addProperty("token", mt4Token)

        val dataObject = JsonObject()
        dataObject.addProperty("data", jsonObject.toString())

        val body =
            ((dataObject).toString()).toRequestBody("application/json".toMediaTypeOrNull())

        mModel.getVirturalAcountInfo(body, object : BaseObserver<AccountInfoBean>() {
            override fun onNext(accountInfoBean: AccountInfoBean) {
                if (accountInfoBean.code == 200) {
                    //返回成功
                    val index = commonAccountData?.indexOfFirst {
                        it.state == "3"
                    } ?: -1
                    if (index != -1) {
                        val hsAccount = commonAccountData?.get(index)
                        hsAccount?.activeAmount = accountInfoBean.obj.equity


                        // The ratio is equity / margin used × 100. For example, equity 1500 and
                        // margin used 500 give 300.0. Zero margin used gives 0.0, which avoids a
                        // division by zero.
                        val payRxt = if (accountInfoBean.obj.marginused == 0.0) {
                            0.0
                        } else {
                            accountInfoBean.obj.equity / accountInfoBean.obj.marginused * 100
                        }


                        // Negative results are clamped to 0.0. For example, equity -200 with
                        // margin used 100 gives -200, which is stored as 0.0.
                        hsAccount?.payRate = if (payRxt <= 0) 0.0 else payRxt

                        mView.freshView()
                    }
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }
        })

    }

    /**
     * Fetches the demo account's order history for the last 180 days and derives the total profit
     * and the share of winning orders.
     */
    override fun getVirturalTradeInfo(acountCd: String, mt4Token: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("login", acountCd)
        jsonObject.addProperty("serverId", HttpReqUrl.DEMO_SERVER_ID)
        jsonObject.addProperty("token", mt4Token)

        val nowTime = CommonUtil.getNowTime()
        val nowTimeStamp = CommonUtil.getdateToStamp(nowTime)

        val otherTime = CommonUtil.getTimeReduceDay(
            CommonUtil.getNowTime(),
            180, "yyyy.MM.dd HH:mm:ss"
        )
        val otherTimeStamp = CommonUtil.getdateToStamp(otherTime).toLong()

        // Both ends of the range are shifted by the stored "season" value in hours, converted to
        // milliseconds. For example, season 8 adds 28,800,000 ms. The range stays 180 days wide.
        val beginTime =
            (otherTimeStamp + spUtils!!.getInt("season") * 60 * 60 * 1000).toString()
        val endTime =
            (nowTimeStamp.toLong() + spUtils!!.getInt("season") * 60 * 60 * 1000).toString()
        jsonObject.addProperty("from", beginTime)
        jsonObject.addProperty("to", endTime)

        val dataObject = JsonObject()
        dataObject.addProperty("data", jsonObject.toString())

        val body =
            ((dataObject).toString()).toRequestBody("application/json".toMediaTypeOrNull())

        mModel.getVirturalTradeInfo(body, object : BaseObserver<OrderHistoryBean>() {
            override fun onNext(virturalOrderRecordBean: OrderHistoryBean) {
                if (virturalOrderRecordBean.code == 200) {
                    // 回傳成功
                    val list = virturalOrderRecordBean.obj

                    val index = commonAccountData?.indexOfFirst {
                        it.state == "3"
                    } ?: -1
                    if (index != -1) {
                        val hsAccount = commonAccountData?.get(index)
                        var totalProfit = 0.0
                        var profitTimes = 0.0
                        // Orders with a profit of exactly 0 add nothing to the total and do not
                        // count as wins.
                        for (i in 0 until list.size) {
                            val bean = list[i]
                            totalProfit += bean.profit
                            if (bean.profit > 0) {
                                profitTimes ++
                            }
                        }
                        hsAccount?.profit = totalProfit
                        // Win rate as a percentage. For example, 3 winning orders out of 4 give
                        // 75.0. An empty list gives 0.0, which avoids dividing by zero.
                        hsAccount?.profitRate = if (list.isEmpty()) 0.0 else (profitTimes / list.size) * 100
                        mView.freshView()
                    }

                } else {
                    // 回传失败 则盈利归零
                    val index = commonAccountData?.indexOfFirst {
                        it.state == "3"
                    } ?: -1
                    if (index != -1) {
                        val hsAccount = commonAccountData?.get(index)
                        hsAccount?.profit = 0.0
                        hsAccount?.profitRate = 0.0
                        mView.freshView()
                    }

                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }
        })


    }

    /**
     * Decides what pressing the open-account entry does, based on applyTpe. 0 only shows a toast.
     * 1, 3, 4, 5, 6 and 7 continue into the registration steps. 2 opens the same-name account
     * screen. Any other value, including null, just hides the dialog.
     */
    override fun queryMT4AccountType() {
        mView.showLoadingDialog()
        mModel.queryMT4AccountType(spUtils?.getString("token") ?: "", object : BaseObserver<MT4AccountTypeBean>(){
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    val applyType: Int? = resMT4AccountTypeModel.data?.obj?.applyTpe
                    val bundle = Bundle()
                    //0 审核中 1 可申请 3 4 5 7 不可申请
                    //6 账号异常 2 可申请同名账号
                    if (applyType == 0 ) {
                        mView.hideLoadingDialog()
                        ToastUtils.showToast(context.getString(R.string.account_under_review))
                    } else if (applyType == 1 || applyType == 3 || applyType == 4 || applyType == 5 || applyType == 6 || applyType == 7) {
                        val obj = resMT4AccountTypeModel.data.obj
                        if (obj.listMt4AccountApplyType.size == 1) {
                            val mt4AccountApplyType =
                                obj.listMt4AccountApplyType[0]
                            bundle.putInt("acountType", mt4AccountApplyType.mt4AccountType)
                            bundle.putInt("isVideoAuthentication", obj.isVideoAuthentication)
                        }
                        // In this branch the dialog is not hidden here. getCurrentStep's callback
                        // hides it, so it stays up until the step is known.
                        spUtils?.put("enterTheSource", 0)
                        //AppsFlyer 这样的事件辅助营销统计
                        try {
                            // Failures from the event logging are swallowed, so they cannot block
                            // the flow to getCurrentStep.
                            val eventValue: MutableMap<String, Any> =HashMap()
                            AppsFlyerEventUtil.getInstance().logEvent("live_button_click",eventValue)
                        } catch (e: Exception) {
                        }
                        getCurrentStep()
                    } else if (applyType == 2) {
                        bundle.putString("enterTheSource", "beforeLoggingIn")
                        bundle.putString("userType", resMT4AccountTypeModel.data?.obj?.userType)
                        // The list is attached only when it is non-empty. The cast assumes the
                        // parsed list is a java.util.ArrayList.
                        if ((resMT4AccountTypeModel.data?.obj?.listMt4AccountApplyType?.size ?: 0) > 0) {
                            bundle.putSerializable(
                                "mt4AccountList",
                                resMT4AccountTypeModel.data?.obj?.listMt4AccountApplyType as ArrayList<Mt4AccountApplyTypeBeanList>
                            )
                        }
                        openActivity(OpenSameNameAccountActivity::class.java, bundle)
                        mView.hideLoadingDialog()
                    }else{
                        mView.hideLoadingDialog()
                    }
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }

            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                // On error the loading dialog is hidden and the query is not issued again.

            }


        })
    }

    /**
     * Sets only the open-account button's label and enabled flag, without a loading dialog. Value
     * 6 forces a logout, and a value not listed here leaves the button unchanged.
     */
    override fun initMT4AccountType() {
        mModel.queryMT4AccountType(spUtils?.getString("token") ?: "", object : BaseObserver<MT4AccountTypeBean>(){
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                if (resMT4AccountTypeModel.resultCode == "V00000") {

                    if (resMT4AccountTypeModel.data?.obj?.applyTpe == 1) {
                        //可申请开真实账号
                        mView.setTvOpenAccountText(context.getString(R.string.active_real_account), true)
                    } else if (resMT4AccountTypeModel.data?.obj?.applyTpe == 0 || resMT4AccountTypeModel.data?.obj?.applyTpe == 3 || resMT4AccountTypeModel.data?.obj?.applyTpe == 4 || resMT4AccountTypeModel.data?.obj?.applyTpe == 5 || resMT4AccountTypeModel.data?.obj?.applyTpe == 7) {
                        // 不可申请开户入口
                        mView.setTvOpenAccountText(context.getString(R.string.active_real_account), false)
                    } else if (resMT4AccountTypeModel.data?.obj?.applyTpe == 2) {
                        //开同名账户
                        mView.setTvOpenAccountText(context.getString(R.string.open_same_name_account), false)
                    } else if (resMT4AccountTypeModel.data?.obj?.applyTpe == 6) {
                        //账号异常 强制登出
                        VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                    }
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }


        })
    }

    /**
     * Sends the user to the registration step recorded by the server and stores that step under
     * "current_step". Steps 1 and 6 both open the first page, and values outside 1 to 6 open
     * nothing.
     */
    override fun getCurrentStep() {
        mModel.getCurrentStep(loginToken, object : BaseObserver<CurrentStepBean>(){
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
                // On error the loading dialog is hidden and the request is not issued again.
                mView.hideLoadingDialog()

            }

            override fun onNext(currentStepBean: CurrentStepBean) {
                LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: " + currentStepBean.resultCode)
                mView.hideLoadingDialog()
                if (currentStepBean.resultCode == "V00000") {
                    val state: Int = currentStepBean.data.obj
                    spUtils?.put("current_step", currentStepBean.data.obj)
                    when (state) {
                        1, 6 -> openActivity(OpenAccountFirstActivity::class.java)
                        2 -> openActivity(OpenAccountSecondActivity::class.java)
                        3 -> openActivity(OpenAccountThirdActivity::class.java)
                        4 -> openActivity(OpenAccountFourthActivity::class.java)
                        5 -> openActivity(OpenAccountFifthActivity::class.java)
                        else -> {}
                    }
                } else {
                    ToastUtils.showToast(currentStepBean.msgInfo)
                }
            }
        })
    }

}
