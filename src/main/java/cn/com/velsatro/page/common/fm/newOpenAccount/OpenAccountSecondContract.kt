/*
 * Declares the model, view and presenter roles for one account-opening step as a single contract.
 * The model sends three requests, each taking a parameter map and an observer for its typed
 * result. The view shows three nested pickers: platforms first, then the account types inside a
 * chosen platform entry, then the currencies inside a chosen account type.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

interface OpenAccountSecondContract {

    interface Model : BaseModel {
        /**
         * The returned Disposable lets the caller cancel the request while it is still running.
         */
        fun goNextProcess(map: HashMap<String,Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable
        fun getCurrentStepData(map: HashMap<String,Any>, baseObserver: BaseObserver<CurrentPageDataBean>): Disposable
        fun getPlatFormAccountTypeCurrency(map: HashMap<String,Any>, baseObserver: BaseObserver<PlatFormAccountTypeCurrencyBean>): Disposable
    }

    interface View : BaseView {
        fun initCurrentStepData()
        /**
         * Each list may be null, so implementations have to handle a missing list.
         */
        fun showPlatFormTypePop(listType:  List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean>?)
        fun showAccountTypePop(listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>?)
        fun showCurrencyPop(listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>?)
    }

    /**
     * Binds this step's Model and View to the base presenter, which subclasses use to issue
     * requests and update the screen.
     */
    abstract class Presenter : BasePresenter<Model, View>(){
        abstract fun goNext(announceAgreement: Boolean)
        abstract fun getCurrentStepData(step: String)
        abstract fun goNextProcess()
        abstract fun getPlatFormAccountTypeCurrency()
    }

}
