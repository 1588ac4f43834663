/*
 * Drives the login screen: it loads dialing-code data, picks a default code, checks the phone or
 * email and the password, sends the login request and routes the reply by its result code.
 * areaCodeData is the shared state: showLocalTel or setSelectAreaData sets it, and pwdLogin,
 * dealLoginData and saveUserData read it. A normal or IB login is saved to the database and two
 * preference stores. The tel and country values written to the SPUtil store are what showLocalTel
 * reads on the next visit.
 */
package cn.com.velsatro.page.common.fm.login

import android.os.Bundle
import android.text.TextUtils

import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.LoginVerifyParam
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.mine.activity.twoFactorAuth.verify.VerificationActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.SPUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils

import io.reactivex.disposables.Disposable

/**
 * 登入页面Presenter
 */
class LoginPresenter : LoginContract.Presenter() {
    /**
     * Holds the latest login reply; each dealLoginData call replaces it.
     */
    var userInfo: LoginBean? = null
    /**
     * Passed into LoginVerifyParam for device verification; country_name is saved only while this
     * equals 1.
     */
    var loginType = 1
    var allAreaCodeData: ArrayList<SelectAreaObjDetail> = arrayListOf()//国家区号
    var areaCodeData: SelectAreaObjDetail? = null
    /**
     * Preference store named UserUID; its tel value fills the phone field in showLocalTel, and
     * saveUserData writes the login result into it.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    private val DEBUGTAG = "DEBUGLOG"

    override fun getAreaCode(isGetDefault: Boolean) {
        mModel.getAreaCode(object : BaseObserver<SelectAreaBean>() {
            override fun onNext(bean: SelectAreaBean) {
                // Only a V00000 reply touches the list; any other code keeps the earlier entries
                // and makes no view call.
                if (bean.resultCode == "V00000") {
                    allAreaCodeData.clear()
                    val data = bean.data
                    val areaCodeObj = data?.obj
                    // A null or empty obj leaves the list cleared, and neither view callback is
                    // made.
                    if (areaCodeObj != null && areaCodeObj.isNotEmpty()) {
                        allAreaCodeData.clear()
                        // The group at index 0 is skipped and the lists of the other groups are
                        // appended in order, e.g. three groups with 2, 5 and 4 entries yield 9
                        // entries.
                        for (i in 0 until areaCodeObj.size) {
                            if (i != 0) {
                                val areaCodeObjList = areaCodeObj[i].list
                                if (areaCodeObjList != null && areaCodeObjList.isNotEmpty()) {
                                    val list = areaCodeObj[i].list
                                    list?.forEach { item -> allAreaCodeData.add(item)
                                    }

                                }
                            }
                        }
                        // With isGetDefault the view picks its own default from the full list;
                        // otherwise the presenter picks one from stored preferences.
                        if (isGetDefault) {
                            mView.setDefaultAreaCode(allAreaCodeData)
                        } else {
                            //根据获取的手机号归属地展示默认区号
                            showLocalTel(allAreaCodeData)
                        }

                    }
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    override fun showLocalTel(areaData: List<SelectAreaObjDetail>) {
        val tel = spUtils?.getString("tel") ?: ""
        // Falls back to GB and 44 when these keys are absent from the SPUtil store.
        val areaCode = SPUtil.getData(mView.activity, "country_code", "GB") as String
        val curCountryTelNum = SPUtil.getData(mView.activity, "country_tel_num", "44") as String
        var curCountryName = getContext().getString(R.string.unitedKingdom)
        //循环判断默认的区号如果跟获取的区号一致 用该区号所对应的国家
        for (i in 0 until areaData.size) {
            // The first entry whose countryNum equals the stored number supplies the name; with no
            // match the unitedKingdom string stays.
            if (areaData[i].countryNum == curCountryTelNum) {
                curCountryName = areaData[i].countryName
                break
            }
        }
        // A new object replaces any earlier choice, so pwdLogin sends these stored values unless
        // setSelectAreaData runs later.
        areaCodeData = SelectAreaObjDetail()
        areaCodeData?.countryCode = areaCode
        areaCodeData?.countryNum = curCountryTelNum
        areaCodeData?.countryName = curCountryName
        mView.showTel(tel, curCountryTelNum, curCountryName)
    }

    override fun pwdLogin(mobile: String?, pwd: String?, isMobileLogin: Boolean) {
        LogUtils.d(DEBUGTAG, "外層登入pwdLogin")
        var areaCode = ""
        // For email login both areaCode and countryTelnum stay empty strings in the request.
        if (isMobileLogin) {
            areaCode = areaCodeData?.countryCode ?: "GB"
        }
        var countryTelnum = ""
        if (isMobileLogin) {
            countryTelnum = areaCodeData?.countryNum ?: "44"
        }
        if (isMobileLogin) {//如果是手机登入
            // With code 86 the number must be exactly 11 characters; any other code only caps it
            // at 15. For example, 86 with 10 digits is rejected, while 44 with 10 digits passes.
            // An empty mobile fails either way.
            if (TextUtils.isEmpty(mobile) || (countryTelnum == "86" && mobile?.length != 11) || (countryTelnum != "86" && (mobile?.length
                        ?: 0) > 15)) {
                ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                return
            }
        } else {
            if (!RegexUtil.isEmail(mobile)) {//如果是邮箱
                ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_email))
                return
            }

        }
        // A password shorter than 6 characters, e.g. 12345, stops here before any request or
        // loading dialog.
        if (TextUtils.isEmpty(pwd) || (pwd?.length ?: 0) < 6) {
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_password))
            return
        }
        // The dialog appears only after all checks pass; both onNext and onError hide it.
        mView.showLoadingDialog()
        val data = HashMap<String, Any>()
        data["count"] = TypeValueUtils.ifNull(mobile)
        data["userPassword"] = TypeValueUtils.ifNull(pwd)
        data["countryCode"] = areaCode
        data["code"] = countryTelnum
        // Map minus a key builds a new map without that key, so the password is left out of the
        // log.
        LogUtils.d(DEBUGTAG, "外層登入data: ${data - "userPassword"}")

        mModel.pwdLogin(data, object : BaseObserver<LoginBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "外層登入Fail")
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(loginBean: LoginBean) {
                mView.hideLoadingDialog()
                LogUtils.d(DEBUGTAG, "外層登入成功info: ${loginBean.msgInfo}")
                LogUtils.d(DEBUGTAG, "外層登入成功result: ${loginBean.resultCode}")
                // The typed mobile or email and the password are passed on because some branches
                // forward them to later screens.
                dealLoginData(loginBean, mobile ?: "", pwd)
            }
        })
    }

    override fun dealLoginData(loginBean: LoginBean, userTel: String, userPassword: String?) {
        val bundle = Bundle()
        userInfo = loginBean
        // resultCode is mapped to a LoginUserType; types not listed fall to the else branch, which
        // toasts msgInfo.
        when (Enums.LoginUserType.fromId(loginBean.resultCode)) {
            //正常登入、ib登入
            Enums.LoginUserType.NormalLoginUserType, Enums.LoginUserType.IBLoginUserType -> {
                // Only these two types save the user; the other branches leave the database and
                // preferences unchanged.
                saveUserData(loginBean)
                bundle.putInt("isFrom", 1)
                mView.goAcounntManager(bundle)
                SensorsDataUtils.bindBusinessIdForLogin(loginBean.data?.obj?.userTel,loginBean.data?.obj?.email,loginBean.data?.obj?.emailEventID,loginBean.data?.obj?.crmUserId)
            }
            //老用戶登入
            Enums.LoginUserType.OldUserLoginUserType -> {
                // userTel holds whatever was typed, phone or email, yet it is stored under
                // user_email along with the password and current area choice.
                bundle.putString("user_email", userTel)
                bundle.putString("pwd", userPassword)
                bundle.putSerializable("select_area_code", areaCodeData)
                mView.goLoginBunding(bundle)
                SensorsDataUtils.bindBusinessIdForLogin(loginBean.data?.obj?.userTel,loginBean.data?.obj?.email,loginBean.data?.obj?.emailEventID,loginBean.data?.obj?.crmUserId)
            }
            //换了新设备进行二次验证
            Enums.LoginUserType.ChangeDeviceLoginUserType -> {
                // Opens verification through the context rather than the view. It passes the typed
                // credentials and the server's phone, country code and code, each defaulting to an
                // empty string.
                VerificationActivity.openActivity(context,
                        "type_login",
                        LoginVerifyParam(userTel, userPassword, loginBean.data.obj?.userTel ?: "",
                                loginBean.data.obj?.countryCode ?: "", loginBean.data.obj?.code
                        ?: "", loginType), areaCodeData)

            }
            //强制修改密码
            Enums.LoginUserType.ForceUpdatePasswordLoginUserType ->
                mView.showUpdatePasswordDialog(loginBean.msgInfo)
            Enums.LoginUserType.AccountLimitBySuspiciousActivity ->{
                ToastUtils.showCustomToastAlignStart(mView.activity, loginBean.msgInfo)
            }
            else -> ToastUtils.showToast(loginBean.msgInfo)
        }
    }

    override fun saveUserData(loginBean: LoginBean) {
        //保存到DB
        DbManager.getInstance().userInfo.apply {
            userId = loginBean.data.obj.userId
            crmUserId = loginBean.data.obj.crmUserId
            userTel = loginBean.data?.obj?.userTel
            countryCode = loginBean.data?.obj?.countryCode

            areaCode = loginBean.data?.obj?.code
            loginToken = loginBean.data?.obj?.token
            xToken = loginBean.data?.obj?.xToken
        }.run {
            // The user row fetched from DbManager is changed in place and written back with
            // update.
            DbManager.getInstance().dao.update(this)
        }
        //保存到SP
        spUtils?.put("tel", loginBean.data.obj.userTel)
        spUtils?.put("token", loginBean.data.obj.token)
        spUtils?.put("user_type", loginBean.resultCode)
        spUtils?.put("userId", loginBean.data.obj.userId)
        spUtils?.put("user_email", loginBean.data.obj.email)
        spUtils?.put("country_tel_num", loginBean.data.obj.code)
        spUtils?.put("country_code", loginBean.data.obj.countryCode)
        if (loginType == 1)
            spUtils?.put("country_name", areaCodeData?.countryName
                    ?: getContext().getString(R.string.unitedKingdom))
        //保存到Sp
        SPUtil.saveData(mView.activity, "tel", loginBean.data.obj.userTel)
        // showLocalTel reads these SPUtil keys, so the next load preselects the code from this
        // login.
        SPUtil.saveData(mView.activity, "country_code", loginBean.data.obj.countryCode)
        SPUtil.saveData(mView.activity, "country_tel_num", loginBean.data.obj.code)

    }

    override fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?) {
        // Replaces the choice that pwdLogin and the dealLoginData bundles read; with null,
        // pwdLogin falls back to GB and 44.
        this.areaCodeData = areaCodeData
    }


}
