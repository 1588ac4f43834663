package cn.com.velsatro.page.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.databinding.ActivitySearchBinding;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.adapter.SearchHintAdapter;
import cn.com.velsatro.page.market.adapter.SearchHistoryAdapter;
import cn.com.velsatro.page.market.fragment.AllProductListFragment;
import cn.com.velsatro.page.market.fragment.SubProductListFragment;
import cn.com.velsatro.page.market.model.SearchActivityModel;
import cn.com.velsatro.util.SPSocketUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.popup.PublicSelectPromptPopup;

/**
 * 搜索产品: symbols matching the typed text (the heart adds or removes a watchlist symbol), recent searches, and the product groups.
 */
public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    private SearchActivityModel model;
    private final List<ShareGoodsBean.DataBean> searchResults = new ArrayList<>();
    private List<ShareGoodsBean.DataBean> histories = new ArrayList<>();
    private SearchHintAdapter searchHintAdapter;
    private PublicSelectPromptPopup clearHistoryPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        // The window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.search), R.drawable.ic_back);
        model = new SearchActivityModel(this);
        initPager();
        showHistory();
        initSearch();
        binding.ivSearchHistoryClear.setOnClickListener(v -> clearHistory());
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_from", "search");
        AllProductListFragment all = new AllProductListFragment();
        all.setArguments(bundle);
        fragments.add(all);
        // Page 0 is "all", and group i is page i + 1 with index_deal i; that is why the tab label
        // reads shareGoodList.get(position - 1).
        for (int i = 0; i < VFXSdkUtils.shareGoodList.size(); i++) {
            // Copying the Bundle gives each page its own index_deal while keeping fragment_from
            // "search".
            Bundle group = new Bundle(bundle);
            group.putInt("index_deal", i);
            SubProductListFragment sub = new SubProductListFragment();
            sub.setArguments(group);
            fragments.add(sub);
        }
        binding.viewpager.setAdapter(new MyViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // All pages are kept alive, however many groups there are.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        new TabLayoutMediator(binding.tablayout, binding.viewpager, (tab, position) -> {
            View tabView = LayoutInflater.from(this).inflate(R.layout.product_tab, binding.tablayout, false);
            ((TextView) tabView.findViewById(R.id.tv_tab_title)).setText(position == 0
                    ? getString(R.string.all) : VFXSdkUtils.shareGoodList.get(position - 1).getGroupName());
            tab.setCustomView(tabView);
        }).attach();
    }

    private void initSearch() {
        binding.tvCancel.setOnClickListener(v -> {
            // Setting null empties the text, so afterTextChanged hides the results and shows the
            // main layout again.
            binding.editText.setText(null);
            ScreenUtils.closeKeyboard(this);
        });
        binding.popupSearchHint.recyclerViewSearchHint.setLayoutManager(new LinearLayoutManager(this));
        searchHintAdapter = new SearchHintAdapter(searchResults);
        binding.popupSearchHint.recyclerViewSearchHint.setAdapter(searchHintAdapter);
        searchHintAdapter.setOnItemClickListener(new SearchHintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // searchResults is the list the adapter holds, so the clicked position indexes it
                // directly.
                ShareGoodsBean.DataBean data = searchResults.get(position);
                SPSocketUtils.writeSearch(data);
                // Clearing the text goes back to the main layout through the watcher; showHistory
                // then shows the search just saved.
                binding.editText.setText("");
                showHistory();
                ScreenUtils.closeKeyboard(SearchActivity.this);
                openDetails(data);
            }

            @Override
            public void onHeartClick(View view, int position) {
                // refreshResult(position) redraws that row once the watchlist changes.
                model.editProd(searchResults.get(position), position);
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
                String filter = editable.toString().toLowerCase(Locale.ROOT);
                boolean searching = !filter.isEmpty();
                binding.layoutmain.setVisibility(searching ? View.GONE : View.VISIBLE);
                binding.layoutresultmain.setVisibility(searching ? View.VISIBLE : View.GONE);
                binding.tvCancel.setVisibility(searching ? View.VISIBLE : View.GONE);
                // Cleared on every change, including empty text, so no old hints stay behind.
                searchResults.clear();
                if (searching) {
                    for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
                        // Only symbols with enable 1 or 2 are listed, matched by substring of the
                        // English name, ignoring case.
                        if ((bean.getEnable() == 1 || bean.getEnable() == 2) && bean.getNameEn().toLowerCase(Locale.ROOT).contains(filter)) {
                            searchResults.add(bean);
                        }
                    }
                    // The no-result and result views change only while searching; with empty text
                    // the whole result layout is hidden instead.
                    binding.popupSearchHint.llNoResult.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.popupSearchHint.linearResult.setVisibility(searchResults.isEmpty() ? View.GONE : View.VISIBLE);
                }
                searchHintAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showHistory() {
        // histories is replaced, so the click listener below reads the list the new adapter shows.
        histories = SPSocketUtils.readSearch();
        binding.layoutSearchHistory.setVisibility(histories.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(this, histories);
        binding.recyclerHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> openDetails(histories.get(position)));
    }

    private void clearHistory() {
        // With no history there is nothing to confirm, so no popup opens.
        if (histories.isEmpty()) return;
        // The listener reads clearHistoryPopup, which is assigned before the popup is shown and so
        // before any click.
        clearHistoryPopup = new PublicSelectPromptPopup(this, getString(R.string.del_history_data), getString(R.string.cancel), getString(R.string.confirm), v -> {
            // Either button dismisses; only tv_Yes clears the stored searches.
            clearHistoryPopup.dismiss();
            if (v.getId() == R.id.tv_Yes) {
                SPSocketUtils.clearStorageSearch();
                showHistory();
            }
        });
        clearHistoryPopup.showAtLocation(binding.llSearch, Gravity.CENTER, 0, 0);
    }

    public void refreshResult(int position) {
        // The payload lets RecyclerView bind only that row with "refreshHeartImg" instead of a
        // full rebind.
        searchHintAdapter.notifyItemChanged(position, "refreshHeartImg");
    }

    private void openDetails(ShareGoodsBean.DataBean data) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("product_name_en", data.getNameEn());
        intent.putExtra("product_name_cn", data.getNameCn());
        // Details opened from search are never ranking trades.
        intent.putExtra("isRankingTade", false);
        startActivity(intent);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        ScreenUtils.closeKeyboard(this);
        finish();
    }
}
