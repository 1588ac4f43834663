/*
 * Implements the upload contract's Model by passing a request from the shared Retrofit service,
 * together with the caller's observer, to HttpUtils.loadData. Both methods take the same map and
 * observer and differ only in the service method called.
 */
package cn.com.velsatro.page.common.fm.openAccountBankStatement

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

class OpenAccountAddressUploadModel : OpenAccountAddressUploadContract.Model {

    override fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().goNextProcess(map),
            baseObserver)
        // The Disposable returned is the one the observer holds, so the caller and the observer
        // share a single handle to the request.
        return baseObserver.disposable
    }

    override fun goNextProcess2(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable {
        // addressUpload goes out as apiVer v2 (OkHttpHelper), unlike the call goNextProcess makes.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().addressUpload(map),
            baseObserver)
        return baseObserver.disposable
    }
}
