/*
 * Lets the user set up copying of one trading strategy: pick a copy mode, an investment amount,
 * stop-loss and take-profit percentages and two trade options, then submit. initParam reads the
 * strategy id and the last persisted copy mode, initView builds the fields, and initData sends the
 * load request whose observer fills the header, defaults and minimums. The mode and take-profit
 * observers rebuild the set of fields tied to the submit button through setVerifyComponment, whose
 * submit callback runs checkParameters before sending the request map. After a successful submit
 * the mode code is persisted and a result dialog is shown.
 */
package cn.com.velsatro.page.market.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityStStrategyCopyBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.viewModel.StStrategyCopyViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.TimeUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.mathCompTo
import cn.com.velsatro.util.ext.mathDiv
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.percent
import cn.com.velsatro.util.ext.setRangeAndDecimalPlaces
import cn.com.velsatro.util.ext.toDoubleCatching
import cn.com.velsatro.util.ext.toIntCatching
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.VerifyCompHandler
import cn.com.velsatro.view.VerifyComponent
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * Also serves as the click listener for every tappable view wired in initListener; onClick
 * dispatches on view id.
 */
class StStrategyCopyActivity : BaseAct<StStrategyCopyViewModel, ActivityStStrategyCopyBinding>(), View.OnClickListener {

    companion object {
        /**
         * Puts both values into the intent as extras; with a null context nothing starts, because
         * startActivity is reached only through a safe call. initParam reads only strategy_id from
         * these extras.
         */
        fun open(context: Context?, strategyId: String? = null, s: String? = null) {
            val intent = Intent(context, StStrategyCopyActivity::class.java)
            intent.putExtra("strategy_id", strategyId)
            intent.putExtra("strategy_order_copy_mode", s)
            context?.startActivity(intent)
        }
    }

