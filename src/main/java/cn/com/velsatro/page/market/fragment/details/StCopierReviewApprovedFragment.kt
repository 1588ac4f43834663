/*
 * Shows the "APPROVED" copier review list page by page, with pull-up to load more. refreshData and
 * loadMoreData set pageNum and ask StCopierReviewModel for that page. The observer on
 * copyPageListLiveData reads the same pageNum to choose between replacing the list and appending
 * to it, switches between the list and the empty view, and ends the refresh or load-more state.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.databinding.FragmentStSignalCenterCopierReviewPendingBinding
import cn.com.velsatro.signals.stSignal.center.adapter.StCopierReviewPendingAdapter
import cn.com.velsatro.signals.stSignal.center.vm.StCopierReviewModel
import cn.com.velsatro.util.ToastUtils

/**
 * 已通过
 */
class StCopierReviewApprovedFragment : BaseFragment() {
    private val mBinding by lazy { FragmentStSignalCenterCopierReviewPendingBinding.inflate(layoutInflater) }
    private val mViewModel by viewModels<StCopierReviewModel>()
    private val mAdapter by lazy { StCopierReviewPendingAdapter(1) }

    /**
     * Shared by the request methods and the observer, so it must equal the page whose response is
     * being handled.
     */
    private var pageNum = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = mBinding.root

    override fun initView() {
        initRv()
    }

    override fun initData() {
        refreshData()
    }

    override fun initListener() {
        mBinding.srl.setOnLoadMoreListener {
            loadMoreData()
        }

        mViewModel.copyPageListLiveData.observe(this) {
            if (it.code == "200") {
                // 数据列表
                if ((it.data?.totalElements ?: 0) > 0) {
                    // Page 1 replaces the adapter's list and ends the refresh, while later pages
                    // are appended.
                    if (pageNum == 1) {
                        mBinding.noData.slNoData.visibility = View.GONE
                        mBinding.rv.visibility = View.VISIBLE
                        mAdapter.setList(it.data?.content)
                        mBinding.srl.finishRefresh()
                    } else {
                        it.data?.content?.let { it1 -> mAdapter.addData(it1) }
                    }
                } else {
                    // Runs when totalElements is 0 or data is null.
                    mBinding.noData.slNoData.visibility = View.VISIBLE
                    mBinding.rv.visibility = View.GONE
                }

                // 加载更多
                if (mAdapter.itemCount >= (it.data?.totalElements ?: 0)) {
                    // 数据全部加载完毕
                    mBinding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    // 成功加载
                    mBinding.srl.finishLoadMore(true)
                }
            } else {
                it.msg?.let { it1 -> ToastUtils.showToast(it1) }
                if (pageNum == 1) {
                    mBinding.srl.finishRefresh()
                } else {
                    // Undoes the increment made in loadMoreData.
                    pageNum--
                    // 加载失败
                    mBinding.srl.finishLoadMore(500, false, true)
                }
            }
        }
    }

    private fun initRv() {
        mBinding.rv.adapter = mAdapter
        mBinding.rv.isNestedScrollingEnabled = true
    }

    /**
     * Public, so other code can reload the list from page 1.
     */
    fun refreshData() {
        pageNum = 1
        mViewModel.stProfileCopyPageList("APPROVED", pageNum)
    }

    private fun loadMoreData() {
        // pageNum is incremented before the request and is rolled back on failure, so the next
        // load-more asks for the failed page again.
        pageNum++
        mViewModel.stProfileCopyPageList("APPROVED", pageNum)
    }
}
