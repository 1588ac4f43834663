/*
 * Declares the MVP contract for a document-upload step: an empty View, a Model with two map-based
 * submit calls, and a Presenter that checks the uploaded file lists before choosing which call to
 * make.
 */
package cn.com.velsatro.page.common.fm.openAccountBankStatement

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

interface OpenAccountAddressUploadContract {
    interface View : BaseView{

    }

    interface Model : BaseModel {
        fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>,) : Disposable
        fun goNextProcess2(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>,) : Disposable
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun judgePermissions()
        /**
         * isUploadAddressOnly picks between the two submit paths; addressOSSList pairs with
         * addressList entry by entry.
         */
        abstract fun goNext(identityList:ArrayList<String>, addressList:ArrayList<String>, addressOSSList:ArrayList<String>,isUploadAddressOnly :Boolean)
        abstract fun goNextProcess()
        abstract fun goNextProcess2()
    }
}
