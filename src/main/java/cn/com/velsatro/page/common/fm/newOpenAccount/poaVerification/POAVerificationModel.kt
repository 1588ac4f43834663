/*
 * Each method wraps one HTTP service call. It passes the Retrofit call and the caller's observer
 * to HttpUtils.loadData, so the result reaches the observer rather than being returned. The value
 * returned is the observer's own disposable, which the caller can hold in order to cancel the
 * request.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification

import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class POAVerificationModel : POAVerificationContract.Model {
    override fun getCurrentStepData(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<CurrentPageDataBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .getCurrentStepData(
                    map
                ), baseObserver
        )
        // The observer is returned as its disposable right after loadData, so the caller can
        // cancel while the request is still running.
        return baseObserver.disposable
    }

    override fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService()
            .address(
            ), baseObserver
        )
        return baseObserver.disposable
    }
    override fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectV2Bean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService()
            .accountTitleAndIdTypeSelect(
            ), baseObserver
        )
        return baseObserver.disposable
    }
}
