package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.bean.models.responsemodels.LoginBindMobileBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class LoginBindMobileModel : LoginBindMobileContract.Model {
    override fun getCode(map: MutableMap<String, Any?>, baseObserver: BaseObserver<ResBaseBean>): Disposable {
        // Null values become "" because the request map takes no nulls. Non-null values are passed
        // on as they are.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getLoginBindCode(HashMap(map.mapValues { it.value ?: "" })), baseObserver)
        // Returns the same observer's disposable that the request was loaded into.
        return baseObserver.getDisposable()
    }

    override fun bindMobile(map: MutableMap<String, Any?>, baseObserver: BaseObserver<LoginBindMobileBean>): Disposable {
        // Unlike getCode, every value is turned into its string form here. For example, 5 becomes
        // "5" and null becomes "".
        HttpUtils.loadData(RetrofitHelper.getHttpService().loginBindMobile(HashMap(map.mapValues { "${it.value ?: ""}" })), baseObserver)
        return baseObserver.getDisposable()
    }
}
