/*
 * Lists fund history records fetched through StFundsVM and opens a detail screen when a record is
 * tapped. The first lazy load shows a loading indicator before requesting, and every onResume
 * requests again without it. Results arrive through listLiveData, which fills the adapter or shows
 * an empty layout; failures arrive through reqErrLiveData as a toast. Both observers hide the
 * loading indicator. A tap on a row's clDetails view picks a detail activity by the record's
 * actionCode and passes the stored server account id and the order number.
 */
package cn.com.velsatro.page.market.fragment.funds

import android.content.Intent
import android.os.Bundle
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.market.FundHistoryData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragFundsCopyDetailsBinding
import cn.com.velsatro.page.market.adapter.StFundsCopyDetailsAdapter
import cn.com.velsatro.page.market.model.act.StFundsVM
import cn.com.velsatro.page.mine.activity.FundManagementDetailsActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositDetailActivity
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import me.hgj.jetpackmvvm.util.putExtras

/**
 * 功能：FundsDetails
 * */
class StFundsCopyDetailsFrag : BaseFrag<StFundsVM, StFragFundsCopyDetailsBinding>() {

    companion object {
        fun newInstance(): StFundsCopyDetailsFrag {
            return StFundsCopyDetailsFrag()
        }
    }

    /**
     * Created on first use and kept for the fragment's life; initRv binds it to the list and the
     * listLiveData observer replaces its data.
     */
    private val mAdapter by lazy { StFundsCopyDetailsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initRv()
    }

    override fun lazyLoadData() {
        // Only this first load shows the indicator, while loads from onResume run silently; the
        // observers hide it in either case.
        showLoading()
        loadData()
    }

    override fun createObserver() {
        mViewModel.run {
            listLiveData.observe(this@StFundsCopyDetailsFrag) { list ->
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(R.layout.st_layout_empty_data)
                } else {
                    mAdapter.setList(list)
                }
                hideLoading()
            }
            // On error the current list is kept as it is; the indicator is hidden and the message
            // is shown.
            reqErrLiveData.observe(this@StFundsCopyDetailsFrag) { errStr ->
                hideLoading()
                showToast(errStr)
            }
        }
    }

    override fun initListener() {
    }

    private fun initRv() {
        mViewBind.rv.adapter = mAdapter
        // Only child views registered here trigger the child click listener, so clDetails must be
        // added for taps to open details.
        mAdapter.addChildClickViewIds(R.id.clDetails)
        mAdapter.setNbOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.clDetails -> {
                    val bean: FundHistoryData = mAdapter.data[position]
                    // Code "00" opens DepositDetailActivity with the deposit_details_* keys, and
                    // "01" opens FundManagementDetailsActivity with the accountId and orderNo
                    // keys. Any other code does nothing. A null orderNo is sent as an empty
                    // string.
                    if (bean.actionCode == "00") {
                        val params = arrayOf(
                            "type" to bean.actionCode,
                            "deposit_details_account_id" to DbManager.getInstance().stAccountInfo.serverAccountId,
                            "deposit_details_order_number" to (bean.orderNo ?: ""),
                        )
                        // activity is null while the fragment is detached, and then no screen is
                        // started.
                        activity?.let {
                            it.startActivity(Intent(it, DepositDetailActivity::class.java).putExtras(*params))
                        }
                    } else if (bean.actionCode == "01") {
                        val params = arrayOf(
                            "type" to bean.actionCode,
                            "accountId" to DbManager.getInstance().stAccountInfo.serverAccountId,
                            "orderNo" to (bean.orderNo ?: ""),
                        )
                        activity?.let {
                            it.startActivity(Intent(it, FundManagementDetailsActivity::class.java).putExtras(*params))
                        }
                    }
                }
            }
        }
    }

    private fun loadData() {
        // Every call sends the same fixed argument "1", so each load repeats the same request and
        // the result replaces the whole list.
        mViewModel.stTradeListFundHistory("1")
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
