/*
 * Contract for the success screen. The View adds nothing to BaseView, and the Presenter exposes
 * two actions with no arguments. The Model makes the matching requests, each taking a token and an
 * observer and returning a Disposable that cancels it. getCurrentStep accepts a nullable token,
 * while queryMT4AccountType needs a non-null one, so the presenter must supply a real value there.
 */
package cn.com.velsatro.page.common.fm.register

import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface RegisterByMobileSucceedContract {
    interface View : BaseView {
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getCurrentStep()
        abstract fun queryMT4AccountType()
    }

    interface Model : BaseModel {
        fun getCurrentStep(
            loginToken: String?,
            baseObserver: BaseObserver<CurrentStepBean>
        ): Disposable

        fun queryMT4AccountType(
            token: String,
            baseObserver: BaseObserver<MT4AccountTypeBean>
        ): Disposable
    }

}
