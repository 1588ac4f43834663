/*
 * Validates a phone number against the chosen area code, requests an SMS verification code, and
 * binds the phone to an account, then stores the returned session. setSelectAreaData should run
 * before getCode or bindMobile, or both fall back to country code GB and number 44. Each request
 * shows a loading dialog, hides it in onNext or onError, and hands its subscription to mRxManager.
 * When a bind succeeds, saveUserData writes the token and ids both to the "UserUID" preferences
 * and to the DbManager user row.
 */
package cn.com.velsatro.page.common.fm.loginBindMobile

import android.os.Bundle
import android.text.TextUtils
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.LoginBindMobileBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.common.fm.register.LoginBindMobileContract
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.TimeCountUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import io.reactivex.disposables.Disposable

class LoginBindMobilePresenter : LoginBindMobileContract.Presenter() {

    /**
     * Preferences store named "UserUID" that saveUserData writes the login session into; it is
     * public and nullable, so callers may replace it.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    /**
     * Countdown that starts only after the server accepts a code request; this class never assigns
     * it, so if the view does not set it, the start call is skipped.
     */
    var mTimeCount: TimeCountUtil? = null
    /**
     * Area the user picked; it stays null until setSelectAreaData runs, and both requests then use
     * GB / 44.
     */
    private var areaCodeData: SelectAreaObjDetail? = null

