/*
 * Shows a summary of the user's copy-trading strategies, read from an activity-scoped
 * StSignalCenterModel shared with the host activity. Whenever the summary LiveData emits code
 * "200", refreshData fills the counts and currency-formatted amounts. A help icon opens a bottom
 * popup of glossary entries. The display currency is resolved once, lazily, from the stored user
 * data.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.databinding.FragmentStSignalCenterOverviewBinding
import cn.com.velsatro.signals.stSignal.center.vm.StSignalCenterModel
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.PlatAdapter

/**
 * 跟单策略概览
 */
class StStrategiesOverviewFragment : BaseFragment() {

    companion object {
        fun newInstance(): StStrategiesOverviewFragment {
            return StStrategiesOverviewFragment()
        }
    }

    private var strategiesFragTabIndex = 0
    /**
     * Created on first access and kept for the fragment's lifetime; onCreateView returns its root.
     */
    private val mBinding by lazy { FragmentStSignalCenterOverviewBinding.inflate(layoutInflater) }
    private val mActivityVM by activityViewModels<StSignalCenterModel>()

    /**
     * Evaluated once on first use: the ST account's currency when isStLogin is true, otherwise the
     * user's account currency, with null becoming an empty string.
     */
    private val currencyType by lazy { if (DbManager.getInstance().getUserInfo().isStLogin) DbManager.getInstance().stAccountInfo.currencyType.orEmpty() else DbManager.getInstance().getUserInfo().accountCurrency.orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }

    override fun initData() {
        arguments?.let {
            strategiesFragTabIndex = it.getInt("strategiesFragTabIndex")
        }
    }

    override fun initListener() {
        mBinding.ivPerformanceQues.clickNoRepeat {
            // 绩点问号
            val popMenuData = arrayListOf(
                HintLocalData(getString(R.string.active_copiers), getString(R.string.the_amount_of_copiers_the_strategy)),
                HintLocalData(getString(R.string.settlement), getString(R.string.the_profit_sharing_amount_settlement_cycle)),
                HintLocalData(getString(R.string.profit_sharing), getString(R.string.glossary_signal_provider_2)),
                HintLocalData(getString(R.string.aum), getString(R.string.the_sum_of_equities_this_strategy)),
                HintLocalData(getString(R.string.total_historical_payout), getString(R.string.glossary_signal_provider_3))
            )
            // Titles the popup with the performance string; entries appear in the order listed
            // above.
            showBtoPpw(popMenuData, this@StStrategiesOverviewFragment.getString(R.string.performance))
        }

        // Observing with the fragment as lifecycle owner stops updates once it is destroyed;
        // responses with any other code leave the views unchanged.
        mActivityVM.summaryLiveData.observe(this) {
            if (it.code == "200") {

                refreshData()
            }
        }
    }

    private fun refreshData() {
        // Reads the LiveData's current value rather than the emitted one; a null value or null
        // data leaves every view as it was.
        mActivityVM.summaryLiveData.value?.data?.apply {
            // Missing fields show as 0, so publicStrategyCount 3 with a null maxStrategyCount
            // gives "3/0"; amounts are formatted for currencyType and then suffixed with it.
            mBinding.apply {
                //策略数量
                tvStrategiesCount.text = "${publicStrategyCount ?: "0"}/${maxStrategyCount ?: "0"}"
                //活跃copier
                tvActiveCopiers.text = copiers ?: "0"

                //累计copier
                tvCumulativeCopiers.text = totalCopiers ?: "0"
                //管理资产总值
                tvAum.text = (copyAum ?: "0").numCurrencyFormat(currencyType) + " " + currencyType
                //总收益
                tvTotalHistoricalPayout.text =
                    (totalReceivedProfit ?: "0").numCurrencyFormat(currencyType) + " " + currencyType
                //待结算
                tvUnpaidAmount.text = (unpaidAmount ?: "0").numCurrencyFormat(currencyType) + " " + currencyType
            }
        }
    }

    fun showBtoPpw(dataList: List<HintLocalData>, title: String? = null) {
        val platAdapter = PlatAdapter()
        platAdapter.setList(dataList)

        // build may return null, in which case no popup is shown.
        BottomSelectPopup.build(requireContext())?.apply {
            setTitle(title)
            setAdapter(platAdapter)
            show()
        }
    }

}
