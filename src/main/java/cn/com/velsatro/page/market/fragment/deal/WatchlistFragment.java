/*
 * Builds the market watchlist screen: a tab strip and ViewPager2 with an "All" page followed by
 * one page per product group from VFXSdkUtils.shareGoodList, plus a three-column grid of top
 * rising or falling products fetched from the trading server. onCreateView registers with
 * EventBus, looks up views, builds the pager and wires clicks. Each time the fragment becomes
 * visible, the movers list is requested again and the grid is rebuilt from the buy and sell lists.
 * Global display flags in Constants (ROSE_MODE, SHOW_SPREAD) are toggled here and broadcast as
 * string events, and onRefresh reacts to those and other string events to redraw icons, rebuild
 * tabs or swap in the maintenance view.
 */
package cn.com.velsatro.page.market.fragment.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.VolatileProductsListBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.BigMoversAdapter;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers as its own click listener, so every clickable view wired in initListener is routed
 * through the single onClick switch.
 */
public class WatchlistFragment extends BaseFragment implements View.OnClickListener {

    ViewPager2 mViewPager;
    TabLayout mTabLayout;

    LinearLayout llPattern;
    LinearLayout llRose;
    ImageView ivRose;
    ImageView iv_show, iv_chart;
    View empty_space;
    LinearLayout ll_tab;

    /**
     * Number of product groups; the pager holds one more page than this because page 0 is the
     * "All" page.
     */
    private int mTotalPages;
    private MyViewPager2Adapter basePagerAdapter;
    /**
     * Page order matters: index 0 is DealItemOptionalFragment and index i+1 is the item fragment
     * for group i, matching the tab positions set by the mediator.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    LinearLayout llMainView;
    ScrollView svMaintenance;

    /**
     * Set once isShowMaintenance has run, so the visibility callback only applies the maintenance
     * state the first time.
     */
    private boolean isMaintenanceInit = false;

    // 数据显示
    private CheckBox cbup, cbdown;
    RecyclerView mRecyclerView;
    private BigMoversAdapter bigMoversAdapter;
    /**
     * Filled from the server response in queryVolatileProducts; the buy list backs the "up" view
     * and the sell list the "down" view of the grid.
     */
    private List<VolatileProductsListBean.ObjBean.BuyBean> buyBeanList = new ArrayList<>();
    private List<VolatileProductsListBean.ObjBean.SellBean> sellBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must be set before initView, because every findViewById there goes through
        // getMyContentView().
        setMyContentView(R.layout.fragment_watchlist);

        initParam();
        initView();
        initListener();

