package cn.com.velsatro.page.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.home.main.HomeNetBean;
import cn.com.velsatro.bean.page.mine.EventDataBean;
import cn.com.velsatro.page.home.adapter.TopicRecyclerAdapter;
import cn.com.velsatro.page.home.model.HomeModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Discover's "Promo" tab: the event banners, refreshed by pulling down; a tap reports the click.
 */
public class HomeFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private TopicRecyclerAdapter adapter;
    private HomeModel model;
    /**
     * The model and the adapter share this one list instance. The model fills it and fillingData
     * redraws, so the field is final and must not be replaced.
     */
    private final List<EventDataBean.DataBean.ObjBean> eventsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_home);
        model = new HomeModel(this, new HomeNetBean(), eventsList);
        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        // Only pull-to-refresh is enabled, and there is no load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> model.initData());
        RecyclerView recyclerView = getMyContentView().findViewById(R.id.recycler_topics);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TopicRecyclerAdapter(getContext(), eventsList);
        adapter.setOnItemClickListener(position -> model.eventAddClicksCount(position));
        recyclerView.setAdapter(adapter);
        // The first load starts as soon as the view is built, without waiting for a pull.
        model.initData();
        return getMyContentView();
    }

    public void finishRefresh() {
        // Guards against a call that arrives before onCreateView has set the layout.
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    public void fillingData() {
        // Redraws the whole list after the model has changed the shared list in place.
        adapter.notifyDataSetChanged();
    }
}