    /**
     * Set by the submit observer; true only when the submit response carries a non-empty
     * reviewDeadline.
     */
    internal var isNeedAuditing = false
    /**
     * Starts false; the risk-management arrow click flips it and swaps which of the two risk
     * sections is visible.
     */
    private var isExpand = false
    /**
     * The copy-mode code saved after the last successful submit; getCopyModeSelectedIndex turns it
     * into the drop list's starting position.
     */
    private var copyModeStr: String? = null
    /**
     * 0, 1 or 2, in the same order as the copyMode list; it selects the request code FORMULA,
     * FIXED_VOLUME or FIXED_MAGNIFICATION, the fields that are validated and whether the two trade
     * options can be toggled.
     */
    private var copyModeSelectedIndex: Int = 0
    private val accountId: String by lazy(StStrategyCopyActivityAccountIdInitializer)
    /**
     * Taken from the shared account's free margin in initView and floored at 0; it caps the
     * investment field and is checked again in checkParameters.
     */
    private var maxAvailableAmount = 0.0
    private val currencyType: String by lazy(StStrategyCopyActivityCurrencyTypeInitializer)
    /**
     * The order of these titles must match copyModeSelectedIndex and getCopyModeSelectedIndex,
     * because the drop list reports a position into this list and the currentMode observer
     * compares titles against the same strings.
     */
    private val copyMode: List<String> by lazy {
        mutableListOf(
            getString(R.string.equivalent_used_margin),
            getString(R.string.fixed_lots),
            getString(R.string.fixed_multiples)
        )
    }
    /**
     * Mirrors the take-profit checkbox through the view model; it decides whether etTakeProfit is
     * verified, checked for range, and sent.
     */
    private var tpEnabled = false
    private var strategyId: String? = null
    private val verifyHandler: VerifyCompHandler by lazy(StStrategyCopyActivityVerifyHandlerInitializer)
    /**
     * Stop-loss percentage kept as text; updated by the stop-loss text watcher and by the load
     * response, and read by the loss estimate, validation and the request.
     */
    private var slValue = ""
    /**
     * Take-profit percentage as text; an empty value means take profit is off, and the enable
     * observer restores 35 when it is turned back on.
     */
    private var tpValue = ""
    /**
     * Remembered states of the two trade options for the equivalent-margin mode; the other modes
     * force the checkboxes off but leave these values alone, so switching back restores the user's
     * choice.
     */
    private var lotRoundUpEnabled = true
    private var copyOpenedEnabled = true
    /**
     * Lower bounds used by checkParameters; the load observer raises them to the server minimums
     * and never lowers them below these starting values.
     */
    private var minLots = 0.01
    private var minMultiples = 0.1
    private var minFollowAmount = 0.0
    /**
     * Shared by all five input fields, so every one swaps between the focused and unfocused
     * rounded background in the same way.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { view, b ->
        view?.apply {
            if (b) {
                setBackgroundResource(R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25)
            } else {
                setBackgroundResource(R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25)
            }
        }
    }

    override fun initParam() {
        // Only the strategy id comes from the intent; the copy mode comes from preferences, where
        // the submit observer writes it.
        strategyId = ifNull(intent.extras?.getString("strategy_id", ""))
        copyModeStr = SPUtils.getInstance().getString("strategy_order_copy_mode", "")
    }

    override fun initView() {

        mViewBind.layoutStrategyRiskManagement.root.background =
            AppCompatResources.getDrawable(this, R.drawable.shape_ffffff_262633_radiusx16)

        mViewBind.layoutTitle.tvTitle.text = getString(R.string.copy_follow)

        mViewBind.layoutStrategyRiskManagement.tvSLTitle.text = "${getString(R.string.majuscule_sl)}:"
        mViewBind.layoutStrategyRiskManagement.tvTPTitle.text = "${getString(R.string.majuscule_tp)}:"
        // tpValue is still empty at this point, so the label shows "--" until take profit is
        // enabled.
        mViewBind.layoutStrategyRiskManagement.tvTPValue.text = if (tpValue.isEmpty()) "--" else "$tpValue%"
        mViewBind.layoutStrategyRiskManagement.etStopLoss.hint = "5-95"
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.hint = "5-95"
        // Starts with take profit disabled; the takeProfitEnable observer then greys out the
        // section and builds the first verify list.
        mViewModel.setTakeProfitEnabl(tpEnabled)

        mViewBind.layoutStrategyCopyMode.etInvestmentAmount.setCurrencyType(currencyType)
        mViewBind.layoutStrategyCopyMode.tvInvestmentCurrency.text = currencyType

        // A negative free margin becomes 0, so then any positive investment is rewritten to the
        // formatted zero by the amount watcher.
        maxAvailableAmount = VFXSdkUtils.stShareAccountInfoBean.freeMargin.coerceAtLeast(0.0)

        // The starting position comes from the saved mode code; each selection is passed to the
        // view model as the mode title, which the currentMode observer maps back to an index.
        mViewBind.layoutStrategyCopyMode.dropListView.setData(
            copyMode,
            getCopyModeSelectedIndex(copyModeStr),
            getString(R.string.copy_mode)
        ).onSelected { position ->
            mViewModel.setCopyMode(ifNull(copyMode.getOrNull(position)))
        }
        // Restricts both percentage fields to 5–95; the lower bound is enforced again when the
        // keyboard closes and in checkParameters.
        mViewBind.layoutStrategyRiskManagement.etStopLoss.setRangeAndDecimalPlaces(5, 95)
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.setRangeAndDecimalPlaces(5, 95)

    }

    override fun initData() {
        super.initData()
        // The take-profit slider gets its 5–95 range with 35 as the starting position here; the
        // stop-loss slider is set up only when the load response arrives, using the server
        // default.
        mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setMinMax(
            5, 95, 35, "5%", "95%", "35%"
        )

        // Runs before any server data exists, so slValue is empty, is treated as 0 and the loss
        // label shows a zero estimate.
        calcStopLossAmount()

        // Both ids are sent; the reply arrives in strategyCopyLoadLiveData and fills the page.
        mViewModel.strategyCopySubmitLoad(ifNull(strategyId), accountId)

    }

    override fun initListener() {
        super.initListener()

        mViewBind.layoutTitle.ivLeft.setOnClickListener(this)
        mViewBind.layoutStrategyCopyMode.etLots.onFocusChangeListener = onFocusChangeListener
        mViewBind.layoutStrategyCopyMode.etInvestmentAmount.onFocusChangeListener = onFocusChangeListener
        mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.onFocusChangeListener = onFocusChangeListener
        mViewBind.layoutStrategyRiskManagement.etStopLoss.onFocusChangeListener = onFocusChangeListener
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.onFocusChangeListener = onFocusChangeListener

        mViewBind.layoutStrategyRiskManagement.ivRiskManagementArrow.setOnClickListener(this)
        mViewBind.layoutStrategyHeader.tvProfitSharing.setOnClickListener(this)
        mViewBind.layoutStrategyHeader.tvSettlement.setOnClickListener(this)
        mViewBind.layoutStrategyCopyMode.tvCopyMode.setOnClickListener(this)
        mViewBind.layoutStrategyCopyMode.ivCopyModeTip.setOnClickListener(this)
        mViewBind.layoutStrategyRiskManagement.tvRiskManagement.setOnClickListener(this)
        mViewBind.layoutStrategyRiskManagement.ivRiskManagementTip.setOnClickListener(this)
        mViewBind.llLotRoundUp.setOnClickListener(this)
        mViewBind.llCopyOpenTrade.setOnClickListener(this)
        mViewBind.tvLotRoundUp.setOnClickListener(this)
        mViewBind.ivLotRoundUpTip.setOnClickListener(this)
        mViewBind.tvCopyOpenTrade.setOnClickListener(this)

        // Clamp SL/TP inputs once the soft keyboard is hidden
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                checkSLandTP()
            }
        }

        // Keeps the amount within available margin: if the typed text compares as greater
        // (mathCompTo gives 1) than the formatted maximum, the field is rewritten to that maximum
        // with the cursor at the end. That setText runs this watcher again, but the text then
        // equals the maximum, so it stops. Example: with 250.50 available, typing 300 turns into
        // 250.50.
        mViewBind.layoutStrategyCopyMode.etInvestmentAmount.doAfterTextChanged {
            val etStr = ifNull(it).toString()
            val maxStr = maxAvailableAmount.numCurrencyFormat(currencyType, false)
            if (etStr.mathCompTo(maxStr) == 1) {
                val availableAmount = maxAvailableAmount.numCurrencyFormat(currencyType, false)
                mViewBind.layoutStrategyCopyMode.etInvestmentAmount.setText(availableAmount)
                mViewBind.layoutStrategyCopyMode.etInvestmentAmount.setSelection(availableAmount.length)
            }
            // Both estimates depend on the amount, so each edit refreshes the loss and profit
            // labels.
            calcStopLossAmount()
            calcTakeProfitAmount()
        }

        // Typing keeps slValue, its label and the slider position in step, then recomputes the
        // estimated loss; text that doesn't parse is handed to toIntCatching as it stands.
        mViewBind.layoutStrategyRiskManagement.etStopLoss.doAfterTextChanged {
            slValue = ifNull(it, "35").toString()
            mViewBind.layoutStrategyRiskManagement.tvSLValue.text = "$slValue%"
            val slInt = slValue.toIntCatching()
            mViewBind.layoutStrategyRiskManagement.seekStopLoss.setProgress(slInt)
            calcStopLossAmount()
        }

        // Same flow as stop loss for take profit; an empty field shows "--" and is treated as 0 in
        // the profit estimate.
        mViewBind.layoutStrategyRiskManagement.etTakeProfit.doAfterTextChanged {
            tpValue = ifNull(it).toString()
            mViewBind.layoutStrategyRiskManagement.tvTPValue.text = if (tpValue.isEmpty()) "--" else "$tpValue%"
            val tpInt = tpValue.toIntCatching()
            mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setProgress(tpInt)
            calcTakeProfitAmount()
        }

        mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder.doAfterTextChanged {
            // An empty field shows the tip with 1 as the multiple.
            val size = ifNull(it).toString().ifEmpty { "1" }
            mViewBind.layoutStrategyCopyMode.tvMultiplesPerOrderTip.text =
                getString(R.string.the_position_opened_x_the_strategy, size)
        }

        // Slider moves go through the view model; its stoplossValue observer writes the value back
        // into etStopLoss, whose watcher then updates slValue and the estimate.
        mViewBind.layoutStrategyRiskManagement.seekStopLoss.setProgressCallBack {
            mViewModel.setSL(it.toString())
        }

        mViewBind.layoutStrategyRiskManagement.seekTakeProfit.setProgressCallBack {
            mViewModel.setTP(it.toString())
        }

        // Both the checkbox and the initial call in initView route through the view model, so the
        // takeProfitEnable observer is the one place that applies the enabled state.
        mViewBind.layoutStrategyRiskManagement.cbTakeProfit.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.setTakeProfitEnabl(isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    /**
     * Called each time the mode or the take-profit state changes. Investment amount and stop loss
     * are always in the list; lots are added only for mode 1, multiples only for mode 2, and take
     * profit only when enabled. The submit callback runs checkParameters first and sends nothing
     * if it fails.
     */
    private fun setVerifyComponment() {
        val list = mutableListOf<VerifyComponent>()
        list.add(mViewBind.layoutStrategyCopyMode.etInvestmentAmount)
        list.add(mViewBind.layoutStrategyRiskManagement.etStopLoss)
        if (copyModeSelectedIndex == 1) {
            list.add(mViewBind.layoutStrategyCopyMode.etLots)
        } else if (copyModeSelectedIndex == 2) {
            list.add(mViewBind.layoutStrategyCopyMode.etMultiplesPerOrder)
        }
        if (tpEnabled) {
            list.add(mViewBind.layoutStrategyRiskManagement.etTakeProfit)
        }
        verifyHandler.add(list).to(mViewBind.tvSubmit).submit {
            if (checkParameters()) {
                mViewBind.run {
                    val investAmount = layoutStrategyCopyMode.etInvestmentAmount.text.toString()
                    val lots = layoutStrategyCopyMode.etLots.text.toString()
                    val multiples = layoutStrategyCopyMode.etMultiplesPerOrder.text.toString()
                    // FORMULA sends an empty copyModeValue; modes 1 and 2 send the lots or
                    // multiples parsed as doubles, for example lots "0.50" becomes "0.5". Take
                    // profit is sent as empty text when disabled, and the two options are sent as
                    // "true" or "false" from the checkboxes.
                    val map = hashMapOf<String, String>(
                        "strategyId" to ifNull(strategyId),
                        "accountId" to accountId,
                        "copyMode" to if (copyModeSelectedIndex == 1) "FIXED_VOLUME" else if (copyModeSelectedIndex == 2) "FIXED_MAGNIFICATION" else "FORMULA",
                        "copyModeValue" to if (copyModeSelectedIndex == 1) "${lots.toDoubleCatching()}"
                        else if (copyModeSelectedIndex == 2) "${multiples.toDoubleCatching()}" else "",
                        "followAmount" to "${investAmount.toDoubleCatching()}",
                        "stopLossPercentage" to slValue,
                        "takeProfitPercentage" to if (tpEnabled) tpValue else "",
                        "minVolRoundup" to cbLotRoundUp.isChecked.toString(),
                        "copyExistingPositions" to cbCopyOpenTrade.isChecked.toString()
                    )
                    mViewModel.strategyCopySubmit(map)
                    // The click event is recorded right after the request is handed off, before
                    // any response arrives.
                    sensorsTrack(true)
                }
            }
        }
    }