        return getMyContentView();
    }

    private void initParam() {
        // The guard keeps a second onCreateView on the same fragment instance from registering
        // twice; registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
    }

    private void initView() {
        mTabLayout = getMyContentView().findViewById(R.id.tablayout);
        mViewPager = getMyContentView().findViewById(R.id.viewpager);

        llPattern = getMyContentView().findViewById(R.id.ll_pattern);
        llRose = getMyContentView().findViewById(R.id.ll_rose);
        ivRose = getMyContentView().findViewById(R.id.iv_rose);
        iv_show = getMyContentView().findViewById(R.id.iv_show);
        iv_chart = getMyContentView().findViewById(R.id.iv_chart);
        empty_space = getMyContentView().findViewById(R.id.empty_space);
        ll_tab = getMyContentView().findViewById(R.id.ll_tab);

        llMainView = getMyContentView().findViewById(R.id.ll_main_view);
        svMaintenance = getMyContentView().findViewById(R.id.maintenance_layout);

        // 模块
        cbup = getMyContentView().findViewById(R.id.cbup);
        cbdown = getMyContentView().findViewById(R.id.cbdown);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);

        // Needs mTabLayout and mViewPager already looked up, so it must stay at the end of
        // initView.
        refreshViewPager();
    }

    private void refreshViewPager() {
        // Clearing first lets the method be called again from onRefresh without stacking pages or
        // tabs from the previous group list.
        fragmentList.clear();
        mTabLayout.removeAllTabs();
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        fragmentList.add(new DealItemOptionalFragment());
        for (int i = 0; i < mTotalPages; i++) {
            WatchlistItemFragment mItemFragment = new WatchlistItemFragment();
            Bundle bundle = new Bundle();
            // The item fragment gets its 0-based group index, one less than its pager position;
            // for example pager page 3 carries index_deal 2.
            bundle.putInt("index_deal", i);
            mItemFragment.setArguments(bundle);
            fragmentList.add(mItemFragment);
        }
        basePagerAdapter = new MyViewPager2Adapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        mViewPager.setAdapter(basePagerAdapter);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < mTotalPages + 1; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
        }
        // The mediator fills in each tab: position 0 is "All" at the larger text size and tagged
        // "Def", and any other position takes the group name of position - 1 as both title and
        // tag.
        new TabLayoutMediator(mTabLayout, mViewPager, ((tab, position) -> {
            View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.product_tab, mTabLayout, false);
            TextView tvTabTitle = inflate.findViewById(R.id.tv_tab_title);
            if (position == 0) {
                tvTabTitle.setText(getString(R.string.all));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.sp_18));
                tab.setTag("Def");
            } else {
                tvTabTitle.setText(getTabName(position - 1));
                tab.setTag(getTabName(position - 1));
            }
            tab.setCustomView(inflate);
        })).attach();

        // Selected tabs get the sp_18 text size and unselected ones sp_12, matching the size the
        // "All" tab starts with as the initial page.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv_tab = view.findViewById(R.id.tv_tab_title);
                    if (tv_tab != null) {
                        tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimensionPixelSize(R.dimen.sp_18));
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv_tab = view.findViewById(R.id.tv_tab_title);
                    if (tv_tab != null) {
                        tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimensionPixelSize(R.dimen.sp_12));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initListener() {
        iv_show.setOnClickListener(this);
        iv_chart.setOnClickListener(this);
        llRose.setOnClickListener(this);
        llPattern.setOnClickListener(this);
        cbup.setOnClickListener(this);
        cbdown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cbup and cbdown CheckBoxes are not grouped, and a CheckBox flips itself before
        // onClick runs, so each branch forces its own box on and the other off; tapping the box
        // that is already checked therefore leaves it checked instead of clearing both.
        switch (v.getId()) {
            default:
                break;

            case R.id.cbdown:
                cbdown.setChecked(true);
                cbup.setChecked(false);
                setupRecyclerView(false);
                break;
            case R.id.cbup:
                cbdown.setChecked(false);
                cbup.setChecked(true);
                setupRecyclerView(true);
                break;

            // 其他
            case R.id.iv_chart:
                // Flips the global ROSE_MODE between 0 and 1 and shows the icon for the new mode;
                // the posted event lets other screens, and this fragment's own onRefresh, redraw
                // for the new mode.
                switch (Constants.ROSE_MODE) {
                    case 0:
                        Constants.ROSE_MODE = 1;
                        iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                        break;
                    case 1:
                        Constants.ROSE_MODE = 0;
                        iv_chart.setImageResource(R.drawable.ic_switch_chart);
                        break;
                }
                EventBus.getDefault().post("switch_type_rose");
                break;
            case R.id.iv_show:
                // Same toggle for SHOW_SPREAD; the icon shows the state the tap switched to.
                switch (Constants.SHOW_SPREAD) {
                    case 1:
                        Constants.SHOW_SPREAD = 0;
                        iv_show.setImageResource(R.drawable.ic_show_chart);
                        break;
                    case 0:
                        Constants.SHOW_SPREAD = 1;
                        iv_show.setImageResource(R.drawable.ic_hide_different);
                        break;
                }
                EventBus.getDefault().post("switch_spread");
                break;
        }
        // Runs for every click, including ids that fall into the default case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * position indexes the buy list when isBuy is true and the sell list otherwise, matching the
     * list the grid is currently showing.
     */
    private void gotoProductDetail(int position, Boolean isBuy) {
        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
        String name = "";
        if (isBuy)
            name = buyBeanList.get(position).getSymbol();
        else
            name = sellBeanList.get(position).getSymbol();
        // Stops with a toast instead of opening details for a symbol missing from
        // VFXSdkUtils.symbolList.
        if (!checkProductExist(name)) {
            ToastUtils.showToast(getString(R.string.product_not_found));
            return;
        }
        // The same symbol is passed as both the English and the Chinese product name.
        intent.putExtra("product_name_en", name);
        intent.putExtra("product_name_cn", name);
        intent.putExtra("isRankingTade", false);
        startActivity(intent);
    }

    /**
     * Linear scan comparing getNameEn exactly, case included, stopping at the first match; an
     * empty symbol list always gives false.
     */
    private boolean checkProductExist(String name) {
        List<ShareGoodsBean.DataBean> list = VFXSdkUtils.symbolList;
        boolean _checkResult = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getNameEn().equals(name)) {
                _checkResult = true;
                break;
            }
        }
        return _checkResult;
    }

    /**
     * Takes a 0-based group index, not a tab position, and maps the seven known group names to
     * localized strings; any other name, for example a new group, is shown as the server sent it.
     */
    private String getTabName(int position) {
        switch (VFXSdkUtils.shareGoodList.get(position).getGroupName()) {
            default:
                return VFXSdkUtils.shareGoodList.get(position).getGroupName();
            case "Forex":
                return getString(R.string.foreign_exchange);
            case "Indices":
                return getString(R.string.index);
            case "Crypto":
                return getString(R.string.crypto);
            case "Metals":
                return getString(R.string.metal);
            case "Commodities":
                return getString(R.string.commodities);
            case "Bond":
                return getString(R.string.bond);
            case "Share CFDs":
                return getString(R.string.stock);
        }
    }

    // 查询涨跌幅榜数据
    public void queryVolatileProducts() {
        Gson gson = new Gson();
        Map<String, Object> all = new HashMap<>();
        // With no stored accountCd, or an mt4State of "4", the query uses the demo server and an
        // empty login; otherwise it uses the account's server id and its accountCd.
        if (TextUtils.isEmpty(spUtils.getString("accountCd")) || "4".equals(spUtils.getString("mt4State"))) {
            all.put("serverId", HttpUrl.INSTANCE.getDEMO_SERVER_ID());
            all.put("login", "");
        } else {
            all.put("serverId", VFXSdkUtils.getServerId());
            all.put("login", spUtils.getString("accountCd"));
        }
        Map<String, String> data = new HashMap<>();
        // The body is JSON-encoded twice: the inner map becomes a string under the key "data", so
        // the request looks like {"data":"{\"serverId\":...,\"login\":\"...\"}"}.
        data.put("data", gson.toJson(all));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(data));

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().getVolatileProducts(body), new BaseObserver<VolatileProductsListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(VolatileProductsListBean data) {
                // Both lists are emptied before the response is checked, so a non-200 code or a
                // null obj leaves them empty, and in that case the grid is not rebuilt here.
                buyBeanList.clear();
                sellBeanList.clear();
                if (data.getCode() == 200 && data.getObj() != null) {
                    if (data.getObj().getBuy() != null) {
                        // The response lists replace the fields instead of being copied in; a null
                        // buy or sell part leaves that side as the emptied list.
                        buyBeanList = data.getObj().getBuy();
                    }
                    if (data.getObj().getSell() != null) {
                        sellBeanList = data.getObj().getSell();
                    }
                    // A successful load always resets the view to the rising list, whatever box
                    // the user had checked before.
                    cbup.setChecked(true);
                    cbdown.setChecked(false);
                    setupRecyclerView(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    private void setupRecyclerView(boolean isUp) {
        // Each call creates a new three-column vertical layout manager and a new adapter, so the
        // adapter always gets the current list references and the up or down flag.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        bigMoversAdapter = new BigMoversAdapter(getContext(), buyBeanList, sellBeanList, isUp);
        mRecyclerView.setAdapter(bigMoversAdapter);
        mRecyclerView.setHasFixedSize(true);
        bigMoversAdapter.notifyDataSetChanged();

        // The adapter reports the clicked position and whether it came from the buy side, which
        // matches gotoProductDetail's parameters.
        bigMoversAdapter.setOnItemClickListener(this::gotoProductDetail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initParam.
        EventBus.getDefault().unregister(this);//解注册eventbus
    }

    /**
     * 事件监听-改变右上角视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onRefresh(String event) {
        // These events can change the set of product groups, so the pager is moved to page 0 and
        // then rebuilt from the current shareGoodList.
        if ("refresh_data_goods".equals(event) || "switch_account_vfx".equals(event)||"logout_account_vfx".equals(event)) {
            mViewPager.setCurrentItem(0);
            refreshViewPager();
        }
        if ("switch_type_rose".equals(event)) {
            // Here the icon only follows the current ROSE_MODE and the mode is not changed, so the
            // click handler's post redraws the same icon it already set.
            switch (Constants.ROSE_MODE) {
                case 0:
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                    break;
                case 1:
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                    break;
            }
        } else if ("switch_spread".equals(event)) {
            switch (Constants.SHOW_SPREAD) {
                case 1:
                    iv_show.setImageResource(R.drawable.ic_hide_different);
                    break;
                case 0:
                    iv_show.setImageResource(R.drawable.ic_show_chart);
                    break;
            }
        }
        if ("TabClose".equals(event)) {
            empty_space.setVisibility(View.GONE);
            // Scrollable mode is reapplied only when the app language is the China locale; other
            // locales keep whatever mode the tab layout already has.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA))
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        if ("TabOpen".equals(event)) {
            empty_space.setVisibility(View.VISIBLE);
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA))
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The selected position is read before the post and reselected after the pending
            // layout pass; if no tab is selected it is -1, getTabAt returns null and nothing is
            // reselected.
            int selectTabPosition = mTabLayout.getSelectedTabPosition();
            mTabLayout.post(() -> {
                if (mTabLayout.getTabAt(selectTabPosition) != null)
                    mTabLayout.getTabAt(selectTabPosition).select();
            });
        }
        if ("network_check_maintenance".equals(event)) {
            isShowMaintenance();
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);

        if (isVisibleToUser) {
            // The movers list is fetched again each time the fragment becomes visible, so the grid
            // reflects the latest server data.
            queryVolatileProducts();
        }
        // The maintenance state is applied here only once, and only after CURRENT_MAINTENANCE_OBJ
        // reports it is initialised; later changes arrive through the "network_check_maintenance"
        // event.
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit()) {
            isShowMaintenance();
        }
    }

    /**
     * 是否显示维护界面
     */
    private void isShowMaintenance() {
        // Any maintenance type other than NoMaintenanceType hides the main view only when
        // getShowMaintenance is 1; with any other value the current visibility is left as it is.
        if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
            if (Constants.CURRENT_MAINTENANCE_OBJ.getShowMaintenance() == 1) {
                llMainView.setVisibility(View.GONE);
                svMaintenance.setVisibility(View.VISIBLE);
                TextView maint_period = svMaintenance.findViewById(R.id.tv_maint_period);
                // The period text is shown only when a maintenance message exists; an empty or
                // null message hides that line.
                if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage())) {
                    maint_period.setText(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage());
                    maint_period.setVisibility(View.VISIBLE);
                } else {
                    maint_period.setVisibility(View.GONE);
                }
            }
        } else {
            // With no maintenance, the main view is shown again and the maintenance layout hidden,
            // which undoes an earlier maintenance display.
            llMainView.setVisibility(View.VISIBLE);
            svMaintenance.setVisibility(View.GONE);
        }

        // Set on every path, including when the views were left unchanged.
        isMaintenanceInit = true;
    }
}