    /**
     * 获取手机验证码接口
     */
    override fun getCode(mobile: String?, recaptcha: String?, otpSendType: Enums.OTPSendType?) {
        //获取区号
        val countryCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        // Phone check: with countryNum "86" the length must be exactly 11, so "13800138000" passes
        // and a 10-character number fails; for any other countryNum up to 15 characters pass, so
        // "7700900123" under 44 is accepted.
        if (!TextUtils.isEmpty(mobile) && ((countryNum == "86" && mobile?.length == 11) || (countryNum != "86" && mobile?.length!! <= 15))) {
            mView.showLoadingDialog()
            val map: MutableMap<String, Any?> = HashMap()
            map["userTel"] = TypeValueUtils.ifNull(mobile)
            map["phoneCountryCode"] = countryCode
            map["code"] = countryNum
            // isConfirm is always sent as 1.
            map["isConfirm"] = 1
            // recaptcha is only present on the retry that follows a passed captcha.
            if (!TextUtils.isEmpty(recaptcha)) {
                map["recaptcha"] = TypeValueUtils.ifNull(recaptcha)
            }
            // smsSendType is left out when no send type is given.
            otpSendType?.let {
                map["smsSendType"] = it.id
            }
            mModel.getCode(map, object : BaseObserver<ResBaseBean>() {
                override fun onNext(t: ResBaseBean) {
                    mView.hideLoadingDialog()
                    when (t.resultCode) {
                        "V00000" -> {
                            // The countdown starts only here, so rejected requests never start the
                            // resend timer.
                            mTimeCount?.start()
                            ToastUtils.showToast(t.msgInfo)
                        }
                        "V10060" -> {
                            // On V10060 a captcha is shown; when it passes, getCode runs again
                            // with the same mobile and send type plus the captcha result as
                            // recaptcha, so validation and the request both repeat.
                            SmsCaptchaUtil.setOnItemClickListener(object : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                                override fun onCaptchaPass(validate: String) {
                                    getCode(mobile, validate, otpSendType)
                                }

                                override fun onCaptchaFail() {
                                }

                            })
                            SmsCaptchaUtil.smsCaptcha(this@LoginBindMobilePresenter.context)
                        }
                        else -> {
                            ToastUtils.showToast(t.msgInfo)
                        }
                    }
                }

                // The subscription goes to mRxManager so it is tracked with the presenter's other
                // requests.
                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    // Base error handling runs first, then the dialog is hidden so it does not
                    // stay open.
                    super.onError(e)
                    mView.hideLoadingDialog()
                }

            })
        } else {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
        }
    }

    /**
     * 手机绑定接口
     */
    override fun bindMobile(userTel: String?, randStr: String?, userEmail:String?, userPassword:String?) {
        //获取区号
        val countryCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        if (!TextUtils.isEmpty(userTel) && ((countryNum == "86" && userTel?.length == 11) || (countryNum != "86" && userTel?.length!! <= 15))) {
            // The code must be non-empty and exactly 6 characters. The phone is checked first, so
            // a bad phone and a bad code together show only the phone message.
            if (!TextUtils.isEmpty(randStr) && randStr?.length == 6) {
                val map: MutableMap<String, Any?> = HashMap()
                map["userPassword"] = TypeValueUtils.ifNull(userPassword)
                map["randStr"] = randStr//验证码
                map["userTel"] = TypeValueUtils.ifNull(userTel)
                map["userEmail"] = TypeValueUtils.ifNull(userEmail)
                map["code"] = countryNum
                map["phoneCountryCode"] = countryCode
                // The loading dialog appears only after both checks pass.
                mView.showLoadingDialog()
                mModel.bindMobile(map, object : BaseObserver<LoginBindMobileBean>() {
                    override fun onNext(t: LoginBindMobileBean) {
                        mView.hideLoadingDialog()
                        val bundle = Bundle()
                        when {
                            // V10017 and V10016 are handled the same way: save the session, report
                            // success with isFrom = 1, then pass emailEventID to SensorsDataUtils.
                            // Saving runs before onBindMobileSuccess, so the view already finds
                            // stored credentials.
                            TextUtils.equals(t.resultCode, "V10017") -> {
                                saveUserData(t, TypeValueUtils.ifNull(userTel))
                                bundle.putInt("isFrom", 1)
                                mView.onBindMobileSuccess(bundle)
                                SensorsDataUtils.bindBusinessIdForMerge(t.data?.obj?.emailEventID)
                            }
                            TextUtils.equals(t.resultCode, "V10016") -> {
                                saveUserData(t, TypeValueUtils.ifNull(userTel))
                                bundle.putInt("isFrom", 1)
                                mView.onBindMobileSuccess(bundle)
                                SensorsDataUtils.bindBusinessIdForMerge(t.data?.obj?.emailEventID)
                            }
                            // V50007 uses a start-aligned custom toast on the view's activity; any
                            // other code gets a plain toast.
                            TextUtils.equals(t.resultCode, "V50007") -> {
                                ToastUtils.showCustomToastAlignStart(mView.activity, t.msgInfo)
                            }
                            else -> {
                                ToastUtils.showToast(t.msgInfo)
                            }
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable?) {
                        mRxManager.add(d)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView.hideLoadingDialog()
                    }
                })
            } else {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_verification_code))
            }

        } else {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
        }
    }

    /**
     * 保存用户数据
     */
    override fun saveUserData(data: LoginBindMobileBean, userTel: String) {
        spUtils?.put("token", data.data.obj.token)
        // user_type holds the result code itself, which from bindMobile is V10016 or V10017.
        spUtils?.put("user_type", data.resultCode)
        // tel holds the number as the user entered it, not a value from the response.
        spUtils?.put("tel", userTel)
        spUtils?.put("userId", data.data.obj.userId)
        spUtils?.put("country_code", data.data.obj.countryCode)
        spUtils?.put("country_tel_num", data.data.obj.code)

        //存数据库
        val userInfo = DbManager.getInstance().userInfo
        userInfo.userId = data.data.obj.userId
        userInfo.userTel = userTel
        userInfo.countryCode = data.data.obj.countryCode
        userInfo.areaCode = data.data.obj.code
        userInfo.loginToken = data.data?.obj?.token
        userInfo.xToken = data.data?.obj?.xtoken
        DbManager.getInstance().dao.update(userInfo)
    }

    /**
     * Called when the user picks an area; passing null brings back the GB / 44 defaults.
     */
    override fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?) {
        this.areaCodeData = areaCodeData
    }

    /**
     * Returns null when no area is selected, not the "44" default the requests use.
     */
    override fun getCountryNum(): String? {
        return areaCodeData?.countryNum
    }
}