    /**
     * Registers the observers that carry the page's control flow after the load and submit
     * requests and after changes to mode, stop loss, take profit and the take-profit toggle.
     */
    override fun createObserver() {
        mViewModel.strategyCopyLoadLiveData.observe(this) {
            // Any code other than "200" only shows the message; the page stays with its initial
            // values.
            if (it.code != "200") {
                ToastUtils.showToast(it.msg)
                return@observe
            }
            // An offline strategy shows a one-button dialog whose button uses
            // StStrategyCopyActivityFinishAction, and none of the fields are filled.
            if (it.data.offLine == true) {
                GenericDialog.Builder()
                    .setDetail(getString(R.string.the_signal_provider_is_not_public))
                    .setOneButtonText(getString(R.string.ok))
                    .setIsOneButton(true)
                    .setOneButtonClick(StStrategyCopyActivityFinishAction(this@StStrategyCopyActivity))
                    .show(this@StStrategyCopyActivity)
                return@observe
            }
            val data = it.data
            mViewBind.run {
                Glide.with(this@StStrategyCopyActivity).load(ifNull(data.avatar)).into(layoutStrategyHeader.ivAvatar)
                // Writing the default into etStopLoss also fires its watcher, so slValue, the
                // slider position and the loss estimate all follow the server default.
                slValue = ifNull(data.stopLossDefaultPercentage, "35")
                layoutStrategyRiskManagement.tvSLValue.text = "$slValue%"
                layoutStrategyRiskManagement.etStopLoss.setText(slValue)
                layoutStrategyRiskManagement.seekStopLoss.setMinMax(
                    5, 95, slValue.toIntCatching(),
                    "-5%", "-95%", ""
                )
                layoutStrategyHeader.tvNick.text = ifNull(data.strategyName)
                layoutStrategyHeader.tvStrategyId.text = "ID: ${ifNull(data.strategyNo)}"
                // Returns of zero or above are coloured with the positive colour, anything below
                // with the negative one.
                layoutStrategyHeader.tvRoiRate.text =
                    "${ifNull(data.returnRate, 0.0).toString().percent()}%"
                layoutStrategyHeader.tvRoiRate.setTextColor(getReturnRateColor(ifNull(data.returnRate, 0.0)))
                layoutStrategyHeader.tvProfitSharingRate.text =
                    "${ifNull(data.profitSharePercentage, 0.0).toString().percent(0)}%"
                layoutStrategyHeader.tvSettlementValue.text = getSettlement(ifNull(data.settlementCycle))
                layoutStrategyCopyMode.tvAvailableBalance.text =
                    "${getString(R.string.available_balance)}: ${maxAvailableAmount.numCurrencyFormat(currencyType, false)} $currencyType"
                // The server minimum is used only when it is above 0.01; for example 0.05 stays
                // 0.05 and 0.005 becomes 0.01. The same value becomes the field's starting text,
                // hint and lower range.
                minLots = 0.01.coerceAtLeast(ifNull(data.minFollowVolume, 0.0))
                layoutStrategyCopyMode.etLots.setText(minLots.toString())
                layoutStrategyCopyMode.etLots.hint = "$minLots-100"
                layoutStrategyCopyMode.etLots.setRangeAndDecimalPlaces(minLots, 100)
                // Same rule for multiples with a floor of 0.1 and a ceiling of 50.0 at one decimal
                // place.
                minMultiples = 0.1.coerceAtLeast(ifNull(data.minFollowMultiplier, 0.0))
                layoutStrategyCopyMode.etMultiplesPerOrder.setText(minMultiples.toString())
                layoutStrategyCopyMode.etMultiplesPerOrder.hint = "$minMultiples-50.0"
                layoutStrategyCopyMode.etMultiplesPerOrder.setRangeAndDecimalPlaces(minMultiples, 50.0, 1)
                minFollowAmount = ifNull(data.minFollowAmount, 0.0)
                // Pre-filling the minimum amount fires the amount watcher, so it is clamped to
                // available margin and both estimates are refreshed.
                layoutStrategyCopyMode.etInvestmentAmount.setText(minFollowAmount.numCurrencyFormat(currencyType))
                layoutStrategyCopyMode.etInvestmentAmount.hint = "Min.${minFollowAmount.numCurrencyFormat(currencyType)}"
            }
            // The view event is sent only after a successful, online load, because sensorsTrack
            // reads its data from this LiveData.
            sensorsTrack()
        }
        mViewModel.strategyCopySubmitLiveData.observe(this) {
            if (it.code != "200") {
                ToastUtils.showToast(it.msg)
                return@observe
            }
            // The mode code is saved only on success, so the next visit opens in the last mode
            // that was actually submitted.
            SPUtils.getInstance().put(
                "strategy_order_copy_mode",
                if (copyModeSelectedIndex == 1) "FIXED_VOLUME" else if (copyModeSelectedIndex == 2) "FIXED_MAGNIFICATION" else "FORMULA"
            )
            isNeedAuditing =
                !(it.data == null || it.data?.reviewDeadline.isNullOrEmpty())
            // The deadline is shown only in the review case; getDateStr gives empty text for a
            // value that isn't a whole number.
            val submitTime = if (isNeedAuditing) it.data?.reviewDeadline else null
            GenericDialog.Builder()
                .setIconRes(
                    AttrResourceUtil.getInstance()
                        .getDrawable(
                            this@StStrategyCopyActivity,
                            R.attr.ic_tfa_success_submit
                        )
                )
                .setTitle(if (isNeedAuditing) getString(R.string.submit_successful) else getString(R.string.copy_successful))
                .setDetail(
                    if (isNeedAuditing)
                        getString(R.string.signal_provider_will_order_by_x, getDateStr(submitTime))
                    else getString(R.string.the_copied_position_is_being_established_please_check_later)
                )
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .setOneButtonClick(StStrategyCopyActivityShowOrdersAction(this@StStrategyCopyActivity))
                .show(this@StStrategyCopyActivity)
        }
        // Each title sets the index, shows only the matching lots or multiples group and rebuilds
        // the verify list. A title matching none of the three branches changes nothing.
        mViewModel.currentMode.observe(this) { title ->
            mViewBind.run {
                when (title) {
                    getString(R.string.equivalent_used_margin) -> {
                        copyModeSelectedIndex = 0
                        layoutStrategyCopyMode.groupLotsPerOrder.visibility = View.GONE
                        layoutStrategyCopyMode.groupMultiplesPerOrder.visibility = View.GONE
                        // Only the equivalent-margin mode restores the remembered option states;
                        // the other two modes force both checkboxes off.
                        cbLotRoundUp.isChecked = lotRoundUpEnabled
                        cbCopyOpenTrade.isChecked = copyOpenedEnabled
                        setVerifyComponment()
                    }

                    getString(R.string.fixed_lots) -> {
                        copyModeSelectedIndex = 1
                        layoutStrategyCopyMode.groupLotsPerOrder.visibility = View.VISIBLE
                        layoutStrategyCopyMode.groupMultiplesPerOrder.visibility = View.GONE
                        cbLotRoundUp.isChecked = false
                        cbCopyOpenTrade.isChecked = false
                        setVerifyComponment()
                    }

                    getString(R.string.fixed_multiples) -> {
                        copyModeSelectedIndex = 2
                        layoutStrategyCopyMode.groupLotsPerOrder.visibility = View.GONE
                        layoutStrategyCopyMode.groupMultiplesPerOrder.visibility = View.VISIBLE
                        cbLotRoundUp.isChecked = false
                        cbCopyOpenTrade.isChecked = false
                        setVerifyComponment()
                    }
                }
            }
        }
        // Focus is cleared before the slider value is written into the field, so the field shows
        // the unfocused background.
        mViewModel.stoplossValue.observe(this) {
            mViewBind.layoutStrategyRiskManagement.etStopLoss.clearFocus()
            mViewBind.layoutStrategyRiskManagement.etStopLoss.setText(it)
        }
        mViewModel.takeProfitValue.observe(this) {
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.clearFocus()
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.setText(it)
        }
        // Turning take profit off dims the section to a quarter of full opacity, disables its
        // field and slider and clears tpValue; turning it on restores 35 if no value was kept. The
        // setText fires the take-profit watcher, which refreshes the label, slider and estimate.
        mViewModel.takeProfitEnable.observe(this) {
            tpEnabled = it
            setVerifyComponment()

            mViewBind.run {
                layoutStrategyRiskManagement.clTakeProfitMask.alpha = if (it) 1f else 0.25f
                layoutStrategyRiskManagement.etTakeProfit.isEnabled = it
                layoutStrategyRiskManagement.seekTakeProfit.setEnable(it)
                tpValue = if (it) tpValue.ifEmpty { "35" } else ""
                layoutStrategyRiskManagement.etTakeProfit.setText(tpValue)
            }
        }
    }

