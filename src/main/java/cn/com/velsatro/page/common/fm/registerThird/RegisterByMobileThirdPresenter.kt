/*
 * Registers an account from phone-verified details and then binds the new trading account to the
 * session. registerAccount checks the names and the password length and builds a form map. It
 * sends that map through mModel while a loading dialog shows, and on a success code it stores the
 * session and account fields, posts "register_success" and calls bindMT4Login. bindMT4Login reads
 * back the token just stored, posts a nested JSON body, and on code 200 saves mt4Token, reconnects
 * the SDK socket and opens RegisterByMobileFourthActivity. Each request's Disposable is handed to
 * mRxManager.
 */
package cn.com.velsatro.page.common.fm.registerThird

import android.text.TextUtils
import android.util.Log

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.login.bean.BindMT4Bean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.page.common.LoginDataBean
import cn.com.velsatro.bean.page.common.LoginObjBean
import cn.com.velsatro.page.common.fm.registerFourth.RegisterByMobileFourthActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UmengStatisticsEventsUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class RegisterByMobileThirdPresenter : RegisterByMobileThirdContract.Presenter() {

    /**
     * Shared store: registerAccount writes to it and bindMT4Login reads "token" and "userId" back
     * from it. The type is nullable, so each ?. write is skipped when it is null.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    private val DEBUGTAG: String = "DEBUGLOG"

    override fun registerAccount(
        userTel: String?,
        randStr: String?,
        firstNameStr: String,
        lastNameStr: String,
        userPassword: String,
        phoneCountryCode: String?,
        code: String?,
        countryName: String?
    ) {

        //判斷輸入名字
        if (TextUtils.isEmpty(firstNameStr)) {
            ToastUtils.showToast(getContext().getString(R.string.first_name_empty))
            return
        }
        //判斷姓氏
        if (TextUtils.isEmpty(lastNameStr)) {
            ToastUtils.showToast(getContext().getString(R.string.last_name_empty))
            return
        }

        //判斷密碼
        if (TextUtils.isEmpty(userPassword) || userPassword!!.length < 8 || userPassword.length > 16) {
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_password_8_16))
            return
        }


        // Both password fields get the same value, so no confirmation comparison happens here. A
        // null userTel, randStr, phoneCountryCode or code throws at its !! before the loading
        // dialog appears.
        val map = HashMap<String, String>()
        map["userTel"] = userTel!!
        map["randStr"] = randStr!!
        map["firstName"] = firstNameStr!!
        map["lastName"] = lastNameStr!!
        map["userPassword"] = userPassword
        map["userPasswordConfirm"] = userPassword
        map["readingProtocol"] = "1"
        map["phoneCountryCode"] = phoneCountryCode!!
        map["code"] = code!!
        //區號為61時,國家設為4101
        if (code == "61") {
            // Only when code equals "61" does the map get a country entry; any other code sends no
            // country key.
            map["country"] = "4101"
        }

        // The dialog is hidden in both onNext and onError, so either outcome closes it.
        mView.showLoadingDialog()
        mModel.registerAccount(map, object : BaseObserver<LoginBean>() {
            override fun onNext(resUserInfoModel: LoginBean) {
                mView.hideLoadingDialog()
                // Only the exact string "00000000" counts as success. Any other resultCode shows
                // msgInfo as a toast and stores nothing.
                if (resUserInfoModel.resultCode == "00000000") {
                    val data: LoginDataBean = resUserInfoModel.data
                    val obj: LoginObjBean = data.obj

                    // The phone fields are saved twice under the same keys: here in the "UserUID"
                    // SPUtils store, and below through SPUtil with the view's activity.
                    spUtils?.put("tel", userTel)
                    spUtils?.put("country_code", phoneCountryCode)
                    spUtils?.put("country_tel_num", code)
                    spUtils?.put("country_name", countryName)

                    // The token must be written before bindMT4Login runs, because that method
                    // reads it back from spUtils to build its request.
                    spUtils?.put("token", obj.token)
                    spUtils?.put("user_type", "V10017")
                    spUtils?.put("userId", obj.userId)
                    spUtils?.put("accountCd", obj.accountMN.acountCd)
                    spUtils?.put("mt4PWD", obj.accountMN.mt4Password)
                    spUtils?.put("mt4State", obj.accountMN.state)
                    var nickName = obj.accountMN.nickName
                    // Falls back to the account code when nickName is empty. For example, an empty
                    // nickname with acountCd "123" stores "123" as mt4NickName.
                    if (TextUtils.isEmpty(nickName)) nickName = obj.accountMN.acountCd
                    spUtils?.put("mt4NickName", nickName)


                    SPUtil.saveData(this@RegisterByMobileThirdPresenter.mView.activity, "tel", userTel)
                    SPUtil.saveData(this@RegisterByMobileThirdPresenter.mView.activity, "country_code", phoneCountryCode)
                    SPUtil.saveData(this@RegisterByMobileThirdPresenter.mView.activity, "country_tel_num", code)
                    SPUtil.saveData(this@RegisterByMobileThirdPresenter.mView.activity, "country_name", countryName)

                    // Posted as a plain String before binding starts, so it fires even if the
                    // later binding fails.
                    EventBus.getDefault().post("register_success")

                    //埋点：注册成功：
                    try {
                        // Any exception here, such as the activity not being a BaseActivity, is
                        // swallowed so the binding step still runs.
                        val map: HashMap<String, String> = HashMap<String, String>()
                        AppsFlyerEventUtil.getInstance().logEvent("demo_register_success", map)
                        (mView.activity as BaseActivity).logger.logEvent("demo_register_success")
                    } catch (e: Exception) {
                    }

                    //手機註冊登入
                    try {
                        // Uses the account code and password from the response, not the password
                        // the user typed.
                        bindMT4Login(obj.accountMN.acountCd, obj.accountMN.mt4Password)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils.showToast(resUserInfoModel.msgInfo)
                }

            }

            override fun onHandleSubscribe(d: Disposable) {
                // Handing the Disposable to mRxManager lets the presenter's manager dispose of the
                // pending request.
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

        })
    }

    private fun bindMT4Login(acountCd: String, password: String) {
        LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login")
        // The inner object holding login, serverId and token is serialized to a string and stored
        // as the "data" value. The body is therefore {"data":"{...}"}, with the inner JSON carried
        // as text.
        val json = JsonObject()
        json.addProperty("login", acountCd)
        json.addProperty("serverId", VFXSdkUtils.getServerId())
        json.addProperty("token", spUtils?.getString("token"))

        val dataObject = JsonObject()
        dataObject.addProperty("data", json.toString())
        LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login login: " + acountCd)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), dataObject.toString())
        mModel.bindMT4Login(requestBody, object : BaseObserver<BindMT4Bean>() {
            override fun onNext(mt4Bean: BindMT4Bean) {
                mView.hideLoadingDialog()
                LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login reslut: " + mt4Bean.code)
                LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login info: " + mt4Bean.info)
                // Success is the number 200. Codes 10100054 and 10100055 go to forceLogOut with
                // info, and any other code shows info and logs it.
                if (mt4Bean.code == 200) {
                    // mt4Token is stored before the push setup, the reconnection and the events
                    // that follow.
                    spUtils?.put("mt4Token", mt4Bean.obj.token)
                    //上報註冊用戶並初始化推送
                    UmengStatisticsEventsUtils().eventRegisterUserId(context, spUtils!!.getString("userId"))
                    (MyApplication.getContext() as MyApplication).initLoginAliYunPushInfo()
                    //斷線重連
                    VFXSdkUtils.reconnectionSDKSocket()
                    // These two string events are posted after the reconnection is requested and
                    // before the fourth registration page opens.
                    EventBus.getDefault().post("switch_account_vfx")
                    EventBus.getDefault().post("FCM_SubscribeTopic")
                    //註冊成功,跳到註冊第四頁
                    openActivity(RegisterByMobileFourthActivity::class.java)
                } else if (mt4Bean.code == 10100054 || mt4Bean.code == 10100055) {
                    VFXSdkUtils.forceLogOut(mt4Bean.info)
                } else {
                    ToastUtils.showToast(mt4Bean.info)
                    Log.v("okhttp--", "bindMT4失败,code=" + mt4Bean.code);
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            // On failure the dialog is hidden and a debug line is logged. The request is not
            // retried, and no page is opened.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login FAIL")
            }
        })
    }


}
