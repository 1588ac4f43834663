/*
 * Pages through news items using a createTime cursor and merges each page into the list shared
 * with the news fragment. It also posts single news ids to a record endpoint. refreshNewsList
 * empties the cursor and replaces the list when the response arrives. loadMoreNewsList sends the
 * cursor left by the last response and appends. The cursor and the ban-load-more flag live in the
 * shared net bean, which each successful response rewrites.
 */
package cn.com.velsatro.page.wisdomnest.model;

import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.bean.page.discover.NewsNetBean;
import cn.com.velsatro.page.wisdomnest.fragment.NewsFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class NewsModel {
    private final NewsFragment fragment;
    private final NewsNetBean netBean;
    private final List<NewsListBean.DataBean.ObjBean> dataList;
    private String createTime;

    public NewsModel(NewsFragment fragment, NewsNetBean netBean, List<NewsListBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.dataList = dataList;
    }

    public void refreshNewsList() {
        // Emptying the date makes the next query send no createTime, which requests the first
        // page.
        netBean.setDate("");
        queryNewsList(true);
    }

    public void loadMoreNewsList() {
        queryNewsList(false);
    }

    public void queryNewsList(boolean isRefresh) {
        //获取中转Observable（可观察）
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the analysis query, no language is sent, only the time zone and the optional
        // cursor.
        map.put("timeZone", CommonUtil.getTimeZone());
        if (!TextUtil.isEmpty(netBean.getDate())) {
            map.put("createTime", netBean.getDate());
        }
        Observable<NewsListBean> observable = RetrofitHelper.getHttpService().queryNewsList(map);
        HttpUtils.getData(observable, new Observer<NewsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NewsListBean resp) {
                // Non-success codes return silently, leaving the list, cursor and flag as they
                // were.
                if (!"00000000".equals(resp.getResultCode())) {
                    return;
                }
                List<NewsListBean.DataBean.ObjBean> list = resp.getData().getObj();
                // Example: a page of 10 leaves load-more on and moves the cursor to the tenth
                // item's createTime, while a page of 4 turns load-more off.
                netBean.setBanLoadMore(list.size() < 10);//当最后一页的数据小于10条时，禁止加载更多
                // An empty page turns load-more off and clears the cursor, so a later query is
                // sent without createTime.
                if (list.size() < 1) {//刷新数据条数为0时，记Createtime为""
                    netBean.setDate("");
                } else {
                    netBean.setDate(list.get(list.size() - 1).getCreateTime() + "");
                }
                // The list is cleared only once the new page has arrived, so a refresh never shows
                // an empty list in between.
                if (isRefresh) dataList.clear();
                dataList.addAll(list);
                fragment.refreshAdapter();
            }

            // An error leaves the list unchanged and does not call refreshAdapter.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends the news id to the record endpoint; the response and any error are ignored, so the
     * caller gets no result.
     */
    public void addRecord(String newsId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);
        Observable<Object> observable = RetrofitHelper.getHttpService().addRecord(map);
        HttpUtils.getData(observable, new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object resp) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
