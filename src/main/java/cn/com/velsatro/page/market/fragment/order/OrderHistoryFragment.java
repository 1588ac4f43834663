/*
 * Shows the account's order history in a pull-to-refresh list for the last 7 days, the last 30
 * days or a custom range picked in DateSelectionActivity. A range choice sets state (1, 2 or 3)
 * and the from/to fields. getOrderHistory posts that range with the stored login and token, then
 * refills mList, copies display name and digits from the symbol list onto each order, and switches
 * between the list and the empty view. EventBus string messages and visibility changes trigger
 * reloads, and request subscriptions go into a static CompositeDisposable that onDestroyView
 * clears.
 */
package cn.com.velsatro.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.OrderHistoryBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.FragmentHistoryBinding;
import cn.com.velsatro.page.market.activity.DateSelectionActivity;
import cn.com.velsatro.page.market.adapter.HistoryAdapter;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.MyLoadingView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHistoryFragment extends BaseFragment implements View.OnClickListener {

    private FragmentHistoryBinding binding;
    private SPUtils spUtils;
    /**
     * flagWeek and flagMonth mark the active preset so that a second tap on the already selected
     * tab does not fetch again.
     */
    private boolean flagWeek = true;
    private boolean flagMonth = false;
    /**
     * The range mode: 1 is the last 7 days, 2 is the last 30 days, 3 is a custom range. Every
     * reload passes it to getOrderHistory.
     */
    private int state = 1;
    /**
     * Range bounds kept as timestamp strings that DataUtils.parseStringToLong turns into longs.
     * Presets overwrite them; state 3 uses the values set in onActivityResult.
     */
    private String from = "";
    private String to = "";
    private List<OrderHistoryBean.ObjBean> mList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    /**
     * Symbol list searched for each order's symbol to fill in its Chinese name and price digits.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    public static final int REQUEST_CODE_SELECT = 0xa1;
    /**
     * Static, so every instance of this fragment shares it, and clearing it in onDestroyView
     * disposes subscriptions from all of them.
     */
    private static CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private static String DEBUGTAG = "DEBUGLOG";

    /**
     * Becomes true once isShowMaintenance has run, so the visibility callback checks maintenance
     * only until then.
     */
    private boolean isMaintenanceInit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = VFXSdkUtils.spUtils;

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // With no stored accountCd nothing is fetched and no listeners are attached, so the tabs,
        // calendar and pull-to-refresh stay inert.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            initData();
            getOrderHistory(state);
            initListener();
        }
    }

    private void initView() {
        // The adapter is created once over mList; later responses refill mList in place and only
        // notify the adapter.
        historyAdapter = new HistoryAdapter(getActivity(), mList);
        // Only pull-down refresh is enabled, because each request returns the whole range at once.
        binding.refreshlayout.setEnableLoadMore(false);
    }

    private void getOrderHistory(int p) {
        LogUtils.d(DEBUGTAG, "/trade/orders/history getOrderHistory 獲取歷史訂單數據");
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("login", spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", spUtils.getString("mt4Token"));
        // For p 1 and 2 the window is recomputed to end now. Any other value, such as 3, leaves
        // the from/to chosen in DateSelectionActivity untouched.
        if (p == 1) {
            from = CommonUtil.getdateToStamp(CommonUtil.getTimeReduceDay(CommonUtil.getNowTime(), 7,"yyyy.MM.dd HH:mm:ss"));
            to = CommonUtil.getdateToStamp(CommonUtil.getNowTime());
        } else if (p == 2) {
            from = CommonUtil.getdateToStamp(CommonUtil.getTimeReduceDay(CommonUtil.getNowTime(), 30,"yyyy.MM.dd HH:mm:ss"));
            to = CommonUtil.getdateToStamp(CommonUtil.getNowTime());
        }

        // Adds season hours in milliseconds to both ends, and to also gets 30 more minutes. With
        // season 1, from gains 3,600,000 and to gains 5,400,000.
        String from1  = String.valueOf(DataUtils.parseStringToLong(from) + spUtils.getInt("season") * 60 * 60 * 1000);   // 因應 日光節約 問題
        String to1    = String.valueOf(DataUtils.parseStringToLong(to) + (spUtils.getInt("season") * 60 * 60 * 1000 + 30 * 60 * 1000));   // 因應 日光節約 問題 且 把當前時間增加半小時

        map.put("from", from1);
        map.put("to", to1);

        // The server expects the whole map serialized to a JSON string inside a single "data"
        // property, so the body is nested JSON, e.g. {"data":"{\"login\":...}"}.
        JsonObject param = new JsonObject();
        param.addProperty("data",gson.toJson(map));

        LogUtils.d(DEBUGTAG, "/trade/orders/history 獲取歷史訂單數據data: " + param.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(param));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().orderHistory(body), new BaseObserver<OrderHistoryBean>() {
            // Default error text for the toast, replaced by the server's info when a failed
            // response includes one.
            String returnInfo = getResources().getString(R.string.returnInfo);
            @Override
            protected void onHandleSubscribe(Disposable disposable) {
                // Kept so that onDestroyView can dispose requests still in flight.
                mCompositeSubscription.add(disposable);
            }

            @Override
            public void onNext(OrderHistoryBean orderHistoryBean) {
                LogUtils.d(DEBUGTAG, "/trade/orders/history 獲取歷史訂單數據 result: " + orderHistoryBean.getCode());
                LogUtils.d(DEBUGTAG, "/trade/orders/history 獲取歷史訂單數據 info: " + orderHistoryBean.getInfo());
                MyLoadingView.closeProgressDialog(getActivity());
                if (orderHistoryBean.getCode() == 200) {
                    // The list is replaced rather than appended, so every refresh shows exactly
                    // the server's result for the range.
                    mList.clear();
                    mList.addAll(orderHistoryBean.getObj());
                    if (mList.size() == 0) {
                        binding.recyclerHistory.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerHistory.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        // Each order is compared with every symbol by English name, costing orders
                        // × symbols comparisons. If several symbols match, the last one wins;
                        // orders with no match keep their own name and digits.
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = 0; j < dataList.size(); j++) {
                                if (mList.get(i).getSymbol().equals(dataList.get(j).getNameEn())) {
                                    mList.get(i).setNameCn(dataList.get(j).getNameCn());
                                    mList.get(i).setDigits(dataList.get(j).getDigits());
                                }
                            }
                        }
                        // The layout manager and adapter are set again on every non-empty
                        // response.
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        binding.recyclerHistory.setLayoutManager(manager);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        LogUtils.d(DEBUGTAG, "獲取歷史訂單數據 刷新Adapter");
                        binding.recyclerHistory.setAdapter(historyAdapter);
                    }
                    // Runs for both empty and non-empty results, so the list is notified and the
                    // refresh spinner ends either way.
                    refreshAdapter();
                } else {
                    if (orderHistoryBean.getInfo() != null) {
                        returnInfo = orderHistoryBean.getInfo();
                    }
                    // These codes trigger a token re-check. The return skips the toast, the
                    // empty-state handling and finishRefresh.
                    if(orderHistoryBean.getCode() == 1011 || orderHistoryBean.getCode() == 1012 || orderHistoryBean.getCode() == 1013 || orderHistoryBean.getCode() == 10100051){
                        VFXSdkUtils.reInitTokenCheck("getOrderHistory");
                        return;
                    }
                    showMsgShort(returnInfo);
                    // On this code, after the toast, the old orders are also dropped and the empty
                    // view is shown.
                    if (orderHistoryBean.getCode() == 10500174) {
                        mList.clear();
                        binding.recyclerHistory.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        refreshAdapter();
                    }
                    binding.refreshlayout.finishRefresh(false);
                    LogUtils.i("okhttp--", "获取历史订单数据失败" + orderHistoryBean.getCode());
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network or parse failure only shows the default message and ends the refresh
                // as failed; the current list stays as it was.
                super.onError(e);
                MyLoadingView.closeProgressDialog(getActivity());
                showMsgShort(returnInfo);
                binding.refreshlayout.finishRefresh(false);
                Log.i("okhttp--", "获取历史订单数据失败");
                LogUtils.d(DEBUGTAG, "/trade/orders/history 獲取歷史訂單數據 Fail: " + e);
            }
        });
    }

    private void initData() {
        // If the shared symbol list is empty, dataList keeps its previous contents instead of
        // being emptied.
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }
        dataList = VFXSdkUtils.symbolList;
    }

    private void initListener() {
        binding.llWk.setOnClickListener(this);
        binding.llMo.setOnClickListener(this);
        binding.llCalendar.setOnClickListener(this);
        // Pull-to-refresh reloads the current state, so a custom range is fetched again with the
        // same from/to.
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            LogUtils.d(DEBUGTAG, "下拉刷新 history order state:" + state);
            getOrderHistory(state);
        });
    }

    private void refreshAdapter() {
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        // Ends the refresh animation after an 800 ms delay.
        binding.refreshlayout.finishRefresh(800);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wk:
                // The double-tap guard is keyed on the inner text view's id, although the listener
                // is on the outer layout.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_wk)) {
                    break;
                }
                // A reload happens only when switching from month or calendar, where flagWeek is
                // false.
                if (!flagWeek) {
                    setHistoryTypeBtn(true, false, false);
                    flagWeek = true;
                    flagMonth = false;
                    state = 1;
                    MyLoadingView.showProgressDialog(getContext());
                    getOrderHistory(state);
                }
                break;
            case R.id.ll_mo:
                if (ButtonUtils.isFastDoubleClick(R.id.tv_mo)) {
                    break;
                }
                if (!flagMonth) {
                    setHistoryTypeBtn(false, true, false);
                    flagWeek = false;
                    flagMonth = true;
                    state = 2;
                    MyLoadingView.showProgressDialog(getContext());
                    getOrderHistory(state);
                }
                break;
            case R.id.ll_calendar:
                if (ButtonUtils.isFastDoubleClick(R.id.iv_calendar)) {
                    break;
                }
                // Clearing both flags lets the next week or month tap fetch again. state keeps its
                // old value until a date range comes back, so a pull-to-refresh in the meantime
                // reloads the previous range.
                setHistoryTypeBtn(false, false, true);
                showSkipActivityForResult(DateSelectionActivity.class, null, REQUEST_CODE_SELECT);
                flagWeek = false;
                flagMonth = false;
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Highlights one of the three controls; week is checked before month, and calendar is used
     * when both are false.
     */
    private void setHistoryTypeBtn(boolean week, boolean month, boolean calendar) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's secondary text colour for the selected control; unselected controls
        // use a fixed grey.
        getContext().getTheme().resolveAttribute(R.attr.textColorSecondary, typedValue, true);
        if (week) {
            binding.tvWk.setTextColor(getContext().getColor(typedValue.resourceId));
            binding.tvWk.setBackground(getContext().getDrawable(R.drawable.history_wk_click_shape));
            binding.tvMo.setTextColor(getContext().getColor(R.color.gray_aaaaaf));
            binding.tvMo.setBackground(getContext().getDrawable(R.drawable.history_wk_unclick_shape));
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar_inactive);
            binding.ivCalendar.setBackground(getContext().getDrawable(R.drawable.history_wk_unclick_shape));
        } else if (month) {
            binding.tvWk.setTextColor(getContext().getColor(R.color.gray_aaaaaf));
            binding.tvWk.setBackground(getContext().getDrawable(R.drawable.history_wk_unclick_shape));
            binding.tvMo.setTextColor(getContext().getColor(typedValue.resourceId));
            binding.tvMo.setBackground(getContext().getDrawable(R.drawable.history_wk_click_shape));
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar_inactive);
            binding.ivCalendar.setBackground(getContext().getDrawable(R.drawable.history_wk_unclick_shape));
        } else {
            binding.tvWk.setTextColor(getContext().getColor(R.color.gray_aaaaaf));
            binding.tvWk.setBackground(getContext().getDrawable(R.drawable.history_wk_unclick_shape));
            binding.tvMo.setTextColor(getContext().getColor(R.color.gray_aaaaaf));
            binding.tvMo.setBackground(getContext().getDrawable(R.drawable.history_wk_unclick_shape));
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar_active);
            binding.ivCalendar.setBackground(getContext().getDrawable(R.drawable.history_wk_click_shape));
        }
    }

    private void isShowMaintenance(){
        // No maintenance shows the main view. Otherwise the overlay replaces it only when
        // showMaintenance is 1, and any other value leaves both visibilities as they were.
        if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() == Enums.MaintenanceType.NoMaintenanceType) {
            binding.llMainView.setVisibility(View.VISIBLE);
            binding.maintenanceLayout.getRoot().setVisibility(View.GONE);
        } else {
            if (Constants.CURRENT_MAINTENANCE_OBJ.getShowMaintenance() == 1) {
                binding.llMainView.setVisibility(View.GONE);
                binding.maintenanceLayout.getRoot().setVisibility(View.VISIBLE);
                // The period line is hidden when the server sends no message, so no empty row is
                // shown.
                if (TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage())) {
                    binding.maintenanceLayout.tvMaintPeriod.setVisibility(View.GONE);
                } else {
                    binding.maintenanceLayout.tvMaintPeriod.setText(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage());
                    binding.maintenanceLayout.tvMaintPeriod.setVisibility(View.VISIBLE);
                }
            }
        }
        // Set even when nothing changed, so later visibility changes stop calling this method.
        isMaintenanceInit = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning without a result gives null data, so nothing reloads and the calendar stays
        // highlighted.
        if( data != null ){
            Bundle bd = data.getExtras();
            if(requestCode == REQUEST_CODE_SELECT){
                from = bd.getString("fromTime");
                to = bd.getString("toTime");
                // state 3 makes getOrderHistory keep these returned bounds instead of computing a
                // preset window.
                state = 3;
                MyLoadingView.showProgressDialog(getContext());
                getOrderHistory(state);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHistory(String msg) {
        // A goods refresh reloads symbols and orders, but not when mt4State is "4" or no account
        // is stored.
        if("refresh_data_goods".equals(msg) &&  !"4".equals(spUtils.getString("mt4State")) && !TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            LogUtils.d(DEBUGTAG, "REFRESH_DATA_GOODS 刷新歷史訂單頁面");
            initData();
            getOrderHistory(state);
        }
        if ("refresh_order_history".equals(msg) || "getOrderHistory".equals(msg)) {
            LogUtils.d(DEBUGTAG, "REFRESH_ORDER_HISTORY 接收--刷新歷史訂單頁面");
            LogUtils.d(DEBUGTAG, "歷史訂單頁面 state: " + state);
            getOrderHistory(state);
        }
        // Resets the screen to the 7-day preset, with highlight, flags and state together, then
        // reloads.
        if("history_DateSelection".equals(msg)){
            setHistoryTypeBtn(true, false, false);
            flagWeek = true;
            flagMonth = false;
            state = 1;
            MyLoadingView.showProgressDialog(getContext());
            getOrderHistory(state);
        }
        // Maintenance display is re-evaluated whenever the network check announces it.
        if ("network_check_maintenance".equals(msg)) {
            isShowMaintenance();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending requests before binding is set to null, so their callbacks do not run
        // against a released binding.
        mCompositeSubscription.clear();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Each time the page becomes visible, the current range is fetched again.
        if (isVisibleToUser) {
            getOrderHistory(state);
        }
        // The maintenance check runs only once, after the shared maintenance object reports it is
        // initialised.
        if (!isMaintenanceInit) {
            if (Constants.CURRENT_MAINTENANCE_OBJ.isInit()) {
                isShowMaintenance();
            }
        }
    }
}
