/*
 * Declares the MVP contract for the first open-account page. The Model starts each network request
 * with a BaseObserver and returns its Disposable. The Presenter builds the request maps, reacts to
 * the results and drives the View, which shows option popups, fills the form from saved step data,
 * sets up the date picker and warns about an existing email.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import android.widget.TextView

import cn.com.velsatro.bean.login.AccountSelectItem
import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import java.util.HashMap

interface OpenAccountFirstContract {
    /**
     * Every call takes the observer that will receive the result and returns the subscription, so
     * the caller can dispose of it.
     */
    interface Model: BaseModel {
        fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectV2Bean>): Disposable

        fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable

        fun getCurrentStepData(map: HashMap<String, Any>, baseObserver: BaseObserver<CurrentPageDataBean>): Disposable

        fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable

        fun checkEmailIsExist(map: HashMap<String, Any>, baseObserver: BaseObserver<checkEmailExistBean>): Disposable
    }
    interface View: BaseView {
        fun showCommonPop(type: Int, listData: MutableList<AccountSelectItem>?, tvType: TextView)

        /**
         * The presenter calls this only after both the option lists and the saved step data have
         * been loaded.
         */
        fun initCurrentStepData()

        fun initDateSelector()

        fun showEmailExistDialog()
    }
    abstract class Presenter: BasePresenter<OpenAccountFirstContract.Model, OpenAccountFirstContract.View>() {
        abstract fun getAccountTitleAndIdTypeSelect()

        abstract fun getCurrentStepData(step: String)

        /**
         * Takes the raw form text; the presenter validates it before any request is sent.
         */
        abstract fun goNext(
            lastName: String,
            middleName: String,
            firstName: String,
            email: String,
            birth: String,
            nation: String,
            region: String,
        )

        abstract fun goNextProcess()

        abstract fun checkEmailIsExist(email: String)
    }
}
