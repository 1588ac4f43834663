/*
 * Shows one group of buyable symbols from the shared VFXSdkUtils.shareGoodList in a non-scrolling
 * vertical list, and returns the tapped symbol to the hosting activity as its result. onCreateView
 * sets the layout and posts initParam, initView and initData to the main looper, so the arguments
 * are read and the adapter is built before the list is filled. The public initData(int) refills
 * the same dataList that the adapter holds. onDestroy drops any posted work that has not run yet.
 */
package cn.com.velsatro.page.market.fragment.order;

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
import cn.com.velsatro.page.market.adapter.SelectionProductsAdapter;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

//选择产品子页面
public class SelectionProductSubFragment extends BaseFragment {


    RecyclerView recycler_Product;
    /**
     * This is the same list instance handed to the adapter, so it is cleared and refilled in place
     * and only notifyDataSetChanged is needed afterwards.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private SelectionProductsAdapter selectionProductsAdapter;
    private int dealIndex;
    String symbolEn;

    /**
     * Main-looper handler that defers setup until after onCreateView has returned the content
     * view.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setMyContentView(R.layout.fragment_product_list);

        // The order matters: initView needs symbolEn from initParam, and initData notifies the
        // adapter that initView creates.
        mHandler.post(() -> {
            initParam();
            initView(getMyContentView());
            initData();
        });

        return getMyContentView();
    }

    private void initParam() {
        // The "index_deal" argument must be present; it picks the group in shareGoodList that
        // initData loads.
        dealIndex = (int) getArguments().get("index_deal");
        symbolEn = getArguments().getString("symbolEn");
    }


    private void initView(View view) {
        //创建适配器
        recycler_Product = view.findViewById(R.id.recycler_Product);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Scrolling is off here and nested scrolling is off below, so the list relies on an
        // enclosing scrolling container.
        linearLayoutManager.setScrollEnabled(false);    //禁止滑动
        recycler_Product.setLayoutManager(linearLayoutManager);
        recycler_Product.setNestedScrollingEnabled(false);
        selectionProductsAdapter = new SelectionProductsAdapter(getContext(), dataList, symbolEn);
        recycler_Product.setAdapter(selectionProductsAdapter);

        selectionProductsAdapter.setOnItemClickLitener(new SelectionProductsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, SelectionProductsAdapter.ItemHolder holder) {

                // If a current symbol was passed in, the tapped row is that symbol and its image
                // is not visible, the image is set to GONE and the tap ends without a result.
                // Otherwise the image is shown and the tapped symbol is returned.
                if (!"".equals(symbolEn)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(position).getNameEn().equals(symbolEn)) {
                            if (holder.img_ProductPic.getVisibility() != View.VISIBLE) {
                                holder.img_ProductPic.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }

                holder.img_ProductPic.setVisibility(View.VISIBLE);
                //如果点击，返回取引
                Intent intent = new Intent();
                intent.putExtra("symbolEn", dataList.get(position).getNameEn());
                intent.putExtra("symbolCn", dataList.get(position).getNameCn());
                // Result code 161 with the symbolEn and symbolCn extras is what the caller reads
                // before this activity finishes.
                getActivity().setResult(161, intent);
                getActivity().finish();
            }
        });

    }

    private void initData() {

        initData(dealIndex);
    }

    //获取产品数据
    public void initData(int index) {

        // Clearing and notifying first means an out-of-range index leaves an empty list on screen
        // rather than the previous group.
        dataList.clear();
        selectionProductsAdapter.notifyDataSetChanged();

        //防止越界
        if (VFXSdkUtils.shareGoodList.size() <= index) {
            // For example, with 3 groups an index of 3 or more stops here.
            return;
        }

        List<ShareGoodsBean.DataBean> list = VFXSdkUtils.shareGoodList.get(index).getSymbols();
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                ShareGoodsBean.DataBean bean = list.get(i);
                // Only enable values 1 and 2 are kept. From symbols with enable 0, 1 and 2, two
                // rows are shown.
                if (bean.getEnable() == 2 || bean.getEnable() == 1) {   //可买
                    dataList.add(bean);
                }
            }

            selectionProductsAdapter.notifyDataSetChanged();

        } else {
            selectionProductsAdapter.notifyDataSetChanged();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
