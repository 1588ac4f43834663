/*
 * Declares the three MVP roles for the financial-information step. The Model makes the network
 * calls and returns each call's Disposable, the View shows option popups and fills fields, and the
 * Presenter holds the answers and coordinates the other two.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo

import android.widget.TextView

import cn.com.velsatro.bean.login.EmploymentFinanceBean
import cn.com.velsatro.bean.login.EmploymentFinanceItemDetail
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.IbtGetDataBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import io.reactivex.disposables.Disposable

import java.util.HashMap

interface FinancialInfoContract {

    /**
     * Every call takes the observer that will receive the result and returns that observer's
     * Disposable.
     */
    interface Model : BaseModel {
        fun getEmploymentFinance(
            loginToken: String?,
            baseObserver: BaseObserver<EmploymentFinanceBean>
        ): Disposable

        fun getTrading(
            loginToken: String?,
            baseObserver: BaseObserver<EmploymentFinanceBean>
        ): Disposable

        fun getAuditStatus(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AuditStatusBean>
        ): Disposable


        fun goNextProcess(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<BasicBean>
        ): Disposable

        fun ibtGetData(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<IbtGetDataBean>
        ): Disposable
    }

    interface View : BaseView {
        /**
         * In the activity, a null listData triggers a reload of the options instead of a popup,
         * and type chooses both the list to reload and the field to update.
         */
        fun showCommonPop(
            type: Int,
            listData: MutableList<EmploymentFinanceItemDetail>?,
            tvType: TextView
        )

        fun initCurrentStepData()

        fun showOccupation()

    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getEmploymentFinance()

        abstract fun getTrading()

        /**
         * Both option lookups return null while their list is not loaded, and callers take that as
         * the signal to refetch.
         */
        abstract fun getEmploymentFinanceQuestionOptions(questionId: Int): MutableList<EmploymentFinanceItemDetail>?

        abstract fun getTradingQuestionOptions(questionId: Int): MutableList<EmploymentFinanceItemDetail>?

        abstract fun goNext()

        abstract fun goNextProcess()

        abstract fun ibtGetData()

    }

}
