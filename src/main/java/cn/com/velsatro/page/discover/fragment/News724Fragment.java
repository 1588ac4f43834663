/*
 * Shows a flash-news list in a RecyclerView inside a SmartRefreshLayout, and polls for new items
 * while the fragment is visible. News724Model receives the fragment, a News724NetBean and the same
 * dataList the adapter shows. It fills that list and calls back refreshAdapter or
 * refreshAdapterFail. A scroll listener shows a "latest news" notice when the list is away from
 * the top, and tapping the notice scrolls back to the top. A weakly referencing handler re-queries
 * every two minutes, and the EventBus string events for account switch and logout scroll the list
 * to the top. Tapping an item opens DetailsPageActivity and sends an analytics click event.
 */
package cn.com.velsatro.page.discover.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.discover.News724ListBean;
import cn.com.velsatro.bean.page.discover.News724NetBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.discover.adapter.News724Adapter;
import cn.com.velsatro.page.discover.model.News724Model;
import cn.com.velsatro.util.tracking.SensorsDataUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class News724Fragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private News724Adapter adapter;
    private News724Model model;
    /**
     * True only while the first visible row is not row 0; showUpdateNotice reads it to decide
     * whether the notice is shown.
     */
    private boolean canShowUpdateNotice = false;
    private int firstVisibleItem;
    /**
     * Static, so MyHandler reads the last refresh time from it directly rather than through the
     * fragment.
     */
    private static News724NetBean netBean;
    /**
     * The handler holds the fragment only weakly, so pending delayed messages do not keep a
     * destroyed fragment alive.
     */
    public MyHandler myHandler = new MyHandler(this);

    /**
     * The same list instance is passed to the model and to the adapter. The model's changes show
     * on screen after notifyDataSetChanged.
     */
    List<News724ListBean.DataBean.DatasBean> dataList = new ArrayList<>();
    private TextView tv_latest_news_notice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_news);
        // The model must exist before initData queries it. The adapter from initView must exist
        // before initListener attaches the item click listener to it.
        initParam();
        initView();
        initData();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // Guarded because onCreateView can run again for the same fragment, and registering twice
        // would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new News724NetBean();
        model = new News724Model(this, netBean, dataList);
    }

    private void initView() {
        tv_latest_news_notice = getMyContentView().findViewById(R.id.tv_latest_news_notice);
        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new News724Adapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Recomputed on every scroll. Any first visible row other than 0 arms the notice,
                // and returning to row 0 disarms it and hides it at once.
                News724Fragment.this.firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (News724Fragment.this.firstVisibleItem != 0) {
                    canShowUpdateNotice = true;
                } else {
                    canShowUpdateNotice = false;
                    showUpdateNotice();
                }
            }
        });
    }

    private void initListener() {
        tv_latest_news_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls smoothly to the top and hides the notice straight away, without waiting
                // for the scroll listener to reach row 0.
                mRecyclerView.smoothScrollToPosition(0);
                tv_latest_news_notice.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.refreshNewsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.loadMoreNewsList();
            }
        });
        adapter.setOnItemClickListener(new News724Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, News724Adapter.ItemHolder holder) {
                // Protects against stale positions, for example a click that lands while the list
                // is being replaced.
                if (position < 0 || position >= dataList.size()) {
                    Log.e("ItemOnClick", "Invalid position: " + position);
                    return;
                }
                News724ListBean.DataBean.DatasBean datasBean = dataList.get(position);
                if (datasBean == null || datasBean.getId() == null) {
                    Log.e("ItemOnClick", "DataBean or ID is null at position: " + position);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 7);
                bundle.putString("id", datasBean.getId());
                showSkipActivity(DetailsPageActivity.class, bundle);
                // This H5 address is built only for the analytics event. The id is URI-encoded
                // before it is appended.
                String mHtmlUrl = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/noTitle/fxstreet/?id=" + Uri.encode(datasBean.getId());
                sensorsTrack(datasBean.getId(), position, mHtmlUrl);
            }
        });
    }

    private void initData() {
        // The same full history query the handler uses when the data is more than ten minutes old.
        model.queryNewsHistoryList(0, 1);
    }

    /**
     * Public so code outside this fragment can re-evaluate the notice after new data arrives.
     */
    public void showUpdateNotice() {
        if (canShowUpdateNotice) {
            tv_latest_news_notice.setVisibility(View.VISIBLE);
        } else {
            tv_latest_news_notice.setVisibility(View.GONE);
        }
    }

    public void refreshAdapter(Boolean hasMore) {
        adapter.notifyDataSetChanged();
        // Both finish calls are delayed 800 ms. The load-more call takes its last argument from
        // netBean.isBanLoadMore().
        refreshLayout.finishRefresh(800);
        refreshLayout.finishLoadMore(800, hasMore, netBean.isBanLoadMore());
    }

    public void refreshAdapterFail(Boolean hasMore) {
        // On failure the adapter is not notified, so the list keeps what it already had.
        refreshLayout.finishRefresh(800, hasMore, false);
        refreshLayout.finishLoadMore(800, hasMore, netBean.isBanLoadMore());
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            // Clearing first keeps a single polling chain. Without it, each time the fragment
            // becomes visible another chain of message 9 would start.
            myHandler.removeCallbacksAndMessages(null);
            myHandler.sendEmptyMessageDelayed(9, 0);
        } else {
            // Hiding the fragment stops polling by dropping the pending message 9.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        // Only these two exact strings react; any other String posted on the bus is ignored here.
        if ("switch_account_vfx".equals(str) || "logout_account_vfx".equals(str)) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam.
        EventBus.getDefault().unregister(this);
    }

    static class MyHandler extends Handler {

        WeakReference<News724Fragment> mFragmentReference;

        MyHandler(News724Fragment fragment) {
            mFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            News724Fragment fragment = mFragmentReference.get();
            // The fragment was collected, so the message is dropped and no further poll is
            // scheduled.
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 9:
                    // 超过10分钟未刷新则重新拉取历史列表，否则只拉取最新数据
                    long sub = System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME - netBean.getLastRefreshTime();
                    if (sub > 10 * 60 * 1000) {
                        fragment.model.queryNewsHistoryList(0, 1);
                    } else {
                        fragment.model.queryNewsLatestList();
                    }
                    // Schedules the next poll in 120000 ms, so polling repeats every two minutes
                    // until onVisibleToUserChanged clears the queue.
                    fragment.myHandler.sendEmptyMessageDelayed(9, (2 * 60) * 1000);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends a click event whose module fields are always empty; only the item id, its rank and the
     * target URL vary.
     */
    private void sensorsTrack(String mktId, int position, String url) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("belong_tab_name", "");
            properties.put("module_id", "");
            properties.put("module_name", "");
            properties.put("module_rank", "");
            properties.put("mkt_id", mktId);
            properties.put("mkt_name", "");
            // The rank is 1-based, so the item at position 0 is reported as rank 1.
            properties.put("mkt_rank", position + 1);
            properties.put("target_url", url);
            SensorsDataUtils.INSTANCE.track("App_DiscoverPage_Click", properties);
        } catch (JSONException e) {
        }
    }
}
