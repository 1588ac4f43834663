/*
 * Turns each contract call into a request from the shared Retrofit service and hands it, with the
 * caller's observer, to HttpUtils.loadData. It then returns the observer's disposable so the
 * presenter can track the subscription.
 */
package cn.com.velsatro.page.common.fm.registerFourth

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean

import io.reactivex.disposables.Disposable

class RegisterByMobileFourthModel: RegisterByMobileFourthContract.Model {
    override fun queryMT4AccountType(token:String, baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token), baseObserver)
        return baseObserver.disposable
    }

    override fun getCurrentStep(loginToken:String?, baseObserver: BaseObserver<CurrentStepBean>): Disposable {
        // A null login token is sent as an empty string rather than failing here.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStep(loginToken ?: ""), baseObserver)
        return baseObserver.disposable
    }
}
