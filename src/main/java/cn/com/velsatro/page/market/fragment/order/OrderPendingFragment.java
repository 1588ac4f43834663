/*
 * Shows the logged-in account's pending orders in a pull-to-refresh list and lets the user open
 * market depth, product details, order modification or cancellation for a tapped row.
 * getPendingOrder posts the account login, server id, type "0" and token to the trading service.
 * It then refills mList, copies name, digits and pips from the cached symbol list into each order,
 * and rebuilds the adapter. Loads run when the view is created, on pull-to-refresh, whenever the
 * fragment becomes visible and on string events from EventBus. Row taps store the chosen order in
 * orderItemBean, which the popup listeners and getCancelTheOrder read.
 */
package cn.com.velsatro.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.FragmentGuadanBinding;
import cn.com.velsatro.page.market.activity.GaiDanActivity;
import cn.com.velsatro.page.market.activity.MarketDepthActivity;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.GuadanAdapter;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup;
import cn.com.velsatro.view.popup.GuaDanDeleteSelectPromptPopup;
import cn.com.velsatro.view.popup.OrderGuadanPopup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description Pending order page
 */
public class OrderPendingFragment extends BaseFragment {

    /**
     * Static, so every instance of this fragment shares one disposable set. Both requests add
     * their subscriptions here, and onDestroyView clears it, which disposes whatever is still
     * pending.
     */
    private static CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private static String DEBUGTAG = "DEBUGLOG";
    private FragmentGuadanBinding binding;
    private GuadanAdapter guadanAdapter;
    /**
     * The adapter is built on this same list instance, so clearing and refilling it and then
     * calling notifyDataSetChanged updates the rows without a new adapter.
     */
    private List<PositionOrdersData.ObjBean> mList = new ArrayList<>();
    /**
     * Holds symbol metadata matched against orders by English name. initData replaces it with
     * VFXSdkUtils.symbolList, which assigns the same list object rather than a copy.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    /**
     * The order of the most recently tapped row, or of the row whose delete button was tapped.
     * Market depth, details, modify and cancel all act on this value.
     */
    private PositionOrdersData.ObjBean orderItemBean;
    private GuaDanDeleteSelectPromptPopup guaDanDeleteSelectPromptPopup;
    private DeleteShareSuccessPopup deleteShareSuccessPopup;
    private OrderGuadanPopup orderGuadanPopup;
    private String TAG = "OrderGuadanFragment";

