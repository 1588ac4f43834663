/*
 * Sends the open-account step requests over HTTP. Each method builds a call from a Retrofit
 * service and hands it with the caller's observer to HttpUtils.loadData. It then returns the
 * observer's Disposable, and results reach the caller only through that observer.
 */
package cn.com.velsatro.page.common.fm.openAccountFourth

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.login.bean.PlatFormAccountTypeCurrencyBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

class OpenAccountFourthModel: OpenAccountFourthContract.Model {

    /**
     * 获取开户信息
     */
    override fun getCurrentStepData(loginToken: String?, step: String?, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(loginToken, step), baseObserver)
        // The Disposable is read from the observer only after loadData has received it, so the
        // caller gets whatever the observer holds at that point.
        return baseObserver.disposable
    }
    /**
     * 后续页面步骤
     */
    override fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        // The map is passed to the service call as given.
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        return baseObserver.disposable
    }

    override fun getPlatFormAccountTypeCurrency(map: HashMap<String, Any>, baseObserver: BaseObserver<PlatFormAccountTypeCurrencyBean>): Disposable {
        // This call uses getHttpService4 rather than getHttpService like the other two methods.
        HttpUtils.loadData(RetrofitHelper.getHttpService4().getPlatFormAccountTypeCurrency(map), baseObserver)
        return baseObserver.disposable
    }
}
