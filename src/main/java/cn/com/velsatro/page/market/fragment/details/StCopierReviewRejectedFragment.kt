/*
 * Shows copier reviews with "REJECTED" status in a paged RecyclerView with load-more. initData
 * requests page 1 through the view model, and the load-more listener requests the following page.
 * One LiveData observer handles every response: it replaces the list on page 1 and appends on
 * later pages. pageNum is shared by the request methods and the observer, so it must match the
 * page whose response arrives.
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

class StCopierReviewRejectedFragment : BaseFragment() {

    private val mBinding: FragmentStSignalCenterCopierReviewPendingBinding by lazy {
        FragmentStSignalCenterCopierReviewPendingBinding.inflate(layoutInflater)
    }
    private val mViewModel: StCopierReviewModel by viewModels()
    private val mAdapter: StCopierReviewPendingAdapter by lazy { StCopierReviewPendingAdapter(2) }
    /**
     * The 1-based page last requested: refreshData resets it to 1, loadMoreData advances it, and a
     * failed load-more rolls it back.
     */
    private var pageNum = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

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
                // A null data or null totalElements counts as 0 and shows the empty state,
                // whatever page was requested.
                if ((it.data?.totalElements ?: 0) > 0) {
                    if (pageNum == 1) {
                        mBinding.noData.slNoData.visibility = View.GONE
                        mBinding.rv.visibility = View.VISIBLE
                        mAdapter.setList(it.data?.content)
                        mBinding.srl.finishRefresh()
                    } else {
                        it.data?.content?.let { content -> mAdapter.addData(content) }
                    }
                }else {
                    mBinding.noData.slNoData.visibility = View.VISIBLE
                    mBinding.rv.visibility = View.GONE
                }
                // This decides whether more pages remain by comparing rows shown with the server
                // total. For example, with 25 total, 20 rows keep load-more open, and appending
                // the last 5 makes 25 >= 25, which ends it.
                if (mAdapter.itemCount >= (it.data?.totalElements ?: 0)) {
                    mBinding.srl.finishLoadMoreWithNoMoreData()
                }else{
                    mBinding.srl.finishLoadMore(true)
                }
            } else {
                // A non-200 code toasts the message, if there is one, and closes whichever
                // indicator the request opened.
                it.msg?.let { msg -> ToastUtils.showToast(msg) }
                if (pageNum == 1) {
                    mBinding.srl.finishRefresh()
                }else{
                    // The rollback makes the next load-more ask for the same page again.
                    pageNum--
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
     * This is public, so callers outside the fragment can reload the list from the first page.
     */
    fun refreshData() {
        pageNum = 1
        mViewModel.stProfileCopyPageList("REJECTED", pageNum)
    }

    private fun loadMoreData() {
        // The page number is advanced before the request and is rolled back if the request
        // fails, so a retry asks for the same page.
        ++pageNum
        mViewModel.stProfileCopyPageList("REJECTED", pageNum)
    }

}
