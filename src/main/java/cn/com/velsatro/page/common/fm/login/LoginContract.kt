/*
 * Declares the login screen's MVP contract: View is the set of screen callbacks, Model holds three
 * network requests, and Presenter holds the abstract steps that join them. The presenter checks
 * input and calls a Model method with a BaseObserver. It then answers the response by calling back
 * into View. Each Model call returns a Disposable for its subscription.
 */
package cn.com.velsatro.page.common.fm.login

import android.os.Bundle

import cn.com.velsatro.bean.models.responsemodels.ForgetPwdVerificationCodeBean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.view.popup.CommonSingleActionPopUp

import io.reactivex.disposables.Disposable

interface LoginContract {

    /**
     * Callbacks the presenter invokes after validation or a server reply; the navigation methods
     * receive a Bundle the presenter has already filled.
     */
    interface View : BaseView {
        fun showTel(tel: String, countryNum: String?, countryName: String?)

        fun routeToForgotPassword(isResetPassword: Boolean?)

        fun setDefaultAreaCode(areaData: MutableList<SelectAreaObjDetail>)

        fun goAcounntManager(bundle: Bundle)

        fun showCommonDialog(singleActionDialogDataBean: CommonSingleActionPopUp.SingleActionDialogDataBean)

        fun goLoginBunding(bundle: Bundle)

        fun close()

        fun showOrHiddenPwd()

        fun switchLoginMethod(type: String)

        fun showUpdatePasswordDialog(contentMsg: String?)
    }

    /**
     * Every request takes a BaseObserver that receives the parsed response, and returns a
     * Disposable for that request.
     */
    interface Model : BaseModel {
        fun pwdLogin(map: HashMap<String, Any>, baseObserver: BaseObserver<LoginBean>): Disposable

        fun getAreaCode(baseObserver: BaseObserver<SelectAreaBean>): Disposable

        fun getBindingTelSms(map: HashMap<String, String>, baseObserver: BaseObserver<ForgetPwdVerificationCodeBean>): Disposable
    }

    /**
     * Binds the Model and View types above as the generic arguments of BasePresenter.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?)

        abstract fun showLocalTel(areaData: List<SelectAreaObjDetail>)

        abstract fun pwdLogin(mobile: String?, pwd: String?, isMobileLogin: Boolean)

        abstract fun dealLoginData(loginBean: LoginBean, userTel: String, userPassword: String?)

        abstract fun saveUserData(loginBean: LoginBean)

        abstract fun getAreaCode(isGetDefault: Boolean)
    }
}
