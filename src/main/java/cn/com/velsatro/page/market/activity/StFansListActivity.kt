/*
 * Shows the paged list of followers for one strategy, whose id reaches the screen as the
 * "strategyId" intent extra set by open(). Refresh and load-more both call the view model with the
 * shared pageNum. The observer reads that same pageNum to decide whether a response replaces the
 * list or is appended, so pageNum must be set before each request.
 */
package cn.com.velsatro.page.market.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.databinding.ActivityStFansListBinding
import cn.com.velsatro.page.market.adapter.StFansListAdapter
import cn.com.velsatro.page.market.viewModel.StFansListViewModel
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.clickNoRepeat

/**
 * @Description 交易员粉丝列表
 */
class StFansListActivity : BaseAct<StFansListViewModel, ActivityStFansListBinding>() {
    private var strategyId: String? = null     //交易员策略id

    private val mAdapter: StFansListAdapter by lazy {
        StFansListAdapter()
    }
    /**
     * Inflated against the RecyclerView without attaching, so it gets that parent's layout params;
     * created only when page 1 comes back empty.
     */
    private val emptyView: View by lazy {
        layoutInflater.inflate(
            R.layout.include_layout_no_data_scroll,
            mViewBind.mRecyclerView,
            false
        )
    }
    private var pageNum = 1     //页数
    private val pageSize = 20   //每页条数

    companion object {
        fun open(context: Context, strategyId: String?) {
            val intent = Intent(context, StFansListActivity::class.java)
            intent.putExtra("strategyId", strategyId)
            context.startActivity(intent)
        }
    }

    override fun initParam() {
        strategyId = intent.getStringExtra("strategyId").orEmpty()
    }

    override fun initView() {
        mViewBind.layoutTitle.tvTitle.text = getString(R.string.follower_list)

        mViewBind.layoutTitle.ivLeft.clickNoRepeat {
            this@StFansListActivity.finish()
        }

        initRecyclerView()
    }

    override fun initData() {
        refreshData()
    }

    override fun createObserver() {
        mViewModel.fansListLiveData.observe(this) {
            if (it.code == "200") {
                // A first page replaces the adapter contents, and an empty first page clears the
                // list and shows emptyView instead.
                if (pageNum == 1) {
                    if ((it.data?.fansList?.size ?: 0) > 0) {
                        mAdapter.setList(it.data?.fansList)
                        mViewBind.mRefreshLayout.finishRefresh()
                    } else {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(emptyView)
                        mViewBind.mRefreshLayout.finishRefresh()
                    }
                } else {
                    it.data?.fansList?.let { list ->
                        mAdapter.addData(list)
                    }
                }

                //没有更多了
                if ((it.data?.fansList?.size ?: 0) < pageSize) {
                    mViewBind.mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.mRefreshLayout.finishLoadMore(true)
                }
            } else {
                it.msg?.let { msg -> ToastUtils.showToast(msg) }

                // pageNum tells which gesture is pending, so only the matching refresh or
                // load-more indicator is stopped.
                if (pageNum == 1) {
                    mViewBind.mRefreshLayout.finishRefresh()
                } else {
                    mViewBind.mRefreshLayout.finishLoadMore(500, false, true)
                }
            }
        }
    }

    override fun initListener() {
        mViewBind.mRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        mViewBind.mRefreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    private fun initRecyclerView() {
        mViewBind.mRecyclerView.adapter = mAdapter
        mViewBind.mRecyclerView.setHasFixedSize(true)
    }

    /**
     * Resetting to 1 before requesting makes the observer treat the response as a replacement.
     */
    private fun refreshData() {
        pageNum = 1

        mViewModel.stFansList(strategyId, pageNum, pageSize)
    }

    /**
     * Incremented before the request, so the observer appends the response.
     */
    private fun loadMoreData() {
        pageNum += 1

        mViewModel.stFansList(strategyId, pageNum, pageSize)
    }
}
