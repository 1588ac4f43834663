/*
 * Drives a flash-news feed for a News724Fragment: page-numbered history requests for refresh and
 * load-more, plus a latest-items query that prepends unseen news. Both paths share lastRefreshTime
 * in News724NetBean, which net() sets to the current time adjusted by
 * Constants.OFFSET_SERVER_TIME. Every history page is requested relative to that start time. Items
 * go into the list passed to the constructor, which the fragment's adapter shares.
 */
package cn.com.velsatro.page.discover.model;

import cn.com.velsatro.bean.page.discover.News724LatestListBean;
import cn.com.velsatro.bean.page.discover.News724ListBean;
import cn.com.velsatro.bean.page.discover.News724NetBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.page.discover.fragment.News724Fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class News724Model {
    private List<News724ListBean.DataBean.DatasBean> mDataList;
    /**
     * Scratch list, reused by each latest-items query, that gathers items not yet in mDataList in
     * response order.
     */
    private List<News724ListBean.DataBean.DatasBean> mNewUpdateList = new ArrayList<>();

    /**
     * Page number of the most recently requested history page; it starts at 1.
     */
    private int currentPageNum = 1;
    private News724Fragment fragment;
    private News724NetBean netBean;

    public News724Model(News724Fragment fragment, News724NetBean netBean, List<News724ListBean.DataBean.DatasBean> mDataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.mDataList = mDataList;
    }

    public void refreshNewsList() {
        currentPageNum = 1;
        queryNewsHistoryList(0, currentPageNum);
    }

    public void loadMoreNewsList() {
        // The counter is incremented before the request, so the first load-more after a refresh
        // asks for page 2.
        queryNewsHistoryList(1, ++currentPageNum);
    }

    /**
     * 请求财经特快历史列表
     * refreshStatus: 0 刷新，1 加载更多
     */
    public void queryNewsHistoryList(int refreshStatus, int pageNum) {
        // Only a refresh moves lastRefreshTime, so load-more pages use the same startTime as the
        // page they continue.
        if (refreshStatus == 0) {
            net();
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("startTime", netBean.getLastRefreshTime());
        map.put("pageNum", pageNum);
        // Pages are fixed at 20 items.
        map.put("pageSize", 20);

        HttpUtils.getData(RetrofitHelper.getHttpService().queryNewsHistoryList(map), new Observer<News724ListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(News724ListBean bean) {


                if (bean.getResultCode().equals("00000000")) {

                    // Load-more is banned once the requested page reaches the server's page count
                    // or page 20. With pages=3 it is banned at pageNum 3, and with 50 pages it
                    // still stops at 20.
                    if (pageNum >= bean.getData().getPages() || pageNum >= 20) {
                        netBean.setBanLoadMore(true);
                    } else {
                        netBean.setBanLoadMore(false);
                    }

                    // Status 0 replaces the list with the page and 1 appends it; any other status
                    // leaves the list unchanged but still refreshes the adapter.
                    switch (refreshStatus) {
                        case 0:
                            mDataList.clear();
                            mDataList.addAll(bean.getData().getDatas());
                            break;

                        case 1:
                            mDataList.addAll(bean.getData().getDatas());
                            break;
                    }
                    fragment.refreshAdapter(true);
                } else {
                    // A different result code and a transport error both report failure to the
                    // fragment in the same way.
                    fragment.refreshAdapterFail(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.refreshAdapterFail(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /*
     * 请求最新的列表
     * */
    public void queryNewsLatestList() {
        HttpUtils.getData(RetrofitHelper.getHttpService().queryNewsLatestList(), new Observer<News724LatestListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(News724LatestListBean bean) {

                if (bean.getResultCode().equals("00000000")) {
                    // The refresh time is only moved forward while nothing is loaded yet, so
                    // pages already loaded and later load-more pages share one start time.
                    if (mDataList.size() == 0) {
                        net();
                    }

                    if (mDataList.size() != 0) {

                        mNewUpdateList.clear();
                        // Walks the latest items until the first one whose pubTime is older than
                        // the newest loaded item, mDataList.get(0). Each item before that is
                        // queued only if no loaded item has the same id, that is, only while
                        // bReduplicate stays true.
                        for (News724ListBean.DataBean.DatasBean data : bean.getData()) {
                            if (data.getPubTime() < mDataList.get(0).getPubTime())
                                break;
                            boolean bReduplicate = true;
                            for (int i = 0; i < mDataList.size(); i++) {
                                if (mDataList.get(i).getId().equals(data.getId())) {
                                    bReduplicate = false;
                                    break;
                                }
                            }
                            if (bReduplicate) {
                                mNewUpdateList.add(data);
                            }

                        }
                        if (mNewUpdateList.size() > 0) {
                            // Queued items go in front of the existing ones in their response
                            // order, and the fragment is told to redraw and to show a notice; with
                            // nothing new, neither happens.
                            mDataList.addAll(0, mNewUpdateList);
                            fragment.refreshAdapter(true);
                            fragment.showUpdateNotice();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Server-adjusted current time in milliseconds: local time minus Constants.OFFSET_SERVER_TIME.
     */
    private void net() {
        netBean.setLastRefreshTime(System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME);
    }
}
