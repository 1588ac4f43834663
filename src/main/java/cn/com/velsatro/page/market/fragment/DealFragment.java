/*
 * Hosts the trading screen: one tab and DealItemFragment per product group in
 * VFXSdkUtils.shareGoodList, two toggle icons, and a maintenance panel that can replace the main
 * content. The pager is not built in onCreateView; onRefresh builds and rebuilds it on data
 * refresh, account switch or logout events, after moving to page 0. The toggles flip the
 * process-wide Constants.SHOW_SPREAD and Constants.ROSE_MODE and post events whose handlers set
 * the icons. Maintenance is checked from Constants.CURRENT_MAINTENANCE_OBJ on first suitable
 * visibility and on network events.
 */
package cn.com.velsatro.page.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.fragment.deal.DealItemFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealFragment extends BaseFragment implements View.OnClickListener {


    /**
     * 控件
     */
    TabLayout mTabLayout;
    ViewPager2 mViewPager;
    LinearLayout llPattern,llRose;
    ImageView ivRose,iv_show;
    View empty_space;
    LinearLayout ll_tab,llMainView;
    ImageView iv_chart;
    /**
     * 集合
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    // 维护标识
    ScrollView svMaintenance;
    /**
     * Set once isShowMaintenance has run; while it is false, each visibility change retries the
     * check.
     */
    private boolean isMaintenanceInit=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_transaction);
        initParam();
        initView();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // The registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        mTabLayout = (TabLayout) getMyContentView().findViewById(R.id.tablayout);
        mViewPager = (ViewPager2) getMyContentView().findViewById(R.id.viewpager);
        llPattern = (LinearLayout) getMyContentView().findViewById(R.id.ll_pattern);
        llRose = (LinearLayout) getMyContentView().findViewById(R.id.ll_rose);
        ivRose = (ImageView) getMyContentView().findViewById(R.id.iv_rose);
        iv_show = (ImageView) getMyContentView().findViewById(R.id.iv_show);
        iv_chart = (ImageView) getMyContentView().findViewById(R.id.iv_chart);

        empty_space = getMyContentView().findViewById(R.id.empty_space);
        ll_tab = (LinearLayout)getMyContentView().findViewById(R.id.ll_tab);
        llMainView = getMyContentView().findViewById(R.id.ll_main_view);
        svMaintenance = getMyContentView().findViewById(R.id.maintenance_layout);
    }


    private void initListener() {
        iv_show.setOnClickListener(this);
        iv_chart.setOnClickListener(this);
        llRose.setOnClickListener(this);
        llPattern.setOnClickListener(this);
    }



    private void refreshViewPager() {
        // Old fragments and tabs are dropped first, so the tab count always equals the current
        // group count; an empty group list gives an empty pager.
        fragmentList.clear();
        mTabLayout.removeAllTabs();
        int count = VFXSdkUtils.shareGoodList.size();
        for (int i=0; i<count; i++) {
            DealItemFragment fragment = new DealItemFragment();
            Bundle bundle = new Bundle();
            // Each page gets only its index into shareGoodList, so the page and the tab at
            // position i describe the same group.
            bundle.putInt("index_deal", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);

        }
        //分页器布置适配器
        MyViewPager2Adapter adapter = new MyViewPager2Adapter(DealFragment.this, fragmentList);
        mViewPager.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager,(tab, position) -> {
            View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.product_tab, mTabLayout, false);
            TextView titleView = view.findViewById(R.id.tv_tab_title);
            titleView.setText(getTabName(position));

            // The first tab is the one showing after onRefresh moves to page 0, so it starts at
            // the selected size; the listener below adjusts sizes on later changes.
            if (position == 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
            }

            tab.setCustomView(view);
        });
        // attach() builds one tab per page through the lambda above and keeps tabs and pages in
        // step while the adapter is set.
        mediator.attach();

        //分页器添加滑动和切换 变化监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView titleView = customView.findViewById(R.id.tv_tab_title);
                    if (titleView != null) {

                        // The selected title uses sp_18 and a deselected one uses sp_12.
                        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already
                        // converted the dimension to pixels, so it is not scaled a second time.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView titleView = customView.findViewById(R.id.tv_tab_title);
                    if (titleView != null) {

                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
                    }
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 当tab被重新选中时调用
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_show) {
            // Toggles between 0 and 1 and shows the icon for the new state; any other value is
            // left as it is, but the event is still posted.
            switch (Constants.SHOW_SPREAD){
                case 0:
                    Constants.SHOW_SPREAD=1;
                    iv_show.setImageResource(R.drawable.ic_hide_different);
                    break;
                case 1:
                    Constants.SHOW_SPREAD=0;
                    iv_show.setImageResource(R.drawable.ic_show_chart);
                    break;
            }
            // Posted so that every subscriber, including onRefresh here, reacts to the new global
            // value.
            EventBus.getDefault().post("switch_spread");
        } else if (id == R.id.iv_chart) {
            switch (Constants.ROSE_MODE){
                case 0:
                    Constants.ROSE_MODE=1;
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                    break;
                case 1:
                    Constants.ROSE_MODE=0;
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                    break;
            }
            EventBus.getDefault().post("switch_type_rose");
        }
        // Tracking runs for every click routed here, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String getTabName(int position) {
        // Known English group names map to localized strings; any other group keeps its raw name,
        // for example a group "Energy" is titled "Energy".
        String groupName = VFXSdkUtils.shareGoodList.get(position).getGroupName();
        String name;
        switch (groupName) {
            case "Forex":
                name = getString(R.string.foreign_exchange);
                break;
            case "Metals":
                name = getString(R.string.metal);
                break;
            case "Commodities":
                name = getString(R.string.commodities);
                break;
            case "Indices":
                name = getString(R.string.index);
                break;
            case "Bond":
                name = getString(R.string.bond);
                break;
            case "Share CFDs":
                name = getString(R.string.stock);
                break;
            case "Crypto":
                name = getString(R.string.crypto);
                break;
            default:
                name = VFXSdkUtils.shareGoodList.get(position).getGroupName();
        }
        return name;
    }

    private void isShowMaintenance(){
        // Three outcomes. With no maintenance, the main view is shown and the panel hidden. With
        // maintenance and showMaintenance 1, the panel replaces the main view. With maintenance
        // and any other showMaintenance value, both visibilities stay as they were.
        if(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType()!= Enums.MaintenanceType.NoMaintenanceType){
            if(Constants.CURRENT_MAINTENANCE_OBJ.getShowMaintenance()==1){
                llMainView.setVisibility(View.GONE);
                svMaintenance.setVisibility(View.VISIBLE);
                TextView tv_maint_period = svMaintenance.findViewById(R.id.tv_maint_period);
                // The period line is shown only for a non-empty message; a null or empty message
                // hides it.
                if(!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage())){
                    tv_maint_period.setText(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage());
                    tv_maint_period.setVisibility(View.VISIBLE);
                }else{
                    tv_maint_period.setVisibility(View.GONE);
                }

            }
        }else{
            llMainView.setVisibility(View.VISIBLE);
            svMaintenance.setVisibility(View.GONE);
        }
        // Marked done in every branch, so later visibility changes skip the check; only the
        // network_check_maintenance event runs it again.
        isMaintenanceInit = true;
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean firstVisible) {
        super.onVisibleToUserChanged(visibleToUser, firstVisible);

        // 页面切回之后判断开关是否开启：
        if (!isMaintenanceInit) {
            // Until the maintenance object is initialised, the check waits for a later visibility
            // change.
            if(Constants.CURRENT_MAINTENANCE_OBJ.isInit()){
                isShowMaintenance();

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("refresh_data_goods".equals(event)
                || "switch_account_vfx".equals(event)
                || "logout_account_vfx".equals(event)) {
            // Moves to the first page before the rebuild; the new tabs and pages follow the
            // current shareGoodList.
            mViewPager.setCurrentItem(0);
            refreshViewPager();
        }
        if("switch_type_rose".equals(event)){
            switch (Constants.ROSE_MODE){
                case 0:
                    // Chooses the same icon pairing as onClick, so after a click the icon set
                    // there stays.
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                    break;
                case 1:
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                    break;
            }
            // Returns so that a rose event is not compared against the later event names.
            return;
        }
        if("switch_spread".equals(event)){
            switch (Constants.SHOW_SPREAD){
                case 0:
                    iv_show.setImageResource(R.drawable.ic_show_chart);
                    break;
                case 1:
                    iv_show.setImageResource(R.drawable.ic_hide_different);
                    break;
            }
            return;
        }
        if("network_check_maintenance".equals(event)){
            isShowMaintenance();
        }
    }

}
