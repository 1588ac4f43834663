/*
 * Shows a signal provider's profit-sharing summary and lets the user change the sharing ratio and
 * the commission payment account. initData requests the summary and the payment-account list, and
 * the observers in createObserver render each reply. Both pickers use one shared bottom pop-up,
 * which sends the choice through the view model; a successful reply then updates the label.
 * Account editing becomes clickable only after the account list arrives, and an empty list routes
 * the tap to an MT4 account-type check instead. EventBus string events announce ratio changes and,
 * on destroy, a public-signal change.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList
import cn.com.velsatro.bean.page.mine.CommissionPaymentAccount
import cn.com.velsatro.bean.page.mine.ProfileSignalBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.databinding.ActivityProfitSharingSummaryBinding
import cn.com.velsatro.login.OpenSameNameAccountActivity
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.mine.model.ProfitShareSummaryViewModel
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.popup.BottomListPopup
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus

/**
 * 利润分成概述界面
 */
class StProfitSharingSummaryActivity : BaseAct<ProfitShareSummaryViewModel, ActivityProfitSharingSummaryBinding>(),
    View.OnClickListener {

    /**
     * One pop-up serves both pickers, so each show call resets its data and its select listener.
     */
    private val bottomListPopup by lazy { BottomListPopup(this) }
    /**
     * Kept in the same order as payAccIDList, so an index picked from the ID list also selects the
     * right entry here.
     */
    private var commissionPayAccList: List<CommissionPaymentAccount> = ArrayList()
    private val payAccIDList: MutableList<String> = java.util.ArrayList()
    /**
     * Set when an account is picked, and shown only once the server confirms the change.
     */
    private lateinit var selectedPayAcc: String
    //利润分成比例弹窗数据
    private lateinit var profitSharingRatioList: List<String>

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.title.tvTitle.text = getString(R.string.back)
    }

    override fun createObserver() {
        mViewModel.profitSharingSignalLiveData.observe(this) { updateData(it) }
        mViewModel.profitSharingPercentageLiveData.observe(this) {
            // A failed Result returns here without any message to the user.
            val resultObj = it.getOrNull() ?: return@observe
            if (resultObj.code == "200") {
                // Example: a percentage of "0.15" times 100 gives 15, which is formatted with no
                // decimals as "15%".
                mViewBind.tvEditValue.text =
                    ParamUtils.format(VFXMathUtils.mul(resultObj.data?.percentage, "100"), 0, false) + "%"
                //修改完成后，发送分成比例变更事件
                EventBus.getDefault().post("st_profit_sharing_ratio_change")
            } else {
                ToastUtils.showToast(resultObj.msg)
            }
        }
        mViewModel.commissionPayAccListLiveData.observe(this) {
            // A null list is treated as empty, and the ID list is rebuilt from scratch so that
            // repeated emissions do not add duplicates.
            commissionPayAccList = it.orEmpty()
            payAccIDList.clear()
            commissionPayAccList.forEach { item ->
                payAccIDList.add(item.accountId)
            }
            // The listener is attached only here, so taps do nothing until the account list has
            // loaded, even when that list is empty.
            mViewBind.tvAccountEdit.setOnClickListener(this)
        }
        mViewModel.payAccLiveData.observe(this) {
            val resultObj = it.getOrNull() ?: return@observe
            if (resultObj.code == "200") {
                mViewBind.tvAccountNumber.text = selectedPayAcc
            } else {
                ToastUtils.showToast(resultObj.msg)
            }
        }
        mViewModel.mt4AccountTypeLiveData.observe(this) { loginInfo ->
            loginInfo ?: return@observe
            // Status 0 or 3 means under review, and 2, 8 or 9 opens the same-name account screen;
            // any other value does nothing.
            when(loginInfo.applyTpe){
                0, 3 -> ToastUtils.showToast(getString(R.string.account_under_review))
                2, 8, 9 -> {
                    val intent = Intent(this, OpenSameNameAccountActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("userType", loginInfo.userType)
                    //如果拿到的账户类型大于零，则将这个集合传过去
                    if ((loginInfo.listMt4AccountApplyType?.size ?: 0) > 0) {
                        bundle.putSerializable("mt4AccountList", loginInfo.listMt4AccountApplyType as ArrayList<Mt4AccountApplyTypeBeanList>)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        //请求利润分成总汇数据
        mViewModel.stProfitSharingProfileSignal(true)
        //请求佣金支付账户
        mViewModel.getCommissionPaymentAccount()
        // Eleven choices from 0% to 50% in steps of 5.
        profitSharingRatioList = arrayListOf("0%", "5%", "10%", "15%", "20%", "25%", "30%", "35%", "40%", "45%", "50%")
    }

    override fun initListener() {
        super.initListener()
        mViewBind.title.ivLeft.setOnClickListener(this)
        mViewBind.tvViewMore.setOnClickListener(this)
        mViewBind.tvEdit.setOnClickListener(this)
        mViewBind.tvLearnMoreRules.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_left -> finish()
            R.id.tvEdit -> showProfitSharingRatioPopup()
            R.id.tv_view_more -> startActivity<StSignalSharedStatementActivity>()
            R.id.tv_account_edit -> {
                // With no payment accounts, a tap checks the MT4 account type instead of opening
                // an empty picker.
                if(payAccIDList.size==0){
                    mViewModel.queryMT4AccountType()
                }else{
                    showCommissionPaymentAccountPopup()
                }
            }
            R.id.tv_learn_more_rules -> {
                this.startActivity<DetailsPageActivity>(
                    "url" to HttpUrl.baseHtmlUrl + "vt-h5/active/socialTrading/faqs/",
                    "title" to getString(R.string.faqs),
                    "type" to 2
                )
            }
        }
    }

    /**
     * 更新数据
     */
    private fun updateData(profitSharingData: ProfileSignalBean.Data) {
        var currencyType = DbManager.getInstance().stAccountInfo.currencyType
        // Falls back to USD for both the formatting and the suffix when no currency is stored.
        if (currencyType == null) {
            currencyType = "USD"
        }

        //总分成盈利
        mViewBind.tvCumulativeValue.text =
            ParamUtils.formatCurrency(profitSharingData.totalReceivedProfit?.toDouble() ?: 0.0, 2, false,currencyType) +
                    " " + currencyType
        mViewBind.tvCumulativeDate.text = getString(R.string.until) + " " + (profitSharingData.lastSettleDate ?: "")

        //待结算盈利
        mViewBind.tvWithholdingValue.text =
            ParamUtils.formatCurrency(profitSharingData.pendingProfit?.toDouble() ?: 0.0, 2, false,currencyType) +
                    " " + currencyType
        mViewBind.tvWithholdingDate.text =
            getString(R.string.next_settlement_date) + " " + (profitSharingData.nextSettleDate ?: "")

        //利润分成比例
        mViewBind.tvEditValue.text =
            ParamUtils.format(VFXMathUtils.mul(
                profitSharingData.profitSharePercentage,
                "100"
            ), 0, false) + "%"

        //入金账户
        if (TextUtils.isEmpty(profitSharingData.receiveAccount)) {
            mViewBind.tvAccountNumber.text = getString(R.string.not_setting)
        } else {
            mViewBind.tvAccountNumber.text = profitSharingData.receiveAccount
        }
    }

    /**
     * 利润分成比例下弹窗数据
     */
    private fun showProfitSharingRatioPopup() {
        // The label's current text is passed as the selected value, so the pop-up can mark the
        // active ratio.
        bottomListPopup.setBottomListData(mViewBind.tvEditValue.text.toString(), 0, profitSharingRatioList)
        bottomListPopup.showAtLocation(mViewBind.rootView, Gravity.BOTTOM, 0, 0)
        bottomListPopup.setOnSelectListener {
            val ratioLevel = profitSharingRatioList[it]
            // Example: "15%" becomes "15", and 15 divided by 100 to 2 decimals gives "0.15", which
            // reverses the times-100 display.
            val percentage = VFXMathUtils.div(ratioLevel.replace("%", ""), "100", 2)
            mViewModel.setProfitSharePercentage(percentage)
        }
    }

    /**
     * 佣金支付账户弹窗数据
     */
    private fun showCommissionPaymentAccountPopup() {
        bottomListPopup.setBottomListData(mViewBind.tvAccountNumber.text.toString(), 0, payAccIDList)
        bottomListPopup.showAtLocation(mViewBind.rootView, Gravity.BOTTOM, 0, 0)
        bottomListPopup.setOnSelectListener {
            // The index is valid here because payAccIDList was built from this list in the same
            // order.
            val account = commissionPayAccList[it]
            selectedPayAcc=account.accountId
            mViewModel.setCommissionPaymentAccount(account.currency, account.accountId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出时发送公开信号变更事件
        EventBus.getDefault().post("st_public_signal_change")
    }

}
