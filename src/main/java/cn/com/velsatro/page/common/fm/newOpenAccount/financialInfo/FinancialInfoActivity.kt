/*
 * Runs the financial-information step of account opening. Each answer field opens a dropdown of
 * options that the presenter fetched, and the chosen option is written both to the field and to
 * the matching presenter property, which is where the answers are kept. initView starts loading
 * the question sets and the answers saved earlier. Once both have arrived, the presenter calls
 * initCurrentStepData to copy the stored answers into the fields. The Next button hands validation
 * and submission to the presenter, and onDestroy clears the presenter's pending handler messages.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.login.EmploymentFinanceItemDetail
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityFinancialInfoBinding
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.view.popup.CommonPopupWindow

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinancialInfoActivity : BaseFrameActivity<FinancialInfoPresenter, FinancialInfoModel>(),
    FinancialInfoContract.View {
    private val binding by lazy{ ActivityFinancialInfoBinding.inflate(layoutInflater) }
    // Type of the popup currently shown, used to route the selection
    private var mType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Starts two independent requests: one for the question options and one for the answers saved
     * earlier. They may finish in either order, and the presenter waits for both before it fills
     * the fields.
     */
    override fun initView() {
        super.initView()
        binding.titleLayout.tvTitle.text = getString(R.string.financial_information)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        mPresenter.getEmploymentFinance()
        mPresenter.ibtGetData()
    }
    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.tvWorkingCondition.setOnClickListener(this)
        binding.tvAnnualIncome.setOnClickListener(this)
        binding.tvGoldInvestment.setOnClickListener(this)
        binding.tvHopeDep.setOnClickListener(this)
        binding.tvSourceOfFunds.setOnClickListener(this)
        binding.tvTradeFrequency.setOnClickListener(this)
        binding.tvTradeAmount.setOnClickListener(this)
        binding.tvOccupation.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        super.onClick(view)
        // A tap that ButtonUtils reports as a fast repeat is dropped but still passed to the
        // tracking helper, so each tap is tracked exactly once on either path.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.tvHopeDep -> {
                // The number is both the questionId looked up in the presenter's employment list
                // and the popup type that the selection listener uses to decide which field to
                // store.
                val list = mPresenter.getEmploymentFinanceQuestionOptions(4)
                showCommonPop(4, list, binding.tvHopeDep)
            }
            R.id.tv_AnnualIncome -> {
                val list = mPresenter.getEmploymentFinanceQuestionOptions(2)
                showCommonPop(2, list, binding.tvAnnualIncome)
            }
            R.id.tv_GoldInvestment -> {
                val list = mPresenter.getEmploymentFinanceQuestionOptions(3)
                showCommonPop(3, list, binding.tvGoldInvestment)
            }
            R.id.tv_Next -> {
                mPresenter.goNext()
            }
            R.id.tv_SourceOfFunds -> {
                val list = mPresenter.getEmploymentFinanceQuestionOptions(5)
                showCommonPop(5, list, binding.tvSourceOfFunds)
            }
            R.id.tv_WorkingCondition-> {
                val list = mPresenter.getEmploymentFinanceQuestionOptions(1)
                showCommonPop(1, list, binding.tvWorkingCondition)
            }
            R.id.tvTradeFrequency -> {
                // Trading fields read their options from the separate trading list, so a missing
                // list here triggers getTrading rather than getEmploymentFinance.
                val list = mPresenter.getTradingQuestionOptions(6)
                showCommonPop(6, list, binding.tvTradeFrequency)
            }
            R.id.tvTradeAmount -> {
                val list = mPresenter.getTradingQuestionOptions(7)
                showCommonPop(7, list, binding.tvTradeAmount)
            }
            R.id.tv_occupation -> {
                // The options come from question 13, but the popup type is 8, which is the
                // listener branch that stores the occupation; showCommonPop also maps type 8 to
                // the employment refetch.
                val list = mPresenter.getEmploymentFinanceQuestionOptions(13)
                showCommonPop(8, list, binding.tvOccupation)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * Turns the option objects into their desc strings and opens a dropdown anchored under the
     * tapped field, passing the field's current text. It then installs a listener that writes the
     * chosen string back.
     */
    override fun showCommonPop(type: Int, listData: MutableList<EmploymentFinanceItemDetail>?, tvType: TextView) {
        // Options not loaded yet: request them again
        if (listData == null) {
            // Nothing is shown for this tap, so the user has to tap again after the refetch
            // completes. Types outside 1 to 8 fall through with no request.
            when (type) {
                1, 2, 3, 4, 5, 8 -> {
                    mPresenter.getEmploymentFinance()
                }
                6, 7 -> {
                    mPresenter.getTrading()
                }
            }
            return
        }
        val list = mutableListOf<String>()
        listData.forEach {
            // A null desc becomes the string "null" through Kotlin's nullable toString.
            list.add(it.desc.toString())
        }
        // Kept in a field because the listener reads it when an option is picked, not when the
        // popup opens; each new popup overwrites it.
        mType = type

        val popView = CommonPopupWindow(this, list, tvType.text.toString(), mType)
        popView.showAsDropDown(tvType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                when (mType) {
                    1 -> {
                        binding.tvWorkingCondition.text = select
                        mPresenter.workingCondition = binding.tvWorkingCondition.text.toString()
                        // Compared with the first option of the first employment question. A match
                        // reveals the occupation row. Any other choice hides the row and clears
                        // the stored occupation, so an earlier occupation is no longer matched
                        // when goNextProcess builds the submission.
                        if (binding.tvWorkingCondition.text.toString() ==
                            mPresenter.employmentFinanceListData?.get(0)?.questionOptions?.get(0)?.desc) {
                            showOccupation()
                        } else {
                            binding.llOccupation.visibility = View.GONE
                            mPresenter.occupation = null
                        }
                    }
                    2 -> {
                        binding.tvAnnualIncome.text = select
                        mPresenter.annualIncome = binding.tvAnnualIncome.text.toString()
                    }
                    3 -> {
                        binding.tvGoldInvestment.text = select
                        mPresenter.goldInvestment = binding.tvGoldInvestment.text.toString()
                    }
                    4 -> {
                        binding.tvHopeDep.text = select
                        mPresenter.hopeDep = binding.tvHopeDep.text.toString()
                    }
                    5 -> {
                        binding.tvSourceOfFunds.text = select
                        mPresenter.sourceOfFunds = binding.tvSourceOfFunds.text.toString()
                    }
                    6 -> {
                        binding.tvTradeFrequency.text = select
                        mPresenter.tradeFrequency = binding.tvTradeFrequency.text.toString()
                    }
                    7 -> {
                        binding.tvTradeAmount.text = select
                        mPresenter.tradeAmount = binding.tvTradeAmount.text.toString()
                    }
                    8 -> {
                        binding.tvOccupation.text = select
                        mPresenter.occupation = binding.tvOccupation.text.toString()
                    }
                }
                popView.dismiss()
            }
        })
    }
    /**
     * Called by the presenter once the saved answers and the employment questions have both
     * loaded, and it can be called more than once. It copies each presenter answer into its field;
     * a null answer leaves the field empty.
     */
    override fun initCurrentStepData() {
        binding.tvWorkingCondition.text = mPresenter.workingCondition
        binding.tvAnnualIncome.text = mPresenter.annualIncome
        binding.tvGoldInvestment.text = mPresenter.goldInvestment
        binding.tvHopeDep.text = mPresenter.hopeDep
        binding.tvSourceOfFunds.text = mPresenter.sourceOfFunds
        binding.tvTradeFrequency.text = mPresenter.tradeFrequency
        binding.tvTradeAmount.text = mPresenter.tradeAmount
        binding.tvOccupation.text = mPresenter.occupation
        // The page-view event runs inside a try, so any exception it throws is caught and ignored
        // and never stops this method.
        try {
            val setData = HashMap<String, Any>()
            setData["page_name"] = "Lvl1"
            AppsFlyerEventUtil.getInstance()
                .logEventToBackEnd("deposit_bank_wire_transfer_verify_page_view", setData)
        }catch (e:Exception){

        }

    }
    /**
     * Only shows the row; hiding it happens in the working-condition branch of the selection
     * listener.
     */
    override fun showOccupation() {
        binding.llOccupation.visibility = View.VISIBLE
    }
    override fun onBackPressed() {
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops any completion messages still queued in the presenter's handler, so none of them
        // fills the fields of this destroyed screen.
        mPresenter.removeHandler()
    }

}