    /**
     * Set once isShowMaintenance has run, so visibility changes apply the maintenance state only
     * the first time. The network_check_maintenance event still reapplies it whenever it arrives.
     */
    private boolean isMaintenanceInit = false;
    //Pop-up window display item
    private View.OnClickListener itemOrderGuadan = new View.OnClickListener() {

        // The popup is dismissed before the switch, so it closes whichever row action was chosen,
        // and also when the click hits none of the listed ids.
        @Override
        public void onClick(View v) {
            //Order Click PopupWindow dismiss()
            orderGuadanPopup.dismiss();
            // Only the modify case fills this bundle; the market depth case builds its own.
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                //market depth
                case R.id.ll_depthMarket:
                    // Market depth receives only the symbol, under the key product_name_en.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("product_name_en", orderItemBean.getSymbol());
                    showSkipActivity(MarketDepthActivity.class, bundle1);
                    break;
                //delete order
                case R.id.ll_DeleteGuadan:
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_DeleteGuadan)) {
                        getCancelTheOrder();
                    }
                    break;
                //view details
                case R.id.ll_LookMarket:
                    // nameCn was copied from the symbol list during loading, so it is only set
                    // when a symbol with the same English name was found.
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", orderItemBean.getSymbol());
                    intent.putExtra("product_name_cn", orderItemBean.getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                    break;

                case R.id.ll_ModifyOrder:
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_ModifyOrder)) {
                        // The whole order is passed with putSerializable, so ObjBean must
                        // implement Serializable for this call to compile.
                        bundle.putSerializable("orderItemBean", orderItemBean);
                        showSkipActivity(GaiDanActivity.class, bundle);
                    }
                    break;

                default:
                    break;
            }
            // Each click is reported to the SensorsData auto-track helper after it has been
            // handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //Delete order prompt select Click
    private View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The prompt closes first; only tv_Yes then sends the cancel for the order chosen in
            // onDeleteClick.
            guaDanDeleteSelectPromptPopup.dismiss();
            switch (v.getId()) {
                case R.id.tv_Yes:
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_Yes)) {
                        getCancelTheOrder();
                    }
                    break;
                case R.id.tv_check_btn:
                    guaDanDeleteSelectPromptPopup.dismiss();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //Click handler of the delete-success popup.
    private View.OnClickListener itemClickDeteleShare = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.img_Delete:
                    // The success popup only exists after a cancel has succeeded, hence the null
                    // check.
                    if (null != deleteShareSuccessPopup) {
                        deleteShareSuccessPopup.dismiss();
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container. Registration is guarded
        // because EventBus throws when an object that is already registered registers again.
        binding = FragmentGuadanBinding.inflate(inflater, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Loading only starts when an account code is stored. initData runs first so that dataList
        // already holds the symbols used for enrichment.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            initData();
            getPendingOrder();
        }

        initListener();
    }

    private void initView() {
        // The whole list comes from one request, so only pull-to-refresh is enabled.
        binding.refreshlayout.setEnableLoadMore(false);
    }


    /**
     * Returns 0 until the first successful non-empty load, because the adapter is only created
     * there.
     */
    public int getAdapterItemCount() {
        if (guadanAdapter != null) {
            return guadanAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * get pending order data
     */
    private void getPendingOrder() {
        LogUtils.d(DEBUGTAG, "trade/orders/positionData getPendingOrder \u7372\u53d6\u639b\u55ae\u6578\u64da");
        // The map is serialised to a JSON string and stored as the string value of "data" in an
        // outer object. The body therefore looks like {"data":"{\"login\":...}"}, with the inner
        // JSON escaped.
        Gson gson = new Gson();
        Map<String, String> registerMap = new HashMap<>();
        registerMap.put("login", spUtils.getString("accountCd"));
        registerMap.put("serverId", VFXSdkUtils.getServerId());
        registerMap.put("type", "0");
        registerMap.put("token", spUtils.getString("mt4Token"));

        JsonObject param = new JsonObject();
        param.addProperty("data", gson.toJson(registerMap));
        // The request payload carries the session token, so only the login is logged
        LogUtils.d(DEBUGTAG, "trade/orders/positionData \u7372\u53d6\u639b\u55ae\u6578\u64dadata: login=" + registerMap.get("login"));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(param));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().pendingPosition(body), new BaseObserver<PositionOrdersData>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(PositionOrdersData mPositionOrdersData) {
                LogUtils.d(DEBUGTAG, "trade/orders/positionData \u7372\u53d6\u639b\u55ae\u6578\u64da result: " + mPositionOrdersData.getCode());
                LogUtils.d(DEBUGTAG, "trade/orders/positionData \u7372\u53d6\u639b\u55ae\u6578\u64da info: " + mPositionOrdersData.getInfo());
                // 200 is the success branch: the list is replaced and the UI is switched between
                // the list and the empty view.
                if (mPositionOrdersData.getCode() == 200) {
                    mList.clear();
                    // addAll throws if getObj returns null, so this branch needs a non-null list
                    // from the response.
                    mList.addAll(mPositionOrdersData.getObj());

                    if (mList.size() == 0) {
                        binding.recyclerGuadan.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerGuadan.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        // Each order is compared with every symbol. When several entries share a
                        // name, the last match wins. For example, an order whose symbol equals one
                        // entry's nameEn takes that entry's nameCn, digits and pips.
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = 0; j < dataList.size(); j++) {
                                if (mList.get(i).getSymbol().equals(dataList.get(j).getNameEn())) {
                                    mList.get(i).setNameCn(dataList.get(j).getNameCn());
                                    mList.get(i).setDigits(dataList.get(j).getDigits());
                                    mList.get(i).setPips(dataList.get(j).getPips());
                                }
                            }

                        }
                        // A new layout manager, adapter and click listener are created on every
                        // non-empty success rather than reused.
                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recyclerGuadan.setLayoutManager(mLinearLayoutManager);
                        LogUtils.d(DEBUGTAG, "\u7372\u53d6\u639b\u55ae\u6578\u64da \u5237\u65b0Adapter");
                        guadanAdapter = new GuadanAdapter(getActivity(), mList);
                        binding.recyclerGuadan.setAdapter(guadanAdapter);
                        //Click on the item's event
                        guadanAdapter.setOnItemClickLitener(new GuadanAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    // The position indexes mList directly, because the adapter was
                                    // built on that list.
                                    orderItemBean = mList.get(position);
                                    orderGuadanPopup = new OrderGuadanPopup(getActivity(), itemOrderGuadan, mList.get(position));
                                    // The action popup is anchored to the activity's ll_guadan
                                    // view at the top-left with zero offset.
                                    orderGuadanPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_guadan), Gravity.TOP | Gravity.LEFT, 0, 0);
                                }
                            }

                            @Override
                            public void onDeleteClick(View delete, int position, GuadanAdapter.ItemHolder mItemHolder) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    //delete order
                                    orderItemBean = mList.get(position);
                                    //Delete order prompt popup
                                    guaDanDeleteSelectPromptPopup = new GuaDanDeleteSelectPromptPopup(getActivity(), itemClick);
                                    guaDanDeleteSelectPromptPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_guadan), Gravity.CENTER, 0, 0);
                                }
                            }
                        });
                    }

                    // Runs for both empty and non-empty results, then broadcasts
                    // order_guadan_loading_succeed. This fragment's own subscriber matches none of
                    // its cases for that string, so it does not trigger another load.
                    refreshAdapter();
                    EventBus.getDefault().post("order_guadan_loading_succeed");
                } else if (mPositionOrdersData.getCode() == 1011 || mPositionOrdersData.getCode() == 1012 || mPositionOrdersData.getCode() == 1013 || mPositionOrdersData.getCode() == 10100051) {
                    VFXSdkUtils.reInitTokenCheck("getPendingOrder");
                } else {
                    Log.i("okhttp--", "\u83b7\u53d6\u6302\u5355\u6570\u636e\u5931\u8d25" + mPositionOrdersData.getCode());
                    showMsgShort(mPositionOrdersData.getInfo());
                    // After the toast, code 10500174 is handled like an empty result: the list is
                    // cleared, the empty view is shown and the success event is posted.
                    if (mPositionOrdersData.getCode() == 10500174) {
                        mList.clear();
                        binding.recyclerGuadan.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        refreshAdapter();
                        EventBus.getDefault().post("order_guadan_loading_succeed");
                    }
                    binding.refreshlayout.finishRefresh(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure ends the refresh as failed and leaves the previous list on
                // screen.
                super.onError(e);
                Log.i("okhttp--", "\u83b7\u53d6\u6302\u5355\u6570\u636e\u5931\u8d25");
                binding.refreshlayout.finishRefresh(false);
                LogUtils.d(DEBUGTAG, "trade/order/positionData \u7372\u53d6\u639b\u55ae\u6578\u64da Fail: " + e);
            }
        });
    }

    private void initData() {
        // With an empty symbol list, the previous dataList is kept rather than replaced, so
        // earlier metadata continues to be used.
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }
        dataList = VFXSdkUtils.symbolList;
    }

    private void initListener() {
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                getPendingOrder();
            }
        });
    }

    /**
     * refresh adapter
     */
    private void refreshAdapter() {
        if (null != guadanAdapter) {
            guadanAdapter.notifyDataSetChanged();
        }
        // Runs whether or not an adapter exists; finishRefresh(800) ends the refresh indicator
        // after an 800 ms delay.
        binding.refreshlayout.finishRefresh(800);
    }

    private void isShowMaintenance() {
        // With no maintenance, the main view is shown. Otherwise the maintenance layout replaces
        // it only when getShowMaintenance returns 1; any other value leaves visibility as it was.
        if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() == Enums.MaintenanceType.NoMaintenanceType) {
            binding.llMainView.setVisibility(View.VISIBLE);
            binding.maintenanceLayout.getRoot().setVisibility(View.GONE);
        } else {
            if (Constants.CURRENT_MAINTENANCE_OBJ.getShowMaintenance() == 1) {
                binding.llMainView.setVisibility(View.GONE);
                binding.maintenanceLayout.getRoot().setVisibility(View.VISIBLE);
                // The period text is shown only when the maintenance message is non-empty.
                if (!TextUtils.isEmpty(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage())) {
                    binding.maintenanceLayout.tvMaintPeriod.setText(Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceMessage());
                    binding.maintenanceLayout.tvMaintPeriod.setVisibility(View.VISIBLE);
                } else binding.maintenanceLayout.tvMaintPeriod.setVisibility(View.GONE);
            }
        }
        isMaintenanceInit = true;
    }

    /**
     * Withdraw the order
     */
    private void getCancelTheOrder() {
        try {
            // The progress dialog is opened before the request and closed in onNext, in onError
            // and in the catch block.
            MyLoadingView.showProgressDialog(getContext());
            // The cancel payload combines the account token and login with the order's cmd, symbol
            // and order number. It is wrapped as a string under "data", the same way as the list
            // request.
            JsonObject jsonveno = new JsonObject();
            jsonveno.addProperty("token", spUtils.getString("mt4Token"));
            jsonveno.addProperty("login", spUtils.getString("accountCd"));
            jsonveno.addProperty("cmd", orderItemBean.getCmd());
            jsonveno.addProperty("symbol", orderItemBean.getSymbol());
            jsonveno.addProperty("order", orderItemBean.getOrder());
            jsonveno.addProperty("serverId", VFXSdkUtils.getServerId());
            // A stored mt4State of exactly "2" sends accountType 1; any other value, including an
            // empty one, sends 2.
            if ("2".equals(spUtils.getString("mt4State"))) {
                jsonveno.addProperty("accountType", 1);
            } else {
                jsonveno.addProperty("accountType", 2);
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("data", jsonveno.toString());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().cancelTheOrder(body), new BaseObserver<DealBaseBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(DealBaseBean dealBaseBean) {
                    MyLoadingView.closeProgressDialog(getActivity());
                    if (dealBaseBean.getCode() == 200) {
                        // This event is received by onRefreshGuaDan in this fragment, which
                        // reloads the list after a successful cancel.
                        EventBus.getDefault().post("refresh_order_guadan"); //Refresh the pending order list.
                        //Display the delete order successfully Pop up.
                        Objects.requireNonNull(getActivity()).findViewById(R.id.ll_guadan).post(new Runnable() {
                            @Override
                            public void run() {
                                deleteShareSuccessPopup = new DeleteShareSuccessPopup(getActivity(), itemClickDeteleShare, getString(R.string.delete_order_success));
                                deleteShareSuccessPopup.setImageCloseButton(false);
                                deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_Order), Gravity.CENTER, 0, 0);
                            }
                        });
                        // Closes the success popup 1000 ms later. The null check covers the case
                        // where the posted runnable has not yet created it.
                        Handler hander = new Handler();
                        hander.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != deleteShareSuccessPopup) {
                                    deleteShareSuccessPopup.dismiss();
                                }
                            }
                        }, 1000);
                    } else if (dealBaseBean.getCode() == 1011 || dealBaseBean.getCode() == 1012 || dealBaseBean.getCode() == 1013 || dealBaseBean.getCode() == 10100051) {
                        VFXSdkUtils.reInitTokenCheck("getCancelTheOrder");
                    } else {
                        showMsgShort(dealBaseBean.getInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MyLoadingView.closeProgressDialog(getActivity());
                    // getResources needs the fragment to be attached, so the error toast is
                    // skipped when it is not.
                    if (isAdded()) {
                        String errContent = getResources().getString(R.string.returnInfo2);
                        showMsgShort(errContent);
                    }
                    Log.i("okhttp--", "\u6539\u5355\u5931\u8d25");
                }
            });
        } catch (Exception e) {
            // Any exception raised while building or sending the request, for example from a null
            // orderItemBean, is logged and the progress dialog is closed.
            LogUtils.i(TAG, "exception: " + e);
            MyLoadingView.closeProgressDialog(getActivity());
            e.printStackTrace();
        }

    }


    /**
     * Becoming visible always reloads the list, without the account-code check used in
     * onViewCreated. Becoming hidden closes any open row popup. Maintenance is applied once, and
     * only after the global maintenance object reports it has been initialised.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            getPendingOrder();
        } else {
            if (orderGuadanPopup != null) {
                orderGuadanPopup.dismiss();
            }
        }
        if (!isMaintenanceInit && Constants.CURRENT_MAINTENANCE_OBJ.isInit())
            isShowMaintenance();

    }

    /**
     * Delivered on the main thread. The cases are separate ifs, but their strings differ, so at
     * most one matches a given event. refresh_data_goods reloads symbols and orders when an
     * account is stored. The two refresh names reload orders. getCancelTheOrder resends the cancel
     * for the current orderItemBean, and network_check_maintenance reapplies the maintenance view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuaDan(String type) {
        if ("refresh_data_goods".equals(type)) {
            if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                initData();
                getPendingOrder();
            }
        }
        if ("refresh_order_guadan".equals(type) || "getPendingOrder".equals(type)) {
            LogUtils.d(DEBUGTAG, "REFRESH_ORDER_GUADAN \u63a5\u6536--\u6302\u5355\u901a\u77e5\u5237\u65b0");
            getPendingOrder();
        }
        if ("getCancelTheOrder".equals(type)) {
            getCancelTheOrder();
        }

        if ("network_check_maintenance".equals(type)) {
            isShowMaintenance();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes every subscription in the shared set. The fragment then unregisters
        // from EventBus, and the binding is dropped because its views belong to the destroyed
        // view.
        mCompositeSubscription.clear();
        EventBus.getDefault().unregister(this);
        binding = null;
    }
}
