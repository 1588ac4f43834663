/*
 * Starts the area-code request for the given type. It hands the HTTP service call and the caller's
 * observer to HttpUtils.loadData, then returns the disposable held by that observer so the caller
 * can manage the subscription.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode

import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class SelectAreaCodeModel : SelectAreaCodeContract.Model {
    override fun getAreaCode(type: Int, baseObserver: BaseObserver<SelectAreaBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAreaCode(type),
            baseObserver
        )
        return baseObserver.disposable
    }
}
