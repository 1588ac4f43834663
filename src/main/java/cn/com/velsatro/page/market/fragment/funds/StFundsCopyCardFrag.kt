/*
 * Shows a card of account figures (follow equity, follow free margin, whole history profit, follow
 * floating P/L and their sum) and repaints it on every SDKIntervalUtil tick while the fragment is
 * resumed. onResume paints once at once and then registers this fragment as a callback, and
 * onPause unregisters it, so ticks only reach the view binding between those two calls. Every tick
 * reads the same lazily captured account bean and currency type, and shows "..." placeholders
 * until initialization is complete.
 */
package cn.com.velsatro.page.market.fragment.funds

import android.os.Bundle
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragFundsCopyCardBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.model.VFXMathUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 功能：FundsCard
 * */
class StFundsCopyCardFrag : BaseFrag<BaseViewModel, StFragFundsCopyCardBinding>(), SDKIntervalCallback {

    companion object {
        fun newInstance(): StFundsCopyCardFrag {
            return StFundsCopyCardFrag()
        }
    }

    /**
     * The reference is resolved on first use and then kept, so every later tick reads fields of
     * that same object.
     */
    private val stAccountBean by lazy { VFXSdkUtils.stShareAccountInfoBean }
    /**
     * Read from the database only once; a null currency type is passed to numCurrencyFormat as an
     * empty string.
     */
    private val currencyType by lazy { DbManager.getInstance().stAccountInfo.currencyType ?: "" }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()
        // Painting before registering fills the card straight away instead of leaving it stale
        // until the first tick.
        onTimerCallback()
        SDKIntervalUtil.getInstance().addCallBack(this)
    }
    override fun onPause() {
        super.onPause()
        // Without this the paused fragment would keep receiving ticks and writing to its views.
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }
    override fun onTimerCallback() {
        // Account data is only valid once initialization has reached step 4
        if (InitializeSt.INIT_STEP != 4) {
            mViewBind.tvEquity.text = "..."
            mViewBind.tvMargin.text = "..."
            mViewBind.tvPnl.text = "..."
            mViewBind.tvFloatingPnl.text = "..."
            mViewBind.tvTotalProfit.text = "..."
            return
        }
        mViewBind.tvEquity.text = stAccountBean.followEquity.numCurrencyFormat(currencyType)
        mViewBind.tvMargin.text = stAccountBean.followFreeMargin.numCurrencyFormat(currencyType)
        mViewBind.tvPnl.text = stAccountBean.wholeHistoryProfit.numCurrencyFormat(currencyType)
        mViewBind.tvFloatingPnl.text = stAccountBean.followFloatingPl.numCurrencyFormat(currencyType)

        // Total is floating P/L plus whole history profit, added by VFXMathUtils with the floating
        // value passed as a string; e.g. floating -12.5 and history 30 give 17.5.
        val totalProfit = VFXMathUtils.add(stAccountBean.followFloatingPl.toString(), stAccountBean.wholeHistoryProfit)
        mViewBind.tvTotalProfit.text = totalProfit.numCurrencyFormat(currencyType)
    }
}
