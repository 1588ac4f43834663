/*
 * Sends each account-opening request through the shared HTTP service. Every method gets the
 * service from RetrofitHelper and hands the built call and the caller's BaseObserver to
 * HttpUtils.loadData. It then returns that observer's disposable so the caller can hold or cancel
 * it. No state is kept between calls, and all response handling lives in the observers the
 * presenter passes in.
 */
package cn.com.velsatro.page.common.fm.openAccountFirst

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.AccountSelectBean
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import io.reactivex.disposables.Disposable

class OpenAccountFirstModel : OpenAccountFirstContract.Model {


    override fun getCurrentStepData(loginToken :String?,step: String?, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable {
        val httpService = RetrofitHelper.getHttpService()
        // The token and step go to the service unchanged, nulls included.
        HttpUtils.loadData(httpService.getCurrentStepData(loginToken,step), baseObserver)
        return baseObserver.disposable
    }

    override fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectBean>): Disposable {
        val httpService = RetrofitHelper.getHttpService()
        HttpUtils.loadData(httpService.getAccountTitleAndIdTypeSelect(),baseObserver)
        return baseObserver.disposable
    }

    override fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable {
        val httpService = RetrofitHelper.getHttpService()
        HttpUtils.loadData(httpService.getAddress(), baseObserver)
        return baseObserver.disposable
    }

    override fun goNextProcess(map: HashMap<String, Any?>,
        baseObserver: BaseObserver<GoNextProcessBean>
    ): Disposable {
        // The map is sent as the presenter built it: token, step "1" and the personal fields.
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map),baseObserver)
        return baseObserver.disposable
    }

    override fun checkEmailIsExist(map: HashMap<String, Any>,
        baseObserver: BaseObserver<checkEmailExistBean>
    ): Disposable {
        // The map carries the login token and the email address to look up.
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkEmailExist(map),baseObserver)
        return baseObserver.disposable
    }


}
