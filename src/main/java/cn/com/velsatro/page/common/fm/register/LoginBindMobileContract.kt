package cn.com.velsatro.page.common.fm.register

import android.os.Bundle
import cn.com.velsatro.bean.models.responsemodels.LoginBindMobileBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

/**
 * MVP contract for binding a mobile number after login. The model sends the two requests, and the
 * presenter keeps the chosen area code for the view to read back.
 */
interface LoginBindMobileContract {
    interface Model : BaseModel {
        /**
         * Both requests return the Disposable of the observer they were handed, so the caller can
         * tie the request to its own lifecycle.
         */
        fun getCode(map: MutableMap<String, Any?>, baseObserver: BaseObserver<ResBaseBean>): Disposable
        fun bindMobile(map: MutableMap<String, Any?>, baseObserver: BaseObserver<LoginBindMobileBean>): Disposable
    }

    interface View : BaseView {
        fun onBindMobileSuccess(bundle: Bundle)
        fun showOtpAuthenticationMethodDialog()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getCode(mobile: String?, recaptcha: String?, otpSendType: Enums.OTPSendType?)
        abstract fun bindMobile(userTel: String?, randStr: String?, userEmail: String?, userPassword: String?)
        abstract fun saveUserData(data: LoginBindMobileBean, userTel: String)
        abstract fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?)
        abstract fun getCountryNum(): String?
    }
}
