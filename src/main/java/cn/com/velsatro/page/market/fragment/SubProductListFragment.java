/*
 * Lists the enabled products of one entry of VFXSdkUtils.shareGoodList, picked by the index_deal
 * argument. A row tap opens ProductDetailsActivity and a heart tap hands the product to
 * ProductListModel. onCreateView runs initParam, initData, initView and initListener in that
 * order: dealIndex must be read before initData picks the entry, and the adapter must exist before
 * initListener attaches to it. The adapter, the model and the click handlers share one dataList
 * object. Heart changes arrive as ShareGoodsBean.DataBean events on the main thread and redraw
 * only the matching rows. Bus registration and the model's disposables both end with the view.
 */
package cn.com.velsatro.page.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.common.view.WrapContentLinearLayoutManager;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.ProductListAdapter;
import cn.com.velsatro.page.market.model.ProductListModel;
import cn.com.velsatro.util.VFXSdkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubProductListFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    private int dealIndex;


    private ProductListAdapter adapter;
    /**
     * The adapter, the model and the click handlers all hold this one list object.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private ProductListModel model;

    public boolean allRefresh = true;
    String fragmentfrom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_foreignexchange);
        initParam();
        initData();
        initView(getMyContentView());
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // The check matters because onCreateView can run again for the same instance, and EventBus
        // throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The value is read as an Object and unboxed to int.
        dealIndex = (int) getArguments().get("index_deal");
        fragmentfrom = getArguments().getString("fragment_from");
        model = new ProductListModel(this, dataList);

    }

    public void refreshResult(int i) {
        // RecyclerView passes refreshHeartImg as a payload to the adapter's bind for row i.
        adapter.notifyItemChanged(i, "refreshHeartImg");
    }

    private void initView(View v) {
        mRecyclerView = v.findViewById(R.id.recyclerview);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given dataList itself, so it sees the rows initData has already filled.
        adapter = new ProductListAdapter(activity, dataList);
        mRecyclerView.setAdapter(adapter);
    }

    //初始化数据
    private void initData() {
        // Cleared first so a repeated onCreateView does not add duplicates.
        dataList.clear();
        // With 3 entries, an index of 3 or more returns here and leaves the list empty instead of
        // failing in get.
        if (VFXSdkUtils.shareGoodList.size() <= dealIndex) return;
        List<ShareGoodsBean.DataBean> sl = VFXSdkUtils.shareGoodList.get(dealIndex).getSymbols();
        if (sl != null && sl.size() > 0) {
            for (int i = 0; i < sl.size(); i++) {
                ShareGoodsBean.DataBean bean = sl.get(i);
                // Only enable values 1 and 2 are shown; a null or empty symbol list leaves
                // dataList empty.
                if (bean.getEnable() == 2 || bean.getEnable() == 1) {
                    dataList.add(bean);
                }
            }
        } else {
            dataList.clear();
        }
    }

    private void initListener() {
        adapter.setOnItemClickLitener(new ProductListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, ProductListAdapter.ItemHolder holder) {
                // In the add flow a row tap does nothing.
                if (!fragmentfrom.equals("add")) {
                    Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", dataList.get(position).getNameEn());
                    intent.putExtra("product_name_cn", dataList.get(position).getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                }

            }

            @Override
            public void onHeartClick(View view, int position, ProductListAdapter.ItemHolder holder) {
                // position indexes dataList directly, since the adapter shows that same list.
                ShareGoodsBean.DataBean data = dataList.get(position);
                model.editProd(data);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ShareGoodsBean.DataBean data) {
        // Every matching row is refreshed, not just the first.
        for (int i = 0; i < dataList.size(); i++) {
            // A null name in dataList is skipped here.
            if (dataList.get(i).getNameEn() != null && dataList.get(i).getNameEn().equals(data.getNameEn())) {
                refreshResult(i);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs in onDestroyView, so each view's lifetime pairs one registration from onCreateView
        // with this unregister, and the model's mCompositeDisposable is cleared along with the
        // view.
        model.mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }
}
