/*
 * Builds the trading screen that shows the logged-in account's number, demo or live state, equity
 * and floating profit above a header pager and a single order list page. onCreateView sets the
 * layout, fills the child fragment lists, binds views and adapters, and then attaches the click
 * and collapse listeners. While the fragment is resumed and visible, MyHandler reposts message 9
 * every 400 ms. Each pass redraws the account figures from VFXSdkUtils.shareAccountBean, pushes
 * the isShow flag into both header fragments and posts a refresh string on EventBus. String events
 * arriving on EventBus can also force a redraw, switch the order page or toggle the message red
 * dot.
 */
package cn.com.velsatro.page.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.models.eventbus.event.MsgRedspotEvent;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.fragment.OrderFragment;
import cn.com.velsatro.page.market.fragment.OrdersHeaderChartFragment;
import cn.com.velsatro.page.market.fragment.OrdersHeaderFragment;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.view.NoScrollViewPager;
import cn.com.velsatro.view.popup.BottomDialogPopup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:交易页面
 */

public class OrdersFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Only shown once the app bar is collapsed past 85 percent; the offset listener in
     * initListener flips its visibility.
     */
    private Toolbar toolbar; //头部toolbar
    private AppBarLayout appBarLayout; //能滑动的toolbar
    TextView title;
    HorizontalScrollView horizontalScrollView;
    TextView tvCurrency;//币种
    TextView tvAccountNumber2;
    TextView tvAccountState2;
    TextView tvBalance2;
    TextView tvProfit2;
    TextView tvAccountNumberTitle2;
    TextView tvProfitTitle2;
    ImageView iv_upDown2;
    ImageView iv_hideshow;//隐藏、显示眼睛
    ImageView iv_profit_and_loss2_info;//浮动盈亏提示信息弹窗
    RelativeLayout rl_hidden_top_info;//头部账户信息布局
    ProgressBar loadingImg;//刷新数据加载
    ImageView iv_right;//右侧按钮
    NoScrollViewPager mViewPager;
    /**
     * Holds the single OrderFragment page for mViewPager; it is rebuilt by initParam on every
     * onCreateView.
     */
    private List<Fragment> fragmentList = new ArrayList<>(); // 声明一个集合， 用来存储子Fragment
    private List<Fragment> fragmentListOrderHeader = new ArrayList<>(); // 声明一个集合， 用来存储tabLayout中的子Fragment
    /**
     * Shared masking flag: true shows real amounts, false replaces balance and profit with
     * asterisks here and, through refreshHeaderData, in both header fragments.
     */
    private boolean isShow = true; //初始化为显示
    private LinearLayout ll_account_no;
    private TabLayout tabLayout_orderHeader;
    private ViewPager2 viewPager2_orderHeader;
    private BottomDialogPopup bottomDialogPopup;
    private View mStatusBarView;

    /**
     * Drives the periodic refresh. Every lifecycle hook below clears its queue before posting
     * again, so a new chain replaces any pending one instead of running beside it.
     */
    public MyHandler myHandler = new MyHandler(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first because every findViewById below reads from getMyContentView(); the
        // popup is built once with the host activity and reused by showPopupHint.
        setMyContentView(R.layout.fragment_orders);
        bottomDialogPopup = new BottomDialogPopup(activity);
        // Order matters: initParam fills the fragment lists before initView hands them to
        // adapters, and initView binds the views that initListener attaches to.
        initParam();
        initView();
        initListener();

        return getMyContentView();
    }

    /**
     * 参数初始化
     */
    private void initParam() {
        // The guard skips a second registration when onCreateView runs again on the same instance,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        // These lists are fields, so they are cleared before each call to onCreateView adds new
        // child fragments. Index 0 of the header list must be OrdersHeaderFragment and index 1
        // OrdersHeaderChartFragment, because refreshHeaderData looks them up by position.
        fragmentList.clear();
        fragmentListOrderHeader.clear();
        fragmentList.add(new OrderFragment()); // 向集合中添加子Fragment
        fragmentListOrderHeader.add(new OrdersHeaderFragment());
        fragmentListOrderHeader.add(new OrdersHeaderChartFragment());
    }

    private void initView() {
        mStatusBarView = getMyContentView().findViewById(R.id.mStatusBarView);
        title = getMyContentView().findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.total_assets));
        loadingImg = getMyContentView().findViewById(R.id.network_loading);
        iv_right = getMyContentView().findViewById(R.id.iv_right);
        iv_right.setImageResource(R.drawable.ic_message);
        iv_right.setVisibility(View.VISIBLE);
        mViewPager = getMyContentView().findViewById(R.id.viewpager);
        tvAccountNumber2 = getMyContentView().findViewById(R.id.tv_AccountNumber2);
        tvAccountState2 = getMyContentView().findViewById(R.id.tv_account_state2);
        tvBalance2 = getMyContentView().findViewById(R.id.tv_balance2);
        tvProfit2 = getMyContentView().findViewById(R.id.tv_profit2);
        tvAccountNumberTitle2 = getMyContentView().findViewById(R.id.tv_AccountNumber_title2);
        tvProfitTitle2 = getMyContentView().findViewById(R.id.profit_and_loss_title2);
        iv_upDown2 = getMyContentView().findViewById(R.id.iv_up_down2);
        appBarLayout = getMyContentView().findViewById(R.id.appbarlayout);
        rl_hidden_top_info = getMyContentView().findViewById(R.id.rl_hidden_top_info);
        horizontalScrollView = getMyContentView().findViewById(R.id.horizontalScrollView);
        tvCurrency = getMyContentView().findViewById(R.id.tv_currency);
        iv_hideshow = getMyContentView().findViewById(R.id.iv_hideshow);
        iv_profit_and_loss2_info = getMyContentView().findViewById(R.id.iv_profit_and_loss2_info);
        toolbar = getMyContentView().findViewById(R.id.toolbar);
        ll_account_no = getMyContentView().findViewById(R.id.ll_account_no);
        tabLayout_orderHeader = getMyContentView().findViewById(R.id.tabLayout_orderHeader);
        viewPager2_orderHeader = getMyContentView().findViewById(R.id.viewPager_orderHeader);

        // The header pager is hosted by this fragment itself, while the order pager below is given
        // the child fragment manager and lifecycle explicitly.
        MyViewPager2Adapter adapterOrderHeader = new MyViewPager2Adapter(OrdersFragment.this, fragmentListOrderHeader);
        viewPager2_orderHeader.setAdapter(adapterOrderHeader);

        // The mediator only links tab selection to pager pages; the empty configure callback sets
        // no text or icon on the tabs.
        new TabLayoutMediator(tabLayout_orderHeader, viewPager2_orderHeader,
                (tab, position) -> {
                }).attach();

        // Passes an empty argument to the format string so the id label shows no number before
        // account data is bound.
        tvAccountNumberTitle2.setText(getString(R.string.id, ""));
        // showOrHiddenPwd already calls initLoginView, so with a logged-in account the figures are
        // drawn once there and again on the next line.
        showOrHiddenPwd();
        initLoginView();

        MyViewPager2Adapter adapter = new MyViewPager2Adapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        mViewPager.setAdapter(adapter);
        // With a single page in the list, the offscreen limit and disabled paging keep the order
        // list fixed in place.
        mViewPager.setOffscreenPageLimit(1);
        //设置ViewPager是否可以滚动,false不可滚动,true可以滚动
        mViewPager.setPagingEnabled(false);
        initMsgRedspot();
        setStatusBar();
        // Records a tab view for analytics; JSONObject.put only throws for values such as NaN, so
        // the empty catch never runs for this constant string.
        try {
            SensorsDataUtils.INSTANCE.track("App_TabPage_View", new JSONObject().put("tab_name", "Orders"));
        } catch (JSONException e) {
        }
    }

    /**
     * 设置状态栏高度
     */
    private void setStatusBar() {
        // A full-width spacer whose height equals the status bar height, so the content below
        // begins under the system bar; it is transparent so the background shows through.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getContext()));
        mStatusBarView.setLayoutParams(imageParams);
        mStatusBarView.setBackgroundColor(getContext().getColor(R.color.transparent));

    }

    /**
     * 更新客户登录用户的数据
     */
    private void initLoginView() {
        // Account figures are drawn only once an accountCd key exists in preferences; before login
        // the header keeps its layout defaults.
        if (spUtils.contains("accountCd")) {
            initViewData();
        }
    }

    //更新账户数据
    private void initViewData() {
        TypedValue typedValue = new TypedValue();//资源ID包装类
        //通过上下文获得主题并且将对应的参数设置到typedValue中
        // (true)表示解析引用
        if (getContext() != null) {
            // typedValue receives the resource id of the theme's textColorMain; it is read only by
            // the masked branch further down.
            getContext().getTheme().resolveAttribute(R.attr.textColorMain, typedValue, true);
        }
        //设置币种
        tvCurrency.setText(DbManager.getInstance().getUserInfo().getAccountCurrency());

        //维护时间段前台显示
        if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
            // Title precedence: any maintenance type other than NoMaintenanceType shows the plain
            // title without a spinner. Otherwise, a false value in any of the four loading flags
            // shows the connecting title and spinner. Missing flags default to true, so they count
            // as finished.
            title.setText(getResources().getString(R.string.total_assets));
            loadingImg.setVisibility(View.GONE);
        } else if (!spUtils.getBoolean("isLoadingGoodsListFinish", true) ||
                !spUtils.getBoolean("isLoadingTradeRecordFinish", true)
                || !spUtils.getBoolean("isLoadingAccountFinish", true)
                || !spUtils.getBoolean("isLoadingSocketFinish", true)) {
            //未加载完
            title.setText(getResources().getString(R.string.networkconnecting));
            loadingImg.setVisibility(View.VISIBLE);
        } else {
            //加载完成
            title.setText(getResources().getString(R.string.total_assets));
            loadingImg.setVisibility(View.GONE);
        }

        //Account 账号
        tvAccountNumber2.setText(spUtils.getString("accountCd"));
        //账号 2 4为live账号，其余为demo账号
        if (!"2".equals(spUtils.getString("mt4State")) && !"4".equals(spUtils.getString("mt4State"))) {
            // mt4State values "2" and "4" show the live label; any other value shows demo.
            tvAccountState2.setText(getString(R.string.demo));
        } else {
            tvAccountState2.setText(getString(R.string.live));
        }
        //Balance equity
        String accountCurrency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        // In visible mode, maintenance replaces both amounts with dashes and the theme color;
        // otherwise the sign of profit chooses the color and arrow.
        if (isShow) {
            if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
                tvBalance2.setText(getString(R.string.three_dash));
                tvProfit2.setText(getString(R.string.three_dash));
                tvProfit2.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorMain));
                iv_upDown2.setVisibility(View.GONE);
            } else {
                double profit = VFXSdkUtils.shareAccountBean.getProfit();

                // Example: profit 12.5 shows "+" before the formatted amount and the currency
                // code, in green with the up arrow; -12.5 is red with the down arrow, and no sign
                // is added in code; exactly 0.0 uses the theme text color and hides the arrow.
                if (profit == 0.0) {
                    tvProfit2.setText(ParamUtils.formatCurrency(profit,2, true, accountCurrency) + " " + accountCurrency);
                    tvProfit2.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorMain));
                    iv_upDown2.setVisibility(View.GONE);
                } else if (profit > 0.0) {
                    // 盈利
                    tvProfit2.setTextColor(getContext().getResources().getColor(R.color.green_1fd187));
                    tvProfit2.setText("+" + ParamUtils.formatCurrency(profit,2, true, accountCurrency) + " " + accountCurrency);
                    iv_upDown2.setImageResource(R.mipmap.up);
                    iv_upDown2.setVisibility(View.VISIBLE);
                } else {
                    //亏损
                    tvProfit2.setTextColor(getContext().getResources().getColor(R.color.red_e91545));
                    //格式化数字
                    tvProfit2.setText(ParamUtils.formatCurrency(profit,2,  true, accountCurrency) + " " + accountCurrency);
                    iv_upDown2.setImageResource(R.mipmap.down);
                    iv_upDown2.setVisibility(View.VISIBLE);
                }
                // The balance label shows equity, formatted to two decimals with the third
                // argument false instead of true and with no currency code appended.
                tvBalance2.setText(ParamUtils.formatCurrency( VFXSdkUtils.shareAccountBean.getEquity(),2, false, accountCurrency));
            }

        } else {

            // Masked mode resets profit to the resolved theme color so a previous green or red
            // does not show through the asterisks.
            tvProfit2.setTextColor(getContext().getColor(typedValue.resourceId));
            tvProfit2.setText("***");
            iv_upDown2.setVisibility(View.GONE);
            tvBalance2.setText("*****");
        }
        // Header fragments receive the same isShow value on every redraw, including each 400 ms
        // tick, keeping their masking in step with this view.
        refreshHeaderData();
    }

    /**
     * 点击事件
     */
    private void initListener() {
        iv_hideshow.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_profit_and_loss2_info.setOnClickListener(this);
        tvProfitTitle2.setOnClickListener(this);
        ll_account_no.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //折叠超过85%时显示toolbar
                if (verticalOffset <= -0.85 * appBarLayout.getTotalScrollRange() * 1) {
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 设置状态
     */
    private void showOrHiddenPwd() {
        // Redraws the account data first and then applies the eye icon and masking, so the masked
        // texts set below win over what initViewData wrote.
        initLoginView();
        TypedValue typedValue = new TypedValue();//资源ID包装类
        getContext().getTheme().resolveAttribute(R.attr.textColorMain, typedValue, true);
        if (isShow) {
            iv_hideshow.setImageResource(R.drawable.ic_view);
            iv_upDown2.setVisibility(View.VISIBLE);
            tvBalance2.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getEquity(),2, false, DbManager.getInstance().getUserInfo().getAccountCurrency()));
        } else {
            iv_hideshow.setImageResource(R.drawable.ic_hide);
            iv_upDown2.setVisibility(View.GONE);
            tvProfit2.setTextColor(getContext().getColor(typedValue.resourceId));
            tvBalance2.setText("*****");
            tvProfit2.setText("***");
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Dispatches on view id; each case that opens a screen first passes a per-id double-click
        // check.
        switch (view.getId()) {
            case R.id.iv_hideshow://显示隐藏账户金额
                // Toggles before redrawing; the next timer tick also reads the new value, so the
                // masking persists across refreshes.
                isShow = !isShow;
                showOrHiddenPwd();//设置是否显示账户金额
                break;

            case R.id.iv_right: //消息图标点击事件
                // isFastDoubleClick is keyed by the view id, so rapid repeated taps open only one
                // message screen.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_right)) {
                    showSkipActivity(MsgActivity.class);
                }
                break;
            // The title text and the info icon share one case, so both open the same floating
            // profit explanation popup.
            case R.id.profit_and_loss_title2://浮动盈亏标题
            case R.id.iv_profit_and_loss2_info://浮动盈亏按钮点击
                showPopupHint(getString(R.string.profit_and_loss2), getString(R.string.floating_pnl_hint));
                break;
            case R.id.ll_account_no://跳转到账户管理页面（账号信息替换）
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_account_no)) {
                    Bundle mBundle = new Bundle();
                    // ibOrdinaryType is 2 when user_type equals "V10016" and 1 otherwise; isFrom
                    // is always 2 and userId is copied from preferences.
                    mBundle.putInt("ibOrdinaryType", TextUtils.equals(spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    mBundle.putInt("isFrom", 2);
                    mBundle.putString("userId", spUtils.getString("userId"));
                    showSkipActivity(AccountManagerActivity.class, mBundle);
                }
                break;
            default:
                break;
        }
        // Runs after the switch for every click, whichever branch handled it, so each tap is also
        // reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before posting keeps a single refresh chain; the first tick comes 400 ms after
        // resume.
        myHandler.removeCallbacksAndMessages(null);
        myHandler.sendEmptyMessageDelayed(9, 400);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop while paused; without this, each tick would keep rescheduling itself in
        // the background.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops refreshing; on becoming visible, the first tick runs at once
        // with delay 0 rather than after 400 ms.
        if (hidden) {
            myHandler.removeCallbacksAndMessages(null);
        } else {
            myHandler.removeCallbacksAndMessages(null);
            myHandler.sendEmptyMessageDelayed(9, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String dataSynEvent) {
        // Account switch expands the app bar so the new account header is fully visible, then
        // redraws with the new data.
        if ("switch_account_vfx".equals(dataSynEvent)) {
            appBarLayout.setExpanded(true);
            initViewData();
        } else if ("show_orders".equals(dataSynEvent)) {
            // Index 0 is the only page in fragmentList, the order list.
            mViewPager.setCurrentItem(0);
        } else if ("refresh_order_data".equals(dataSynEvent)) {
            initViewData();
        }
        //监听是否有新是否需要显示消息和消息红点
        if ("show_red_point".equals(dataSynEvent)) {
            iv_right.setImageResource(R.drawable.ic_message_active);
        } else if ("hidden_red_point".equals(dataSynEvent)) {
            iv_right.setImageResource(R.drawable.ic_message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMSGEvent(MsgRedspotEvent event) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view; initParam registers again on the next onCreateView.
        EventBus.getDefault().unregister(this);
        // Stops the refresh loop before the views it updates are released.
        myHandler.removeCallbacksAndMessages(null);
    }

    private void initMsgRedspot() {
        // Restores the red-dot state from preferences when the view is built; a missing key counts
        // as false and shows the plain icon until an event changes it.
        if (spUtils.getBoolean("red_point_state", false)) {
            iv_right.setImageResource(R.drawable.ic_message_active);
        } else {
            iv_right.setImageResource(R.drawable.ic_message);
        }
    }

    /**
     * 刷新头部fragment数据页面
     */
    private void refreshHeaderData() {
        // The size and instanceof checks let a shorter or differently ordered list skip the
        // refresh instead of throwing.
        if (fragmentListOrderHeader.size() > 0) {
            Fragment fragment = fragmentListOrderHeader.get(0);
            if (fragment instanceof OrdersHeaderFragment) {
                ((OrdersHeaderFragment) fragment).initViewData(isShow);
            }
        }

        if (fragmentListOrderHeader.size() > 1) {
            Fragment fragment = fragmentListOrderHeader.get(1);
            if (fragment instanceof OrdersHeaderChartFragment) {
                ((OrdersHeaderChartFragment) fragment).initViewData(isShow);
            }
        }
    }

    /**
     * 说明弹窗显示
     */
    public void showPopupHint(String title, String hint) {
        // Fills the shared popup and then anchors it to the bottom of the ll_orders view with zero
        // offsets.
        bottomDialogPopup.setBottomDialogData(title, hint);
        bottomDialogPopup.showAtLocation((View) getMyContentView().findViewById(R.id.ll_orders), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Static nested class holding the fragment only through a WeakReference, so queued messages do
     * not keep the fragment reachable.
     */
    static class MyHandler extends Handler {
        WeakReference<OrdersFragment> mFragmentReference;

        MyHandler(OrdersFragment fragment) {
            mFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            OrdersFragment ordersFragment = mFragmentReference.get();
            // Message 9 redraws the fragment, schedules the next tick 400 ms later, and posts
            // refresh_order_market_fragment on EventBus; any other value does nothing.
            switch (msg.what) {
                case 9://实时获取数据并更新数据
                    ordersFragment.initViewData();
                    ordersFragment.myHandler.sendEmptyMessageDelayed(9, 400);
                    EventBus.getDefault().post("refresh_order_market_fragment");
                    break;
                default:
                    break;
            }
        }
    }
}
