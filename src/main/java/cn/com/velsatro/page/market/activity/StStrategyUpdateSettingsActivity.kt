/*
 * Lets the user change the copy settings of a strategy they already follow, then submits them.
 * initParam reads a StrategyOrderBaseData extra into the view model, and initData requests the
 * saved settings with "Following" and portfolioId. The strategyCopySettingLiveData observer then
 * fills the header, copy mode, lots, multiples, stop-loss, take-profit and lot round-up controls.
 * The currentMode and takeProfitEnable observers rebuild the validation set through
 * setVerifyComponment, and tapping tvUpdate runs checkParameters before strategyCopyUpdate. A
 * successful submit is reported through strategySettingSubmitLiveData, and onTimerCallback
 * refreshes the ROI between the timer registration in initParam and its removal in onDestroy.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.databinding.ActivityStStrategyUpdateSettingsBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.viewModel.StStrategyCopyViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.arabicReverseTextByFlag
import cn.com.velsatro.util.ext.mathCompTo
import cn.com.velsatro.util.ext.mathDiv
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.percent
import cn.com.velsatro.util.ext.setRangeAndDecimalPlaces
import cn.com.velsatro.util.ext.toDoubleCatching
import cn.com.velsatro.util.ext.toFloatCatching
import cn.com.velsatro.util.ext.toIntCatching
import cn.com.velsatro.view.VerifyCompHandler
import cn.com.velsatro.view.VerifyComponent
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup

/**
 * Acts as the click listener for every header, tip, arrow and round-up view wired in initListener,
 * and as the SDKIntervalUtil timer callback.
 */
class StStrategyUpdateSettingsActivity : BaseAct<StStrategyCopyViewModel, ActivityStStrategyUpdateSettingsBinding>(), View.OnClickListener, SDKIntervalCallback {

    /**
     * The currency code is both the argument to numCurrencyFormat and the suffix of the estimated
     * loss and profit labels.
     */
    private val currencyType: String by lazy(StStrategyUpdateSettingsActivityCurrencyTypeInitializer)
    /**
     * The order of these labels is significant: positions 0, 1 and 2 are the copyModeSelectedIndex
     * values that map to FORMULA, FIXED_VOLUME and FIXED_MAGNIFICATION.
     */
    internal val copyMode by lazy { mutableListOf(getString(R.string.equivalent_used_margin), getString(R.string.fixed_lots), getString(R.string.fixed_multiples)) }
    /**
     * Set from the server's copyMode in the settings observer and again by the currentMode
     * observer; it decides which input is validated and what copyMode and copyModeValue are sent.
     */
    private var copyModeSelectedIndex = 0
    /**
     * When true the arrow points up, clSLandTP is shown and groupSLandTP is hidden; when false it
     * is the reverse.
     */
    private var isExpand = false
    private val verifyHandler: VerifyCompHandler by lazy(StStrategyUpdateSettingsActivityVerifyHandlerInitializer)
    /**
     * Mirrors the stop-loss field text through its watcher and is sent as stopLossPercentage. The
     * default "35" matches the seek bar's starting value.
     */
    private var slValue = "35"
    /**
     * An empty string means take profit is off; it is sent only while tpEnabled is true.
     */
    private var tpValue = ""
    /**
     * Kept apart from the checkbox so that switching back to mode 0 restores the user's choice
     * after modes 1 and 2 forced the box off.
     */
    private var lotRoundUpEnabled = true
    private var tpEnabled = false
    /**
     * The base for the estimated loss and profit, taken from the server's totalInvestment.
     */
    private var investmentAmount = 0.0
    private var strategyId: String? = null
    /**
     * Lower bounds for the lots and multiples inputs: the server minimum, but never below 0.01 and
     * 0.1. checkParameters enforces both.
     */
    private var minLots = 0.01
    private var minMultiples = 0.1
    private var portfolioId = ""

