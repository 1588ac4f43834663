/*
 * Loads notice pages for NoticesFragment into the list that the fragment's adapter also reads, and
 * keeps the paging cursor and flags in the shared NoticeNetData. A refresh clears the list and
 * requests the first page. A load-more sends the publishTime of the last notice held. Each
 * response also updates or removes the cached noticeTime preference before the fragment is told to
 * redraw.
 */
package cn.com.velsatro.page.common.model

import android.text.TextUtils
import cn.com.velsatro.bean.page.home.NoticeListBean
import cn.com.velsatro.bean.page.home.NoticeNetData
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.page.common.fragment.NoticesFragment
import cn.com.velsatro.view.MyLoadingView
import io.reactivex.disposables.Disposable

class NoticesModel(
    var fragement: NoticesFragment,
    private var netData: NoticeNetData,
    val dataList: ArrayList<NoticeListBean.DataBean.ObjBean>
) {

    fun refreshNoticeList() {
        netData.loadmoreing = false
        dataList.clear()
        queryNotice()
    }

    fun loadMoreNoticeList() {
        netData.loadmoreing = true
        queryNotice()
    }

    /**
     * 注意：
     *  1、publishTime参数：为空 --> 首次加载
     *                   有值、拿到最后一条公告的时间（加载更多）
     *  2、刷新，清空之前list中的数据
     */
    fun queryNotice() {
        MyLoadingView.showProgressDialog(fragement.requireActivity())
        val map = HashMap<String, String>()
        // Only a load-more with a known cursor sends publishTime; otherwise the request has no
        // parameters and returns the first page.
        if (netData.loadmoreing!! && !TextUtils.isEmpty(netData.publishTime)) {
            // 加载更多
            map["publishTime"] = netData.publishTime.ifNull()
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAnnounce(map), object : BaseObserver<NoticeListBean>() {
            override fun onNext(noticeListBean: NoticeListBean) {
                MyLoadingView.closeProgressDialog()
                // Any other result code counts as failure. After a refresh the list stays empty,
                // because it was cleared before the request.
                if (noticeListBean.resultCode != "00000000") {
                    if (fragement.spUtils.contains("noticeTime")) {
                        fragement.spUtils.remove("noticeTime")
                    }
                    fragement.refreshAdapter(false)
                    return
                }

                val obj = noticeListBean.data!!.obj!!
                // 是否禁止加载更多（不少于10条则允许继续上拉加载更多，小于10条则禁止）
                netData.banLoadMore = obj.size < 10
                if (obj.size > 0) {
                    netData.publishTime = obj.getOrNull(obj.size - 1)?.publishTime
                    // The newest notice's time, with dashes, colons and spaces removed, is stored
                    // as noticeTime only on a first-page load, never while loading more.
                    val manualTime = obj.firstOrNull()?.publishTime?.replace("-", "")
                            ?.replace(":", "")?.replace(" ", "")
                    if (!netData.loadmoreing) fragement.spUtils.put("noticeTime", manualTime.ifNull())
                } else {
                    fragement.spUtils.remove("noticeTime")
                }
                dataList.addAll(obj)
                fragement.refreshAdapter(true)
            }

            override fun onError(e: Throwable) {
                MyLoadingView.closeProgressDialog()
                if (fragement.spUtils.contains("noticeTime")) {
                    fragement.spUtils.remove("noticeTime")
                }
                fragement.refreshAdapter(false)
            }

            override fun onHandleSubscribe(d: Disposable) {

            }

        })
    }
}
