/*
 * Shows a screen where the user sets a stop-loss and a take-profit percentage for a copy-trading
 * strategy, plus a lot round-up option, and submits them through StSetTpSlVM. After initData asks
 * the view model for the saved values and the profit-sharing rate, the observers fill the fields.
 * Each percentage is kept in step across three controls: an EditText showing "N%", a BubbleSeekBar
 * whose progress is N - 5, and a text with the money amount computed from equity. Every path that
 * changes a value clamps it to 5..95. The submit result LiveData either opens a success popup or
 * enables the submit button again.
 */
package cn.com.velsatro.page.market.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.market.PercentageData
import cn.com.velsatro.bean.page.market.StAccountGetPnlData
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.databinding.StActivitySetTpSlBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.model.act.StSetTpSlVM
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.getDigitsPre
import cn.com.velsatro.util.ext.setSelectionEnd
import cn.com.velsatro.util.ext.subNumber
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.popup.CommonNoActionPopup
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.seekbar.BubbleSeekBar
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.putExtras

class StSetTpSlActivity : BaseAct<StSetTpSlVM, StActivitySetTpSlBinding>() {
    companion object {
        /**
         * Both percentages stay within LIMIT_MIN_VALUE..LIMIT_MAX_VALUE, so seek bar progress runs
         * from 0 (5%) to 90 (95%).
         */
        private const val LIMIT_MAX_VALUE = 95
        private const val LIMIT_MIN_VALUE = 5
    }

    /**
     * The investment amount that both money texts are based on; it stays 0.0 when the view model
     * has no dataBean, so every amount then shows zero.
     */
    private var equity: Double = 0.0
    private val commonNoActionDialogPopup by lazy { CommonNoActionPopup(this) }
    /**
     * Stays true until the first pnl result is applied, so check changes that the server data
     * makes to tpCb do not also run setTakeProfit from the checkbox listener.
     */
    private var tpCbIsFromServer = true

    private val currencyType: String by lazy(StSetTpSlActivityCurrencyTypeInitializer)
    /**
     * Decimal precision for the loss and profit amounts, derived from the currency type.
     */
    private val showPre by lazy { getDigitsPre(currencyType) }


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.tvTitle.text = getString(R.string.stop_loss_take_profit)
        Glide.with(this).load(mViewModel.dataBean?.profilePictureUrl)
            .placeholder(getAttrDrawable(this, R.attr.profile_default_image_theme))
            .into(mViewBind.user.ivAvatar)
        mViewBind.user.tvNick.text = mViewModel.dataBean?.strategyName ?: ""

        initSeekBar()

