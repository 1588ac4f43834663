/*
 * Declares the MVP contract for an account-management screen: a View the presenter drives, a Model
 * of network calls, and an abstract Presenter bound to both through BasePresenter<Model, View>.
 * Each Model call takes a BaseObserver that receives the typed response, and returns a Disposable
 * for that request. The Presenter's abstract methods either start these calls or turn their
 * results into View updates, such as selecting, renaming, resetting or adding an account at a list
 * position.
 */
package cn.com.velsatro.page.common.fm.login

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.BindMT4Bean
import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.page.common.bean.AccountListFirstBean
import cn.com.velsatro.page.common.bean.AccountListFirstObj
import cn.com.velsatro.page.common.bean.AccountListSecondBean
import cn.com.velsatro.page.common.bean.AccountListSecondObj
import cn.com.velsatro.page.common.bean.AcountIBDetail
import cn.com.velsatro.page.common.bean.AcountTradeBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

interface AcountManagerContract {
    /**
     * Most row-level callbacks take only an int position; modifyNickName also carries the new
     * nickname for that position.
     */
    interface View : BaseView {
        fun setTvOpenAccountText(text :String,showBindBtn :Boolean)
        fun selectCommonAcount(position: Int)
        fun selectRakebackAcount(position: Int)
        fun freshView()
        fun showWarring()
        fun modifyNickName(position: Int,newNick :String)
        fun modifyNickNameFinish(position: Int)
        fun refreshSuscceed()
        fun refreshfail()
        fun resetExpiredAccount(position: Int)
        fun addVirturalAccount(position: Int)
    }

    /**
     * Every call hands its result to the given BaseObserver and returns a Disposable, so the
     * caller keeps a handle it can use to cancel the request.
     */
    interface Model : BaseModel {
        /**
         * Both account-list queries take their parameters as a string-keyed map and differ only in
         * the bean type their observer receives.
         */
        fun getAccountFirst(map: HashMap<String, Any>, baseObserver: BaseObserver<AccountListFirstBean>) : Disposable
        fun getAccountSecond(map: HashMap<String, Any>, baseObserver: BaseObserver<AccountListSecondBean>) : Disposable
        fun getCurrentStep(loginToken: String,baseObserver: BaseObserver<CurrentStepBean>) : Disposable
        fun modifyNickName(
            token: String,
            nickName: String,
            acountCd: String,
            state: String,
            loginUserId: String,
            baseObserver: BaseObserver<ResBaseBean>
        ) : Disposable
        /**
         * These calls take an already built okhttp RequestBody rather than a map, so the caller
         * must encode the body itself.
         */
        fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<BindMT4Bean>) : Disposable
        fun queryMT4AccountType(token: String, baseObserver: BaseObserver<MT4AccountTypeBean>) : Disposable
        fun getVirturalAcountInfo(body: RequestBody, baseObserver: BaseObserver<AccountInfoBean>) : Disposable
        fun getVirturalTradeInfo(body: RequestBody, baseObserver: BaseObserver<OrderHistoryBean>) : Disposable
        /**
         * Reset and add take the user id as a plain string, and both report through a
         * ResetAccountBean observer.
         */
        fun resetExpiredAccount(userId: String, accountCd: String,baseObserver: BaseObserver<ResetAccountBean>) : Disposable
        fun addVirturalAccount(userId: String,baseObserver: BaseObserver<ResetAccountBean>) : Disposable
    }

    /**
     * dealSecondAccountDataFail is declared as the counterpart to dealSecondAccountData; the first
     * account list has no matching failure hook.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getAccountFirst()
        abstract fun dealFirstAccountData(data: AccountListFirstObj)
        abstract fun getAccountSecond()
        abstract fun dealSecondAccountData(data: AccountListSecondObj)
        abstract fun dealSecondAccountDataFail()
        abstract fun getCurrentStep()
        abstract fun queryMT4AccountType()
        abstract fun initMT4AccountType()
        abstract fun getVirturalTradeInfo(acountCd: String, token: String)
        abstract fun getVirturalAcountInfo(acountCd: String, token: String)
        abstract fun selectCommonAcount(data: AcountTradeBean)
        abstract fun selectRakebackAcount(data: AcountIBDetail)
        /**
         * The position is taken alongside the bean to match the View's modifyNickName and
         * modifyNickNameFinish, which are keyed by position.
         */
        abstract fun modifyNickName(data: AcountTradeBean,newNick: String,position: Int)
        abstract fun resetExpiredAccount(data: AcountTradeBean)
        abstract fun addVirturalAccount(data:AcountTradeBean)
    }
}
