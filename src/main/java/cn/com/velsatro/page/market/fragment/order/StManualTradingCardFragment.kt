/*
 * Shows an account summary card (equity, floating profit and loss, margin level, credit, balance,
 * margin used and free margin) and refreshes it on each tick from SDKIntervalUtil. The fragment
 * registers for ticks in onResume when visible and when it is un-hidden, and unregisters on pause
 * or hide. Each tick reads VFXSdkUtils.stShareAccountInfoBean and writes formatted text and
 * colours into the binding. Values are masked with asterisks while assets are hidden or before the
 * first completed initialisation, and replaced with dashes during maintenance. Question icons open
 * bottom popups, and a toggle expands or collapses the extra rows.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle

import androidx.core.view.isVisible

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.databinding.StFragmentManualTradingCardBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.getAttrColor
import cn.com.velsatro.util.ext.getDigitsPre

import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StManualTradingCardFragment : BaseFrag<BaseViewModel, StFragmentManualTradingCardBinding>(),
    SDKIntervalCallback {

    companion object {
        fun newInstance(): StManualTradingCardFragment {
            return StManualTradingCardFragment()
        }
    }

    /**
     * tvLessOrMore 是否为: 展开状态
     */
    private var contentIsShowMore = false
    /**
     * When false, onTimerCallback skips all rendering, so the asterisks written by hideData stay
     * on screen until showOrHideAssets(true) is called.
     */
    private var isShow = true
    /**
     * Stays true until the first tick that sees InitializeSt.INIT_STEP equal to 4. After that,
     * later ticks render whatever INIT_STEP is.
     */
    private var isFirstLoad = true
    /**
     * Read from the stored account info once, on first access; a null currency becomes an empty
     * string, so amounts then end with a single trailing space.
     */
    private val currencyType by lazy {
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
    /**
     * Decimal count for every monetary field, derived from the currency; margin level always uses
     * 2 decimals instead.
     */
    private val showPre by lazy {
        currencyType.getDigitsPre()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {

        // Each help icon opens the same bottom popup, filled with its own title and description
        // strings.
        mViewBind.ivFloatPnlQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.total_profit2), getString(R.string.floating_pnl_hint)
            )
        }

        mViewBind.ivMarginLevelQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.margin_level), getString(R.string.margin_level_desc)
            )
        }

        mViewBind.ivCreditQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.credit), getString(R.string.credit_hint)
            )
        }

        mViewBind.ivBalanceQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.balance), getString(R.string.balance_hint)
            )
        }

        mViewBind.ivFreeMarginQues.clickNoRepeat {
            showPopupHint(
                getString(R.string.free_margin), getString(R.string.free_margin_hint)
            )
        }

        // The label always names the action the next tap will perform: it reads view_more while
        // collapsed and view_less while expanded.
        mViewBind.tvLessOrMore.clickNoRepeat {
            if (contentIsShowMore) {
                mViewBind.tvLessOrMore.text = getString(R.string.view_more)
                mViewBind.groupMore.isVisible = false
            } else {
                mViewBind.tvLessOrMore.text = getString(R.string.view_less)
                mViewBind.groupMore.isVisible = true
            }
            contentIsShowMore = !contentIsShowMore
        }
    }

    /**
     * Called from outside the fragment. Passing true renders immediately instead of waiting for
     * the next tick, while false masks all values at once.
     */
    fun showOrHideAssets(isShow: Boolean) {
        this.isShow = isShow
        if (isShow) {
            onTimerCallback()
            mViewBind.ivFloatPnl.isVisible = true
        } else {
            hideData()
        }
    }

    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()
        // Fragment.isVisible is false while the fragment is hidden; in that case registration
        // waits for onHiddenChanged(false).
        if (isVisible) {
            SDKIntervalUtil.instance.addCallBack(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the fragment is not in the foreground, so views are not updated in the
        // background.
        SDKIntervalUtil.instance.removeCallBack(this)
    }

    /**
     * Show and hide transactions do not trigger onResume or onPause, so ticks are started and
     * stopped here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SDKIntervalUtil.instance.addCallBack(this)
        } else {
            SDKIntervalUtil.instance.removeCallBack(this)
        }
    }

    private fun showPopupHint(popTitle: String, popDesc: String) {
        XPopup.Builder(requireContext()).asCustom(
            InfoBottomListXPopup(
                requireContext(), popTitle, popDesc
            )
        ).show()
    }

    override fun onTimerCallback() {
        if (isShow) {
            // For example, if the first tick sees INIT_STEP 2, the values are masked and the
            // method returns. A later tick that sees 4 clears isFirstLoad and renders.
            if ((InitializeSt.INIT_STEP != 4) && isFirstLoad) {
                hideData()
                return
            } else {
                isFirstLoad = false
            }

            mViewBind.apply {
                // During any maintenance type, every field shows dashes in the neutral colour and
                // the arrow is hidden; the method returns before reading the bean.
                if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                    tvAssets.text = getString(R.string.three_dash)
                    tvFloatPnl.text = getString(R.string.three_dash)
                    tvMarginLevel.text = getString(R.string.three_dash)
                    tvCredit.text = getString(R.string.three_dash)
                    tvBalance.text = getString(R.string.three_dash)
                    tvMargin.text = getString(R.string.three_dash)
                    tvFreeMargin.text = getString(R.string.three_dash)
                    tvFloatPnl.setTextColor(
                        requireContext().getAttrColor(R.attr.color_252525_f5f5f5)
                    )
                    tvMarginLevel.setTextColor(
                        requireContext().getAttrColor(R.attr.color_252525_f5f5f5)
                    )
                    ivFloatPnl.isVisible = false
                    return
                }
                val bean = VFXSdkUtils.stShareAccountInfoBean
                tvAssets.text = NumberUtil.format(bean.equity, showPre)
                // Only a positive profit gets an explicit "+" prefix; zero and negative values are
                // formatted without one. The currency is appended after a space.
                tvFloatPnl.text = (if (bean.profit > 0) "+" else "") + NumberUtil.format(
                    bean.profit, showPre
                ) + " " + currencyType
                ivFloatPnl.isVisible = true
                // The sign picks the colour and arrow: red with the down arrow, green with the up
                // arrow, or neutral colour with the arrow hidden when the profit is exactly 0.
                if (bean.profit < 0) {
                    tvFloatPnl.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                    ivFloatPnl.setImageResource(R.drawable.st_floating_pnl_down)
                } else if (bean.profit > 0) {
                    tvFloatPnl.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                    ivFloatPnl.setImageResource(R.drawable.st_floating_pnl_up)
                } else {
                    tvFloatPnl.setTextColor(requireContext().getAttrColor(R.attr.color_252525_f5f5f5))
                    ivFloatPnl.isVisible = false
                }
                val marginLevel = bean.marginLevel
                // Any nonzero margin level is shown with 2 decimals and a percent sign, coloured
                // by its sign. Exactly 0 is shown as three dashes, not "0.00%".
                if (marginLevel < 0) {
                    tvMarginLevel.text = NumberUtil.format(marginLevel, 2, false) + "%"
                    tvMarginLevel.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                } else if (marginLevel > 0) {
                    tvMarginLevel.text = NumberUtil.format(marginLevel, 2, false) + "%"
                    tvMarginLevel.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                } else {
                    tvMarginLevel.text = getString(R.string.three_dash)
                    tvMarginLevel.setTextColor(requireContext().getAttrColor(R.attr.color_252525_f5f5f5))
                }
                tvCredit.text = NumberUtil.format(bean.credit, showPre) + " " + currencyType
                tvBalance.text = NumberUtil.format(bean.balance, showPre) + " " + currencyType
                tvMargin.text = NumberUtil.format(bean.marginUsed, showPre) + " " + currencyType
                tvFreeMargin.text = NumberUtil.format(
                    bean.freeMargin, showPre
                ) + " " + currencyType
            }
        }
    }

    /**
     * Writes placeholder text into every field, resets the profit and margin-level colours to
     * neutral, and hides the arrow. Floating profit uses three asterisks; all other fields use
     * five.
     */
    private fun hideData() {
        mViewBind.apply {
            tvAssets.text = "*****"
            tvFloatPnl.text = "***"
            tvFloatPnl.setTextColor(requireContext().getAttrColor(R.attr.color_252525_f5f5f5))
            ivFloatPnl.isVisible = false
            tvMarginLevel.text = "*****"
            tvMarginLevel.setTextColor(requireContext().getAttrColor(R.attr.color_252525_f5f5f5))
            tvCredit.text = "*****"
            tvBalance.text = "*****"
            tvMargin.text = "*****"
            tvFreeMargin.text = "*****"
        }
    }


}
