/*
 * Declares the model, view and presenter roles for this registration step. The model issues the
 * two network calls with an explicit token and observer and returns a Disposable. The presenter
 * methods take no arguments and fetch the token themselves; the view adds nothing to BaseView.
 */
package cn.com.velsatro.page.common.fm.registerFourth

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean

import io.reactivex.disposables.Disposable

interface RegisterByMobileFourthContract {
    interface Model:BaseModel {
        fun queryMT4AccountType(token:String, baseObserver:BaseObserver<MT4AccountTypeBean>):Disposable
        fun getCurrentStep(loginToken:String?, baseObserver:BaseObserver<CurrentStepBean>):Disposable
    }

    interface View:BaseView {
    }

    abstract class Presenter:BasePresenter<RegisterByMobileFourthContract.Model, RegisterByMobileFourthContract.View>() {
        abstract fun queryMT4AccountType()
        abstract fun getCurrentStep()
    }
}
