/*
 * Model for the success screen. Both methods build a request from the shared Retrofit service and
 * start it through HttpUtils.loadData with the caller's observer. They return that observer's
 * Disposable and leave the results to the observer.
 */
package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class RegisterByMobileSucceedModel : RegisterByMobileSucceedContract.Model {

    override fun queryMT4AccountType(
        token: String,
        baseObserver: BaseObserver<MT4AccountTypeBean>
    ): Disposable {
        val otpObservable = RetrofitHelper.getHttpService().queryMT4AccountType(token)
        HttpUtils.loadData(otpObservable, baseObserver)
        return baseObserver.getDisposable()
    }

    override fun getCurrentStep(
        loginToken: String?,
        baseObserver: BaseObserver<CurrentStepBean>
    ): Disposable {
        // A null login token is sent as an empty string, so the request is still made instead of
        // failing here.
        val otpObservable = RetrofitHelper.getHttpService().getCurrentStep(loginToken ?: "")
        HttpUtils.loadData(otpObservable, baseObserver)
        return baseObserver.getDisposable()
    }
}
