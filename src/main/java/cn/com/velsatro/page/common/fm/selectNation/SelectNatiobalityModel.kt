/*
 * Starts the nationality request through the HTTP service and routes its result into the observer
 * the caller passed in.
 */
package cn.com.velsatro.page.common.fm.selectNation

import cn.com.velsatro.bean.page.common.SelectNationalityBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

class SelectNatiobalityModel:SelectNationalityContract.Model {

    override fun getNationalityData(baseObserver: BaseObserver<SelectNationalityBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().nationalityData(),
            baseObserver
        )
        // The returned handle is read from the observer after loadData, not taken from the request
        // object.
        return baseObserver.disposable
    }
}
