/*
 * Shows a card of account figures (equity, free margin, credit, close profit, floating profit and
 * their sum) and repaints it on every SDKIntervalUtil tick while the fragment is resumed. onResume
 * paints at once and then registers this fragment for ticks, and onPause unregisters it. Each tick
 * reads a lazily captured account bean and a currency type read once, and shows "..." in all six
 * fields until initialization is complete.
 */
package cn.com.velsatro.page.market.fragment.funds

import android.os.Bundle
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.InitializeSt
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragFundsManualCardBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.model.VFXMathUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 功能：FundsCard
 * */
class StFundsManualCardFrag : BaseFrag<BaseViewModel, StFragFundsManualCardBinding>(), SDKIntervalCallback {

    companion object {
        fun newInstance(): StFundsManualCardFrag {
            return StFundsManualCardFrag()
        }
    }

    /**
     * The reference is resolved on first use and then kept, so every tick reads fields of that
     * same object.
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
        // Painting before registering shows values straight away instead of waiting for the first
        // tick.
        onTimerCallback()
        SDKIntervalUtil.getInstance().addCallBack(this)
    }
    override fun onPause() {
        super.onPause()
        // Stops ticks from updating the views while the fragment is paused.
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }
    override fun onTimerCallback() {
        // Account data is only valid once initialization has reached step 4
        if (InitializeSt.INIT_STEP != 4) {
            mViewBind.tvEquity.text = "..."
            mViewBind.tvMargin.text = "..."
            mViewBind.tvCredit.text = "..."
            mViewBind.tvPnl.text = "..."
            mViewBind.tvFloatingPnl.text = "..."
            mViewBind.tvTotalProfit.text = "..."
            return
        }
        mViewBind.tvEquity.text = stAccountBean.equity.numCurrencyFormat(currencyType)
        mViewBind.tvMargin.text = stAccountBean.freeMargin.numCurrencyFormat(currencyType)
        mViewBind.tvCredit.text = stAccountBean.credit.numCurrencyFormat(currencyType)
        mViewBind.tvPnl.text = stAccountBean.closeProfit.numCurrencyFormat(currencyType)
        mViewBind.tvFloatingPnl.text = stAccountBean.profit.numCurrencyFormat(currencyType)

        // Total is floating profit plus close profit, added by VFXMathUtils with profit passed as
        // a string; e.g. profit 8.25 and closeProfit -3 give 5.25.
        val totalProfit = VFXMathUtils.add(stAccountBean.profit.toString(), stAccountBean.closeProfit)
        mViewBind.tvTotalProfit.text = totalProfit.numCurrencyFormat(currencyType)
    }
}
