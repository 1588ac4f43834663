/*
 * Shows a strategy's position list, loading it once after the fragment first resumes. initParam
 * reads the id from the "strategy_id" argument, onResume posts a 300 ms delayed call to
 * lazyLoadData, and the observer from initListener fills the adapter or shows the no-data layout,
 * then hides the progress dialog.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.databinding.FragmentStStrategyDetailsPortfolioBinding
import cn.com.velsatro.page.market.adapter.StStrategyDetailsPortfolioAdapter
import cn.com.velsatro.page.market.fragment.details.viewmodel.StStrategyDetailsViewModel
import cn.com.velsatro.util.ToastUtils

/**
 * 策略详情-组合
 */
class StStrategyDetailsPortfolioFragment : BaseFragment() {
    /**
     * Null when no argument was supplied, in which case lazyLoadData sends an empty string.
     */
    private var strategyId: String? = null
    private val mBinding: FragmentStStrategyDetailsPortfolioBinding by lazy {
        FragmentStStrategyDetailsPortfolioBinding.inflate(
            layoutInflater
        )
    }
    private val mViewModel: StStrategyDetailsViewModel by viewModels()
    private val mAdapter by lazy { StStrategyDetailsPortfolioAdapter() }
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set to false only inside the delayed runnable, after the load has been requested.
     */
    private var isFirst = true

    companion object {
        /**
         * Stores the id under "strategy_id", the same key that initParam reads back.
         */
        fun newInstance(strategyId: String?): StStrategyDetailsPortfolioFragment {
            val fragment = StStrategyDetailsPortfolioFragment()
            val bundle = Bundle()
            bundle.putString("strategy_id", strategyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun initParam() {
        arguments?.let {
            strategyId = it.getString("strategy_id")
        }
    }

    override fun initView() {
        mBinding.rv.setHasFixedSize(true)
        mBinding.rv.adapter = mAdapter
    }

    override fun initListener() {
        mViewModel.strategyPositionLiveData.observe(this) {
            // A null response or any code other than "200" shows the no-data layout and toasts the
            // message, which may be null.
            if (it == null || it.code != "200") {
                mBinding.noData?.root?.visibility = View.VISIBLE
                ToastUtils.showToast(it?.msg)
            } else {
                val listData = it.data.symbolInfo
                // A successful response with a null or empty symbolInfo hides the content and
                // shows the "no records" text.
                if (listData == null || listData.isEmpty()) {
                    mBinding.linContent.visibility = View.GONE
                    mBinding.noData?.slNoData?.visibility = View.VISIBLE
                    mBinding.noData?.tvMsgNd?.text = getString(R.string.no_records_found)
                } else {
                    mBinding.linContent.visibility = View.VISIBLE
                    mBinding.noData?.root?.visibility = View.GONE
                    mAdapter.setList(it.data.symbolInfo)
                }
            }
            // Runs after every response, so the dialog opened in lazyLoadData is closed.
            hideNetProgressDialog()
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // The load is scheduled only while the state reads STARTED and no earlier delayed load has
        // run.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            mHandler.postDelayed({
                lazyLoadData()
                isFirst = false
            }, 300)

        }
    }

    private fun lazyLoadData() {
        showNetProgressDialog()
        mViewModel.stStrategyPosition(strategyId ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable, so a load posted by onResume cannot run
        // after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

}
