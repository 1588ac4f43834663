/*
 * Wraps the two network calls of this step. Each method builds a Retrofit service call, hands it
 * with the caller's observer to HttpUtils.loadData, and returns that observer's disposable.
 * Results reach the presenter only through the observer, and the returned disposable lets it
 * cancel the request.
 */
package cn.com.velsatro.page.common.fm.openAccountSecond

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

class OpenAccountSecondModel : OpenAccountSecondContract.Model {

   override fun getCurrentStepData(
        loginToken: String?,
        step: String?,
        baseObserver: BaseObserver<CurrentStepDataBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getCurrentStepData(loginToken, step),
            baseObserver
        )
        // The disposable is read from the observer after loadData runs rather than created here.
        return baseObserver.disposable
    }

 override fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        // The map goes to the service unchanged, so its keys and values are whatever the caller
        // built.
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        return baseObserver.disposable
    }


}
