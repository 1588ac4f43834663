/*
 * Lets the user enter an amount to add to a strategy allocation, check it against a lower and an
 * upper bound, and submit it. The minimum is set once from the currency in initView, while the
 * maximum follows free margin through a timer callback that is registered only between onResume
 * and onPause. The minus, plus and fraction buttons and the submit button all read and write the
 * same amount field, clamping it to minMoney and maxMoney. Submission goes through the view model,
 * and its boolean result either launches a delayed block on the main dispatcher or re-enables the
 * submit button.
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
import cn.com.velsatro.databinding.StActivityAddFundBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.model.act.StAddFundVM
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.getDigitsPre
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.subNumber
import cn.com.velsatro.util.ext.subZeroAndDot
import cn.com.velsatro.util.ext.toBigDecimal
import cn.com.velsatro.util.model.VFXMathUtils
import cn.com.velsatro.view.popup.CommonNoActionPopup
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup
import cn.com.velsatro.view.popup.StCopyOpenedTradesPpw
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.putExtras

class StAddFundActivity : BaseAct<StAddFundVM, StActivityAddFundBinding>(), SDKIntervalCallback {

    private var fullScreenPpw: StCopyOpenedTradesPpw? = null

    /**
     * Bounds for the amount field: minMoney is reset by currency in initView, and maxMoney keeps
     * 100000 until the first timer tick replaces it.
     */
    private var minMoney = 50.0
    private var maxMoney = 100000.0
    private val currencyType: String by lazy(StAddFundActivityCurrencyTypeInitializer)
    /**
     * The number of decimal places for this currency, used by every subNumber call below so that
     * all amounts are shown and compared at the same precision.
     */
    private val showPre by lazy { currencyType.getDigitsPre() } // 保留几位小数
    private val commonNoActionDialogPopup: CommonNoActionPopup by lazy { CommonNoActionPopup(this) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.tvTitle.text = getString(R.string.add_funds)
        // Currency-specific floor, for example "HKD" gives 400.0, and any currency not listed
        // falls back to 50.0.
        minMoney = when (currencyType) {
            "HKD" -> 400.0
            "INR" -> 4000.0
            "JPY" -> 7000.0
            "USC" -> 5000.0
            else -> 50.0
        }
        mViewBind.invested.etValue.setText(minMoney.numCurrencyFormat(currencyType))
        Glide.with(this)
            .load(mViewModel.dataBean?.profilePictureUrl)
            .placeholder(getAttrDrawable(R.attr.profile_default_image_theme))
            .into(mViewBind.user.ivAvatar)
        mViewBind.user.tvNick.text = mViewModel.dataBean?.strategyName ?: ""
    }

    override fun initData() {
        mViewModel.stAccountGetPnl()
        mViewModel.stProfitSharingPercentage()
    }

    override fun createObserver() {
        // The percentage is a fraction, so 0.25 becomes 25 after moving the point two places,
        // shown as "25%". toInt drops the rest, so 0.255 also shows "25%". An exempted account
        // always shows "0%".
        mViewModel.profitRateLiveData.observe(this) {
            if (it?.exempted == true) {
                mViewBind.user.tvRateValue.text = "0%"
            } else {
                var tvValue = it?.percentage ?: 0.0
                mViewBind.user.tvRateValue.text = "${java.math.BigDecimal.valueOf(tvValue).movePointRight(2).toInt()}%"
            }
        }

        mViewModel.pnlLiveData.observe(this) {
            // The label shows 100 minus csl, so a csl of "30" shows 70%, and a null bean shows
            // 100%.
            val csl = it?.csl ?: "0"
            mViewBind.tvSl.text =
                getString(R.string.stop_loss_s) + VFXMathUtils.sub("100", csl) + "%"
        }

        mViewModel.submitResultLiveData.observe(this) {
            // On failure the button disabled at submit is enabled again and loading is hidden. On
            // success it stays disabled.
            if (it) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = StAddFundActivityDelayedSubmitSuccessBlock(this@StAddFundActivity)
                )
            } else {
                mViewBind.tvSubmit.isEnabled = true
                hideLoading()
            }
        }
    }

    override fun initListener() {
        mViewBind.titleBar.ivLeft.clickNoRepeat { finish() }
        mViewBind.user.ivQues.clickNoRepeat {
            this.startActivity(
                Intent(this, DetailsPageActivity::class.java).putExtras(
                    "url" to HttpUrl.getBaseHtmlUrl() + "vt-h5/active/socialTrading/faqs/",
                    "title" to this.getString(R.string.more),
                    "type" to 2
                )
            )
        }
        mViewBind.invested.apply {
            // Steps of 50 up or down, clamped in initInvestedAmount. The fraction buttons pass a
            // divisor, so 4 fills a quarter of maxMoney and 1 fills all of it.
            ivSub.setOnClickListener { initInvestedAmount(-50) }
            ivAdd.setOnClickListener { initInvestedAmount(50) }
            rbStart.setOnClickListener { setInvestedAmount(4) }
            rbCenter.setOnClickListener { setInvestedAmount(3) }
            rbEnd.setOnClickListener { setInvestedAmount(2) }
            rbAll.setOnClickListener { setInvestedAmount(1) }

            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    return@setOnFocusChangeListener
                }
                // When the field loses focus, what the user typed is trimmed to showPre decimal
                // places.
                etValue.setText(etValue.text.toString().toBigDecimal().subNumber(showPre))
            }
        }
        mViewBind.openTrades.ivOtherQues.clickNoRepeat {
            if (!commonNoActionDialogPopup.isShowing) {
                commonNoActionDialogPopup.setCustomDialogMsg(
                    getString(R.string.copy_opened_position),
                    getString(R.string.add_follow_start_first_tips),
                    true
                )
                commonNoActionDialogPopup.showAtLocation(
                    mViewBind.root.findViewById<android.view.View>(R.id.rootView),
                    Gravity.CENTER, 0, 0
                )
            }
        }
        mViewBind.tvSubmit.clickNoRepeat {
            // Disabled at once so repeated taps cannot send twice. Each path that does not submit
            // enables it again.
            mViewBind.tvSubmit.isEnabled = false
            val money = mViewBind.invested.etValue.text.toString().subZeroAndDot()
            // This local string shadows the field and is the maximum truncated to showPre digits,
            // so it can be written straight back into the field.
            val maxMoney = maxMoney.toBigDecimal().subNumber(showPre)
            when {
                // An amount above the cap is replaced by the cap and nothing is sent. An amount
                // below the minimum is replaced by the minimum, and a toast names the minimum with
                // its currency.
                VFXMathUtils.compareTo(money, maxMoney) == 1 -> {
                    mViewBind.invested.etValue.setText(maxMoney)
                    showToast(R.string.free_margin_not_enough)
                    mViewBind.tvSubmit.isEnabled = true
                }
                VFXMathUtils.compareTo(money, minMoney.toBigDecimal().subNumber(showPre)) == -1 -> {
                    val minAmount = minMoney.toBigDecimal().subNumber(showPre)
                    mViewBind.invested.etValue.setText(minAmount)
                    val min =
                        String.format(
                            getString(R.string.the_minimum_required_amount_is_s),
                            "$minAmount $currencyType"
                        )
                    showToast(min)
                    mViewBind.tvSubmit.isEnabled = true
                }
                else -> {
                    // Only an amount inside both bounds is sent, together with the checkbox state
                    // from the open-trades section.
                    mViewModel.stTradeUpdateAllocation(money, mViewBind.openTrades.cb.isChecked)
                }
            }
        }
    }

    private fun showTips() {
        fullScreenPpw = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    fullScreenPpw?.setTips(getString(R.string.add_follow_start_first_tips))
                    fullScreenPpw?.setCheckBoxStatus(mViewBind.openTrades.cb.isChecked)
                }
            })
            .asCustom(StCopyOpenedTradesPpw(this@StAddFundActivity)) as StCopyOpenedTradesPpw
        fullScreenPpw?.confirmClickListener {
            mViewBind.openTrades.cb.isChecked = it
        }
        fullScreenPpw?.show()
    }

    /**
     * 选择跟单金额
     * maxMoney 跟单最大金额（可用余额）
     * minMoney 跟单最小金额
     * radio 固定系数
     */
    private fun initInvestedAmount(radio: Int) {
        // The field is parsed as a double and the step is added, so 400 with -50 gives 350.0.
        val goalAMT =
            StringToNumberUtil.StringToDouble(mViewBind.invested.etValue.text.toString()) +
                    radio // 最终变化金额
        val maxMoney = maxMoney.toBigDecimal().subNumber(showPre) // 转换保留固定位数小数
        val change = VFXMathUtils.compareTo(goalAMT.toString(), maxMoney)
        when {
            // The cap is applied only when stepping up, and the floor only when stepping down. So
            // a step up from below the minimum is allowed, but with HKD, 400 minus 50 resets to
            // the minimum and shows a toast.
            change == 1 && radio > 0 -> {
                mViewBind.invested.etValue.setText(maxMoney)
                showToast(R.string.free_margin_not_enough)
            }
            goalAMT < minMoney && radio < 0 -> {
                mViewBind.invested.etValue.setText(minMoney.toString())
                val min =
                    String.format(
                        getString(R.string.the_minimum_required_amount_is_s),
                        "$minMoney $currencyType"
                    )
                showToast(min)
            }
            else -> mViewBind.invested.etValue.setText(goalAMT.toBigDecimal().subNumber(showPre))
        }
    }

    /**
     * 跟单金额选择百分比
     * maxMoney 跟单最大金额（可用余额）
     * radio 固定系数
     */
    private fun setInvestedAmount(radio: Int) {
        // With maxMoney 1000 and divisor 4 this gives 250. The result is kept between 0 and
        // maxMoney, and the true argument to subNumber is passed only on this path.
        var amount = maxMoney / radio
        if (amount < 0) {
            amount = 0.0
        }
        if (amount > maxMoney) {
            amount = maxMoney
        }
        mViewBind.invested.etValue.setText(amount.toBigDecimal().subNumber(showPre, true))
    }


    /**
     * 加入跟单成功降落页
     */
    internal fun submitSuccess() {
        // The popup text depends on the open-trades checkbox, and its close action finishes the
        // activity.
        val deleteShareSuccessPopup =
            DeleteShareSuccessPopup(
                this, {
                    finish()
                },
                if (mViewBind.openTrades.cb.isChecked) {
                    getString(R.string.flowwing_position_is_being_established)
                } else {
                    getString(R.string.success)
                },
            )
        deleteShareSuccessPopup.apply {
            setSucceedIconShow(true)
            setImageCloseButton(true)
            setDescTextShow(false)
        }
        deleteShareSuccessPopup.showAtLocation(
            mViewBind.rootView,
            Gravity.CENTER, 0, 0
        )
        // The popup and this activity are handed to a block launched on the main dispatcher.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = StAddFundActivityDelayedFinishBlock(deleteShareSuccessPopup, this@StAddFundActivity)
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered only while the activity is resumed, so balance refreshes stop when it is in
        // the background.
        SDKIntervalUtil.getInstance().addCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onTimerCallback() {
        // Skipped while the field has focus, so a timer tick never overwrites what the user is
        // typing.
        if (mViewBind.invested.etValue.hasFocus()) return
        maxMoney = VFXSdkUtils.stShareAccountInfoBean.freeMargin
        if (maxMoney <= 0.0) maxMoney = 0.0
        // The label shows the real free margin, floored at 0. The cap used for checks is then
        // raised to at least 50, so a free margin of 20 shows "20" but still allows 50.
        mViewBind.invested.tvBalance.text =
            String.format(
                getString(R.string.available_s_s),
                maxMoney.toBigDecimal().subNumber(showPre),
                currencyType
            )
        if (maxMoney <= 50.0) maxMoney = 50.0
        val money = mViewBind.invested.etValue.text.toString()
        // A blank field is reset to zero at showPre precision. Otherwise an amount above the
        // refreshed cap is lowered to the cap.
        if (maxMoney == 0.0 || money.isBlank()) {
            mViewBind.invested.etValue.setText("0".toBigDecimal().subNumber(showPre))
        } else {
            val maxMoney = maxMoney.toBigDecimal().subNumber(showPre)
            if (VFXMathUtils.compareTo(money, maxMoney) == 1) {
                mViewBind.invested.etValue.setText(maxMoney)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A tap outside the focused EditText clears its focus and hides the keyboard. Clearing
        // focus triggers the reformat in the focus listener and lets the timer update the field
        // again.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    KeyboardUtils.hideSoftInput(view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
