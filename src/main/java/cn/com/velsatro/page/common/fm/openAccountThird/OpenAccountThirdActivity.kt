/*
 * Runs the third account-opening step, where the user answers questions by picking from popup
 * lists. initView marks step 3 in the header, wires every question row and its arrow to onClick,
 * and asks the presenter for the employment-finance options, the trading options and the saved
 * answers for step "3". A tap opens an OpenAccountSpinnerPopup filled from the presenter, and
 * mType records which question is open. itemClickType reads mType to write the pick into that row
 * and into the presenter's matching field. The occupation row is shown only for one
 * working-condition answer, Next hands off to the presenter, and back returns to the second step.
 */
package cn.com.velsatro.page.common.fm.openAccountThird

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.login.bean.EmploymentFinanceItemDetail
import cn.com.velsatro.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.view.popup.OpenAccountSpinnerPopup

class OpenAccountThirdActivity : BaseFrameActivity<OpenAccountThirdPresenter, OpenAccountThidModel>(), OpenAccountThirdContract.View {


    /**
     * A new popup is built on each successful showCommonPop; itemClickType dereferences it with
     * !!, so it must be set before any popup item is clicked.
     */
    private var openAccountSpinnerPopup: OpenAccountSpinnerPopup? = null
    /**
     * Question code of the open popup, 1 to 8; it is 0 until the first popup opens and tells
     * itemClickType which row the pick belongs to.
     */
    private var mType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_third)
    }

    override fun initParam() {
        super.initParam()
        // Any exception from the analytics call is swallowed, so a logging failure does not stop
        // the screen from starting.
        try {
            val eventValues = HashMap<String, Any>()
            eventValues["page_name"] = "cima step3"
            AppsFlyerEventUtil.getInstance().logEvent("live_page_view", eventValues)
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.active_real_account)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        // Inflated with the container as parent only for layout params (attachToRoot false), then
        // added by hand on the next line.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_open_acount_step, findViewById(R.id.llOpenAcountCommonTitle), false)
        findViewById<LinearLayout>(R.id.llOpenAcountCommonTitle).addView(inflate)
        // Step 1 gets the shape_circle2 look with navy text and step 3 the shape_circle look with
        // white text, showing step 3 as current.
        findViewById<TextView>(R.id.step1page).background = resources.getDrawable(R.drawable.shape_circle2)
        findViewById<TextView>(R.id.step1page).setTextColor(ContextCompat.getColor(this, R.color.blue_darkNavyBlue))
        findViewById<TextView>(R.id.step3page).background = resources.getDrawable(R.drawable.shape_circle)
        findViewById<TextView>(R.id.step3page).setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_WorkingCondition).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_WorkingCondition_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_AnnualIncome).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_AnnualIncome_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_GoldInvestment).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_GoldInvestment_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tvHopeDep).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivHopeDep_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_SourceOfFunds).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_SourceOfFunds_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTradeFrequency).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivTradeFrequency_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTradeAmount).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivTradeAmount_arrow).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_occupation).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_occupation_arrow).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_Next).setOnClickListener(this)
        findViewById<ProgressBar>(R.id.progressBar).progress = 65

        // The three requests are started together; the order in which their results arrive is not
        // fixed here.
        mPresenter.getEmploymentFinance()
        mPresenter.getTrading()
        mPresenter.getCurrentStepData("3")
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Rapid repeat taps are dropped before any branch, the back arrow included.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (view.id) {
            // Each question has both its text and its arrow bound to the same action; the first
            // number is the popup type kept in mType.
            R.id.tv_WorkingCondition, R.id.iv_WorkingCondition_arrow -> { //Working condition
                showCommonPop(1, mPresenter.getEmploymentFinanceQuestionOptions(1))
            }
            R.id.tv_AnnualIncome, R.id.iv_AnnualIncome_arrow -> { //Annual income
                showCommonPop(2, mPresenter.getEmploymentFinanceQuestionOptions(2))
            }
            R.id.tv_GoldInvestment, R.id.iv_GoldInvestment_arrow -> { //Gold Investment
                showCommonPop(3, mPresenter.getEmploymentFinanceQuestionOptions(3))
            }
            R.id.tvHopeDep, R.id.ivHopeDep_arrow -> { //Hope Deposit
                showCommonPop(4, mPresenter.getEmploymentFinanceQuestionOptions(4))
            }
            R.id.tv_SourceOfFunds, R.id.iv_SourceOfFunds_arrow -> { //Source Of Funds
                showCommonPop(5, mPresenter.getEmploymentFinanceQuestionOptions(5))
            }
            // Trade frequency and trade amount take their options from the trading data, not from
            // the employment-finance data.
            R.id.tvTradeFrequency, R.id.ivTradeFrequency_arrow -> { //Trade Frequency
                showCommonPop(6, mPresenter.getTradingQuestionOptions(6))
            }
            R.id.tvTradeAmount, R.id.ivTradeAmount_arrow -> { //Trade Amount
                showCommonPop(7, mPresenter.getTradingQuestionOptions(7))
            }
            // Popup type 8 is not the presenter's question index: occupation options are read with
            // index 13, so type 8 and options 13 must stay paired.
            R.id.tv_occupation, R.id.iv_occupation_arrow -> { //Occupation
                showCommonPop(8, mPresenter.getEmploymentFinanceQuestionOptions(13))
            }

            R.id.tv_Next -> {
                mPresenter.goNext()
            }
            // Same path as onBackPressed: reopen the second step and close this one.
            R.id.iv_left -> {
                openActivity(OpenAccountSecondActivity::class.java)
                finish()
            }
        }
    }


    /**
     * Radio type
     */
    override fun showCommonPop(type: Int, listData: List<EmploymentFinanceItemDetail>?) {
        //数据未加载回来 重新加载 Data not loaded back to reload
        if (listData == null) {
            // Options not yet loaded: the request that supplies them is fired again (types 6 and 7
            // from trading, the rest from employment finance), and no popup opens, so the user has
            // to tap again once data arrives. A type outside 1 to 8 does nothing.
            when (type) {
                1 -> {
                    mPresenter.getEmploymentFinance()
                }
                2 -> {
                    mPresenter.getEmploymentFinance()
                }
                3 -> {
                    mPresenter.getEmploymentFinance()
                }
                4 -> {
                    mPresenter.getEmploymentFinance()
                }
                5 -> {
                    mPresenter.getEmploymentFinance()
                }
                6 -> {
                    mPresenter.getTrading()
                }
                7 -> {
                    mPresenter.getTrading()
                }
                8 -> {
                    mPresenter.getEmploymentFinance()
                }
            }
            return
        }

        // Each option is shown by its desc text, and itemClickType handles the clicks.
        openAccountSpinnerPopup = OpenAccountSpinnerPopup(this, listData?.map { it -> it.desc }, itemClickType)
        // The popup sits at the bottom centre, anchored on ll_OpenAccountX2.
        openAccountSpinnerPopup?.showAtLocation(findViewById(R.id.ll_OpenAccountX2), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        // mType is set only once a popup is actually shown, so a reload path leaves the previous
        // type in place.
        mType = type
    }


    /**
     * Initialize the reset data
     */
    override fun initCurrentStepData() {
        // Copies the presenter's stored answers into the rows; a null field (such as occupation
        // after it has been cleared) shows as empty text.
        findViewById<TextView>(R.id.tv_WorkingCondition).text = mPresenter.workingCondition
        findViewById<TextView>(R.id.tv_AnnualIncome).text = mPresenter.annualIncome
        findViewById<TextView>(R.id.tv_GoldInvestment).text = mPresenter.goldInvestment
        findViewById<TextView>(R.id.tvHopeDep).text = mPresenter.hopeDep
        findViewById<TextView>(R.id.tv_SourceOfFunds).text = mPresenter.sourceOfFunds
        findViewById<TextView>(R.id.tvTradeFrequency).text = mPresenter.tradeFrequency
        findViewById<TextView>(R.id.tvTradeAmount).text = mPresenter.tradeAmount
        findViewById<TextView>(R.id.tv_occupation).text = mPresenter.occupation
    }


    /**
     * Shows the occupation row and its divider together; itemClickType hides both again for any
     * other working condition.
     */
    override fun showOccupation() {
        findViewById<LinearLayout>(R.id.ll_occupation).visibility = View.VISIBLE
        findViewById<View>(R.id.v_occupation).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        openActivity(OpenAccountSecondActivity::class.java)
        finish()
    }





    /**
     * Radio box callback
     */
    val itemClickType = View.OnClickListener { view ->
        openAccountSpinnerPopup!!.dismiss()
        // The popup is always dismissed first, and only clicks from a view with id spinnerTextView
        // change any answer.
        when (view.id) {
            R.id.spinnerTextView -> { //点击Popup Item 点击事件
                when (mType) {
                    1 -> { //working condition
                        findViewById<TextView>(R.id.tv_WorkingCondition).text = openAccountSpinnerPopup?.mTpye
                        // The presenter stores the text read back from the row, so it keeps
                        // exactly what is shown, and a null popup value becomes an empty string.
                        mPresenter.workingCondition = findViewById<TextView>(R.id.tv_WorkingCondition).text.toString()
                        // Occupation is asked for only when the pick equals the desc of the first
                        // option of the first employment-finance question. If any level of that
                        // chain is missing, the right side is null, the test fails and the row is
                        // hidden.
                        if (findViewById<TextView>(R.id.tv_WorkingCondition).text.toString() == mPresenter.employmentFinanceListData?.get(0)?.questionOptions?.get(0)?.desc) {
                            showOccupation()
                        } else {
                            findViewById<LinearLayout>(R.id.ll_occupation).visibility = View.GONE
                            findViewById<View>(R.id.v_occupation).visibility = View.GONE
                            // Clearing occupation keeps a hidden, earlier answer from being sent
                            // with the step.
                            mPresenter.occupation = null
                        }
                    }
                    2 -> { //Annual income
                        findViewById<TextView>(R.id.tv_AnnualIncome).text = openAccountSpinnerPopup?.mTpye
                        mPresenter.annualIncome = findViewById<TextView>(R.id.tv_AnnualIncome).text.toString()
                    }
                    3 -> { //Gold investment
                        findViewById<TextView>(R.id.tv_GoldInvestment).text = openAccountSpinnerPopup?.mTpye
                        mPresenter.goldInvestment = findViewById<TextView>(R.id.tv_GoldInvestment).text.toString()
                    }
                    4 -> { //Hope Deposit
                        findViewById<TextView>(R.id.tvHopeDep).text = openAccountSpinnerPopup?.mTpye
                        mPresenter.hopeDep = findViewById<TextView>(R.id.tvHopeDep).text.toString()
                    }
                    5 -> { //	Source of Funds
                        findViewById<TextView>(R.id.tv_SourceOfFunds).text = openAccountSpinnerPopup?.mTpye
                        mPresenter.sourceOfFunds = findViewById<TextView>(R.id.tv_SourceOfFunds).text.toString()
                    }
                    6 -> { //Trade Frequency
                        findViewById<TextView>(R.id.tvTradeFrequency).text = openAccountSpinnerPopup?.mTpye
                        mPresenter.tradeFrequency = findViewById<TextView>(R.id.tvTradeFrequency).text.toString()
                    }
                    7 -> { //Trade Amount
                        findViewById<TextView>(R.id.tvTradeAmount).text = openAccountSpinnerPopup?.mTpye //Trade Amount
                        mPresenter.tradeAmount = findViewById<TextView>(R.id.tvTradeAmount).text.toString()
                    }
                    8 -> { //Occupation
                        // The pick for type 8 fills the occupation row, and that row is only
                        // reachable while it is shown.
                        findViewById<TextView>(R.id.tv_occupation).text = openAccountSpinnerPopup?.mTpye // Occupation
                        mPresenter.occupation = findViewById<TextView>(R.id.tv_occupation).text.toString()
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and lets the presenter drop its handler once the screen is
        // gone.
        mPresenter.removeHandler()
    }


}
