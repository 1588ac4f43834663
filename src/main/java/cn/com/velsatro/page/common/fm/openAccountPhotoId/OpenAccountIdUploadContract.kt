/*
 * Declares the MVP contract for the identity photo upload page. The view adds nothing to BaseView.
 * The presenter must handle the permission check and the next-step action. The model exposes one
 * call that sends a parameter map, reports to a BaseObserver and returns a Disposable.
 */
package cn.com.velsatro.page.common.fm.openAccountPhotoId

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

interface OpenAccountIdUploadContract {
    interface View : BaseView  {
    }
    abstract class Presenter : BasePresenter<OpenAccountIdUploadContract.Model, OpenAccountIdUploadContract.View>() {
        abstract fun judgePermissions();
        abstract fun goNext(identityList: ArrayList<String>)
    }
    interface Model : BaseModel {
        fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable
    }
}