        // Lot round-up starts unchecked whenever strategy data is present.
        if (mViewModel.dataBean != null) {
            mViewBind.lotRoundUp.cb.isChecked = false
        }
    }

    override fun initData() {
        equity = mViewModel.dataBean?.investmentAmount ?: 0.0
        mViewModel.stAccountGetPnl()
        mViewModel.stProfitSharingPercentage()
    }

    override fun createObserver() {
        // The rate is a fraction shown as a whole percent: 0.15 moves two places to 15 and shows
        // "15%". toInt drops the rest, so 0.155 shows "15%". An exempted strategy always shows
        // "0%".
        mViewModel.profitRateLiveData.observe(this, StSetTpSlActivityObserverAdapter { data: PercentageData.Data? ->
            if (data?.exempted == true) {
                mViewBind.user.tvRateValue.text = "0%"
            } else {
                val value = java.math.BigDecimal.valueOf(data?.percentage ?: 0.0).movePointRight(2).toInt()
                mViewBind.user.tvRateValue.text = "$value%"
            }
        })
        // Unparseable or missing csl/ctp values arrive here as whatever StringToInt returns for
        // them.
        mViewModel.pnlLiveData.observe(this, StSetTpSlActivityObserverAdapter { data: StAccountGetPnlData.Data? ->
            val csl = StringToNumberUtil.StringToInt(data?.csl)
            val ctp = StringToNumberUtil.StringToInt(data?.ctp)

            // The server's csl is the share of equity kept, while the field shows the share lost.
            // For example, csl 70 gives a step of 30. initStopLossValue adds this step to the
            // number already in the field.
            initStopLossValue(100 - csl)

            // A ctp of 0 means take-profit is off. The box is unchecked and the field is seeded
            // with a step of 35, which becomes 35% if the field reads as 0.
            if (ctp == 0) {
                mViewBind.takeProfit.tpCb.isChecked = false
                initTakeProfit(35)
            } else {
                mViewBind.takeProfit.tpCb.isChecked = true
                initTakeProfit(ctp)
            }
            tpCbIsFromServer = false
        })
        // A failed submit enables the button again; a successful one keeps it off while the
        // success popup closes the screen.
        mViewModel.submitResultLiveData.observe(this, StSetTpSlActivityObserverAdapter { result: Boolean ->
            if (result) submitSuccess() else mViewBind.tvSubmit.isEnabled = true
        })
    }

    override fun initListener() {
        mViewBind.titleBar.ivLeft.clickNoRepeat {
            finish()
        }
        mViewBind.user.ivQues.clickNoRepeat {
            startActivity(
                Intent(this, DetailsPageActivity::class.java).putExtras(
                    "url" to "${HttpUrl.baseHtmlUrl}vt-h5/active/socialTrading/faqs/",
                    "title" to getString(R.string.more),
                    "type" to 2
                )
            )
        }

        mViewBind.stopLoss.apply {
            slIvTitleQues.clickNoRepeat {
                showPopupHint(getString(R.string.stop_loss), getString(R.string.set_sl_desc))
            }
            slIvSub.setOnClickListener {
                initStopLossValue(-1)
            }
            slIvAdd.setOnClickListener {
                initStopLossValue(1)
            }
            // Gaining focus strips "%" for editing. Losing focus clamps the typed value, then
            // re-reads both fields with a step of 0 to move the seek bars and recompute the
            // amounts.
            slEtValue.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    initializeValue(v as EditText)
                } else {
                    finalizeValue(v as EditText)
                    initStopLossValue(0)
                    initTakeProfit(0)
                }
            }
        }
        mViewBind.takeProfit.apply {
            // When take-profit is off, the two keep views become visible, and their empty click
            // listeners take taps on the area they cover. Either way, the amount text is
            // recomputed from the seek bar position and shows "--" while the box is unchecked.
            tpCb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewKeepTop.visibility = View.GONE
                    viewKeepBto.visibility = View.GONE
                } else {
                    viewKeepTop.visibility = View.VISIBLE
                    viewKeepBto.visibility = View.VISIBLE
                }
                if (!tpCbIsFromServer) {
                    setTakeProfit(mViewBind.takeProfit.tpSeekBar.progress + 5)
                }
            }
            viewKeepTop.setOnClickListener { }
            viewKeepBto.setOnClickListener { }
            tpIvTitleQues.clickNoRepeat {
                showPopupHint(getString(R.string.take_profit), getString(R.string.set_tp_desc))
            }
            tpIvSub.setOnClickListener {
                initTakeProfit(-1)
            }
            tpIvAdd.setOnClickListener {
                initTakeProfit(1)
            }
            tpEtValue.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    initializeValue(v as EditText)
                } else {
                    finalizeValue(v as EditText)
                    initStopLossValue(0)
                    initTakeProfit(0)
                }
            }
        }
        mViewBind.lotRoundUp.ivOtherQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.lot_round_up),
                getString(R.string.lot_round_up_desc)
            )
        }

        // The button is disabled first so the request can't be sent twice; only a false result
        // enables it again.
        mViewBind.tvSubmit.clickNoRepeat {
            mViewBind.tvSubmit.isEnabled = false
            // The stop loss goes back to the server's kept-share form. For example, a field of
            // "30%" sends "100" - "30" = "70".
            val slv = VFXMathUtils.sub(
                "100",
                mViewBind.stopLoss.slEtValue.text.toString().replace("%","".trim())
            )
            // Unchecked take-profit is sent as "0", the same value the pnl observer reads as
            // take-profit off.
            val tpv = if (mViewBind.takeProfit.tpCb.isChecked) {
                mViewBind.takeProfit.tpEtValue.text.toString().replace("%","".trim())
            } else {
                "0"
            }
            mViewModel.stAccountSetPnl(mViewBind.lotRoundUp.cb.isChecked, slv!!, tpv)
        }
    }


    private fun initSeekBar() {
        // The stop-loss labels are negative because this bar expresses a loss of equity.
        val stopLossTextList = arrayListOf<CharSequence>("-5%", "-35%", "-65%", "-95%")
        mViewBind.stopLoss.slSeekBar.configBuilder
            .bigCircularCenterColor(getAttrColor(this, R.attr.color_ffffff_262633))
            .gradientStartColor(getAttrColor(this, R.attr.color_1a0051ff_1a0defff))
            .gradientEndColor(getAttrColor(this, R.attr.color_0051ff_0defff))
            .sessionTextList(stopLossTextList)
            .build()
        // The seek bar moves the stop-loss field and amount itself, so this path does not set the
        // bar's progress again.
        mViewBind.stopLoss.slSeekBar.onProgressChangedListener =
            object : BubbleSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // Progress is offset by the minimum, so progress 25 means 30%.
                    setStopLossValue(progress + 5)
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float
                ) {
                }

                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                }

            }


        val takeProfitTextList = arrayListOf("5%", "35%", "65%", "95%")
        mViewBind.takeProfit.tpSeekBar.configBuilder
            .bigCircularCenterColor(getAttrColor(this, R.attr.color_ffffff_262633))
            .gradientStartColor(ColorUtils.getColor(R.color.color_1a1fd187))
            .gradientEndColor(ColorUtils.getColor(R.color.green_1fd187))
            .sessionTextList(takeProfitTextList)
            .build()
        mViewBind.takeProfit.tpSeekBar.onProgressChangedListener =
            object : BubbleSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // Same offset as the stop-loss bar: progress 0 maps to 5%.
                    setTakeProfit(progress + 5)
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float
                ) {
                }

                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                }

            }
    }

    /**
     * Reads the current field value, adds stepNum, clamps it to 5..95 and writes the field, the
     * seek bar and the loss amount. This serves the -1/+1 buttons, a step of 0 to resync after
     * editing, and the initial server value. The loss amount is equity * rate / 100: equity 1000
     * and rate 30 show 300.
     */
    private fun initStopLossValue(stepNum: Int) {
        mViewBind.stopLoss.apply {

            // With the "%" removed, the same parse handles both "30%" and a bare "30" left after
            // editing.
            val rateinit = StringToNumberUtil.StringToInt(slEtValue.text.toString().replace("%", ""))
            var rate = rateinit + stepNum
            if (rate < LIMIT_MIN_VALUE) {
                rate = LIMIT_MIN_VALUE
            }
            // Going past either end sticks at the limit: 95 plus 1 stays 95.
            if (rate > LIMIT_MAX_VALUE) {
                rate = LIMIT_MAX_VALUE
            }
            slEtValue.setText("${rate}%")
            slSeekBar.setProgress(rate - 5)
            val s = VFXMathUtils.div(VFXMathUtils.mul(equity.toString(), rate.toString()), "100", showPre)
            slTvBalance.text = getString(R.string.loss_amount) + " " + s + " " + currencyType
        }
    }

    /**
     * Sets an absolute value instead of a step, and leaves the seek bar alone because the seek bar
     * is its caller.
     */
    private fun setStopLossValue(newValue: Int) {
        mViewBind.stopLoss.apply {
            var rate = newValue
            if (rate < LIMIT_MIN_VALUE) {
                rate = LIMIT_MIN_VALUE
            }
            if (rate > LIMIT_MAX_VALUE) {
                rate = LIMIT_MAX_VALUE
            }
            slEtValue.setText("${rate}%")
            val s = VFXMathUtils.div(VFXMathUtils.mul(equity.toString(), rate.toString()), "100", showPre)
            slTvBalance.text = getString(R.string.loss_amount) + " " + s + " " + currencyType
        }
    }

    /**
     * Works like initStopLossValue for take-profit. The amount shown is the target equity, not the
     * gain: equity 1000 at 35% gives 1000 * 1.35 = 1350. It shows "--" when take-profit is
     * unchecked.
     */
    private fun initTakeProfit(stepNum: Int) {
        mViewBind.takeProfit.apply {
            val rateinit = StringToNumberUtil.StringToInt(tpEtValue.text.toString().replace("%", ""))
            var rate = rateinit + stepNum
            if (rate < LIMIT_MIN_VALUE) {
                rate = LIMIT_MIN_VALUE
            }
            if (rate > LIMIT_MAX_VALUE) {
                rate = LIMIT_MAX_VALUE
            }
            tpEtValue.setText("${rate}%")
            tpSeekBar.setProgress(rate - 5)
            if (!tpCb.isChecked) {
                tpTvBalance.text = getString(R.string.amount) + " -- " + currencyType
            } else {
                val take = 1 + (rate / 100.toDouble())
                tpTvBalance.text =
                    getString(R.string.amount) + " " + subNumber(
                        (equity * take).toString().toBigDecimal(),
                        showPre,
                        true
                    ) + " " + currencyType
            }
        }
    }

    /**
     * Sets an absolute value without moving the seek bar. It serves the seek bar listener and the
     * checkbox toggle.
     */
    private fun setTakeProfit(newValue: Int) {
        mViewBind.takeProfit.apply {
            var rate = newValue
            if (rate < LIMIT_MIN_VALUE) {
                rate = LIMIT_MIN_VALUE
            }
            if (rate > LIMIT_MAX_VALUE) {
                rate = LIMIT_MAX_VALUE
            }
            tpEtValue.setText("${rate}%")
            if (!tpCb.isChecked) {
                tpTvBalance.text = getString(R.string.amount) + " -- " + currencyType
            } else {
                val take = 1 + (rate / 100.toDouble())
                tpTvBalance.text =
                    getString(R.string.amount) + " " + subNumber(
                        (equity * take).toString().toBigDecimal(),
                        showPre,
                        true
                    ) + " " + currencyType
            }

        }
    }

    /**
     * Drops "%" so the user edits a bare number. The text is set in a posted runnable, after the
     * focus change has been handled, and the cursor is put at the end.
     */
    private fun initializeValue(view: EditText) {
        val value = Integer.parseInt(view.text.toString().replace("%", ""))
        view.post {
            view.setText(value.toString())
            view.setSelectionEnd()
        }

    }

    private fun finalizeValue(view: EditText) {
        // An empty field is read as "0", which the clamp below turns into 5%. Input above the
        // limit, such as 120, becomes 95%.
        val value = StringToNumberUtil.StringToInt(view.text.toString().run {
            this.ifEmpty {
                "0"
            }
        }.replace("%", ""))
        // Both fields use the same clamp; any other EditText passed in is left unchanged.
        if (view == mViewBind.stopLoss.slEtValue) {
            view.setText("${if (value < LIMIT_MIN_VALUE) LIMIT_MIN_VALUE else if (value > LIMIT_MAX_VALUE) LIMIT_MAX_VALUE else value}%")
        } else if (view == mViewBind.takeProfit.tpEtValue) {
            view.setText("${if (value < LIMIT_MIN_VALUE) LIMIT_MIN_VALUE else if (value > LIMIT_MAX_VALUE) LIMIT_MAX_VALUE else value}%")
        }
    }

    private fun submitSuccess() {
        // Closing the popup finishes the activity, and the submit button stays disabled meanwhile.
        val popup = DeleteShareSuccessPopup(this, {
            finish()
        }, getString(R.string.success))
        popup.setSucceedIconShow(true)
        popup.setImageCloseButton(true)
        popup.setDescTextShow(false)
        popup.showAtLocation(mViewBind.rootView, Gravity.CENTER, 0, 0)
        // Runs a block on the main dispatcher that is tied to this activity's lifecycle and given
        // the popup and the activity.
        lifecycleScope.launch(Dispatchers.Main, block = StSetTpSlActivityDelayedFinishBlock(popup, this))
    }

    private fun showPopupHint(popTitle: String, popDesc: String) {
        // A tap on a question icon while a hint is already open does nothing, so the shared popup
        // is never shown twice or given new text while open.
        if (!commonNoActionDialogPopup.isShowing) {
            commonNoActionDialogPopup.setCustomDialogMsg(
                popTitle,
                popDesc,
                true,
            )
            commonNoActionDialogPopup.showAtLocation(
                mViewBind.root.findViewById<View>(R.id.rootView),
                Gravity.CENTER,
                0,
                0
            )
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 点击EditText之外的地方关闭软键盘
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val r = Rect()
                v.getGlobalVisibleRect(r)
                if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }
}
