/*
 * Shows a signal strategy's orders in two tabs, positions and history, and, when the user follows
 * the signal, a summary of investment, total return and return rate. initData reads the arguments,
 * finds the matching strategy in the shared follow list, shows or hides the summary and builds the
 * tabs. While visible, the fragment registers with SDKIntervalUtil, and it unregisters on pause or
 * hide. Each timer tick looks up the strategy again and recomputes the summary from that entry and
 * infoData. funChanged lets a host replace infoData and redraw at once.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.market.StSignalInfoData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.databinding.StFragmentSignalOrdersBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.getDigitsPre
import cn.com.velsatro.util.ext.ifNull
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.subNumber
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.math.BigDecimal

class StSignalOrdersFragment : BaseFrag<BaseViewModel, StFragmentSignalOrdersBinding>(),
    SDKIntervalCallback {

    private var dataBean: StShareStrategyData? = null
    private var infoData: StSignalInfoData? = null
    private var isComplete: Boolean = false
    /**
     * Resolved once on first use from the stored account info, with an empty string when the
     * account has no currency type.
     */
    private val currencyType: String by lazy {
        //币种
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
    private var signalId = ""  //信号策略id

    private var stSignalOrdersPositionFragment: StSignalOrdersPositionFragment? = null
    /**
     * Digit count taken from the currency, used as the precision for the investment text.
     */
    private val showPre: Int by lazy {
        currencyType.getDigitsPre()
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        super.initData()
        arguments?.run {
            signalId = getString("signalId")?.toString()?: ""
            infoData = getSerializable("infoData") as StSignalInfoData
            isComplete = getBoolean("isComplete", isComplete)
        }
        // Takes the first strategy whose strategyId equals signalId, or null when none matches, in
        // which case the history tab gets null ids.
        dataBean = VFXSdkUtils.stShareFollowStrategyList.firstOrNull { signalId == it.strategyId }
        // The summary block is shown only for a followed signal, so it is hidden when followed is
        // false or null.
        if (infoData?.followed == true) {
            mViewBind.clSummary.visibility = View.VISIBLE
            mViewBind.tvDesc1.text = String.format(getString(R.string.summary_s), currencyType)
        } else {
            mViewBind.clSummary.visibility = View.GONE
        }
        initTab()
    }

    private fun initTab() {
        val fragmentList: MutableList<Fragment> = mutableListOf()
        // The position fragment is kept in a field as well as being added to the list.
        stSignalOrdersPositionFragment = StSignalOrdersPositionFragment.newInstance(signalId)
        stSignalOrdersPositionFragment?.let { fragmentList.add(it) }
        fragmentList.add(
            StSignalHistoryFragment.newInstance(
                dataBean?.strategyId,
                dataBean?.portfolioId,
                isComplete
            )
        )
        // Two tabs are created, one for each fragment in fragmentList.
        mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab())
        mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab())
        mViewBind.viewPager2.init(childFragmentManager, this, fragmentList)

        // The mediator links the tabs to the pager pages, and its tab callback configures nothing.
        TabLayoutMediator(
            mViewBind.tabLayout,
            mViewBind.viewPager2
        ) { _, _ ->
        }.attach()

        // Custom views are set after attach because attaching the mediator rebuilds the tabs.
        // Index 0 is the positions page and index 1 is history, matching the order of
        // fragmentList.
        mViewBind.tabLayout.getTabAt(0)?.setCustomView(R.layout.st_tab_signal_details_orders)
        mViewBind.tabLayout.getTabAt(1)?.setCustomView(R.layout.st_tab_signal_details_orders)
        mViewBind.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_name)?.text =
            getString(R.string.portfolio)
        mViewBind.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_name)?.text =
            getString(R.string.history)
    }

    fun funChanged(infoData: StSignalInfoData?){
        this.infoData = infoData
        onTimerCallback()
    }

    override fun onResume() {
        super.onResume()
        // The isVisible check keeps a fragment that resumes while hidden from receiving ticks
        // until onHiddenChanged shows it.
        if (isVisible) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        }
    }

    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //在最前端显示 相当于调用了onResume
            SDKIntervalUtil.getInstance().addCallBack(this)
        } else {
            //离开当前Fragment时被调用，可以在这里暂停动画，终止线程等等
            SDKIntervalUtil.getInstance().removeCallBack(this)
        }
    }

    override fun onTimerCallback() {
        // The entry is looked up again on every tick, so the profit figures follow the current
        // contents of the shared list.
        dataBean = VFXSdkUtils.stShareFollowStrategyList.firstOrNull { signalId == it.strategyId }
        infoData?.run {
            if (followed == true) {
                //Summary
                try {
                    val totalHistoryProfit = dataBean?.totalHistoryProfit.ifNull()
                    val profit = dataBean?.profit.ifNull()
                    // Example: a historical profit of 50 plus a current profit of -20 gives 30.
                    // With 600 allocated, the rate is 30 / 600 * 100 = 5.0.
                    val totalReturn = totalHistoryProfit + profit
                    // A zero return or zero allocation gives a rate of 0.0 instead of dividing by
                    // zero.
                    val totalReturnRate =
                        if (totalReturn == 0.0 || assestAllocatedForSignal.ifNull() == 0.0) 0.0 else (totalReturn / assestAllocatedForSignal.ifNull()) * 100

                    // The allocation goes through its string form into a BigDecimal and is cut to
                    // showPre digits.
                    mViewBind.tvInvestment.text = BigDecimal(assestAllocatedForSignal.toString()).subNumber(
                        showPre,
                        true
                    )
                    mViewBind.tvReturn.text = totalReturn.numCurrencyFormat(currencyType)
                    // Negative values are shown in red, and zero and positive values in green.
                    if (totalReturn < 0) {
                        mViewBind.tvReturn.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                    } else {
                        mViewBind.tvReturn.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                    }


                    mViewBind.tvRate.text =
                        NumberUtil.format(totalReturnRate, 2, false) + "%"
                    if (totalReturnRate < 0) {
                        mViewBind.tvRate.setTextColor(ColorUtils.getColor(R.color.red_e91545))
                    } else {
                        mViewBind.tvRate.setTextColor(ColorUtils.getColor(R.color.green_1fd187))
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    companion object {
        /**
         * These keys must match those read in initData. isComplete defaults to false and is passed
         * on to the history tab.
         */
        fun newInstance(signalId: String?, infoData: StSignalInfoData?, isComplete: Boolean = false) =
            StSignalOrdersFragment().apply {
                arguments = Bundle().apply {
                    putString("signalId", signalId)
                    putBoolean("isComplete", isComplete)
                    putSerializable("infoData", infoData)
                }
            }
    }

}
