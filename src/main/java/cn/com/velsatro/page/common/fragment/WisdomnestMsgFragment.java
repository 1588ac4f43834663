/*
 * Lists replies with pull-to-refresh and load-more, and opens a reply's jump target when it is
 * tapped. It follows the system-message screen: WisdomnestMsgFragmentModel writes network results
 * into the dataList shared with the adapter and then calls refreshAdapter. onCreateView builds the
 * request state and model, then the views, then starts the first query, then attaches the
 * listeners.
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
import cn.com.velsatro.bean.page.common.ReplyListBean;
import cn.com.velsatro.bean.page.common.WisdomnestMsgNetBean;
import cn.com.velsatro.page.common.adapter.WisdomnestMsgRecyclerAdapter;
import cn.com.velsatro.page.common.model.WisdomnestMsgFragmentModel;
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
public class WisdomnestMsgFragment extends BaseFragment {

    
    private SmartRefreshLayout refreshLayout;
    MyRecyclerView mRecyclerView;
    private WisdomnestMsgRecyclerAdapter adapter;

    private WisdomnestMsgFragmentModel model;
    private WisdomnestMsgNetBean netBean;

    /**
     * Package-visible and shared by reference with the model and the adapter, so the replies the
     * model adds here are the ones the adapter shows.
     */
    List<ReplyListBean.DataBean.ObjBean> dataList = new ArrayList<>();

    public WisdomnestMsgFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_wisdomnest_msg);

        initParam();

        initView();

        initData();

        initListener();

        return getMyContentView();
    }

    private void initParam() {

        netBean = new WisdomnestMsgNetBean();

        model = new WisdomnestMsgFragmentModel(this, netBean, dataList);
    }

    private void initView() {

        refreshLayout = (SmartRefreshLayout) getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = (MyRecyclerView) getMyContentView().findViewById(R.id.recyclerview);
        LinearLayout emptyLayout = getMyContentView().findViewById(R.id.ll_empty);

        adapter = new WisdomnestMsgRecyclerAdapter(getActivity(), dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyLayout);

    }

    private void initData() {

        // The load-more flag is not reset before this first query, so the cursor is left out only
        // if WisdomnestMsgNetBean starts with the flag off or with an empty createTime; needClear
        // is false because the list starts empty.
        model.queryReplylist(false);
    }

    private void initListener() {

        adapter.setOnItemClickListener(new WisdomnestMsgRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击事件
                ReplyListBean.DataBean.ObjBean dataBean = dataList.get(position);
                // A reply without a jump value ignores the tap instead of passing null to
                // openActivity.
                if (dataBean.getJumpValue() != null) {
                    AppJumpDefModelUtils.INSTANCE.openActivity(getContext(),
                            dataBean.getJumpValue());
                }

            }
        });

        // Refresh and load-more both go through the model, which ends the matching animation later
        // through refreshAdapter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                model.refreshReplyList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                model.loadmoreReplyList();
            }
        });
    }


    /**
     * Both finish calls run after every response, with an 800 ms delay and isSuccess as the result
     * state. For load-more the model's ban flag is the no-more-data flag, so a short page, for
     * example 3 replies, leaves the footer in its no-more-data state.
     */
    public void refreshAdapter(Boolean isSuccess) {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(800, isSuccess, false);//结束刷新动作，传入：刷新是否成功(直接影响收起后的状态)
        refreshLayout.finishLoadMore(800, isSuccess, netBean.isBanLoadMore());//结束加载动作，传入：是否成功
    }
}
