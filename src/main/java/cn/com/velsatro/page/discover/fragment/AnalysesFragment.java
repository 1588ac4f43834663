/*
 * Shows a refreshable, pageable list of analysis items and opens a detail page when one is tapped.
 * The same dataList instance is handed to AnalysesModel and AnalysesRecyclerAdapter, so the
 * adapter draws from whatever the model holds in that list. refreshAdapter notifies the adapter
 * and closes the refresh and load-more indicators, reading isBanLoadMore from the AnalysesNetBean
 * that is also handed to the model. Pull-to-refresh, load-more and every onResume go through the
 * model. A tap bumps the item's view count locally and reports the click to AppsFlyer and Sensors,
 * and account switch or logout strings on EventBus scroll the list back to the top.
 */
package cn.com.velsatro.page.discover.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.bean.page.discover.AnalysesNetBean;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.discover.adapter.AnalysesRecyclerAdapter;
import cn.com.velsatro.page.discover.model.AnalysesModel;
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

public class AnalysesFragment extends BaseFragment {


    private RecyclerView mRecyclerView;
    private AnalysesRecyclerAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared by reference with both the model and the adapter, so it must not be replaced with a
     * new list, only changed in place.
     */
    List<AnalysesListBean.DataBean.ObjBean> dataList = new ArrayList<>();
    private AnalysesModel model;
    private AnalysesNetBean netBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: the content view must be set before initView looks up views,
        // initParam must create the model before initLitener and initData use it, and initView
        // must create the adapter before initLitener attaches its click listener.
        setMyContentView(R.layout.fragment_news);
        initParam();
        initView();
        initData();
        initLitener();
        return getMyContentView();
    }

    private void initParam() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // onCreateView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        netBean = new AnalysesNetBean();
        model = new AnalysesModel(this, netBean, dataList);
    }

    private void initView() {
        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AnalysesRecyclerAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
    }

    private void initLitener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.refreshNewsList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                model.loadMoreNewsList();
            }
        });

        adapter.setOnItemClickLitener(new AnalysesRecyclerAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position, AnalysesRecyclerAdapter.ItemHolder itemHolder) {
                // Rejects a position that no longer matches the list, for example when a tap lands
                // after the list has shrunk.
                if (position < 0 || position >= dataList.size()) {
                    Log.e("AnalysesFragment", "Invalid position: " + position);
                    return;
                }
                AnalysesListBean.DataBean.ObjBean analysesBean = dataList.get(position);
                if (analysesBean == null) {
                    Log.e("AnalysesFragment", "Selected data is null at position: " + position);
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", analysesBean.getId());
                bundle.putString("relateProductData", analysesBean.getH5JsonArrayStr());
                showSkipActivity(DetailsPageActivity.class, bundle);

                //appsflyers区分数据来源event
                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("categroy_title", "as+" + analysesBean.getTitle());
                    AppsFlyerEventUtil.getInstance().logEvent("signals", map);
                } catch (Exception e) {
                    Log.e("AppsflyerEventError", "Failed to log event", e);
                }

                synchronized (this) {
                    analysesBean.setViews(analysesBean.getViews() + 1);
                }

                // Rebinds only this row, with "vfx" as the payload, so the raised view count shows
                // without a full list redraw.
                adapter.notifyItemChanged(position, "vfx");

                // Built only for the Sensors event, not opened. For example, id 42 with a product
                // string "[1]" gives the base HTML URL plus
                // "vt-h5/active/insights/detail/?id=42&products=%5B1%5D", because Uri.encode
                // escapes the brackets.
                String targetUrl = HttpUrl.INSTANCE.getBaseHtmlUrl() + "vt-h5/active/insights/detail/?id=" + analysesBean.getId();
                if (!TextUtils.isEmpty(analysesBean.getH5JsonArrayStr()))
                    targetUrl = targetUrl + "&products=" + Uri.encode(analysesBean.getH5JsonArrayStr());
                sensorsTrack(analysesBean.getId(), position, targetUrl);
            }
        });
    }

    private void initData() {
        // Runs once per created view; onResume then calls refreshNewsList as well, so a first show
        // asks the model twice.
        model.queryAnalysesList(false);
    }


    public void refreshAdapter(Boolean isLoadMore) {
        adapter.notifyDataSetChanged();
        // Both indicators close after 800 ms whichever gesture started the load. isLoadMore is
        // passed as the success flag and isBanLoadMore as the no-more-data flag, which stops
        // further load-more at the last page.
        refreshLayout.finishRefresh(800);
        refreshLayout.finishLoadMore(800, isLoadMore, netBean.isBanLoadMore());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String common) {
        // Any other string posted on EventBus reaches this method too and is ignored.
        if ("switch_account_vfx".equals(common) || "logout_account_vfx".equals(common)) {
            mRecyclerView.scrollToPosition(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched on every resume, including returns from the detail page.
        model.refreshNewsList();
    }

    /**
     * The four module fields and mkt_name are always sent empty. mkt_rank is 1-based, so adapter
     * position 0 is reported as 1. On a JSONException nothing is tracked.
     */
    private void sensorsTrack(String mkt_id, int mkt_rank, String target_url) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("belong_tab_name", "");
            jsonObject.put("module_id", "");
            jsonObject.put("module_name", "");
            jsonObject.put("module_rank", "");
            jsonObject.put("mkt_id", mkt_id);
            jsonObject.put("mkt_name", "");
            jsonObject.put("mkt_rank", mkt_rank + 1);
            jsonObject.put("target_url", target_url);
            SensorsDataUtils.INSTANCE.track("App_DiscoverPage_Click", jsonObject);
        } catch (JSONException e) {

        }
    }

}
