/*
 * Implements the contract's model by passing the map to the HTTP service's goNextProcess and
 * letting HttpUtils.loadData deliver the response to the given observer. It then returns that
 * observer's disposable so the caller can cancel the request.
 */
package cn.com.velsatro.page.common.fm.openAccountPhotoId

import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

class OpenAccountIdUploadModel: OpenAccountIdUploadContract.Model{
    override fun goNextProcess(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<GoNextProcessBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        return baseObserver.disposable
    }
}
