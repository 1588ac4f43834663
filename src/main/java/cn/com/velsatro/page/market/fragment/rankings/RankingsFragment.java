package cn.com.velsatro.page.market.fragment.rankings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.view.NoScrollViewPager;
import cn.com.velsatro.view.popup.RankingPopupWindow;

/**
 * 排行榜: popular, top gainers, top losers and new listings, filtered by product type.
 */
public class RankingsFragment extends BaseFragment {
    private static final int[] TAB_TITLES = {R.string.hot_product, R.string.top_gainers, R.string.top_losers, R.string.new_listings};
    /**
     * The order must match the popup rows, because the selected position indexes this list.
     */
    private final List<String> productTypes = new ArrayList<>(Arrays.asList("Overall", "Forex", "Metals", "Commodities", "Indices", "Crypto", "Bond", "Share CFDs"));
    /**
     * Starts on the first product type so that the label and the first data load agree.
     */
    private String filterType = "Overall";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_rankings);
        View root = getMyContentView();
        TabLayout tabLayout = root.findViewById(R.id.tablayout);
        NoScrollViewPager viewPager = root.findViewById(R.id.viewpager);
        TextView tvSymbol = root.findViewById(R.id.tv_symbol);
        tvSymbol.setText(filterType);
        // Swiping is off, so pages change only through the tabs.
        viewPager.setPagingEnabled(false);
        // Keeps all four pages alive so that switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every tab uses the same fragment class. The tab index reaches it through the
                // static updateData call, not through arguments.
                return new RankingItemFragement();
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // The tabs are added before the listener, so the automatic selection of the first tab does
        // not call updateData. The lifecycle callback below does the first load instead.
        for (int title : TAB_TITLES) tabLayout.addTab(tabLayout.newTab().setText(title));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false switches the page without a scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
                RankingItemFragement.updateData(tab.getPosition(), filterType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        root.findViewById(R.id.ll_tabSymbol).setOnClickListener(v -> new RankingPopupWindow(requireContext(), productTypes)
                .setOnSelectListener((select, position) -> {
                    filterType = productTypes.get(position);
                    tvSymbol.setText(select);
                    // Changing the filter keeps the current tab.
                    RankingItemFragement.updateFilterData(filterType);
                }).showAsDropDown(v));
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // Unregisters itself at once, so the first load runs only for the first child view
                // created.
                fm.unregisterFragmentLifecycleCallbacks(this);
                RankingItemFragement.updateData(tabLayout.getSelectedTabPosition(), filterType);
            }
        }, false);
        return root;
    }
}
