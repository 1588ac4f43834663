/*
 * Runs both contract requests through the service from RetrofitHelper. Each call and its observer
 * go to HttpUtils.loadData, and the observer's disposable is returned to the caller. The Model
 * keeps no state, so results reach the presenter only through the observer's callbacks.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthT

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean

import io.reactivex.disposables.Disposable

class OpenAccountFifthTModel : OpenAccountFifthTContract.Model {

    override fun queryMT4AccountType(
        token: String,
        baseObserver: BaseObserver<MT4AccountTypeBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryMT4AccountType(token),
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getCurrentStep(
        loginToken: String?,
        baseObserver: BaseObserver<CurrentStepBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getCurrentStep(loginToken ?: ""),
            baseObserver
        )
        return baseObserver.disposable
    }
}
