/*
 * Backs each request of the third account-opening step by picking the matching call from
 * RetrofitHelper's service, handing it with the caller's observer to HttpUtils.loadData, and
 * returning that observer's disposable so the caller can cancel it.
 */
package cn.com.velsatro.page.common.fm.openAccountThird

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.login.bean.EmploymentFinanceBean
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

class OpenAccountThidModel : OpenAccountThirdContract.Model {
    override fun getCurrentStepData(loginToken: String?, step: String?, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(loginToken, step), baseObserver)
        return baseObserver.disposable
    }

    /**
     * The map is forwarded unchanged, so the caller builds every field of the step submission.
     */
    override fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        return baseObserver.disposable
    }

    override fun getEmploymentFinance(loginToken: String?, baseObserver: BaseObserver<EmploymentFinanceBean>): Disposable {
        // Unlike the other three requests, this one is built on getHttpService2 rather than
        // getHttpService.
        HttpUtils.loadData(RetrofitHelper.getHttpService2().getEmploymentFinance(loginToken), baseObserver)
        return baseObserver.disposable
    }

    override fun getTrading(loginToken: String?, baseObserver: BaseObserver<EmploymentFinanceBean>): Disposable {
        // A null token is turned into an empty string here, while getCurrentStepData and
        // getEmploymentFinance pass null through as given.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getTrading(loginToken ?: ""), baseObserver)
        return baseObserver.disposable
    }

}
