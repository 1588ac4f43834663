/*
 * Fetches the identity-verification data for account opening: ID type options, addresses, the
 * saved data for a step, audit status, and submission of the next step. Each method builds a call
 * on the shared Retrofit service, passes it with the caller's observer to HttpUtils.loadData, and
 * returns that observer's disposable. The model does not read any results itself. Responses and
 * errors reach the caller only through the observer's callbacks.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idVerification

import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class IdVerificationModel : IdVerificationContract.Model {
    /**
     * The caller's onHandleSubscribe is where the presenter registers the subscription. The value
     * returned here is simply the observer's own disposable property after loadData has been
     * called.
     */
    override fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectV2Bean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().accountTitleAndIdTypeSelect(), baseObserver)
        return baseObserver.disposable
    }

    override fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().address(), baseObserver)
        return baseObserver.disposable
    }

    /**
     * The request map is built entirely by the presenter, including the token, step and
     * openAccountMethod, and is sent unchanged.
     */
    override fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        return baseObserver.disposable
    }

    override fun getCurrentStepData(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<CurrentPageDataBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(map), baseObserver)
        return baseObserver.disposable
    }

    override fun getAuditStatus(map: HashMap<String, Any>, baseObserver: BaseObserver<AuditStatusBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAuditStatus(map), baseObserver)
        return baseObserver.disposable
    }
}
