/*
 * Shows the enabled products from the shared VFXSdkUtils.symbolList in a vertical list, flags the
 * ones named in the stored optional_prod value, and on a tap either opens ProductDetailsActivity
 * or hands the product to StAllProductModel. onCreateView runs initParam, initData and initView in
 * that order, so the model and dataList exist before the click handlers read dataList. The adapter
 * starts empty and gets dataList only in the task that onViewCreated posts. Heart changes arrive
 * as ShareGoodsBean.DataBean events on the main thread and redraw only the matching rows.
 */
package cn.com.velsatro.page.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.ProductListAdapter;
import cn.com.velsatro.page.market.model.StAllProductModel;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StAllProductListFragment extends BaseFragment {

    RecyclerView recycler_Product;

    /**
     * The same list object is given to StAllProductModel and later to the adapter, so click
     * positions index straight into it.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private ProductListAdapter selectionProductsAdapter;//选择引导，显示所有点差股票列表的adapter
    String fragmentfrom;
    private StAllProductModel model;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_product_list);
        initParam();
        initData();
        initView(getMyContentView());
        return getMyContentView();
    }

    private void initParam() {
        // The check matters because onCreateView can run again for the same instance, and EventBus
        // throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        fragmentfrom = getArguments().getString("fragment_from");
        model = new StAllProductModel(this, dataList);
    }

    private void initData() {
        // Cleared first so a repeated onCreateView does not add duplicates; an empty symbolList
        // leaves the list empty.
        dataList.clear();
        if (VFXSdkUtils.symbolList.size() == 0) return;
        // sl is the shared list itself, so the setAddOptional calls below change the beans held in
        // VFXSdkUtils.symbolList too.
        List<ShareGoodsBean.DataBean> sl = VFXSdkUtils.symbolList;
        for (int i = 0; i < sl.size(); i++) {
            ShareGoodsBean.DataBean bean = sl.get(i);
            // Only enable values 1 and 2 are shown.
            if (bean.getEnable() == 2 || bean.getEnable() == 1) {
                dataList.add(bean);
                // The substring test is only a quick filter; the stored value is split on commas
                // and only an exact name sets the flag. For a stored EURUSD,GOLD and a name USD
                // the test passes, but no entry equals USD, so setAddOptional is not called.
                if (spUtils.getString("optional_prod").contains(bean.getNameEn())) {
                    String[] optional_prod = spUtils.getString("optional_prod").split(",");
                    for (String optionalProdName : optional_prod) {
                        if (optionalProdName.equals(bean.getNameEn())) {
                            bean.setAddOptional(true);
                        }
                    }
                } else {
                    bean.setAddOptional(false);
                }

            }
        }

    }

    public void refreshResult(int i) {
        // RecyclerView passes refreshHeartImg as a payload to the adapter's bind for row i, so the
        // adapter can tell a heart redraw from a full rebind.
        selectionProductsAdapter.notifyItemChanged(i, "refreshHeartImg");
    }

    private void initView(View v) {

        recycler_Product = v.findViewById(R.id.recycler_Product);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Scrolling is switched off here and nested scrolling just below, so this list never
        // scrolls by itself.
        layoutManager.setScrollEnabled(false);
        recycler_Product.setLayoutManager(layoutManager);
        recycler_Product.setNestedScrollingEnabled(false);//取消嵌套滚动
        selectionProductsAdapter = new ProductListAdapter(getActivity(), new ArrayList<>());//选择引导，显示所有点差股票列表的adapter
        recycler_Product.setAdapter(selectionProductsAdapter);
        selectionProductsAdapter.setOnItemClickLitener(new ProductListAdapter.OnItemClickLitener() {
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
                // position matches dataList only because onViewCreated gave the adapter that list.
                ShareGoodsBean.DataBean data = dataList.get(position);
                model.editProd(data);
            }
        });
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted instead of called directly, so the adapter is filled on a later main-thread
        // message, after onViewCreated returns.
        handler.post(() -> {
            selectionProductsAdapter.refreshList(dataList);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ShareGoodsBean.DataBean data) {
        // Every row whose English name matches is refreshed, not just the first, and rows with a
        // null name are skipped.
        for (int i = 0; i < dataList.size(); i++) {
            ShareGoodsBean.DataBean bean = dataList.get(i);
            if (bean.getNameEn() != null && bean.getNameEn().equals(data.getNameEn())) {
                refreshResult(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initParam, so the bus stops delivering events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}
