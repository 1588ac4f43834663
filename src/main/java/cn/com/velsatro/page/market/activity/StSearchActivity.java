/*
 * Runs a product search screen: a tab pager of product lists, a saved search history and a live
 * filter over the product symbol list. onCreate builds the fragments and tabs first, then the
 * history row, then the search box, because the hint click handler refreshes the history adapter
 * that showHistory creates. Each keystroke rebuilds searchResults, which is the same list the hint
 * adapter displays. Choosing a hint or a history entry reports the name to the server and opens
 * the product details screen.
 */
package cn.com.velsatro.page.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivitySearchBinding;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.adapter.SearchHintAdapter;
import cn.com.velsatro.page.market.adapter.SearchHistoryAdapter;
import cn.com.velsatro.page.market.fragment.AllProductListFragment;
import cn.com.velsatro.page.market.fragment.SubProductListFragment;
import cn.com.velsatro.page.market.model.StSearchActivityModel;
import cn.com.velsatro.util.SPSocketUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.popup.PublicSelectPromptPopup;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StSearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySearchBinding binding;
    StSearchActivityModel model;
    private List<ShareGoodsBean.DataBean> hots = new ArrayList<>();
    /**
     * Shared by reference with searchHintAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<ShareGoodsBean.DataBean> searchResults = new ArrayList<>();
    private SearchHistoryAdapter searchHistoryAdapter ;
    private SearchHintAdapter searchHintAdapter;
    /**
     * Replaced with a fresh list from storage on every showHistory call, so adapters built earlier
     * may still hold the old list.
     */
    private List<ShareGoodsBean.DataBean> histories = new ArrayList<>();
    private List<ShareGoodsBean.DataBean> dataList;
    private int mTotalPages;
    private PublicSelectPromptPopup publicSelectPromptPopup;
    MyViewPager2Adapter basePagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    Bundle bundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.search),R.drawable.ic_back);

        initParam();
        initView();
        initListener();
        showHistory();
        showSearch();
    }

    private void initParam() {
        fragmentList.clear();
        // One sub-page per product group; the pager holds this many pages plus one for the "all"
        // page.
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        AllProductListFragment allProductListFragment = new AllProductListFragment();
        bundle = new Bundle();
        bundle.putString("fragment_from", "search");
        allProductListFragment.setArguments(bundle);
        fragmentList.add(allProductListFragment);
        for (int i = 0; i < mTotalPages; i++) {
            SubProductListFragment subProductListFragment = new SubProductListFragment();
            // A new Bundle for each fragment, since each fragment keeps its own arguments and a
            // shared bundle would give every page the last "index_deal".
            bundle = new Bundle();
            bundle.putInt("index_deal", i);
            bundle.putString("fragment_from", "search");
            subProductListFragment.setArguments(bundle);
            fragmentList.add(subProductListFragment);
        }
        model = new StSearchActivityModel(this);
        // Refers to the same list object as VFXSdkUtils.symbolList, so search always reads its
        // current contents.
        dataList = VFXSdkUtils.symbolList;
    }

    private void initView(){
        basePagerAdapter = new MyViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpager.setAdapter(basePagerAdapter);
        // Keeps every page alive, so switching tabs does not rebuild the list fragments.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());

        showViewPager();
    }

    private void showSearch() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editText.setText(null);
                binding.tvCancel.setVisibility(View.GONE);
                ScreenUtils.closeKeyboard(StSearchActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
               // Empty text brings back the history and tab area and hides the result panel and
               // the cancel button.
               if (binding.editText.getText().toString().length() == 0){
                   binding.layoutresultmain.setVisibility(View.GONE);
                   binding.layoutmain.setVisibility(View.VISIBLE);
                   binding.tvCancel.setVisibility(View.GONE);
               }else {
                   // Results are rebuilt on every change, so the previous matches must go before
                   // search appends new ones.
                   if (searchResults.size() != 0){
                       searchResults.clear();
                   }

                   binding.layoutmain.setVisibility(View.GONE);
                   binding.layoutresultmain.setVisibility(View.VISIBLE);
                   binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                   binding.tvCancel.setVisibility(View.VISIBLE);
                   search(binding.editText.getText().toString());
                   // A full refresh is needed because search changes the whole list in place.
                   searchHintAdapter.notifyDataSetChanged();
               }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popupSearchHint.recyclerViewSearchHint.setLayoutManager(layoutManager);
        searchHintAdapter = new SearchHintAdapter(searchResults);
        binding.popupSearchHint.recyclerViewSearchHint.setAdapter(searchHintAdapter);
        searchHintAdapter.setOnItemClickListener(new SearchHintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The stored history is updated first; the in-memory list is edited only so the
                // adapter reflects the change before showHistory reloads from storage.
                SPSocketUtils.writeSearch(searchResults.get(position));
                for (int i=0;i<histories.size();i++) {
                    // Entries are matched on English name, so an item already in the history moves
                    // to the front instead of appearing twice.
                    if(histories.get(i).getNameEn().equals(searchResults.get(position).getNameEn())) {
                        histories.remove(i);
                    }
                }
                histories.add(0,searchResults.get(position));

                searchHistoryAdapter.notifyDataSetChanged();
                // The empty text runs the empty branch of afterTextChanged, which hides results
                // without clearing searchResults, so searchResults.get(position) below still
                // returns the tapped item.
                binding.editText.setText("");
                showHistory();
                binding.layoutresultmain.setVisibility(View.GONE);
                binding.layoutmain.setVisibility(View.VISIBLE);
                ScreenUtils.closeKeyboard(StSearchActivity.this);
                skipClick(position,searchResults.get(position));
            }

            @Override
            public void onHeartClick(View view, int position) {
                ShareGoodsBean.DataBean goodsBean = searchResults.get(position);
                // The model handles the favourite change; refreshResult redraws just this row
                // afterwards.
                model.editProd(goodsBean,position);
            }
        });
    }

    private void showHistory() {
        histories = SPSocketUtils.readSearch();
        // The history section is shown only when at least one entry is stored.
        if (histories.size()>0){
            binding.layoutSearchHistory.setVisibility(View.VISIBLE);
        }else {
            binding.layoutSearchHistory.setVisibility(View.GONE);
        }
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Scrolling is turned off for the horizontal history row through the custom layout
        // manager.
        layoutManager.setScrollEnabled(false);
        binding.recyclerHistory.setLayoutManager(layoutManager);
        // A new adapter is built on each call so it binds the list just read from storage.
        searchHistoryAdapter = new SearchHistoryAdapter(this,histories);
        binding.recyclerHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener((view, position) -> {
            // Opens the tapped history item the same way as a tapped search hint.
            skipClick(position,histories.get(position));
        });
    }

    public void showViewPager() {
        binding.tablayout.removeAllTabs();
        binding.tablayout.addTab(binding.tablayout.newTab());
        for (int i = 0; i < mTotalPages; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab());
        }

        // The mediator sets each tab's title from its pager position; the tabs line up one-to-one
        // with fragmentList.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tablayout, binding.viewpager, (tab, position) -> {
            View tabView = LayoutInflater.from(this).inflate(R.layout.product_tab, binding.tablayout, false);
            TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);
            if (position == 0) {
                tvTitle.setText(getString(R.string.all));
            } else {
                // Tab positions are shifted by one because of the "all" page, so tab 3 shows the
                // name of shareGoodList entry 2.
                tvTitle.setText(getTabName(position - 1));
            }
            tab.setCustomView(tabView);
        });

        tabLayoutMediator.attach();
    }

    private String getTabName(int position) {
        String tabName;
        // Known group names get localised labels; any other group shows its raw name.
        switch (VFXSdkUtils.shareGoodList.get(position).getGroupName()) {
            case "Crypto":
                tabName = getString(R.string.crypto);
                break;
            case "Forex":
                tabName = getString(R.string.foreign_exchange);
                break;
            case "Metals":
                tabName = getString(R.string.metal);
                break;
            case "Indices":
                tabName = getString(R.string.index);
                break;
            case "Share CFDs":
                tabName = getString(R.string.stock);
                break;
            case "Commodities":
                tabName = getString(R.string.commodities);
                break;
            case "Bond":
                tabName = getString(R.string.bond);
                break;
            default:
                tabName = VFXSdkUtils.shareGoodList.get(position).getGroupName();
        }
        return tabName;
    }

    private void initListener(){
        binding.ivSearchHistoryClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clear icon only raises a confirmation when there is history to delete; otherwise it
        // just hides the empty history section.
        if (v.getId() == R.id.iv_search_history_clear) {
            if (histories.size() != 0) {
                binding.layoutSearchHistory.setVisibility(View.VISIBLE);
                //弹出警示框，由用户选择是否删除历史纪录
                publicSelectPromptPopup = new PublicSelectPromptPopup(this, getString(R.string.del_history_data), getString(R.string.cancel), getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        publicSelectPromptPopup.dismiss();
                        switch (v.getId()) {
                            // Confirming wipes both the stored history and the in-memory list,
                            // then rebuilds the history row, which hides itself once empty.
                            case R.id.tv_Yes:
                                SPSocketUtils.clearStorageSearch();
                                histories.clear();
                                showHistory();
                                searchHistoryAdapter.notifyDataSetChanged();
                                break;
                            case R.id.tv_check_btn:
                                publicSelectPromptPopup.dismiss();
                                break;
                            default:
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The popup is centred on the root search layout.
                publicSelectPromptPopup.showAtLocation((View) findViewById(R.id.ll_Search), Gravity.CENTER, 0, 0);
            } else {
                binding.layoutSearchHistory.setVisibility(View.GONE);
            }
        }
        // Reports the click to the Sensors analytics tracker, as every click handler here does.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void search(String filter) {
        //搜索功能
        for (int i=0;i<dataList.size();i++) {
                // Only products with an enable value of 1 or 2 can appear in results.
                if ((dataList.get(i).getEnable() == 2) || (dataList.get(i).getEnable() == 1)) {
                    // Case-insensitive substring match on the English name; for example the filter
                    // "usd" matches "EURUSD", because "eurusd" contains "usd".
                    if ((dataList.get(i).getNameEn().toLowerCase().contains(filter.toLowerCase()))) {
                        searchResults.add(dataList.get(i));

                    }
                }
            }
        // Toggles between the result list and the no-result panel based on how many items matched.
        if (searchResults.size() !=0) {
            binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
            binding.popupSearchHint.linearResult.setVisibility(View.VISIBLE);
        }else {
            binding.popupSearchHint.llNoResult.setVisibility(View.VISIBLE);
            binding.popupSearchHint.linearResult.setVisibility(View.GONE);
        }
    }
    /**
     * Passes the "refreshHeartImg" payload so the adapter can update only the favourite icon of
     * that row.
     */
    public void refreshResult(int position) {
        searchHintAdapter.notifyItemChanged(position,"refreshHeartImg");
    }

    /**
     * 客户搜索记录发送至服务器
     */
    private void recordHistory(String activityString) {
        HashMap<String, Object> params = new HashMap<>();
        // The token is sent only when an account code is stored; otherwise just the search code
        // goes to the server.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            params.put("token", spUtils.getString("token"));
        }
        params.put("code", activityString);
        HttpUtils.loadData(RetrofitHelper.getHttpService().searchQuerySendServer(params), new BaseObserver<ResBaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResBaseBean resBaseBean) {
                // The outcome only reaches the log; the caller never learns whether the report
                // succeeded.
                if (resBaseBean.getResultCode().equals("00000000")){
                    Log.v("okhttp--","用户搜索内容发送服务器成功");
                }else {
                    Log.v("okhttp--","用户搜索内容发送服务器失败Code="+resBaseBean.getResultCode());
                }
            }

            // Network errors are ignored, so a failed report never blocks opening the product
            // page.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // The keyboard is closed before finishing so it does not stay open over the previous
        // screen.
        ScreenUtils.closeKeyboard(this);
        finish();
    }

    void skipClick(int position, ShareGoodsBean.DataBean data) {
        // Every product opened from search is reported to the server first; the request runs
        // without blocking the page change.
        recordHistory(data.getNameEn());
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("product_name_en", data.getNameEn());
        intent.putExtra("product_name_cn", data.getNameCn());
        // Tells the details screen it was not opened from the ranking list.
        intent.putExtra("isRankingTade", false);
        startActivity(intent);
    }
}