    override fun initParam() {
        super.initParam()
        SDKIntervalUtil.getInstance().addCallBack(this)

        // A value that is not a StrategyOrderBaseData makes the safe cast yield null, and that
        // null is still stored in the view model.
        if (intent?.extras?.getSerializable("data_strategy") != null) {
            val data = intent?.extras?.getSerializable("data_strategy") as? StrategyOrderBaseData
            mViewModel.strategyOrderData = data
        }
        // Read after the extra is stored, so the id comes from the passed order data; it keys both
        // the settings request and the update.
        portfolioId = mViewModel.strategyOrderData?.portfolioId.ifNull()
        // Runs before initData reads mViewModel.shareStrategyData for the ROI header.
        mViewModel.initShareFollowStrategyData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.layoutTitle.tvTitle.text = getString(R.string.update_settings)
        // The investment inputs are hidden here; the amount used for the estimates comes from the
        // server's totalInvestment instead.
        mViewBind.layoutStrategyCopyMode.tvInvestment.visibility = View.GONE
        mViewBind.layoutStrategyCopyMode.etInvestmentAmount.visibility = View.GONE
        mViewBind.layoutStrategyCopyMode.tvInvestmentCurrency.visibility = View.GONE
        mViewBind.layoutStrategyCopyMode.tvAvailableBalance.visibility = View.GONE

        mViewBind.layoutStrategyRiskManagement.tvSLTitle.text = getString(R.string.majuscule_sl) + ":"
        mViewBind.layoutStrategyRiskManagement.tvTPTitle.text = getString(R.string.majuscule_tp) + ":"

        // The "5-95" hint goes through arabicReverseTextByFlag with "-" as the separator; the same
        // bounds are applied to the inputs below.
        mViewBind.layoutStrategyRiskManagement.etStopLoss.hint = "5-95".arabicReverseTextByFlag("-")
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.hint = "5-95".arabicReverseTextByFlag("-")

        // Both fields take 5 to 95, matching the seek bars and the checks in checkParameters.
        mViewBind.layoutStrategyRiskManagement.etStopLoss.setRangeAndDecimalPlaces(5, 95)
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.setRangeAndDecimalPlaces(5, 95)
    }

    override fun initData() {
        super.initData()
        // Both seek bars run from 5 to 95 and start at 35. The stop-loss end labels are negative
        // and its current-value label is empty.
        mViewBind.layoutStrategyRiskManagement.seekStopLoss.setMinMax(5, 95, 35, "-5%", "-95%", "")
        mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setMinMax(5, 95, 35, "5%", "95%", "35%")

        mViewModel.shareStrategyData?.let {
            // Example: totalSharedProfit 50, profit 30 and investmentAmount 400 give 80 / 400 ×
            // 100 = 20.0, shown with a percent sign.
            val returnRate =
                (it.totalSharedProfit.plus(it.profit)).div(it.investmentAmount).times(100)
            // The rate is shown only when the investment compares above zero; otherwise the text
            // is "∞". The colour is still derived from returnRate: 0/0 is NaN, which fails >= 0
            // and shows red, while a positive numerator over 0 is Infinity and shows green.
            mViewBind.layoutStrategyHeader.tvRoiRate.text =
                if (it.investmentAmount.toString().mathCompTo("0") == 1) returnRate.numCurrencyFormat("2") + "%" else "\u221e"
            mViewBind.layoutStrategyHeader.tvRoiRate.setTextColor(getReturnRateColor(returnRate))
        }
        // The response arrives in strategyCopySettingLiveData, whose observer fills the form.
        mViewModel.strategyCopySettings("Following", portfolioId.ifNull())
    }