    /**
     * Estimated loss is the investment times the stop-loss percentage over 100, to two decimals:
     * 1000 with 35 gives 350.00. An empty percentage counts as 0.
     */
    private fun calcStopLossAmount() {
        val invest = mViewBind.layoutStrategyCopyMode.etInvestmentAmount.text.toString()
        val stopLossAmount = (invest.mathMul(slValue.ifEmpty { "0" }).mathDiv("100", 2))
        mViewBind.layoutStrategyRiskManagement.tvEstimatedLoss.text =
            "${getString(R.string.estimated_loss)}: ${stopLossAmount.numCurrencyFormat(currencyType)} $currencyType"
    }

    /**
     * Same calculation with the take-profit percentage; when take profit is off, tpValue is empty
     * and the estimate is 0.
     */
    private fun calcTakeProfitAmount() {
        val invest = mViewBind.layoutStrategyCopyMode.etInvestmentAmount.text.toString()
        val tpAmount = (invest.mathMul(tpValue.ifEmpty { "0" }).mathDiv("100", 2))
        mViewBind.layoutStrategyRiskManagement.tvEstimatedProfit.text =
            "${getString(R.string.estimated_profit)}: ${tpAmount.numCurrencyFormat(currencyType)} $currencyType"
    }

    /**
     * The text is read as epoch milliseconds; null or non-numeric text gives an empty string
     * instead of throwing, because the parse is wrapped in runCatching.
     */
    private fun getDateStr(longStr: String?): String {
        runCatching { longStr?.toLong() }.getOrNull().apply {
            return if (this != null) {
                TimeUtil.millis2String(this, "dd/MM/yyyy")
            } else ""
        }
    }

