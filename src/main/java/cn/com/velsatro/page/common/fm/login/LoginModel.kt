/*
 * Issues the login screen's network requests. Each method builds an observable from the Retrofit
 * service, passes it with the caller's observer to HttpUtils.loadData, and returns the observer's
 * disposable property, so results reach the caller only through the observer.
 */
package cn.com.velsatro.page.common.fm.login

import cn.com.velsatro.bean.models.responsemodels.ForgetPwdVerificationCodeBean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

class LoginModel : LoginContract.Model {
    override fun pwdLogin(map: HashMap<String, Any>, baseObserver: BaseObserver<LoginBean>): Disposable {
        // The map is sent as given; the presenter fills the keys count, userPassword, countryCode
        // and code.
        val observable = RetrofitHelper.getHttpService().login(map)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }


    /**
     * Takes no parameters; the presenter reads the reply as groups of area-code lists.
     */
    override fun getAreaCode(baseObserver: BaseObserver<SelectAreaBean>): Disposable {
        val observable = RetrofitHelper.getHttpService().areaCode()
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    override fun getBindingTelSms(map: HashMap<String, String>, baseObserver: BaseObserver<ForgetPwdVerificationCodeBean>): Disposable {
        val observable = RetrofitHelper.getHttpService().getTelBindingSms(map)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }
}
