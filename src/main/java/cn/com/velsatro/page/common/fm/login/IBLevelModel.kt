/*
 * Serves the level list by passing the query map to the HTTP service's getLevelList, with
 * HttpUtils.loadData delivering the response to the given observer.
 */
package cn.com.velsatro.page.common.fm.login

import cn.com.velsatro.bean.models.responsemodels.IBLevelBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.common.fm.ibLevel.IBLevelContract

import io.reactivex.disposables.Disposable

import java.util.HashMap

class IBLevelModel : IBLevelContract.Model {

    override fun getLevelList(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<IBLevelBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getLevelList(map),
            baseObserver
        )
        // IBLevelPresenter ignores this returned value and registers the subscription itself in
        // onHandleSubscribe.
        return baseObserver.disposable
    }

}
