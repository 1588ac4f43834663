/*
 * Shows a paged notice list with pull-to-refresh, and opens the target screen of a tapped notice.
 * The fragment and NoticesModel share one NoticeNetData and one dataList. The model fills the list
 * and the paging flags, then calls refreshAdapter to redraw and end the refresh or load-more
 * state. A tap first tries a custom jump definition parsed from the item's params JSON, and
 * otherwise builds one from its openType, url and title.
 */
package cn.com.velsatro.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.home.NoticeListBean
import cn.com.velsatro.bean.page.home.NoticeNetData
import cn.com.velsatro.bean.util.AppJumpDefModelBean
import cn.com.velsatro.page.common.model.NoticesModel
import cn.com.velsatro.page.home.adapter.NoticesAdapter
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.view.MyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NoticesFragment: BaseFragment() {

    var model: NoticesModel? = null
    private var mRecyclerView: MyRecyclerView? = null
    var adapter: NoticesAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null

    private var netData = NoticeNetData()
    private val dataList = ArrayList<NoticeListBean.DataBean.ObjBean>()

    /**
     * The order matters: the content view must be set before initView looks up views, and the
     * model must exist before initData queries. initListener must run after initView, or the
     * null-safe calls would attach no listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setMyContentView(R.layout.fragment_notice)
        initParam()
        initView()
        initData()
        initListener()
        return getMyContentView()
    }

    private fun initParam() {
        model = NoticesModel(this, netData, dataList)
    }

    private fun initData() {
        model?.queryNotice()
    }

    private fun initListener() {
        adapter?.setOnItemClickListener { pos ->
            val item = dataList.getOrNull(pos)
            try {
                // A null or empty params string yields a null bean and malformed JSON throws; in
                // both cases the default jump is used.
                val bean = ServiceGsonUtil.buildGson().fromJson(item?.params, AppJumpDefModelBean::class.java)
                if (bean == null) {
                    // 走默认逻辑
                    createDataJump(item)
                } else {
                    // 走自定义逻辑
                    AppJumpDefModelUtils.openActivity(MyApplication.getContext(), bean)
                }
            } catch (e: Exception) {
                createDataJump(item)
            }
        }

        // 下拉刷新
        refreshLayout?.setOnRefreshListener {
            model?.refreshNoticeList()
        }

        // 上拉加载
        refreshLayout?.setOnLoadMoreListener {
            model?.loadMoreNoticeList()
        }
    }

    private fun initView() {
        refreshLayout = getMyContentView().findViewById(R.id.refresh_layout)
        mRecyclerView = getMyContentView().findViewById(R.id.recycler_view)
        val llEmpty = getMyContentView().findViewById<LinearLayout>(R.id.ll_empty)
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        adapter = NoticesAdapter(requireContext(), dataList)
        mRecyclerView?.adapter = adapter
        mRecyclerView?.setEmptyView(llEmpty)
    }

    fun refreshAdapter(isSucceed: Boolean) {
        adapter?.notifyDataSetChanged()

        // Both the refresh and load-more animations close after an 800 ms delay, whichever one
        // started the request. banLoadMore is passed as the no-more-data flag, so load-more is
        // disabled once a page returns fewer than 10 notices.
        refreshLayout?.finishRefresh(800, isSucceed, false)
        refreshLayout?.finishLoadMore(800, isSucceed, netData.banLoadMore!!)
    }

    private fun createDataJump(item: NoticeListBean.DataBean.ObjBean?) {
        if (item == null) return

        val jumpBean = AppJumpDefModelBean()
        // Maps 0 to an in-app view and 1 to a URL; any other value leaves openType empty. The url
        // is also used as viewType.
        val openType = when (item.openType) {
            0 -> "appview"
            1 -> "url"
            else -> ""
        }
        jumpBean.openType = openType

        val urlBean = AppJumpDefModelBean.UrlsBean()
        urlBean.def = item.url

        val titleBean = AppJumpDefModelBean.TitlesBean()
        titleBean.en = item.title

        jumpBean.urls = urlBean
        jumpBean.titles = titleBean
        jumpBean.viewType = item.url

        AppJumpDefModelUtils.openActivity(requireContext(), jumpBean)
    }
}
