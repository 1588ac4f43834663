/*
 * Declares the MVP contract for this screen. The View offers finishReg. The Model makes two server
 * calls, each reporting to a BaseObserver and returning a Disposable. The Presenter, bound to both
 * through BasePresenter, exposes argument-free versions that read the token themselves.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthT

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean

import io.reactivex.disposables.Disposable

interface OpenAccountFifthTContract {

    interface View : BaseView{
        fun finishReg()
    }
    interface Model : BaseModel {

        fun queryMT4AccountType( token: String,baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable

        /**
         * The token is nullable here, unlike in queryMT4AccountType, and the Model must handle
         * null.
         */
        fun getCurrentStep( loginToken:String?, baseObserver: BaseObserver<CurrentStepBean>): Disposable

    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun queryMT4AccountType()

        abstract fun getCurrentStep()

    }

}
