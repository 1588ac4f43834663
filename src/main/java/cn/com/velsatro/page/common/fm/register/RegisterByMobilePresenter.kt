/*
 * Runs the register-by-mobile flow as an MVP presenter: it sends an SMS code, checks the code the
 * user typed, submits the registration, then binds the returned trading account. The selected
 * area, userTel and randStr are shared state; the view fills them before validateSmsRegisterCode,
 * which passes them on to RegisterByMobileSecondActivity in a Bundle, and registerAccount reads
 * the same fields. Each request goes through mModel with a BaseObserver that hands its
 * subscription to mRxManager and hides the loading dialog on both result and error. A successful
 * registration writes the user's identity to the DbManager user record and two preference stores,
 * then bindMT4Login either stores the account and routes to the success screen or clears cached
 * preferences through clearUserData.
 */
package cn.com.velsatro.page.common.fm.register

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import cn.com.velsatro.R
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.LoginUserInfoBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.data.init.TradeAccountLoginData
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPSocketUtils
import cn.com.velsatro.util.SPUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * mView, mModel, mRxManager, getContext and openActivity are used below without being declared
 * here; they come through the inherited contract Presenter.
 */
class RegisterByMobilePresenter : RegisterByMobileContract.Presenter() {

    /**
     * Sent unchanged as a Boolean in registerAccount's request map; nothing in this class assigns
     * it, so its value comes from outside before registration.
     */
    var usCitizen = false
    /**
     * Null until an area is picked; getCode, validateSmsRegisterCode and registerAccount then fall
     * back to default country values, while getCountryNum returns null.
     */
    private var areaCodeData: SelectAreaObjDetail? = null
    /**
     * Phone number read by validateSmsRegisterCode and registerAccount; null or empty fails
     * validation with the phone-number toast.
     */
    var userTel: String? = ""
    /**
     * SMS code the user typed; validation requires exactly 6 characters, and registerAccount sends
     * it again under "randStr".
     */
    var randStr: String? = ""
    /**
     * Preference store named "UserUID"; registration success writes the login identity here, and
     * bindMT4Login reads "token" back from it, so that put must happen before bindMT4Login runs.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    /**
     * 获取短信验证码
     */
    override fun getCode(mobile: String?, recaptcha: String?, otpSendType: Enums.OTPSendType) {
        val countryCode = areaCodeData?.countryCode ?: "GB" // 手机号码国家
        val countryNum = areaCodeData?.countryNum ?: "44" // 手机号码区号
        // With dial number "86" the number must be exactly 11 characters; any other dial number
        // allows up to 15. For example, 16 digits under the default "44" fails and falls to the
        // toast in the else branch. An empty or null mobile fails both ways.
        if (!TextUtils.isEmpty(mobile) && (countryNum != "86" || mobile?.length == 11) && (countryNum == "86" || (mobile?.length ?: 0) <= 15)) {
            mView.showLoadingDialog()
            val hashMap = HashMap<String, String>()
            hashMap["userTel"] = mobile ?: ""
            hashMap["phoneCountryCode"] = countryCode
            hashMap["code"] = countryNum

            // 發送簡訊類型
            hashMap["smsSendType"] = otpSendType.id

            // The recaptcha key is left out of the request entirely when the token is empty, not
            // sent as an empty value.
            if (!TextUtils.isEmpty(recaptcha)) {
                hashMap["recaptcha"] = recaptcha ?: ""
            }
            // onError calls super before hiding the dialog, so BaseObserver's own error handling
            // still runs.
            mModel.getCode(hashMap, object : BaseObserver<ResBaseBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(data: ResBaseBean) {
                    mView.hideLoadingDialog()
                    val msgCode = data.resultCode
                    if (msgCode == "V00000") {
                        //成功
                        mView.startTimer()
                        ToastUtils.showToast(data.msgInfo)
                    } else if (msgCode == "V10060") { //需要人机验证
                        // The listener carries this presenter, the mobile number and the send
                        // type, and it is registered before smsCaptcha opens the check, so it is
                        // already in place when a result comes back.
                        SmsCaptchaUtil.setOnItemClickListener(
                            RegisterByMobilePresenterCaptchaResultListener(
                                this@RegisterByMobilePresenter,
                                mobile,
                                otpSendType
                            )
                        )
                        SmsCaptchaUtil.smsCaptcha(getContext())
                    } else {
                        ToastUtils.showToast(data.msgInfo)
                    }
                }
            })
        } else {
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
        }
    }

    /**
     * Passing null resets later calls to the default country values.
     */
    override fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?) {
        this.areaCodeData = areaCodeData
    }

    /**
     * 获取当前选择的国家区号
     */
    override fun getCountryNum(): String? {
        // Unlike the other methods, this returns null rather than a default when no area is
        // selected.
        return areaCodeData?.countryNum
    }

    /**
     * Checks run in order (phone present, phone length, code present, code length), and the first
     * failure shows a toast and stops. The phone length rules match getCode. Only after every
     * check passes is phoneNum, validateCode and code posted.
     */
    override fun validateSmsRegisterCode() {
        val countryNum = areaCodeData?.countryNum ?: "44"
        if (!TextUtils.isEmpty(userTel)) {
            if (countryNum == "86") {
                if (userTel?.length != 11) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
            if (countryNum != "86") {
                if ((userTel?.length ?: 0) > 15) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
            // An empty code and a wrong-length code show the same toast. For example, "12345"
            // fails and "123456" passes. Only the length is checked here, not whether the
            // characters are digits.
            if (!TextUtils.isEmpty(randStr)) {
                if (randStr?.length == 6) {
                    val hashMap = HashMap<String, String>()
                    hashMap["phoneNum"] = userTel ?: ""
                    hashMap["validateCode"] = randStr ?: ""
                    hashMap["code"] = countryNum

                    if (countryNum == "61") { // 澳洲国家地区验证码拨号为 4101
                        hashMap["country"] = "4101"
                    }

                    mView.showLoadingDialog()
                    mModel.validateSmsRegisterCode(
                        hashMap,
                        object : BaseObserver<BasicBean>() {
                            override fun onNext(basicBean: BasicBean) {
                                mView.hideLoadingDialog()
                                if (basicBean.resultCode == "V00000") {
                                    val bundle = Bundle()
                                    // areaCodeData can be null here, in which case the next screen
                                    // receives a null area and applies its own handling.
                                    bundle.putSerializable("areaCodeData", areaCodeData)
                                    bundle.putString("userTel", userTel)
                                    bundle.putString("randStr", randStr)
                                    openActivity(
                                        RegisterByMobileSecondActivity::class.java,
                                        bundle
                                    )
                                } else {
                                    ToastUtils.showToast(basicBean.msgInfo)
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                mView.hideLoadingDialog()
                            }

                            override fun onHandleSubscribe(d: Disposable) {
                                mRxManager.add(d)
                            }
                        })
                } else {
                    ToastUtils.showToast(
                        getContext().getString(R.string.pls_insert_verification_code)
                    )
                }
            } else {
                ToastUtils.showToast(getContext().getString(R.string.pls_insert_verification_code))
            }
        } else {
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
        }
    }

    /**
     * Requires non-empty first and last names and returns after the toast otherwise. The password
     * is not checked here; it is sent as both userPassword and userPasswordConfirm.
     * readingProtocol is always sent as "1".
     */
    fun registerAccount(
        firstNameStr: String?,
        lastNameStr: String?,
        userPassword: String
    ) {
        // countryName falls back to a string resource and is used only in the preference writes
        // after success.
        val countryName = areaCodeData?.countryName ?: getContext().getString(R.string.unitedKingdom)
        val countryCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        if (TextUtils.isEmpty(firstNameStr)) {
            ToastUtils.showToast(getContext().getString(R.string.first_name_empty))
            return
        }
        if (TextUtils.isEmpty(lastNameStr)) {
            ToastUtils.showToast(getContext().getString(R.string.last_name_empty))
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["userTel"] = userTel ?: ""
        hashMap["randStr"] = randStr ?: ""
        hashMap["firstName"] = firstNameStr ?: ""
        hashMap["lastName"] = lastNameStr ?: ""
        hashMap["userPassword"] = userPassword
        hashMap["userPasswordConfirm"] = userPassword
        hashMap["readingProtocol"] = "1"
        hashMap["phoneCountryCode"] = countryCode
        hashMap["code"] = countryNum
        // A Boolean value sits alongside the strings here, which is why this map is
        // HashMap<String, Any> while the other requests use String maps.
        hashMap["usCitizen"] = usCitizen

        if (countryNum == "61") { // 澳洲国家地区验证码拨号为 4101
            hashMap["country"] = "4101"
        }

        /** 处理 CID / CXD / RAF / LS / CP / AAN / INVITE CODE **/
        val deepLink_Cid: String = SPUtil.getData(getContext(), Constants.DeepLink_CID, "") as String
        val deepLink_Cxd: String = SPUtil.getData(getContext(), Constants.DeepLink_CXD, "") as String
        val deepLink_Raf: String = SPUtil.getData(getContext(), Constants.DeepLink_RAF, "") as String
        val deepLink_LS: String = SPUtil.getData(getContext(), Constants.DeepLink_LS, "") as String
        val deepLink_CP: String = SPUtil.getData(getContext(), Constants.DeepLink_CP, "") as String
        val deepLink_AAN: String = SPUtil.getData(getContext(), Constants.DEEPLINK_AAN, "") as String
        val deepLink_INVITE_CODE: String =
            SPUtil.getData(getContext(), Constants.INVITE_CODE_REGISTER, "") as String
        // Each stored value is read with an empty default and cast to String. A key is added only
        // when its value is non-empty, so missing attribution data leaves that key out of the
        // request. RAF is sent as refereeEmail, LS as leadSource, and AAN under the constant's own
        // name.
        if (!TextUtils.isEmpty(deepLink_Cid)) {
            hashMap["cid"] = deepLink_Cid
        }

        if (!TextUtils.isEmpty(deepLink_Cxd)) {
            hashMap["cxd"] = deepLink_Cxd
        }

        if (!TextUtils.isEmpty(deepLink_Raf)) {
            hashMap["refereeEmail"] = deepLink_Raf
        }

        if (!TextUtils.isEmpty(deepLink_LS)) {
            hashMap["leadSource"] = deepLink_LS
        }

        if (!TextUtils.isEmpty(deepLink_CP)) {
            hashMap["cp"] = deepLink_CP
        }

        if (!TextUtils.isEmpty(deepLink_AAN)) {
            hashMap[Constants.DEEPLINK_AAN] = deepLink_AAN
        }

        if (!TextUtils.isEmpty(deepLink_INVITE_CODE)) {
            hashMap["inviteCode"] = deepLink_INVITE_CODE
        }

        mView.showLoadingDialog()
        mModel.registerAccount(
            hashMap,
            object : BaseObserver<LoginBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(resUserInfoModel: LoginBean) {
                    //隐藏加载中...
                    mView.hideLoadingDialog()
                    // Success here is compared against "00000000", a different code format from
                    // the "V00000" checked by getCode and validateSmsRegisterCode.
                    if (resUserInfoModel.resultCode == "00000000") {
                        val data = resUserInfoModel.data
                        val obj = data.obj
                        // 初始化

                        val userInfo = DbManager
                            .getInstance()
                            .userInfo
                        // The current user record is loaded from DbManager, its fields are
                        // overwritten from the response and the local state, and dao.update writes
                        // it back.
                        userInfo.userId = obj.userId

                        userInfo.userTel = userTel
                        userInfo.countryCode = countryCode
                        userInfo.areaCode = countryNum

                        userInfo.loginToken = obj.token
                        userInfo.setXToken(obj.xToken)
                        DbManager.getInstance().dao.update(userInfo)

                        //绑定crm_user_id
                        SensorsDataUtils.bindBusinessIdForRegister(obj.crmUserId)
                        // The same phone and country values go into both the "UserUID" store and
                        // the SPUtil default store, the latter through mView.getActivity(). The
                        // token saved here is the one bindMT4Login puts into its request.
                        spUtils?.put("tel", userTel ?: "")
                        spUtils?.put("country_code", countryCode)
                        spUtils?.put("country_tel_num", countryNum)
                        spUtils?.put("country_name", countryName)
                        spUtils?.put("token", obj.token)
                        spUtils?.put("user_type", "V10017")
                        spUtils?.put("userId", obj.userId)
                        SPUtil.saveData(mView.getActivity(), "tel", userTel)
                        SPUtil.saveData(mView.getActivity(), "country_code", countryCode)
                        SPUtil.saveData(mView.getActivity(), "country_tel_num", countryNum)
                        SPUtil.saveData(mView.getActivity(), "country_name", countryName)

                        // A plain String event is posted on the default EventBus, so only
                        // subscribers taking String parameters receive it.
                        EventBus.getDefault().post("register_success")

                        // 上报注册成功事件
                        try {
                            // Reporting sits in a try with an empty catch. If getActivity() is not
                            // a BaseActivity, the cast throws and is swallowed, and execution
                            // still reaches bindMT4Login.
                            val hashMap2 = HashMap<String, Any>()
                            var eventName = "demo_register_success"
                            AppsFlyerEventUtil.getInstance().logEvent(eventName, hashMap2)
                            var baseActivity = mView.getActivity() as BaseActivity
                            baseActivity.logger.logEvent(eventName)
                        } catch (e: Exception) {
                        }

                        // bindMT4Login && sdk connect socket
                        try {
                            // Any exception here is only printed: no toast is shown and no routing
                            // happens.
                            val accountMN = obj.accountMN
                            bindMT4Login(accountMN)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        ToastUtils.showToast(resUserInfoModel.msgInfo)
                    }
                }
            })
    }

    //执行登录操作(绑定交易账号)
    private fun bindMT4Login(
        data: LoginUserInfoBean
    ) {
        LogUtils.d(
            DEBUG_TAG,
            "手機註冊 bindMT4Login"
        )

        // The body is nested. login, serverId and token are serialized to a string and that string
        // becomes the "data" field of the outer object, giving
        // {"data":"{\"login\":…,\"serverId\":…,\"token\":…}"} rather than a nested JSON object.
        val jsonObject = JsonObject()
        jsonObject.addProperty("login", data.acountCd)
        jsonObject.addProperty("serverId", data.accountServer)
        jsonObject.addProperty("token", spUtils?.getString("token"))

        val bindMT4Lgoin = JsonObject()
        bindMT4Lgoin.addProperty("data", jsonObject.toString())
        LogUtils.d(
            DEBUG_TAG,
            "手機註冊 bindMT4Login data: login=${data.acountCd}, serverId=${data.accountServer}"
        )

        var requestBody = bindMT4Lgoin.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

        mModel.bindMT4Login(
            requestBody,
            object : BaseObserver<TradeAccountLoginData>() {
                // A transport error only hides the dialog and logs; unlike the non-200 codes
                // below, no cached data is cleared.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                    LogUtils.d(
                        DEBUG_TAG,
                        "手機註冊 bindMT4Login FAIL"
                    )
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(mt4Bean: TradeAccountLoginData) {
                    mView.hideLoadingDialog()
                    LogUtils.d(
                        DEBUG_TAG,
                        "手機註冊 bindMT4Login reslut: ${mt4Bean.code}"
                    )
                    LogUtils.d(
                        DEBUG_TAG,
                        "手機註冊 bindMT4Login info: ${mt4Bean.info}"
                    )
                    var bindMT4NickName = data.nickName
                    // Only 200 stores the account and routes to the success screen. The two listed
                    // codes post a forced-logout event and clear data. Every other code shows the
                    // server's info, logs it and also clears data.
                    when (mt4Bean.code) {
                        200 -> {
                            //将账号信息存储到数据库
                            if (TextUtils.isEmpty(bindMT4NickName)) {
                                // An empty nickname falls back to the account code. For example, a
                                // null nickName with acountCd "1234" stores "1234" in both the
                                // database and preferences.
                                bindMT4NickName = data.acountCd
                            }
                            val userInfoDB = DbManager
                                .getInstance()
                                .userInfo
                            userInfoDB.accountCd = data.acountCd
                            userInfoDB.mt4State = TypeValueUtils.ifNull(data.state)
                            userInfoDB.accountNickName = bindMT4NickName
                            userInfoDB.serverId = TypeValueUtils.ifNull(data.accountServer)
                            // Currency defaults to "USD" when null, while the other nullable
                            // fields pass through TypeValueUtils.ifNull.
                            userInfoDB.accountCurrency = data.currencyType ?: "USD"
                            userInfoDB.accountDealType = TypeValueUtils.ifNull(
                                data.accountDealType
                            )
                            userInfoDB.platform = TypeValueUtils.ifNull(data.platform)
                            userInfoDB.mt4Token = TypeValueUtils.ifNull(mt4Bean.obj?.token)
                            DbManager.getInstance().dao.update(userInfoDB)

                            // Mirrors the database fields into the "UserUID" store, except that
                            // serverID is put from data.accountServer directly, without ifNull.
                            spUtils?.put("accountCd", TypeValueUtils.ifNull(data.acountCd))
                            spUtils?.put("mt4State", TypeValueUtils.ifNull(data.state))
                            spUtils?.put("mt4NickName", bindMT4NickName)
                            spUtils?.put("serverID", data.accountServer)
                            spUtils?.put(
                                "account_currency",
                                data.currencyType ?: "USD"
                            )
                            spUtils?.put("platform", TypeValueUtils.ifNull(data.platform))
                            spUtils?.put("mt4Token", TypeValueUtils.ifNull(mt4Bean.obj?.token))

                            // The socket reconnect and the String events below run only after the
                            // account has been written to both the database and preferences.
                            VFXSdkUtils.reconnectionSDKSocket()

                            val switchAccountTag = "switch_account_vfx"
                            EventBus.getDefault().post(switchAccountTag)

                            // 更新 FCM Tag
                            var tagFCM = "FCM_SubscribeTopic"
                            EventBus.getDefault().post(tagFCM)

                            // This is the only branch that routes forward; mView is accessed with
                            // a safe call here.
                            mView?.routeToRegisterSuccess()
                        }

                        // 代表已被强制登出
                        10100054, 10100055 -> {
                            // 强制其他地方登出
                            val forceLogoutTag = "force_logout"
                            // The event wraps a SocketTokenErrorDataBean whose first argument is
                            // null and whose second is the server's info text.
                            EventBus.getDefault().post(
                                DataEvent(
                                    forceLogoutTag,
                                    SocketTokenErrorDataBean(null, mt4Bean.info)
                                )
                            )

                            // 清除用戶緩存資料
                            clearUserData()
                        }

                        else -> {
                            ToastUtils.showToast(mt4Bean.info)
                            Log.v("okhttp--", "bindMT4失败,code=" + mt4Bean.code)

                            // Others 一律登出處理
                            clearUserData()
                        }
                    }
                }
            })
    }

    /**
     * 登出功能
     */
    private fun clearUserData() {

        // The three kept values must be read before clear() runs; reading them afterwards would
        // return the defaults (light theme, follow-system true). After clearing, only noticeTime,
        // saved_theme and follow_system_theme are put back into VFXSdkUtils.spUtils.
        var vtm_NOTICETIME = VFXSdkUtils.spUtils.getString("noticeTime")
        var vtm_SAVED_THEME = VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
        var vtm_FOLLOW_SYSTEM_THEME =
            VFXSdkUtils.spUtils.getBoolean("follow_system_theme", true)

        // 取消訂閱 FCM;
        var unsubscribeTag = "FCM_UnSubscribeTopic"
        // The unsubscribe event is posted before the store is cleared.
        EventBus.getDefault().post(unsubscribeTag)

        // 清除緩存資料;
        VFXSdkUtils.spUtils.clear()

        // 塞回資料;
        VFXSdkUtils.spUtils.put("noticeTime", vtm_NOTICETIME)
        VFXSdkUtils.spUtils.put("saved_theme", vtm_SAVED_THEME)
        VFXSdkUtils.spUtils.put("follow_system_theme", vtm_FOLLOW_SYSTEM_THEME)

        SPSocketUtils.clearStorageSearch()
    }

    companion object {
        /**
         * Tag used by the LogUtils.d calls in bindMT4Login.
         */
        private const val DEBUG_TAG = "DEBUGLOG"
    }
}
