/*
 * Builds the add-symbol screen, which has two parts: a tabbed pager and a search box. The pager
 * has one "all" page followed by one page per group in VFXSdkUtils.shareGoodList. The search box
 * filters VFXSdkUtils.symbolList by English name. initParam must run before initView, because
 * initView, and showViewPager after it, read fragmentList and mTotalPages. Search results live in
 * searchResults, which is given to SearchHintAdapter once and afterwards cleared and refilled in
 * place. Tapping a result's heart passes that item and its list position to the model, and
 * refreshResult redraws one row with a partial payload.
 */
package cn.com.velsatro.page.market.activity;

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

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.databinding.ActivitySearchBinding;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.adapter.SearchHintAdapter;
import cn.com.velsatro.page.market.fragment.AllProductListFragment;
import cn.com.velsatro.page.market.fragment.SubProductListFragment;
import cn.com.velsatro.page.market.model.AddSymbolActivityModel;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddSymbolActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    AddSymbolActivityModel model;
    /**
     * Backing list for the search adapter; it is never reassigned, only cleared and appended to,
     * so the adapter and this field keep pointing at the same list.
     */
    private List<ShareGoodsBean.DataBean> searchResults = new ArrayList<>();
    private SearchHintAdapter searchHintAdapter;
    /**
     * Set in initParam to VFXSdkUtils.symbolList, so search walks the shared symbol list and is
     * null until initParam has run.
     */
    private List<ShareGoodsBean.DataBean> dataList;
    Bundle bundle;
    private int mTotalPages; // 总页数=二层级数量
    MyViewPager2Adapter basePagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        // Pan the window when the keyboard opens so the layout is not resized while typing in the
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());
        // Must come before initView, which builds the pager adapter and tabs from the fragment
        // list and page count filled here.
        initParam();
        initTitleLeft(getString(R.string.add_symbol), R.drawable.ic_back);
        initView();
    }

    private void initParam() {
        fragmentList.clear();
        // Pages are this group count plus one for the "all" page; with 3 groups the pager holds 4
        // fragments at positions 0 to 3.
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        AllProductListFragment allProductListFragment = new AllProductListFragment();
        bundle = new Bundle();
        bundle.putString("fragment_from", "add");
        allProductListFragment.setArguments(bundle);
        fragmentList.add(allProductListFragment);
        for (int i = 0; i < mTotalPages; i++) {
            SubProductListFragment subProductListFragment = new SubProductListFragment();
            // A fresh Bundle per fragment is needed because setArguments keeps the bundle it is
            // given; reusing one would leave every page with the last index_deal.
            bundle = new Bundle();
            // Group index i, so pager position i + 1 shows group i, matching getTabName(position -
            // 1) in the tab mediator.
            bundle.putInt("index_deal", i);
            bundle.putString("fragment_from", "add");
            subProductListFragment.setArguments(bundle);
            fragmentList.add(subProductListFragment);
        }
        model = new AddSymbolActivityModel(this);
        dataList = VFXSdkUtils.symbolList;
    }

    private void initView() {
        basePagerAdapter = new MyViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpager.setAdapter(basePagerAdapter);
        // Keeps every page alive once created, because the limit equals the total page count.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.layoutSearchHistory.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged with an empty string, which hides the
            // result list and shows the main layout again.
            binding.editText.setText(null);
            binding.tvCancel.setVisibility(View.GONE);
            ScreenUtils.closeKeyboard(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.editText.getText().toString().length() == 0) {
                    binding.popupSearchHint.linearResult.setVisibility(View.GONE);
                    binding.layoutmain.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                } else {
                    // search only appends, so earlier matches are dropped here before each new
                    // query.
                    if (searchResults.size() != 0) {
                        searchResults.clear();
                    }
                    binding.layoutmain.setVisibility(View.GONE);
                    binding.layoutresultmain.setVisibility(View.VISIBLE);
                    binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    search(binding.editText.getText().toString());
                    // Refreshes the whole list after search has replaced its contents; search also
                    // chose between the result and no-result views.
                    searchHintAdapter.notifyDataSetChanged();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popupSearchHint.recyclerViewSearchHint.setLayoutManager(linearLayoutManager);
        searchHintAdapter = new SearchHintAdapter(searchResults);
        binding.popupSearchHint.recyclerViewSearchHint.setAdapter(searchHintAdapter);
        searchHintAdapter.setOnItemClickListener(new SearchHintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onHeartClick(View view, int position) {
                // Position indexes searchResults, the same list the adapter draws from.
                ShareGoodsBean.DataBean tempGood = searchResults.get(position);
                model.editProd(tempGood, position);
            }
        });
        showViewPager();
    }

    public void showViewPager() {
        binding.tablayout.removeAllTabs();
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.all)));
        for (int i = 0; i < mTotalPages; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(getTabName(i)));
        }
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tablayout, binding.viewpager, (tab, position) -> {
            View customTab = LayoutInflater.from(this).inflate(R.layout.product_tab, binding.tablayout, false);
            TextView tabTitle = customTab.findViewById(R.id.tv_tab_title);
            // Tab 0 is the "all" page; later tabs shift down by one to reach the group index in
            // shareGoodList.
            if (position == 0) {
                tabTitle.setText(getString(R.string.all));
            } else {
                tabTitle.setText(getTabName(position - 1));
            }
            tab.setCustomView(customTab);
        });
        tabLayoutMediator.attach();
    }

    /**
     * Maps known English group names to localized labels, for example "Metals" becomes
     * R.string.metal; any other name is shown unchanged.
     */
    private String getTabName(int position) {
        String fatherName = VFXSdkUtils.shareGoodList.get(position).getGroupName();
        switch (fatherName) {
            case "Forex":
                return getString(R.string.foreign_exchange);
            case "Metals":
                return getString(R.string.metal);
            case "Commodities":
                return getString(R.string.commodities);
            case "Indices":
                return getString(R.string.index);
            case "Share CFDs":
                return getString(R.string.stock);
            case "Bond":
                return getString(R.string.bond);
            case "Crypto":
                return getString(R.string.crypto);
            default:
                return VFXSdkUtils.shareGoodList.get(position).getGroupName();
        }
    }


    /**
     * Case-insensitive substring match on the English name, so "usd" matches any symbol whose
     * English name contains USD in any case. The caller must clear searchResults first.
     */
    private void search(String searchText) {
        for (int a = 0; a < dataList.size(); a++) {
            // Only items whose enable value is 1 or 2 can appear in results.
            if (dataList.get(a).getEnable() == 2 || dataList.get(a).getEnable() == 1) {
                if (dataList.get(a).getNameEn().toLowerCase().contains(searchText.toLowerCase())) {
                    searchResults.add(dataList.get(a));
                }
            }
        }
        // An empty match list swaps in the no-result view; otherwise the result list is shown.
        if (searchResults.size() != 0) {
            binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
            binding.popupSearchHint.linearResult.setVisibility(View.VISIBLE);
        } else {
            binding.popupSearchHint.llNoResult.setVisibility(View.VISIBLE);
            binding.popupSearchHint.linearResult.setVisibility(View.GONE);
        }
    }

    public void refreshResult(int position){
        // Passes a payload so the adapter can redraw just the heart image of that row instead of
        // rebinding it fully.
        searchHintAdapter.notifyItemChanged(position,"refreshHeartImg");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Closes the keyboard before finishing so it does not stay open over the previous screen.
        ScreenUtils.closeKeyboard(this);
        finish();
    }

    /**
     * Opens the product detail screen for the bean, passing both names and isRankingTade set to
     * false.
     */
    void skipClick(ShareGoodsBean.DataBean bean) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("product_name_en", bean.getNameEn());
        intent.putExtra("product_name_cn", bean.getNameCn());
        intent.putExtra("isRankingTade",false);
        startActivity(intent);
    }
}
