/*
 * Implements the contract's Model by passing the Retrofit queryMT4AccountType call for the given
 * token to HttpUtils.loadData along with the caller's observer. It then returns that observer's
 * disposable property.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult

import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

class IdPoaVerifiedResultModel : IdPoaVerifiedResultContract.Model{

    override fun queryMT4AccountType(
        token: String,
        baseObserver: BaseObserver<MT4AccountTypeBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(token), baseObserver)
        return baseObserver.disposable
    }

}
