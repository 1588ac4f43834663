/*
 * Shows the tradable products from the shared symbol list in a vertical list and keeps each row's
 * optional-list heart in step. onCreateView runs initParam, initData and initView in that order:
 * EventBus registration and the model come first, then dataList is filled, then the adapter is
 * built over that same list, which the model also holds. Taps open product details unless
 * fragment_from is "add", and heart taps go to the model. ShareGoodsBean.DataBean events from
 * EventBus refresh matching rows.
 */
package cn.com.velsatro.page.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.ProductListAdapter;
import cn.com.velsatro.page.market.model.AllProductModel;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllProductListFragment extends BaseFragment {

    /**
     * 查询得到的产品集合
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();


    /**
     * 产品列表适配器
     */
    private ProductListAdapter selectionProductsAdapter;

    /**
     * 控件
     */
    RecyclerView recycler_Product;

    /**
     *     数据模型
     */
    private AllProductModel model;

    /**
     *     界面来源
     */
    String fragmentfrom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_product_list);
        initParam();
        initData();
        initView(getMyContentView());
        return getMyContentView();
    }

    private void initParam() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Arguments must carry fragment_from before the view is created, because the tap handler
        // compares it with "add".
        fragmentfrom = getArguments().getString("fragment_from");
        model = new AllProductModel(this, dataList);
    }


    private void initData() {
        // Cleared first so that a repeated call rebuilds the list rather than appending to it.
        dataList.clear();
        // With no symbols loaded, the list stays empty.
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }
        List<ShareGoodsBean.DataBean> tempProdList = VFXSdkUtils.symbolList;
        for (int i = 0; i < tempProdList.size(); i++) {
            ShareGoodsBean.DataBean prod = tempProdList.get(i);

            //只保留enable为2或1的产品
            if (prod.getEnable() == 2 || prod.getEnable() == 1) {
                dataList.add(prod);
                //是否在自选里面
                if (spUtils.getString("optional_prod").contains(prod.getNameEn())) {
                    // The contains test is only a pre-filter; the split list must hold the exact
                    // English name. With "EURUSD,GBPUSD" stored, "EURUSD" is flagged true. A name
                    // such as "USD" passes contains but matches no token, so its flag keeps
                    // whatever value it already had.
                    String[] self_select_list = spUtils.getString("optional_prod").split(",");
                    for (String self_prod : self_select_list) {
                        if (self_prod.equals(prod.getNameEn())) {
                            prod.setAddOptional(true);
                        }
                    }
                } else {
                    // Reset only for kept products; products with other enable values are left out
                    // of dataList, with their flags untouched.
                    prod.setAddOptional(false);
                }
            }
        }
    }
    /**
     * The payload is handed by RecyclerView to the adapter's payload-aware bind call for that row
     * instead of a plain full rebind.
     */
    public void refreshResult(int position ) {
        selectionProductsAdapter.notifyItemChanged(position,"refreshHeartImg");
    }


    private void initView(View view) {
        recycler_Product = (RecyclerView) view.findViewById(R.id.recycler_Product);
        CustomLinearLayoutManager dataGoodManager = new CustomLinearLayoutManager(getActivity());
        dataGoodManager.setOrientation(RecyclerView.VERTICAL);
        recycler_Product.setLayoutManager(dataGoodManager);

        selectionProductsAdapter = new ProductListAdapter(getActivity(),dataList);
        recycler_Product.setAdapter(selectionProductsAdapter);
        selectionProductsAdapter.setOnItemClickLitener(new ProductListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, ProductListAdapter.ItemHolder holder) {

                // Opened from "add", row taps do nothing; otherwise the tapped product's English
                // and Chinese names go to the details screen.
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
                // The position indexes dataList directly, which is also the adapter's list, so
                // both refer to the same product.
                ShareGoodsBean.DataBean prod = dataList.get(position);
                model.editProd(prod);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ShareGoodsBean.DataBean event) {
        // Scans every row, so each entry with the event's English name is refreshed. Rows with a
        // null name are skipped, and no match means no update.
        for(int i=0;i<dataList.size();i++){
            if(dataList.get(i).getNameEn()!=null&&dataList.get(i).getNameEn().equals(event.getNameEn())){
                refreshResult(i);
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the model's pending work but keeps the container reusable; together
        // with unregistering, this stops results and events from reaching the destroyed view.
        model.mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

}
