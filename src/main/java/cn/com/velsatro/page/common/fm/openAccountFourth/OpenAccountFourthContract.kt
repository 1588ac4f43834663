/*
 * The MVP contract for the fourth step. The View shows the type and currency popups and applies
 * loaded step data. The Presenter loads step data and the type/currency lists and advances the
 * flow. Each Model call reports through a BaseObserver and returns a Disposable the presenter can
 * dispose.
 */
package cn.com.velsatro.page.common.fm.openAccountFourth

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.login.bean.PlatFormAccountTypeCurrencyBean
import io.reactivex.disposables.Disposable

interface OpenAccountFourthContract {
    interface View : BaseView {
        fun showTypePop(type: Int, listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>?)
        fun showCurrencyPop(type: Int, listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>?)
        fun initCurrentStepData()
    }

    abstract class  Presenter: BasePresenter<Model, View>() {
        abstract fun getCurrentStepData(step: String)
        /**
         * Takes the agreement checkbox state from the view's next button.
         */
        abstract fun goNext(announceAgreement:Boolean)
        abstract fun goNextProcess()
        abstract fun getPlatFormAccountTypeCurrency()
    }

    interface Model: BaseModel {

        /**
         * Step data is fetched for a login token and a step string such as "4".
         */
        fun getCurrentStepData(loginToken: String, step: String, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable
        fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable
        fun getPlatFormAccountTypeCurrency(map: HashMap<String, Any>, baseObserver: BaseObserver<PlatFormAccountTypeCurrencyBean>): Disposable
    }

}
