/*
 * Drives the third account-opening step. It loads the user's saved step data and the
 * employment-finance and trading question lists, merges them into selected answer texts, validates
 * those texts and submits them as option ids. The three loads run independently: each success
 * stores its result and posts a message to MyHandler. MyHandler sets the matching completion flag
 * and calls setCurrentStepData, so the merge runs only after all three have arrived, in any order.
 * Answers are held as option desc strings in the public fields, written by setCurrentStepData or
 * by the view, and goNextProcess turns them back into ids by matching those texts. Failed list
 * loads and failed submits are retried once automatically.
 */
package cn.com.velsatro.page.common.fm.openAccountThird

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.login.bean.EmploymentFinanceBean
import cn.com.velsatro.login.bean.EmploymentFinanceItemDetail
import cn.com.velsatro.login.bean.EmploymentFinanceObj
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

// 获取当前步骤资料完成
internal const val GET_CURRENT_STEP_DATA_COMPLETE = 1
// 编辑就业和财务状况
internal const val GET_EMPLOYMENT_DATA_COMPLETE = 2
// 编辑交易经验
internal const val GET_TRADING_DATA_COMPLETE = 3


class OpenAccountThirdPresenter : OpenAccountThirdContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"

    /**
     * Read once, when the presenter is constructed. The three load requests send an empty string
     * when it is null.
     */
    private var loginToken: String? = null

    /**
     * Each flag is set only by MyHandler after its load returns V00000. setCurrentStepData does
     * nothing until all three are true.
     */
    private var getCurrentStepDataComplete = false
    private var getEmploymentFinanceDataComplete = false
    private var getTradingDataComplete = false

    /**
     * Each flag is true while the single automatic retry of its request is in flight, so a second
     * failure stops instead of looping. A successful onNext clears it.
     */
    private var submitRetrying = false
    private var employmentRetrying = false
    private var tradingRetrying = false

    /**
     * The handler holds only a weak reference, so pending messages do not keep the presenter
     * reachable. Once the reference is cleared, handleMessage does nothing.
     */
    private val openAccountThirdPresenter = WeakReference(this)
    /**
     * It is built with the no-argument Handler constructor, so messages are handled on the looper
     * of the thread that constructs the presenter.
     */
    private val mMyHandler = MyHandler(openAccountThirdPresenter)

    // 緩存當前步驟數據
    var currentStepData: CurrentStepDataBean? = null


    init {
        loginToken = VFXSdkUtils.spUtils?.getString("token")
    }

    /**
     * Question lists from the server. Each entry has a questionId and its questionOptions: the
     * option desc is what the answer fields store, and the option id is what gets submitted.
     */
    var employmentFinanceListData: List<EmploymentFinanceObj>? = null

    var tradingListData: List<EmploymentFinanceObj>? = null

    /**
     * The answer fields hold option desc texts, not ids. setCurrentStepData fills them by question
     * id: 1 workingCondition, 2 annualIncome, 3 goldInvestment, 4 hopeDep, 5 sourceOfFunds, 13
     * occupation, 6 tradeFrequency and 7 tradeAmount.
     */
    var workingCondition: String? = null

    var occupation: String? = null

    var annualIncome: String? = null

    var goldInvestment: String? = null

    var hopeDep: String? = null

    var sourceOfFunds: String? = null

    var tradeFrequency: String? = null

    var tradeAmount: String? = null


    /**
     * Checks the answers in form order and toasts about the first missing one. It submits only
     * when every check passes.
     */
    override fun goNext() {
        if (TextUtils.isEmpty(workingCondition)) {
            ToastUtils.showToast(context.getString(R.string.select_work_state))
            return
        }
        // occupation is required only when workingCondition equals the desc of the first option of
        // the first employment question. That same test makes setCurrentStepData call
        // showOccupation. If the list is not loaded the right side is null, so a non-empty
        // workingCondition skips this check.
        if (TextUtils.isEmpty(occupation) && workingCondition == employmentFinanceListData?.get(0)?.questionOptions?.get(0)?.desc) {
            ToastUtils.showToast(context.getString(R.string.select_occupation))
            return
        }

        if (TextUtils.isEmpty(annualIncome)) {
            ToastUtils.showToast(context.getString(R.string.insert_income))
            return
        }

        if (TextUtils.isEmpty(goldInvestment)) {
            ToastUtils.showToast(context.getString(R.string.select_store_funds))
            return
        }
        if (TextUtils.isEmpty(hopeDep)) {
            ToastUtils.showToast(context.getString(R.string.select_expect_funds))
            return
        }
        if (TextUtils.isEmpty(sourceOfFunds)) {
            ToastUtils.showToast(context.getString(R.string.select_funds_source))
            return
        }
        if (TextUtils.isEmpty(tradeFrequency)) {
            ToastUtils.showToast(context.getString(R.string.select_weekly_transactions))
            return
        }
        if (TextUtils.isEmpty(tradeAmount)) {
            ToastUtils.showToast(context.getString(R.string.select_weekly_funds))
            return
        }
        goNextProcess()
    }

    /**
     * On V00000 it caches the bean and posts GET_CURRENT_STEP_DATA_COMPLETE. Any other resultCode
     * only toasts msgInfo, so the merge never runs for this load. Errors are logged and passed to
     * BaseObserver with no retry.
     */
    override fun getCurrentStepData(step: String) {
        mModel.getCurrentStepData(loginToken ?: "", step, object : BaseObserver<CurrentStepDataBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗");
                super.onError(e)
            }

            override fun onNext(currentStepDataBean: CurrentStepDataBean) {
                LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: " + currentStepDataBean.resultCode)
                if (currentStepDataBean.resultCode == "V00000") {
                    currentStepData = currentStepDataBean

                    mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(currentStepDataBean.msgInfo)
                }
            }
        })
    }

    /**
     * Expects both question lists to be loaded already. The loading dialog shown here is hidden on
     * every outcome, and the answers are sent as indexed form keys.
     */
    override fun goNextProcess() {
        mView.showLoadingDialog()
        val params = HashMap<String, Any>()
        params.put("token", loginToken.toString())
        params.put("step", "3")

        // For employment question i, any option whose desc equals one of the six selected
        // employment texts supplies answers[0]. Because the key is the same, a later match within
        // that question overwrites an earlier one. Example: if question 1's option with id 8 has
        // desc equal to annualIncome, the map gets employmentFinanceAnswers[1].questionId and
        // employmentFinanceAnswers[1].answers[0] = 8. A question with no matching option sends
        // only its questionId.
        for (i in employmentFinanceListData!!.indices) {
            val questionOptions = employmentFinanceListData!![i].questionOptions

            params.put("employmentFinanceAnswers[" + i + "]" + ".questionId", employmentFinanceListData!![i].questionId!!)
            for (j in questionOptions!!.indices) {
                val desc = questionOptions[j].desc
                if (desc == workingCondition
                        || desc == occupation
                        || desc == annualIncome
                        || desc == goldInvestment
                        || desc == hopeDep
                        || desc == sourceOfFunds
                ) {
                    params.put("employmentFinanceAnswers[" + i + "]" + ".answers[0]", questionOptions[j].id!!)
                }
            }
        }

        // Trading answers follow the same pattern, matching only tradeFrequency and tradeAmount.
        for (i in tradingListData!!.indices) {
            val questionOptions = tradingListData!![i].questionOptions

            params.put("tradingAnswers[" + i + "]" + ".questionId", tradingListData!![i].questionId!!)
            for (j in questionOptions!!.indices) {
                val desc = questionOptions[j].desc
                if (desc == tradeFrequency
                        || desc == tradeAmount
                ) {
                    params.put("tradingAnswers[" + i + "]" + ".answers[0]", questionOptions[j].id!!)
                }
            }
        }

        mModel.goNextProcess(params, object : BaseObserver<GoNextProcessBean>() {
            override fun onNext(baseBean: GoNextProcessBean) {
                submitRetrying = false
                // On success it stores left_minute as 1, opens the fourth step and finishes this
                // activity, so back navigation does not return here.
                if (baseBean.resultCode == "V00000") {
                    mView.hideLoadingDialog()
                    VFXSdkUtils.spUtils.put("left_minute", 1)
                    openActivity(OpenAccountFourthActivity::class.java)
                    mView.activity.finish()
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(baseBean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            // A failed submit calls itself straight away once more, then stops until the next
            // submit.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                if (submitRetrying) {
                    submitRetrying = false
                } else {
                    submitRetrying = true
                    goNextProcess()
                }
            }
        })
    }

    /**
     * On V00000 it stores data.obj, which may be null, and posts GET_EMPLOYMENT_DATA_COMPLETE. Any
     * other code only shows msgInfo, and the merge then waits forever on this flag.
     */
    override fun getEmploymentFinance() {
        mModel.getEmploymentFinance(loginToken ?: "", object : BaseObserver<EmploymentFinanceBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            // A failed load retries immediately once, then stops. getTrading behaves the same
            // way.
            override fun onError(e: Throwable) {
                super.onError(e)
                if (employmentRetrying) {
                    employmentRetrying = false
                } else {
                    employmentRetrying = true
                    getEmploymentFinance()
                }
            }

            override fun onNext(employmentFinanceData: EmploymentFinanceBean) {
                employmentRetrying = false
                if (employmentFinanceData.resultCode == "V00000") {
                    employmentFinanceListData = employmentFinanceData.data?.obj

                    mMyHandler.sendEmptyMessage(GET_EMPLOYMENT_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(employmentFinanceData.msgInfo)
                }
            }
        })
    }

    /**
     * Same flow as getEmploymentFinance, posting GET_TRADING_DATA_COMPLETE on success.
     */
    override fun getTrading() {
        mModel.getTrading(loginToken ?: "", object : BaseObserver<EmploymentFinanceBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (tradingRetrying) {
                    tradingRetrying = false
                } else {
                    tradingRetrying = true
                    getTrading()
                }
            }

            override fun onNext(employmentFinanceData: EmploymentFinanceBean) {
                tradingRetrying = false
                if (employmentFinanceData.resultCode == "V00000") {
                    tradingListData = employmentFinanceData.data!!.obj

                    mMyHandler.sendEmptyMessage(GET_TRADING_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(employmentFinanceData.msgInfo)
                }
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * Merges saved answers into the answer fields once all three loads are done; earlier calls
     * return with no effect. For each question in a list, it takes the first saved answer with the
     * same questionId, then the first option whose id equals that answer's answers[0], and stores
     * that option's desc in the field chosen by question id. Example: a saved answer with
     * questionId 2 and answers [5], where employment question 2 has an option with id 5 and desc
     * D, sets annualIncome to D.
     */
    fun setCurrentStepData() {
        if (getCurrentStepDataComplete == true && getEmploymentFinanceDataComplete == true && getTradingDataComplete == true) {
            // Without saved answers the fields keep their current values, but the view is still
            // initialised below.
            if (currentStepData?.data?.obj?.employmentFinanceAnswers != null) {
                for (i in employmentFinanceListData!!.indices) {
                    for (j in currentStepData?.data?.obj?.employmentFinanceAnswers!!.indices) {

                        val viewEmploymentQuestionId = currentStepData?.data?.obj?.employmentFinanceAnswers!!.get(j).questionId
                        val viewEmploymentOptId = currentStepData?.data?.obj?.employmentFinanceAnswers!!.get(j).answers[0]
                        if (employmentFinanceListData!![i].questionId != null && employmentFinanceListData!![i].questionId == viewEmploymentQuestionId) {

                            for (k in employmentFinanceListData!![i].questionOptions!!.indices) {
                                if (employmentFinanceListData!![i].questionOptions!![k].id != null && employmentFinanceListData!![i].questionOptions!![k].id == viewEmploymentOptId) {
                                    val getQuestionDesc = employmentFinanceListData!![i].questionOptions!![k].desc

                                    // A question id not listed here leaves every field unchanged.
                                    when (viewEmploymentQuestionId) {
                                        1 -> {
                                            workingCondition = getQuestionDesc
                                            if (getQuestionDesc == employmentFinanceListData!![0].questionOptions!![0].desc) {
                                                mView.showOccupation()
                                            }
                                        }
                                        2 -> {
                                            annualIncome = getQuestionDesc
                                        }
                                        3 -> {
                                            goldInvestment = getQuestionDesc
                                        }
                                        4 -> {
                                            hopeDep = getQuestionDesc
                                        }
                                        5 -> {
                                            sourceOfFunds = getQuestionDesc
                                        }
                                        13 -> {
                                            occupation = getQuestionDesc
                                        }
                                    }

                                    // The breaks stop at the first matching option and then at the
                                    // first matching saved answer, so later duplicates in either
                                    // list are ignored.
                                    break
                                }
                            }

                            break
                        }
                    }
                }
            }

            if (currentStepData?.data?.obj?.tradingAnswers != null) {
                for (i in tradingListData!!.indices) {
                    for (j in currentStepData?.data?.obj?.tradingAnswers!!.indices) {

                        val viewTradingQuestionId = currentStepData?.data?.obj?.tradingAnswers!!.get(j).questionId
                        val viewTradingOptId = currentStepData?.data?.obj?.tradingAnswers!!.get(j).answers[0]
                        if (tradingListData!![i].questionId != null && tradingListData!![i].questionId == viewTradingQuestionId) {

                            for (k in tradingListData!![i].questionOptions!!.indices) {
                                if (tradingListData!![i].questionOptions!![k].id != null && tradingListData!![i].questionOptions!![k].id == viewTradingOptId) {
                                    val getQuestionDesc = tradingListData!![i].questionOptions!![k].desc

                                    when (viewTradingQuestionId) {
                                        6 -> {
                                            tradeFrequency = getQuestionDesc
                                        }
                                        7 -> {
                                            tradeAmount = getQuestionDesc
                                        }
                                    }

                                    break
                                }
                            }

                            break
                        }
                    }
                }
            }

            // The loading dialog is hidden only here, after the merge, and then the view reads the
            // filled fields.
            mView.hideLoadingDialog()
            mView.initCurrentStepData()
        }
    }

    /**
     * Returns the options of the question with this id, or the first question's options when no id
     * matches. It returns null only when the list is not loaded.
     */
    override fun getEmploymentFinanceQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>? {
        if(employmentFinanceListData == null) {
            return null
        }
        for (i in employmentFinanceListData!!.indices) {
            if (employmentFinanceListData!![i].questionId != null && employmentFinanceListData!![i].questionId == questionId) {
                return employmentFinanceListData!![i].questionOptions
            }
        }

        return employmentFinanceListData!![0].questionOptions
    }

    /**
     * Same lookup over the trading list.
     */
    override fun getTradingQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>? {
        if(tradingListData == null) {
            return null
        }
        for (i in tradingListData!!.indices) {
            if (tradingListData!![i].questionId != null && tradingListData!![i].questionId == questionId) {
                return tradingListData!![i].questionOptions
            }
        }

        return tradingListData!![0].questionOptions
    }

    /**
     * Each message marks one load as finished and retries the merge, so only the last of the three
     * to arrive does the work.
     */
    class MyHandler(private val openAccountThirdPresenter: WeakReference<OpenAccountThirdPresenter>) : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == GET_CURRENT_STEP_DATA_COMPLETE) { // get Current Step Data

                openAccountThirdPresenter.get()?.getCurrentStepDataComplete = true
                openAccountThirdPresenter.get()?.setCurrentStepData()

            } else if (msg.what == GET_EMPLOYMENT_DATA_COMPLETE) { // get EmploymentFinance List Data
                openAccountThirdPresenter.get()?.getEmploymentFinanceDataComplete = true
                openAccountThirdPresenter.get()?.setCurrentStepData()

            } else if (msg.what == GET_TRADING_DATA_COMPLETE) { // get Trading List Data
                openAccountThirdPresenter.get()?.getTradingDataComplete = true
                openAccountThirdPresenter.get()?.setCurrentStepData()
            }
        }
    }

    /**
     * Drops any pending completion messages so none reach setCurrentStepData afterwards. Flags
     * that are already set stay set.
     */
    fun removeHandler() {
        mMyHandler.removeMessages(GET_CURRENT_STEP_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_EMPLOYMENT_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_TRADING_DATA_COMPLETE)
    }
}
