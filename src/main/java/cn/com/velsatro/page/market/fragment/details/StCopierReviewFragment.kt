/*
 * Shows three child list fragments in a ViewPager2 with a matching TabLayout, and keeps their
 * titles and lists in step with an activity-scoped ViewModel. initTab creates the children in the
 * order pending, approved, rejected and keeps a reference to each. The totals LiveData rewrites
 * each tab's custom title view with a count, looked up by index 0 to 2, so it depends on that
 * creation order. The refresh LiveData switches the pager to a page and reloads that page's list.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.data.trade.StProfileCopyPageTotalsData
import cn.com.velsatro.databinding.FragmentStSignalCenterCopierReviewBinding
import cn.com.velsatro.signals.stSignal.center.vm.StSignalCenterModel
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.ext.setVp

/**
 * 跟单人审核页：Pending / Approved / Rejected 三个 Tab，标题带人数。
 */
class StCopierReviewFragment : BaseFragment(){

    companion object {
        fun newInstance(): StCopierReviewFragment = StCopierReviewFragment()
    }

    /**
     * Inflated lazily once per fragment instance, so every onCreateView call returns the same root
     * view.
     */
    private val mBinding by lazy { FragmentStSignalCenterCopierReviewBinding.inflate(layoutInflater) }

    // Activity 作用域共享 ViewModel：用于同步人数实时刷新
    private val mActivityVM: StSignalCenterModel by activityViewModels()

    // 三个 Tab 下的子 Fragment 引用：用于调用 refreshData() 主动刷新
    private var pendingFrag: StCopierReviewPendingFragment? = null
    private var approvedFrag: StCopierReviewApprovedFragment? = null
    private var rejectedFrag: StCopierReviewRejectedFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = mBinding.root

    override fun initView() {
        initTab()
    }

    override fun initListener() {
        // Titles update only when the response code equals the string "200"; any other code leaves
        // the previous counts shown.
        mActivityVM.copyPageTotalsLiveData.observe(this) { response ->
            if (response.code == "200") refreshTabTotals()
        }

        // Only the values 1 and 2 switch pages, to approved and rejected; any other value,
        // including 0, is ignored.
        mActivityVM.refreshCopierReviewListLiveData.observe(this) { tabRefresh->
            when(tabRefresh){
                1 -> {
                    mBinding.viewPager2.currentItem = 1
                    approvedFrag?.refreshData()
                }
                2 -> {
                    mBinding.viewPager2.currentItem = 2
                    rejectedFrag?.refreshData()
                }
            }
        }
    }

    /**
     * 初始化 pending/approved/rejected 三个子 Tab；标题使用自定义 layout (`st_strategy_tab`)。
     */
    private fun initTab() {
        val fragments = ArrayList<Fragment>()
        pendingFrag = StCopierReviewPendingFragment().also { fragments.add(it) }
        approvedFrag = StCopierReviewApprovedFragment().also { fragments.add(it) }
        rejectedFrag = StCopierReviewRejectedFragment().also { fragments.add(it) }

        val titles = ArrayList<String>().apply {
            add(getString(R.string.pending))
            add(getString(R.string.approved))
            add(getString(R.string.rejected))
        }
        mBinding.viewPager2.init(fragments, titles, childFragmentManager, this)
        // With the limit equal to the page count (3), every page stays created once built instead
        // of being rebuilt when scrolled away.
        mBinding.viewPager2.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setVp(mBinding.viewPager2, titles, R.layout.st_strategy_tab)
    }

    /**
     * 根据 copyPageTotalsLiveData 最新值刷新三个 Tab 标题里的人数。
     */
    private fun refreshTabTotals() {
        // Reads the LiveData's current value rather than the observer argument, and a null value
        // leaves the titles unchanged. For example, pending = 5 gives "<pending text>(5)", while a
        // null count shows "(0)".
        val totals = mActivityVM.copyPageTotalsLiveData.value ?: return
        mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView?>(R.id.tv_tab_title)?.let {
            it.text = "${getString(R.string.pending)}(${totals.data.pending ?: "0"})"
        }
        mBinding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView?>(R.id.tv_tab_title)?.let {
            it.text = "${getString(R.string.approved)}(${totals.data.approved ?: "0"})"
        }
        mBinding.tabLayout.getTabAt(2)?.customView?.findViewById<TextView?>(R.id.tv_tab_title)?.let {
            it.text = "${getString(R.string.rejected)}(${totals.data.rejected ?: "0"})"
        }
    }

    /**
     * 手动刷新当前 Tab 的列表，供外部调用。
     */
    fun refreshData() {
        // Dispatches on the current pager index; an index outside 0 to 2 does nothing, and the
        // safe call skips a child that has not been created yet.
        when (mBinding.viewPager2.currentItem) {
            0 -> pendingFrag?.refreshData()
            1 -> approvedFrag?.refreshData()
            2 -> rejectedFrag?.refreshData()
        }
    }

}
