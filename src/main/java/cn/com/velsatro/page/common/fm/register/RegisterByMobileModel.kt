/*
 * Issues the network calls for mobile registration. Each method builds an Observable from a
 * Retrofit service and passes it, with the caller's observer, to HttpUtils.loadData. It then
 * returns that observer's Disposable so the caller can cancel the request. The first three calls
 * go through getHttpService and send a map. bindMT4Login goes through getHttpServiceBaseTrading
 * and sends a prebuilt RequestBody.
 */
package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.TradeAccountLoginData
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class RegisterByMobileModel : RegisterByMobileContract.Model {
    override fun getCode(map: HashMap<String, String>, baseObserver: BaseObserver<ResBaseBean>): Disposable {
        val otpObservable = RetrofitHelper.getHttpService().getRegistCode(map)
        HttpUtils.loadData(otpObservable, baseObserver)
        // The Disposable is read only after loadData has run, so it is the one the observer holds
        // once the request is started. Results reach the caller through the observer, not through
        // this return value.
        return baseObserver.getDisposable()
    }

    override fun validateSmsRegisterCode(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        val otpObservable = RetrofitHelper.getHttpService().validateSmsRegisterCode(map)
        HttpUtils.loadData(otpObservable, baseObserver)
        return baseObserver.getDisposable()
    }

    /**
     * Unlike the two code calls, this one takes a map of Any values, so its fields need not be
     * strings.
     */
    override fun registerAccount(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<LoginBean>
    ): Disposable {
        val otpObservable = RetrofitHelper.getHttpService().registeAcount(map)
        HttpUtils.loadData(otpObservable, baseObserver)
        return baseObserver.getDisposable()
    }

    override fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<TradeAccountLoginData>): Disposable {
        val otpObservable = RetrofitHelper.getHttpServiceBaseTrading().tradeAccountLogin(body)
        HttpUtils.loadData(otpObservable, baseObserver)
        return baseObserver.getDisposable()
    }
}
