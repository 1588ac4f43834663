/*
 * Loads trading data from the server and keeps it in static fields shared across the app: product
 * groups with quotes and specifications, hot-product ordering, account figures and open orders. It
 * then recomputes floating profit, equity and margin level as quotes arrive. With an account
 * stored, reconnectionSDKSocket runs initTokenCheck, whose success starts initHotProduct,
 * initAccountInfo and initPositionList. initHotProduct continues into initProductList whether or
 * not it succeeds; that rebuilds shareGoodList and symbolList, requests trends and, for the
 * Chinese locale, translated names, then initializes the socket manager. Results reach screens
 * through EventBus string events and the spUtils store, MyHandler retries failed product-list and
 * name requests, and loads slower than four seconds are logged as events.
 */
package cn.com.velsatro.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.velsatro.MainActivity;
import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.bean.common.http.socket.SocketSymbolData;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.login.CheckUserTokenBean;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.SeasonBean;
import cn.com.velsatro.bean.page.common.ServerTimeBean;
import cn.com.velsatro.bean.page.common.ShareAccountInfoBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.common.StShareAccountInfoBean;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.InitializeSt;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.socket.StWsManger;
import cn.com.velsatro.common.http.socket.WsManager;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.data.init.AccountInfoBean;
import cn.com.velsatro.data.init.AllProductsListBean;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.data.init.ProductHotBean;
import cn.com.velsatro.data.init.StShareOrderData;
import cn.com.velsatro.data.init.StFollowOrderData;
import cn.com.velsatro.data.init.StShareStrategyData;
import cn.com.velsatro.data.init.SymbolCNBean;
import cn.com.velsatro.data.init.TradeAccountLoginData;
import cn.com.velsatro.data.init.TrendBean;
import cn.com.velsatro.util.model.VFXMathUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so the lists and beans below are one shared copy for the whole process.
 * Methods clear and refill the lists in place, so code that holds a reference to shareOrderList,
 * symbolList or shareGoodList sees those changes without fetching the list again.
 */
public class VFXSdkUtils {

    private static final String DEBUG_TAG = "DEBUG_LOG";
    private static final String PRINT_TAG = "VTMarket";

    /**
     * The subscriptions of the account, product, trend, season and order requests are added here
     * so they can be disposed together; dataServerTime and checkUserToken leave theirs out.
     */
    public static CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * Preference store named "UserUID". This class reads the account code, tokens, mt4State and
     * serverID from it and writes mt4Token, season, account_currency, the load-finished flags and
     * the resets of the event start times. forceLogOut clears it but keeps three keys.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    /**
     * Message codes for MyHandler; removeMessages uses the same values to cancel a pending retry,
     * so the two must stay distinct.
     */
    private static final int GOODS_LIST_CONNECT_RETRY = 1;
    private static final int GOODS_CN_NAME_CONNECT_RETRY = 2;
    /**
     * One ShareGoodsBean per product group, in server order. initShareDataName rebuilds it on
     * every successful product list that carries data, and updateQuotation and the translated-name
     * step walk it to reach the symbol beans.
     */
    public static List<ShareGoodsBean> shareGoodList = new ArrayList<>();
    /**
     * Flat list of the symbols of every group, group by group. initProductList refills it after
     * the groups are rebuilt, and the order, profit and trend code looks symbols up here by
     * English name.
     */
    public static List<ShareGoodsBean.DataBean> symbolList = new ArrayList<>();
    /**
     * Account figures of the regular account. initAccountInfo writes balance, credit, used and
     * available margin and currency, and updateAccountInfo derives profit, equity and margin level
     * from them.
     */
    public static ShareAccountInfoBean shareAccountBean = new ShareAccountInfoBean();
    /**
     * Open orders of the regular account. initPositionList replaces the contents with clear and
     * addAll, keeping the same list object, and updateOrderProfit writes prices and profits into
     * the elements in place.
     */
    public static List<PositionOrdersData.ObjBean> shareOrderList = new ArrayList<>();
    /**
     * Last successful hot-products response; its data.obj maps a group name to the symbol
     * fragments that should be listed first. A failed request leaves the previous value here, so a
     * first failure builds the groups with the empty bean created here.
     */
    public static ProductHotBean hotProductsListData = new ProductHotBean();
    /**
     * Manual orders of the strategy account. updateStManualOrderProfit refreshes their prices and
     * profit, and updateStAccountInfo sums profit plus swap over them.
     */
    public static List<StShareOrderData> stShareManualOrderList = new ArrayList<>();
    /**
     * Followed strategies, each holding its own positions. updateStFollowStrategyProfit totals
     * them into a profit per strategy and into the follow floating profit.
     */
    public static List<StShareStrategyData> stShareFollowStrategyList = new ArrayList<>();
    public static List<StFollowOrderData> stShareFollowOrderList = new ArrayList<>();
    /**
     * Strategy-account figures that updateStAccountInfo recomputes from the balances, credit and
     * margin already stored on it.
     */
    public static StShareAccountInfoBean stShareAccountInfoBean = new StShareAccountInfoBean();
    public static List<ShareGoodsBean.DataBean> stOptionalList = new ArrayList<>();
    /**
     * The no-argument Handler constructor binds to the looper of the thread that initializes this
     * class, so the delayed retries run on that thread.
     */
    public static VFXSdkUtils.MyHandler mHandler = new VFXSdkUtils.MyHandler();
    /**
     * Consecutive-retry counters. MyHandler raises one before each retry, and the matching onError
     * reads it and resets it to 0 once it reaches 5.
     */
    private static int goodsList_retryTimes = 0;
    private static int goodsCNName_retryTimes = 0;

    /**
     * In-memory start time of the translated-name request, set only by initProductList before the
     * first attempt; 0 means nothing is being timed. Each outcome resets it after a possible
     * report, and retries from MyHandler do not set it again, so after that reset later retries
     * are not timed.
     */
    private static long eventProductLangStartTime = 0;
    private static long eventProductLangEndTime = 0;


    /**
     * Callback that updateQuotation runs once after applying a whole batch of quotes, rather than
     * once per symbol.
     */
    public interface updateListener {
        void update();
    }

