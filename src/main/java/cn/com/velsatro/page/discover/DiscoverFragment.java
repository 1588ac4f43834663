/*
 * Builds a tabbed screen in which a TabLayout is bound to a ViewPager2 over nine child fragments,
 * plus a message icon whose image follows a stored red-dot flag. onCreateView inflates the layout,
 * registers the fragment on the default EventBus, finds the views, builds the tabs and wires the
 * icon click, and onDestroy unregisters it. String events and filter-type events switch the pager
 * by looking up a fragment's class or a fixed index in fragmentList, so that list must stay in the
 * same order as the adapter's pages. Selecting a tab enlarges its title and deselecting one
 * shrinks it again through each tab's custom view.
 */
package cn.com.velsatro.page.discover;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.discover.fragment.AnalysesFragment;
import cn.com.velsatro.page.discover.fragment.EconomyCalendarFragment;
import cn.com.velsatro.page.discover.fragment.LearnFragment;
import cn.com.velsatro.page.discover.fragment.News724Fragment;
import cn.com.velsatro.page.discover.fragment.NewsFragment;
import cn.com.velsatro.page.discover.fragment.StAcademyFragment;
import cn.com.velsatro.page.discover.fragment.StStrategyFragment;
import cn.com.velsatro.page.home.HomeFragment;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.signals.stSignal.center.fragment.DiscoverCopyTradingFragment;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment  {
    TabLayout mTabLayout;
    ViewPager2 mViewPager;
    ImageView ivLeft, ivRight;
    /**
     * fragmentList and fragmentTitleList are parallel lists: index i of each holds page i's
     * fragment and its tab title.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fragmentTitleList = new ArrayList<>();
    private View mStatusBarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_discover);
        // Registration is paired with the unregister call in onDestroy.
        initParam();
        initView();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mStatusBarView = getMyContentView().findViewById(R.id.mStatusBarView);
        mTabLayout = getMyContentView().findViewById(R.id.tablayout);
        mTabLayout.setVisibility(View.VISIBLE);
        ivRight = getMyContentView().findViewById(R.id.iv_right);
        ivLeft = getMyContentView().findViewById(R.id.iv_left);
        ivLeft.setImageResource(R.mipmap.remind_icon);
        // The left icon gets an image but is hidden right away; only the right icon is shown.
        ivLeft.setVisibility(View.GONE);

        ivRight.setVisibility(View.VISIBLE);
        mViewPager = getMyContentView().findViewById(R.id.viewpager);
        // The tabs are built before the selection listener below is added, so the first tab's
        // enlarged title comes from the mediator's position 0 branch and not from onTabSelected.
        initTabLayout();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabTitle = customView.findViewById(R.id.tv_tab_title);
                    // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies the
                    // size without scaling it a second time.
                    tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DiscoverFragment.this.getResources().getDimensionPixelSize(R.dimen.sp_18));
                }
                // Reports the tab selection to the analytics library.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabTitle = customView.findViewById(R.id.tv_tab_title);
                    tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DiscoverFragment.this.getResources().getDimensionPixelSize(R.dimen.sp_14));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initMsgRedspot();
        setStatusBar();
        // JSONObject.put only throws for a null key or a non-finite number, so the empty catch is
        // not expected to run for this constant pair.
        try {
            JSONObject jsonObject = new JSONObject().put("tab_name", "Discover");
            SensorsDataUtils.INSTANCE.track("App_TabPage_View", jsonObject);
        } catch (JSONException e) {
        }
    }

    private void initTabLayout() {
        // Both lists and the tabs are cleared first, so a repeat call rebuilds the nine pages
        // instead of appending a second set.
        fragmentList.clear();
        fragmentTitleList.clear();
        mTabLayout.removeAllTabs();
        fragmentList.add(new HomeFragment());
        fragmentTitleList.add(getString(R.string.promo));


        fragmentList.add(new News724Fragment());
        fragmentTitleList.add(getString(R.string.frame_wisdom));
        // This page is the only one given a reference to the pager.
        fragmentList.add(new EconomyCalendarFragment(mViewPager));
        fragmentTitleList.add(getString(R.string.wisdom_tab_string_1));
        fragmentList.add(new AnalysesFragment());
        fragmentTitleList.add(getString(R.string.wisdom_tab_string_2));
        fragmentList.add(new NewsFragment());
        fragmentTitleList.add(getString(R.string.wisdom_tab_string_3));

        fragmentList.add(new LearnFragment());
        fragmentTitleList.add(getString(R.string.learn));
        fragmentList.add(new DiscoverCopyTradingFragment());
        fragmentTitleList.add(getString(R.string.copy_trading));
        fragmentList.add(new StStrategyFragment());
        fragmentTitleList.add(getString(R.string.strategy));
        fragmentList.add(new StAcademyFragment());
        fragmentTitleList.add(getString(R.string.academy));
        mViewPager.setAdapter(new MyViewPager2Adapter(getChildFragmentManager(), this.getLifecycle(), fragmentList));
        // The limit counts pages kept on each side of the current one, so a value of nine creates
        // all pages and keeps them alive.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        // The mediator calls this lambda once per adapter position; each tab's custom view takes
        // its title from fragmentTitleList at the same index.
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            View customView = LayoutInflater.from(requireContext()).inflate(R.layout.product_tab, mTabLayout, false);
            TextView tvTabTitle = customView.findViewById(R.id.tv_tab_title);
            tvTabTitle.setText(fragmentTitleList.get(position));
            // Position 0 starts out selected, so it alone gets the 18sp size here; the other tabs
            // keep the size from the layout.
            if (position == 0) {
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
            }
            tab.setCustomView(customView);
        }).attach();
    }

    private void setStatusBar(){
        // The spacer is as tall as the system status bar; LinearLayout params are used, so the
        // spacer's parent is expected to be a LinearLayout.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(requireContext()));
        mStatusBarView.setLayoutParams(layoutParams);
        mStatusBarView.setBackgroundColor(requireContext().getColor(R.color.transparent));
    }
    private void initListener() {
        ivRight.setOnClickListener(v -> {
            // A non-empty "accountCd" counts as logged in and opens messages; a missing or empty
            // value opens login.
            if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                showSkipActivity(MsgActivity.class);
            } else {
                showSkipActivity(LoginActivity.class);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 初始化红点状态
     */
    private void initMsgRedspot() {
        // The flag defaults to false, which shows the plain icon.
        boolean state = spUtils.getBoolean("red_point_state", false);
        if (state) {
            ivRight.setImageResource(R.drawable.ic_message_active);
        } else {
            ivRight.setImageResource(R.drawable.ic_message);
        }
    }

    private void routeToCurrentViewPager(Fragment f) {
        // A null fragment leaves the current page as it is; otherwise indexOf gives its page, for
        // example 0 for the HomeFragment.
        if (f != null) {
            mViewPager.setCurrentItem(fragmentList.indexOf(f));
        }
    }

    /**
     * The two red-dot messages return early; each later check is independent, and a message
     * matching none of them changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        // 小红点状态开关

        if("show_red_point".equals(msg)){
            // 显示小红点
            ivRight.setImageResource(R.drawable.ic_message_active);
            return;
        }
        if("hidden_red_point".equals(msg)){
            // 隐藏小红点
            ivRight.setImageResource(R.drawable.ic_message);
            return;
        }

        // Three different messages all route to the HomeFragment, which is page 0.
        if (msg.equals("show_promo") || "switch_account_vfx".equals(msg) || "logout_account_vfx".equals(msg)) {
            // 首页
            Fragment fm = fragmentList.stream().filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
            routeToCurrentViewPager(fm);
        }

        // Uses the fixed index 1, the News724Fragment page, instead of a class lookup, so it must
        // change if the list order changes.
        if (msg.equals("show_news")) {
            // 新闻
            mViewPager.setCurrentItem(1);
        }

        if (msg.equals("show_economy_calendar")) {
            // 经济日历
            Fragment fm = fragmentList.stream().filter(f -> f instanceof EconomyCalendarFragment).findFirst().orElse(null);
            routeToCurrentViewPager(fm);
        }

        if (msg.equals("show_analyses")) {
            // 外汇分析
            Fragment fm = fragmentList.stream().filter(f -> f instanceof AnalysesFragment).findFirst().orElse(null);
            routeToCurrentViewPager(fm);
        }

        // The fixed index 5 is the LearnFragment page in the current list order.
        if (msg.equals("show_learn")) {
            // 学习
            mViewPager.setCurrentItem(5);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses reflection to read TabLayout's private field "slidingTabIndicator" as the strip holding
     * the tab views, then gives every tab zero padding, an equal share of the width and the given
     * side margins.
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to px with the system density and truncates; for example, 10dp at a density
        // of 2.75 gives 27.5, which becomes 27 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 makes every tab split the strip's width evenly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = 0;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSignalProviderFilteredData(StSignalProviderFilterBean.CombinationFilterType filteredType) {
        // Switches to the strategy page first.
        Fragment stStrategyFragment = fragmentList.stream().filter(f -> f instanceof StStrategyFragment).findFirst().orElse(null);
        routeToCurrentViewPager(stStrategyFragment);
        // post queues the filter update on the pager's message queue, so it runs after this
        // handler returns and the page switch has been processed; the instanceof check also covers
        // a null result.
        mViewPager.post(() -> {
            if (stStrategyFragment instanceof StStrategyFragment) {
                ((StStrategyFragment) stStrategyFragment).updateFilterCriteria(filteredType, true);
            }
        });
    }
}
