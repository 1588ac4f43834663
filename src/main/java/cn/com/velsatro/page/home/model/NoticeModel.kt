/*
 * Loads notices page by page into the list shared with NoticeActivity, and keeps a stored
 * "noticeTime" marker matched to the newest notice. loadmoreing decides whether queryNotice sends
 * the last seen publishTime as a cursor. Each response updates netData's publishTime and
 * banLoadMore, appends to the list and ends with refreshAdapter. A loading dialog is shown for
 * each request and closed in onNext or onError.
 */
package cn.com.velsatro.page.home.model

import android.text.TextUtils

import cn.com.velsatro.bean.page.home.NoticeListBean
import cn.com.velsatro.bean.page.home.NoticeNetData
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.home.activity.NoticeActivity
import cn.com.velsatro.view.MyLoadingView

import io.reactivex.disposables.Disposable

class NoticeModel(
    var activity: NoticeActivity,
    private var netData: NoticeNetData,
    val dataList: ArrayList<NoticeListBean.DataBean.ObjBean>
) {

    /**
     * Clearing the list first makes the response replace it instead of extending it. Setting
     * loadmoreing to false keeps the cursor out of the query.
     */
    fun refreshNoticeList() {
        netData.loadmoreing = false
        dataList.clear()
        queryNotice()
    }

    fun loadMoreNoticeList() {
        netData.loadmoreing = true
        queryNotice()
    }

    fun queryNotice() {
        MyLoadingView.showProgressDialog(activity)
        val map: HashMap<String, String?> = HashMap()
        // On the first load or a refresh the map stays empty, so the request starts from the top.
        if (netData.loadmoreing && !TextUtils.isEmpty(netData.publishTime)) {//加载更多
            map["publishTime"] = TypeValueUtils.ifNull(netData.publishTime)
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAnnounce(map),
            object : BaseObserver<NoticeListBean>() {
                override fun onNext(noticeListBean: NoticeListBean) {
                    MyLoadingView.closeProgressDialog()
                    if ("00000000" == noticeListBean.resultCode) {
                        val list: MutableList<NoticeListBean.DataBean.ObjBean> =
                            noticeListBean.data.obj
                        // Fewer than 10 items marks the last page. For example, 7 items set
                        // banLoadMore to true, while 10 items leave it false so another load is
                        // allowed.
                        netData.banLoadMore = list.size < 10
                        if (list.isNotEmpty()) {
                            // The last item's publishTime becomes the cursor for the next
                            // load-more.
                            netData.publishTime = list.getOrNull(list.size - 1)?.publishTime
                            val mTime: String? = list.firstOrNull()?.publishTime
                            // Separators are stripped, so a time shaped "YYYY-MM-DD hh:mm:ss"
                            // becomes "YYYYMMDDhhmmss".
                            var str: String? = mTime?.replace("-", "")
                            str = str?.replace(":", "")
                            str = str?.replace(" ", "")
                            // The marker is saved only on the first load or a refresh, because
                            // only then is the first item the newest notice.
                            if (!netData.loadmoreing) activity.spUtils.put(
                                "noticeTime",
                                TypeValueUtils.ifNull(str)
                            )
                        } else {
                            // An empty page removes the marker, and this happens on load-more too.
                            activity.spUtils.remove("noticeTime")
                        }
                        dataList.addAll(list)
                        activity.refreshAdapter(true)
                    } else {
                        // If resultCode does not match, the list is left unchanged, the marker is
                        // cleared and the rows are reported as not succeeded.
                        if (activity.spUtils.contains("noticeTime")) {
                            activity.spUtils.remove("noticeTime")
                        }
                        activity.refreshAdapter(false)
                    }
                }

                // A failed request is handled the same way as a non-matching resultCode.
                override fun onError(e: Throwable) {
                    MyLoadingView.closeProgressDialog()
                    if (activity.spUtils.contains("noticeTime")) {
                        activity.spUtils.remove("noticeTime")
                    }
                    activity.refreshAdapter(false)
                }

                override fun onHandleSubscribe(d: Disposable) {

                }
            })
    }
}
