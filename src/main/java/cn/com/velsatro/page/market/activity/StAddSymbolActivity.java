/*
 * Builds a screen for adding symbols, with a tabbed pager of product categories and a search box.
 * onCreate inflates the binding. initParam then creates one "all" fragment plus one fragment for
 * each group in VFXSdkUtils.shareGoodList. initView wires the pager, the search watcher and the
 * hint list, and ends by calling showViewPager to label the tabs in the same order. Typing filters
 * VFXSdkUtils.symbolList into the searchResults list, which the SearchHintAdapter displays. A
 * heart tap hands the chosen result to the model, and refreshResult redraws a single row by its
 * index.
 */
package cn.com.velsatro.page.market.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.databinding.ActivitySearchBinding;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.adapter.SearchHintAdapter;
import cn.com.velsatro.page.market.fragment.StAllProductListFragment;
import cn.com.velsatro.page.market.fragment.StSubProductListFragment;
import cn.com.velsatro.page.market.model.StAddSymbolActivityModel;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StAddSymbolActivity extends BaseActivity {
    StAddSymbolActivityModel model;
    MyViewPager2Adapter basePagerAdapter;
    Bundle bundle;
    private ActivitySearchBinding binding;
    private SearchHintAdapter searchHintAdapter;

    /**
     * This is the same list instance handed to SearchHintAdapter, so it is cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<ShareGoodsBean.DataBean> searchResults = new ArrayList<>();
    private List<ShareGoodsBean.DataBean> dataList;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Number of category groups. The pager and the tab strip each hold this plus one entry,
     * because the leading "all" page comes first.
     */
    private int mTotalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        // ADJUST_PAN shifts the window up when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());


        // initParam must run before initView, because initView builds the pager adapter from
        // fragmentList and its search code uses model and dataList.
        initParam();
        initTitleLeft(getString(R.string.add_symbol), R.drawable.ic_back);
        initView();
    }

    private void initParam() {
        fragmentList.clear();
        // Example: with 3 groups, fragmentList ends up with 4 entries, where index 0 is the
        // all-products fragment and indices 1 to 3 carry index_deal 0 to 2.
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        StAllProductListFragment fragment = new StAllProductListFragment();
        bundle = new Bundle();
        bundle.putString("fragment_from", "add");
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        for (int i = 0; i < mTotalPages; i++) {
            StSubProductListFragment favoriteFragment = new StSubProductListFragment();
            // Each fragment gets a fresh Bundle; reusing one instance would leave every sub
            // fragment reading the last index written to it.
            bundle = new Bundle();
            bundle.putInt("index_deal", i);
            bundle.putString("fragment_from", "add");
            favoriteFragment.setArguments(bundle);
            fragmentList.add(favoriteFragment);

        }
        model = new StAddSymbolActivityModel(this);
        dataList = VFXSdkUtils.symbolList;


    }


    private void initView() {
        basePagerAdapter = new MyViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpager.setAdapter(basePagerAdapter);
        // Setting the offscreen limit to the page count keeps every category page created once it
        // has been built.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.layoutSearchHistory.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to null fires afterTextChanged with empty text, which restores
                // the main layout and hides the result list.
                binding.editText.setText(null);
                binding.tvCancel.setVisibility(View.GONE);
                ScreenUtils.closeKeyboard(StAddSymbolActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With empty text, only the result list is hidden; layoutresultmain keeps the
                // visibility it was last given.
                if (binding.editText.getText().toString().length() == 0) {
                    binding.popupSearchHint.linearResult.setVisibility(View.GONE);
                    binding.layoutmain.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                } else {

                    // search only appends, so the previous matches are cleared first to avoid
                    // piling up results from earlier keystrokes.
                    if (searchResults.size() != 0) {
                        searchResults.clear();
                    }
                    binding.layoutmain.setVisibility(View.GONE);
                    binding.layoutresultmain.setVisibility(View.VISIBLE);
                    binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    search(binding.editText.getText().toString());
                    // The whole list is refreshed because the set of matches can change size and
                    // order with each keystroke.
                    searchHintAdapter.notifyDataSetChanged();
                }
            }
        });


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.popupSearchHint.recyclerViewSearchHint.setLayoutManager(linearLayoutManager2);
        searchHintAdapter = new SearchHintAdapter(searchResults);
        binding.popupSearchHint.recyclerViewSearchHint.setAdapter(searchHintAdapter);
        searchHintAdapter.setOnItemClickListener(new SearchHintAdapter.OnItemClickListener() {
            @Override
            public void onHeartClick(View v, int position) {
                // The position indexes searchResults directly, which holds because the adapter was
                // built on this same list.
                ShareGoodsBean.DataBean item = searchResults.get(position);
                model.editProd(item, position);
            }

            @Override
            public void onItemClick(View v, int position) {


            }

        });
        showViewPager();
    }

    // 构建分类Tab并与ViewPager绑定
    public void showViewPager() {
        // TabLayoutMediator.attach repopulates the tabs from the pager adapter and calls the
        // lambda once per page, so the custom views set there are the labels that end up shown.
        binding.tablayout.removeAllTabs();
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.all)));

        for (int i = 0; i < mTotalPages; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(getTabName(i)));
        }
        new TabLayoutMediator(binding.tablayout, binding.viewpager, ((tab, i) -> {
            @SuppressLint("ResourceType")
            View tabView = LayoutInflater.from(this).inflate(R.layout.product_tab, binding.tablayout, false);
            TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
            // Page 0 is the "all" page and the other pages are shifted by one, so tab 2 takes the
            // name of group 1.
            if (i == 0) {
                tvTabTitle.setText(getString(R.string.all));
            } else {
                tvTabTitle.setText(getTabName(i - 1));
            }
            tab.setCustomView(tabView);
        })).attach();


    }

    /**
     * 获取tab名称
     */
    private String getTabName(int position) {
        // Known group names map to localized strings; any other name is shown as it comes from
        // shareGoodList.
        switch (VFXSdkUtils.shareGoodList.get(position).getGroupName()) {
            case "Commodities":// 商品
                return getString(R.string.commodities);
            case "Metals":// 贵金属
                return getString(R.string.metal);
            case "Indices":// 指数
                return getString(R.string.index);
            case "Forex":// 外汇
                return getString(R.string.foreign_exchange);
            case "Crypto":// 加密货币
                return getString(R.string.crypto);
            case "Share CFDs":// 股票CFD
                return getString(R.string.stock);
            case "Bond":// 债券CFD
                return getString(R.string.bond);
            default:
                return VFXSdkUtils.shareGoodList.get(position).getGroupName();
        }
    }


    private void search(String searchTerm) {
        for (int i = 0; i < dataList.size(); i++) {
            // Only items whose enable value is 1 or 2 are searched. Matching is a case-insensitive
            // substring test on the English name, so "eur" matches a name such as "EURUSD".
            if (dataList.get(i).getEnable() == 2 || dataList.get(i).getEnable() == 1) {
                if (dataList.get(i).getNameEn().toLowerCase().contains(searchTerm.toLowerCase())) {
                    searchResults.add(dataList.get(i));
                }
            }
        }

        // Shows either the result list or the no-result view, depending on whether anything
        // matched.
        if (searchResults.size() != 0) {
            binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
            binding.popupSearchHint.linearResult.setVisibility(View.VISIBLE);
        } else {
            binding.popupSearchHint.llNoResult.setVisibility(View.VISIBLE);
            binding.popupSearchHint.linearResult.setVisibility(View.GONE);
        }
    }

    public void refreshResult(int index) {

        // Sends a payload so the adapter can rebind only part of the row at this index in
        // searchResults rather than the whole item.
        searchHintAdapter.notifyItemChanged(index, "refreshHeartImg");
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Closes the keyboard before finishing so the soft input does not stay up over the
        // previous screen.
        ScreenUtils.closeKeyboard(this);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Opens ProductDetailsActivity for the item, passing its English and Chinese names and
     * isRankingTade set to false.
     */
    void skipClick(ShareGoodsBean.DataBean item) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("product_name_en", item.getNameEn());
        intent.putExtra("product_name_cn", item.getNameCn());
        intent.putExtra("isRankingTade", false);

        startActivity(intent);
    }


}
