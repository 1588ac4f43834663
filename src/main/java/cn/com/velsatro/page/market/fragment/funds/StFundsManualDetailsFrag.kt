/*
 * Shows the current account's fund history in a RecyclerView and opens a detail screen for a
 * tapped record. loadData asks StFundsVM for the history with the argument "0". The view model
 * answers through listLiveData, which fills the adapter, or through reqErrLiveData, which shows a
 * toast. Both observers hide the loading indicator. That indicator is shown only in lazyLoadData,
 * so the reload in onResume happens without it.
 */
package cn.com.velsatro.page.market.fragment.funds

import android.os.Bundle

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragFundsManualDetailsBinding
import cn.com.velsatro.page.market.adapter.StFundsCopyDetailsAdapter
import cn.com.velsatro.page.market.model.act.StFundsVM
import cn.com.velsatro.page.mine.activity.FundManagementDetailsActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositDetailActivity
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener

import me.hgj.jetpackmvvm.util.startActivity

class StFundsManualDetailsFrag : BaseFrag<StFundsVM, StFragFundsManualDetailsBinding>() {
    companion object {
        fun newInstance() = StFundsManualDetailsFrag()
    }

    private val mAdapter by lazy { StFundsCopyDetailsAdapter() }

    override fun createObserver() {
        mViewModel.listLiveData.observe(this) {
            // A null list and an empty list are handled the same way: the adapter is cleared and
            // the empty-data layout is set.
            if (it.isNullOrEmpty()) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.st_layout_empty_data)
            } else mAdapter.setList(it)
            hideLoading()
        }
        mViewModel.reqErrLiveData.observe(this) { msg ->
            hideLoading()
            showToast(msg)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRv()
    }

    private fun initRv() {
        mViewBind.rv.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.clDetails)
        // The listener fires only for clDetails, the single child view id registered on the line
        // above.
        mAdapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.clDetails) {
                val item = mAdapter.data[position]
                // Only action codes "00" and "01" open a screen; any other code does nothing. Both
                // screens get the server account id from DbManager's stored account info, and get
                // an empty order number when orderNo is null.
                when {
                    //入金详情
                    item.actionCode == "00" -> startActivity<DepositDetailActivity>(
                        "type" to item.actionCode, "deposit_details_account_id" to
                                DbManager.getInstance().stAccountInfo.serverAccountId,//账号id
                        "deposit_details_order_number" to item.orderNo.orEmpty()//订单编号
                    )
                    //出金详情
                    item.actionCode == "01" -> startActivity<FundManagementDetailsActivity>(
                        "type" to item.actionCode, "accountId" to DbManager.getInstance().stAccountInfo.serverAccountId,//账号id
                        "orderNo" to item.orderNo.orEmpty()//订单编号
                    )
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun lazyLoadData() {
        showLoading()
        loadData()
    }

    /**
     * Reloading on every resume refreshes the list when the user comes back from a detail screen.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        mViewModel.stTradeListFundHistory("0")
    }
}
