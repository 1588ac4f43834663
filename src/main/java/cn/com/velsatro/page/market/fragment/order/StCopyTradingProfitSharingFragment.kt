package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.databinding.StFragmentCopyTradingProfitSharingBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.model.frag.StCopyTradingProfitSharingVM
import cn.com.velsatro.util.ext.numCurrencyFormat

import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup

/**
 * 跟单-利润分成
 */
class StCopyTradingProfitSharingFragment :
    BaseFrag<StCopyTradingProfitSharingVM, StFragmentCopyTradingProfitSharingBinding>(),
    View.OnClickListener {

    /**
     * Read from the stored account info on first use and then reused for the fragment's lifetime;
     * if the stored currency type is null, this is an empty string, so the amount labels carry no
     * currency suffix.
     */
    private val currencyType by lazy {
        DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so everything the screen shows comes from the
         * view model and the stored account and user info.
         */
        fun newInstance(): StCopyTradingProfitSharingFragment {
            return StCopyTradingProfitSharingFragment()
        }
    }

    /**
     * Starts the first load of the follower profit-sharing data. The last-updated label uses the
     * device clock in "HH:mm MM/dd" form and is set only here, so a pull-to-refresh does not
     * change it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.stProfitSharingProfileFollower()
        mViewBind.tvLastUpdated.text =
            "${getString(R.string.last_update)} ${TimeUtils.millis2String(System.currentTimeMillis(),"HH:mm MM/dd")}"
    }

    override fun initListener() {
        // Pull-to-refresh asks for the same data again; the spinner is stopped by the
        // finishRefreshLiveData observer in createObserver, not here.
        mViewBind.mRefreshLayout.setOnRefreshListener {
            mViewModel.stProfitSharingProfileFollower()
        }
        mViewBind.tvViewStatement.setOnClickListener(this)
        mViewBind.tvCopiersTitle.setOnClickListener(this)

    }


    override fun createObserver() {
        // Each emission rewrites all six amount labels together. Every value goes through
        // numCurrencyFormat with the account currency and is followed by a space and the currency
        // code.
        mViewModel.stProfitSharingLiveData.observe(this) {
            mViewBind.tvCurrentFloatingProfits.text =
                "${it?.currentTotalProfit?.numCurrencyFormat(currencyType)} $currencyType"
            mViewBind.tvHighWaterMark.text = "${it?.lastTotalProfit?.numCurrencyFormat(currencyType)} " +
                    currencyType

            mViewBind.tvEligibleProfitsForSharing.text = "${it?.netProfit?.numCurrencyFormat(currencyType)} $currencyType"
            mViewBind.tvShareableProfits.text = "${it?.sharableProfit?.numCurrencyFormat(currencyType)} $currencyType"
            mViewBind.tvPendingShareableProfits.text = "${it?.pendingProfit?.numCurrencyFormat(currencyType)} $currencyType"

            mViewBind.tvTotalSharedProfits.text = "${it?.totalSharedProfit?.numCurrencyFormat(currencyType)} $currencyType"

        }

        // Ends the refresh animation whenever this fires, whatever the value; the first load from
        // initView reaches this too, although no pull started it.
        mViewModel.finishRefreshLiveData.observe(this) {
            mViewBind.mRefreshLayout.finishRefresh()
        }
    }

    /**
     * Only the statement link and the copiers title are registered with this listener in
     * initListener, so the two branches cover every click it receives.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvViewStatement -> {
                val bundle = Bundle()
                // The statement page URL carries the login token, account id and user id as query
                // parameters, each read from DbManager when clicked and left blank if null.
                bundle.putString(
                    "url",
                    HttpUrl.getBaseHtmlUrl() + "vt-h5/noTitle/active/socialTrading/profitShareStmt/followerStmt?token=" +
                            "${DbManager.getInstance().userInfo.loginToken ?: ""}&${"accountId"}=${DbManager.getInstance().stAccountInfo.accountId ?: ""}&userId=${DbManager.getInstance().userInfo.userId ?: ""}"
                )
                // The same type and back-button extras are sent when opening the rules page from
                // the glossary popup below.
                bundle.putInt("type", 2)
                bundle.putBoolean("backToPrvPageBtn", true)

                openActivity(DetailsPageActivity::class.java, bundle)
            }

            R.id.tvCopiersTitle -> {
                // Builds a bottom glossary popup. Each entry takes its heading from the title
                // TextView shown on screen, so headings match the visible labels, and the entries
                // follow the same order as the six amount rows.
                XPopup.Builder(requireContext()).asCustom(
                    InfoBottomListXPopup(
                        requireContext(),
                        getString(R.string.profit_sharing),
                        arrayListOf<HintLocalData>(
                            HintLocalData(
                                mViewBind.tvCurrentFloatingProfitsTitle.text.toString(),
                                getString(R.string.glossary_copiers_current_floating_profits)
                            ),
                            HintLocalData(
                                mViewBind.tvHighWaterMarkTitle.text.toString(),
                                getString(R.string.glossary_copiers_high_water_mark)
                            ),
                            HintLocalData(
                                mViewBind.tvEligibleProfitsForSharingTitle.text.toString(),
                                getString(R.string.glossary_copiers_eligible_profits_for_sharing)
                            ),
                            HintLocalData(
                                mViewBind.tvShareableProfitsTitle.text.toString(),
                                getString(R.string.glossary_copiers_shareable_profits)
                            ),
                            HintLocalData(
                                mViewBind.tvPendingShareableProfitsTitle.text.toString(),
                                getString(R.string.glossary_copiers_pending_shareable_profits)
                            ),
                            HintLocalData(
                                mViewBind.tvTotalSharedProfitsTitle.text.toString(),
                                getString(R.string.glossary_copiers_total_shared_profit)
                            )

                        ),
                        getString(R.string.learn_more)
                    ).linkClick {
                        // The "learn more" link opens the profit-sharing rules page in
                        // DetailsPageActivity. Unlike the statement URL, this one has no token or
                        // account parameters.
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            HttpUrl.getBaseHtmlUrl() + "vt-h5/active/socialTrading/academy/agreement/profitSharingRules"
                        )
                        bundle.putInt("type", 2)
                        bundle.putBoolean("backToPrvPageBtn", true)

                        openActivity(DetailsPageActivity::class.java, bundle)
                    }
                ).show()

            }
        }
    }
}
