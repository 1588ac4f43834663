/*
 * Implements the upload-step model. Each method passes its map to the matching HTTP service call
 * through HttpUtils.loadData with the caller's observer, then returns that observer's disposable.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto

import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class UploadPhotoModel : UploadPhotoContract.Model {

    override fun goNextProcess(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<GoNextProcessBean>
    ):Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().goNextProcess(map), baseObserver)
        // Returns the observer's own disposable as it stands after loadData; no new Disposable is
        // created.
        return baseObserver.disposable
    }

    override fun goIBTNextProcess(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<BaseBean>
    ):Disposable {
        // The IBT variant posts to ibtSubmitPoiAndPoa instead of goNextProcess.
        HttpUtils.loadData(RetrofitHelper.getHttpService().ibtSubmitPoiAndPoa(map), baseObserver)
        return baseObserver.disposable
    }

    override fun getAuditStatus(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<AuditStatusBean>
    ):Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAuditStatus(map), baseObserver)
        return baseObserver.disposable
    }

}
