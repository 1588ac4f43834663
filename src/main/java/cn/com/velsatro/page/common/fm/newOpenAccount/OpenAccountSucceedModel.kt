/*
 * Implements the model by passing the token's account-type request to HttpUtils.loadData with the
 * caller's observer, then returning that observer's disposable so the caller can hold the
 * subscription.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class OpenAccountSucceedModel : OpenAccountSucceedContract.Model {
    override fun queryMT4AccountType(token: String, baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token), baseObserver)
        return baseObserver.disposable
    }
}
