/*
 * Defines the model–view–presenter contract for the second account-opening step. The Model runs
 * two network calls, each taking a BaseObserver and returning a Disposable the caller can use to
 * cancel. The View exposes only initCurrentStepData for refilling fields. The Presenter binds
 * Model and View through BasePresenter and takes the form input.
 */
package cn.com.velsatro.page.common.fm.openAccountSecond

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

interface OpenAccountSecondContract {
    interface Model : BaseModel {
        /**
         * Token and step are nullable and passed on as given.
         */
        fun getCurrentStepData(loginToken: String?, step: String?, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable
        fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable
    }

    interface View : BaseView {
        fun initCurrentStepData()
      }
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * region is the displayed region text, and isAmerican is the checked state of the yes
         * radio.
         */
        abstract fun goNext(region: String, detailAddress: String, postCode: String, isAmerican: Boolean)
        abstract fun getCurrentStepData(step: String)
        abstract fun goNextProcess()

      }

}
