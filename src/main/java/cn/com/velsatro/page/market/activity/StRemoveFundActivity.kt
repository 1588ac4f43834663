/*
 * Lets the user pick an amount to remove from a strategy, then submit it after a confirmation
 * popup. initData requests the balance and the profit-sharing rate, and the observers fill the
 * rate and stop-loss labels. While the screen is resumed, a periodic SDK timer recomputes maxMoney
 * from the view model's dataBean and clamps the amount field. The minus/plus buttons, the fraction
 * buttons and focus loss all clamp against that shared maxMoney. Submit checks for a non-zero
 * amount and opens the confirm popup, and the result observer either launches the delayed success
 * block or re-enables the button.
 */
package cn.com.velsatro.page.market.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.databinding.StActivityRemoveFundBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.model.act.StRemoveFundVM
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.getDigitsPre
import cn.com.velsatro.util.ext.isNullOrZero
import cn.com.velsatro.util.ext.subNumber
import cn.com.velsatro.util.ext.subZeroAndDot
import cn.com.velsatro.util.ext.toBigDecimal
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.popup.StCenterTipsPpw
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.putExtras
import java.math.BigDecimal

/**
 * 社交 -- 取出资金页面
 */
class
StRemoveFundActivity : BaseAct<StRemoveFundVM, StActivityRemoveFundBinding>(), SDKIntervalCallback {
    // Built by a separate initializer object; it picks the reserve in minMoney and is the currency
    // code shown in the available-balance label.
    private val currencyType by lazy(StRemoveFundActivityCurrencyTypeInitializer)
    // Precision passed to every subNumber call, so every amount written into the field or label is
    // formatted the same way.
    private val showPre by lazy { currencyType.getDigitsPre() }
    // Reserve that must stay in the account and is subtracted when computing maxMoney; "USC" keeps
    // 5000.0, and any code not listed keeps 50.0.
    private val minMoney by lazy {
        when (currencyType) {
            "USC" -> 5000.0
            "JPY" -> 7000.0
            "HKD" -> 400.0
            "INR" -> 4000.0
            else -> 50.0
        }
    }
    // Only onTimerCallback writes this value; until its first tick it stays 0, so every button and
    // clamp holds the field at 0.
    private var maxMoney = 0.0
    // Internal so the confirm callback and submit action classes can reach the popup.
    internal var centerTipsPpw: StCenterTipsPpw? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.tvTitle.text = getString(R.string.remove_funds)
        mViewBind.invested.rbAll.text = getString(R.string.max)
        mViewBind.invested.tvTitle.text = getString(R.string.money_removed)
        mViewBind.invested.etValue.setText("0".toBigDecimal().subNumber(showPre))
        Glide.with(this).load(mViewModel.dataBean?.profilePictureUrl)
            .placeholder(getAttrDrawable(this, R.attr.profile_default_image_theme)).into(mViewBind.user.ivAvatar)
        mViewBind.user.tvNick.text = mViewModel.dataBean?.strategyName ?: ""
    }

    override fun initData() {
        // 请求余额
        mViewModel.stAccountGetPnl()
        // 收益分成比例
        mViewModel.stProfitSharingPercentage()
    }

    // The stop-loss label shows 100 minus csl, so a csl of "20" reads "80%", and a null csl reads
    // "100%".
    override fun createObserver() {
        // 收益分成比例
        mViewModel.profitRateLiveData.observe(this) {
            if (it?.exempted == true) {
                mViewBind.user.tvRateValue.text = "0%"
            } else {
                // The rate arrives as a fraction: 0.25 moves two places to 25 and shows "25%".
                // toInt drops any remainder, so 0.125 shows "12%", and a null value shows "0%".
                mViewBind.user.tvRateValue.text = (java.math.BigDecimal.valueOf(it?.percentage ?: 0.0).movePointRight(2).toInt()).toString() + "%"
            }
        }

        // 余额
        mViewModel.pnlLiveData.observe(this) {
            // 止损文案
            mViewBind.tvSl.text = getString(R.string.stop_loss_s) + VFXMathUtils.sub("100", it?.csl ?: "0") + "%"
        }

        // 提交结果
        mViewModel.submitResultLiveData.observe(this) { result ->
            if (result) lifecycleScope.launch(Dispatchers.Main, block = StRemoveFundActivityDelayedSubmitSuccessBlock(this@StRemoveFundActivity))
            else { // 开启提交按钮
                // A failed submit re-enables the button and hides loading. A success goes to the
                // delayed submit-success block instead.
                mViewBind.tvSubmit.isEnabled = true
                hideLoading()
            }
        }
    }


    override fun initListener() {
        // <editor-fold desc="标题">
        // 后退按钮
        mViewBind.titleBar.ivLeft.clickNoRepeat { finish() }
        // (i)
        mViewBind.user.ivQues.clickNoRepeat {
            // The FAQ page opens in DetailsPageActivity, which receives the url, a title and type
            // 2 as extras.
            val url = HttpUrl.baseHtmlUrl + "vt-h5/active/socialTrading/faqs/"
            val titleString = getString(R.string.more)
            startActivity(
                Intent(this, DetailsPageActivity::class.java).putExtras(
                    "url" to url, "title" to titleString, "type" to 2
                )
            )
        }
        // </editor-fold>

        // <editor-fold desc="移除金额">
        mViewBind.invested.apply {
            // 移除 -
            ivSub.setOnClickListener { initInvestedAmount(-50) }
            // 移除 +
            ivAdd.setOnClickListener { initInvestedAmount(50) }
            // 移除 _ 刚好
            rbStart.setOnClickListener { setInvestedAmount(4) }
            // 移除 __ 刚好
            rbCenter.setOnClickListener { setInvestedAmount(3) }
            // 移除 ___ 刚好
            rbEnd.setOnClickListener { setInvestedAmount(2) }
            // 移除 ____ 刚好
            rbAll.setOnClickListener { setInvestedAmount(1) }
            // etValue 失去焦点后 超出最大值时设为最大值并提示
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) return@setOnFocusChangeListener
                // compareTo returning 1 means the typed amount is above maxMoney; for example, 200
                // against a maximum of 120.5 is replaced with 120.5 and a toast is shown.
                val compare = VFXMathUtils.compareTo(etValue.text.toString(), maxMoney.toString())
                if (compare == 1) {
                    etValue.setText(maxMoney.toString())
                    showToast(R.string.free_margin_not_enough)
                }
                // This runs whether or not the amount was clamped, so leaving the field always
                // reformats it to showPre digits.
                etValue.setText(etValue.text.toString().toBigDecimal().subNumber(showPre))
            }
        }
        // </editor-fold>

        // 确定提交
        mViewBind.tvSubmit.clickNoRepeat {
            // The amount is normalized by subZeroAndDot before the zero check, and that normalized
            // string is the one submitted.
            val etRemoveMoney = mViewBind.invested.etValue.text.toString().subZeroAndDot()
            // The popup is only built after a non-zero amount passes this check. The amount is
            // captured here and handed to the confirm action, so later edits do not change what
            // is submitted.
            if (etRemoveMoney.toBigDecimal().isNullOrZero()) {
                showToast(getString(R.string.the_withdrawal_amount_cannot_be0))
                return@clickNoRepeat
            }
            // 对话弹窗
            centerTipsPpw = XPopup.Builder(this@StRemoveFundActivity)
                .isDestroyOnDismiss(true).setPopupCallback(StRemoveFundActivityConfirmPopupCallback(this@StRemoveFundActivity))
                .asCustom(StCenterTipsPpw(this@StRemoveFundActivity)) as StCenterTipsPpw

            // 确认后处理提交事件
            centerTipsPpw?.confirmListener(StRemoveFundActivitySubmitConfirmAction(this@StRemoveFundActivity, etRemoveMoney))
            // The popup is destroyed on dismiss, so each tap on submit builds and shows a new one.
            centerTipsPpw?.show()
        }
    }

    // <editor-fold desc="方法">
    /**
     * 改变投入金额
     * @param changeValue 期望加减操作数
     */
    private fun initInvestedAmount(changeValue: Int) {
        // Each tap moves the amount by a fixed 50 in any currency and then clamps it to the range
        // 0..maxMoney. With 30 typed and a step of -50 the result is 0; with 80 typed, a step of
        // +50 and maxMoney at 100 the result is 100.
        val expectationValueBack = StringToNumberUtil.StringToDouble(mViewBind.invested.etValue.text.toString())
        var expectationValue = (expectationValueBack + changeValue)
        expectationValue = if (expectationValue < 0) 0.0 else expectationValue
        // 最大值不能超过最大可移除金额
        expectationValue = if (expectationValue > maxMoney) maxMoney else expectationValue
        mViewBind.invested.etValue.setText(BigDecimal(expectationValue.toString()).subNumber(showPre))
    }

    /**
     * 设置投入值
     * @param changeValue 最大可移除金额的除数
     */
    private fun setInvestedAmount(changeValue: Int) {
        val maxPositionBack = maxMoney // 最大可移除金额
        // The divisors 4, 3, 2 and 1 give a quarter, a third, a half and all of maxMoney; for
        // example, a maxMoney of 90 with divisor 3 gives 30.
        var maxPosition = maxPositionBack / changeValue // 按比例的金额
        maxPosition = if (maxPosition < 0) 0.0 else maxPosition
        maxPosition = if (maxPosition > maxMoney) maxMoney else maxPosition
        mViewBind.invested.etValue.setText(BigDecimal(maxPosition.toString()).subNumber(showPre))
    }

    /**
     * 提交成功回调
     */
    internal fun submitSuccess() {
        // Closing this popup runs finish(), so the user leaves the screen after the success
        // message.
        val succeedPpw = DeleteShareSuccessPopup(this, { finish() }, getString(R.string.success))
        succeedPpw.setSucceedIconShow(true) // 成功图
        succeedPpw.setImageCloseButton(true) // 关闭按钮
        succeedPpw.setDescTextShow(false) // 详情
        succeedPpw.showAtLocation(mViewBind.rootView, Gravity.CENTER, 0, 0)

        // The popup is passed to the delayed block so it can act on this same instance later on
        // the main thread.
        lifecycleScope.launch(Dispatchers.Main, block = StRemoveFundActivityDelayedFinishBlock(succeedPpw, this))
        }

    override fun onResume() {
        super.onResume()
        // The timer callback is registered only while the screen is resumed and removed in
        // onPause, so updates stop while it is paused.
        SDKIntervalUtil.getInstance().addCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    // Returning early while the field has focus keeps the timer from overwriting what the user is
    // typing.
    override fun onTimerCallback() {
        // 正在聚焦中就不刷新视图
        if (mViewBind.invested.etValue.hasFocus()) return

        // 可移除金额 = 余额 + 收益 - 已用保证金 - 最小保留金额
        mViewModel.dataBean?.let {
            // Available = balance + profit − marginUsed − minMoney. For example, 1000 + 20 − 300 −
            // 50 gives 670. A negative result is raised to 0, and a null dataBean leaves maxMoney
            // at its previous value.
            val co = VFXMathUtils.sub(
                VFXMathUtils.sub(VFXMathUtils.add(it.balance, it.profit).toString(), it.marginUsed.toString()),
                minMoney.toString()
            )
            maxMoney = co.toDouble()
            // 0 最大值为0
            if (maxMoney <= 0.0) maxMoney = 0.0
        }

        mViewBind.invested.tvBalance.text = String.format(
            getString(R.string.available_s_s), BigDecimal(maxMoney.toString()).subNumber(showPre), currencyType
        )

        // 输入投入值
        val initMoneyString = mViewBind.invested.etValue.text.toString()
        // 当可用金额为 0 或 输入为空时 金额设置为 0
        if ((maxMoney == 0.0) || initMoneyString.isBlank()) mViewBind.invested.etValue.setText("0".toBigDecimal().subNumber(showPre))
        else { // 如果输入金额大于可用金额时为可用金额
            // A maxMoney of 0 or a blank field resets the amount to 0 above. Otherwise the typed
            // amount is only lowered, to maxMoney, when it is above it.
            val marginCompare = VFXMathUtils.compareTo(initMoneyString, maxMoney.toString())
            if (marginCompare == 1) mViewBind.invested.etValue.setText(BigDecimal(maxMoney.toString()).subNumber(showPre))
        }
    }

    // </editor-fold>

    // <editor-fold desc="事件分发">
    /**
     * 事件分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A tap outside the focused EditText clears its focus, which runs the focus listener's
        // clamp and reformat, and then hides the keyboard.
        if (ev?.action == MotionEvent.ACTION_DOWN) { // 如果事件为按下时
            // 获取当前聚焦的view
            val view = currentFocus
            // 当前聚焦的view为输入框时
            if (view is EditText) {
                // 创建矩形对象
                val outRect = Rect()
                // 矩形对应view可视范围
                view.getGlobalVisibleRect(outRect)
                // 如果触摸点不在输入框范围内
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // 失去焦点
                    view.clearFocus()
                    // 关闭键盘
                    KeyboardUtils.hideSoftInput(view)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }
    // </editor-fold>
}
