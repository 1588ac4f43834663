/*
 * Shows a paged, pull-to-refresh list of notices and opens a detail screen when an item is tapped.
 * It builds a NoticeModel that shares its netData and dataList. The model fills the same list that
 * NoticeAdapter displays. Refresh and load-more gestures call into the model, and the model calls
 * refreshAdapter when each request ends.
 */
package cn.com.velsatro.page.home.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.page.home.NoticeListBean
import cn.com.velsatro.bean.page.home.NoticeNetData
import cn.com.velsatro.databinding.ActivityNoticeBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.home.adapter.NoticeAdapter
import cn.com.velsatro.page.home.model.NoticeModel

class NoticeActivity : BaseActivity() {
    var adapter: NoticeAdapter? = null
    var model: NoticeModel? = null
    private val binding: ActivityNoticeBinding by lazy {
        ActivityNoticeBinding.inflate(layoutInflater)
    }
    private var netData: NoticeNetData = NoticeNetData()
    /**
     * The model appends fetched notices to this list and the adapter reads it, so
     * notifyDataSetChanged shows the new rows.
     */
    private val dataList: ArrayList<NoticeListBean.DataBean.ObjBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The order matters: initParam must create the model before initListener and initData use
        // it. initView must create the adapter before initListener attaches the click handler;
        // otherwise the safe calls silently do nothing.
        initParam()
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        model?.queryNotice()
    }

    private fun initListener() {
        adapter?.setOnItemClickLitener {
            val bundle = Bundle()
            bundle.putInt("type", 4)
            // getOrNull returns no item for a stale position instead of throwing.
            bundle.putString("id", dataList.getOrNull(it)?.id.toString())
            showSkipActivity(DetailsPageActivity::class.java, bundle)
        }
        binding.refreshLayout.setOnRefreshListener {
            model?.refreshNoticeList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            model?.loadMoreNoticeList()
        }
    }

    private fun initView() {
        initTitleLeft(getString(R.string.notice), R.drawable.ic_back)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = NoticeAdapter(this, dataList)
        binding.recyclerView.adapter = adapter
    }

    private fun initParam() {
        model = NoticeModel(this, netData, dataList)
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    /**
     * Called by NoticeModel after each request. banLoadMore is passed to finishLoadMore, and the
     * model set it from the size of the last page.
     */
    fun refreshAdapter(isSucceed: Boolean) {
        adapter?.notifyDataSetChanged()
        binding.refreshLayout.finishRefresh(800, isSucceed, false)
        binding.refreshLayout.finishLoadMore(800, isSucceed, netData.banLoadMore)
    }
}
