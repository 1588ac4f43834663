package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.databinding.FragmentStSignalCenterCopierReviewPendingBinding
import cn.com.velsatro.signals.stSignal.center.adapter.StCopierReviewPendingAdapter
import cn.com.velsatro.signals.stSignal.center.vm.StCopierReviewModel
import cn.com.velsatro.signals.stSignal.center.vm.StSignalCenterModel
import cn.com.velsatro.util.ToastUtils

/**
 * 待审核: copy requests waiting for the provider; approving or rejecting one refreshes the totals and moves to that tab.
 */
class StCopierReviewPendingFragment : BaseFragment() {
    private val mBinding by lazy { FragmentStSignalCenterCopierReviewPendingBinding.inflate(layoutInflater) }
    private val mViewModel by viewModels<StCopierReviewModel>()
    private val mActivityVM by activityViewModels<StSignalCenterModel>()
    private val mAdapter by lazy { StCopierReviewPendingAdapter(0) }
    private var pageNum = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = mBinding.root

    override fun initView() {
        mBinding.rv.adapter = mAdapter
        mBinding.rv.isNestedScrollingEnabled = true
        mAdapter.addChildClickViewIds(R.id.llApprove, R.id.llReject)
    }

    override fun initData() {
        refreshData()
    }

    override fun initListener() {
        mBinding.srl.setOnLoadMoreListener {
            // The page is advanced before the request. A failed page lowers it again in the
            // observer, so the next load-more asks for the same page.
            pageNum++
            mViewModel.stProfileCopyPageList("PENDING", pageNum)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.llApprove) {
                mViewModel.stProfileCopyApprove(item.followerUserId ?: "", item.followerAccountId ?: "")
            } else {
                mViewModel.stProfileCopyReject(item.followerUserId ?: "", item.followerAccountId ?: "")
            }
        }
        // Tab 1 after an approve and tab 2 after a reject are passed to reviewed().
        mViewModel.copyApproveLiveData.observe(this) { reviewed(it.code, it.msg, 1) }
        mViewModel.copyRejectLiveData.observe(this) { reviewed(it.code, it.msg, 2) }
        mViewModel.copyPageListLiveData.observe(this) {
            if (it.code == "200") {
                // Visibility follows the server total, not the loaded rows. A null total counts as
                // 0 and shows the empty view.
                val total = it.data.totalElements ?: 0
                mBinding.noData.slNoData.visibility = if (total > 0) View.GONE else View.VISIBLE
                mBinding.rv.visibility = if (total > 0) View.VISIBLE else View.GONE
                // Page 1 replaces the rows, both on a refresh and after a review. Later pages
                // append.
                if (pageNum == 1) {
                    mAdapter.setList(it.data.content)
                    mBinding.srl.finishRefresh()
                } else {
                    it.data.content?.let { list -> mAdapter.addData(list) }
                }
                // Load-more stops once the adapter holds at least total rows. For example, 20
                // loaded of 25 keeps it on, and 25 of 25 ends it.
                if (mAdapter.itemCount >= total) mBinding.srl.finishLoadMoreWithNoMoreData() else mBinding.srl.finishLoadMore(true)
            } else {
                it.msg?.let { msg -> ToastUtils.showToast(msg) }
                if (pageNum == 1) mBinding.srl.finishRefresh() else {
                    pageNum--
                    mBinding.srl.finishLoadMore(500, false, true)
                }
            }
        }
    }

    private fun reviewed(code: String?, msg: String?, tab: Int) {
        if (code != "200") {
            msg?.let { ToastUtils.showToast(it) }
            return
        }
        // The reviewed request leaves the pending list, so reload from page 1 and recount the
        // totals.
        refreshData()
        mActivityVM.stProfileCopyPageTotals()
        mActivityVM.refreshCopierReviewListLiveData.value = tab
    }

    fun refreshData() {
        // Reset before the request so that the reply is handled as page 1, replacing the rows.
        pageNum = 1
        mViewModel.stProfileCopyPageList("PENDING", pageNum)
    }
}
