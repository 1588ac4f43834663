package cn.com.velsatro.page.market.model;

import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.bean.page.market.ChartTypeBean;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.bean.page.market.EditProdListBean;
import cn.com.velsatro.bean.page.market.KChartBean;
import cn.com.velsatro.bean.page.market.KChartSymbolData;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.bean.page.market.ProductDetailsNetBean;
import cn.com.velsatro.bean.page.market.STOptionalBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.SwitchAccountDialog;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.BougieLineView;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.kchart.FoldLineView;
import cn.com.velsatro.common.kchart.GestureView;
import cn.com.velsatro.common.kchart.IndicatorLine;
import cn.com.velsatro.common.kchart.PillarView;
import cn.com.velsatro.common.kchart.ViewContainer;
import cn.com.velsatro.common.kchart.VolumeLineView;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.NewOrderActivity;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.model.VFXMathUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the activity and the netBean it shares with that activity; nearly every method either
 * calls back into the activity or reads or writes the static lists in KLineDataUtils, so one
 * instance is tied to one product screen.
 */
public class ProductDetailsModel {
    /**
     * Static preference store opened under the name "UserUID"; this class reads retryTime,
     * accountCd and setting_KLineColor from it, while the watchlist and order code use
     * activity.spUtils instead.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Public and not assigned anywhere in this class; the watchlist callbacks call setAddOptional
     * on it and getIndicatorAskLine reads its ask when the line is drawn, so it has to be set
     * before either runs.
     */
    public ShareGoodsBean.DataBean ShareGoodsDataBean;
    private ProductDetailsActivity activity;
    private ProductDetailsNetBean netBean;
    // 用户自选商品列表
    private List<String> myProdDataList;
    private List<ChartTypeBean> chartTypeList;
    private List<ChartTypeBean> chartTypeMoreList;
    /**
     * Set only by switchChartType, true only for MACD, and handed to every FoldLineView that
     * getBrokenLine builds afterwards.
     */
    private boolean isMacdType = false;
    /**
     * Full set of main-chart overlays; updateChartNames copies every entry except the one
     * currently selected into chartNameList.
     */
    private String[] chartNames = {"MA", "BOLL", "MIKE", "BBI"};
    /**
     * Full set of sub-chart indicators, in the same order as the subChartPosition values
     * switchChartType writes (MACD 0, KDJ 1, RSI 2, CCI 3, KD 4).
     */
    public String[] subChartNames = {"MACD", "KDJ", "RSI", "CCI", "KD"};
    private List<String> chartNameList;
    private List<String> subChartNameList;
    private Call mCallKLineApi;
    /**
     * Set to the wall-clock millisecond time when a period switch starts a request; setKChartData
     * measures the reply time against it and then resets it to 0, so only the first successful
     * reply after a switch is timed and timer refreshes are not.
     */
    private long eventApiStartTime = 0;
    private long eventApiEndTime = 0;

    /**
     * Collects the subscriptions of the two K-line requests so clearApiConnect can cancel them
     * together; the watchlist and take-profit/stop-loss observers do not add theirs.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to true at the top of setKChartData on every reply, before any early return, so a caller
     * polling it sees the request as finished even when the reply is null or an error code.
     */
    public boolean isRequestEnd = true;
    /**
     * Reset to false whenever symbolsChart starts a request that is not a load-more.
     */
    public boolean isDataEnd = false;//完整数据

    /**
     * Upper time bound of the current request in seconds, already shifted by netBean.getSeason()
     * hours; on load-more it is the timestamp of the oldest held bar.
     */
    private Long toTime;
    private String fromTime = "";

    /**
     * Read once when the model is created and reused by the K-line request path; editProd and
     * setTakeProfitOrStopLoss read the user info from DbManager again on each call.
     */
    private UserInfoDetail userInfo = DbManager.getInstance().getUserInfo();

    /**
     * The four lists are stored by reference, so initChartTypeParam, updateChartNames and
     * updateSubChartNames fill the caller's own lists rather than copies.
     */
    public ProductDetailsModel(ProductDetailsActivity activity, ProductDetailsNetBean netBean, List<ChartTypeBean> chartTypeList, List<ChartTypeBean>
            chartTypeMoreList, List<String> chartNameList, List<String> subChartNameList) {
        this.activity = activity;
        this.netBean = netBean;
        this.chartTypeList = chartTypeList;
        this.chartTypeMoreList = chartTypeMoreList;
        this.chartNameList = chartNameList;
        this.subChartNameList = subChartNameList;
    }

    /**
     * k 线的延时时间
     */
    public long getDelayMillis(long dataTime) {
        // All terms are in seconds: the end of the bar that starts at dataTime, minus the current
        // time shifted by season hours. Example with period 15, dataTime 1000 and shifted now
        // 1500: 1000 + 900 - 1500 = 400, so the next refresh is due in 400 units; a negative value
        // means that bar's period has already passed. The result is passed straight to
        // activity.startTimer.
        return (dataTime + netBean.getPeriod() * 60) - (System.currentTimeMillis() / 1000 + netBean.getSeason() * 60 * 60);
    }

    /**
     * Builds the request map for netBean's symbol and period and picks the endpoint; isLoadMore
     * asks for bars older than those held, otherwise the request ends at the present.
     */
    public void symbolsChart(boolean isDialog, int period, boolean isLoadMore) {
        LogUtils.d(DEBUGTAG, "K線 symbolsChart");
        // A timer refresh never shows the loading dialog, so periodic updates run silently even
        // when isDialog is true.
        if (!netBean.isTimerRefresh() && isDialog)
            activity.showLoadingDialog();
        boolean isStLog = userInfo.isStLogin();
        boolean isMT5 = userInfo.isMt5User();
        HashMap<String, String> map = new HashMap<>();
        map.put("symbol", netBean.getNameEn());
        map.put("period", String.valueOf(netBean.getPeriod()));

        // On load-more the oldest held bar's timestamp becomes the upper bound, so the reply
        // covers the time before what is on screen; this reads index 0, so mainList must hold at
        // least one bar here.
        if (KLineDataUtils.mainList !=null && isLoadMore ) {
            toTime = stringToLong(KLineDataUtils.mainList.get(0).getTimestamp());
        }else {
            isDataEnd = false;
            // For a fresh load the bound is the current epoch seconds plus getSeason() hours, the
            // same shift getDelayMillis applies to the current time.
            toTime = System.currentTimeMillis() / 1000 + netBean.getSeason() * 60 * 60L;
        }

        // Accounts that are neither isMt5User() nor isStLogin() request a time window with from
        // and to.
        if (!isMT5 && !isStLog) {
            if (netBean.isTimerRefresh()) {
                // A timer refresh starts its window at the bar before the first unchecked one, so
                // only the latest bars are fetched again; if no such bar exists no from key is
                // sent at all.
                if (getLastestChecked() != null) {
                    fromTime =getLastestChecked().getTimestamp();
                    map.put("from",getLastestChecked().getTimestamp());
                }
            } else {
                // Otherwise the start of the window is derived from the period and toTime by
                // DateUtils.frontDateLongWithStartDate.
                fromTime = String.valueOf(DateUtils.frontDateLongWithStartDate(netBean.getPeriod(),toTime));
                map.put("from",fromTime);
            }
            map.put("to", String.valueOf(toTime));
        }else {
            // The other accounts ask for a count of 300 bars instead of a window, adding the to
            // bound only on load-more so a fresh load gets the latest 300.
            if (isLoadMore) {
                map.put("to", String.valueOf(toTime));
            }
            map.put("size", "300");
        }

        // The period argument here is whatever the caller passed (the private overload passes
        // activity.currentPosition); it only travels on to setKChartData and does not affect the
        // request, which uses netBean.getPeriod().
        if (isStLog)
            stChartHistory(period,map,isLoadMore);
        else
            chartHistory(period,map,isLoadMore);

    }

    private long stringToLong(String timestamp) {
        return DataUtils.parseStringToLong(timestamp);
    }

    private float stringToFloat(String str) {
        return DataUtils.parseString2Float(str);
    }

