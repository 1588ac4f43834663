/*
 * Lists system messages with pull-to-refresh and load-more, and opens a message's jump target when
 * it is tapped. The fragment and SystemMsgFragmentModel share one dataList: the adapter reads it,
 * and the model fills it from the network and then calls refreshAdapter to redraw the list and
 * stop the refresh and load animations. onCreateView runs setup in a fixed order: the request
 * state and model, then the views and adapter, then the first query, then the listeners.
 */
package cn.com.velsatro.page.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.SystemMsgBean;
import cn.com.velsatro.bean.page.common.SystemMsgNetBean;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;
import cn.com.velsatro.page.common.adapter.SystemMsgRecyclerAdapter;
import cn.com.velsatro.page.common.model.SystemMsgFragmentModel;
import cn.com.velsatro.util.AppJumpDefModelUtils;
import cn.com.velsatro.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SystemMsgFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private MyRecyclerView mRecyclerView;
    private SystemMsgRecyclerAdapter adapter;

    /**
     * Owned here but passed by reference to both the model and the adapter, so the model's clear
     * and addAll calls are exactly what the adapter shows; assigning a new list object to this
     * field would disconnect them.
     */
    private List<SystemMsgBean.DataBean.ObjBean> dataList = new ArrayList<>();

    private SystemMsgFragmentModel model;
    private SystemMsgNetBean netBean;

    public SystemMsgFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_system_msg);

        // initParam must run before initData, which uses the model, and initView must run before
        // initListener, which attaches listeners to the adapter and refreshLayout that initView
        // creates.
        initParam();

        initView();

        initData();

        initListener();

        return getMyContentView();
    }

    private void initParam() {

        netBean = new SystemMsgNetBean();

        model = new SystemMsgFragmentModel(this, netBean, dataList);
    }


    private void initView() {

        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        adapter = new SystemMsgRecyclerAdapter(getActivity(), dataList);
        LinearLayout emptyLayout = getMyContentView().findViewById(R.id.ll_empty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyLayout);
    }

    private void initData() {
        // Turning the load-more flag off makes the first request omit the createTime cursor, and
        // needClear is false because the list starts empty.
        netBean.setLoadmoreing(false);
        model.querySystemMsgList(false);
    }

    private void initListener() {

        adapter.setOnItemClickListener(new SystemMsgRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击事件
                SystemMsgBean.DataBean.ObjBean dataBean = dataList.get(position);
                AppJumpDefModelBean jumpValue = dataBean.getJumpValue();

                AppJumpDefModelUtils.INSTANCE.openActivity(getContext(), jumpValue);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                model.refreshSystemMsgList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                model.loadMoreSystemMsgList();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Called by the model after every response and every error; isSuccess sets the finished state
     * of both the pull-down header and the load-more footer.
     */
    public void refreshAdapter(Boolean isSuccess) {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(800, isSuccess, false);//结束刷新动作，传入：刷新是否成功(直接影响收起后的状态)
        // 800 is the delay in milliseconds before each animation closes. The model's ban flag is
        // passed as the no-more-data flag, so a page shorter than the model's threshold, for
        // example 7 items, puts the footer into its no-more-data state.
        refreshLayout.finishLoadMore(800, isSuccess, netBean.isBanLoadMore());//结束加载动作，传入：是否成功
    }
}
