/*
 * Declares the model, view and presenter roles for the ID and address photo upload step. Each
 * model call takes a parameter map and an observer, starts the request and returns a Disposable.
 * The presenter exposes two submit actions: goNextProcess and goIBTNextProcess.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto

import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface UploadPhotoContract {
    interface Model : BaseModel {
        //上传身份证和地址资料
        fun goNextProcess(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<GoNextProcessBean>
        ):Disposable
        /**
         * Same map-and-observer shape as goNextProcess, but the response is read as a plain
         * BaseBean.
         */
        fun goIBTNextProcess(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<BaseBean>
        ):Disposable

        /**
         * Fetches the audit status, which is delivered to the observer as an AuditStatusBean.
         */
        fun getAuditStatus(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AuditStatusBean>
        ) :Disposable
    }

    interface View : BaseView

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun goNextProcess()
        abstract fun goIBTNextProcess()
    }
}
