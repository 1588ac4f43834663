/*
 * Sends the registration and MT4-binding requests through HttpUtils.loadData with the caller's
 * observer, using the general service for registration and the trading service for binding.
 */
package cn.com.velsatro.page.common.fm.registerThird

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.BindMT4Bean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class RegisterByMobileThirdModel: RegisterByMobileThirdContract.Model {
    override fun registerAccount(map: HashMap<String, String>, baseObserver: BaseObserver<LoginBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().registeAcount(map), baseObserver)
        // Requires the observer to hold a Disposable once loadData returns; if it is still null,
        // the !! throws.
        return baseObserver.getDisposable()!!
    }

    override fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<BindMT4Bean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().bindMT4Login(body), baseObserver)
        return baseObserver.getDisposable()!!
    }
}
