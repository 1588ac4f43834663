/*
 * Shows a paged news list in a RecyclerView inside a SmartRefreshLayout. NewsModel receives the
 * fragment, a NewsNetBean and the dataList the adapter shows, and calls refreshAdapter when data
 * arrives. Pull-to-refresh and load-more call the model directly. Tapping an item opens
 * DetailsPageActivity, sends two analytics events and passes the item id to model.addRecord, then
 * refreshes that row. The list scrolls to the top on the account switch and logout strings from
 * EventBus.
 */
package cn.com.velsatro.page.discover.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.bean.page.discover.NewsNetBean;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.discover.adapter.NewsRecyclerAdapter;
import cn.com.velsatro.page.discover.model.NewsModel;
import cn.com.velsatro.util.tracking.SensorsDataUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private NewsRecyclerAdapter adapter;
    private NewsModel model;
    /**
     * A per-instance bean, read in refreshAdapter for the load-more ban flag.
     */
    private NewsNetBean netBean;

    /**
     * The same list object is shared with the adapter and the model, so the model's edits appear
     * after the adapter is notified.
     */
    List<NewsListBean.DataBean.ObjBean> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_news);
        // The model must be built before initData queries it, and the adapter must exist before
        // initLitener attaches its item click listener.
        initParam();
        initView();
        initData();
        initLitener();
        return getMyContentView();
    }

    private void initParam() {
        // Like News724Fragment, this is guarded, so a recreated view does not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new NewsNetBean();
        model = new NewsModel(this, netBean, dataList);
    }

    private void initView() {
        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsRecyclerAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
    }


    private void initLitener() {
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
        adapter.setOnItemClickLitener(new NewsRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, NewsRecyclerAdapter.ItemHolder holder) {
                // Checks for a null list and for positions outside the current list, which can
                // happen if a click lands during a data change.
                if (dataList == null || position < 0 || position >= dataList.size()) {
                    Log.e("ItemOnClick", "Invalid position or dataList is null");
                    return;
                }

                NewsListBean.DataBean.ObjBean newsBean = dataList.get(position);
                if (newsBean == null) {
                    Log.e("ItemOnClick", "Item at position " + position + " is null");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putString("title", getString(R.string.wisdom_tab_string_3));
                bundle.putString("id", newsBean.getId());
                // Passes the item's related product data to the details page as a JSON array
                // string.
                bundle.putString("relateProductData", newsBean.getH5JsonArrayStr());
                showSkipActivity(DetailsPageActivity.class, bundle);

                // Analytics failures are swallowed here, so addRecord and the row refresh below
                // still run.
                try {
                    Map<String, Object> map = new HashMap<>();
                    // The key is spelled "categroy_title" exactly as the event expects. A title
                    // "A" with date "B" gives the value "ns+A+B".
                    map.put("categroy_title", "ns+" + newsBean.getTitle() + "+" + newsBean.getDate());
                    AppsFlyerEventUtil.getInstance().logEvent("signals", map);
                    String mHtmlUrl = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/noTitle/newsletter/?id=" + Uri.encode(newsBean.getId());
                    sensorsTrack(newsBean.getId(), position, mHtmlUrl);
                } catch (Exception ignored) {

                }

                // The id is passed to the model after navigation has started. That row is then
                // re-bound with the payload "vfx" rather than through a full dataset refresh.
                model.addRecord(newsBean.getId());
                adapter.notifyItemChanged(position, "vfx");
            }
        });
    }

    private void initData() {
        // First load when the view is created; later loads come from the refresh and load-more
        // listeners.
        model.queryNewsList(false);
    }

    public void refreshAdapter(Boolean hasMore) {
        adapter.notifyDataSetChanged();
        // Both finish calls are delayed 800 ms. The load-more call also receives netBean's ban
        // flag, which decides whether more pages can be requested.
        refreshLayout.finishRefresh(800);
        refreshLayout.finishLoadMore(800, hasMore, netBean.isBanLoadMore());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        // Only these two exact strings scroll the list to the top; any other String event is
        // ignored.
        if ("switch_account_vfx".equals(str) || "logout_account_vfx".equals(str)) {
            mRecyclerView.scrollToPosition(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initParam.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the same property set as the flash-news list. Module fields are empty, and the rank is
     * the position plus one, so position 0 is rank 1.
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
            properties.put("mkt_rank", position + 1);
            properties.put("target_url", url);
            SensorsDataUtils.INSTANCE.track("App_DiscoverPage_Click", properties);
        } catch (JSONException e) {
        }
    }
}
