/*
 * Closes trading positions for the hold-position screen by posting to the trading service and
 * feeding the results back to the fragment. checkFastCloseOrder reads the stored fast-close
 * preference and leads, directly or after a confirm dialog, to checkHedgeCloseAvailable, which
 * bounds-checks the clicked row and then calls closePosition. hedgeClose closes two orders in one
 * request, and userSetItemset saves the preference on the server. The fragment, the
 * PositionNetBean holding the clicked index and the orders list are shared with the caller, and
 * every request subscription goes into one CompositeDisposable.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.bean.page.market.HedgeCloseBean;
import cn.com.velsatro.bean.page.market.MarketBaseBean;
import cn.com.velsatro.bean.page.market.PositionNetBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.page.market.fragment.order.HoldPositionFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.model.VFXMathUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.util.tracking.SensorsHelper;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PositionFragmentModel {

    /**
     * Supplies preferences, progress dialogs, toasts and the refresh and popup callbacks used by
     * every request here.
     */
    private final HoldPositionFragment fragment;
    /**
     * Carries the clicked row index read by the close path, and receives the closed symbol and the
     * refresh-all flag after a successful close.
     */
    private final PositionNetBean netBean;

    /**
     * Same list the caller shows; closePosition reads it at netBean's click position, which
     * checkHedgeCloseAvailable bounds-checks first.
     */
    private final List<PositionOrdersData.ObjBean> ordersList;

    public PositionFragmentModel(HoldPositionFragment fragment, PositionNetBean bean, List<PositionOrdersData.ObjBean> controllerList) {
        this.fragment = fragment;
        this.netBean = bean;
        this.ordersList = controllerList;
    }

    /**
     * Each request's Disposable is added here so the owner can cancel pending calls together.
     */
    public CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    private String TAG = PositionFragmentModel.class.getSimpleName();

    private static String DEBUGTAG = "DEBUGLOG";

    /**
     * Millisecond timestamps for close-latency reporting; zero in eventApiStartTime means no close
     * is being timed.
     */
    public long eventApiStartTime = 0, eventApiEndTime = 0, eventShowStartTime = 0, eventShowEndTime = 0;

    /**
     * Stored value "2" shows the disclaimer instead of closing, "0" closes without asking, and any
     * other value, including an unset one, asks for confirmation first.
     */
    public void checkFastCloseOrder() {
        String fastCloseOrder = fragment.spUtils.getString("fastCloseOrder");

        if ("2".equals(fastCloseOrder)) {
            //Show disclaimer popup
            fragment.showDisclaimerPop();
        } else if ("0".equals(fastCloseOrder)) {
            checkHedgeCloseAvailable();
        } else {
            new VFXDialog(fragment.getContext()).setMsg(fragment.getContext().getString(R.string.close_all_order))
                    .setButtonListener(new VFXDialog.ConfirmButtonListener() {
                        @Override
                        public void onConfirmButtonListener() {
                            checkHedgeCloseAvailable();
                        }
                    }).show();
        }
    }

    /**
     * Returns without closing when the list is empty or the clicked index is past its end, e.g.
     * click position 3 with three orders.
     */
    public void checkHedgeCloseAvailable() {
        if (ordersList.isEmpty() || ordersList.size() <= netBean.getClickPosition()) {
            return;
        }

        // Starts the latency clock that closePosition's response handler reads.
        eventApiStartTime = System.currentTimeMillis();

        closePosition();
    }

    /**
     * Closes the single order at the clicked index. Volume is scaled to the server's integer
     * units, the request map is serialized and wrapped, and the response code picks a token
     * re-check, a refresh plus success popup, or an error toast. Expects the index to have been
     * checked by checkHedgeCloseAvailable.
     */
    public void closePosition() {
        fragment.showNetProgressDialog();
        // MT5 accounts count volume in units 100 times finer than other accounts.
        String mt5Multiplier = DbManager.getInstance().getUserInfo().isMt5User() ? "10000" : "100";
        LogUtils.d(DEBUGTAG, "closePosition 平倉");

        PositionOrdersData.ObjBean ordersBean = ordersList.get(netBean.getClickPosition());
        try {
            String volume = VFXMathUtils.mul(ordersBean.getVolume(), mt5Multiplier);

            // Drops any fraction left after scaling, so a product of 1.50 is sent as 1.
            if (volume.contains(".")) {
                volume = volume.split("\\.")[0];
            }

            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("login", fragment.spUtils.getString("accountCd"));
            map.put("serverId", VFXSdkUtils.getServerId());
            map.put("order", ordersBean.getOrder());  //訂單號
            map.put("volume", volume);
            map.put("maxOffset", "999999999");//最大滑點
            map.put("symbol", ordersBean.getSymbol());
            map.put("cmd", String.valueOf(ordersBean.getCmd()));
            // The close price is narrowed to float and then formatted with the order's own digit
            // count.
            map.put("price", CommonUtil.getAskBidStr((float) ordersBean.getClosePrice(), ordersBean.getDigits()));
            map.put("token", fragment.spUtils.getString("mt4Token"));

            JsonObject postDataJson = new JsonObject();
            // The body ends up as {"data":"<escaped JSON of map>"}, so the inner object travels as
            // a string, not as nested JSON.
            postDataJson.addProperty("data", gson.toJson(map));

            LogUtils.d(DEBUGTAG, "平倉 data: " + postDataJson.toString());

            RequestBody postData = RequestBody.create(MediaType.parse("application/json"), gson.toJson(postDataJson));

            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().closePosition(postData), new BaseObserver<DealBaseBean>() {
                // Holds the server message of a failed close so the latency event can report it.
                String error_msg;

                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(DealBaseBean bean) {
                    LogUtils.d(DEBUGTAG, "平倉 reslut: " + bean.getCode());
                    LogUtils.d(DEBUGTAG, "平倉 info: " + bean.getInfo());

                    // Falls back to a local generic message when the server info is null or empty.
                    String returnInfo = fragment.getResources().getString(R.string.returnInfo);
                    if (bean.getInfo() != null && !bean.getInfo().equals("")) {
                        returnInfo = bean.getInfo();
                    }
                    // These four codes only trigger a token re-check; no toast is shown and the
                    // positions are not reloaded.
                    if (bean.getCode() == 1011 || bean.getCode() == 1012 || bean.getCode() == 1013 || bean.getCode() == 10100051) {
                        VFXSdkUtils.reInitTokenCheck("closePosition");
                    } else if (bean.getCode() == 200) {
                        eventApiEndTime = System.currentTimeMillis();
                        eventShowStartTime = System.currentTimeMillis();

                        // On success the account info and positions are reloaded before the
                        // adapter is told to refresh all rows for the closed symbol.
                        VFXSdkUtils.initAccountInfo();

                        VFXSdkUtils.initPositionList();//全部倉位刷新
                        netBean.setNameEn(ordersBean.getSymbol());
                        netBean.setRefreshAll(true);
                        fragment.updateAdapterData();

                        fragment.showShareSuccessPopup();
                        eventShowEndTime = System.currentTimeMillis();

                        // 彈出窗口顯示的持續時間
                        fragment.autoDismissSuccessPopup();
                    } else {
                        eventApiEndTime = System.currentTimeMillis();

                        fragment.showMsgShort(returnInfo);
                        error_msg = returnInfo;
                    }
                    fragment.hideNetProgressDialog();
                    // Example: start 1000 ms and end 4500 ms give 3.5 s, above 3, so the event is
                    // sent; a 2 s call sends nothing. The start times are then zeroed so a later
                    // response without a new start is not timed.
                    try {
                        if (eventApiStartTime != 0) {
                            float apiUseTime = (eventApiEndTime - eventApiStartTime) / (float) 1000;
                            float showUseTime = (eventShowEndTime - eventShowStartTime) / (float) 1000;
                            if (apiUseTime > 3) {//當接口耗時大於3秒
                                Map<String, Object> eventMap = new HashMap<>();
                                eventMap.put("api_time", apiUseTime);
                                // Show time is added only once a success path has set
                                // eventShowEndTime.
                                if (eventShowEndTime != 0)
                                    eventMap.put("app_show_time", showUseTime);//用戶觀察到數據成功回來的耗時

                                if (fragment.spUtils.contains("accountCd")) {
                                    eventMap.put("login", fragment.spUtils.getString("accountCd"));
                                }

                                if (!TextUtil.isEmpty(error_msg)) {
                                    eventMap.put("msg", error_msg);
                                }
                                eventMap.put("uuid", SystemUtils.getUUID());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_close_order", eventMap);
                            }
                            eventApiStartTime = 0;
                            eventShowStartTime = 0;
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a transport failure the dialog is hidden and a generic message shown; no
                    // latency event is sent.
                    LogUtils.i(TAG, "平倉失敗: " + e);
                    fragment.hideNetProgressDialog();
                    String returnInfo2 = fragment.getResources().getString(R.string.returnInfo2);
                    fragment.showMsgShort(returnInfo2);
                    LogUtils.d(DEBUGTAG, "平倉 Fail: " + e);
                }
            });

            /**
             //神策埋點 //平倉
             */
            sensorsTrack(ordersBean);
        } catch (Exception e) {
            // Any exception while building the request only hides the progress dialog; nothing is
            // sent and no analytics event is tracked.
            fragment.hideNetProgressDialog();
            LogUtils.d(TAG, "平倉 Error: " + e);
            e.printStackTrace();
        }
    }

    /**
     * //神策埋點 //平倉
     */
    private void sensorsTrack(PositionOrdersData.ObjBean ordersBean) {
        // Reports a close submission to the analytics SDK; any failure while building or sending
        // it is swallowed here and does not reach closePosition.
        try {
            JSONObject object = new JSONObject();
            object.put("trade_type", SensorsHelper.INSTANCE.getTradeType());
            object.put("product_group", "");
            object.put("product_symbol", ordersBean.getSymbol());
            // Even cmd values map to "Buy" and odd ones to "Sell", e.g. 0 is Buy and 1 is Sell.
            object.put("trade_direction", ordersBean.getCmd() % 2 == 0 ? "Buy" : "Sell");//偶數做多
            object.put("button_name", "Close");
            object.put("order_id", ordersBean.getOrder());
            double tp = ordersBean.getTakeProfit();
            // Each flag is 1 when a take-profit or stop-loss price above zero is set, else 0.
            object.put("is_profit", tp > 0 ? 1 : 0);
            double SL = ordersBean.getStopLoss();
            object.put("is_loss", SL > 0 ? 1 : 0);
            object.put("trade_mode", "");
            object.put("account_platform", SensorsHelper.INSTANCE.getAccountPlatform());
            object.put("account_type", SensorsHelper.INSTANCE.getAccountType());
            object.put("account_currency", DbManager.getInstance().getUserInfo().getAccountCurrency());
            SensorsDataUtils.INSTANCE.track("TradeClose_Submit", object);
        } catch (Exception e) {
        }
    }

    /**
     * Saves the fast-close preference as setting "us0003" and stores it locally under
     * "fastCloseOrder" only when the result code is "00000000", so checkFastCloseOrder sees the
     * new value only after the server accepts it; a failed call leaves the old value without any
     * message.
     */
    public void userSetItemset(final String fast) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userToken", fragment.spUtils.getString("token"));
        hashMap.put("code", "us0003");
        hashMap.put("value", fast);
        //请求数据
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateSetupItems(hashMap), new BaseObserver<MarketBaseBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(MarketBaseBean bean) {
                if (!bean.getResultCode().equals("00000000")) return;
                fragment.spUtils.put("fastCloseOrder", fast);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 互平
     */
    public void hedgeClose(PositionOrdersData.ObjBean firstObjBean, PositionOrdersData.ObjBean secondObjBean) {
        // Closes two orders against each other in one request. Each volume is scaled and truncated
        // as in closePosition, and the two order maps go under "order" and "orderby" inside the
        // wrapped data string.
        fragment.showNetProgressDialog();

        String mt5Multiplier = DbManager.getInstance().getUserInfo().isMt5User() ? "10000" : "100";

        String first_volume = VFXMathUtils.mul(firstObjBean.getVolume(), mt5Multiplier);
        if (first_volume.contains(".")) {
            first_volume = first_volume.split("\\.")[0];
        }

        String second_volume = VFXMathUtils.mul(secondObjBean.getVolume(), mt5Multiplier);
        if (second_volume.contains(".")) {
            second_volume = second_volume.split("\\.")[0];
        }

        Map<String, Object> firstOrder = new HashMap<>();
        firstOrder.put("order", firstObjBean.getOrder());  //訂單號
        firstOrder.put("volume", first_volume);
        firstOrder.put("maxOffset", "999999999");//最大滑點
        firstOrder.put("symbol", firstObjBean.getSymbol());
        // Here cmd is put as its raw value, so Gson writes it as a number, whereas closePosition
        // sends it as a string.
        firstOrder.put("cmd", firstObjBean.getCmd());
        firstOrder.put("price", CommonUtil.getAskBidStr((float) firstObjBean.getClosePrice(), firstObjBean.getDigits()));

        Map<String, Object> secondOrder = new HashMap<>();
        secondOrder.put("order", secondObjBean.getOrder());  //訂單號
        secondOrder.put("volume", second_volume);
        secondOrder.put("maxOffset", "999999999");//最大滑點
        secondOrder.put("symbol", secondObjBean.getSymbol());
        secondOrder.put("cmd", secondObjBean.getCmd());
        secondOrder.put("price", CommonUtil.getAskBidStr((float) secondObjBean.getClosePrice(), secondObjBean.getDigits()));

        Map<String, Object> map = new HashMap<>();
        map.put("serverId", VFXSdkUtils.getServerId());
        // Login and token are read from VFXSdkUtils' preferences here rather than the fragment's.
        map.put("token", VFXSdkUtils.spUtils.getString("mt4Token"));
        map.put("login", VFXSdkUtils.spUtils.getString("accountCd"));
        map.put("order", firstOrder);
        map.put("orderby", secondOrder);

        Gson gson = new Gson();

        JsonObject postDataJson = new JsonObject();
        postDataJson.addProperty("data", gson.toJson(map));

        RequestBody postData = RequestBody.create(MediaType.parse("application/json"), gson.toJson(postDataJson));

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().hedgeClose(postData), new BaseObserver<HedgeCloseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(HedgeCloseBean bean) {
                fragment.hideNetProgressDialog();

                // Codes 200 and 10500076 both pass the result to the fragment and reload account
                // and positions; any other code shows the server info as a toast.
                if (bean.getCode() == 200 || bean.getCode() == 10500076) {
                    fragment.onHedgeCloseResult(bean);
                    VFXSdkUtils.initAccountInfo();//刷新賬戶其它信息
                    VFXSdkUtils.initPositionList();//全部倉位刷新
                } else {
                    ToastUtils.showToast(bean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog and shows the generic failure text; the fragment gets no result
                // callback.
                fragment.hideNetProgressDialog();
                fragment.showMsgShort(fragment.getResources().getString(R.string.returnInfo2));
            }
        });
    }
}
