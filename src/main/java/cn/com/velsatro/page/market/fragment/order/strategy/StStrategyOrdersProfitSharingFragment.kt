package cn.com.velsatro.page.market.fragment.order.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.databinding.FragmentStStrategyOrdersProfitSharingBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.viewModel.StStrategyOrdersViewModel
import cn.com.velsatro.util.ext.numCurrencyFormat

/**
 * 策略分润: profit-sharing summary of this copy (eligible profit, high-water mark, ratio, settlement, shared so far).
 */
class StStrategyOrdersProfitSharingFragment : BaseFragment() {
    private val mBinding by lazy { FragmentStStrategyOrdersProfitSharingBinding.inflate(layoutInflater) }
    private val mViewModel by activityViewModels<StStrategyOrdersViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = mBinding.root

    override fun initView() {
        mBinding.mRefreshLayout.setRefreshHeader(mBinding.mClassicHeader)
        mBinding.mRefreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        // Only sends the request. The values are filled in by the observer in initListener.
        mViewModel.stProfitSharingProfileFollowerPortfolio()
    }

    override fun initListener() {
        mBinding.mRefreshLayout.setOnRefreshListener {
            initData()
            // The header closes after 500 ms whether or not the request has answered.
            mBinding.mRefreshLayout.finishRefresh(500)
        }
        mViewModel.stProfitSharingProfileFollowerPortfolioLiveData.observe(this) {
            // The currency comes from the response first, then from the stored account, and is
            // empty if neither has one.
            val currency = it.currency ?: DbManager.getInstance().stAccountInfo.currencyType ?: ""
            // A missing amount shows as zero, formatted for the currency and followed by its code.
            mBinding.tvEligibleProfitsForSharing.text = "${(it.netProfit ?: "0").numCurrencyFormat(currency)} $currency"
            mBinding.tvHighWaterMark.text = "${(it.lastTotalProfit ?: "0").numCurrencyFormat(currency)} $currency"
            mBinding.tvTotalSharedProfits.text = "${(it.totalSharedProfit ?: "0").numCurrencyFormat(currency)} $currency"
            // The ratio is shown as given with a percent sign, so "20" becomes "20%" and a missing
            // value becomes "0%".
            mBinding.tvProfitSharingRatio.text = "${it.profitShareRatioPercentage ?: "0"}%"
            // Only codes 1, 2 and 3 have a label. Any other value, or null, leaves the field
            // blank.
            mBinding.tvSettlementFrequency.text = when (it.settlementFrequency) {
                1 -> getString(R.string.daily)
                2 -> getString(R.string.weekly)
                3 -> getString(R.string.monthly)
                else -> ""
            }
        }
        mBinding.tvViewStatement.setOnClickListener {
            val user = DbManager.getInstance().userInfo
            openActivity(DetailsPageActivity::class.java, Bundle().apply {
                // A missing token, account id or user id is sent as an empty query value.
                putString("url", HttpUrl.getBaseHtmlUrl() + "vt-h5/noTitle/active/socialTrading/profitShareStmt/followerStmt?token=" +
                        "${user.loginToken ?: ""}&accountId=${DbManager.getInstance().stAccountInfo.accountId ?: ""}&userId=${user.userId ?: ""}")
                putInt("type", 2)
                putBoolean("backToPrvPageBtn", true)
            })
        }
    }
}
