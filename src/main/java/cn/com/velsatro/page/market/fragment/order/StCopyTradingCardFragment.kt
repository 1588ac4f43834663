/*
 * Shows a copy-trading account summary card whose equity, total profit, return rate, investment
 * and free margin are refreshed on each SDKIntervalUtil tick while the fragment is on screen. Each
 * tick reads the shared account bean from VFXSdkUtils and writes formatted text, colours and arrow
 * icons into the binding. The card stays blank until an EventBus string event makes clLayout
 * visible. Masking through showOrHideAssets or first-load gating replaces every value with
 * asterisks, and maintenance mode replaces them with dashes.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.databinding.StFragmentCopyTradingCardBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.getDigitsPre
import cn.com.velsatro.util.ext.greaterThanZero
import cn.com.velsatro.util.ext.lessThanZero
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.model.VFXMathUtils

import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup

import java.math.BigDecimal

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens to the interval timer through SDKIntervalCallback and to EventBus string tags through
 * onMsgEvent; the two paths share clLayout visibility, which gates the timer rendering.
 */
class StCopyTradingCardFragment : BaseFrag<BaseViewModel, StFragmentCopyTradingCardBinding>(),
    SDKIntervalCallback {

    /**
     * Resolved once on first access and used for every currency suffix and numCurrencyFormat call.
     */
    private val currencyType by lazy(StCopyTradingCardFragmentCurrencyTypeInitializer)
    /**
     * Decimal places derived from currencyType; only the equity value in tvAssets is formatted
     * with it.
     */
    private val showPre by lazy { currencyType.getDigitsPre() }

    /**
     * Tracks whether the extra rows in groupMore are expanded; starts collapsed.
     */
    private var contentIsShowMore = false
    /**
     * Set by showOrHideAssets; while false, timer ticks return early so masked values are not
     * overwritten.
     */
    private var isShow = true
    /**
     * Cleared on the first tick that sees INIT_STEP equal to 4 and never set again, so later ticks
     * render even if INIT_STEP changes.
     */
    private var isFirstLoad = true
    override fun initView(savedInstanceState: Bundle?) {
        // The check avoids registering twice, since EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initListener() {
        mViewBind.ivFloatPnlQues.clickNoRepeat{
            showPopupHint(getString(R.string.total_profit2), getString(R.string.floating_pnl_hint))
        }

        mViewBind.ivRateQues.clickNoRepeat {
            showPopupHint(getString(R.string.signal_filter_detail_return), getString(R.string.rate_desc))
        }

        mViewBind.ivInvestmentQues.clickNoRepeat {
            XPopup.Builder(requireContext())
                .asCustom(
                    InfoBottomListXPopup(
                        requireContext(),
                        getString(R.string.investment_and_return),
                        arrayListOf(
                            HintLocalData(getString(R.string.about_the_investment_1)),
                            HintLocalData(getString(R.string.about_the_investment_2)),
                            HintLocalData(getString(R.string.about_the_investment_3))
                        )
                    )
                ).show()
        }

        mViewBind.ivFreeMarginQues.clickNoRepeat {
            showPopupHint(getString(R.string.free_margin), getString(R.string.free_margin_hint))
        }

        // The label names the action the next tap will perform, so it reads "view less" while the
        // rows are expanded.
        mViewBind.tvLessOrMore.clickNoRepeat {
            if (contentIsShowMore) {
                mViewBind.tvLessOrMore.text = getString(R.string.view_more)
                mViewBind.groupMore.visibility = View.GONE
            } else {
                mViewBind.tvLessOrMore.text = getString(R.string.view_less)
                mViewBind.groupMore.visibility = View.VISIBLE
            }
            contentIsShowMore = !contentIsShowMore
        }
    }

    /**
     * 显示/隐藏资产
     */
    fun showOrHideAssets(isShow: Boolean) {
        this.isShow = isShow
        // When showing, the card is rendered at once instead of waiting for the next tick.
        if (isShow) {
            onTimerCallback()
            mViewBind.ivFloatPnl.visibility = View.VISIBLE
            mViewBind.ivRate.visibility = View.VISIBLE
        } else {
            hideData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer is only attached when the fragment is visible; a hidden fragment is attached
        // later by onHiddenChanged.
        if (isVisible) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        }
    }

    /**
     * Detaching here stops UI writes while paused; onResume or onHiddenChanged attach the callback
     * again.
     */
    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        } else {
            SDKIntervalUtil.getInstance().removeCallBack(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the subscriber is dropped only when it was
        // added.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun createObserver() {

    }

    /**
     * Shared by the simpler help icons: a bottom popup with a title and a single description
     * string.
     */
    private fun showPopupHint(popTitle: String, popDesc: String) {
        XPopup.Builder(requireContext())
            .asCustom(
                InfoBottomListXPopup(
                    requireContext(),
                    popTitle,
                    popDesc
                )
            ).show()
    }

    override fun onTimerCallback() {
        // Skips the tick while values are masked or while clLayout has not yet been shown by
        // onMsgEvent.
        if (!isShow || mViewBind.clLayout.visibility != View.VISIBLE) {
            return
        }
        //首次加载时，InitializeSt.INIT_STEP 不等于4则先隐藏数据
        if (InitializeSt.INIT_STEP == 4 || !isFirstLoad) isFirstLoad = false else {
            hideData()
            return
        }
        mViewBind.apply {
            // Any maintenance type other than NoMaintenanceType replaces all five values with
            // dashes, sets neutral colours and hides both arrows.
            if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                tvAssets.text = getString(R.string.three_dash)
                tvFloatPnl.text = getString(R.string.three_dash)
                tvRate.text = getString(R.string.three_dash)

                tvInvestment.text = getString(R.string.three_dash)
                tvFreeMargin.text = getString(R.string.three_dash)

                tvFloatPnl.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))
                tvRate.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))

                ivFloatPnl.visibility = View.GONE
                ivRate.visibility = View.GONE
            } else {
                val stShareAccountInfoBean = VFXSdkUtils.stShareAccountInfoBean
                tvAssets.text = NumberUtil.format(stShareAccountInfoBean.followEquity, showPre)
                // Total profit is history profit plus current floating P/L, e.g. 120 + (-20) =
                // 100.
                val floatingPl = VFXMathUtils.add(
                    stShareAccountInfoBean.followTotalHistoryProfit,
                    stShareAccountInfoBean.followFloatingPl
                )
                // Only positive values get a "+" prefix, because negative values already carry
                // their own sign; e.g. 100 in USD reads "+100… USD" after numCurrencyFormat.
                tvFloatPnl.text = "${
                    if (BigDecimal(floatingPl.toString()).greaterThanZero()) "+" else ""
                }${numCurrencyFormat(floatingPl, currencyType)} $currencyType"
                ivFloatPnl.visibility = View.VISIBLE
                // Sign picks the style: negative is red with a down arrow, positive is green with
                // an up arrow, and zero is neutral with the arrow hidden.
                if (BigDecimal(floatingPl.toString()).lessThanZero()) {
                    tvFloatPnl.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                    ivFloatPnl.setImageResource(R.drawable.st_floating_pnl_down)
                } else if (BigDecimal(floatingPl.toString()).greaterThanZero()) {
                    tvFloatPnl.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                    ivFloatPnl.setImageResource(R.drawable.st_floating_pnl_up)
                } else {
                    tvFloatPnl.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))
                    ivFloatPnl.visibility = View.GONE
                }

                val followTotalAmount = stShareAccountInfoBean.followTotalAmount

                // Guards the division below; when the investment is zero or negative, the rate
                // shows "∞" instead.
                if (BigDecimal(followTotalAmount.toString()).greaterThanZero()) {
                    // Return rate as a percentage of the invested amount, e.g. 100 / 1000 * 100 =
                    // 10, shown as "+" plus the formatted value and "%" in green.
                    val rate = floatingPl / followTotalAmount * 100
                    ivRate.visibility = View.VISIBLE
                    if (BigDecimal(rate.toString()).lessThanZero()) {
                        tvRate.text = "${NumberUtil.format(
                            rate,
                            2,
                            false
                        )}%"
                        tvRate.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                        ivRate.setImageResource(R.drawable.st_floating_pnl_down)
                    } else if (BigDecimal(rate.toString()).greaterThanZero()) {
                        tvRate.text = "+${NumberUtil.format(
                            rate,
                            2,
                            false
                        )}%"
                        tvRate.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                        ivRate.setImageResource(R.drawable.st_floating_pnl_up)
                    } else {
                        tvRate.text = "${NumberUtil.format(
                            rate,
                            2,
                            false
                        )}%"
                        tvRate.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))
                        ivRate.visibility = View.GONE
                    }
                } else {
                    tvRate.text = "∞"
                    tvRate.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))
                    ivRate.visibility = View.GONE
                }
                // Investment and free margin are always plain currency amounts with no sign
                // colouring.
                tvInvestment.text = "${numCurrencyFormat(followTotalAmount, currencyType)} $currencyType"
                tvFreeMargin.text = "${numCurrencyFormat(stShareAccountInfoBean.followFreeMargin, currencyType)} $currencyType"
            }
        }
    }

    /**
     * Masks every value, resets both coloured fields to the neutral attribute colour and hides the
     * arrows, so no sign information leaks while hidden.
     */
    private fun hideData() {
        mViewBind.apply {
            tvAssets.text = "*****"
            tvFloatPnl.text = "***"
            tvFloatPnl.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))
            ivFloatPnl.visibility = View.GONE

            tvRate.text = "*****"
            tvRate.setTextColor(getAttrColor(requireContext(), R.attr.color_252525_f5f5f5))
            ivRate.visibility = View.GONE

            tvInvestment.text = "*****"
            tvFreeMargin.text = "*****"
        }
    }


    companion object {

        fun newInstance() = StCopyTradingCardFragment()
    }

    /**
     * Delivered on the main thread, so the binding can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(tag: String) {
        when (tag) {
            "orders_copy_trading_history_no_data" -> {
                // Both branches reveal the card; when a follow strategy list exists,
                // initStFollowerStrategyList is called first.
                if (VFXSdkUtils.stShareFollowStrategyList.isNullOrEmpty()) {
                    mViewBind.clLayout.visibility = View.VISIBLE
                } else {
                    InitializeSt.initStFollowerStrategyList()
                    mViewBind.clLayout.visibility = View.VISIBLE
                }
            }

            "refresh_st_follow_order" -> {
                // For this tag, the card is revealed only when the shared strategy list has
                // entries, otherwise its visibility is left unchanged.
                if (!VFXSdkUtils.stShareFollowStrategyList.isNullOrEmpty()){
                    mViewBind.clLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