    /**
     * Any code other than the two fixed ones, including null or empty, maps to the
     * equivalent-margin position 0.
     */
    private fun getCopyModeSelectedIndex(s: String?): Int {
        return when (s) {
            "FIXED_VOLUME" -> 1
            "FIXED_MAGNIFICATION" -> 2
            else -> 0
        }
    }

    /**
     * Runs when the keyboard closes. A value below 5 is raised to 5, and 35 is the fallback for
     * stop-loss text that cannot be parsed. Take profit is checked only while enabled. The upper
     * bound is not changed here.
     */
    private fun checkSLandTP() {
        if (mViewBind.layoutStrategyRiskManagement.etStopLoss.text.toString().toIntCatching(35) < 5) {
            mViewBind.layoutStrategyRiskManagement.etStopLoss.setText("5")
        }
        if (tpEnabled && mViewBind.layoutStrategyRiskManagement.etTakeProfit.text.toString().toIntCatching() < 5) {
            mViewBind.layoutStrategyRiskManagement.etTakeProfit.setText("5")
        }
        window?.decorView?.clearFocus()
    }

    private fun getReturnRateColor(value: Double): Int {
        return if (value >= 0) ContextCompat.getColor(this, R.color.green_1fd187)
        else ContextCompat.getColor(this, R.color.red_e91545)
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: minimum
     * investment, available margin, the minimum for the current mode, then stop loss in 5..95
     * inclusive and, only if enabled, take profit in the same range. For example, stop loss 4 with
     * take profit 99 shows only the stop-loss message.
     */
    private fun checkParameters(): Boolean {
        mViewBind.run {
            val invest = layoutStrategyCopyMode.etInvestmentAmount.text.toString()
            val lots = layoutStrategyCopyMode.etLots.text.toString()
            val multiples = layoutStrategyCopyMode.etMultiplesPerOrder.text.toString()
            val sl = slValue.toIntCatching()
            val tp = tpValue.toIntCatching()
            if (invest.toDoubleCatching() < minFollowAmount) {
                ToastUtils.showToast(
                    getString(
                        R.string.the_minimum_investment_x,
                        "${minFollowAmount.numCurrencyFormat(currencyType)} $currencyType"
                    )
                )
                return false
            }
            if (invest.toDoubleCatching() > maxAvailableAmount) {
                ToastUtils.showToast(getString(R.string.free_margin_is_not_enough))
                return false
            }
            if (copyModeSelectedIndex == 1) {
                if (lots.toDoubleCatching() < minLots) {
                    ToastUtils.showToast(getString(R.string.please_enter_a_valid_value))
                    return false
                }
            } else if (copyModeSelectedIndex == 2) {
                if (multiples.toDoubleCatching() < minMultiples) {
                    ToastUtils.showToast(getString(R.string.please_enter_a_valid_value))
                    return false
                }
            }
            if (sl in 5..95) {
                if (tpEnabled) {
                    if (tp < 5 || tp > 95) {
                        ToastUtils.showToast(getString(R.string.take_profit_should_be_5_and_95))
                        return false
                    }
                }
            } else {
                ToastUtils.showToast(getString(R.string.stop_loss_should_be_5_and_95))
                return false
            }
            return true
        }
    }

    /**
     * Settlement codes 1 to 3 map to daily, weekly and monthly text; any other value shows
     * nothing.
     */
    private fun getSettlement(settlement: Int): String {
        return when (settlement) {
            1 -> getString(R.string.daily)
            2 -> getString(R.string.weekly)
            3 -> getString(R.string.monthly)
            else -> ""
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_left -> {
                finish()
            }

            R.id.tvProfitSharing -> {
                val bundle = Bundle()
                // The type value passed to DetailsPageActivity here is 24.
                bundle.putInt("type", 24)
                openActivity(DetailsPageActivity::class.java, bundle)
            }

            R.id.tvSettlement -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this, getString(R.string.settlement_frequency),
                            arrayListOf(
                                HintLocalData(
                                    getString(R.string.the_profit_sharing_amount_settlement_cycle)
                                )
                            )
                        )
                    ).show()
            }

