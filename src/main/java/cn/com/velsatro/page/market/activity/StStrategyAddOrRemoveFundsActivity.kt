/*
 * Lets a copy-trading follower add money to, or withdraw money from, a strategy allocation, then
 * sends the amount through the view model. Startup runs in order: initParam registers the timer
 * callback, loads the strategy from the intent and fixes the add/remove mode and minimum, initData
 * requests copy settings, and initView fills the header and amount field from that state.
 * Observers turn the settings into a withdrawable maximum and settlement labels. Each timer tick
 * refreshes the ROI and, when adding, the maximum. The amount field's text watcher enforces that
 * maximum, and the Next button checks it before submitting.
 */
package cn.com.velsatro.page.market.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils.ifNull
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.ActivityStStrategyAddOrRemoveFundsBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.viewModel.StStrategyAddOrRemoveViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.mathCompTo
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.numFormat
import cn.com.velsatro.util.ext.toIntCatching

/**
 * The screen and the view model share state through isAdd, minAllocatedMoney, maxAllocatedMoney
 * and shareStrategyData, and these drive both the limits and the labels.
 */
class StStrategyAddOrRemoveFundsActivity :
    BaseAct<StStrategyAddOrRemoveViewModel, ActivityStStrategyAddOrRemoveFundsBinding>(),
    SDKIntervalCallback,
    View.OnClickListener {

    private val currencyType: String by lazy(StStrategyAddOrRemoveFundsActivityCurrencyTypeInitializer)

    override fun initParam() {
        super.initParam()
        // Registers for periodic onTimerCallback ticks. It is paired with removeCallBack in
        // onDestroy.
        SDKIntervalUtil.getInstance().addCallBack(this)
        // The strategy is pushed into baseDataLiveData only when the extra is present, so the
        // header observer runs only with real data.
        if (intent?.extras?.getSerializable("data_strategy") != null) {
            mViewModel.baseDataLiveData.value = intent?.extras?.getSerializable("data_strategy") as StrategyOrderBaseData
        }
        mViewModel.initShareFollowStrategyData()
        // isAdd keeps the view model's default unless a SOURCE_TYPE extra is supplied.
        if (intent?.extras?.containsKey("SOURCE_TYPE") == true) {
            mViewModel.isAdd = "REMOVE" == intent?.extras?.getString("SOURCE_TYPE")
        }
        // The minimum depends on the account currency, with 50 for any other currency. It is 0 in
        // the other mode, so the later below-minimum check there rejects only negative input.
        mViewModel.minAllocatedMoney = if (mViewModel.isAdd) {
            when (currencyType) {
                "HKD" -> {
                    400.0
                }

                "JPY" -> {
                    7000.0
                }

                "USC" -> {
                    4000.0
                }

                "INR" -> {
                    4000.0
                }

                else -> {
                    50.0
                }
            }
        } else {
            0.0
        }
    }

    override fun initData() {
        super.initData()
        // Requests copy settings. The observer on stStrategyCopySettingsLiveData uses them to
        // compute the withdrawable amount and the settlement and stop-loss labels.
        mViewModel.stStrategyCopySettings()
    }

    override fun initView() {
        mViewBind.layoutTitle.tvTitle.text = getString(if (mViewModel.isAdd) R.string.add_funds else R.string.remove_funds)
        mViewBind.ctlHead.tvStrategyId.text = "ID: " + (mViewModel.shareStrategyData?.strategyNo ?: "")
        // The ratio is stored as a fraction, so 0.2 times 100, formatted with no decimals, shows
        // as "20%".
        mViewBind.ctlHead.tvProfitSharingRate.text = (mViewModel.shareStrategyData?.profitShareRatio ?: "").mathMul("100").numFormat(0)+"%"
        mViewBind.tvMoneyAllocatedTitle.text = getString(if (mViewModel.isAdd) R.string.money_allocated else R.string.money_removed)
        mViewBind.tvCurrency.text = currencyType
        // The hint shows the currency minimum when adding and a formatted zero otherwise, matching
        // the initial text set below.
        mViewBind.etMoney.hint = "${getString(R.string.min_dot)} ${(if(mViewModel.isAdd) mViewModel.minAllocatedMoney else 0.0).numCurrencyFormat(currencyType)}"
        mViewBind.etMoney.setCurrencyType(DbManager.getInstance().stAccountInfo.currencyType ?: "")
        mViewBind.etMoney.setText(if (mViewModel.isAdd) mViewModel.minAllocatedMoney.numCurrencyFormat(currencyType) else "${"0".numCurrencyFormat(currencyType)}")
    }

    override fun createObserver() {
        mViewModel.baseDataLiveData.observe(this) {
            //头像
            Glide.with(this).load(it?.profilePictureUrl)
                .placeholder(R.mipmap.ic_launcher)
                .into(mViewBind.ctlHead.ivAvatar)
            //昵称
            mViewBind.ctlHead.tvNick.text = it?.signalStrategyName ?: ""
        }
        mViewModel.stStrategyCopySettingsLiveData.observe(this) {
            // Missing settings, or a zero minimum follow volume, are treated as bad data. The
            // dialog then closes the screen and no labels are filled.
            if (it == null || it.minFollowVolume.ifNull() == 0.0) {
                showDataExceptionDialog()
                return@observe
            }
            //Available balance
            if (!mViewModel.isAdd) {
                //可撤回金额 = 余额 + 浮动盈亏 - 已用保证金 - 最小跟单金额
                val shareStrategyData = mViewModel.shareStrategyData
                // Withdrawable is balance + profit - marginUsed - minFollowAmount. For example,
                // 1000 + 50 - 200 - 300 = 550. If the result is -20, it is clamped to 0 by the
                // next step.
                val alld = (shareStrategyData?.balance.ifNull()).plus(
                    shareStrategyData?.profit.ifNull()
                ) - shareStrategyData?.marginUsed.ifNull() - it.minFollowAmount.ifNull()
                //不小于0
                mViewModel.maxAllocatedMoney = alld.coerceAtLeast(0.0)
                val am = "${
                    mViewModel.maxAllocatedMoney.toString().numCurrencyFormat(
                        currencyType,
                    )
                } $currencyType"
                mViewBind.tvAvailable.text =
                    "${getString(R.string.available_balance)}: $am"
            }
            //结算频率，1：日，2：周，3：月
            mViewBind.ctlHead.tvSettlementValue.text = when (it.settlementFrequency) {
                1 -> getString(R.string.daily)
                2 -> getString(R.string.weekly)
                3 -> getString(R.string.monthly)
                else -> {
                    ""
                }
            }
            // The stop-loss percentage is converted with toIntCatching before display.
            mViewBind.tvSl.text =
                getString(R.string.stop_loss) + ": ${it.stopLossPercentage.toIntCatching()}%"
        }
        // Any emission here is treated as a completed allocation change. The success dialog has no
        // buttons, only a close icon.
        mViewModel.stTradeUpdateAllocationLiveData.observe(this) {
            GenericDialog.Builder()
                .setShowCloseIcon(true)
                .setIconRes(
                    AttrResourceUtil.getInstance()
                        .getDrawable(this@StStrategyAddOrRemoveFundsActivity, R.attr.ic_tfa_success_submit)
                )
                .setTitle(getString(R.string.success))
                .hideButton(true)
                .setCloseIconClick(StStrategyAddOrRemoveFundsActivityFinishAction(this@StStrategyAddOrRemoveFundsActivity))
                .show(this)
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBind.layoutTitle.ivLeft.setOnClickListener(this)
        mViewBind.ctlHead.tvProfitSharing.setOnClickListener(this)
        mViewBind.ctlHead.tvSettlement.setOnClickListener(this)
        mViewBind.tvNext.setOnClickListener(this)
        // Swaps the field's border drawable to show focus state.
        mViewBind.etMoney.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                v?.setBackgroundResource(
                    if (hasFocus) {
                        R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25
                    } else {
                        R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25
                    }
                )
            }
        mViewBind.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The typed text is compared with the formatted maximum, and larger input is replaced
            // by the maximum. The setText call fires this watcher again, but the text then equals
            // the maximum, so it does not loop.
            override fun afterTextChanged(s: Editable?) {
                val inputText =
                    s.ifNull().toString()
                if (inputText.mathCompTo(
                        mViewModel.maxAllocatedMoney.numCurrencyFormat(currencyType, false)
                    ) == 1
                ) {
                    mViewBind.etMoney.setText(
                        mViewModel.maxAllocatedMoney.numCurrencyFormat(
                            currencyType,
                            false
                        )
                    )
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start.
                    mViewBind.etMoney.setSelection(mViewBind.etMoney.text.toString().length)
                }
            }

        })
    }

    /**
     * trackViewOnClick is called once on every path, including each early return in the Next
     * branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> finish()
            // Both info buttons open a bottom sheet with a single explanatory line.
            R.id.tvProfitSharing -> {
                val c = ArrayList<HintLocalData>()
                //盈利分类比例
                c.add(
                    HintLocalData(
                        getString(R.string.the_percentage_of_signal_provider)
                    )
                )
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this,
                            getString(R.string.profit_sharing_ratio),
                            c
                        )
                    )
                    .show()
            }

            R.id.tvSettlement -> {
                val c = ArrayList<HintLocalData>()
                //盈利分类结算频率
                c.add(
                    HintLocalData(
                        getString(R.string.the_profit_sharing_amount_settlement_cycle)
                    )
                )

                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this,
                            getString(R.string.settlement_frequency),
                            c
                        )
                    )
                    .show()
            }

            // Validation runs in order: empty or zero input, then below-minimum input, then the
            // confirm dialog when removing. Only then is the amount sent.
            R.id.tvNext -> {
                val currentBigMoney =
                    mViewBind.etMoney.text?.toString().ifNull()
                // mathCompTo returns 0 for equal values, so input such as "0.00" is also rejected
                // as zero.
                if (TextUtils.isEmpty(currentBigMoney) || currentBigMoney.mathCompTo(
                        "0"
                    ) == 0
                ) {
                    //输入有效值
                    ToastUtils.showToast(getString(R.string.please_enter_a_valid_value))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                //最小分配金额
                if (currentBigMoney.mathCompTo(
                        "${mViewModel.minAllocatedMoney}"
                    ) == -1
                ) {
                    mViewBind.etMoney.setText(
                        mViewModel.minAllocatedMoney.numCurrencyFormat(
                            currencyType
                        )
                    )
                    mViewBind.etMoney.setSelection(mViewBind.etMoney.text.toString().length)
                    ToastUtils.showToast(
                        getString(
                            R.string.the_minimum_required_amount_is_s,
                            "${
                                mViewModel.minAllocatedMoney.toString().numCurrencyFormat(
                                    currencyType,
                                )
                            } $currencyType"
                        )
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // When removing, submission waits for the user to confirm in the dialog.
                if (!mViewModel.isAdd) {
                    GenericDialog.Builder()
                        .setTitle(getString(R.string.confirm_remove_funds))
                        .setDetail(getString(R.string.this_action_will_any_be_deducted))
                        .setRightButtonText(getString(R.string.confirm))
                        .setLeftButtonText(getString(R.string.cancel))
                        .setRightClick {
                            mViewModel.stTradeUpdateAllocation(currentBigMoney)
                        }
                        .show(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // When adding, the amount is submitted with no confirmation.
                mViewModel.stTradeUpdateAllocation(currentBigMoney)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //数据错误
    private fun showDataExceptionDialog() {
        //数据异常，请稍后重试
        GenericDialog.Builder()
            .setTitle(getString(R.string.data_exception_please_try_again_later))
            .setIsOneButton(true)
            .setOneButtonText(getString(R.string.ok))
            .setOneButtonClick {
                // Closing the screen is the only action offered once the settings are unusable.
                finish()
            }
            .show(this)
    }

    override fun onDestroy() {
        // Stops timer ticks so onTimerCallback no longer touches this activity's views after it is
        // destroyed.
        super.onDestroy()
        //结束计时器回调
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onTimerCallback() {
        mViewModel.shareStrategyData?.run {
            // ROI is (totalHistoryProfit + profit) / investmentAmount * 100. For example, (30 +
            // 20) / 500 * 100 = 10, shown as "10.00%".
            val roiRate = (totalHistoryProfit + profit) / investmentAmount * 100
            // When investmentAmount is not greater than 0, the division result is ignored and "∞"
            // is shown.
            val rate = if ("${investmentAmount}".mathCompTo("0") == 1) {
                "${
                    roiRate.numCurrencyFormat(
                        "2"
                    )
                }%"
            } else {
                "∞"
            }
            mViewBind.ctlHead.tvRoiRate.text = rate
        }
        // When removing, the maximum comes only from the copy-settings observer, so ticks leave it
        // unchanged.
        if (!mViewModel.isAdd) return
        // When adding, the maximum is refreshed from the account's free margin on each tick and
        // clamped at zero. The text watcher caps input against whichever value was set last.
        mViewModel.maxAllocatedMoney = VFXSdkUtils.stShareAccountInfoBean.freeMargin.coerceAtLeast(0.0)
        var am = mViewModel.maxAllocatedMoney.numCurrencyFormat(
            currencyType,
            false
        )
        am = "$am $currencyType"
        mViewBind.tvAvailable.text = "${getString(R.string.available_balance)}: $am"
    }

}
