package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.widget.EditText
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.PercentageData
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.databinding.StActivityCopyFollowBinding
import cn.com.velsatro.page.market.model.act.StCopyFollowVM
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.ext.numCurrencyFormat
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

/**
 * 跟单: copies the signal "COPY_SIGNAL" with an investment, a copy stop loss (and optional take profit) in percent,
 * lot round-up and whether open trades are copied too.
 */
class StCopyFollowActivity : BaseAct<StCopyFollowVM, StActivityCopyFollowBinding>() {
    /**
     * Read once per activity instance, on first use.
     */
    private val currencyType: String by lazy(StCopyFollowActivityCurrencyTypeInitializer)
    /**
     * Minimum investment in the account currency. Any currency not listed falls back to 50.
     */
    private val minMoney by lazy {
        when (currencyType) {
            "HKD" -> 400.0
            "INR" -> 4000.0
            "JPY" -> 7000.0
            "USC" -> 5000.0
            else -> 50.0
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.tvTitle.text = getString(R.string.copy_follow)
        mViewBind.user.tvNick.text = mViewModel.copySignalData?.signalName ?: ""
        Glide.with(this).load(mViewModel.copySignalData?.profilePictureUrl)
            .placeholder(getAttrDrawable(R.attr.profile_default_image_theme)).into(mViewBind.user.ivAvatar)
        // The invested field starts at the minimum, so an untouched form passes the amount check.
        mViewBind.invested.etValue.setText(minMoney.numCurrencyFormat(currencyType))
        // Both defaults sit inside their step ranges: stop loss 5 to 95, take profit 5 to 100.
        mViewBind.stopLoss.slEtValue.setText("35")
        mViewBind.takeProfit.tpEtValue.setText("100")
    }

    override fun initData() {
        super.initData()
        mViewModel.stProfitSharingPercentage()
    }

    override fun createObserver() {
        mViewModel.profitRateLiveData.observe(this, StCopyFollowActivityObserverAdapter<PercentageData.Data?> {
            // Percentage is a fraction shown as a truncated whole percent: 0.255 becomes 25.5,
            // shown as "25%". Null data shows "0%".
            mViewBind.user.tvRateValue.text = if (it?.exempted == true) "0%" else "${java.math.BigDecimal.valueOf(it?.percentage ?: 0.0).movePointRight(2).toInt()}%"
        })
        mViewModel.submitResultLiveData.observe(this, StCopyFollowActivityObserverAdapter<Boolean> {
            // Re-enabled on every result, so a failed submit can be retried. Only success
            // refreshes and closes.
            mViewBind.tvSubmit.isEnabled = true
            if (it) {
                EventBus.getDefault().post("refresh_st_follow_order")
                finish()
            }
        })
    }

    /**
     * Adds delta and clamps to the range. Percent fields show whole numbers, for example "93" plus
     * 5 gives 98, clamped to "95". Invested has no real upper bound, so it keeps currency
     * formatting.
     */
    private fun step(editText: EditText, delta: Double, min: Double, max: Double) {
        val value = (StringToNumberUtil.StringToDouble(editText.text.toString()) + delta).coerceIn(min, max)
        editText.setText(if (delta % 1.0 == 0.0 && max <= 100) value.toInt().toString() else value.numCurrencyFormat(currencyType))
    }

    override fun initListener() {
        super.initListener()
        mViewBind.titleBar.ivLeft.clickNoRepeat { finish() }
        mViewBind.invested.ivSub.setOnClickListener { step(mViewBind.invested.etValue, -50.0, minMoney, Double.MAX_VALUE) }
        mViewBind.invested.ivAdd.setOnClickListener { step(mViewBind.invested.etValue, 50.0, minMoney, Double.MAX_VALUE) }
        mViewBind.stopLoss.slIvSub.setOnClickListener { step(mViewBind.stopLoss.slEtValue, -5.0, 5.0, 95.0) }
        mViewBind.stopLoss.slIvAdd.setOnClickListener { step(mViewBind.stopLoss.slEtValue, 5.0, 5.0, 95.0) }
        mViewBind.takeProfit.tpIvSub.setOnClickListener { step(mViewBind.takeProfit.tpEtValue, -5.0, 5.0, 100.0) }
        mViewBind.takeProfit.tpIvAdd.setOnClickListener { step(mViewBind.takeProfit.tpEtValue, 5.0, 5.0, 100.0) }
        // Only amount and stop loss are checked here. Take profit text is sent as typed when its
        // box is ticked, otherwise "0".
        mViewBind.tvSubmit.clickNoRepeat {
            val money = StringToNumberUtil.StringToDouble(mViewBind.invested.etValue.text.toString())
            val csl = StringToNumberUtil.StringToDouble(mViewBind.stopLoss.slEtValue.text.toString())
            when {
                money < minMoney -> showToast(String.format(getString(R.string.the_minimum_required_amount_is_s), "${minMoney.numCurrencyFormat(currencyType)} $currencyType"))
                csl < 5 || csl > 95 -> showToast(R.string.stop_loss_price_error)
                else -> {
                    // Disabled until the result observer re-enables it, so repeat taps send one
                    // request.
                    mViewBind.tvSubmit.isEnabled = false
                    // The stop loss is truncated to an integer, so 35.7 is sent as "35".
                    mViewModel.stAccountAddFollower(
                        mViewBind.openTrades.cb.isChecked,
                        mViewBind.lotRoundUp.cb.isChecked,
                        money.toString(),
                        csl.toInt().toString(),
                        if (mViewBind.takeProfit.tpCb.isChecked) mViewBind.takeProfit.tpEtValue.text.toString() else "0"
                    )
                }
            }
        }
    }
}