    /**
     * Measures how far the local clock is from the server's and stores the difference in
     * Constants.OFFSET_SERVER_TIME. The trading callbacks below call it when a response carries
     * code 10100009.
     */
    public static void dataServerTime() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.loadData(RetrofitHelper.getHttpService().dataServerTime(map), new BaseObserver<ServerTimeBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServerTimeBean bean) {
                // Only resultCode "00000000" updates the offset; any other result keeps the
                // previous value.
                if ("00000000".equals(bean.getResultCode())) {
                    // Offset is local time minus server time. A local reading of 1000500 against
                    // an st of 1000000 stores 500, so local time minus the offset gives the
                    // server's clock at that moment.
                    Constants.OFFSET_SERVER_TIME = System.currentTimeMillis() - bean.getData().getObj().getSt();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    /**
     * Requests the hot-product lists and then moves on to initProductList from both the success
     * and the error callback, so the product list loads whether or not this request works.
     */
    public static void initHotProduct() {
        HashMap<String, Object> userInfoMap = new HashMap<>();
        // Guard used throughout this class: an account code is stored and mt4State is not "4".
        // This request then sends the user token under "token"; without an account only the demo
        // server id is sent.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            userInfoMap.put("serverId", getServerId());
            userInfoMap.put("login", spUtils.getString("accountCd"));
            userInfoMap.put("token", spUtils.getString("token"));
        } else {
            userInfoMap.put("serverId", HttpUrl.INSTANCE.getDEMO_SERVER_ID());
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().productHot(userInfoMap), new BaseObserver<ProductHotBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }


            @Override
            public void onNext(ProductHotBean bean) {
                // Stored before initProductList runs, so that initShareDataName, which runs when
                // the list arrives, can put the hot symbols at the head of each group.
                VFXSdkUtils.hotProductsListData = bean;
                initProductList();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the previous hotProductsListData stays in place and the groups are
                // built with it.
                initProductList();
            }
        });
    }

    /**
     * Loads the full product list. On success it rebuilds the groups and the flat symbol list,
     * patches known orders with symbol data, requests trends and translated names, and starts the
     * socket manager. Transport errors are retried through MyHandler, but a response with a
     * non-200 code is not retried.
     */
    public static void initProductList() {
        // Empties the account bean's order list before the request goes out; it stays empty until
        // initPositionList sets it again.
        shareAccountBean.setOrders(new ArrayList<>());

        LogUtils.d(DEBUG_TAG, "initGoodsName 初始產品列表");
        Gson gson = new Gson();
        HashMap<String, String> productMap = new HashMap<>();
        // Sent on every call, with or without an account.
        productMap.put("version", "4");
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            productMap.put("login", spUtils.getString("accountCd"));
            productMap.put("serverId", getServerId());
            // The product list authenticates with the mt4Token stored by initTokenCheck, not with
            // the user token that initHotProduct sends.
            productMap.put("token", spUtils.getString("mt4Token"));
        }

        HashMap<String, String> map2 = new HashMap<>();
        // The parameters are serialized twice: the map becomes a JSON string placed under "data".
        // A user with no account gets a body of {"data":"{\"version\":\"4\"}"}.
        map2.put("data", gson.toJson(productMap));
        LogUtils.d(DEBUG_TAG, "/trade/product/list 產品列表傳遞data");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map2));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeProductList(body), new BaseObserver<AllProductsListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(AllProductsListBean bean) {
                LogUtils.d(DEBUG_TAG, "產品列表傳遞 result: " + bean.getCode());
                LogUtils.i(PRINT_TAG, "product list result: " + bean.getCode());
                LogUtils.i(PRINT_TAG, "product list info: " + bean.getInfo());
                // A non-200 reply ends here after timing, a toast with the server text and, for
                // code 10100009, a server-time refresh. No retry is scheduled, and the groups,
                // symbols and socket are left as they were.
                if (bean.getCode() != 200) {
                    LogUtils.i(PRINT_TAG, "產品列表 Connect fail");
                    try {
                        // Load timing reads its start from the preference key
                        // eventProductListStartTime, where 0 means no measurement. A start of
                        // 10000 and an end of 15500 give 5.5 seconds, which is over 4 and is
                        // logged. An end of 13000 gives 3.0 and is not logged, but the key is
                        // reset to 0 either way.
                        long eventStartTime = spUtils.getLong("eventProductListStartTime", 0);
                        if (eventStartTime != 0) {
                            long eventEndTime = System.currentTimeMillis();
                            float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                            if (eventTimeSecond > 4) {
                                Map<String, Object> eventData = new HashMap<>();
                                eventData.put("init_product_list_time", eventTimeSecond);
                                if (spUtils.contains("accountCd")) {
                                    eventData.put("login", spUtils.getString("accountCd"));
                                }
                                eventData.put("uuid", SystemUtils.getUUID());
                                eventData.put("msg", bean.getInfo());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                            }
                            spUtils.put("eventProductListStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }
                    ToastUtils.showToast(bean.getInfo());
                    if (bean.getCode() == 10100009) {
                        dataServerTime();
                    }
                    return;
                }

                // A reply arrived, so any retry still queued from an earlier transport error is
                // dropped.
                if (null != mHandler) {
                    mHandler.removeMessages(GOODS_LIST_CONNECT_RETRY);
                }

                List<AllProductsListBean.ObjBean> objBeans = bean.getObj();
                // With a null or empty obj the groups from the previous load are kept, and only
                // the steps after this one run.
                if (objBeans != null && objBeans.size() > 0) {
                    initShareDataName(objBeans);
                }

                // Translated names are fetched for Locale.CHINA only. The start time is set first
                // so that initProductMultilingual can report how long it took. That request runs
                // alongside the steps below.
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                    eventProductLangStartTime = System.currentTimeMillis();

                    initProductMultilingual();
                }

                // symbolList is rebuilt from the groups just made, and one trend request goes out
                // for each group that has symbols.
                symbolList.clear();
                for (ShareGoodsBean shareGoodsBean : shareGoodList) {
                    if (shareGoodsBean.getSymbols() != null && shareGoodsBean.getSymbols().size() > 0) {
                        symbolList.addAll(shareGoodsBean.getSymbols());
                        initProductTrend(shareGoodsBean.getSymbols());
                    }
                }

                // Orders loaded before this list arrived get digits, pips, stop level, quotes and
                // volume limits here. The match is by substring and the first hit wins, so an
                // order symbol such as "EURUSD.x" takes the data of a symbol named "EURUSD". A
                // missing step volume becomes "0".
                for (PositionOrdersData.ObjBean objBean : shareOrderList) {
                    for (ShareGoodsBean.DataBean dataBean : symbolList) {
                        if (objBean.getSymbol() != null && dataBean.getNameEn() != null && objBean.getSymbol().contains(dataBean.getNameEn())) {
                            objBean.setDigits(dataBean.getDigits());
                            objBean.setPips(dataBean.getPips());
                            objBean.setStopslevel(dataBean.getStopslevel());
                            objBean.setBid(dataBean.getBid());
                            objBean.setAsk(dataBean.getAsk());
                            objBean.setMinvolume(dataBean.getMinvolume());
                            objBean.setStepVolume(dataBean.getStepVolume() != null ? dataBean.getStepVolume() : "0");
                            break;
                        }

                    }
                }
                // Same elapsed-time report as in the non-200 branch, but with no message because
                // the load succeeded.
                try {
                    long eventStartTime = spUtils.getLong("eventProductListStartTime", 0);
                    if (eventStartTime != 0) {
                        long eventEndTime = System.currentTimeMillis();
                        float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                        if (eventTimeSecond > 4) {
                            Map<String, Object> eventData = new HashMap<>();
                            eventData.put("init_product_list_time", eventTimeSecond);
                            if (spUtils.contains("accountCd")) {
                                eventData.put("login", spUtils.getString("accountCd"));
                            }
                            eventData.put("uuid", SystemUtils.getUUID());
                            AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                        }
                        spUtils.put("eventProductListStartTime", 0L);
                    }
                } catch (Exception e) {
                }

                // Marks the product list as loaded in preferences before the refresh events go
                // out.
                spUtils.put("isLoadingGoodsListFinish", true);

                // Listeners on EventBus are told to redraw products and orders.
                EventBus.getDefault().post("refresh_data_goods");
                EventBus.getDefault().post("refresh_order_data");

                // The socket manager is initialized only on this success path, after the groups
                // and symbols exist.
                WsManager.getInstance().init();

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(DEBUG_TAG, "/trade/product/list 產品列表傳遞result 錯誤: " + e);
                LogUtils.i(PRINT_TAG, "product list Fail: " + e);
                LogUtils.d(DEBUG_TAG, "/trade/product/list retryTimes: " + goodsList_retryTimes);
                // Retry schedule: errors seen with counts 0 to 4 retry after 600 ms, and MyHandler
                // raises the count each time. The sixth failure in a row finds the count at 5,
                // resets it, shows a toast and retries after 3000 ms. Retries therefore go on
                // while errors continue, unless removeHandler cancels them.
                if (goodsList_retryTimes >= 5) {
                    goodsList_retryTimes = 0;
                    ToastUtils.showToast(MyApplication.getContext().getResources().getString(R.string.loading_product_list_fail));
                    mHandler.sendEmptyMessageDelayed(GOODS_LIST_CONNECT_RETRY, 3000);

                    try {
                        long eventStartTime = spUtils.getLong("eventProductListStartTime", 0);
                        if (eventStartTime != 0) {
                            long eventEndTime = System.currentTimeMillis();
                            float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                            if (eventTimeSecond > 4) {
                                Map<String, Object> eventData = new HashMap<>();
                                eventData.put("init_product_list_time", eventTimeSecond);
                                if (spUtils.contains("accountCd")) {
                                    eventData.put("login", spUtils.getString("accountCd"));
                                }
                                eventData.put("uuid", SystemUtils.getUUID());
                                eventData.put("msg", e.toString());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                            }
                            spUtils.put("eventProductListStartTime", 0L);
                        }
                    } catch (Exception e2) {
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(GOODS_LIST_CONNECT_RETRY, 600);
                }

                super.onError(e);
            }

        });

    }

    /**
     * Rebuilds shareGoodList from the server groups. In each group the hot symbols come first, in
     * hot-list order, followed by the rest in server order. A symbol matches a hot entry when its
     * name contains that entry, and setHotProduct(true) on the source bean keeps it from being
     * added twice.
     */
    private static void initShareDataName(List<AllProductsListBean.ObjBean> symbolListData) {

        shareGoodList.clear();

        LogUtils.d(DEBUG_TAG, "initShareDataName 初始shareData");
        for (AllProductsListBean.ObjBean mSymbol : symbolListData) {
            ShareGoodsBean shareGoodsBean = new ShareGoodsBean();
            shareGoodsBean.setGroupName(mSymbol.getGroupname());

            List<ShareGoodsBean.DataBean> symbols = new ArrayList<>();
            shareGoodsBean.setSymbols(symbols);

            List<String> hotProductList = null;
            if (hotProductsListData.getData() != null && hotProductsListData.getData().getObj() != null) {
                // The hot list is looked up by the group's name; a group with no entry gets no hot
                // ordering.
                hotProductList = (List<String>) hotProductsListData.getData().getObj().get(mSymbol.getGroupname());
            }

            // Hot products of the group go first, in the order of the hot list
            if (hotProductList != null && hotProductList.size() > 0) {
                // k counts the hot symbols placed so far. For a hot list ["XAUUSD","EURUSD"] and
                // group symbols [EURUSD, GBPUSD, XAUUSD], this pass gives [XAUUSD, EURUSD]. The
                // second pass then gives [XAUUSD, EURUSD, GBPUSD].
                int k = 0;
                for (String hotProductSymbol : hotProductList) {
                    if (mSymbol.getSymbolList() != null && mSymbol.getSymbolList().size() > 0) {
                        for (AllProductsListBean.ObjBean.SymbolListBean symbolBean : mSymbol.getSymbolList()) {
                            // Several symbols can contain one hot entry. Each one is placed in the
                            // order it appears in the group, and the flag stops a later hot entry
                            // from claiming it again.
                            if (symbolBean.getSymbol() != null && symbolBean.getSymbol().contains(hotProductSymbol) && !symbolBean.isHotProduct()) {
                                symbolBean.setHotProduct(true);
                                symbols.add(k, new ShareGoodsBean.DataBean(symbolBean.getSymbol(), ""));
                                setAllShareData(symbolBean, symbols.get(k));

                                k++;
                            }
                        }
                    }
                }
            }

            // Second pass appends the symbols not flagged as hot, skipping those already placed
            // above.
            if (mSymbol.getSymbolList() != null && mSymbol.getSymbolList().size() > 0) {
                for (AllProductsListBean.ObjBean.SymbolListBean symbolBean : mSymbol.getSymbolList()) {
                    if (!symbolBean.isHotProduct()) {
                        symbols.add(new ShareGoodsBean.DataBean(symbolBean.getSymbol(), ""));

                        setAllShareData(symbolBean, symbols.get(symbols.size() - 1));
                    }
                }
            }

            shareGoodList.add(shareGoodsBean);

        }
    }

    /**
     * Thin wrapper over DataUtils.parseString2Float, used for the numeric text fields of the
     * product and order beans.
     */
    private static Float stringToFloat(String strFloat) {
        return DataUtils.parseString2Float(strFloat);
    }

    /**
     * Copies specification and quote fields from a server symbol onto a display bean, derives the
     * daily change percentage and builds the trading-hours text.
     */
    private static void setAllShareData(AllProductsListBean.ObjBean.SymbolListBean symbolBean, ShareGoodsBean.DataBean dataBean) {

        // Leverage goes through String.valueOf so that the shared string parser handles it the
        // same way as the text fields.
        dataBean.setLeverage(stringToFloat(String.valueOf(symbolBean.getLeverage())));
        dataBean.setPips(symbolBean.getPips());
        dataBean.setStopslevel(symbolBean.getStopslevel());
        dataBean.setEnable(symbolBean.getEnable());
        dataBean.setMaxPrice(stringToFloat(symbolBean.getMaxprice()));
        dataBean.setMinPrice(stringToFloat(symbolBean.getMinprice()));
        dataBean.setDigits(symbolBean.getDigits());
        dataBean.setMaxvolume(stringToFloat(symbolBean.getMaxvolume()));
        dataBean.setMinvolume(stringToFloat(symbolBean.getMinvolume()));
        dataBean.setStepVolume(symbolBean.getStepvolume());
        dataBean.setOpen(symbolBean.getOpen());
        dataBean.setContractsize(symbolBean.getContractsize());
        dataBean.setMarginCurrency(symbolBean.getMargin_currency());
        // Products without a profit currency use their margin currency instead; getEachOrderProfit
        // reads this field for users flagged isMt5User.
        if (symbolBean.getProfit_currency() == null) {
            dataBean.setProfitCurrency(symbolBean.getMargin_currency());
        } else {
            dataBean.setProfitCurrency(symbolBean.getProfit_currency());
        }
        dataBean.setMarginpercent(stringToFloat(symbolBean.getMarginpercent()));
        dataBean.setMarginModel(symbolBean.getMarginmodel());
        dataBean.setStopLossModel(symbolBean.getStoplossmodel());
        dataBean.setMarginInit(symbolBean.getMargininit());

        // Tick direction starts at 0. updateQuotation sets 1 when the bid rises and 2 when it
        // falls.
        dataBean.setBidType(0);
        dataBean.setBid(symbolBean.getBid());
        dataBean.setAsk(symbolBean.getAsk());
        // Daily change in percent with two decimals: (bid − open) × 100 / open. A bid of 1.1050 on
        // an open of 1.1000 gives 0.5 / 1.1, about 0.45.
        dataBean.setRose(VFXMathUtils.div(VFXMathUtils.mul((VFXMathUtils.sub(symbolBean.getBid(), symbolBean.getOpen())), 100), symbolBean.getOpen(), 2));
        dataBean.setGtc(symbolBean.getGtc());
        dataBean.setSwapmodel(symbolBean.getSwapmodel());
        dataBean.setSwapbuy(symbolBean.getSwapbuy());
        dataBean.setSwapsell(symbolBean.getSwapsell());
        dataBean.setMarginlock(symbolBean.getMarginlock());
        dataBean.setSwap(symbolBean.getSwap());
        List<AllProductsListBean.ObjBean.SymbolListBean.TradetimeBean> tradetimeBean = symbolBean.getTradetime();
        // Builds multi-line trading hours. The text starts with a newline; each day then adds its
        // label, followed by each time range on a new line indented three spaces, or by the
        // non-tradable text when it has no ranges. One Mon entry with "00:05-23:55" gives "\n" +
        // the Mon label + "\n   00:05-23:55". A null or empty list leaves the tradetime field
        // unwritten.
        if (tradetimeBean != null && !tradetimeBean.isEmpty()) {

            StringBuffer tempSB = new StringBuffer();
            boolean isFirst = true;
            for (AllProductsListBean.ObjBean.SymbolListBean.TradetimeBean item : tradetimeBean) {
                if (isFirst) {
                    tempSB.append("\n");
                    isFirst = false;
                }
                String strName = "";
                // The locale chooses between the long day labels (the _day strings) for
                // Locale.CHINA and the short labels for other locales.
                Locale locale = LanguageUtils.getSetLanguageLocale();
                if (item.getEnDay() != null) {
                    // Day keys must match the server spelling exactly, including "Tues" and
                    // "Thur". An unknown key or a null day leaves the label empty, but its time
                    // ranges are still appended.
                    switch (item.getEnDay()) {
                        case "Sun":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.sun_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.sun);
                            }
                            break;

                        case "Mon":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.mon_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.mon);
                            }
                            break;

                        case "Tues":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.tue_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.tue);
                            }
                            break;

                        case "Wed":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.wed_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.wed);
                            }
                            break;

                        case "Thur":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.thu_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.thu);
                            }
                            break;

                        case "Fri":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.fri_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.fri);
                            }
                            break;

                        case "Sat":
                            if (locale.equals(Locale.CHINA)) {
                                strName = MyApplication.getContext().getResources().getString(R.string.sat_day);
                            } else {
                                strName = MyApplication.getContext().getResources().getString(R.string.sat);
                            }
                            break;
                    }


                }

                tempSB.append(strName);

                if (item.getTimeList() != null && item.getTimeList().size() > 0) {

                    for (String dateStr : item.getTimeList()) {
                        tempSB.append("\n   ");
                        tempSB.append(dateStr);
                    }
                } else {
                    tempSB.append("\n   ");
                    tempSB.append(MyApplication.getContext().getResources().getString(R.string.non_tradable));
                }

            }
            dataBean.setTradetime(tempSB);
        }

    }

    /**
     * Fetches Chinese product names and writes them onto the symbol beans of shareGoodList by
     * English name. On success with an account stored it reloads positions, so the orders pick up
     * the names through initPositionList. Transport errors retry through MyHandler; non-200
     * replies are only timed.
     */
    private static void initProductMultilingual() {
        JsonObject productML = new JsonObject();
        // The language is fixed to zh_CN, matching the locale check the caller makes before
        // running this.
        productML.addProperty("lang", "zh_CN");
        JsonObject args = new JsonObject();
        // Same two-level body as the product list: the inner object becomes a string under "data",
        // giving {"data":"{\"lang\":\"zh_CN\"}"}.
        args.addProperty("data", productML.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), args.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeProductMultilingual(body), new BaseObserver<SymbolCNBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(SymbolCNBean bean) {
                if (bean.getCode() == 200) {
                    try {
                        // Elapsed-time report for the name request, which uses the in-memory start
                        // time rather than a preference key.
                        if (eventProductLangStartTime != 0) {
                            eventProductLangEndTime = System.currentTimeMillis();
                            float eventTimeSecond = (float) (eventProductLangEndTime - eventProductLangStartTime) / 1000;
                            if (eventTimeSecond > 4) {
                                Map<String, Object> eventData = new HashMap<>();
                                eventData.put("init_product_lang_time", eventTimeSecond);
                                if (spUtils.contains("accountCd")) {
                                    eventData.put("login", spUtils.getString("accountCd"));
                                }
                                eventData.put("uuid", SystemUtils.getUUID());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                            }
                            eventProductLangStartTime = 0;
                        }

                        // Cancels a name retry still pending from an earlier transport error.
                        if (mHandler != null) {
                            mHandler.removeMessages(GOODS_CN_NAME_CONNECT_RETRY);
                        }

                        // The groups were rebuilt before this request was sent, so the names are
                        // applied to the current symbol beans by their English name.
                        for (ShareGoodsBean shareGoodsBean : shareGoodList) {
                            List<ShareGoodsBean.DataBean> symbols = shareGoodsBean.getSymbols();
                            if (symbols != null && symbols.size() != 0) {
                                for (ShareGoodsBean.DataBean dataBean : symbols) {
                                    dataBean.setNameCn((String) bean.getObj().get(dataBean.getNameEn()));
                                }
                            }
                        }
                        // Reloading positions copies nameCn from symbolList onto the orders. It
                        // runs only with an account stored and mt4State not "4".
                        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
                            initPositionList();
                        }

                    } catch (Exception e) {
                        // Any exception in this branch is printed and swallowed, and no retry
                        // follows.
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 reply is timed and reported with its message but not retried, and
                    // the symbol names stay as they were.
                    if (eventProductLangStartTime != 0) {
                        eventProductLangEndTime = System.currentTimeMillis();
                        float eventTimeSecond = (float) (eventProductLangEndTime - eventProductLangStartTime) / 1000;
                        if (eventTimeSecond > 4) {
                            Map<String, Object> eventData = new HashMap<>();
                            eventData.put("init_product_lang_time", eventTimeSecond);
                            if (spUtils.contains("accountCd")) {
                                eventData.put("login", spUtils.getString("accountCd"));
                            }
                            eventData.put("msg", bean.getInfo());
                            eventData.put("uuid", SystemUtils.getUUID());
                            AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                        }
                        eventProductLangStartTime = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(DEBUG_TAG, "/trade/product/multilingual 獲取中文接口Fail");
                LogUtils.d(DEBUG_TAG, "/trade/product/multilingual 獲取中文接口Fail retryTimes: " + goodsCNName_retryTimes);
                // Same schedule as the product list but slower after the cap: counts 0 to 4 retry
                // after 600 ms, and at 5 the count resets, a toast shows and the next try waits
                // 5000 ms.
                if (goodsCNName_retryTimes >= 5) {
                    goodsCNName_retryTimes = 0;
                    ToastUtils.showToast(MyApplication.getContext().getResources().getString(R.string.loading_product_list_lang_fail));

                    if (eventProductLangStartTime != 0) {
                        eventProductLangEndTime = System.currentTimeMillis();
                        float eventTimeSecond = (float) (eventProductLangEndTime - eventProductLangStartTime) / 1000;
                        if (eventTimeSecond > 4) {
                            Map<String, Object> eventData = new HashMap<>();
                            eventData.put("init_product_lang_time", eventTimeSecond);
                            if (spUtils.contains("accountCd")) {
                                eventData.put("login", spUtils.getString("accountCd"));
                            }
                            eventData.put("msg", e.toString());
                            eventData.put("uuid", SystemUtils.getUUID());
                            AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                        }
                        eventProductLangStartTime = 0;
                    }
                    mHandler.sendEmptyMessageDelayed(GOODS_CN_NAME_CONNECT_RETRY, 5000);
                } else {
                    mHandler.sendEmptyMessageDelayed(GOODS_CN_NAME_CONNECT_RETRY, 600);
                }
            }
        });

    }

    /**
     * Requests trend points for one group and stores each list on its symbol bean. The parameter
     * symbolList hides the static field of the same name, so inside this method it refers to the
     * group's list only.
     */
    private static void initProductTrend(List<ShareGoodsBean.DataBean> symbolList) {
        List<String> symbols = new ArrayList<>();
        Gson gson = new Gson();
        HashMap<String, Object> symbolMap = new HashMap<>();

        for (ShareGoodsBean.DataBean mSymbol : symbolList) {
            // Only enable values 1 and 2 are requested. The same test on the reply side limits the
            // writes to the symbols that were requested.
            if (mSymbol.getEnable() == 2 || mSymbol.getEnable() == 1) {
                symbols.add(mSymbol.getNameEn());
            }
        }

        symbolMap.put("symbols", symbols);
        // No token is sent here, unlike the hot-product and product-list requests; without an
        // account the demo server id is used.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            symbolMap.put("serverId", getServerId());
            symbolMap.put("login", spUtils.getString("accountCd"));
        } else {
            symbolMap.put("serverId", HttpUrl.INSTANCE.getDEMO_SERVER_ID());
        }

        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("data", gson.toJson(symbolMap));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObj));
        // Uses a plain Observer whose error and completion callbacks are empty, so a failed trend
        // request changes nothing.
        HttpUtils.getData(RetrofitHelper.getHttpServiceBaseTrading().tradeProductTrend(body), new Observer<TrendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(TrendBean bean) {
                // Non-200 replies are dropped, and the symbols keep their previous trend points.
                if (bean.getCode() != 200) {
                    return;
                }
                for (ShareGoodsBean.DataBean mSymbol : symbolList) {
                    if (mSymbol.getEnable() == 2 || mSymbol.getEnable() == 1) {
                        // The reply's obj is read as a map from English name to a raw list of
                        // points.
                        List trendList = (List) bean.getObj().get(mSymbol.getNameEn());
                        mSymbol.setTrendPoints(trendList);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logs the stored account into the trading service with the user token and stores the returned
     * token under mt4Token, then loads hot products, account info and positions. The three
     * requests are fired one after another but can complete in any order, so positions may arrive
     * before the product list; initProductList and the translated-name step patch the orders
     * afterwards.
     */
    public static void initTokenCheck() {
        try {
            LogUtils.d(DEBUG_TAG, "VFX bindMT4Account");

            JsonObject dataJsonObject = new JsonObject();
            dataJsonObject.addProperty("login", spUtils.getString("accountCd"));
            dataJsonObject.addProperty("serverId", getServerId());
            dataJsonObject.addProperty("token", spUtils.getString("token"));

            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("data", dataJsonObject.toString());
            LogUtils.d(DEBUG_TAG, "VFX bindMT4Account data");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeAccountLogin(body), new BaseObserver<TradeAccountLoginData>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(TradeAccountLoginData bean) {
                    LogUtils.d(DEBUG_TAG, "VFX bindMT4Account result: " + bean.getCode());
                    LogUtils.d(DEBUG_TAG, "VFX bindMT4Account info: " + bean.getInfo());
                    LogUtils.i(PRINT_TAG, "VFX bindMT4Account info: " + bean.getInfo());
                    if (bean.getCode() == 200) {
                        if (bean.getObj() != null && bean.getObj().getToken() != null) {
                            // The returned token is what initProductList, initAccountInfo and
                            // initPositionList send, so it is stored before they are called.
                            spUtils.put("mt4Token", bean.getObj().getToken());
                        }
                        // mt4State is read again after the reply, so a state of "4" recorded in
                        // the meantime skips the loads.
                        if (!"4".equals(spUtils.getString("mt4State"))) {
                            initHotProduct();
                            initAccountInfo();
                            initPositionList();
                        }

                    } else if (bean.getCode() == 10100026 || bean.getCode() == 10100027) {

                        // Codes 10100026 and 10100027 show the server text and record mt4State
                        // "5". The guards in this class test only for "4", so this value does not
                        // block later loads.
                        ToastUtils.showToast(bean.getInfo());
                        spUtils.put("mt4State", "5");
                    } else if (bean.getCode() == 10100009) {
                        // Code 10100009 refreshes the server-time offset without retrying the
                        // login.
                        dataServerTime();
                    } else if (bean.getCode() == 10100054 || bean.getCode() == 10100055) {
                        // Codes 10100054 and 10100055 post a force_logout event that carries the
                        // server message.
                        EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, bean.getInfo())));
                    } else {
                        // Any other code shows its text only when that text is non-null.
                        if (bean.getInfo() != null) {
                            ToastUtils.showToast(bean.getInfo());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i(PRINT_TAG, "VFX bindMT4Account Error: " + e);
                    super.onError(e);
                }

            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the trading login of initTokenCheck for a request that failed on its token. busId
     * must be non-null because equals is called on it. The value "getAccountInfo" reloads account
     * info and positions here, and any other value is posted as an EventBus string event.
     */
    public static void reInitTokenCheck(String busId) {

        try {
            LogUtils.d(DEBUG_TAG, "VFX reBindMT4Account busId: " + busId);
            JsonObject dataJsonObject = new JsonObject();
            dataJsonObject.addProperty("login", spUtils.getString("accountCd"));
            dataJsonObject.addProperty("serverId", getServerId());
            dataJsonObject.addProperty("token", spUtils.getString("token"));

            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("data", dataJsonObject.toString());
            LogUtils.d(DEBUG_TAG, "VFX reBindMT4Account data");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());

            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeAccountLogin(body), new BaseObserver<TradeAccountLoginData>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(TradeAccountLoginData bean) {
                    LogUtils.d(DEBUG_TAG, "VFX reBindMT4Account result: " + bean.getCode());
                    LogUtils.d(DEBUG_TAG, "VFX reBindMT4Account info: " + bean.getInfo());
                    if (bean.getCode() == 200) {
                        if (bean.getObj() != null && bean.getObj().getToken() != null) {
                            spUtils.put("mt4Token", bean.getObj().getToken());
                        }
                        if (busId.equals("getAccountInfo")) {
                            initAccountInfo();
                            initPositionList();
                        } else {
                            EventBus.getDefault().post(busId);
                        }

                    } else if (bean.getCode() == 10100026 || bean.getCode() == 10100027) {
                        ToastUtils.showToast(bean.getInfo());
                        spUtils.put("mt4State", "5");
                    } else if (bean.getCode() == 10100009) {
                        dataServerTime();
                    } else if (bean.getCode() == 10100054 || bean.getCode() == 10100055) {
                        EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, bean.getInfo())));
                    } else {
                        if (bean.getInfo() != null) {
                            ToastUtils.showToast(bean.getInfo());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads balance, credit and margins of the stored account using the mt4Token and writes them
     * into shareAccountBean. It also stores the account currency in preferences and on the
     * database user record.
     */
    public static void initAccountInfo() {
        LogUtils.d(DEBUG_TAG, "獲取帳號資訊 getAccountInfo");
        LogUtils.i(PRINT_TAG, "getAccountInfo");

        JsonObject dataJsonObject = new JsonObject();
        dataJsonObject.addProperty("login", spUtils.getString("accountCd"));
        dataJsonObject.addProperty("serverId", getServerId());
        dataJsonObject.addProperty("token", spUtils.getString("mt4Token"));

        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("data", dataJsonObject.toString());
        LogUtils.d(DEBUG_TAG, "/trade/account/info 獲取帳號資訊 data");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeAccountInfo(body), new BaseObserver<AccountInfoBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(AccountInfoBean bean) {

                LogUtils.d(DEBUG_TAG, "/trade/account/info 獲取帳號資訊 result: " + bean.getCode());
                LogUtils.d(DEBUG_TAG, "/trade/account/info 獲取帳號資訊 info: " + bean.getInfo());
                LogUtils.i(PRINT_TAG, "getAccountInfo result: " + bean.getCode());
                LogUtils.i(PRINT_TAG, "getAccountInfo info: " + bean.getInfo());
                if (bean.getCode() == 200) {

                    AccountInfoBean.ObjBean data = bean.getObj();

                    if (data != null) {
                        shareAccountBean.setBalance(data.getBalance());
                        shareAccountBean.setCredit(data.getCredit());
                        shareAccountBean.setMarginUsed(data.getMarginused());
                        shareAccountBean.setMarginAvailable(data.getMarginavailable());
                        shareAccountBean.setAccountCurrency(data.getCurrency());
                        // A null currency is stored as "" in preferences.
                        spUtils.put("account_currency", data.getCurrency() != null ? data.getCurrency() : "");
                        // The database user record gets the currency too. updateOrderProfit and
                        // the strategy-account variants read the currency from this record and
                        // skip all work while it is empty.
                        UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
                        userInfoDetail.setAccountCurrency(data.getCurrency());
                        DbManager.getInstance().getDao().getUserInfoDetailDao().update(userInfoDetail);
                    }

                    // Posted on every 200 reply, even when obj is null and nothing was written.
                    EventBus.getDefault().post("refresh_account_balance");

                    try {
                        // Account-load timing under the key eventAccountStartTime, with the same
                        // four-second threshold and reset to 0.
                        long eventStartTime = spUtils.getLong("eventAccountStartTime", 0);
                        if (eventStartTime != 0) {
                            long eventEndTime = System.currentTimeMillis();
                            float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                            if (eventTimeSecond > 4) {
                                Map<String, Object> eventData = new HashMap<>();
                                eventData.put("init_account_info_time", eventTimeSecond);
                                if (spUtils.contains("accountCd")) {
                                    eventData.put("login", spUtils.getString("accountCd"));
                                }
                                eventData.put("uuid", SystemUtils.getUUID());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                            }
                            spUtils.put("eventAccountStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }

                    // The finished flag is set only on a 200 reply.
                    spUtils.put("isLoadingAccountFinish", true);

                } else {
                    // Codes 1011, 1012, 1013 and 10100051 re-run the trading login with busId
                    // "getAccountInfo", whose success calls this method and initPositionList
                    // again. Other codes only report timing and show no toast.
                    if (bean.getCode() == 1011 || bean.getCode() == 1012 || bean.getCode() == 1013 || bean.getCode() == 10100051) {
                        reInitTokenCheck("getAccountInfo");

                    } else {
                        try {
                            long eventStartTime = spUtils.getLong("eventAccountStartTime", 0);
                            if (eventStartTime != 0) {
                                long eventEndTime = System.currentTimeMillis();
                                float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                                if (eventTimeSecond > 4) {
                                    Map<String, Object> eventData = new HashMap<>();
                                    eventData.put("init_account_info_time", eventTimeSecond);
                                    if (spUtils.contains("accountCd")) {
                                        eventData.put("login", spUtils.getString("accountCd"));
                                    }
                                    eventData.put("msg", bean.getInfo());
                                    eventData.put("uuid", SystemUtils.getUUID());
                                    AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);

                                }
                                spUtils.put("eventAccountStartTime", 0L);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the timing report with the error text.
                super.onError(e);

                try {
                    long eventStartTime = spUtils.getLong("eventAccountStartTime", 0);
                    if (eventStartTime != 0) {
                        long eventEndTime = System.currentTimeMillis();
                        float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                        if (eventTimeSecond > 4) {
                            Map<String, Object> eventData = new HashMap<>();
                            eventData.put("init_account_info_time", eventTimeSecond);
                            if (spUtils.contains("accountCd")) {
                                eventData.put("login", spUtils.getString("accountCd"));
                            }
                            eventData.put("msg", e.toString());
                            eventData.put("uuid", SystemUtils.getUUID());
                            AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                        }
                        spUtils.put("eventAccountStartTime", 0L);
                    }
                } catch (Exception e2) {
                }

            }

        });

    }

    /**
     * Loads open orders. When the user record is flagged both logged in and strategy-logged-in,
     * the work goes to InitializeSt. Otherwise it fetches positions, copies symbol data onto them,
     * carries over previous profits, replaces shareOrderList and recomputes account profit.
     */
    public static void initPositionList() {

        UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
        if (userInfoDetail.isLogin() && userInfoDetail.isStLogin()) {
            InitializeSt.INSTANCE.initStPositionList();
        } else {
            LogUtils.d(DEBUG_TAG, "獲取持倉/掛單資訊 tradeRecords");
            LogUtils.i(PRINT_TAG, "init tradeRecords");
            Gson gson = new Gson();
            HashMap<String, String> orderPositionMap = new HashMap<>();
            orderPositionMap.put("login", spUtils.getString("accountCd"));
            orderPositionMap.put("serverId", getServerId());
            // type "1" is sent on every call.
            orderPositionMap.put("type", "1");
            orderPositionMap.put("token", spUtils.getString("mt4Token"));

            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("data", gson.toJson(orderPositionMap));
            LogUtils.d(DEBUG_TAG, "獲取持倉/掛單資訊 tradeRecords data");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObj));
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeOrderPositionList(body), new BaseObserver<PositionOrdersData>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(PositionOrdersData bean) {
                    LogUtils.d(DEBUG_TAG, "tradeRecords result: " + bean.getCode());
                    LogUtils.d(DEBUG_TAG, "tradeRecords info: " + bean.getInfo());
                    LogUtils.i(PRINT_TAG, "tradeRecords result: " + bean.getCode());
                    LogUtils.i(PRINT_TAG, "tradeRecords info: " + bean.getInfo());
                    // Non-200 handling by code: 1011, 1012, 1013 and 10100051 return with no toast
                    // and no event, and 10100052 also returns silently. 10500174 shows the toast,
                    // posts refresh_order_data_fail, then clears shareOrderList and posts
                    // refresh_order_data. Any other code stops after the toast and the failure
                    // event.
                    if (bean.getCode() != 200) {
                        if (bean.getCode() != 1011 && bean.getCode() != 1012 && bean.getCode() != 1013 && bean.getCode() != 10100051) {
                            if (bean.getCode() == 10100052) {
                                return;
                            }
                            ToastUtils.showToast(bean.getInfo());
                            EventBus.getDefault().post("refresh_order_data_fail");
                        }

                        if (bean.getCode() == 10500174) {
                            shareOrderList.clear();
                            EventBus.getDefault().post("refresh_order_data");
                        }
                        return;
                    }

                    List<PositionOrdersData.ObjBean> objList = bean.getObj();

                    if (objList != null) {
                        for (PositionOrdersData.ObjBean objBean : objList) {
                            for (ShareGoodsBean.DataBean shareGoods : symbolList) {
                                // Matching here is by exact name, unlike the substring match in
                                // initProductList. An order whose symbol is not loaded yet keeps
                                // the fields the server sent until a later product list patches
                                // it.
                                if (objBean.getSymbol() != null && objBean.getSymbol().equals(shareGoods.getNameEn())) {
                                    objBean.setNameCn(shareGoods.getNameCn());

                                    objBean.setDigits(shareGoods.getDigits());
                                    objBean.setPips(shareGoods.getPips());
                                    objBean.setStopslevel(shareGoods.getStopslevel());

                                    objBean.setBid(shareGoods.getBid());
                                    objBean.setAsk(shareGoods.getAsk());
                                    objBean.setMinvolume(shareGoods.getMinvolume());
                                    objBean.setStepVolume(shareGoods.getStepVolume() != null ? shareGoods.getStepVolume() : "0");
                                    break;
                                }
                            }
                            // Keep the last computed profit of orders that are already known
                            if (shareOrderList != null) {
                                // Orders are matched by order number, and every previous entry is
                                // checked without a break, so with duplicate numbers the last
                                // match's values win.
                                for (PositionOrdersData.ObjBean shareOrderOld : shareOrderList) {
                                    if (shareOrderOld.getOrder() != null && shareOrderOld.getOrder().equals(objBean.getOrder())) {
                                        objBean.setProfit(shareOrderOld.getProfit());
                                        objBean.setClosePrice(shareOrderOld.getClosePrice());
                                        objBean.setTotalProfit(shareOrderOld.getTotalProfit());

                                    }
                                }
                            }

                        }

                        // The account bean gets objList itself, while shareOrderList keeps its own
                        // list object and is refilled with the same order objects.
                        shareAccountBean.setOrders(objList);
                        shareOrderList.clear();
                        shareOrderList.addAll(objList);
                    }

                    // Posted after any 200 reply, including one whose obj is null, in which case
                    // the order list is left untouched.
                    EventBus.getDefault().post("refresh_order_data");

                    try {
                        // Order-load timing under eventTradeRecordsStartTime, reported and reset
                        // like the other loads.
                        long eventStartTime = spUtils.getLong("eventTradeRecordsStartTime", 0);
                        if (eventStartTime != 0) {
                            long eventEndTime = System.currentTimeMillis();
                            float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                            if (eventTimeSecond > 4) {
                                Map<String, Object> eventData = new HashMap<>();
                                eventData.put("init_trade_list_time", eventTimeSecond);
                                if (spUtils.contains("accountCd")) {
                                    eventData.put("login", spUtils.getString("accountCd"));
                                }
                                eventData.put("uuid", SystemUtils.getUUID());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                            }
                            spUtils.put("eventTradeRecordsStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }
                    spUtils.put("isLoadingTradeRecordFinish", true);
                    // Profit, equity and margin level are recomputed at once from the new orders.
                    updateAccountInfo();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    try {
                        long eventStartTime = spUtils.getLong("eventTradeRecordsStartTime", 0);
                        if (eventStartTime != 0) {
                            long eventEndTime = System.currentTimeMillis();
                            float eventTimeSecond = (float) (eventEndTime - eventStartTime) / 1000;
                            if (eventTimeSecond > 4) {
                                Map<String, Object> eventData = new HashMap<>();
                                eventData.put("init_trade_list_time", eventTimeSecond);
                                if (spUtils.contains("accountCd")) {
                                    eventData.put("login", spUtils.getString("accountCd"));
                                }
                                eventData.put("msg", e.toString());
                                eventData.put("uuid", SystemUtils.getUUID());
                                AppsFlyerEventUtil.getInstance().logEvent("log_event_loading", eventData);
                            }
                            spUtils.put("eventTradeRecordsStartTime", 0L);
                        }
                    } catch (Exception e2) {
                    }
                }
            });
        }
    }

    /**
     * Recomputes floating profit and margin figures for the stored account. A strategy login goes
     * to updateStAccountInfo; otherwise order profits are refreshed from the latest quotes and
     * summed. Nothing happens without an account or when mt4State is "4".
     */
    public static void updateAccountInfo() {
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
            if (userInfoDetail.isStLogin()) {
                updateStAccountInfo();
            } else {

                updateOrderProfit();
                double profit = 0.00;
                if (shareOrderList != null) {
                    for (int i = 0; i < shareOrderList.size(); i++) {
                        // Sums totalProfit, which includes swap and commissions, so the account
                        // profit matches the per-order totals.
                        profit = VFXMathUtils.add(profit, shareOrderList.get(i).getTotalProfit());
                    }
                }

                shareAccountBean.setProfit(profit);
                // Example: balance 1000, profit −50 and credit 0 give equity 950, and margin used
                // 200 gives a margin level of 950 / 200 × 100 = 475. With no margin used, or a
                // negative result, the level is 0.
                shareAccountBean.setEquity(shareAccountBean.getBalance() + profit + shareAccountBean.getCredit());
                double marginLevel = shareAccountBean.getMarginUsed() == 0.00 ? 0.00 :
                        (shareAccountBean.getEquity() / shareAccountBean.getMarginUsed() * 100);

                if (marginLevel <= 0.00) {
                    marginLevel = 0.00;
                }
                shareAccountBean.setMarginLevel(marginLevel);

            }
        }
    }

    /**
     * Recomputes the price and profit of regular-account orders from the current symbol quotes.
     * Nothing is done when there are no orders or the database record has no account currency,
     * since conversion needs a target currency.
     */
    public static void updateOrderProfit() {

        if (shareOrderList == null || shareOrderList.size() == 0) {
            return;
        }
        UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
        String accountCurrency = userInfoDetail.getAccountCurrency();
        if (TextUtils.isEmpty(accountCurrency)) {
            return;
        }
        for (PositionOrdersData.ObjBean objBean : shareOrderList) {
            for (ShareGoodsBean.DataBean mSymbol : symbolList) {
                String orderSymbolName = objBean.getSymbol();
                if (orderSymbolName != null && !orderSymbolName.equals(mSymbol.getNameEn())) {
                    continue;
                }
                // When the matching symbol's refresh flag is not set, the order keeps its current
                // figures.
                if (!mSymbol.isRefresh()) {
                    break;
                }

                objBean.setBid(mSymbol.getBid());
                objBean.setBidType(mSymbol.getBidType());
                objBean.setAsk(mSymbol.getAsk());
                objBean.setAskType(mSymbol.getAskType());
                objBean.setLastTime(mSymbol.getLastTime());

                int contractsize = mSymbol.getContractsize();
                float volume = stringToFloat(objBean.getVolume());
                float openPrice = (float) objBean.getOpenPrice();
                float closePrice;

                // Buy-side commands close at bid, sell-side at ask
                int cmd = objBean.getCmd();
                // Command codes 0, 2 and 4 give +1 and any other code gives −1, so with a cmd of 1
                // a rising price produces a loss.
                float indexChange = (cmd == 0 || cmd == 2 || cmd == 4) ? 1.f : -1f;

                if (indexChange == 1f) {
                    // When the stored close price already equals the quote, the order is skipped
                    // and its profit is not recomputed. Otherwise the quote is first rounded to
                    // the symbol's digits.
                    if (objBean.getClosePrice() == mSymbol.getBid()) {
                        break;
                    } else {
                        objBean.setClosePrice(stringToFloat(ParamUtils.format(mSymbol.getBid(), mSymbol.getDigits(), false)));
                    }
                } else {
                    if (objBean.getClosePrice() == mSymbol.getAsk()) {
                        break;
                    } else {
                        objBean.setClosePrice(stringToFloat(ParamUtils.format(mSymbol.getAsk(), mSymbol.getDigits(), false)));
                    }
                }

                closePrice = (float) objBean.getClosePrice();
                objBean.setRefresh(true);

                // Example: volume 0.1, contract size 100000, open 1.1000, close 1.1050 and
                // direction +1 give 0.1 × 0.0050 × 100000 = 50 before currency conversion.
                double renderProfit = getEachOrderProfit(orderSymbolName, mSymbol, accountCurrency, openPrice,
                        closePrice, contractsize, volume, indexChange, objBean.getProfit());


                objBean.setProfit(renderProfit);

                // Swap, commission and agent commission are added on top of the price profit to
                // give totalProfit.
                double totalCommission = VFXMathUtils.add(
                        VFXMathUtils.add(objBean.getSwap(), objBean.getCommission()),
                        objBean.getCommissionagent());

                double totalProfit = VFXMathUtils.add(renderProfit, totalCommission);

                objBean.setTotalProfit(totalProfit);
                break;
            }
        }
    }

    /**
     * Refreshes manual and follow profits first, because every figure below is derived from them.
     */
    private static void updateStAccountInfo() {
        updateStManualOrderProfit();
        updateStFollowStrategyProfit();

        double manualProfit = 0.00;
        if (stShareManualOrderList != null) {
            for (StShareOrderData mData : stShareManualOrderList) {
                // Manual profit adds the profit and swap of each order, not totalProfit.
                manualProfit = VFXMathUtils.add(VFXMathUtils.add(manualProfit, mData.getProfit()), mData.getSwap());
            }
        }
        stShareAccountInfoBean.setProfit(manualProfit);

        // Example: balance 500, credit 20 and manual profit 30 give equity 550. Margin used 100
        // then gives free margin 450 and a margin level of 550.
        stShareAccountInfoBean.setEquity(stShareAccountInfoBean.getBalance() + manualProfit + stShareAccountInfoBean.getCredit());
        double freeMargin = stShareAccountInfoBean.getEquity() - stShareAccountInfoBean.getMarginUsed();
        stShareAccountInfoBean.setFreeMargin(freeMargin);
        double marginLevel = stShareAccountInfoBean.getMarginUsed() == 0.00 ? 0.00
                : (stShareAccountInfoBean.getEquity() / stShareAccountInfoBean.getMarginUsed() * 100);
        if (marginLevel <= 0.00) {
            marginLevel = 0.00;
        }
        stShareAccountInfoBean.setMarginLevel(marginLevel);

        // Follow equity uses the follow floating profit that updateStFollowStrategyProfit has just
        // set.
        stShareAccountInfoBean.setFollowEquity(stShareAccountInfoBean.getFollowBalance() + stShareAccountInfoBean.getFollowFloatingPl());
        double followFreeMargin = VFXMathUtils.sub(stShareAccountInfoBean.getFollowEquity(), stShareAccountInfoBean.getFollowMarginUsed());
        stShareAccountInfoBean.setFollowFreeMargin(followFreeMargin);
    }


    /**
     * Works like updateOrderProfit for the strategy account's manual orders. The difference is
     * that an order not yet updated (initUpdate false) is computed without waiting for the
     * symbol's refresh flag; later passes need a refreshed symbol.
     */
    public static void updateStManualOrderProfit() {
        if (stShareManualOrderList == null || stShareManualOrderList.size() == 0) {
            return;
        }
        UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
        String accountCurrency = userInfoDetail.getAccountCurrency();
        if (TextUtils.isEmpty(accountCurrency)) {
            return;
        }

        for (StShareOrderData objBean : stShareManualOrderList) {
            for (ShareGoodsBean.DataBean mSymbol : symbolList) {
                String orderSymbolName = objBean.getProduct();
                // getProduct must not be null here, because equals is called on it.
                if (!orderSymbolName.equals(mSymbol.getNameEn())) {
                    continue;
                }

                if (!objBean.isInitUpdate()) {
                    objBean.setInitUpdate(true);
                } else if (!mSymbol.isRefresh()) {
                    break;
                }
                objBean.setBid(mSymbol.getBid());
                objBean.setBidType(mSymbol.getBidType());
                objBean.setAsk(mSymbol.getAsk());
                objBean.setAskType(mSymbol.getAskType());
                objBean.setLastTime(mSymbol.getLastTime());

                int contractsize = mSymbol.getContractsize();
                float volume = stringToFloat(objBean.getVolume());
                float openPrice = stringToFloat(objBean.getOpenPrice());
                String side = objBean.getDirection();
                float indexChange;
                // Direction strings "0", "2", "4" and "6" give +1; any other string gives −1.
                switch (side) {
                    case "0":
                    case "2":
                    case "4":
                    case "6":
                        indexChange = 1.f;
                        break;
                    default:
                        indexChange = -1.f;
                        break;
                }
                if (indexChange == 1f) {
                    if (objBean.getClosePrice() == mSymbol.getBid()) {
                        break;
                    } else {
                        objBean.setClosePrice(stringToFloat(ParamUtils.format(mSymbol.getBid(), mSymbol.getDigits(), false)));
                    }
                } else {
                    if (objBean.getClosePrice() == mSymbol.getAsk()) {
                        break;
                    } else {
                        objBean.setClosePrice(stringToFloat(ParamUtils.format(mSymbol.getAsk(), mSymbol.getDigits(), false)));
                    }
                }
                objBean.setRefresh(true);

                double renderProfit = getEachOrderProfit(orderSymbolName, mSymbol, accountCurrency, openPrice,
                        objBean.getClosePrice(), contractsize, volume, indexChange, objBean.getProfit());
                objBean.setProfit(renderProfit);

                // totalProfit adds the order's total commission to the price profit.
                double totalProfit = VFXMathUtils.add(renderProfit, objBean.getTotalCommission());
                objBean.setTotalProfit(totalProfit);
                break;
            }
        }
    }

    /**
     * Recomputes the profit of the open positions of each followed strategy and stores the sum as
     * the follow floating profit. Unlike the manual orders there is no refresh-flag or equal-price
     * check, so every call recomputes, and the close price is the raw bid or ask without rounding.
     */
    public static void updateStFollowStrategyProfit() {
        if (stShareFollowStrategyList == null || stShareFollowStrategyList.size() == 0) {
            return;
        }
        UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
        String accountCurrency = userInfoDetail.getAccountCurrency();
        if (TextUtils.isEmpty(accountCurrency)) {
            return;
        }
        double followProfit = 0.00;
        for (StShareStrategyData mData : stShareFollowStrategyList) {
            CopyOnWriteArrayList<StShareOrderData> stOrderList = mData.getPositions();
            // A strategy without a position list is skipped: it keeps its previous profit and adds
            // nothing to the total.
            if (stOrderList == null) {
                continue;
            }
            double strategyProfit = 0.00;
            for (int m = 0; m < stOrderList.size(); m++) {
                StShareOrderData objBean = stOrderList.get(m);
                // Positions with status PENDINGOPEN add nothing to the strategy profit.
                if (objBean.getStatus() != null && objBean.getStatus().equals("PENDINGOPEN")) {
                    continue;
                }
                String orderSymbolName = objBean.getProduct();

                for (ShareGoodsBean.DataBean mSymbol : symbolList) {
                    if (!orderSymbolName.equals(mSymbol.getNameEn())) {
                        continue;
                    }
                    objBean.setBid(mSymbol.getBid());
                    objBean.setBidType(mSymbol.getBidType());
                    objBean.setAsk(mSymbol.getAsk());
                    objBean.setAskType(mSymbol.getAskType());
                    objBean.setLastTime(mSymbol.getLastTime());

                    int contractsize = mSymbol.getContractsize();
                    float volume = stringToFloat(objBean.getVolume());
                    float openPrice = stringToFloat(objBean.getOpenPrice());
                    String side = objBean.getDirection();
                    float indexChange;
                    switch (side) {
                        case "0":
                        case "2":
                        case "4":
                        case "6":
                            indexChange = 1.f;
                            break;
                        default:
                            indexChange = -1.f;
                            break;
                    }
                    if (indexChange == 1f) {
                        objBean.setClosePrice(objBean.getBid());
                    } else {
                        objBean.setClosePrice(objBean.getAsk());
                    }
                    float closePrice = objBean.getClosePrice();
                    objBean.setRefresh(true);

                    double renderProfit = getEachOrderProfit(orderSymbolName, mSymbol, accountCurrency, openPrice,
                            closePrice, contractsize, volume, indexChange, objBean.getProfit());
                    objBean.setProfit(renderProfit);

                    double totalProfit = VFXMathUtils.add(renderProfit, objBean.getTotalCommission());
                    objBean.setTotalProfit(totalProfit);
                    // Strategy profit sums totalProfit, so commissions are included.
                    strategyProfit = VFXMathUtils.add(strategyProfit, totalProfit);
                    break;
                }
            }

            // A strategy none of whose positions match a symbol gets a profit of 0.
            mData.setProfit(strategyProfit);
            mData.setRefresh(true);
            followProfit = VFXMathUtils.add(followProfit, strategyProfit);
        }
        stShareAccountInfoBean.setFollowFloatingPl(followProfit);
    }

    /**
     * Computes an order's floating profit in the account currency. The raw value is volume ×
     * (close − open) × contract size × direction. Forex products may convert it according to the
     * currencies in the symbol name and other products according to the symbol's currency, both
     * through CalculationFormulaUtil.doExchangeCalculate, which also receives the order's current
     * profit.
     */
    public static double getEachOrderProfit(String orderSymbolName, ShareGoodsBean.DataBean mSymbol,
                                            String accountCurrency, float openPrice, float closePrice, int contractSize,
                                            float volume, float indexChange, double renderProfit) {
        float total = VFXMathUtils.mul(
                (VFXMathUtils.mul(VFXMathUtils.mul(volume, (VFXMathUtils.sub(closePrice, openPrice))), contractSize)),
                indexChange);

        // A product counts as forex when its stop-loss model is exactly "FOREX"; any other or null
        // model takes the currency branch below.
        boolean bForex = mSymbol.getStopLossModel() != null && mSymbol.getStopLossModel().equals("FOREX");

        // USC accounts are converted as USD and scaled to cents at the end
        boolean bUSCUser = (accountCurrency.equals("USC"));
        String targetCurrency = bUSCUser ? "USD" : accountCurrency;
        if (bForex) {
            int leftOffset = 3, rightOffset = 6;
            double resultProfit;
            // The name is sliced into characters 3 to 6 and the rest. With a USD account, "EURUSD"
            // contains USD without starting with it, so the raw value is kept. "USDJPY" starts
            // with USD and converts from "JPY" with an empty rest, and "EURGBP" lacks USD and
            // converts from "GBP".
            if (!orderSymbolName.contains(targetCurrency) || orderSymbolName.startsWith(targetCurrency)) {
                String bidCur = orderSymbolName.substring(leftOffset, rightOffset);
                String logCur = orderSymbolName.substring(rightOffset);
                resultProfit = CalculationFormulaUtil.doExchangeCalculate(bidCur, targetCurrency, logCur, indexChange,
                        total, renderProfit, true);
            } else {
                resultProfit = total;
            }

            renderProfit = resultProfit;
        } else {
            // The currency source depends on the user record: isMt5User reads the profit currency,
            // a strategy login reads getCurrency, and other users read the margin currency. A
            // match with the target currency keeps the raw value.
            String marginCurrency = "";
            if (DbManager.getInstance().getUserInfo().isMt5User()) {
                marginCurrency = mSymbol.getProfitCurrency();
            } else if (DbManager.getInstance().getUserInfo().isStLogin()) {
                marginCurrency = mSymbol.getCurrency();
            } else {
                marginCurrency = mSymbol.getMarginCurrency();
            }
            if (marginCurrency != null && marginCurrency.equals(targetCurrency)) {
                renderProfit = total;
            } else {
                renderProfit = CalculationFormulaUtil.doExchangeCalculate(
                        marginCurrency,
                        targetCurrency,
                        "",
                        indexChange,
                        total,
                        renderProfit,
                        false);
            }
        }

        // The result passes through a float and is multiplied by 100, so 12.34 becomes 1234.
        if (bUSCUser) {
            return VFXMathUtils.mul(stringToFloat(String.valueOf(renderProfit)).floatValue(), 100);
        } else {
            return renderProfit;
        }
    }

    /**
     * Applies a batch of socket quotes to the symbol beans. Each symbol is found by English name
     * in every group, the spread may be widened, and when the price moved the tick directions and
     * daily change are recorded; bl is then called once. A null batch skips the callback, and
     * otherwise bl must be non-null.
     */
    public static void updateQuotation(List<SocketSymbolData> quotations, updateListener bl) {
        if (quotations != null) {
            for (SocketSymbolData quotation : quotations) {
                String symbol = quotation.getSymbol();
                float bid = quotation.getBid();
                float ask = quotation.getAsk();
                float high = quotation.getHigh();
                float low = quotation.getLow();
                long lastTime = quotation.getLasttime();

                for (ShareGoodsBean shareGoodsBean : shareGoodList) {

                    List<ShareGoodsBean.DataBean> symbols = shareGoodsBean.getSymbols();
                    if (symbols != null && symbols.size() > 0) {
                        for (ShareGoodsBean.DataBean dataBean : symbols) {
                            // After a match the inner loop breaks, but the other groups are still
                            // searched, so a symbol listed in two groups is updated in both.
                            if (dataBean.getNameEn() != null && dataBean.getNameEn().equals(symbol)) {
                                float oldBid = dataBean.getBid();
                                float oldAsk = dataBean.getAsk();
                                float resultBid = bid;
                                float resultAsk = ask;

                                dataBean.setLastTime(lastTime);

                                float pips = dataBean.getPips();

                                // With an account set, widen the quote by half the spread on each side
                                if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && pips > 0) {
                                    // Trace with pips 3 and digits 5: one point is 0.00001 and
                                    // pips / 2 is 1.5, so the bid drops by 0.000015. 3 mod 2 is 1,
                                    // so the ask rises by (1.5 + 1) × 0.00001 = 0.000025; an even
                                    // pips value adds no remainder.
                                    double aidaPowSum = Math.pow(10, dataBean.getDigits() * (-1));
                                    resultBid = VFXMathUtils.sub(bid, VFXMathUtils.mul(VFXMathUtils.div(pips, 2, dataBean.getDigits()), (float) aidaPowSum));
                                    BigDecimal pipsRemainder = new BigDecimal(String.valueOf(pips));
                                    resultAsk = VFXMathUtils.add(ask, VFXMathUtils.mul(VFXMathUtils.add(
                                            VFXMathUtils.div(pips, 2, dataBean.getDigits()),
                                            pipsRemainder.remainder(new BigDecimal("2")).floatValue()), (float) aidaPowSum));
                                }

                                // Nothing is written unless the adjusted bid or ask differs from
                                // the stored value, and high and low are updated only in that
                                // case.
                                if (oldAsk != resultAsk || oldBid != resultBid) {
                                    dataBean.setRefresh(true);
                                    dataBean.setOptionalRefresh(true);
                                    // A rise is marked 1 only when a previous price exists, so the
                                    // first quote after a stored 0 leaves the direction unchanged.
                                    // A fall is marked 2.
                                    if (resultBid > oldBid && oldBid != 0) {
                                        dataBean.setBidType(1);
                                    } else if (resultBid < oldBid) {
                                        dataBean.setBidType(2);
                                    }

                                    dataBean.setBid(resultBid);
                                    if (resultAsk > oldAsk && oldAsk != 0) {
                                        dataBean.setAskType(1);
                                    } else if (resultAsk < oldAsk) {
                                        dataBean.setAskType(2);
                                    }
                                    dataBean.setAsk(resultAsk);

                                    dataBean.setMinPrice(low);
                                    dataBean.setMaxPrice(high);

                                    float open = dataBean.getOpen();
                                    // An open of 0 sets the change to 0 instead of dividing by
                                    // zero.
                                    if (open == 0) {
                                        dataBean.setRose(0);
                                    } else {
                                        float rose = VFXMathUtils.div(VFXMathUtils.mul((VFXMathUtils.sub(resultBid, open)), 100), open, 2);

                                        // roseType is set only once a bid or ask direction exists;
                                        // before that the change value is updated but its type is
                                        // not.
                                        if (dataBean.getBidType() != 0 || dataBean.getAskType() != 0) {
                                            dataBean.setRoseType(rose >= 0 ? 1 : 2);
                                        }
                                        dataBean.setRose(rose);
                                    }

                                }
                                break;
                            }
                        }
                    }
                }
            }

            // Called after the whole batch, even when no symbol changed.
            bl.update();
        }

    }

    /**
     * Drops the quote socket, cancels pending retries, refreshes the season and restarts the
     * loading chain. With an account stored this is the trading login; otherwise it is hot
     * products and the product list on the demo server. The socket comes back when initProductList
     * succeeds.
     */
    public static void reconnectionSDKSocket() {
        LogUtils.d(DEBUG_TAG, "reconnectionSDKSocket 斷開socket 重新連接");
        WsManager.getInstance().breakSocket();
        removeHandler();
        VFXSdkUtils.initTradeSeason();
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            VFXSdkUtils.initTokenCheck();
        } else {
            VFXSdkUtils.initHotProduct();
        }
    }

    /**
     * Returns the stored serverID. Only when that is empty does mt4State decide: "2" gives the
     * live id and "3" gives the demo id. Any other state returns the empty value as stored.
     */
    public static String getServerId() {
        String serverId = spUtils.getString("serverID");
        if (TextUtil.isEmpty(serverId)) {
            if ("2".equals(spUtils.getString("mt4State"))) {
                serverId = HttpUrl.INSTANCE.getLIVE_SERVER_ID();
            } else if ("3".equals(spUtils.getString("mt4State"))) {
                serverId = HttpUrl.INSTANCE.getDEMO_SERVER_ID();
            }
        }

        return serverId;
    }

    /**
     * Cancels both kinds of queued retry; the retry counters are left as they are.
     */
    public static void removeHandler() {
        if (null != mHandler) {
            mHandler.removeMessages(GOODS_LIST_CONNECT_RETRY);
            mHandler.removeMessages(GOODS_CN_NAME_CONNECT_RETRY);
        }
    }

    /**
     * Reads the season from the trading service and stores it under "season" in preferences;
     * failures are only logged.
     */
    public static void initTradeSeason() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // The body is the HashMap.toString() of an empty map, which is "{}". Entries would be
            // written as key=value rather than JSON, so this string form works only while the map
            // stays empty.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeSeasonGet(body), new BaseObserver<SeasonBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(SeasonBean mBean) {
                    if (mBean.getCode() == 200) {
                        spUtils.put("season", mBean.getObj().getSeason());
                        LogUtils.d(DEBUG_TAG, "時令回傳: " + mBean.getObj().getSeason());
                    } else {
                        LogUtils.i(PRINT_TAG, "initTradeSeason fail");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i(PRINT_TAG, "initTradeSeason fail: " + e);
                }
            });

        } catch (Exception e) {
            LogUtils.i(PRINT_TAG, "initTradeSeason error: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Validates the stored user token: any resultCode other than "00000000" posts force_logout
     * with the userTokenError text. Transport errors go only to the base handler, and the
     * subscription is not added to mCompositeSubscription.
     */
    public static void checkUserToken() {
        String token = VFXSdkUtils.spUtils.getString("token");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().userGet(body), new BaseObserver<CheckUserTokenBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckUserTokenBean t) {
                if (!"00000000".equals(t.getResultCode())) {
                    EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, MyApplication.getContext().getString(R.string.userTokenError))));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Logs out locally: keeps only MainActivity, clears the preference store except noticeTime,
     * the theme and the follow-system-theme flag, clears stored searches and notifies listeners.
     * Those three values are read before clear() and written back after it.
     */
    public static void forceLogOut() {
        ActivityManagerUtil.getInstance().remainActivity(MainActivity.class);
        String time = VFXSdkUtils.spUtils.getString("noticeTime");
        int modeType = VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
        boolean followSystemTheme = VFXSdkUtils.spUtils.getBoolean("follow_system_theme", true);
        // The unsubscribe event is posted while the old preferences are still present.
        EventBus.getDefault().post("FCM_UnSubscribeTopic");
        VFXSdkUtils.spUtils.clear();
        VFXSdkUtils.spUtils.put("noticeTime", time);
        VFXSdkUtils.spUtils.put("saved_theme", modeType);
        VFXSdkUtils.spUtils.put("follow_system_theme", followSystemTheme);
        SPSocketUtils.clearStorageSearch();
        EventBus.getDefault().post("hidden_red_point");
        EventBus.getDefault().post("logout_account_vfx");

        // Strategy-account users are logged out of both sessions, their socket is closed and the
        // app restarts with no event. Other users are logged out and reconnected; with accountCd
        // just cleared, reconnectionSDKSocket takes the no-account branch to initHotProduct.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            DbManager.getInstance().loginOut();
            DbManager.getInstance().stLoginOut();
            StWsManger.Companion.getInstance().breakSocket();
            reStartApp(null);
        } else {
            DbManager.getInstance().loginOut();
            VFXSdkUtils.reconnectionSDKSocket();
        }

    }

    /**
     * Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP and the extras
     * isSTSwitchAccount = true and first_data_event, which may be null. When the package has no
     * launch intent, nothing happens.
     */
    public static void reStartApp(DataEvent event) {
        PackageManager packageManager = MyApplication.getContext().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(MyApplication.getContext().getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle bundle = new Bundle();
            bundle.putBoolean("isSTSwitchAccount", true);
            bundle.putSerializable("first_data_event", event);
            intent.putExtras(bundle);

            MyApplication.getContext().startActivity(intent);
        }
    }

    /**
     * Maps a server group name to its display name, ignoring case. "etf" and "ndfs" become fixed
     * upper-case text, "share" and "share cfds" both map to the stock label, and unknown names
     * come back unchanged. Null or empty input gives "".
     */
    public static String getGroupNameLanguage(Context context, String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return "";
        }
        switch (groupName.toLowerCase()) {
            case "forex":
                groupName = context.getString(R.string.foreign_exchange);
                break;
            case "etf":
                groupName = "ETF";
                break;
            case "bond":
                groupName = context.getString(R.string.bond);
                break;
            case "indices":
                groupName = context.getString(R.string.index);
                break;
            case "crypto":
                groupName = context.getString(R.string.crypto);
                break;
            case "ndfs":
                groupName = "NDFS";
                break;
            case "metals":
                groupName = context.getString(R.string.metal);
                break;
            case "commodities":
                groupName = context.getString(R.string.commodities);
                break;
            case "share":
            case "share cfds":
                groupName = context.getString(R.string.stock);
                break;
        }
        return groupName;

    }


    // Retries the product list and multilingual name requests
    @SuppressLint("HandlerLeak")
    static class MyHandler extends Handler {

        /**
         * The counter is raised before the request is sent, so if that request fails its onError
         * sees how many retries have been made; the first retry runs with a count of 1.
         */
        @Override
        public void handleMessage(Message msg) {

            // Message codes other than the two retry codes are ignored.
            switch (msg.what) {
                case GOODS_LIST_CONNECT_RETRY:
                    goodsList_retryTimes += 1;
                    initProductList();
                    break;
                case GOODS_CN_NAME_CONNECT_RETRY:
                    goodsCNName_retryTimes += 1;
                    initProductMultilingual();

                    break;
            }
        }
    }


}
