/*
 * Shows a pull-to-refresh list of news items and opens the tapped item's content address in the
 * detail screen. The fragment owns dataList, which NewsModel fills and NewsRecyclerAdapter shows
 * through the same reference; refreshAdapter redraws it and settles the refresh layout.
 * onCreateView sets things up in a fixed order so that the model and the adapter exist before
 * initData and the listeners use them. The fragment stays on the event bus from view creation
 * until onDestroy.
 */
package cn.com.velsatro.page.wisdomnest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.velsatro.page.wisdomnest.adapter.NewsRecyclerAdapter;
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.bean.page.discover.NewsNetBean;
import cn.com.velsatro.page.wisdomnest.model.NewsModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private NewsNetBean netBean;
    private NewsRecyclerAdapter adapter;
    private NewsModel model;
    /**
     * Shared by reference with the model and the adapter; the positions that item clicks report
     * index into it.
     */
    List<NewsListBean.DataBean.ObjBean> dataList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_news);
        initParam();
        initView();
        initData();
        initLitener();

        return getMyContentView();
    }

    /**
     * Registration is guarded because onCreateView can run again while this fragment is still
     * registered, since unregistering happens only in onDestroy; registering twice makes EventBus
     * throw.
     */
    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new NewsNetBean();
        model = new NewsModel(this, netBean, dataList);

    }

    private void initView() {
        refreshLayout = getMyContentView().findViewById(R.id.refreshLayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsRecyclerAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
    }

    private void initLitener() {

        // Pull-down and pull-up only hand off to the model; refreshAdapter is what ends their
        // animations.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.refreshNewsList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                model.loadMoreNewsList();
            }
        });

        // Opens the detail screen in type 3 with the item's content address and a fixed title,
        // logs an analytics event tagged with the title and date, then records the item through
        // the model.
        adapter.setOnItemClickLitener(new NewsRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, NewsRecyclerAdapter.ItemHolder holder) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("title", getString(R.string.daily_fx_news));
                bundle.putString("url", dataList.get(position).getContentUrl());
                showSkipActivity(DetailsPageActivity.class, bundle);

                // Exceptions from the analytics call are swallowed, so the record and the row
                // update below still run.
                try {

                    Map<String, Object> eventValue = new HashMap<>();
                    eventValue.put("categroy_title", "ns+" + dataList.get(position).getTitle() + "+" + dataList.get(position).getDate());

                    AppsFlyerEventUtil.getInstance().logEvent("signals", eventValue);
                } catch (Exception e) {
                }

                // The item's id goes to model.addRecord, then only that row is rebound; the
                // payload reaches the adapter's payload-aware bind.
                model.addRecord(dataList.get(position).getId());
                adapter.notifyItemChanged(position, "vfx");

            }
        });
    }

    private void initData() {
        model.queryNewsList(false);
    }

    /**
     * Redraws the whole list and ends both the refresh and the load-more animations after an 800
     * ms delay; load more is then switched off while the net bean reports isBanLoadMore.
     */
    public void refreshAdapter() {

        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(800);
        refreshLayout.finishLoadmore(800);
        refreshLayout.setLoadmoreFinished(netBean.isBanLoadMore());
    }

    /**
     * Receives every String posted on the bus, on the main thread; only the account switch and
     * logout events act, returning the list to its first row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {

        if ("switch_account_vfx".equals(event)||"logout_account_vfx".equals(event)) {
            mRecyclerView.scrollToPosition(0); //滚动到指定位置
        }
    }

    /**
     * Unregisters to match the registration made in initParam.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
