/*
 * A ConstraintLayout that inflates the trades-login layout and shows an account-opening prompt
 * whose button label, title and status line depend on login status and guide type. For live
 * logins, setStatus also calls refreshOpenGuideBoard, which reads the account currency from
 * DbManager, formats equity and floating P&L inside a main-scope coroutine, and colours the P&L by
 * its sign. appInBackgroundMoreThan1m puts placeholders into those same fields. A button tap runs
 * the host callback and then sends a tracking event picked by the button's current text, so the
 * label that setStatus last wrote decides which event fires.
 */
package cn.com.velsatro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.bean.page.mine.account.AccountOpeningGuideObj
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.enums.EnumLoginStatus
import cn.com.velsatro.databinding.IncludeFragmentTradesLoginBinding
import cn.com.velsatro.util.ext.setFontG500
import cn.com.velsatro.util.ext.setFontG600
import cn.com.velsatro.util.ext.setTextColorDiff
import cn.com.velsatro.util.ext.setTextDiff
import cn.com.velsatro.util.tracking.SensorsDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 开户引导页
 */
class AccountGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** 亏损的颜色 **/
    private val mColorLoss: Int by lazy(AccountGuideViewLossColorInitializer(context))

    /** 盈利的颜色 **/
    private val colorProfit: Int by lazy(AccountGuideViewProfitColorInitializer(context))

    /** 灰色 **/
    private val colorGray: Int by lazy(AccountGuideViewGrayColorInitializer(context))

    /**
     * Set once in init; every member reads it through safe calls.
     */
    private var mBinding: IncludeFragmentTradesLoginBinding? = null

    /** 引导按钮的点击回调 */
    private var onOpenLiveCallback: (() -> Unit)? = null

    init {
        // Inflates with this view as parent, so the layout's views become children of this
        // ConstraintLayout.
        mBinding = IncludeFragmentTradesLoginBinding.inflate(LayoutInflater.from(context), this)
        mBinding?.vrAccountStatus?.setFontG500()
        mBinding?.tvEquityTitle?.setFontG500()
        mBinding?.tvEquity?.setFontG600()
        mBinding?.tvCurrency?.setFontG600()
        mBinding?.tvFloatingPnLTitle?.setFontG500()
        mBinding?.tvFloatingPnL?.setFontG500()
        mBinding?.titleTop?.setFontG600()
        mBinding?.ivAccountRight?.setFontG600()
        // The host callback runs before tracking; with no callback set, only the tracking runs.
        mBinding?.ivAccountRight?.setOnClickListener {
            onOpenLiveCallback?.invoke()
            buryPoint()
        }
    }

    /**
     * 根据登录状态和开户引导类型设置文案
     */
    fun setStatus(state: EnumLoginStatus?, guideObj: AccountOpeningGuideObj?, shareAccountBean: ShareAccountInfoBean) {
        // Type 1 gives continue, 4 gives re-submit, 3 gives upload, and 2 gives go-live only when
        // step is "0". Any other combination leaves the earlier texts untouched, for example type
        // 2 with step "1", or a null guideObj. A null state or any other status reaches the else
        // branch and changes nothing.
        when (state) {
            EnumLoginStatus.LOGIN_DEMO -> {
                if (guideObj?.type == 1) {
                    mBinding?.ivAccountRight?.text = getString(R.string.tv_continue)
                    mBinding?.titleTop?.text = getString(R.string.you_almost_there)
                    setTextScrollingProcessing(getString(R.string.less_than_3_mins_left))
                } else if (guideObj?.type == 4) {
                    mBinding?.ivAccountRight?.text = getString(R.string.re_submit)
                    mBinding?.titleTop?.text = getString(R.string.unsuccessful_application)
                    setTextScrollingProcessing(getString(R.string.applications_can_be_are_unclear))
                } else if (guideObj?.type == 3) {
                    mBinding?.ivAccountRight?.text = getString(R.string.upload)
                    mBinding?.titleTop?.text = getString(R.string.complete_your_application)
                    setTextScrollingProcessing(getString(R.string.furnish_additional_information_your_account))
                } else if (guideObj?.type == 2 && guideObj?.step.equals("0")) {
                    mBinding?.ivAccountRight?.text = getString(R.string.go_live)
                    mBinding?.titleTop?.text = getString(R.string.start_trading_now)
                    setTextScrollingProcessing(getString(R.string.trade_and_experience_spreads_starting_from_0))
                }
            }
            EnumLoginStatus.LOGIN_LIVE -> {
                if (guideObj?.type == 1) {
                    mBinding?.ivAccountRight?.text = getString(R.string.tv_continue)
                    mBinding?.titleTop?.text = getString(R.string.you_almost_there)
                    setTextScrollingProcessing(getString(R.string.less_than_3_mins_left))
                } else if (guideObj?.type == 4) {
                    mBinding?.ivAccountRight?.text = getString(R.string.re_submit)
                    mBinding?.titleTop?.text = getString(R.string.unsuccessful_application)
                    setTextScrollingProcessing(getString(R.string.applications_can_be_are_unclear))
                } else if (guideObj?.type == 3) {
                    mBinding?.ivAccountRight?.text = getString(R.string.upload)
                    mBinding?.titleTop?.text = getString(R.string.complete_your_application)
                    setTextScrollingProcessing(getString(R.string.furnish_additional_information_your_account))
                } else if (guideObj?.type == 2 && guideObj?.step.equals("0")) {
                    mBinding?.ivAccountRight?.text = getString(R.string.go_live)
                    mBinding?.titleTop?.text = getString(R.string.start_trading_now)
                    setTextScrollingProcessing(getString(R.string.trade_and_experience_spreads_starting_from_0))
                }
                // Only live logins refresh the equity board; the demo branch leaves those fields
                // as they were.
                refreshOpenGuideBoard(getEnableColor(shareAccountBean), shareAccountBean)
            }
            else -> {}
        }
    }

    /**
     * 刷新开户面板刷新
     */
    fun refreshOpenGuideBoard(enableColorRes: Int, shareAccountBean: ShareAccountInfoBean) {
        // MainScope dispatches this block instead of running it at once. When the method is called
        // on the main thread, the currency and P&L colour set below are applied before the numbers
        // here.
        MainScope().launch {
            // A missing currency becomes an empty string before it reaches the formatters.
            val accountCurrency = (DbManager.getInstance().userInfo.accountCurrency ?: "")

            val equityUi = withContext(
                Dispatchers.Main,
                AccountGuideViewEquityFormatter(shareAccountBean, accountCurrency)
            )
            val plUi = withContext(
                Dispatchers.Main,
                AccountGuideViewFloatingPnLFormatter(shareAccountBean, accountCurrency)
            )

            mBinding?.tvEquity?.setTextDiff(equityUi)
            // Only strictly positive profit gets a "+" prefix. For example, 12.5 is shown as "+"
            // plus the formatted text, while zero gets no prefix.
            mBinding?.tvFloatingPnL?.setTextDiff((if (shareAccountBean.profit > 0) "+" else "") + plUi)
        }

        mBinding?.tvCurrency?.setTextDiff(ifNull(DbManager.getInstance().userInfo.accountCurrency))
        // The colour comes from the caller; setStatus passes the result of getEnableColor.
        mBinding?.tvFloatingPnL?.setTextColorDiff(enableColorRes)
    }

    /**
     * 当app处于后台时刷新需要刷新页面为空
     */
    fun appInBackgroundMoreThan1m() {
        // Shows placeholders instead of the last values, and turns the P&L grey so it no longer
        // keeps a profit or loss colour.
        mBinding?.tvEquity?.text = "..."
        mBinding?.tvCurrency?.text = ""
        mBinding?.tvFloatingPnL?.setTextColor(colorGray)
        mBinding?.tvFloatingPnL?.text = "..."
    }

    /**
     * 显示状态描述
     * */
    private fun setTextScrollingProcessing(text: String) {
        // The status line becomes visible whenever a text is set; nothing in this class hides it
        // again.
        mBinding?.vrAccountStatus?.visibility = View.VISIBLE
        mBinding?.vrAccountStatus?.text = text
    }

    /**
     * 设置引导按钮的点击回调
     */
    fun setOnOpenLiveCallback(callback: (() -> Unit)?) {
        onOpenLiveCallback = callback
    }

    /**
     * 根据盈亏返回颜色
     */
    private fun getEnableColor(shareAccountBean: ShareAccountInfoBean): Int {
        // Picks a colour by the sign of profit. For example, -3 gives the loss colour, 0 gives
        // grey and 5 gives the profit colour.
        return if (shareAccountBean.profit < 0) {
            mColorLoss
        } else if (shareAccountBean.profit > 0) {
            colorProfit
        } else {
            colorGray
        }
    }

    /**
     * 埋点
     */
    private fun buryPoint() {
        // If the binding or text is null, toString yields "null", which matches no label, so
        // nothing is tracked.
        val fastClickText = mBinding?.ivAccountRight?.text.toString()

        // The labels are compared as localized strings, so they must be the same resources that
        // setStatus writes to the button; any other text sends no event.
        if (fastClickText == getString(R.string.go_live)) {
            SensorsDataUtils.track("OpenGuide_GoLive_Click")

        } else if (fastClickText == getString(R.string.tv_continue)) {
            SensorsDataUtils.track("OpenGuide_Continue_Click")

        } else if (fastClickText == getString(R.string.upload)) {
            SensorsDataUtils.track("OpenGuide_Upload_Click")

        } else if (fastClickText == getString(R.string.re_submit)) {
            SensorsDataUtils.track("OpenGuide_ReSubmit_Click")
        }
    }

    /**
     * 获取字符串资源，为空时返回默认值
     */
    private fun getString(res: Int, formatParams: String? = null): String {
        // Every call in this class leaves out formatParams, so only the first branch runs here.
        return if (formatParams == null) {
            ifNull(context?.getString(res))
        } else {
            ifNull(context?.getString(res, formatParams))
        }
    }
}
