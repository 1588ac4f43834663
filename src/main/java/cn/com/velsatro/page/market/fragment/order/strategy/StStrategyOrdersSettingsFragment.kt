/*
 * Shows a strategy's copy-trading settings, held in a view model shared across the activity. The
 * screen is filled from the settings LiveData, once from its current value in initView and again
 * on each emission. Pull-to-refresh and the "change_of_st_copy_trading_orders" EventBus tag both
 * call stStrategyCopySettings to reload. A responseLiveData value equal to the settings string
 * ends the refresh animation. EventBus registration is tied to the view's lifetime: it starts in
 * onViewCreated and ends in onDestroyView.
 */
package cn.com.velsatro.page.market.fragment.order.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.data.trade.StStrategyCopySettingsData
import cn.com.velsatro.databinding.FragmentStStrategyOrdersSettingsBinding
import cn.com.velsatro.page.market.viewModel.StStrategyOrdersViewModel
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.numFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StStrategyOrdersSettingsFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance and reused; onCreateView returns its root.
     */
    private val mBinding: FragmentStStrategyOrdersSettingsBinding by lazy {
        FragmentStStrategyOrdersSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Activity scope means other fragments of the same activity see the same settings data and
     * responses.
     */
    private val mViewModel: StStrategyOrdersViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return mBinding.root
    }

    override fun initView() {
        super.initView()

        mBinding.mRefreshLayout.setRefreshHeader(mBinding.mClassicHeader)

        // The current value may be null, in which case updateViewData shows blanks, "0%" and "no".
        updateViewData(mViewModel.stStrategyCopySettingsLiveData.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already active.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        registerObserves()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusData(tag: String) {
        // Any other tag is ignored.
        when (tag) {
            "change_of_st_copy_trading_orders" -> {
                mViewModel.stStrategyCopySettings()
            }
        }
    }

    private fun registerObserves() {
        mViewModel.responseLiveData.observe(viewLifecycleOwner) {
            // Only the settings response ends the refresh, with a 500 ms delay; other response
            // strings leave the spinner running.
            if (it == getString(R.string.settings)) mBinding.mRefreshLayout.finishRefresh(500)
        }
        mViewModel.stStrategyCopySettingsLiveData.observe(viewLifecycleOwner) {
            updateViewData(it)
        }
    }

    private fun updateViewData(copySettings: StStrategyCopySettingsData.Data?) {
        // A null or unrecognised mode shows empty text.
        mBinding.tvCopyMode.text = when (copySettings?.copyMode) {
            "FORMULA" -> getString(R.string.equivalent_used_margin)
            "FIXED_MAGNIFICATION" -> getString(R.string.fixed_multiples)
            "FIXED_VOLUME" -> getString(R.string.fixed_lots)
            else -> ""
        }

        // Only the FORMULA mode hides the lots rows; null and other modes show them.
        if ("FORMULA" == copySettings?.copyMode) {
            mBinding.tvLotsPerOrderTitle.visibility = View.GONE
            mBinding.tvLotsPerOrder.visibility = View.GONE
        } else {
            mBinding.tvLotsPerOrderTitle.visibility = View.VISIBLE
            mBinding.tvLotsPerOrder.visibility = View.VISIBLE
        }

        mBinding.tvLotsPerOrderTitle.text =
            if ("FIXED_VOLUME" == copySettings?.copyMode) getString(R.string.lots_per_order) else getString(
                R.string.lots_multiple_per_order
            )

        // For example, FIXED_VOLUME with value "0.1" shows "0.1" plus the lots string, and other
        // modes with "2" show "2 X".
        mBinding.tvLotsPerOrder.text =
            (copySettings?.copyModeValue
                ?: "") + " " + (if ("FIXED_VOLUME" == copySettings?.copyMode) getString(R.string.lots) else "X")

        // A missing investment still leaves a space before the currency.
        mBinding.tvInvestment.text =
            (copySettings?.totalInvestment?.numCurrencyFormat(DbManager.getInstance().stAccountInfo.currencyType)
                ?: "") + " " + (DbManager.getInstance().stAccountInfo.currencyType ?: "")

        // A missing percentage defaults to "0" and is formatted with no decimals, so it shows
        // "0%".
        mBinding.tvStopLoss.text =
            (copySettings?.stopLossPercentage ?: "0").numFormat(0) + "%"

        mBinding.tvTakeProfit.text =
            (copySettings?.takeProfitPercentage  ?: "0").numFormat(0) + "%"

        // A null setting counts as no.
        mBinding.tvLotRoundUp.text =
            if (copySettings?.minVolRoundup == true) getString(R.string.yes) else getString(R.string.no)

        mBinding.tvCopyOpenTrades.text =
            if (copySettings?.copyExistingPositions == true) getString(R.string.yes) else getString(
                R.string.no
            )
    }

    override fun initListener() {
        super.initListener()
        mBinding.mRefreshLayout.setOnRefreshListener {
            mViewModel.stStrategyCopySettings()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the registration in onViewCreated, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

}
