/*
 * Declares the MVP contract for the third account-opening step, which collects employment, finance
 * and trading-experience answers. The presenter loads the saved answers and both question lists
 * through the model, whose calls each return a Disposable and report through a BaseObserver. It
 * then drives the view to fill its fields, show option pop-ups or reveal the occupation choice. In
 * the shown implementation, goNext checks every answer before goNextProcess submits them.
 */
package cn.com.velsatro.page.common.fm.openAccountThird

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.login.bean.EmploymentFinanceBean
import cn.com.velsatro.login.bean.EmploymentFinanceItemDetail
import cn.com.velsatro.bean.login.GoNextProcessBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

interface OpenAccountThirdContract
{
    interface View : BaseView
    {
        //初始化开户第三步当前资料
        fun initCurrentStepData()
        // listData is nullable, matching the nullable option lists returned by the presenter's
        // question-option lookups.
        fun showCommonPop(type: Int, listData: List<EmploymentFinanceItemDetail>?)
        fun showOccupation()
    }

    // Each call takes the caller's observer and returns its subscription, so the presenter can
    // track and dispose of it.
    interface Model : BaseModel
    {
        //获取当前步骤已填写的资料
        fun getCurrentStepData(
                loginToken: String,
                step: String,
                baseObserver: BaseObserver<CurrentStepDataBean>
        ): Disposable

        /**
         * 获取就业和财务状况
         */
        fun getEmploymentFinance(loginToken: String, baseObserver: BaseObserver<EmploymentFinanceBean>): Disposable
        /**
         * 获取交易经验
         */
        fun getTrading(loginToken: String, baseObserver: BaseObserver<EmploymentFinanceBean>): Disposable
        /**
         * 开户下一步
         */
        fun goNextProcess(map: HashMap<String, Any>, baseObserver: BaseObserver<GoNextProcessBean>): Disposable

    }

    // Implementations reach the model and view through BasePresenter's type parameters. The two
    // question-option lookups serve pop-ups and may return null before their lists load.
    abstract class Presenter : BasePresenter<Model, View>()
    {
        /**
         * 获取当前步骤已填写的资料
         * @param step  当前步骤
         */
        abstract fun getCurrentStepData(step: String)
        /**
         * 获取就业和财务状况
         */
        abstract fun getEmploymentFinance()

        /**
         * 获取交易经验
         */
        abstract fun getTrading()

        /**
         * 获取就业和财务状况中某个问题的选项
         */
        abstract fun getEmploymentFinanceQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>?
        /**
         * 获取交易经验中某个问题的选项
         */
        abstract fun getTradingQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>?

        /**
         * 跳转下一页
         */
        abstract fun goNext()
        /**
         * 提交资料并进入下一流程
         */
        abstract fun goNextProcess()

    }
}
