/*
 * Implements the step's model by passing each parameter map to the matching Retrofit service call
 * and handing that call to HttpUtils.loadData with the caller's observer. Each method returns the
 * observer's disposable.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

class OpenAccountSecondModel : OpenAccountSecondContract.Model {

    override fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        // The disposable is read only after loadData has run, so the caller gets whatever the
        // observer holds at that point.
        return baseObserver.disposable
    }

    override fun getCurrentStepData(map: HashMap<String, Any>, baseObserver: BaseObserver<CurrentPageDataBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(map),baseObserver)
        return baseObserver.disposable
    }

    override fun getPlatFormAccountTypeCurrency(map: HashMap<String, Any>, baseObserver: BaseObserver<PlatFormAccountTypeCurrencyBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getPlatFormAccountTypeCurrency(map),baseObserver)
        return baseObserver.disposable
    }

}
