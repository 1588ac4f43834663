/*
 * Keeps the answers of the financial-information step and runs its three loads: the employment
 * questions, the trading questions and the answers saved earlier. Each successful load stores its
 * data and posts a message to a handler, which sets a completion flag and calls
 * setCurrentStepData. That method acts only once the saved answers and the employment questions
 * are both in; it then turns saved option ids into their desc texts and asks the view to show
 * them. goNext validates the stored desc strings, and goNextProcess maps them back to option ids
 * for submission.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo

import android.os.Bundle
import android.os.Handler
import android.os.Message
import cn.com.velsatro.R
import cn.com.velsatro.bean.login.EmploymentFinanceBean
import cn.com.velsatro.bean.login.EmploymentFinanceItemDetail
import cn.com.velsatro.bean.login.EmploymentFinanceObj
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.bean.page.common.IbtGetDataBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.page.common.fm.newOpenAccount.idVerification.IdVerificationActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

const val GET_CURRENT_STEP_DATA_COMPLETE = 1
const val GET_EMPLOYMENT_DATA_COMPLETE = 2
const val GET_TRADING_DATA_COMPLETE = 3


class FinancialInfoPresenter : FinancialInfoContract.Presenter() {
    /**
     * Read once, when the presenter is built; it is null when spUtils is null.
     */
    private var loginToken = VFXSdkUtils.spUtils?.getString("token")
    /**
     * Entry 0 is treated as the working-condition question throughout. Its first option's desc is
     * what makes occupation required and keeps entry 1 in the submission.
     */
    var employmentFinanceListData: MutableList<EmploymentFinanceObj>? = null
    private var getEmploymentFinanceDataComplete = false
    private var employmentFinanceRetried = false
    var tradingListData: MutableList<EmploymentFinanceObj>? = null
    private var getTradingDataComplete = false
    private var tradingRetried = false
    var currentStepData: IbtGetDataBean? = null
    private var getCurrentStepDataComplete = false
    /**
     * Each answer holds the chosen option's desc text, not its id; goNextProcess recovers the ids
     * by matching these strings against option descs.
     */
    var occupation: String? = null
    var workingCondition: String? = null
    var tradeAmount: String? = null
    var annualIncome: String? = null
    var tradeFrequency: String? = null
    var goldInvestment: String? = null
    var hopeDep: String? = null
    var sourceOfFunds: String? = null

    /**
     * The handler holds only this weak reference, so queued messages do not keep the presenter
     * reachable. Once the presenter is collected, each get() returns null and the message does
     * nothing.
     */
    private val financialInfoPresenter = WeakReference(this)
    private val mMyHandler = MyHandler(financialInfoPresenter)

    class MyHandler(private val financialInfoPresenter: WeakReference<FinancialInfoPresenter>) :
            Handler() {
        // Every completion sets its flag and calls setCurrentStepData. The trading flag never
        // gates that call, so a trading completion that arrives after the other two simply refills
        // the view again.
        override fun handleMessage(msg: Message) {
            if (msg.what == GET_CURRENT_STEP_DATA_COMPLETE) {
                financialInfoPresenter.get()?.getCurrentStepDataComplete = true
                financialInfoPresenter.get()?.setCurrentStepData()
            } else if (msg.what == GET_EMPLOYMENT_DATA_COMPLETE) {
                financialInfoPresenter.get()?.getEmploymentFinanceDataComplete = true
                financialInfoPresenter.get()?.setCurrentStepData()
            } else if (msg.what == GET_TRADING_DATA_COMPLETE) {
                financialInfoPresenter.get()?.getTradingDataComplete = true
                financialInfoPresenter.get()?.setCurrentStepData()
            }
        }
    }

    /**
     * The checks run in order and only the first failure is shown as a toast. Occupation is
     * required only when the working condition equals the first option of entry 0, and the
     * submission starts only when every check passes.
     */
    override fun goNext() {
        when {
            workingCondition.isNullOrEmpty() -> ToastUtils.showToast(context.getString(R.string.select_work_state))
            // If the employment list is not loaded, the right side is null, and because
            // workingCondition is non-empty at this point, occupation is not required.
            occupation.isNullOrEmpty() && workingCondition == employmentFinanceListData?.firstOrNull()?.questionOptions?.firstOrNull()?.desc -> ToastUtils.showToast(context.getString(R.string.select_occupation))
            annualIncome.isNullOrEmpty() -> ToastUtils.showToast(context.getString(R.string.insert_income))
            goldInvestment.isNullOrEmpty() -> ToastUtils.showToast(context.getString(R.string.select_store_funds))
            hopeDep.isNullOrEmpty() -> ToastUtils.showToast(context.getString(R.string.select_expect_funds))
            sourceOfFunds.isNullOrEmpty() -> ToastUtils.showToast(context.getString(R.string.select_funds_source))
            else -> goNextProcess()
        }
    }

    private val DEBUGTAG = "DEBUGLOG"

    /**
     * Loads the answers saved earlier. Only resultCode V00000 stores them and posts the completion
     * message; any other code just shows the server message, so this call then never leads to the
     * fields being filled.
     */
    override fun ibtGetData() {
        val params = HashMap<String, Any>()
        params["token"] = loginToken.ifNull()
        mModel.ibtGetData(
                params,
                object : BaseObserver<IbtGetDataBean>() {
                    override fun onNext(ibtGetDataBean: IbtGetDataBean) {
                        if (ibtGetDataBean.resultCode == "V00000") {
                            currentStepData = ibtGetDataBean
                            mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                        } else {
                            ToastUtils.showToast(ibtGetDataBean.msgInfo)
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager.add(d)
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                        super.onError(e)
                    }
                }
        )
    }

    /**
     * Flattens the answers into indexed form keys, one block per employment question. Example:
     * with three questions and a working condition other than entry 0's first option, entry 1 is
     * skipped. Entry 0 then writes employmentFinanceAnswers[0] and entry 2 writes
     * employmentFinanceAnswers[1], which keeps the indexes contiguous.
     */
    override fun goNextProcess() {
        mView.showLoadingDialog()
        val params = HashMap<String, Any>()
        params["token"] = loginToken.toString()
        var index = 0
        employmentFinanceListData?.forEachIndexed { i, employmentFinanceObj ->
            val q = employmentFinanceObj.questionOptions
            // The question at position 1 is only answered when the first working-condition option is chosen
            if (workingCondition != employmentFinanceListData?.firstOrNull()?.questionOptions?.firstOrNull()?.desc && i == 1) {
                return@forEachIndexed
            }
            params["employmentFinanceAnswers[$index].questionId"] = employmentFinanceObj.questionId ?: -1
            // Every option desc is compared with all six stored answers, not only the one for this
            // question. The last match in the list sets answers[0], and a question with no match
            // gets only its questionId key.
            q?.forEachIndexed { ismg, it ->
                if (it.desc == workingCondition || it.desc == occupation || it.desc == annualIncome || it.desc == goldInvestment || it.desc == hopeDep || it.desc == sourceOfFunds) {
                    params["employmentFinanceAnswers[$index].answers[0]"] = q?.getOrNull(ismg)?.id
                            ?: -1
                }
            }
            index++
        }
        mModel.goNextProcess(
                params,
                object : BaseObserver<BasicBean>() {
                    override fun onNext(bean: BasicBean) {
                        // On success the identity verification screen opens with isFromDeposit
                        // set, and this screen is not finished. The loading dialog is hidden after
                        // a success, a failure code or an error.
                        if (bean.resultCode == "V00000") {
                            mView.hideLoadingDialog()
                            val bundle = Bundle()
                            bundle.putBoolean("isFromDeposit", true)
                            openActivity(IdVerificationActivity::class.java, bundle)
                        } else {
                            mView.hideLoadingDialog()
                            ToastUtils.showToast(bean.msgInfo)
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager.add(d)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView.hideLoadingDialog()
                    }
                }
        )
    }

    override fun getEmploymentFinance() {
        mModel.getEmploymentFinance(loginToken,
                object : BaseObserver<EmploymentFinanceBean>() {
                    override fun onNext(employmentFinanceData: EmploymentFinanceBean) {
                        if (employmentFinanceData.resultCode == "V00000") {
                            // A missing data or obj stores null but still posts the completion
                            // message, so setCurrentStepData can run with no questions and restore
                            // nothing.
                            employmentFinanceListData = employmentFinanceData.data?.obj
                            mMyHandler.sendEmptyMessage(GET_EMPLOYMENT_DATA_COMPLETE)
                        } else {
                            ToastUtils.showToast(employmentFinanceData.msgInfo)
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager.add(d)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The first error triggers a single immediate refetch; later errors are
                        // not retried.
                        if (!employmentFinanceRetried) {
                            // The flag is never reset. Across the presenter's life, including
                            // refetches started from showCommonPop, at most one retry happens.
                            employmentFinanceRetried = true
                            getEmploymentFinance()
                        }
                    }
                }
        )
    }

    override fun getTrading() {
        mModel.getTrading(loginToken,
                object : BaseObserver<EmploymentFinanceBean>() {
                    override fun onNext(employmentFinanceData: EmploymentFinanceBean) {
                        if (employmentFinanceData.resultCode == "V00000") {
                            tradingListData = employmentFinanceData.data?.obj
                            mMyHandler.sendEmptyMessage(GET_TRADING_DATA_COMPLETE)
                        } else {
                            ToastUtils.showToast(employmentFinanceData.msgInfo)
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager.add(d)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Retries once on the first error, like the employment request.
                        if (!tradingRetried) {
                            tradingRetried = true
                            getTrading()
                        }
                    }
                }
        )
    }

    /**
     * Runs only when the saved answers and the employment questions are both loaded. For each
     * saved answer it takes the first answer id, finds the question with the same questionId and
     * then the option with that id, and stores that option's desc. Example: saved questionId 2
     * with answers [7], and a question 2 whose options include id 7, sets annualIncome to that
     * option's desc. Question ids other than 1 to 5 and 13 are ignored, so trading answers are not
     * restored here.
     */
    fun setCurrentStepData() {
        if (getCurrentStepDataComplete && getEmploymentFinanceDataComplete) {
            currentStepData?.data?.obj?.employmentFinanceAnswers?.forEachIndexed { index, answer ->
                val questionId = answer.questionId ?: -1
                val answerId = currentStepData?.data?.obj?.employmentFinanceAnswers?.getOrNull(index)?.answers?.getOrNull(0)
                        ?: -1
                employmentFinanceListData?.forEachIndexed { i, item ->
                    if (item.questionId == questionId) {
                        val options = item.questionOptions
                        if (options != null) {
                            for (o in options.indices) {
                                if (options.getOrNull(o)?.id == answerId) {
                                    val desc = item.questionOptions?.getOrNull(o)?.desc
                                    when (questionId) {
                                        1 -> {
                                            workingCondition = desc
                                            // Choosing the first option of the working-condition
                                            // question also reveals the occupation row, mirroring
                                            // the activity's selection listener.
                                            if (desc == item.questionOptions?.getOrNull(0)?.desc) {
                                                mView.showOccupation()
                                            }
                                        }
                                        2 -> annualIncome = desc
                                        3 -> goldInvestment = desc
                                        4 -> hopeDep = desc
                                        5 -> sourceOfFunds = desc
                                        13 -> occupation = desc
                                    }
                                    // Stops at the first option with that id; other questions with
                                    // the same questionId are still scanned.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            mView.hideLoadingDialog()
            mView.initCurrentStepData()
        }
    }

    /**
     * Returns a new copy of the options for questionId. It returns null when the list isn't loaded
     * or the question has no options, which the activity treats as a reason to refetch. An unknown
     * questionId falls back to entry 0's options.
     */
    override fun getEmploymentFinanceQuestionOptions(questionId: Int): MutableList<EmploymentFinanceItemDetail>? {
        val list = employmentFinanceListData ?: return null
        list.forEach {
            if (it.questionId == questionId) {
                return it.questionOptions?.toMutableList()
            }
        }
        return employmentFinanceListData?.firstOrNull()?.questionOptions?.toMutableList()
    }

    /**
     * Same lookup over the trading list; an unknown id falls back to the first trading question.
     */
    override fun getTradingQuestionOptions(questionId: Int): MutableList<EmploymentFinanceItemDetail>? {
        val list = tradingListData ?: return null
        list.forEach {
            if (it.questionId == questionId) {
                return it.questionOptions?.toMutableList()
            }
        }
        return tradingListData?.firstOrNull()?.questionOptions?.toMutableList()
    }

    /**
     * Removes only the queued completion messages; requests still in flight are not touched here.
     */
    fun removeHandler() {
        mMyHandler.removeMessages(GET_CURRENT_STEP_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_EMPLOYMENT_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_TRADING_DATA_COMPLETE)
    }
}