            R.id.tvCopyMode, R.id.ivCopyModeTip -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this, getString(R.string.copy_mode),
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
                    ).show()
            }

            R.id.tvRiskManagement, R.id.ivRiskManagementTip -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this, getString(R.string.risk_management),
                            arrayListOf(
                                HintLocalData(getString(R.string.stop_loss), getString(R.string.stop_loss_tips)),
                                HintLocalData(
                                    getString(R.string.take_profit),
                                    getString(R.string.set_the_take_when_the_stop_copying)
                                )
                            )
                        )
                    ).show()
            }

            R.id.tvLotRoundUp, R.id.ivLotRoundUpTip -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this, getString(R.string.lot_round_up_small_letter),
                            arrayListOf(
                                HintLocalData(getString(R.string.lot_round_up_upon_you_and_selected_strategy))
                            )
                        )
                    ).show()
            }

            R.id.tvCopyOpenTrade -> {
                XPopup.Builder(this)
                    .asCustom(
                        InfoBottomListXPopup(
                            this, getString(R.string.copy_opened_trades),
                            arrayListOf(
                                HintLocalData(getString(R.string.set_whether_or_if_the_which_the_trader))
                            )
                        )
                    ).show()
            }

            // When collapsed (false), groupSLandTP is shown and clSLandTP is hidden; expanding
            // swaps them and turns the arrow by 180 degrees.
            R.id.ivRiskManagementArrow -> {
                isExpand = !isExpand
                mViewBind.run {
                    layoutStrategyRiskManagement.groupSLandTP.visibility =
                        if (!isExpand) View.VISIBLE else View.GONE
                    layoutStrategyRiskManagement.clSLandTP.visibility =
                        if (!isExpand) View.GONE else View.VISIBLE
                    layoutStrategyRiskManagement.ivRiskManagementArrow.rotation = if (isExpand) 180f else 0f
                }
            }

            // The option can be toggled only in equivalent-margin mode; in the other modes a toast
            // explains this and the remembered state is left unchanged.
            R.id.llLotRoundUp -> {
                if (copyModeSelectedIndex == 0) {
                    lotRoundUpEnabled = !lotRoundUpEnabled
                    mViewBind.cbLotRoundUp.isChecked = lotRoundUpEnabled
                } else {
                    ToastUtils.showToast(getString(R.string.the_feature_is_used_margin_mode))
                }
            }

            R.id.llCopyOpenTrade -> {
                if (copyModeSelectedIndex == 0) {
                    copyOpenedEnabled = !copyOpenedEnabled
                    mViewBind.cbCopyOpenTrade.isChecked = copyOpenedEnabled
                } else {
                    ToastUtils.showToast(getString(R.string.the_feature_is_used_margin_mode))
                }
            }

        }
        // Every click is reported, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Does nothing until load data exists. With no argument it sends the page-view event; with
     * true it also adds the current form values and sends the click event.
     */
    private fun sensorsTrack(isClickBtnTrack: Boolean = false) {
        mViewModel.strategyCopyLoadLiveData.value?.data?.let {
            val jsonObj = JSONObject()
            jsonObj.put("strategy_title", ifNull(it.strategyName))
            jsonObj.put("provider_name", "")
            jsonObj.put("provider_id", "")
            jsonObj.put("return_ratio", ifNull(it.returnRate, 0.0))
            jsonObj.put("return_type", "3M")
            jsonObj.put("profit_share", ifNull(it.profitSharePercentage, 0.0))
            jsonObj.put(
                "settlement", when (it.settlementCycle) {
                    1 -> "Daily"
                    2 -> "Weekly"
                    3 -> "Monthly"
                    else -> ""
                }
            )
            if (isClickBtnTrack) {
                with(mViewBind) {
                    jsonObj.put(
                        "copy_mode",
                        if (copyModeSelectedIndex == 1) "Fixed Lots" else if (copyModeSelectedIndex == 2) "Fixed Multiples" else "Equivalent Used Margin"
                    )
                    jsonObj.put("investment_amount", layoutStrategyCopyMode.etInvestmentAmount.text.toString())
                    jsonObj.put("investment_currency", currencyType)
                    // Percentages are sent as fractions: a stop loss of "35" becomes 0.35.
                    jsonObj.put("stop_loss", ifNull(slValue.mathDiv("100", 2)))
                    jsonObj.put(
                        "take_profit",
                        if (layoutStrategyRiskManagement.cbTakeProfit.isChecked) ifNull(
                            tpValue.mathDiv(
                                "100",
                                2
                            )
                        ) else ""
                    )
                    // The two trade options are sent as 1 or 0 from the checkboxes' current state.
                    jsonObj.put("is_lot_roundup", if (cbLotRoundUp.isChecked) 1 else 0)
                    jsonObj.put("is_copy_opened", if (cbCopyOpenTrade.isChecked) 1 else 0)
                    jsonObj.put("button_name", "Submit")
                    SensorsDataUtils.track("CopyDetailPage_Click", jsonObj)
                }
            } else {
                SensorsDataUtils.track("CopyDetailPage_View", jsonObj)
            }
        }
    }

}
