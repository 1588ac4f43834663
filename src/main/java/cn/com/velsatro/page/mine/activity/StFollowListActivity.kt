package cn.com.velsatro.page.mine.activity

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.ActivityStFollowListBinding
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.page.mine.viewModel.StFollowListViewModel
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * @Description 关注的策略列表; result 8 tells the profile that a follow changed
 */
class StFollowListActivity : BaseAct<StFollowListViewModel, ActivityStFollowListBinding>() {

    private val mAdapter by lazy { FollowAdapter() }

    override fun initView() {
        mViewBind.layoutTitle.tvTitle.text = getString(R.string.followed)
        mViewBind.layoutTitle.ivLeft.clickNoRepeat { finish() }
        mViewBind.rv.adapter = mAdapter
    }

    override fun initData() {
        // true asks for a fresh first page. Load more passes false to append the next page.
        mViewModel.stFollowList(true)
    }

    override fun initListener() {
        mViewBind.srl.setOnRefreshListener { mViewModel.stFollowList(true) }
        mViewBind.srl.setOnLoadMoreListener { mViewModel.stFollowList(false) }
        mAdapter.addChildClickViewIds(R.id.ivCollect)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.clickPos = position
            mViewModel.initStrategyFollow(mAdapter.getItem(position).strategyId)
            // Result 8 is set on every follow toggle, before the request finishes and even if it
            // fails.
            setResult(8)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            StStrategyDetailsActivity.open(this, mAdapter.getItem(position).strategyId)
        }
    }

    override fun createObserver() {
        mViewModel.followListLiveData.observe(this) {
            val list = it.watchingList.orEmpty()
            // pageNum 1 means a refresh, so the data is replaced and the refresh spinner stopped.
            // Otherwise the rows are appended.
            if (mViewModel.pageNum == 1) {
                mAdapter.setList(list)
                mViewBind.srl.finishRefresh()
            } else mAdapter.addData(list)
            // The server's totalCount wins. Only when it is null is the count of loaded rows
            // shown.
            mViewBind.tvCount.text = it.totalCount ?: mAdapter.data.size.toString()
            // A page shorter than pageSize is taken as the last. For example, with pageSize 10, a
            // page of 7 rows ends load more.
            if (list.size < mViewModel.pageSize) mViewBind.srl.finishLoadMoreWithNoMoreData() else mViewBind.srl.finishLoadMore()
        }
        mViewModel.reqErrLiveData.observe(this) {
            ToastUtils.showToast(it)
            mViewBind.srl.finishRefresh()
            // Both spinners are stopped because the error may come from either a refresh or a load
            // more. false marks the load as failed.
            mViewBind.srl.finishLoadMore(false)
        }
        mViewModel.refreshFollowStatusLiveData.observe(this) {
            // The row is rebound from its current item, so watchingStatus has to change on that
            // item for the icon to flip.
            mAdapter.notifyItemChanged(mViewModel.clickPos)
        }
    }

    private class FollowAdapter : BaseQuickAdapter<StrategyBean, BaseViewHolder>(R.layout.item_st_follow_list) {
        override fun convert(holder: BaseViewHolder, item: StrategyBean) {
            Glide.with(context).load(item.avatar).placeholder(R.mipmap.ic_launcher).into(holder.getView<ShapeableImageView>(R.id.ivAvatar))
            holder.setText(R.id.tvNick, item.nickname)
                .setText(R.id.tvReturn, "${item.returnRate ?: "0"}%")
                .setGone(R.id.tvDelisted, item.offLine != true)
                .setImageResource(R.id.ivCollect, if (item.watchingStatus) R.drawable.bitmap_collect_e91545 else R.drawable.bitmap_collect_un_868686)
        }
    }
}