    override fun initListener() {
        super.initListener()
        mViewBind.layoutTitle.ivLeft.setOnClickListener(this)
        mViewBind.layoutStrategyHeader.tvProfitSharing.setOnClickListener(this)
        mViewBind.layoutStrategyHeader.tvSettlement.setOnClickListener(this)
        mViewBind.layoutStrategyCopyMode.tvCopyMode.setOnClickListener(this)
        mViewBind.layoutStrategyCopyMode.ivCopyModeTip.setOnClickListener(this)
        // Lots, multiples, stop-loss and take-profit inputs share one listener that swaps the
        // rounded background on focus.
        mViewBind.layoutStrategyCopyMode.etLots.onFocusChangeListener = onFocusChangeListener  // 焦点监听
        mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.onFocusChangeListener =
            onFocusChangeListener  // 焦点监听
        mViewBind.layoutStrategyRiskManagement.tvRiskManagement.setOnClickListener(this)
        mViewBind.layoutStrategyRiskManagement.ivRiskManagementTip.setOnClickListener(this)
        mViewBind.layoutStrategyRiskManagement.etStopLoss.onFocusChangeListener =
            onFocusChangeListener  // 焦点监听
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.onFocusChangeListener =
            onFocusChangeListener  // 焦点监听
        mViewBind.layoutStrategyRiskManagement.ivRiskManagementArrow.setOnClickListener(this)
        mViewBind.llLotRoundUp.setOnClickListener(this)
        mViewBind.tvLotRoundUp.setOnClickListener(this)
        mViewBind.ivLotRoundUpTip.setOnClickListener(this)

        // A height of 0 means the soft keyboard has closed; at that point stop-loss and
        // take-profit entries below 5 are raised to 5.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height == 0) {
                checkSLandTP()
            }
        }

        // Fires for typing and for every setText from the observers. It keeps slValue, the
        // percentage label, the seek bar position and the estimated loss in step.
        mViewBind.layoutStrategyRiskManagement.etStopLoss.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString().ifNull()
                slValue = value
                mViewBind.layoutStrategyRiskManagement.tvSLValue.text = "$value%"
                mViewBind.layoutStrategyRiskManagement.seekStopLoss.setProgress(value.toIntCatching())
                calcStopLossAmount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Same as the stop-loss watcher, except that empty text shows "--". This is the state
        // while take profit is disabled.
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString().ifNull()
                tpValue = value
                mViewBind.layoutStrategyRiskManagement.tvTPValue.text = if (value.isEmpty()) "--" else "$value%"
                mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setProgress(value.toIntCatching())
                calcTakeProfitAmount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // A value starting with "." gets a leading zero, e.g. ".5" becomes "0.5". The setText
        // re-enters this watcher once with "0.5", which no longer starts with ".", so the rewrite
        // stops there, and the cursor moves to the end.
        mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 小数点前补0
                var changedS = s?.toString().ifNull()
                if (changedS.startsWith(".")) {
                    changedS = "0$changedS"
                    mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.setText(changedS)
                    mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.setSelection(changedS.length)
                }
                // The tip shows the value as a Float string, e.g. "2" shows as "2.0". An input
                // that parses to 0, such as empty text, shows "1".
                val inputValue = changedS.toFloatCatching()
                var value = "1"
                if (inputValue != 0F) {
                    value = inputValue.toString()
                }
                mViewBind.layoutStrategyCopyMode.tvMultiplesPerOrderTip.text =
                    getString(R.string.the_position_opened_x_the_strategy, value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Seek bar moves are passed to the view model as strings; nothing in the view is touched
        // here.
        mViewBind.layoutStrategyRiskManagement.seekStopLoss.setProgressCallBack { value: Int ->
            mViewModel.setSL(value.toString())
        }
        mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setProgressCallBack { value: Int ->
            mViewModel.setTP(value.toString())
        }
        // The checkbox only informs the view model. The takeProfitEnable observer is where the
        // mask, field state, value and validation set change.
        mViewBind.layoutStrategyRiskManagement.cbTakeProfit.setOnCheckedChangeListener { _, checked ->
            mViewModel.setTakeProfitEnabl(checked)
        }
    }

    /**
     * Builds the validation list. Stop-loss is always included, the lots field only in mode 1,
     * multiples only in mode 2, and take-profit only while enabled. It is rebuilt whenever the
     * mode or the take-profit switch changes, and the submit action is bound to tvUpdate.
     */
    private fun setVerifyComponment() {
        val verifyComponents = mutableListOf<VerifyComponent>()
        verifyComponents.add(mViewBind.layoutStrategyRiskManagement.etStopLoss)
        if (copyModeSelectedIndex == 1) {
            verifyComponents.add(mViewBind.layoutStrategyCopyMode.etLots)
        } else if (copyModeSelectedIndex == 2) {
            verifyComponents.add(mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder)
        }
        if (tpEnabled) {
            verifyComponents.add(mViewBind.layoutStrategyRiskManagement.etTakeProfit)
        }
        verifyHandler
            .add(verifyComponents)
            .to(mViewBind.tvUpdate)
            .submit {
                // The verify handler's checks are followed by checkParameters, which applies the
                // numeric ranges and the server minimums.
                if (checkParameters()) {
                    mViewModel.strategyCopyUpdate(
                        hashMapOf(
                            "portfolioId" to portfolioId,
                            "copyMode" to when (copyModeSelectedIndex) {
                                1 -> "FIXED_VOLUME"
                                2 -> "FIXED_MAGNIFICATION"
                                else -> "FORMULA"
                            },
                            "copyModeValue" to when (copyModeSelectedIndex) {
                                // The input is reparsed and reformatted, so "0.50" is sent as
                                // "0.5". Mode 0 sends an empty copyModeValue.
                                1 -> mViewBind.layoutStrategyCopyMode.etLots.text.toString().toDoubleCatching().toString()
                                2 -> mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.text.toString().toDoubleCatching().toString()
                                else -> ""
                            },
                            "stopLossPercentage" to slValue,
                            "takeProfitPercentage" to (if (tpEnabled) tpValue else ""),
                            "enableMinVol" to mViewBind.cbLotRoundUp.isChecked.toString()
                        )
                    )
                }
            }
    }

    override fun createObserver() {
        mViewModel.strategyCopySettingLiveData.observe(this, Observer { it ->
            if (it.code != "200") {
                ToastUtils.showToast(it.msg)
                return@Observer
            }
            val data = it.data

            // For an offline strategy, only a one-button dialog is shown; its button runs the
            // finish action, and no field is filled.
            if (data?.offLine == true) {
                GenericDialog.Builder()
                    .setDetail(getString(R.string.this_strategy_has_signal_provider))
                    .setOneButtonText(getString(R.string.ok))
                    .setIsOneButton(true)
                    .setOneButtonClick(StStrategyUpdateSettingsActivityFinishAction(this))
                    .show(this)
                return@Observer
            }

            Glide.with(this).load(data?.avatar.ifNull()).into(mViewBind.layoutStrategyHeader.ivAvatar)
            mViewBind.layoutStrategyHeader.tvNick.text = data?.nickname.ifNull()
            mViewBind.layoutStrategyHeader.tvStrategyId.text = "ID: ${data?.strategyNo.ifNull()}"
            // profitSharePercentage is passed through percent(0) and shown with a percent sign.
            mViewBind.layoutStrategyHeader.tvProfitSharingRate.text = "${data?.profitSharePercentage.ifNull().toString().percent(0)}%"
            mViewBind.layoutStrategyHeader.tvSettlementValue.text = getSettlement(data?.settlementFrequency.ifNull())

            investmentAmount = data?.totalInvestment.ifNull()
            // Example: a server minimum of 0.005 becomes 0.01, while 0.05 stays 0.05. The field is
            // prefilled with that minimum, the hint reads "0.05-100", and input is limited to
            // minLots through 100.
            minLots = maxOf(0.01, data?.minFollowVolume.ifNull())
            mViewBind.layoutStrategyCopyMode.etLots.setText(minLots.toString())
            mViewBind.layoutStrategyCopyMode.etLots.hint = "$minLots-100".arabicReverseTextByFlag("-")
            mViewBind.layoutStrategyCopyMode.etLots.setRangeAndDecimalPlaces(minLots, 100)

            // Multiples are floored at 0.1 and capped at 50.0, with 1 passed as the decimal-place
            // argument.
            minMultiples = maxOf(0.1, data?.minFollowMultiplier.ifNull())
            mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.setText(minMultiples.toString())
            mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.hint = "$minMultiples-50.0".arabicReverseTextByFlag("-")
            mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.setRangeAndDecimalPlaces(minMultiples, 50.0, 1)

            // The server's round-up flag is stored before the mode observer can override the
            // checkbox for modes 1 and 2.
            lotRoundUpEnabled = data?.minVolRoundup.ifNull()
            mViewBind.cbLotRoundUp.isChecked = lotRoundUpEnabled
            strategyId = data?.strategyId.ifNull()

            // A null or unknown server mode selects index 0. The drop list gets the labels, the
            // selected index and its title, and selection changes go to the copy-mode listener
            // object.
            copyModeSelectedIndex = getCopyModeSelectedIndex(data?.copyMode)
            mViewBind.layoutStrategyCopyMode.dropListView
                .setData(copyMode, copyModeSelectedIndex, getString(R.string.copy_mode))
                .onSelected(StStrategyUpdateSettingsActivityCopyModeSelectedListener(this))
            // The saved value replaces the prefilled minimum only in the active mode's field. Lots
            // are written as Double text and multiples as Float text.
            val value = data?.copyModeValue
            when (copyModeSelectedIndex) {
                1 -> mViewBind.layoutStrategyCopyMode.etLots.setText(value.toDoubleCatching().toString())
                2 -> mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.setText(value.toFloatCatching().toString())
            }
            // A missing stop loss defaults to 35.0, and fractions are truncated, e.g. 35.7 becomes
            // "35". The setText fires the stop-loss watcher.
            slValue = data?.stopLossPercentage.ifNull(35.0).toInt().toString()
            mViewBind.layoutStrategyRiskManagement.etStopLoss.setText(slValue)

            // A null take profit means disabled with an empty value; otherwise the number is
            // truncated to an integer string.
            tpValue = if (data?.takeProfitPercentage == null) "" else data?.takeProfitPercentage.ifNull(5.0).toInt().toString()
            tpEnabled = tpValue.isNotEmpty()
            mViewBind.layoutStrategyRiskManagement.cbTakeProfit.isChecked = tpEnabled
            // Pushing the flag into the view model lets the takeProfitEnable observer set the
            // mask, input state and validation list to match the server.
            mViewModel.setTakeProfitEnabl(tpEnabled)

            // Recomputed once more here, now that investmentAmount holds the server total.
            calcStopLossAmount()
        })

        // On success, the chosen mode is saved under "strategy_order_copy_mode" before the
        // confirmation dialog, whose button runs the orders-changed action.
        mViewModel.strategySettingSubmitLiveData.observe(this, Observer {
            if (it.code != "200") {
                ToastUtils.showToast(it.msg)
                return@Observer
            }
            SPUtils.getInstance().put(
                "strategy_order_copy_mode",
                when (copyModeSelectedIndex) {
                    1 -> "FIXED_VOLUME"
                    2 -> "FIXED_MAGNIFICATION"
                    else -> "FORMULA"
                }
            )
            // 策略设置更新成功弹窗
            GenericDialog.Builder()
                .setIconRes(
                    AttrResourceUtil.getInstance().getDrawable(this, R.attr.ic_tfa_success_submit)
                )
                .setTitle(getString(R.string.update_successful))
                .setOneButtonText(getString(R.string.ok))
                .setIsOneButton(true)
                .setOneButtonClick(StStrategyUpdateSettingsActivityOrdersChangedAction(this))
                .show(this)
        })

        // The mode arrives as a localized label and is matched against the same strings used in
        // copyMode; a label matching none of them changes nothing. Every matching branch rebuilds
        // the validation list.
        mViewModel.currentMode.observe(this, Observer {
            when {
                it == getString(R.string.equivalent_used_margin) -> {
                    copyModeSelectedIndex = 0
                    mViewBind.layoutStrategyCopyMode.groupLotsPerOrder.visibility = View.GONE
                    mViewBind.layoutStrategyCopyMode.groupMultiplesPerOrder.visibility = View.GONE
                    // Mode 0 restores the remembered round-up choice. Modes 1 and 2 uncheck the
                    // box but leave lotRoundUpEnabled untouched.
                    mViewBind.cbLotRoundUp.isChecked = lotRoundUpEnabled
                    setVerifyComponment()
                }
                it == getString(R.string.fixed_lots) -> {
                    copyModeSelectedIndex = 1
                    mViewBind.layoutStrategyCopyMode.groupLotsPerOrder.visibility = View.VISIBLE
                    mViewBind.layoutStrategyCopyMode.groupMultiplesPerOrder.visibility = View.GONE
                    mViewBind.cbLotRoundUp.isChecked = false
                    setVerifyComponment()
                }
                it == getString(R.string.fixed_multiples) -> {
                    copyModeSelectedIndex = 2
                    mViewBind.layoutStrategyCopyMode.groupLotsPerOrder.visibility = View.GONE
                    mViewBind.layoutStrategyCopyMode.groupMultiplesPerOrder.visibility = View.VISIBLE

                    mViewBind.cbLotRoundUp.isChecked = false
                    setVerifyComponment()
                }
            }
        })

        // The field loses focus, then takes the new value; the setText fires the stop-loss
        // watcher, which updates slValue and the estimate.
        mViewModel.stoplossValue.observe(this, Observer {
            mViewBind.layoutStrategyRiskManagement.etStopLoss.clearFocus()
            mViewBind.layoutStrategyRiskManagement.etStopLoss.setText(it)
        })

        mViewModel.takeProfitValue.observe(this, Observer {
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.clearFocus()
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.setText(it)
        })

        // tpEnabled is updated before setVerifyComponment, so the take-profit field joins or
        // leaves the validation list. When disabled, the section is dimmed to 0.25 alpha and the
        // input and seek bar are turned off.
        mViewModel.takeProfitEnable.observe(this, Observer {
            tpEnabled = it
            setVerifyComponment()
            mViewBind.layoutStrategyRiskManagement.clTakeProfitMask.alpha =
                if (it) 1f else 0.25f
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.isEnabled = it

            mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setEnable(it)
            // Enabling with no value seeds "35", while enabling with "20" keeps "20". Disabling
            // clears the value, so the watcher shows "--" and the estimate uses "0".
            tpValue = if (it) tpValue.ifEmpty { "35" } else ""
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.setText(tpValue)
        })
    }

    /**
     * Passes the investment amount and slValue (empty becomes "0") through mathMul, then mathDiv
     * by "100" with 2 as the last argument. The result is formatted with the currency code and
     * followed by it.
     */
    private fun calcStopLossAmount() {
        val result = investmentAmount.toString().mathMul(slValue.ifEmpty { "0" }).mathDiv("100", 2)
        mViewBind.layoutStrategyRiskManagement.tvEstimatedLoss.text = getString(R.string.estimated_loss) + ": " + result.numCurrencyFormat(currencyType) + " $currencyType"
    }

    /**
     * Uses the same steps as the stop-loss estimate, but with tpValue, which is empty and so "0"
     * while take profit is off.
     */
    private fun calcTakeProfitAmount() {
        val result = investmentAmount.toString().mathMul(tpValue.ifEmpty { "0" }).mathDiv("100", 2)
        mViewBind.layoutStrategyRiskManagement.tvEstimatedProfit.text = getString(R.string.estimated_profit) + ": " + result.numCurrencyFormat(currencyType) + " $currencyType"
    }

    /**
     * The reverse of the submit mapping: null or any other string falls to 0, the
     * equivalent-used-margin mode.
     */
    private fun getCopyModeSelectedIndex(copyMode: String?): Int = when (copyMode) {
        "FIXED_VOLUME" -> 1
        "FIXED_MAGNIFICATION" -> 2
        else -> 0
    }

    /**
     * @param {Number} Settlement
     * 1: daily , 2: weekly, 3: monthly, 0无效
     * */
    private fun getSettlement(Settlement: Int): String = when (Settlement) {
        // Any code other than 1, 2 or 3, including 0, yields empty text.
        1 -> getString(R.string.daily)
        2 -> getString(R.string.weekly)
        3 -> getString(R.string.monthly)
        else -> ""
    }

    // 确定是否需要将输入最小值设置为 5
    private fun checkSLandTP() {
        // Only values below 5 are raised; values above 95 are left to the input range and
        // checkParameters. Take profit is checked only while enabled. Clearing the decor view's
        // focus afterwards also resets the input backgrounds through the focus listener.
        if (mViewBind.layoutStrategyRiskManagement.etStopLoss.text.toString().toIntCatching() < 5) {
            mViewBind.layoutStrategyRiskManagement.etStopLoss.setText("5")
        }
        if (tpEnabled && mViewBind.layoutStrategyRiskManagement.etTakeProfit.text.toString().toIntCatching() < 5) {
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.setText("5")
        }
        // 清除可视焦点
        window?.decorView?.clearFocus()
    }

    /**
     * 颜色返回：收益率大于等于0为绿色，小于0为红色
     * */
    private fun getReturnRateColor(returnRate: Double): Int {
        // A rate of exactly zero counts as a gain and is shown green.
        return if (returnRate >= 0.0) {
            ContextCompat.getColor(this, R.color.green_1fd187)
        } else {
            ContextCompat.getColor(this, R.color.red_e91545)
        }
    }

    /**
     * Only the active mode's input is checked against the server minimum. For example, lots "0.02"
     * with minLots 0.05 shows a toast and returns false. Stop loss must always be 5 to 95, and
     * take profit only while enabled.
     */
    private fun checkParameters(): Boolean {
        val lots = mViewBind.layoutStrategyCopyMode.etLots.text.toString()
        val multiply = mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.text.toString()
        val intSL = slValue.toIntCatching()
        val intTP = tpValue.toIntCatching()

        when (copyModeSelectedIndex) {
            1 -> {
                if (lots.toDoubleCatching() < minLots) {
                    ToastUtils.showToast(getString(R.string.please_enter_a_valid_value))
                    return false
                }
            }

            2 -> {
                if (multiply.toDoubleCatching() < minMultiples) {
                    ToastUtils.showToast(getString(R.string.please_enter_a_valid_value))
                    return false
                }
            }

            else -> {}
        }

        // Uses slValue rather than the field text; the stop-loss watcher keeps the two equal.
        if (intSL < 5 || intSL > 95) {
            ToastUtils.showToast(getString(R.string.stop_loss_should_be_5_and_95))
            return false
        }
        if (tpEnabled && (intTP < 5 || intTP > 95)) {
            ToastUtils.showToast(getString(R.string.take_profit_should_be_5_and_95))
            return false
        }

        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> finish()

            R.id.tvProfitSharing -> {
                val bundle = Bundle()
                // The profit-sharing explanation opens DetailsPageActivity with type 24.
                bundle.putInt("type", 24)
                openActivity(DetailsPageActivity::class.java, bundle)
            }

            R.id.tvSettlement ->
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this,
                            getString(R.string.settlement_frequency),
                            arrayListOf(HintLocalData(getString(R.string.the_profit_sharing_amount_settlement_cycle)))
                        )
                    ).show()

            // The info sheet lists the three modes in the same order as copyMode, each with its
            // explanation.
            R.id.tvCopyMode, R.id.ivCopyModeTip -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this,
                            getString(R.string.copy_mode),
                            arrayListOf(
                                HintLocalData(
                                    getString(R.string.equivalent_used_margin),
                                    getString(R.string.about_copy_mode_equivalent_used_margin)
                                ),
                                HintLocalData(
                                    getString(R.string.fixed_lots),
                                    getString(R.string.about_copy_mode_fixed_lots)
                                ),
                                HintLocalData(
                                    getString(R.string.fixed_multiples),
                                    getString(R.string.about_copy_mode_fixed_multiples)
                                )
                            )
                        )
                    )
                    .show()
            }

            R.id.tvRiskManagement, R.id.ivRiskManagementTip -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this,
                            getString(R.string.risk_management),
                            arrayListOf(
                                HintLocalData(
                                    getString(R.string.stop_loss),
                                    getString(R.string.stop_loss_tips)
                                ),
                                HintLocalData(
                                    getString(R.string.take_profit),
                                    getString(R.string.set_the_take_when_the_stop_copying)
                                )
                            )
                        )
                    )
                    .show()
            }

            R.id.tvLotRoundUp, R.id.ivLotRoundUpTip -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this,
                            getString(R.string.lot_round_up),
                            arrayListOf(HintLocalData(getString(R.string.lot_round_up_upon_you_and_selected_strategy)))
                        )
                    )
                    .show()
            }

            // The first tap sets isExpand to true, shows clSLandTP, hides groupSLandTP and turns
            // the arrow 180 degrees; the next tap reverses all of it.
            R.id.ivRiskManagementArrow -> {
                isExpand = !isExpand
                mViewBind.layoutStrategyRiskManagement.groupSLandTP.visibility =
                    if (isExpand) View.GONE else View.VISIBLE
                mViewBind.layoutStrategyRiskManagement.clSLandTP.visibility =
                    if (isExpand) View.VISIBLE else View.GONE
                mViewBind.layoutStrategyRiskManagement.ivRiskManagementArrow.rotation =
                    if (isExpand) 180f else 0f
            }

            // Round-up can be toggled only in mode 0; in the other modes a toast explains that it
            // applies only to the used-margin mode and the box stays unchanged.
            R.id.llLotRoundUp -> {
                if (copyModeSelectedIndex == 0) {
                    lotRoundUpEnabled = !lotRoundUpEnabled
                    mViewBind.cbLotRoundUp.isChecked = lotRoundUpEnabled
                } else {
                    ToastUtils.showToast(getString(R.string.the_feature_is_used_margin_mode))
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addCallBack in initParam, so the timer stops calling into this activity
        // once it is destroyed.
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    /**
     * 焦点监听
     * */
    private val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        view?.setBackgroundResource(
            if (hasFocus) R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25 else R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25
        )
    }

    /**
     * Recomputes the ROI on each timer tick with the same zero-investment and colour rules as
     * initData, but sums totalHistoryProfit with profit.
     */
    override fun onTimerCallback() {
        mViewModel.shareStrategyData?.let {
            val returnRate = (it.totalHistoryProfit.plus(it.profit)).div(it.investmentAmount).times(100)
            mViewBind.layoutStrategyHeader.tvRoiRate.text =
                if (it.investmentAmount.toString().mathCompTo("0") == 1) returnRate.numCurrencyFormat("2") + "%" else "\u221e"
            mViewBind.layoutStrategyHeader.tvRoiRate.setTextColor(getReturnRateColor(returnRate))
        }
    }

}