    /**
     * Adds the fixed server value "8" to the map and posts it as a flat JSON object; the reply
     * goes to setKChartData with the same load-more flag.
     */
    private void stChartHistory(int position,HashMap<String, String> map,boolean isLoadMore) {
        Gson gson = new Gson();
        map.put("server", "8");
        RequestBody body = RequestBody.create(gson.toJson(map), MediaType.parse("application/json"));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().sTHistoryGetKLineMts(body),
                new BaseObserver<KChartSymbolData>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                        // Registering the subscription lets clearApiConnect dispose it when the
                        // screen stops needing data.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(KChartSymbolData bean) {
                        setKChartData(bean,position,isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only the dialog is hidden; no timer is restarted
                        // here, so retries depend on whatever else schedules a refresh.
                        super.onError(e);
                        activity.hideLoadingDialog();
                    }
                });
    }

    /**
     * Sends the map wrapped twice: the map is turned into a JSON string and that string becomes
     * the value of a "data" key, e.g. {"data":"{\"symbol\":...,\"period\":\"15\"}"}.
     */
    private void chartHistory(int position,HashMap<String, String> map,boolean isLoadMore){
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfo.getAccountCd())
                && !"4".equals(userInfo.getMt4State()))
            map.put("server", userInfo.getServerId());
        else
            map.put("server", "");

        // The server id is filled in just before this only when the user has an account code and
        // mt4State is not "4"; in every other case an empty string is sent.
        map.put("type", "1");
        // The login is added only for logged-in users, so guests query without it.
        if (userInfo.isLogin()) {
            map.put("login", userInfo.getAccountCd());
        }

        Map<String, String> mapGet = new HashMap<>();
        mapGet.put("data", gson.toJson(map));

        RequestBody body = RequestBody.create(gson.toJson(mapGet), MediaType.parse("application/json"));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querykLine(body),
                new BaseObserver<KChartSymbolData>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(KChartSymbolData bean) {
                        setKChartData(bean,position,isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.hideLoadingDialog();
                    }
                });
    }

    /**
     * Central reply handler: validates the reply, records slow replies, merges bars into mainList,
     * schedules the next refresh and rebuilds indicators and charts. Between the error check and
     * the timing block the loading dialog is also hidden when the stored retryTime equals
     * ProductDetailsActivity.MAX_RETRY_TIMES; retryTime itself is not changed here.
     */
    private void setKChartData(KChartSymbolData data,int period,boolean isLoadMore) {
        List<KChartBean.DataBean.ListBean> listBeans;
        isRequestEnd =true;
        // A null reply hides the dialog and returns without scheduling another refresh.
        if (data == null) {
            activity.hideLoadingDialog();
            return;
        }
        LogUtils.d(DEBUGTAG, "K線--接收 code: " + data.getCode());
        LogUtils.d(DEBUGTAG, "K線--接收 info: " + data.getInfo());
        // Any code other than 200 hides the dialog and asks the activity for a retry in 1000 with
        // the true flag, leaving mainList untouched.
        if (data.getCode() != 200) {
            activity.hideLoadingDialog();
            // 二次刷新
            activity.startTimer(true, 1000);
            return;
        }

        //达到最大重试次数时清除loading
        if (spUtils.getInt("retryTime", 0) == ProductDetailsActivity.MAX_RETRY_TIMES)
            activity.hideLoadingDialog();

        // Reply time is (end - start) / 1000 seconds; example start 10,000 ms and end 14,500 ms
        // gives 4.5, which is above 3 and is logged with the period, uuid and, if stored, the
        // account code. A 2.0 second reply is not logged. Either way the start time is reset so
        // the next reply is not measured again.
        if ( data.getCode() == 200 && eventApiStartTime != 0) {
            eventApiEndTime = System.currentTimeMillis();
            try {
                float apiTime = (eventApiEndTime - eventApiStartTime) / 1000.0f;
                if (apiTime > 3.0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("api_time", apiTime);
                    map.put("k_type", netBean.getPeriod());
                    if (spUtils.contains("accountCd")) {
                        map.put("login", spUtils.getString("accountCd"));
                    }
                    map.put("uuid", SystemUtils.getUUID());
                    AppsFlyerEventUtil.getInstance().logEvent("log_event_k_line", map);
                }

                eventApiStartTime = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The bar list sits under a different path in the two reply shapes,
        // data.getData().getData() for isStLogin() users and data.getObj().getData() otherwise; a
        // missing level would throw here.
        if (userInfo.isStLogin()) {
            listBeans = data.getData().getData().getList();
        }else {
            listBeans = data.getObj().getData().getList();
        }

        // A fresh load replaces mainList. On load-more the received bars older than the first
        // held bar are put in front; a timer refresh is merged below.
        if (!isLoadMore && !netBean.isTimerRefresh()) {
            KLineDataUtils.mainList.clear();
            KLineDataUtils.mainList.addAll(listBeans);
        } else if (isLoadMore) {
            List<KChartBean.DataBean.ListBean> olderBeans = new ArrayList<>();
            // With an empty mainList every received bar counts as older. Example: held bars start
            // at 1000 and the reply holds 940, 970 and 1000; only 940 and 970 are inserted at
            // index 0, in the order received, so the reply must be ascending to keep mainList
            // sorted.
            long firstTime = KLineDataUtils.mainList.isEmpty() ? Long.MAX_VALUE : stringToLong(KLineDataUtils.mainList.get(0).getTimestamp());
            for (KChartBean.DataBean.ListBean bean : listBeans) {
                if (stringToLong(bean.getTimestamp()) < firstTime) olderBeans.add(bean);
            }
            KLineDataUtils.mainList.addAll(0, olderBeans);
        }

        // The last bar of the reply is taken as the newest one, and its timestamp is stored in
        // netBean as the latest valid data time.
        if (listBeans.size() > 0) {
            long time = stringToLong(listBeans.get(listBeans.size() - 1).getTimestamp());
            netBean.setValidNetData("" + time);

            long delayMillis = getDelayMillis(time);
            // A delay of zero or more means the newest bar's period has not fully passed in
            // shifted time, so the data is current and the regular refresh cycle continues.
            if (delayMillis >= 0) {
                // 加载最新数据
                if (netBean.isTimerRefresh()) {
                    // 更新quote
                    for (int i1 = 0; i1 < listBeans.size(); i1++) {
                        // Timer-refresh merge: each received bar is looked up from the end of
                        // mainList by exact timestamp string; a match is replaced in place, a miss
                        // is appended. Example: mainList ends at 1000, reply holds 1000 and 1060,
                        // so 1000 is overwritten and 1060 is added at the end.
                        Boolean isAdd = false;
                        for (int i2 = KLineDataUtils.mainList.size() - 1; i2 >= 0; i2--) {
                            if (KLineDataUtils.mainList.get(i2).getTimestamp().equals(listBeans.get(i1).getTimestamp())) {
                                KLineDataUtils.mainList.set(i2, listBeans.get(i1));
                                isAdd = true;
                                break;
                            }
                        }

                        if (!isAdd) {
                            KLineDataUtils.mainList.add(listBeans.get(i1));
                        }
                    }
                }
                // The next refresh is scheduled after the computed delay, with false as the retry
                // flag.
                activity.startTimer(false, delayMillis);
            } else {
                // A negative delay means the reply is behind the clock, so a quick retry is
                // scheduled. A timer refresh stops here without redrawing and keeps its
                // timer-refresh flag; a fresh load or load-more still goes on to redraw with the
                // bars it got.
                activity.startTimer(true, 1000);
                if (netBean.isTimerRefresh()) {
                    activity.hideLoadingDialog();
                    return;
                }
            }

            // The activity recomputes display digits before any text is formatted below.
            activity.setAdapterDigits();

            // Time-share mode needs only the close series; candle mode rebuilds all eight
            // indicator families from the whole mainList, so each derived list ends up exactly as
            // long as mainList.
            if (netBean.isTimeShare()) {
                initTimeShareData();
            } else {
                initMaData();
                initBollData();
                initMikeData();
                initBbiData();
                initMacdData();
                initKdjData();
                initRsiData();
                initCciData();
            }
            // Pointing the end position past the last bar makes the header text show the newest
            // values, since the text getters clamp it to the last index.
            netBean.setChartShowEndPosition(KLineDataUtils.mainList.size());
            if (netBean.isTimeShare()) {
                activity.initTimeShareChart();
            } else {
                activity.initChartViewImpData();
                activity.initChartText();
                activity.initVolChart();
            }
            // Clearing the flag makes the next symbolsChart call a full load unless the activity
            // sets the flag again.
            netBean.setTimerRefresh(false);
            activity.hideLoadingDialog();
        } else {
            // An empty reply still schedules a retry in 1000. On a fresh load mainList was already
            // cleared above and no chart is rebuilt, so the views keep showing their previous
            // data.
            netBean.setTimerRefresh(false);
            activity.startTimer(true, 1000);
        }
    }

    /**
     * Builds two index-aligned lists, closes as strings and the matching timestamps, which the
     * time-share line view reads.
     */
    private void initTimeShareData() {
        KLineDataUtils.timeShareList.clear();
        KLineDataUtils.timeShareDateList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KLineDataUtils.timeShareList.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.timeShareDateList.add(KLineDataUtils.mainList.get(i).getTimestamp());
        }
    }

    /**
     * Returns the parameter label for the selected main overlay, e.g. "(5,10,20,30) " for MA; an
     * unknown name yields an empty string, and a null name throws because Java switch on a null
     * String raises NullPointerException.
     */
    public String getMainChartText() {
        String chartTypeName = netBean.getChartTypeName();
        String chartText = "";
        switch (chartTypeName) {
            case "MA":
                chartText = "(5,10,20,30) ";
                break;
            case "BOLL":
                chartText = "(26,2) ";
                break;
            case "MIKE":
                chartText = "(12) ";
                break;
            case "BBI":
                chartText = "(3,6,12,24) ";
                break;
        }
        return chartText;
    }

    /**
     * Builds an HTML snippet with font-colour tags of the selected overlay's values at the chart
     * end position, formatted by ParamUtils.initPartLineInfo with netBean's digits; "<br>" splits
     * the longer sets onto two lines.
     */
    public String getMainChartText2() {
        int chartShowEndPosition = netBean.getChartShowEndPosition();
        // Position 0 means nothing has been shown yet, so no text is produced.
        if (chartShowEndPosition == 0) {
            return "";
        }
        // An end position at or past the list is clamped to the last bar, e.g. 300 with 300 bars
        // becomes 299; an empty list keeps the stored value.
        if (chartShowEndPosition >= KLineDataUtils.mainList.size() && KLineDataUtils.mainList.size() != 0)
            chartShowEndPosition = KLineDataUtils.mainList.size() - 1;
        String chartTypeName = netBean.getChartTypeName();
        String chartText = "";
        switch (chartTypeName) {
            case "MA":
                if (chartShowEndPosition != -1) {
                    // The size checks guard each get; the indicator lists are built in the same
                    // pass as mainList, so an index picks the same bar in every list.
                    if (chartShowEndPosition <= KLineDataUtils.mA5List.size() &&
                            chartShowEndPosition <= KLineDataUtils.mA10List.size() &&
                            chartShowEndPosition <= KLineDataUtils.mA20List.size() &&
                            chartShowEndPosition <= KLineDataUtils.mA30List.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.mA5List.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.mA10List.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo2 = ParamUtils.initPartLineInfo(KLineDataUtils.mA20List.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo3 = ParamUtils.initPartLineInfo(KLineDataUtils.mA30List.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>MA5:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>MA10:" + initPartLineInfo1 + "</font> <br>" +
                                "<font color='#AA72DB'>MA20:" + initPartLineInfo2 + "</font> " +
                                "<font color='#4DBCCC'>MA30:" + initPartLineInfo3 + "</font> ";
                    }
                }
                break;
            case "BOLL":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.midList.size() &&
                            chartShowEndPosition <= KLineDataUtils.upperList.size() &&
                            chartShowEndPosition <= KLineDataUtils.lowerList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.midList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.upperList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo2 = ParamUtils.initPartLineInfo(KLineDataUtils.lowerList.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>MID:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>UPPER:" + initPartLineInfo1 + "</font> " +
                                "<font color='#AA72DB'>LOEER:" + initPartLineInfo2 + "</font>";
                    }
                }
                break;
            case "MIKE":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.wrList.size() &&
                            chartShowEndPosition <= KLineDataUtils.mrList.size() &&
                            chartShowEndPosition <= KLineDataUtils.srList.size() &&
                            chartShowEndPosition <= KLineDataUtils.wsList.size() &&
                            chartShowEndPosition <= KLineDataUtils.msList.size() &&
                            chartShowEndPosition <= KLineDataUtils.ssList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.wrList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.mrList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo2 = ParamUtils.initPartLineInfo(KLineDataUtils.srList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo3 = ParamUtils.initPartLineInfo(KLineDataUtils.wsList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo4 = ParamUtils.initPartLineInfo(KLineDataUtils.msList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo5 = ParamUtils.initPartLineInfo(KLineDataUtils.ssList.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>WR:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>MR:" + initPartLineInfo1 + "</font> " +
                                "<font color='#AA72DB'>SR:" + initPartLineInfo2 + "</font> <br>" +
                                "<font color='#4DBCCC'>WS:" + initPartLineInfo3 + "</font> " +
                                "<font color='#E06CB6'>MS:" + initPartLineInfo4 + "</font> " +
                                "<font color='#475C94'>SS:" + initPartLineInfo5 + "</font>";
                    }
                }
                break;
            case "BBI":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.bbiList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.bbiList.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>BBI:" + initPartLineInfo + "</font>";
                    }
                }
                break;
        }
        return chartText;
    }

    /**
     * Same as getMainChartText for the sub-chart; KDJ and KD share the label "(9,3,3) ".
     */
    public String getSubChartText() {
        String chartTypeName = netBean.getChartSubTypeName();
        String chartText = "";
        switch (chartTypeName) {
            case "MACD":
                chartText = "(26,16,9) ";
                break;
            case "KDJ":
                chartText = "(9,3,3) ";
                break;
            case "KD":
                chartText = "(9,3,3) ";
                break;
            case "RSI":
                chartText = "(6,12,24) ";
                break;
            case "CCI":
                chartText = "(14) ";
                break;
        }
        return chartText;
    }

    /**
     * Sub-chart counterpart of getMainChartText2; the MACD histogram value is a Float and is
     * formatted with DataUtils.format instead of ParamUtils.
     */
    public String getSubChartText2() {
        int chartShowEndPosition = netBean.getChartShowEndPosition();
        if (chartShowEndPosition == 0) {
            return "";
        }
        // Unlike the main-chart version this clamp also runs on an empty mainList, giving -1,
        // which every case below rejects, so the result is an empty string.
        if (chartShowEndPosition >= KLineDataUtils.mainList.size())
            chartShowEndPosition = KLineDataUtils.mainList.size() - 1;
        String chartTypeName = netBean.getChartSubTypeName();
        String chartText = "";
        switch (chartTypeName) {
            case "MACD":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.diffList.size() &&
                            chartShowEndPosition <= KLineDataUtils.deaList.size() &&
                            chartShowEndPosition <= KLineDataUtils.macdList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.diffList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.deaList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo2 = DataUtils.format(KLineDataUtils.macdList.get(chartShowEndPosition), netBean.getDigits(), false);
                        chartText = "<font color='#4892F3'>DIFF:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>DEA:" + initPartLineInfo1 + "</font> " +
                                "<font color='#AA72DB'>MACD:" + initPartLineInfo2 + "</font>";
                    }
                }
                break;
            case "KDJ":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.kList.size() &&
                            chartShowEndPosition <= KLineDataUtils.dList.size() &&
                            chartShowEndPosition <= KLineDataUtils.jList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo2 = ParamUtils.initPartLineInfo(KLineDataUtils.jList.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>K:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>D:" + initPartLineInfo1 + "</font> " +
                                "<font color='#AA72DB'>J:" + initPartLineInfo2 + "</font>";
                    }
                }
                break;
            case "KD":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.kList.size() &&
                            chartShowEndPosition <= KLineDataUtils.dList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>K:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>D:" + initPartLineInfo1 + "</font>";
                    }
                }
                break;
            case "RSI":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.rsi1List.size() &&
                            chartShowEndPosition <= KLineDataUtils.rsi2List.size() &&
                            chartShowEndPosition <= KLineDataUtils.rsi3List.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.rsi1List.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo1 = ParamUtils.initPartLineInfo(KLineDataUtils.rsi2List.get(chartShowEndPosition), netBean.getDigits());
                        String initPartLineInfo2 = ParamUtils.initPartLineInfo(KLineDataUtils.rsi3List.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>RSI1:" + initPartLineInfo + "</font> " +
                                "<font color='#E2BD7B'>RSI2:" + initPartLineInfo1 + "</font> " +
                                "<font color='#AA72DB'>RSI3:" + initPartLineInfo2 + "</font>";
                    }
                }
                break;
            case "CCI":
                if (chartShowEndPosition != -1) {
                    if (chartShowEndPosition <= KLineDataUtils.cciList.size()) {
                        String initPartLineInfo = ParamUtils.initPartLineInfo(KLineDataUtils.cciList.get(chartShowEndPosition), netBean.getDigits());
                        chartText = "<font color='#4892F3'>CCI:" + initPartLineInfo + "</font>";
                    }
                }
                break;
        }
        return chartText;
    }

    /**
     * Returns the bar just before the first unchecked bar found at index 2 or later; unchecked
     * bars at index 0 and 1 are passed over. Example with checked flags T, F, F, F: index 1 is
     * skipped, index 2 is the first hit, so bar 1 is returned. An empty list, or one with no such
     * bar, returns null.
     */
    private KChartBean.DataBean.ListBean getLastestChecked(){
        if (!KLineDataUtils.mainList.isEmpty()){
            for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
                KChartBean.DataBean.ListBean data = KLineDataUtils.mainList.get(i);
                if (!data.getChecked()&& i>1) {
                    return KLineDataUtils.mainList.get(i-1);
                }
            }
        }

        return null;
    }

    /**
     * Fills five index-aligned lists: the raw closes as strings and the 5, 10, 20 and 30 bar
     * simple averages, each "null" until enough bars exist.
     */
    private void initMaData() {
        KLineDataUtils.mA1List.clear();
        KLineDataUtils.mA5List.clear();
        KLineDataUtils.mA10List.clear();
        KLineDataUtils.mA20List.clear();
        KLineDataUtils.mA30List.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KLineDataUtils.mA1List.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.mA5List.add(initMaStr(i, 5));
            KLineDataUtils.mA10List.add(initMaStr(i, 10));
            KLineDataUtils.mA20List.add(initMaStr(i, 20));
            KLineDataUtils.mA30List.add(initMaStr(i, 30));
        }
    }

    /**
     * The longest window is 24 bars, so the first 23 entries are "null". From index 23 the value
     * is the mean of the 3, 6, 12 and 24 bar averages of close; at index 23 the 24-bar average
     * covers bars 0 to 23.
     */
    private void initBbiData() {
        KLineDataUtils.bbiList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 23) {
                KLineDataUtils.bbiList.add("null");
            } else {
                float l = (initBbiSum(i, 3) + initBbiSum(i, 6) + initBbiSum(i, 12) + initBbiSum(i, 24)) / 4;
                KLineDataUtils.bbiList.add(String.valueOf(l));
            }
        }
    }

    /**
     * In this loop the local named close holds the bar's high and the one named high holds its
     * low. The typical price is (high + low + close) / 3 of the current bar.
     */
    private void initMikeData() {
        KLineDataUtils.wrList.clear();
        KLineDataUtils.mrList.clear();
        KLineDataUtils.srList.clear();
        KLineDataUtils.wsList.clear();
        KLineDataUtils.msList.clear();
        KLineDataUtils.ssList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            float maxValue;
            float minValue;
            KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
            float close = (float) listBean.getHigh();
            float high = (float) listBean.getLow();
            float typicalPrice = (close + high + (float) listBean.getClose()) / 3;

            // The window is the current bar and up to 11 before it: i = 20 scans bars 9 to 20, i =
            // 5 scans bars 0 to 5, finding the highest high and lowest low.
            int highIndex = i;
            int min = 11;
            if (highIndex > min) highIndex = highIndex - min;
            else highIndex = 0;
            maxValue = close;
            minValue = high;
            for (; highIndex <= i; highIndex = highIndex + 1) {
                KChartBean.DataBean.ListBean listBean1 = KLineDataUtils.mainList.get(highIndex);
                close = (float) listBean1.getHigh();
                high = (float) listBean1.getLow();
                if (maxValue > close) maxValue = maxValue;
                else maxValue = close;

                if (minValue < high) minValue = minValue;
                else minValue = high;
            }
            // With typical price TP, range = max - min: WR = 2TP - min, MR = TP + range, SR = 2max
            // - min, WS = 2TP - max, MS = TP - range, SS = 2min - max. Single-bar example with
            // high 12, low 8, close 10: TP 10, range 4, giving WR 12, MR 14, SR 16, WS 8, MS 6, SS
            // 4.
            float range = maxValue - minValue;
            KLineDataUtils.wrList.add(String.valueOf((typicalPrice - minValue) + typicalPrice));
            KLineDataUtils.mrList.add(String.valueOf(range + typicalPrice));
            KLineDataUtils.srList.add(String.valueOf(maxValue * 2 - minValue));

            KLineDataUtils.wsList.add(String.valueOf(typicalPrice - (maxValue - typicalPrice)));
            KLineDataUtils.msList.add(String.valueOf(typicalPrice - range));
            KLineDataUtils.ssList.add(String.valueOf(minValue * 2 - maxValue));
        }
    }


    /**
     * Entries before index 25 are "null"; from there the middle line is the mean of the 25 closes
     * ending at the current bar.
     */
    private void initBollData() {
        KLineDataUtils.midList.clear();
        KLineDataUtils.upperList.clear();
        KLineDataUtils.lowerList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i >= 25) {
                // SUM
                float sum = 0;
                float sums = 0;
                for (int i1 = i; i1 > i - 25; i1--) {
                    double close = KLineDataUtils.mainList.get(i1).getClose();
                    sum += close;
                }
                // MID
                float mid = sum / 25;
                for (int i2 = i; i2 > i - 25; i2--) {
                    if (i2 < KLineDataUtils.mainList.size()) {
                        double pow = Math.pow((float) KLineDataUtils.mainList.get(i2).getClose() - mid, 2);
                        sums += pow;
                    }
                }
                // The band width is twice the square root of the squared-deviation sum divided by
                // 26, added to and subtracted from the middle line for the upper and lower values.
                float sqrt = 2 * (float) Math.sqrt(sums / 26);
                KLineDataUtils.midList.add(String.valueOf(mid));
                KLineDataUtils.upperList.add(String.valueOf(mid + sqrt));
                KLineDataUtils.lowerList.add(String.valueOf(mid - sqrt));
            } else {
                KLineDataUtils.midList.add("null");
                KLineDataUtils.upperList.add("null");
                KLineDataUtils.lowerList.add("null");
            }
        }
    }

    private void initMacdData() {
        KLineDataUtils.diffList.clear();
        KLineDataUtils.deaList.clear();
        KLineDataUtils.macdList.clear();
        List<Float> shortNumList = new ArrayList<>();//12
        List<Float> longNumList = new ArrayList<>();//26

        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // The first 25 bars get 0 placeholders in the EMA helper lists, "null" for DIFF and
            // DEA, and 0 for the histogram, keeping every list index-aligned with mainList.
            if (i < 25) {
                shortNumList.add(0F);
                longNumList.add(0F);
                KLineDataUtils.diffList.add("null");
                KLineDataUtils.deaList.add("null");
                KLineDataUtils.macdList.add(0F);
            } else {
                KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);


                //快线
                float f1 = i - 1 >= 0 ? shortNumList.get(i - 1) : (float) listBean.getClose();
                // The EMAs use smoothing 2/13 and 2/27: ema = previous * 11/13 + close * 2/13 for
                // the short one. At index 25 the previous value is the 0 placeholder, so the first
                // short EMA is just 2/13 of that close and the series converges from zero.
                float f2 = i - 1 >= 0 ? longNumList.get(i - 1) : (float) listBean.getClose();
                float shortNum = (float) (f1 * (12.0 - 1) / (12.0 + 1) + listBean.getClose() * 2.0 / (12.0 + 1));
                //慢线
                float longNum = (float) (f2 * (26.0 - 1) / (26.0 + 1) + listBean.getClose() * 2.0 / (26.0 + 1));

                // DIFF is the short EMA minus the long EMA, stored for every bar from index 25.
                float diff = shortNum - longNum;

                KLineDataUtils.diffList.add(String.valueOf(diff));
                shortNumList.add(shortNum);
                longNumList.add(longNum);

                // DEA starts at index 34; there the previous entry is "null", so it starts from 0
                // and equals diff * 2/10, then follows dea = previous * 8/10 + diff * 2/10. The
                // histogram value is 2 * (diff - dea).
                if (i < 8 + 26) {
                    KLineDataUtils.deaList.add("null");
                    KLineDataUtils.macdList.add(0F);
                } else {
                    float dea = 0;
                    if (i - 1 > 0 && !KLineDataUtils.deaList.get((i - 1)).equals("null"))
                        dea = stringToFloat(KLineDataUtils.deaList.get((i - 1)));
                    //前9天Dea
                    dea = (float) (dea * (9.0 - 1) / (9.0 + 1) + diff * 2.0 / (9.0 + 1));
                    KLineDataUtils.deaList.add(String.valueOf(dea));
                    KLineDataUtils.macdList.add((diff - dea) * 2);
                }
            }
        }
    }

    private void initKdjData() {
        KLineDataUtils.kList.clear();
        KLineDataUtils.dList.clear();
        KLineDataUtils.jList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // Indices 0 and 1 stay "null". Index 2 uses the else branch with both seeds at 50, so
            // it gets K, D and J; index 3 gets only K from the seed 50, with D and J "null".
            if (i >= 2) {
                if (i == 3) {
                    float k = (float) (50 * (2.0 / 3) + rsvWithIndex(i) * (1.0 / 3));
                    KLineDataUtils.kList.add(String.valueOf(k));
                    KLineDataUtils.dList.add("null");
                    KLineDataUtils.jList.add("null");
                } else {
                    float kI1 = 50;
                    float k = 0;
                    float dI1 = 50;
                    float d = 0;
                    // From index 3 the previous K is read, and from index 5 the previous D; at
                    // index 4 D still starts from 50 because D at index 3 is "null". A "null"
                    // previous value read here counts as 0.
                    if (i >= 3) {
                        kI1 = "null".equals(KLineDataUtils.kList.get(i - 1)) ? 0 : stringToFloat(KLineDataUtils.kList.get(i - 1));
                    }
                    if (i >= 5) {
                        dI1 = "null".equals(KLineDataUtils.dList.get(i - 1)) ? 0 : stringToFloat(KLineDataUtils.dList.get(i - 1));
                    }
                    // K = 2/3 previous K + 1/3 RSV, D = 2/3 previous D + 1/3 K, J = 3K - 2D.
                    // Example with previous K 50, previous D 50 and RSV 80: K = 60, D = 53.33, J =
                    // 73.33.
                    k = (float) (kI1 * (2.0 / 3) + rsvWithIndex(i) * (1.0 / 3));
                    d = (float) (dI1 * (2.0 / 3) + (1.0 / 3) * k);
                    float j = (float) (k * 3.0 - d * 2.0);

                    KLineDataUtils.kList.add(String.valueOf(k));
                    KLineDataUtils.dList.add(String.valueOf(d));
                    KLineDataUtils.jList.add(String.valueOf(j));
                }
            } else {
                KLineDataUtils.kList.add("null");
                KLineDataUtils.dList.add("null");
                KLineDataUtils.jList.add("null");
            }
        }
    }

    private void initRsiData() {
        KLineDataUtils.rsi1List.clear();
        KLineDataUtils.rsi2List.clear();
        KLineDataUtils.rsi3List.clear();
        List<Float> rsi1UName = new ArrayList<>();
        List<Float> rsi1DName = new ArrayList<>();
        List<Float> rsi2UName = new ArrayList<>();
        List<Float> rsi2DName = new ArrayList<>();
        List<Float> rsi3UName = new ArrayList<>();
        List<Float> rsi3DName = new ArrayList<>();
        float rsi1UpSum = 0, rsi1DowSum = 0;
        float rsi2UpSum = 0, rsi2DowSum = 0;
        float rsi3UpSum = 0, rsi3DowSum = 0;
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // Each bar after the first splits its change from the previous close into an up part
            // and a down part; all three running sums and their queues receive the same values.
            if (i >= 1) {
                float cuur = (float) KLineDataUtils.mainList.get(i - 1).getClose();
                float aFloat = (float) KLineDataUtils.mainList.get(i).getClose();
                float newClose = aFloat - cuur;
                float up = newClose >= 0 ? newClose : 0;
                float down = newClose < 0 ? -newClose : 0;
                rsi1UpSum += up;
                rsi1DowSum += down;
                rsi1UName.add(up);
                rsi1DName.add(down);
                rsi2UpSum += up;
                rsi2DowSum += down;
                rsi2UName.add(up);
                rsi2DName.add(down);
                rsi3UpSum += up;
                rsi3DowSum += down;
                rsi3UName.add(up);
                rsi3DName.add(down);

                // At index 6 the sums hold the 6 changes of bars 1 to 6; the value is up / (up +
                // down) * 100, then the oldest change is removed so the window stays at 6.
                // Example: ups 3 and downs 1 give 75. If both sums are 0 the float division gives
                // NaN. RSI2 and RSI3 do the same over 12 and 24 changes.
                if (i >= 6) {
                    float rsi1A = rsi1UpSum / (rsi1UpSum + rsi1DowSum) * 100;
                    KLineDataUtils.rsi1List.add(String.valueOf(rsi1A));
                    rsi1UpSum -= rsi1UName.get(0);
                    rsi1DowSum -= rsi1DName.get(0);
                    // Repeated float subtraction can leave tiny negative sums, so they are clamped
                    // at 0.
                    rsi1UpSum = rsi1UpSum < 0 ? 0 : rsi1UpSum;
                    rsi1DowSum = rsi1DowSum < 0 ? 0 : rsi1DowSum;
                    rsi1UName.remove(0);
                    rsi1DName.remove(0);
                } else {
                    KLineDataUtils.rsi1List.add("null");
                }

                if (i >= 12) {
                    float rsi2A = rsi2UpSum / (rsi2UpSum + rsi2DowSum) * 100;
                    KLineDataUtils.rsi2List.add(String.valueOf(rsi2A));
                    rsi2UpSum -= rsi2UName.get(0);
                    rsi2DowSum -= rsi2DName.get(0);
                    rsi2UpSum = rsi2UpSum < 0 ? 0 : rsi2UpSum;
                    rsi2DowSum = rsi2DowSum < 0 ? 0 : rsi2DowSum;
                    rsi2UName.remove(0);
                    rsi2DName.remove(0);
                } else {
                    KLineDataUtils.rsi2List.add("null");
                }

                if (i >= 24) {
                    float rsi3A = rsi3UpSum / (rsi3UpSum + rsi3DowSum) * 100;
                    KLineDataUtils.rsi3List.add(String.valueOf(rsi3A));
                    rsi3UpSum -= rsi3UName.get(0);
                    rsi3DowSum -= rsi3DName.get(0);
                    rsi3UpSum = rsi3UpSum < 0 ? 0 : rsi3UpSum;
                    rsi3DowSum = rsi3DowSum < 0 ? 0 : rsi3DowSum;
                    rsi3UName.remove(0);
                    rsi3DName.remove(0);
                } else {
                    KLineDataUtils.rsi3List.add("null");
                }
            } else {
                KLineDataUtils.rsi1List.add("null");
                KLineDataUtils.rsi2List.add("null");
                KLineDataUtils.rsi3List.add("null");
            }
        }

    }

    private void initCciData() {
        KLineDataUtils.cciList.clear();
        List<Float> matyList = new ArrayList<>();

        int cciMatyDataNum = 14;

        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // The first 13 bars are "null"; from index 13 the 14 closes ending at the current bar
            // are averaged.
            if (i < cciMatyDataNum - 1) {
                KLineDataUtils.cciList.add("null");
                matyList.add(0F);
            } else {
                float close = 0;
                for (int i1 = 0; i1 < cciMatyDataNum; i1++) {
                    close += KLineDataUtils.mainList.get(i - i1).getClose();
                }
                // 14period SMA
                float maty = close / cciMatyDataNum;
                // The averages are collected here, but only the current one enters the calculation
                // below.
                matyList.add(maty);

                KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
                float cciH = (float) listBean.getHigh();
                float cciL = (float) listBean.getLow();
                float cciC = (float) listBean.getClose();

                // TP
                float typicalPrice = (cciH + cciL + cciC) / 3;
                float deviation = 0;
                // CCI = (TP - average) / mean deviation / 0.015. Example: average 100, TP 103,
                // mean deviation 2 gives 1.5 / 0.015 = 100. A zero mean deviation, when all 14
                // closes are equal, makes the float division give Infinity or NaN.
                for (int i2 = i; i2 > i - cciMatyDataNum; i2--) {
                    // The mean deviation sums |average - close| over the last 14 closes, all
                    // taken against the current average.
                    deviation += Math.abs(maty - (float) KLineDataUtils.mainList.get(i2).getClose());
                }
                // Md
                float md = deviation / cciMatyDataNum;
                // CCI = (TP - SMA)/(0.015 * MD)
                float cci = (typicalPrice - maty) / md;
                KLineDataUtils.cciList.add(String.valueOf((float) (cci / 0.015)));
            }
        }
    }

    /**
     * Simple average of the last period closes ending at i, or 0 when fewer than period bars
     * exist; initBbiData only calls it once all four windows fit.
     */
    private float initBbiSum(int i, int period) {
        float sum = 0;
        if (i < period - 1) return 0;
        for (int i1 = i - period + 1; i1 <= i; i1++) {
            sum += KLineDataUtils.mainList.get(i1).getClose();
        }
        return sum / period;
    }

    /**
     * KDJ 的 RSV 值
     */
    private float rsvWithIndex(int i) {
        float close = (float) KLineDataUtils.mainList.get(i).getClose();
        // From index 8 the window is the 9 bars i-8 to i; below that it is the i bars from 0 to
        // i-1, so the current bar is not included. Example: i = 4 scans bars 0 to 3.
        int min = i >= 8 ? i - 8 : 0;
        int count = i >= 8 ? 9 : i;

        float minValue = 0.0f;
        float maxValue = 0.0f;
        for (int i1 = min; i1 < min + count; i1++) {
            KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i1);
            if (i1 == min) {
                minValue = (float) listBean.getLow();
                maxValue = (float) listBean.getHigh();
            } else {
                if (listBean.getLow() < minValue)
                    minValue = (float) listBean.getLow();
                if (listBean.getHigh() > maxValue)
                    maxValue = (float) listBean.getHigh();
            }
        }
        // RSV places the close inside the window's low-high range as a percentage; a window with
        // equal high and low divides by zero and the float result is Infinity or NaN.
        return (close - minValue) / (maxValue - minValue) * 100;
    }

    private String initMaStr(int i, int dataNum) {
        // Returns "null" until dataNum bars exist: with dataNum 5, index 3 gives "null" and index
        // 4 gives the mean of bars 0 to 4.
        if (i < dataNum - 1) return "null";
        if (dataNum <= 0) return "null";
        float sum = 0;
        for (int i1 = i - dataNum + 1; i1 <= i; i1++) {
            if (i1 < KLineDataUtils.mainList.size())
                sum += KLineDataUtils.mainList.get(i1).getClose();
        }
        return String.valueOf(sum / dataNum);
    }

    /**
     * 自选
     */
    public void userProductList(String doing, ProductDetailsNetBean netBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("login", activity.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {
            @Override
            public void onNext(UserProductBean userProductBeans) {

                activity.hideLoadingDialog();
                // A null list in an accepted reply ends the edit silently; nothing is sent back.
                if ("00000000".equals(userProductBeans.getResultCode()) || "00000001".equals(userProductBeans.getResultCode())) {
                    List<UserProductBean.DataBean.ObjBean> obj = userProductBeans.getData().getObj();

                    if (obj == null)return;

                    // The list is refilled from scratch so the edit below starts from the server's
                    // current contents.
                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }
                    for (int i = 0; i < obj.size(); i++) {
                        // 把list里面的数据取出来
                        myProdDataList.add(obj.get(i).getProdCode());
                    }

                    //更新我的自选数据
                    updMyProduct(doing, netBean);
                } else {
                    activity.showMsgShort(userProductBeans.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 更新我的自选数据
     */
    private void updMyProduct(String doing, ProductDetailsNetBean sop) {
        activity.showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("login", activity.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", activity.spUtils.getString("mt4Token"));

        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }

        // Every code is followed by a comma, so two entries A and B are sent as "A,B,".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            sb.append(myProdDataList.get(i)).append(",");
        }
        map.put("symbols", sb.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {
            @Override
            public void onNext(EditProdListBean editProdListBean) {
                // 添加收藏图标 和寄出分享
                if (!activity.isDestroyed()) {
                    activity.hideLoadingDialog();
                    // On success both the netBean and the share bean flip their watchlist flag,
                    // the list is stored in optional_prod in List.toString form such as "[A, B]",
                    // the icon is refreshed and both events are posted. Callbacks after the
                    // activity is destroyed are ignored.
                    if ("00000000".equals(editProdListBean.getResultCode())) {
                        if (doing.equals("add")) {
                            sop.setAddOptional(true);
                            ShareGoodsDataBean.setAddOptional(true);
                        } else {
                            sop.setAddOptional(false);
                            ShareGoodsDataBean.setAddOptional(false);
                        }
                        ToastUtils.showToast(editProdListBean.getMsgInfo());
                        //更新自选商品列表
                        activity.spUtils.put("optional_prod", myProdDataList.toString());
                        activity.initEditProdBg();
                        EventBus.getDefault().post("change_prod_my_optional");
                        EventBus.getDefault().post(ShareGoodsDataBean);
                    } else {
                        ToastUtils.showToast(editProdListBean.getMsgInfo());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!activity.isDestroyed()) {
                    activity.hideLoadingDialog();
                    ToastUtils.showToast(e.toString());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    /**
     * ST自选
     */
    public void stUserProductList(String doing, ProductDetailsNetBean netBean) {
        activity.showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(map), new BaseObserver<STOptionalBean>() {
            @Override
            public void onNext(STOptionalBean userProductBeans) {

                // The loading dialog stays up on the success path and is hidden in
                // stUpdMyProduct's callback; every path that stops here hides it itself.
                if ("200".equals(userProductBeans.getCode())) {
                    List<String> obj = userProductBeans.getData();

                    if (obj == null) {
                        activity.hideLoadingDialog();
                        return;
                    }

                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }
                    // The reply is already a list of symbol strings, so it is copied in whole.
                    myProdDataList.addAll(obj);

                    //更新我的自选数据
                    stUpdMyProduct(doing, netBean);
                } else {
                    activity.showMsgShort(userProductBeans.getMsgInfo());
                    activity.hideLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.showMsgShort(e.toString());
                activity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 更新我的自选数据
     */
    private void stUpdMyProduct(String doing, ProductDetailsNetBean sop) {

        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }

        JsonObject stParams = new JsonObject();
        stParams.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());

        // StringJoiner puts commas only between entries, so A and B are sent as "A,B" with no
        // trailing comma, unlike the other endpoint.
        StringJoiner symbols = new StringJoiner(",");
        for (int i = 0; i < myProdDataList.size(); i++) {
            symbols.add(myProdDataList.get(i));
        }
        stParams.addProperty("symbols", symbols.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), stParams.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(body), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // 添加收藏图标 和寄出分享
                if (!activity.isDestroyed()) {
                    activity.hideLoadingDialog();
                    if ("200".equals(bean.getCode())) {
                        //更新自选商品列表
                        activity.spUtils.put("optional_prod", myProdDataList.toString());
                        if (doing.equals("add")) {
                            sop.setAddOptional(true);
                            ShareGoodsDataBean.setAddOptional(true);
                        } else {
                            sop.setAddOptional(false);
                            ShareGoodsDataBean.setAddOptional(false);
                        }
                        activity.showMsgShort(bean.getMsg());
                        activity.spUtils.put("optional_prod", myProdDataList.toString());
                        activity.initEditProdBg();
                        EventBus.getDefault().post("change_prod_my_optional");
                        EventBus.getDefault().post(ShareGoodsDataBean);

                    } else {
                        activity.showMsgShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!activity.isDestroyed()) {
                    activity.hideLoadingDialog();
                    activity.showMsgShort(e.toString());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    /**
     * 点击收藏
     */
    public void editProd() {
        // Without a stored accountCd the user is sent to the login screen and no request is made.
        if (!activity.spUtils.contains("accountCd")) {
            activity.showSkipActivity(LoginActivity.class);
            return;
        }
        // The current watchlist flag on netBean decides the direction: a symbol already marked is
        // removed, otherwise added.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            if (netBean.isAddOptional()) {//删除自选商品
                stUserProductList("del", netBean);
            } else {//添加自选商品
                stUserProductList("add", netBean);
            }
        } else {
            if (netBean.isAddOptional()) {//删除自选商品
                userProductList("del", netBean);
            } else {//添加自选商品
                userProductList("add", netBean);
            }
        }

    }

    /**
     * 下单
     */
    public void startNewOrderActivity(int status, boolean isSetBuySellPrice) {
        if (!activity.spUtils.contains("accountCd")) {
            activity.showSkipActivity(LoginActivity.class);
            return;
        }
        // When mt4State is "4" an account dialog is shown instead of the order screen; its cancel
        // action opens AccountManagerActivity with isFrom 2, the stored userId and ibOrdinaryType
        // 2 when user_type equals "V10016", else 1.
        if ("4".equals(activity.spUtils.getString("mt4State"))) {
            // 帐号升级
            new SwitchAccountDialog(activity).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    int ibOrdinaryType = TextUtils.equals(activity.spUtils.getString("user_type"), "V10016") ? 2 : 1;
                    bundle.putInt("ibOrdinaryType", ibOrdinaryType);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", activity.spUtils.getString("userId"));
                    activity.startActivity(new Intent(activity, AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
            return;
        }

        Intent intent = new Intent(activity, NewOrderActivity.class);
        // The order screen gets both symbol names, an empty string, 0, the caller's status and the
        // flag for presetting buy and sell prices.
        intent.putExtra("prod_param_optional", new OptionalIntentBean(netBean.getNameCn(), netBean.getNameEn(), "", 0, status, isSetBuySellPrice));
        activity.startActivity(intent);
    }


    /**
     * Builds the tab list in the order switchChartPeriod expects (positions 0 to 5, then a last
     * entry that opens the extra list) and the extra list in the order switchBottomChartPeriod
     * expects. Entries are appended without clearing, so each call adds another set.
     */
    public void initChartTypeParam() {
        String[] chartTypes = {activity.getString(R.string.tick), activity.getString(R.string.one_m), activity.getString(R.string.fifteen_m),
                activity.getString(R.string.one_h), activity.getString(R.string.day_k), activity.getString(R.string.week_k), activity.getString(R.string.more)};
        String[] moreChartTypes = {activity.getString(R.string.five_m), activity.getString(R.string.thirty_m), activity.getString(R.string.four_h),
                activity.getString(R.string.month_k)};

        for (int i = 0; i < chartTypes.length; i++) {
            ChartTypeBean chartTypeOption = new ChartTypeBean();
            chartTypeOption.setName(chartTypes[i]);
            // The second tab is marked selected initially, matching the one-minute period.
            if (i == 1)
                chartTypeOption.setSelected(true);
            chartTypeList.add(chartTypeOption);
        }

        for (int i = 0; i < moreChartTypes.length; i++) {
            ChartTypeBean chartTypeOption = new ChartTypeBean();
            chartTypeOption.setName(moreChartTypes[i]);
            chartTypeMoreList.add(chartTypeOption);
        }

    }

    /**
     * Sub-chart names rebuild the lower chart and record its position; main-chart names rebuild
     * the base layer through initMa1Chart and then the chosen overlay. The header text is
     * refreshed afterwards in every case, including an unknown name, which changes nothing else.
     */
    public void switchChartType(String name) {
        switch (name) {
            case "MACD":
                isMacdType = true;
                activity.initMacdChart();
                netBean.setSubChartPosition(0);
                break;
            case "KDJ":
                isMacdType = false;
                activity.initKdjChart();
                netBean.setSubChartPosition(1);
                break;
            case "KD":
                isMacdType = false;
                activity.initKdChart();
                netBean.setSubChartPosition(4);
                break;
            case "RSI":
                isMacdType = false;
                activity.initRsiChart();
                netBean.setSubChartPosition(2);
                break;
            case "CCI":
                isMacdType = false;
                activity.initCciChart();
                netBean.setSubChartPosition(3);
                break;
            case "MA":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initMaChart();
                break;
            case "BOLL":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initBollChart();
                break;
            case "MIKE":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initMikeChart();
                break;
            case "BBI":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initBbiChart();
                break;
        }
        activity.initChartText();
    }

    /**
     * Maps the top tab position to a period in minutes: 0 is the time-share line, then 1, 15, 60,
     * 1440 and 10080. Any other position, such as the extra-list tab, does nothing.
     */
    public void switchChartPeriod(boolean isDialog, int position) {
        switch (position) {
            case 0:
                symbolsChart(isDialog, 0);
                break;
            case 1:
                symbolsChart(isDialog, 1);
                break;
            case 2:
                symbolsChart(isDialog, 15);
                break;
            case 3:
                symbolsChart(isDialog, 60);
                break;
            case 4:
                symbolsChart(isDialog, 1440);
                break;
            case 5:
                symbolsChart(isDialog, 1440 * 7);
                break;
        }
    }

    /**
     * Maps the extra-list position to 5, 30, 240 or 43200 minutes; any other position does
     * nothing.
     */
    public void switchBottomChartPeriod(boolean isDialog, int position) {
        switch (position) {
            case 0:
                symbolsChart(isDialog, 5);
                break;
            case 1:
                symbolsChart(isDialog, 30);
                break;
            case 2:
                symbolsChart(isDialog, 240);
                break;
            case 3:
                //月K用30*1440
                symbolsChart(isDialog, 1440 * 30);
                break;
        }
    }

    /**
     * Converts an index in a list of all ten periods sorted by length (tick, 1, 5, 15, 30, 60, 240
     * minutes, day, week, month) into a tab position plus a flag for the extra list. Example: 6
     * gives (2, true), which switchBottomChartPeriod turns into 240 minutes. Any other index falls
     * back to (4, false), the day tab.
     */
    public Pair<Integer, Boolean> getSelectedPositionFromOrder(int orderPosition) {
        int position;
        boolean isBottom;
        switch (orderPosition) {
            case 0:
                position = 0;
                isBottom = false;
                break;
            case 1:
                position = 1;
                isBottom = false;
                break;
            case 2:
                position = 0;
                isBottom = true;
                break;
            case 3:
                position = 2;
                isBottom = false;
                break;
            case 4:
                position = 1;
                isBottom = true;
                break;
            case 5:
                position = 3;
                isBottom = false;
                break;
            case 6:
                position = 2;
                isBottom = true;
                break;
            case 7:
                position = 4;
                isBottom = false;
                break;
            case 8:
                position = 5;
                isBottom = false;
                break;
            case 9:
                position = 3;
                isBottom = true;
                break;
            default:
                position = 4;
                isBottom = false;
                break;
        }

        return new Pair(position, isBottom);
    }

    private void symbolsChart(boolean isDialog, int period) {
        // Period 0 turns on time-share mode and is stored as 1, so the time-share line is drawn
        // from one-minute bars.
        netBean.setTimeShare(period == 0);
        netBean.setPeriod(period == 0 ? 1 : period);
        // Starts the reply timer that setKChartData reports on, then asks for a fresh load rather
        // than load-more.
        eventApiStartTime = System.currentTimeMillis();
        symbolsChart(isDialog, activity.currentPosition, false);
    }

    public List<BougieLineView.CandleLineBean> getCandleDataList() {
        List<BougieLineView.CandleLineBean> dataList = new ArrayList<>();
        int offset = SystemUtils.getTimeZoneRawOffsetToHour();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
            BougieLineView.CandleLineBean candleLineBean = new BougieLineView.CandleLineBean(i, (float) listBean.getHigh(),
                    (float) listBean.getLow(), (float) listBean.getOpen(), (float) listBean.getClose());

            // Bar timestamps are seconds, so they are multiplied by 1000. The second value also
            // subtracts the device's raw time-zone offset in hours: with offset 8 and timestamp
            // 1000, it is 1,000,000 - 28,800,000 ms.
            candleLineBean.setTimeMills(1000 * stringToLong(listBean.getTimestamp()));
            candleLineBean.setMt4TimeMills(1000 * stringToLong(listBean.getTimestamp()) - (3600 * offset * 1000));

            // Only the newest candle takes the activity's live bid as its close and live ask, and
            // only when those are non-zero, so the last bar follows the quote between refreshes.
            if (i == KLineDataUtils.mainList.size() - 1 && activity.netBean != null) {
                if (activity.dataBean.getBid() != 0)
                    candleLineBean.setClosePrice(activity.dataBean.getBid());

                if (activity.dataBean.getAsk() != 0)
                    candleLineBean.setOriginalAsk(activity.dataBean.getAsk());
            }
            dataList.add(candleLineBean);
        }
        return dataList;
    }

    public IndicatorLine getIndicatorLine() {

        TypedValue typedValue = new TypedValue();
        TypedValue typedValue1 = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.textColorSecondary, typedValue, true);
        activity.getTheme().resolveAttribute(R.attr.color_ffffff_252525, typedValue1, true);


        // The line's value is read from the candle at index mainList.size() - 1 of the list it is
        // given, so the list passed in must be at least as long as mainList; the other lambda
        // arguments are ignored.
        IndicatorLine indicatorLine = new IndicatorLine(activity.getApplicationContext(),
                (dataList, start, end, offset, index) -> ((BougieLineView.CandleLineBean) dataList.get(KLineDataUtils.mainList.size() - 1)).getClosePrice());

        // Dash pattern of 8 drawn and 5 blank units, starting 1 unit into the pattern; line and
        // label background share one theme colour, and the label text takes another.
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setLineColor(activity.getResources().getColor(typedValue.resourceId));
        indicatorLine.setTextBackgroundColor(activity.getResources().getColor(typedValue.resourceId));
        indicatorLine.setTextColor(activity.getResources().getColor(typedValue1.resourceId));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    public IndicatorLine getIndicatorAskLine() {
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.textColorSecondary, typedValue, true);

        // Unlike the bid line, the value comes from the share bean's ask each time the line is
        // drawn, so it needs that bean to be set.
        IndicatorLine indicatorLine = new IndicatorLine(activity.getApplicationContext(),
                (dataList, start, end, offset, index) -> ShareGoodsDataBean.getAsk());

        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setLineColor(activity.getColor(R.color.red_e91545));
        indicatorLine.setTextBackgroundColor(activity.getColor(R.color.red_e91545));
        indicatorLine.setTextColor(activity.getResources().getColor(R.color.white_cffffff));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    public BougieLineView getCandleLine() {
        BougieLineView candleLine = new BougieLineView(activity);
        candleLine.setDefaultNums(netBean.getDefaultShowPointNums());
        candleLine.setMinNums(netBean.getMinShownPointNums());
        candleLine.setMaxNums(netBean.getMaxShownPointNums());
        // A stored setting of "0", also the default, gives one up/down colour pair; any other
        // value swaps the two colours.
        String kLineColorType = spUtils.getString("setting_KLineColor","0");
        if (kLineColorType.equals("0")) {
            candleLine.setUpColor(0xFF00B78F);
            candleLine.setDownColor(0xFFF5515F);
        }else {
            candleLine.setUpColor(0xFFF5515F);
            candleLine.setDownColor(0xFF00B78F);
        }
        candleLine.setFill(true);
        candleLine.setOnMoveListener(new GestureView.OnMoveListener() {
            @Override
            public void onMove(ViewContainer container, int start, int end, float offset, float index) {
                // While the user drags, start + end as reported by the view becomes the end
                // position that the header text getters read, and the text is redrawn immediately.
                netBean.setChartShowEndPosition(start + end);
                activity.initChartText();
            }
        });
        return candleLine;
    }

    public FoldLineView getBrokenLine(List<String> linePoint, int color) {
        FoldLineView fl = new FoldLineView(activity);
        fl.setDataList(linePoint);
        fl.setIsMacdType(isMacdType);
        fl.setDefaultNums(netBean.getDefaultShowPointNums());
        fl.setMinNums(netBean.getMinShownPointNums());
        fl.setMaxNums(netBean.getMaxShownPointNums());
        fl.setFill(false);
        fl.setLineColor(color);
        // Starting the drawing at size minus the default visible count shows the newest points
        // first, e.g. 300 points with 60 visible starts at 240.
        fl.setDrawPointIndex(linePoint.size() - fl.getDefaultShowPointNums());

        // The zoom flag is flipped only when the direction changes (end at or past oldEnd, or
        // before it), so chartChange runs once per change instead of on every zoom event.
        fl.setOnZoomListener((container, start, end, oldStart, oldEnd, status, direction, offset, index) -> {
            if (end >= oldEnd) {
                if (!netBean.isZoomToMin()) {
                    netBean.setZoomToMin(true);
                    activity.chartChange();
                }
            } else {
                if (netBean.isZoomToMin()) {
                    netBean.setZoomToMin(false);
                    activity.chartChange();
                }
            }
        });
        return fl;
    }

    public FoldLineView getTimeBrokenLine() {
        FoldLineView view = new FoldLineView(activity);
        view.setDataList(KLineDataUtils.timeShareList);
        // Default, minimum and maximum are all fixed at 1440 points, so the time-share line cannot
        // zoom, and it is drawn from the first point.
        view.setDefaultNums(24 * 60);
        view.setMinNums(24 * 60);
        view.setMaxNums(24 * 60);
        view.setFill(true);
        view.setLineColor(AttrResourceUtil.getInstance().getColor(activity, R.attr.textColorSecondary));
        view.setLineFillColor(AttrResourceUtil.getInstance().getColor(activity, R.attr.textReviewing),
                AttrResourceUtil.getInstance().getColor(activity, R.attr.chartEndColor), 255);
        view.setDrawPointIndex(0);
        return view;
    }

    public VolumeLineView getVolHistogram() {
        List<VolumeLineView.VolBean> dataCjlList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
            dataCjlList.add(new VolumeLineView.VolBean(listBean.getVolume()));
        }
        VolumeLineView view = new VolumeLineView(activity);
        view.setDataList(dataCjlList);
        view.setDefaultNums(netBean.getDefaultShowPointNums());
        view.setMinNums(netBean.getMinShownPointNums());
        view.setMaxNums(netBean.getMaxShownPointNums());
        // Built from mainList volumes and started at the newest bars, like the indicator lines.
        view.setDrawPointIndex(KLineDataUtils.mainList.size() - view.getDefaultShowPointNums());
        view.setColor(0xFFF5515F);
        view.setFill(false);
        return view;
    }

    public PillarView getMacdHistogram() {
        List<PillarView.MACDBean> dataMACDList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.macdList.size(); i++) {
            dataMACDList.add(new PillarView.MACDBean(KLineDataUtils.macdList.get(i)));
        }
        PillarView view = new PillarView(activity);
        view.setDataList(dataMACDList);
        view.setDefaultNums(netBean.getDefaultShowPointNums());
        view.setMinNums(netBean.getMinShownPointNums());
        view.setMaxNums(netBean.getMaxShownPointNums());
        // Uses macdList, which has one value per bar with 0 for the early bars, so it lines up
        // with the candles; the colours follow the same setting as getCandleLine.
        view.setDrawPointIndex(KLineDataUtils.macdList.size() - view.getDefaultShowPointNums());
        String kLineColorType = spUtils.getString("setting_KLineColor","0");
        if (kLineColorType.equals("0")) {
            view.setUpColor(0xFF00B78F);
            view.setDownColor(0xFFF5515F);
        }else {
            view.setUpColor(0xFFF5515F);
            view.setDownColor(0xFF00B78F);
        }
        view.setFill(false);
        return view;
    }

    /**
     * Refills the caller's list with every main overlay except the current one; with "BOLL"
     * selected it holds MA, MIKE and BBI.
     */
    public void updateChartNames() {
        chartNameList.clear();
        for (int i = 0; i < chartNames.length; i++) {
            if (!netBean.getChartTypeName().equals(chartNames[i])) {
                chartNameList.add(chartNames[i]);
            }
        }
    }

    /**
     * Same as updateChartNames for the sub-chart; with "KDJ" selected the list holds MACD, RSI,
     * CCI and KD.
     */
    public void updateSubChartNames() {
        subChartNameList.clear();
        for (int i = 0; i < subChartNames.length; i++) {
            if (!netBean.getChartSubTypeName().equals(subChartNames[i])) {
                subChartNameList.add(subChartNames[i]);
            }
        }
    }

    /**
     * Sends new take-profit and stop-loss prices for an open position; a null position does
     * nothing, and isStLogin() users go to stTradePositionUpdate instead.
     */
    public void setTakeProfitOrStopLoss(float mTakeProfit, float mStopLoss, PositionOrdersData.ObjBean dataBean) {
        if (dataBean == null)
            return;
        // ST accounts use their own endpoint.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            stTradePositionUpdate(mTakeProfit,mStopLoss,dataBean);
            return;
        }

        UserInfoDetail userInfo = DbManager.getInstance().getUserInfo();

        JsonObject data = new JsonObject();
        data.addProperty("login", userInfo.getAccountCd());
        // The open price is parsed with Double.valueOf and the cmd with Integer.valueOf, so both
        // must be numeric strings or a NumberFormatException is thrown before any request.
        data.addProperty("price", Double.valueOf(dataBean.getOpenPrice()));
        data.addProperty("tp", String.valueOf(mTakeProfit));
        data.addProperty("sl", String.valueOf(mStopLoss));
        data.addProperty("order", dataBean.getOrder());
        data.addProperty("token", userInfo.getMt4Token());
        data.addProperty("cmd", Integer.valueOf(dataBean.getCmd()));
        data.addProperty("symbol", dataBean.getSymbol());

        boolean isMT5 = DbManager.getInstance().getUserInfo().isMt5User();
        // Volume is scaled by 10000 for isMt5User() accounts, 100 otherwise, and cut at the
        // decimal point: "0.015" times 100 gives "1.5", sent as "1".
        String number = isMT5 ? "10000" : "100";
        String volumeDealNumber = VFXMathUtils.mul(new String[]{dataBean.getVolume(), number});
        if (volumeDealNumber.contains(".")) {
            volumeDealNumber = volumeDealNumber.split("\\.")[0];
        }

        data.addProperty("volume", volumeDealNumber);
        data.addProperty("serverId", userInfo.getServerId());

        JsonObject mapJson = new JsonObject();
        // As in chartHistory, the whole payload is a JSON string under a "data" key.
        mapJson.addProperty("data", data.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mapJson.toString());
        activity.showLoadingDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().modifyOrder(body), new BaseObserver<DealBaseBean>() {
            @Override
            public void onNext(DealBaseBean dealBean) {
                // Code 10100051 triggers VFXSdkUtils.initTokenCheck and leaves the loading dialog
                // showing; every other code posts "order_change_socket", hides the dialog and
                // shows the server message.
                if (dealBean.getCode() == 10100051) {
                    VFXSdkUtils.initTokenCheck();
                } else {
                    EventBus.getDefault().post("order_change_socket");
                    LogUtils.i("wj", "HKLineChartModel  [Post]  Constants.ORDER_CHANGE_SOCKET");
                    activity.hideLoadingDialog();
                    ToastUtils.showToast(dealBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    private void stTradePositionUpdate(float mTakeProfit, float mStopLoss, PositionOrdersData.ObjBean dataBean){
        JsonObject data = new JsonObject();
        // The position is addressed by the master portfolio id from the stored account info and
        // the order number as positionId; prices are sent as strings.
        data.addProperty("portfolioId", DbManager.getInstance().getStAccountInfo().getMasterPortfolioId());
        data.addProperty("positionId", dataBean.getOrder());
        data.addProperty("takeProfit", String.valueOf(mTakeProfit));
        data.addProperty("stopLoss", String.valueOf(mStopLoss));

        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        activity.showLoadingDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stModifyOrderTPSL(body),
                new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // The loading dialog is hidden on every response and on error.
                if (Objects.equals(baseBean.getCode(), "200")) {
                    // Only a "200" reply posts the order-change event; both branches show the
                    // server message.
                    EventBus.getDefault().post("order_change_socket");
                    Log.i("wj", "HKLineChartModel  [Post]  Constants.ORDER_CHANGE_SOCKET");
                    activity.hideLoadingDialog();
                    ToastUtils.showToast(baseBean.getMsg());
                } else {
                    activity.hideLoadingDialog();
                    ToastUtils.showToast(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });

    }

    public void clearApiConnect() {
        // clear disposes every subscription added so far and leaves the container usable for later
        // requests; only the two K-line requests are registered in it.
        disposables.clear();
    }

    /**
     * Inverse of getSelectedPositionFromOrder: period here is a tab position, not minutes.
     * Example: (2, true) gives 6 and (2, false) gives 3. Positions 4 and 5 ignore the flag and
     * give 7 and 8; any other value gives 4.
     */
    public int getPositionInOrder(int period,boolean isBottom) {
        switch (period){
            case 0:
                return isBottom ? 2 : 0;
            case 1:
                return isBottom ? 4 : 1;
            case 2:
                return isBottom ? 6 : 3;
            case 4:
                return 7;
            case 3:
                return isBottom ? 9 : 5;
            case 5:
                return 8;
                default:
                    return 4 ;
        }
    }
}
