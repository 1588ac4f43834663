/*
 * Shows the logged-in account's pending orders in a pull-to-refresh list and lets the user cancel,
 * modify or view the market for one of them. getPendingOrder fetches the orders through a Retrofit
 * call and fills mList. It copies display names, digits and pips onto each order from dataList,
 * the cached symbol list that initData loads, so initData should run first. A tap on a row stores
 * the order in orderItemBean, which the popup handlers and getCancelTheOrder then read. A
 * successful cancel posts "refresh_order_guadan", which this fragment's own EventBus subscriber
 * receives, and it then reloads the list.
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
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.page.market.activity.GaiDanActivity;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.GuadanAdapter;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.MD5Util;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup;
import cn.com.velsatro.view.popup.GuaDanDeleteSelectPromptPopup;
import cn.com.velsatro.view.popup.OrderGuadanPopup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 訂單 - 掛單列表
 */
public class OrderGuadanFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that; the network callbacks
     * change its visibility, so it must be bound before any load starts.
     */
    @BindView(R.id.recycler_Guadan)
    RecyclerView recycler_Guadan;
    @BindView(R.id.img_noData)
    ImageView img_noData;

    /**
     * Holds this instance's subscriptions; it is cleared in onDestroy.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    /**
     * Recreated on each row tap; setUserVisibleHint dismisses it when the page is hidden.
     */
    private OrderGuadanPopup orderGuadanPopup;
    /**
     * The order from the last row tap or delete tap, and null before any tap. The cancel, modify
     * and market actions and the "getCancelTheOrder" event all act on this one object.
     */
    private PositionOrdersData.ObjBean orderItemBean;
    private GuaDanDeleteSelectPromptPopup guaDanDeleteSelectPromptPopup;
    private DeleteShareSuccessPopup deleteShareSuccessPopup;

    /**
     * The adapter holds this same list instance, so loads clear and refill it in place rather than
     * replacing it.
     */
    private List<PositionOrdersData.ObjBean> mList = new ArrayList<>();
    /**
     * After initData it is the same list object as VFXSdkUtils.symbolList, not a copy. While it is
     * empty, orders are shown without enrichment.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private GuadanAdapter guadanAdapter;

    private SmartRefreshLayout refreshLayout;
    private String TAG = "OrderGuadanFragment";
    private static String DEBUGTAG = "DEBUGLOG";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_guadan);
        // The guard stops a second register call if the view is created again, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ButterKnife.bind(this, getMyContentView());
        initView(getMyContentView());

        //用戶在未綁定MT4的情況下，不調取其餘接口
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            // Loads the symbol list before the order request so the response can be matched
            // against it.
            initData();
            getPendingOrder();
        }
        // The pull-to-refresh listener is attached even without a bound account, so a pull still
        // calls getPendingOrder.
        initListener();

        return getMyContentView();
    }


    private void initView(View contentView) {
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        // Only pull-down refresh is used; the whole list comes back in one response.
        refreshLayout.setEnableLoadmore(false);
    }


    /**
     * 返回當前列表數據量
     */
    public int getAdapterItemCount() {
        // The adapter is only created when a load returns at least one order, so this reports 0
        // until then.
        if (guadanAdapter != null) {
            return guadanAdapter.getItemCount();
        }
        return 0;
    }


    /**
     * 獲取最新 - 掛單 - 數據
     */
    private void getPendingOrder() {
        LogUtils.d(DEBUGTAG, "trade/orders/positionData getPendingOrder 獲取掛單數據");

        // The body nests JSON as a string, e.g. {"data":"{\"login\":\"123\",\"type\":\"0\",...}"}:
        // the map is serialised first and then stored as the text value of "data".
        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("login", spUtils.getString("accountCd"));
        hashMap.put("serverId", VFXSdkUtils.getServerId());
        hashMap.put("type", "0");
        hashMap.put("token", spUtils.getString("mt4Token"));
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("data", gson.toJson(hashMap));

        LogUtils.d(DEBUGTAG, "trade/orders/positionData 獲取掛單數據data: " + paramObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(paramObject));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().pendingPosition(body), new BaseObserver<PositionOrdersData>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Tracked so that onDestroy's clear() disposes a request still in flight and its
                // callbacks no longer touch the views.
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(PositionOrdersData tradeRecordsBean) {
                LogUtils.d(DEBUGTAG, "trade/orders/positionData 獲取掛單數據 result: " + tradeRecordsBean.getCode());
                LogUtils.d(DEBUGTAG, "trade/orders/positionData 獲取掛單數據 info: " + tradeRecordsBean.getInfo());
                if (tradeRecordsBean.getCode() == 200) {
                    // Clearing and refilling keeps the adapter's reference valid across reloads.
                    mList.clear();
                    mList.addAll(tradeRecordsBean.getObj());

                    if (mList.size() == 0) {
                        recycler_Guadan.setVisibility(View.GONE);
                        img_noData.setVisibility(View.VISIBLE);
                    } else {
                        recycler_Guadan.setVisibility(View.VISIBLE);
                        img_noData.setVisibility(View.GONE);

                        // Every order is compared with every symbol. On a match of symbol to
                        // nameEn, nameCn, digits and pips are copied onto the order, e.g. an order
                        // "EURUSD" takes these from the entry whose nameEn is "EURUSD". If two
                        // entries match, the later one wins; orders with no match keep their own
                        // values.
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = 0; j < dataList.size(); j++) {
                                if (mList.get(i).getSymbol().equals(dataList.get(j).getNameEn())) {
                                    mList.get(i).setNameCn(dataList.get(j).getNameCn());
                                    mList.get(i).setDigits(dataList.get(j).getDigits());
                                    mList.get(i).setPips(dataList.get(j).getPips());
                                }
                            }
                        }

                        // A new layout manager, adapter and click listener are installed on every
                        // non-empty load.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recycler_Guadan.setLayoutManager(linearLayoutManager);
                        LogUtils.d(DEBUGTAG, "獲取掛單數據 刷新Adapter");
                        guadanAdapter = new GuadanAdapter(activity, mList);
                        recycler_Guadan.setAdapter(guadanAdapter);
                        guadanAdapter.setOnItemClickLitener(new GuadanAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    // Stored before the popup opens so that itemOrderGuadan knows
                                    // which order to act on.
                                    orderItemBean = mList.get(pos);
                                    orderGuadanPopup = new OrderGuadanPopup(activity, itemOrderGuadan, mList.get(pos));
                                    orderGuadanPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_guadan), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            }

                            @Override
                            public void onDeleteClick(View view, int pos, GuadanAdapter.ItemHolder holder) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    orderItemBean = mList.get(pos);
                                    // The confirmation popup routes Yes and No to itemClick.
                                    guaDanDeleteSelectPromptPopup = new GuaDanDeleteSelectPromptPopup(activity, itemClick);
                                    guaDanDeleteSelectPromptPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_guadan), Gravity.CENTER, 0, 0);
                                }
                            }
                        });
                    }

                    // This runs for empty results too, which ends the refresh animation and leaves
                    // the stale adapter showing the cleared list.
                    refreshAdapter();
                    EventBus.getDefault().post("order_guadan_loading_succeed");
                } else {
                    // For these codes it only calls reInitTokenCheck with the caller's name; the
                    // list and views are left unchanged.
                    if (tradeRecordsBean.getCode() == 1011 || tradeRecordsBean.getCode() == 1012 ||
                            tradeRecordsBean.getCode() == 1013 || tradeRecordsBean.getCode() == 10100051) {
                        VFXSdkUtils.reInitTokenCheck("getPendingOrder");
                    } else {
                        Log.i("okhttp--", "获取挂单数据失败" + tradeRecordsBean.getCode());
                        showMsgShort(tradeRecordsBean.getInfo());
                        // Code 10500174 is handled like an empty result: the list is cleared, the
                        // empty image is shown and the loaded event is posted, after the message
                        // toast.
                        if (tradeRecordsBean.getCode() == 10500174) {
                            mList.clear();
                            recycler_Guadan.setVisibility(View.GONE);
                            img_noData.setVisibility(View.VISIBLE);
                            refreshAdapter();
                            EventBus.getDefault().post("order_guadan_loading_succeed");
                        }
                        // Marks the pull-to-refresh as failed. For 10500174 this follows the
                        // finishRefresh(800) already called by refreshAdapter.
                        refreshLayout.finishRefresh(false);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Log.i("okhttp--", "获取挂单数据失败");
                // Stops the refresh spinner on transport errors; mList and the views keep their
                // previous contents.
                refreshLayout.finishRefresh(false);
                LogUtils.d(DEBUGTAG, "trade/order/positionData 獲取掛單數據 Fail: " + throwable);
            }
        });
    }


    /**
     * 獲取到本地商品信息
     */
    private void initData() {
        // An empty cache leaves dataList as it was, either the initial empty list or the earlier
        // cached one.
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }
        dataList = VFXSdkUtils.symbolList;
    }


    /**
     * 下拉刷新
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The parameter shadows the field, but both refer to the refresh layout.
                getPendingOrder();
            }
        });
    }


    private void refreshAdapter() {
        if (guadanAdapter != null) {
            guadanAdapter.notifyDataSetChanged();
        }
        // Ends the refresh animation after an 800 ms delay, for both success and empty results.
        refreshLayout.finishRefresh(800);
    }


    /**
     * 挂单 - 取消訂單 - 修改訂單
     */
    private View.OnClickListener itemOrderGuadan = v -> {
        // The popup closes before the button is handled, whichever button was pressed.
        orderGuadanPopup.dismiss();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_DeleteGuadan:
                //取消訂單
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_DeleteGuadan)) {
                    getCancelTheOrder();
                }
                break;
            case R.id.tv_ChangeASingle:
                //修改訂單
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_ChangeASingle)) {
                    // GaiDanActivity receives the whole selected order as a Serializable under
                    // "orderItemBean".
                    bundle.putSerializable("orderItemBean", orderItemBean);
                    showSkipActivity(GaiDanActivity.class, bundle);
                }
                break;
            case R.id.tv_LookMarket:
                //查看行情
                Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                intent.putExtra("product_name_en", orderItemBean.getSymbol());
                intent.putExtra("product_name_cn", orderItemBean.getNameCn());
                startActivity(intent);
                break;
        }
    };


    private View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The prompt closes first; a Yes tap then starts the same cancel request as the action
            // popup.
            guaDanDeleteSelectPromptPopup.dismiss();
            switch (v.getId()) {
                case R.id.tv_Yes:
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_Yes)) {
                        getCancelTheOrder();
                    }
                    break;
                case R.id.tv_No:
                    guaDanDeleteSelectPromptPopup.dismiss();
                    break;
            }
        }
    };


    /**
     * Shows a loading dialog and builds the cancel request from orderItemBean and the stored login
     * and token. It sends the request asynchronously and closes the dialog on success, on failure
     * and on any exception while building the request.
     */
    private void getCancelTheOrder() {
        try {
            MyLoadingView.showProgressDialog(getContext(), getString(R.string.loading));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("token", spUtils.getString("mt4Token"));
            jsonObject.addProperty("login", spUtils.getString("accountCd"));
            jsonObject.addProperty("cmd", orderItemBean.getCmd());
            jsonObject.addProperty("symbol", orderItemBean.getSymbol());
            jsonObject.addProperty("order", orderItemBean.getOrder());
            jsonObject.addProperty("serverId", VFXSdkUtils.getServerId());
            // An mt4State of "2" gives accountType 1; any other value, including an empty one,
            // gives 2.
            if ("2".equals(spUtils.getString("mt4State"))) {
                jsonObject.addProperty("accountType", 1);
            } else {
                jsonObject.addProperty("accountType", 2);
            }

            JsonObject paramObject = new JsonObject();
            paramObject.addProperty("data", jsonObject.toString());

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramObject.toString());
            OkHttpClient client = new OkHttpClient();
            // The same ts string goes into both the "ts" header and the sign, so both must be
            // built from this one value.
            String ts = String.valueOf(System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME);
            String IP = CommonUtil.getIpAddress(MyApplication.getContext());
            String model = SystemUtils.getSystemInfo();
            String UUID = SystemUtils.getUUID();
            // The "sign" header is the MD5 of ts + "vt" + model + IP + UUID + salt, joined in that
            // order. The "model", "IP" and "uuid" headers carry the same values that were used to
            // build it.
            Request request = new Request.Builder()
                    .url(HttpReqUrl.cancelTheOrder)
                    .post(body)
                    .addHeader("product", "vt")
                    .addHeader("apiVer", "v1")
                    .addHeader("ts", ts)
                    .addHeader("sign", MD5Util.parseStrToMd5U32(ts + "vt" + model + IP + UUID + HttpReqUrl.Md5Salt))
                    .addHeader("model", model)
                    .addHeader("osVersion", SystemUtils.getSystemVersion())
                    .addHeader("uuid", UUID)
                    .addHeader("IP", IP)
                    .addHeader("appVersion", CommonUtil.getVersionName(MyApplication.getContext()))
                    .addHeader("language", LanguageUtils.getApiLanguageHeader())
                    .addHeader("promoteId", "")
                    .addHeader("appTime", CommonUtil.getNowTime())
                    .addHeader("timeZone", CommonUtil.getTimeZone())
                    .build();


            client.newCall(request).enqueue(new NetCallBack<DealBaseBean>() {
                @Override
                public void onSuccess(DealBaseBean response) {
                    MyLoadingView.closeProgressDialog(activity);
                    // The token-related codes only trigger reInitTokenCheck; no message is shown
                    // for them.
                    if (response.getCode() == 1011 || response.getCode() == 1012 || response.getCode() == 1013
                            || response.getCode() == 10100051) {
                        VFXSdkUtils.reInitTokenCheck("getCancelTheOrder");
                    } else {
                        if (response.getCode() == 200) {
                            // This fragment's own subscriber receives the event and reloads the
                            // list.
                            EventBus.getDefault().post("refresh_order_guadan");
                            // View.post runs the popup code on the UI thread. The popup is
                            // anchored to ll_Order in the host activity, not to ll_guadan.
                            activity.findViewById(R.id.ll_guadan).post(new Runnable() {
                                @Override
                                public void run() {
                                    deleteShareSuccessPopup = new DeleteShareSuccessPopup(activity, itemClickDeteleShare,
                                            getString(R.string.delete_order_success));
                                    deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_Order), Gravity.CENTER, 0, 0);
                                }
                            });

                            // Closes the success popup about one second after the callback, if it
                            // was created by then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (deleteShareSuccessPopup != null) {
                                        deleteShareSuccessPopup.dismiss();
                                    }
                                }
                            }, 1000);
                        } else {
                            showMsgShort(response.getInfo());
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    MyLoadingView.closeProgressDialog(activity);
                    // getResources needs the fragment to be attached, so the error toast is
                    // skipped once it has been removed.
                    if (isAdded()) {
                        String returnInfo = getResources().getString(R.string.returnInfo2);
                        showMsgShort(returnInfo);
                    }
                    Log.i("okhttp--", "改单失败");
                }
            });
        } catch (Exception e) {
            // Any exception while building or queueing the request is logged, and the loading
            // dialog is closed so it does not stay on screen.
            LogUtils.i(TAG, "exception: " + e);
            MyLoadingView.closeProgressDialog(activity);
            e.printStackTrace();
        }
    }

    private View.OnClickListener itemClickDeteleShare = v -> {
        // Any tap on the success popup closes it.
        deleteShareSuccessPopup.dismiss();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_Delete:
                deleteShareSuccessPopup.dismiss();
                break;
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reloads the orders. Becoming hidden closes the action popup so it does
        // not float over another page.
        if (isVisibleToUser) {
            getPendingOrder();
        } else {
            if (orderGuadanPopup != null) {
                orderGuadanPopup.dismiss();
            }
        }
    }

    /**
     * Handles plain string events on the main thread, and only the strings checked below have any
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuaDan(String event) {
        // A goods refresh reloads the symbol cache and then the orders, but only for a bound
        // account.
        if ("refresh_data_goods".equals(event) && !TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            initData();
            getPendingOrder();
        }
        if ("refresh_order_guadan".equals(event) || "getPendingOrder".equals(event)) {
            LogUtils.d(DEBUGTAG, "REFRESH_ORDER_GUADAN 接收--挂单通知刷新");
            getPendingOrder();
        }
        // Cancels whatever order was last stored in orderItemBean, without asking the user first.
        if ("getCancelTheOrder".equals(event)) {
            getCancelTheOrder();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no events arrive after destruction. Clearing disposes any pending
        // order request.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mCompositeSubscription.clear();
    }

}
