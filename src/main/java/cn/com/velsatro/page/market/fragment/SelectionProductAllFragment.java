/*
 * Lists the tradable symbols from VFXSdkUtils.symbolList so the user can pick one. Tapping a row
 * returns that symbol's English and Chinese names to the host activity with result code 161 and
 * closes it. The "symbolEn" argument carries the currently selected symbol into the adapter. Data
 * loading and view setup are posted to the main looper, so they run after onCreateView has
 * returned the view.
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
import cn.com.velsatro.page.market.adapter.SelectionProductsAdapter;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询全部
 * 品种列表
 */
public class SelectionProductAllFragment extends BaseFragment {

    private SelectionProductsAdapter adapter;
    /**
     * The filtered list handed to the adapter; initData fills it before initView creates the
     * adapter.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList();
    String symbolEn;

    RecyclerView recycler_Product;


    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_product_list);
        // Requires arguments to be set, because getArguments() is dereferenced directly; the value
        // goes to the adapter and to the tap check below.
        symbolEn = getArguments().getString("symbolEn");
        // Inside the posted runnable, initData must come first so the adapter is built over the
        // filled list.
        mHandler.post(() -> {
            initData();
            initView(getMyContentView());
        });

        return getMyContentView();
    }

    /**
     * Copies only symbols whose enable value is 1 or 2 (tradable). The list is cleared first, so
     * a second call rebuilds it instead of adding duplicates.
     */
    private void initData() {
        dataList.clear();
        // With an empty source, the list stays empty after the clear above, and the adapter shows
        // no rows.
        if (VFXSdkUtils.symbolList.size() == 0)
            return;

        List<ShareGoodsBean.DataBean> list = VFXSdkUtils.symbolList;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getEnable() == 2 || list.get(i).getEnable() == 1) {
                dataList.add(list.get(i));//可交易的
            }
        }

    }

    private void initView(View view) {
        recycler_Product = view.findViewById(R.id.recycler_Product);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // With scrolling disabled on the layout manager and nested scrolling off, the list does
        // not scroll on its own.
        linearLayoutManager.setScrollEnabled(false);
        recycler_Product.setLayoutManager(linearLayoutManager);
        recycler_Product.setNestedScrollingEnabled(false);
        adapter = new SelectionProductsAdapter(getContext(), dataList, symbolEn);
        recycler_Product.setAdapter(adapter);

        adapter.setOnItemClickLitener(new SelectionProductsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, SelectionProductsAdapter.ItemHolder holder) {

                // 当前 position 不再高亮。
                if (!"".equals(symbolEn) ) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if(dataList.get(position).getNameEn().equals(symbolEn)) {
                            if (holder.img_ProductPic.getVisibility() != View.VISIBLE) {
                                holder.img_ProductPic.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }
                // 其他 position 高亮显示。
                holder.img_ProductPic.setVisibility(View.VISIBLE);

                // Any other tap reaches here: the row's icon is shown, then the result carries the
                // tapped symbol's names back to the caller.
                Intent intent = new Intent();
                intent.putExtra("symbolEn", dataList.get(position).getNameEn());
                intent.putExtra("symbolCn", dataList.get(position).getNameCn());
                getActivity().setResult(161, intent);
                getActivity().finish();
            }
        });

    }

    /**
     * Removing every callback drops the posted setup runnable if the fragment is destroyed before
     * it has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除所有延迟消息，防止内存泄漏
        mHandler.removeCallbacksAndMessages(null);
    }

}
