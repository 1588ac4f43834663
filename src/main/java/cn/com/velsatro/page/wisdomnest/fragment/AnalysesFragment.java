/*
 * Shows a pull-to-refresh list of analysis items and opens the detail screen for a tapped one. The
 * fragment owns dataList and hands that same reference to both AnalysesModel and the adapter, so
 * the model fills the list and refreshAdapter redraws it and settles the refresh layout.
 * onCreateView sets things up in a fixed order: the model must exist before initData and the
 * listeners call it, and the adapter must exist before its click listener is attached. The
 * fragment stays on the event bus from view creation until onDestroy.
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
import cn.com.velsatro.page.wisdomnest.adapter.AnalysesRecyclerAdapter;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.bean.page.discover.AnalysesNetBean;
import cn.com.velsatro.page.wisdomnest.model.AnalysesModel;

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

public class AnalysesFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private AnalysesNetBean netBean;
    private AnalysesRecyclerAdapter adapter;
    private AnalysesModel model;
    /**
     * Backing list shared by reference with the model and the adapter; the positions that item
     * clicks report index into it.
     */
    List<AnalysesListBean.DataBean.ObjBean> dataList = new ArrayList<>();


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
     * Registration is guarded because onCreateView can run again for the same fragment while it is
     * still registered, since unregistering happens only in onDestroy; registering the same
     * subscriber twice makes EventBus throw.
     */
    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new AnalysesNetBean();
        model = new AnalysesModel(this, netBean, dataList);


    }

    private void initView() {
        refreshLayout = getMyContentView().findViewById(R.id.refreshLayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerView);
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

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                model.loadMoreNewsList();
            }
        });

        // Opens the detail screen with type 1 and the item's id, logs an analytics event, then
        // raises the item's view count locally.
        adapter.setOnItemClickLitener(new AnalysesRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, AnalysesRecyclerAdapter.ItemHolder holder) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", dataList.get(position).getId());
                showSkipActivity(DetailsPageActivity.class, bundle);

                // Any exception while building or logging the event is swallowed, so the local
                // count update below still runs.
                try {

                    Map<String, Object> eventValue = new HashMap<>();
                    eventValue.put("categroy_title", "as+" + dataList.get(position).getTitle());

                    AppsFlyerEventUtil.getInstance().logEvent("signals", eventValue);
                } catch (Exception e) {
                }

                // The count changes only in the in-memory item; the payload passed to
                // notifyItemChanged goes to the adapter's payload-aware bind for that single row.
                // Example: an item showing 12 views shows 13 after the tap.
                AnalysesListBean.DataBean.ObjBean objBean = dataList.get(position);
                objBean.setViews(objBean.getViews() + 1);

                adapter.notifyItemChanged(position, "vfx");
            }
        });
    }

    private void initData() {
        model.queryAnalysesList(false);
    }

    /**
     * Redraws the whole list and ends both the refresh and the load-more animations after an 800
     * ms delay, whichever one was running; load more is then switched off while the net bean
     * reports isBanLoadMore.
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

        if ("switch_account_vfx".equals(event) || "logout_account_vfx".equals(event)) {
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
