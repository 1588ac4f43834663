/*
 * Fetches candlestick (K-line) bars for one symbol, derives indicator series from them and builds
 * the chart views and text that HKLineChartActivity shows. A call flows from switchChartPeriod
 * through symbolsChart to one of two trading endpoints, and the response goes to setKChartData.
 * That method replaces or merges the bars in the static KLineDataUtils.mainList, recomputes every
 * indicator list (MA, BOLL, MIKE, BBI, MACD, KDJ, RSI, CCI) from the whole list and calls back
 * into the activity to redraw and restart its timer. Indicator lists stay index-aligned with
 * mainList and hold the string "null" where a window is not yet full. State is shared through
 * those static lists and the HKLineChartNetBean passed in, which carries period, refresh flag,
 * last timestamp, digits and visible end position. Separate methods send take-profit/stop-loss
 * edits for an order, and clearApiConnect cancels pending K-line requests.
 */
package cn.com.velsatro.page.market.model;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.bean.page.market.HKLineChartNetBean;
import cn.com.velsatro.bean.page.market.KChartBean;
import cn.com.velsatro.bean.page.market.KChartSymbolData;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUrl;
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
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.page.market.activity.HKLineChartActivity;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.model.VFXMathUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HKLineChartModel {
    /**
     * Set only by switchChartType (true just for "MACD") and read by getBrokenLine, so it affects
     * only lines built after the switch.
     */
    private boolean isMacdType = false;
    /**
     * Shared preferences store named "UserUID", read here for "accountCd", "mt4State" and
     * "setting_KLineColor".
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    private Call mCallKLineApi;

    /**
     * Receives every UI callback: loading dialog, timer restarts, chart rebuilds and movable-line
     * reset.
     */
    private HKLineChartActivity activity;
    /**
     * Holds the chart state that these methods both read and change: period, time-share and
     * timer-refresh flags, last bar timestamp, digits, visible end position and zoom state.
     */
    private HKLineChartNetBean netBean;

    /**
     * The four main-chart indicators; updateChartNames offers every entry except the one currently
     * selected.
     */
    private String[] chartNames = {"MA", "BOLL", "MIKE", "BBI"};
    /**
     * Sub-chart indicators in the order that switchChartType's setSubChartPosition indexes follow:
     * MACD 0, KDJ 1, RSI 2, CCI 3, KD 4.
     */
    public String[] subChartNames = {"MACD", "KDJ", "RSI", "CCI", "KD"};
    /**
     * Read by the ask indicator line's parser each time it draws, so it has to be assigned before
     * that line is drawn.
     */
    public ShareGoodsBean.DataBean ShareGoodsDataBean;
    /**
     * Supplied by the caller and refilled in place by updateChartNames, so the caller's own list
     * object sees the new entries.
     */
    private List<String> chartNameList;
    private List<String> subChartNameList;
    /**
     * Collects only the K-line request subscriptions; the order-modification observers leave
     * onHandleSubscribe empty, so clearApiConnect does not cancel those.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only stores references; no request is made until switchChartPeriod or symbolsChart is
     * called.
     */
    public HKLineChartModel(HKLineChartActivity activity, HKLineChartNetBean netBean, List<String> chartNameList, List<String> subChartNameList) {
        this.activity = activity;
        this.netBean = netBean;
        this.chartNameList = chartNameList;
        this.subChartNameList = subChartNameList;
    }

    /**
     * Maps a period tab index to a bar length in minutes: 0 is the time-share view, then 1, 5, 15,
     * 30, 60, 240, 1440, 10080 and 43200 (60 × 24 × 30). Any index outside 0–9 matches no case and
     * does nothing.
     */
    public void switchChartPeriod(int position) {
        switch (position) {
            case 0:
                symbolsChart(0);
                break;
            case 1:
                symbolsChart(1);
                break;
            case 2:
                symbolsChart(5);
                break;
            case 3:
                symbolsChart(15);
                break;
            case 4:
                symbolsChart(30);
                break;
            case 5:
                symbolsChart(60);
                break;
            case 6:
                symbolsChart(60 * 4);
                break;
            case 7:
                symbolsChart(60 * 24);
                break;
            case 8:
                symbolsChart(60 * 24 * 7);
                break;
            case 9:
                symbolsChart(60 * 24 * 30);
                break;
        }
    }

    private void symbolsChart(int period) {
        // Period 0 turns on time-share mode; the request itself still asks for 1-minute bars.
        netBean.setTimeShare(period == 0);
        // timeShare 0变1分钟
        netBean.setPeriod(period == 0 ? 1 : period);
        // A period change always does a full load that replaces mainList.
        symbolsChart(true);
    }

    /**
     * Every term is in seconds: the last bar's timestamp plus one period, minus now shifted by the
     * season offset in hours. For a bar at 1000 with period 5, the next bar is due at 1300; if the
     * shifted now is 1250 the result is 50, and a negative result means the next bar is already
     * overdue.
     */
    public long getDelayMillis(long localTimeStamp) {
        return localTimeStamp + netBean.getPeriod() * 60 - (System.currentTimeMillis() / 1000 + netBean.getSeason() * 60 * 60);
    }

    /**
     * Builds and sends the K-line request. isInit true asks for a full window and replaces
     * mainList; false asks for a few recent bars that setKChartData merges onto the end.
     */
    public void symbolsChart(final boolean isInit) {
        if (!netBean.isTimerRefresh()) {
            // Timer-driven refreshes skip the loading dialog; setKChartData hides it again on
            // every path that reaches the activity.
            activity.showLoadingDialog();
        }
        // The ST and MT5 flags choose both the request shape (bar count or time range) and the
        // endpoint used below.
        UserInfoDetail userInfo = DbManager.getInstance().getUserInfo();
        boolean isST = userInfo.isStLogin();
        boolean isMT5 = userInfo.isMt5User();

        Gson gson = new Gson();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("symbol", netBean.getNameEn());
        hashMap.put("period", netBean.getPeriod() + "");
        RequestBody requestBody = null;
        // These accounts ask for a number of bars rather than a from/to range.
        if (isMT5 || isST) { // 根据"size"字段的数量来取historyBar
            if (isInit) {
                if (netBean.isTimeShare()) {
                    // 当日零点至今的分钟数
                    int size_k = (int) (((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60 - DateUtils.getTodayZero()) / 60) - 2;
                    // Only negative counts, right after midnight, are raised to 1; a count of
                    // exactly 0 is sent as is.
                    hashMap.put("size", size_k < 0 ? 1 : size_k);
                } else {
                    // A non-time-share full load asks for 1000 bars.
                    hashMap.put("size", 1000);
                }
            } else {
                // A refresh asks for 2 bars, enough to update the last bar and pick up a newly
                // opened one.
                hashMap.put("size", 2);
            }
        } else { // 根据"from"和"to"字段取historyBar
            // Other accounts send a from/to range in seconds; time-share mode starts at today's
            // zero.
            if (netBean.isTimeShare()) {
                hashMap.put("from", DateUtils.getTodayZero() + "");
            } else {
                // On a timer refresh the range starts at the last saved bar, so only the tail
                // comes back for merging.
                if (netBean.isTimerRefresh() && netBean.getValidNetData() != null) {
                    hashMap.put("from", netBean.getValidNetData());
                } else {
                    // Otherwise the start comes from DateUtils.frontDateLong with period × 1000,
                    // for example 15000 for 15-minute bars.
                    hashMap.put("from", DateUtils.frontDateLong(netBean.getPeriod() * 1000) + "");
                }
            }
            // The end of the range is now in server seconds with the season offset, the same shift
            // as the time-share bar count above.
            hashMap.put("to", ((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60) + "");
        }

        // ST logins send the map itself as JSON with the server id; the other branch wraps the
        // JSON as a string inside a "data" field.
        if (isST) {
            hashMap.put("server", VFXSdkUtils.getServerId());
            String json = gson.toJson(hashMap);
            requestBody = RequestBody.create(json, MediaType.parse("application/json"));
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().sTHistoryGetKLineMts(requestBody), new BaseObserver<KChartSymbolData>() {
                @Override
                protected void onHandleSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onNext(KChartSymbolData kChartSymbolData) {
                    // The ST response nests the bars under getData().getData(), which the true
                    // flag selects.
                    setKChartData(kChartSymbolData, isInit, true);
                }

                @Override
                public void onError(Throwable e) {
                    // Unlike the other endpoint's error handler, this one does not restart the
                    // timer.
                    super.onError(e);
                    // 获取K线数据出错时隐藏加载框
                    activity.hideLoadingDialog();
                }
            });
        } else {
            // Without a stored account code, or with mt4State "4", the demo server id is used and
            // no "login" is sent.
            if (TextUtils.isEmpty(spUtils.getString("accountCd")) || "4".equals(spUtils.getString("mt4State"))) {
                hashMap.put("server", HttpUrl.INSTANCE.getDEMO_SERVER_ID());
            } else {
                hashMap.put("server", VFXSdkUtils.getServerId());
                hashMap.put("login", spUtils.getString("accountCd") );
            }
            HashMap<String, Object> hashMapRequest = new HashMap<>();
            // The inner map is serialised first and stored as a string, so the body looks like
            // {"data":"{\"symbol\":...}"}.
            hashMapRequest.put("data", gson.toJson(hashMap));
            String json = gson.toJson(hashMapRequest);
            requestBody = RequestBody.create(json, MediaType.parse("application/json"));
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querykLine(requestBody), new BaseObserver<KChartSymbolData>() {
                @Override
                protected void onHandleSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onNext(KChartSymbolData kChartSymbolData) {
                    setKChartData(kChartSymbolData, isInit, false);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // 获取K线数据出错时隐藏加载框
                    activity.hideLoadingDialog();
                    // A failed request retries through the activity timer with (true, 1000).
                    activity.startTimer(true, 1000);
                }
            });
        }
    }

    /**
     * Applies a K-line response: stores or merges the bars, records the last timestamp, schedules
     * the next refresh, recomputes indicators and asks the activity to redraw. The order of these
     * steps matters because the indicators and the chart end position are read from mainList after
     * the merge.
     */
    private void setKChartData(KChartSymbolData kChartSymbolData, boolean isInit, boolean isST) {
        // A null response only hides the dialog; no timer is restarted on this path.
        if (kChartSymbolData == null) {
            activity.hideLoadingDialog();
            return;
        }
        // Any code other than 200 hides the dialog and retries through startTimer(true, 1000).
        if (kChartSymbolData.getCode() != 200) {
            activity.hideLoadingDialog();
            activity.startTimer(true, 1000);
            return;
        }
        List<KChartBean.DataBean.ListBean> listDataBeans;
        // The two endpoints wrap the bar list differently; isST picks the path.
        if (isST) {
            listDataBeans = kChartSymbolData.getData().getData().getList();
        } else {
            listDataBeans = kChartSymbolData.getObj().getData().getList();
        }

        // 初始化时重置主数据
        if (isInit) {
            // A full load replaces mainList even when the list is empty; the empty case then falls
            // to the final else and nothing is redrawn.
            KLineDataUtils.mainList.clear();
            KLineDataUtils.mainList.addAll(listDataBeans);
        }

        if (listDataBeans.size() > 0) {
            // The newest returned bar's timestamp becomes validNetData, which the next timer
            // refresh uses as its "from" value.
            long validTimeStramp = DataUtils.parseStringToLong(listDataBeans.get(listDataBeans.size() - 1).getTimestamp());
            netBean.setValidNetData(validTimeStramp + "");
            // 距下一根K线的时间
            long localTimeStamp = getDelayMillis(validTimeStramp);
            // Zero or more means the next bar is not due yet, so the data is current; negative
            // means the server has not yet returned the bar the clock expects.
            if (localTimeStamp >= 0) {
                // 合并更新最新的bars
                if (netBean.isTimerRefresh()) {
                    // Each returned bar is checked only against the current last bar: the same
                    // timestamp replaces it, any other is appended. With mainList ending at 600
                    // and a response of [600, 660], bar 600 is overwritten and 660 is added. If
                    // mainList is empty, nothing is merged.
                    for (int j = 0; j < listDataBeans.size(); j++) {
                        int size = KLineDataUtils.mainList.size() - 1;
                        if (size >= 0) {
                            if (KLineDataUtils.mainList.get(size).getTimestamp().equals(listDataBeans.get(j).getTimestamp())) {
                                KLineDataUtils.mainList.set(size, listDataBeans.get(j));
                            } else {
                                KLineDataUtils.mainList.add(listDataBeans.get(j));
                            }
                        }
                    }
                }
                // 开始更新定时器
                activity.startTimer(false, localTimeStamp);
            } else {
                // 等定时器过时间就继续
                activity.startTimer(true, 1000);
                // 定时器更新时数据未准备好，先不绘制
                if (netBean.isTimerRefresh()) {
                    // On a timer refresh with an overdue bar, drawing is skipped and the old chart
                    // stays until the retry.
                    activity.hideLoadingDialog();
                    return;
                }
            }

            // 根据图表NodeItems填充指标line[]
            List<ShareGoodsBean.DataBean> dataBeansList = VFXSdkUtils.symbolList;
            // Digits for value text come from the first entry in VFXSdkUtils.symbolList with the
            // same English name; without a match the previous digits stay.
            for (int i = 0; i < dataBeansList.size(); i++) {
                ShareGoodsBean.DataBean dataBean = dataBeansList.get(i);
                if (dataBean.getNameEn().equals(netBean.getNameEn())) {
                    netBean.setDigits(dataBean.getDigits());
                    break;
                }
            }

            // Time-share mode needs only the close and time lists. Otherwise every indicator is
            // rebuilt over the whole mainList, even after a 2-bar refresh, so the lists stay
            // aligned with it.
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

            // 显示位置移动到最右
            netBean.setChartShowEndPosition(KLineDataUtils.mainList.size());

            if (netBean.isTimeShare()) {
                // Charts are rebuilt only after the lists above are refilled, because the view
                // factories read them.
                activity.initTimeShareChart();
            } else {
                activity.initChartViewImpData();
                activity.initChartText();
                activity.initVolChart();
            }
            // Clearing the flag makes the next call act as a normal load, with its loading dialog,
            // unless the timer sets the flag again.
            netBean.setTimerRefresh(false);
            activity.hideLoadingDialog();
        } else {
            // An empty list draws nothing; the flag is reset and the timer retries after (true,
            // 1000).
            netBean.setTimerRefresh(false);
            // 等定时器过时间就继续
            activity.startTimer(true, 1000);
        }
    }

    /**
     * 初步绘制分时K线--只有分时图时才会调用
     */
    public void initTimeShareData() {
        // 初始化分时K线数据
        KLineDataUtils.timeShareList.clear();
        // Close prices and timestamps go into two parallel lists, so index i of each refers to the
        // same bar.
        KLineDataUtils.timeShareDateList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KLineDataUtils.timeShareList.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.timeShareDateList.add(KLineDataUtils.mainList.get(i).getTimestamp());
        }
    }

    /**
     * 更新主图选项卡
     */
    public void updateChartNames() {
        // 更新主图选项卡数据
        chartNameList.clear();
        // If the current type is "BOLL", the list becomes MA, MIKE, BBI; a name that is not in the
        // array leaves all four.
        for (int i = 0; i < chartNames.length; i++) {
            if (!netBean.getChartTypeName().equals(chartNames[i])) {
                chartNameList.add(chartNames[i]);
            }
        }
    }

    /**
     * 更新副图选项卡
     */
    public void updateSubChartNames() {
        // 更新副图选项卡数据
        subChartNameList.clear();
        // If the current sub type is "KDJ", the list becomes MACD, RSI, CCI, KD.
        for (int i = 0; i < subChartNames.length; i++) {
            if (!netBean.getChartSubTypeName().equals(subChartNames[i])) {
                subChartNameList.add(subChartNames[i]);
            }
        }
    }

    /**
     * 初步绘制MA均线
     */
    private void initMaData() {
        // Candle mode also refills timeShareList with closes, so that list is current in both
        // modes; mA1List holds the same closes.
        KLineDataUtils.timeShareList.clear();
        KLineDataUtils.mA1List.clear();
        KLineDataUtils.mA5List.clear();
        KLineDataUtils.mA10List.clear();
        KLineDataUtils.mA20List.clear();
        KLineDataUtils.mA30List.clear();
        //MA
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KLineDataUtils.timeShareList.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.mA1List.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            // Each MA value comes from initMaStr, which returns "null" until its window fits; see
            // that method for the window used.
            KLineDataUtils.mA5List.add(initMaStr(i, 5));
            KLineDataUtils.mA10List.add(initMaStr(i, 10));
            KLineDataUtils.mA20List.add(initMaStr(i, 20));
            KLineDataUtils.mA30List.add(initMaStr(i, 30));
        }
    }

    /**
     * 初步绘制BBI
     */
    private void initBbiData() {
        KLineDataUtils.bbiList.clear();
        //BBI
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // Indexes 0–22 are placeholders, so the first value appears at index 23.
            if (i < 23) {
                KLineDataUtils.bbiList.add("null");
            } else {
                // BBI=(3日均价+6日均价+12日均价+24日均价)/4
                float bbi = (initBbiSum(i, 3) + initBbiSum(i, 6) + initBbiSum(i, 12) + initBbiSum(i, 24)) / 4;
                KLineDataUtils.bbiList.add(String.valueOf(bbi));
            }
        }
    }

    /**
     * 初步绘制MIKE通道线
     */
    private void initMikeData() {
        KLineDataUtils.wrList.clear();
        KLineDataUtils.mrList.clear();
        KLineDataUtils.srList.clear();
        KLineDataUtils.wsList.clear();
        KLineDataUtils.msList.clear();
        KLineDataUtils.ssList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // HLC is the typical price of the current bar; the loop below widens its high and low
            // to the extremes of a 12-bar window.
            float highLeastPrice = 0, lowLeastPrice = 0, HLC;
            KChartBean.DataBean.ListBean CandleDataBean = KLineDataUtils.mainList.get(i);
            float currentHighPrice = (float) CandleDataBean.getHigh();
            float currentLowPrice = (float) CandleDataBean.getLow();
            float currentClosePrice = (float) CandleDataBean.getClose();
            HLC = (currentHighPrice + currentLowPrice + currentClosePrice) / 3;
            int j = 0;
            // The window covers i − 11 through i, for example bars 9 to 20 when i is 20; before
            // index 11 it starts at bar 0.
            if (i > 11) {
                j = i - 11;
            }
            for (; j <= i; j++) {
                KChartBean.DataBean.ListBean candleDataBean = KLineDataUtils.mainList.get(j);
                float highPrice = (float) candleDataBean.getHigh();
                float lowPrice = (float) candleDataBean.getLow();
                // Empty if-branches keep the current value; the else branches take the window's
                // higher high and lower low.
                if (currentHighPrice > highPrice) {
                } else {
                    currentHighPrice = highPrice;
                }
                if (currentLowPrice < lowPrice) {
                } else {
                    currentLowPrice = lowPrice;
                }
            }
            // WR=2*HLC-LOW  MR=HLC+(HIGH-LOW)
            // SR=2*HIGH-LOW  WS=HLC-(HIGH-HLC)
            // MS=HLC-(HIGH-LOW)  SS=2*LOW-HIGH
            highLeastPrice = currentHighPrice;
            lowLeastPrice = currentLowPrice;
            // WR written as HLC − LOW + HLC, which equals 2 × HLC − LOW using the window's lowest
            // low.
            KLineDataUtils.wrList.add(String.valueOf(HLC - lowLeastPrice + HLC));
            KLineDataUtils.mrList.add(String.valueOf(HLC + (highLeastPrice - lowLeastPrice)));
            KLineDataUtils.srList.add(String.valueOf(2 * highLeastPrice - lowLeastPrice));
            KLineDataUtils.wsList.add(String.valueOf(HLC - (highLeastPrice - HLC)));
            KLineDataUtils.msList.add(String.valueOf(HLC - (highLeastPrice - lowLeastPrice)));
            KLineDataUtils.ssList.add(String.valueOf(2 * lowLeastPrice - highLeastPrice));
        }
    }

    /**
     * 初步绘制BOLL链接
     */
    private void initBollData() {
        KLineDataUtils.midList.clear();
        KLineDataUtils.upperList.clear();
        KLineDataUtils.lowerList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // Values start at index 25; earlier indexes get "null" in all three lists.
            if (i >= 25) {
                float ma26total = 0;
                // Sums the 25 closes from i − 24 through i.
                for (int j = i; j > i - 25; j--) {
                    ma26total = (float) (ma26total + KLineDataUtils.mainList.get(j).getClose());
                }
                float ma26 = ma26total / 25;
                float m = 0f;
                for (int k = i; k > i - 25; k--) {
                    if (k < KLineDataUtils.mainList.size()) {
                        m += Math.pow((float) KLineDataUtils.mainList.get(k).getClose() - ma26, 2);
                    }
                }
                float md = (float) Math.sqrt(m / 26);
                // 2倍的标准差
                float md1 = 2 * md;
                KLineDataUtils.midList.add(String.valueOf(ma26));
                KLineDataUtils.upperList.add(String.valueOf(ma26 + md1));
                KLineDataUtils.lowerList.add(String.valueOf(ma26 - md1));
            } else {
                KLineDataUtils.midList.add("null");
                KLineDataUtils.upperList.add("null");
                KLineDataUtils.lowerList.add("null");
            }
        }
    }

    /**
     * 初步绘制MACD指标
     */
    private void initMacdData() {
        // Float lists ema12list and ema26list are local and follow mainList's index; placeholders
        // keep them aligned so get(i − 1) always exists.
        KLineDataUtils.diffList.clear();
        KLineDataUtils.deaList.clear();
        KLineDataUtils.macdList.clear();
        List<Float> ema12list = new ArrayList<>();
        List<Float> ema26list = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // The first 25 bars get 0 EMAs, "null" DIFF and DEA, and a 0 bar in macdList, which
            // holds Floats rather than strings.
            if (i < 25) {
                ema12list.add((float) 0);
                ema26list.add((float) 0);
                KLineDataUtils.diffList.add("null");
                KLineDataUtils.deaList.add("null");
                KLineDataUtils.macdList.add((float) 0);
            } else {
                KChartBean.DataBean.ListBean candleDataBean = KLineDataUtils.mainList.get(i);
                // EMA=昨日EMA*(N-1)/(N+1)+今日收盘价*2/(N+1)
                float preEma12 = i - 1 > 0 ? ema12list.get(i - 1) : (float) candleDataBean.getClose();
                float preEma26 = i - 1 > 0 ? ema26list.get(i - 1) : (float) candleDataBean.getClose();
                // With N = 12 the weights are 11/13 on the previous EMA and 2/13 on today's close;
                // for EMA26 they are 25/27 and 2/27.
                float ema12 = (float) (preEma12 * (12.0 - 1) / (12.0 + 1) + candleDataBean.getClose() * 2 / (12.0 + 1));
                float ema26 = (float) (preEma26 * (26.0 - 1) / (26.0 + 1) + candleDataBean.getClose() * 2 / (26.0 + 1));
                //diff=EMA12-EMA26
                float diff = ema12 - ema26;
                //DEA=2/(9+1)*DIFF+(9-1)/(9+1)*昨日DEA
                //MACD= 2*（diff-dea）

                KLineDataUtils.diffList.add(String.valueOf(diff));
                ema12list.add(ema12);
                ema26list.add(ema26);

                // DEA and the MACD bar start at index 34. At i = 34 the previous DEA is "null", so
                // preDea is 0 and the first DEA is DIFF × 2/10.
                if (i < 34) {
                    KLineDataUtils.deaList.add("null");
                    KLineDataUtils.macdList.add((float) 0);
                } else {
                    float preDea = i - 1 > 0 && !KLineDataUtils.deaList.get(i - 1).equals("null") ? stringToFloat(KLineDataUtils.deaList.get(i - 1)) : 0;
                    float dea = (float) (preDea * (9.0 - 1) / (9.0 + 1) + diff * 2.0 / (9.0 + 1));
                    KLineDataUtils.deaList.add(String.valueOf(dea));
                    // The bar value is 2 × (DIFF − DEA); with DIFF 0.5 and DEA 0.3 it is 0.4.
                    KLineDataUtils.macdList.add((diff - dea) * 2);
                }
            }
        }
    }

    /**
     * 初步绘制KDJ指标
     */
    private void initKdjData() {
        // K, D and J are "null" for indexes 0 and 1; indexes 2 and 3 get only K; all three start
        // at index 4.
        KLineDataUtils.kList.clear();
        KLineDataUtils.dList.clear();
        KLineDataUtils.jList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 2) {
                KLineDataUtils.kList.add("null");
                KLineDataUtils.dList.add("null");
                KLineDataUtils.jList.add("null");
            } else if (i < 4) {
                // In this branch i ≤ 3 always holds, so both i = 2 and i = 3 start K from a fixed
                // 50 rather than from the previous K.
                float previousRsvValue = i <= 3 ? 50 : stringToFloat(KLineDataUtils.kList.get(i - 1));
                // K is two thirds of the previous value plus one third of RSV; with previous 50
                // and RSV 80, K is 60.
                float kValue = (float) (previousRsvValue * (2.0 / 3) + rsvWithIndex(i) * (1.0 / 3));
                KLineDataUtils.kList.add(String.valueOf(kValue));
                KLineDataUtils.dList.add("null");
                KLineDataUtils.jList.add("null");
            } else {
                // i ≥ 4 here, so the previous K is always read from the list, and index i − 1 ≥ 3
                // always holds a number.
                float previousKValue = i >= 3 ? (("null".equals(KLineDataUtils.kList.get(i - 1)) ? 0 : stringToFloat(KLineDataUtils.kList.get(i - 1)))) : 50;
                float kValue = (float) (previousKValue * (2.0 / 3) + rsvWithIndex(i) * (1.0 / 3));
                // At i = 4 the previous D is the fixed 50, because index 3 of dList is "null";
                // from i = 5 it is read from the list.
                float previousDValue = i >= 5 ? (("null".equals(KLineDataUtils.dList.get(i - 1)) ? 0 : stringToFloat(KLineDataUtils.dList.get(i - 1)))) : 50;
                float dValue = (float) (previousDValue * (2.0 / 3) + (1.0 / 3) * kValue);
                // J = 3K − 2D; with K 60 and D 55, J is 70.
                float jValue = (float) (kValue * 3.0 - dValue * 2.0);
                KLineDataUtils.kList.add(String.valueOf(kValue));
                KLineDataUtils.dList.add(String.valueOf(dValue));
                KLineDataUtils.jList.add(String.valueOf(jValue));
            }
        }
    }

    /**
     * Builds RSI for periods 6, 12 and 24 into three lists, filling all three for each bar before
     * moving on so every list stays index-aligned with mainList.
     */
    private void initRsiData() {
        KLineDataUtils.rsi1List.clear();
        KLineDataUtils.rsi2List.clear();
        KLineDataUtils.rsi3List.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            for (int j = 1; j < 4; j++) {
                int n = 0;
                List<String> temList = null;
                if (j == 1) {
                    n = 6;
                    // A bar needs n earlier bars because each step compares close(i − k) with
                    // close(i − k − 1); at i = n the oldest comparison uses bar 0.
                    if (i < n) {
                        KLineDataUtils.rsi1List.add("null");
                        continue;
                    }
                    temList = KLineDataUtils.rsi1List;
                } else if (j == 2) {
                    n = 12;
                    if (i < n) {
                        KLineDataUtils.rsi2List.add("null");
                        continue;
                    }
                    temList = KLineDataUtils.rsi2List;
                } else if (j == 3) {
                    n = 24;
                    if (i < n) {
                        KLineDataUtils.rsi3List.add("null");
                        continue;
                    }
                    temList = KLineDataUtils.rsi3List;
                }
                //LC（今日收盘价 - 昨日收盘价）
                float UP = 0;
                float DOWN = 0;
                // The n one-bar changes ending at bar i are split into gains (UP) and losses
                // (DOWN).
                for (int k = 0; k < n; k++) {
                    float closePrice = (float) KLineDataUtils.mainList.get(i - k).getClose();
                    float pClosePrice = (float) KLineDataUtils.mainList.get(i - k - 1).getClose();
                    float r = closePrice > pClosePrice ? closePrice - pClosePrice : 0;
                    UP += r;
                    // DOWN adds up every falling move, so UP/DOWN is the ratio of gains to
                    // losses. With UP 3 and DOWN 4, RSI = 100 - 100/1.75 = 42.86. When nothing
                    // moved, DOWN is 0 and the float division gives NaN.
                    DOWN += closePrice < pClosePrice ? pClosePrice - closePrice : 0;
                }
                // Equivalent to 100 × UP / (UP + DOWN); with UP 3 and DOWN 1 it gives 75.
                float RSI = 100 - (100 / (1 + UP / DOWN));
                temList.add(String.valueOf(RSI));
            }
        }
    }

    /**
     * 初步绘制CCI指标
     */
    private void initCciData() {
        // CCI over 14 bars; the first 13 indexes are "null".
        KLineDataUtils.cciList.clear();
        List<Float> maList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 13) {
                KLineDataUtils.cciList.add("null");
                maList.add((float) 0);
            } else {
                float closPrice = 0.0f;
                // ma14 is the mean of the closes from i − 13 through i.
                for (int j = 0; j < 14; j++) {
                    closPrice += KLineDataUtils.mainList.get(i - j).getClose();
                }
                float ma14 = closPrice / 14;
                maList.add(ma14);
                KChartBean.DataBean.ListBean candleDataBean = KLineDataUtils.mainList.get(i);
                float highPrice = (float) candleDataBean.getHigh();
                float lowPrice = (float) candleDataBean.getLow();
                float clos = (float) candleDataBean.getClose();
                //TP=(最高价+最低价+收盘价)/3
                float tp = (highPrice + lowPrice + clos) / 3;
                float md = 0.0f;
                for (int j = i; j > i - 14; j--) {
                    // The deviation sums the gaps between the last 14 closes and the current
                    // average.
                    md += Math.abs(ma14 - (float) KLineDataUtils.mainList.get(j).getClose());
                }
                // CCI = (TP − MA14) / (mean deviation × 0.015). With TP 101, MA14 100 and mean
                // deviation 0.5 it is 1 / 0.5 / 0.015 ≈ 133.33; if every close equals MA14 the
                // deviation is 0 and float division gives a non-finite value.
                float cci = (float) ((tp - ma14) / (md / 14) / 0.015);
                KLineDataUtils.cciList.add(String.valueOf(cci));
            }
        }
    }

    /**
     * BBI指标均价
     */
    private float initBbiSum(int position, int range) {
        // Averages the range bars before position, not including position itself; position 10 with
        // range 3 uses bars 7, 8 and 9. With fewer earlier bars it returns 0.
        if (position < range) {
            return 0;
        }
        int beginPosition = position - range;
        float closePriceSum = 0;
        for (int j = beginPosition; j < position; j++) {
            KChartBean.DataBean.ListBean candleDataBean = KLineDataUtils.mainList.get(j);
            closePriceSum += candleDataBean.getClose();
        }
        return closePriceSum / range;
    }

    /**
     * KDJ中rsv算法
     */
    private float rsvWithIndex(int kIndex) {
        float RSV = 0;
        KChartBean.DataBean.ListBean candleDataBean = KLineDataUtils.mainList.get(kIndex);
        float rsvClosePrice = (float) candleDataBean.getClose();
        int beginIndex = kIndex >= 8 ? (kIndex - 8) : 0;
        int rangeIndex = kIndex >= 8 ? 9 : kIndex;
        int endIndex = beginIndex + rangeIndex;
        float lowPrice = Float.MAX_VALUE, highPrice = 0;
        for (int j = beginIndex; j < endIndex; j++) {
            KChartBean.DataBean.ListBean rsvCandleDataBean = KLineDataUtils.mainList.get(j);
            if (rsvCandleDataBean.getLow() < lowPrice) {
                lowPrice = (float) rsvCandleDataBean.getLow();
            }
            if (rsvCandleDataBean.getHigh() > highPrice) {
                highPrice = (float) rsvCandleDataBean.getHigh();
            }
        }
        RSV = ((rsvClosePrice - lowPrice) / (highPrice - lowPrice)) * 100;
        return RSV;
    }

    /**
     * 获得 K线数据
     */
    public List<BougieLineView.CandleLineBean> getCandleDataList() {
        // Builds one candle per bar using its list index as x; the bar timestamp in seconds is
        // multiplied by 1000 for the view's time in milliseconds.
        List<BougieLineView.CandleLineBean> candleLineList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.DataBean.ListBean candleDataBean = KLineDataUtils.mainList.get(i);
            BougieLineView.CandleLineBean candleLineBean = new BougieLineView.CandleLineBean(
                    i,
                    (float) candleDataBean.getHigh(),//最高价
                    (float) candleDataBean.getLow(),//最低价
                    (float) candleDataBean.getOpen(),//开盘价
                    (float) candleDataBean.getClose()//收盘价
            );
            candleLineBean.setTimeMills(DataUtils.parseStringToLong(candleDataBean.getTimestamp()) * 1000);
            candleLineList.add(candleLineBean);

        }
        return candleLineList;
    }

    /**
     * MA算法
     */
    private String initMaStr(int position, int range) {
        float avgPrice = 0f;
        range = range - 1;
        if (position < range || range <= 0) {
            return "null";
        }
        int biginPosition = position - range;
        for (int k = biginPosition; k < position; k++) {
            if (k < KLineDataUtils.mainList.size()) {
                avgPrice += KLineDataUtils.mainList.get(k).getClose();
            }
        }
        return String.valueOf(avgPrice / range);
    }

    /**
     * Str转float
     */
    private float stringToFloat(String number) {
        // Delegates to DataUtils.parseString2Float; callers check for "null" before calling.
        return DataUtils.parseString2Float(number);
    }

    /**
     * The time-share line is fixed at 1440 points (24 × 60, one per minute of a day), drawn from
     * index 0, with the shared timeShareList passed in as its data.
     */
    public FoldLineView getTimeBrokenLine() {
        FoldLineView foldLineTimeline = new FoldLineView(activity);
        foldLineTimeline.setDataList(KLineDataUtils.timeShareList);
        foldLineTimeline.setDefaultNums(1440);
        foldLineTimeline.setMinNums(1440);
        foldLineTimeline.setMaxNums(1440);
        foldLineTimeline.setFill(true);
        foldLineTimeline.setLineColor(AttrResourceUtil.getInstance().getColor(activity, R.attr.textColorSecondary));
        foldLineTimeline.setLineFillColor(AttrResourceUtil.getInstance().getColor(activity, R.attr.textReviewing), AttrResourceUtil.getInstance().getColor(activity, R.attr.historyTabSelected), 255);
        foldLineTimeline.setDrawPointIndex(0);
        return foldLineTimeline;
    }

    /**
     * Visible-point counts come from netBean. A "setting_KLineColor" of "0", which is also the
     * default when unset, keeps the first up/down color pair; any other value swaps them.
     */
    public BougieLineView getCandleLine() {
        BougieLineView candleKLine = new BougieLineView(activity);
        candleKLine.setDefaultNums(netBean.getDefaultShowPointNums());
        candleKLine.setMinNums(netBean.getMinShownPointNums());
        candleKLine.setMaxNums(netBean.getMaxShownPointNums());
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            candleKLine.setUpColor(0xFF00B78F);
            candleKLine.setDownColor(0xFFF5515F);
        } else {
            candleKLine.setUpColor(0xFFF5515F);
            candleKLine.setDownColor(0xFF00B78F);
        }
        candleKLine.setFill(true);
        return candleKLine;
    }

    /**
     * Builds one indicator line over the given list. The draw start is size minus the default
     * visible count, so the view opens on the newest points: 1000 values with 60 visible start at
     * 940.
     */
    public FoldLineView getBrokenLine(List<String> stringList, int lineColor) {
        FoldLineView foldLine = new FoldLineView(activity);
        foldLine.setDataList(stringList);
        foldLine.setIsMacdType(isMacdType);
        foldLine.setDefaultNums(netBean.getDefaultShowPointNums());
        foldLine.setMinNums(netBean.getMinShownPointNums());
        foldLine.setMaxNums(netBean.getMaxShownPointNums());
        foldLine.setFill(false);
        foldLine.setLineColor(lineColor);
        // Reads getDefaultShowPointNums back from the line after setDefaultNums above, so that
        // call has to come first.
        foldLine.setDrawPointIndex(stringList.size() - foldLine.getDefaultShowPointNums());
        foldLine.setOnZoomListener(new GestureView.OnScaleListener() {
            @Override
            public void onZoom(ViewContainer container, int startIndex, int endIndex, int leftScope, int rightScope, int leftOffIndex, int rightOffIndex, float xOffsetSize, float yOffsetSize) {
                // K线进行全缩放中...
                if (endIndex >= rightScope) {
                    // Only a change of state calls chartChange; repeated zoom events on the same
                    // side do nothing.
                    if (!netBean.isZoomToMin()) {
                        // K线进行全缩放
                        netBean.setZoomToMin(true);
                        activity.chartChange();
                    }
                } else {
                    if (netBean.isZoomToMin()) {
                        // K线恢复右视角
                        netBean.setZoomToMin(false);
                        activity.chartChange();
                    }
                }
            }
        });
        return foldLine;
    }

    /**
     * Price-tag line at the last close. The parser reads index mainList.size() − 1 of the list it
     * is given, so that list must be at least as long as mainList, as the candle list from
     * getCandleDataList is.
     */
    public IndicatorLine getIndicatorLine() {
        TypedValue lineColor = new TypedValue();
        TypedValue textColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.textColorSecondary, lineColor, true);
        activity.getTheme().resolveAttribute(R.attr.bgColorMain, textColor, true);
        IndicatorLine indicatorLine = new IndicatorLine(activity.getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List mList, int levelSize, int startIndex, float offsetSize, float textY) {
                return ((BougieLineView.CandleLineBean) mList.get(KLineDataUtils.mainList.size() - 1)).getClosePrice();
            }
        });
        // Dash pattern of 8 on, 5 off, repeated, with phase 1.
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        // Line and label background both use textColorSecondary; the label text uses bgColorMain
        // so it contrasts with that background.
        indicatorLine.setLineColor(activity.getResources().getColor(lineColor.resourceId));
        indicatorLine.setTextBackgroundColor(activity.getResources().getColor(lineColor.resourceId));
        indicatorLine.setTextColor(activity.getResources().getColor(textColor.resourceId));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    /**
     * Same as getIndicatorLine, but the value comes from ShareGoodsDataBean.getAsk() at draw time,
     * with a fixed red from resources.
     */
    public IndicatorLine getIndicatorAskLine() {
        TypedValue textColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.bgColorMain, textColor, true);
        IndicatorLine indicatorAskLine = new IndicatorLine(activity.getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List mList, int levelSize, int startIndex, float offsetSize, float textY) {
                return ShareGoodsDataBean.getAsk();
            }
        });
        indicatorAskLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorAskLine.setLineColor(activity.getColor(R.color.red_e91545));
        indicatorAskLine.setTextBackgroundColor(activity.getColor(R.color.red_e91545));
        indicatorAskLine.setTextColor(activity.getResources().getColor(textColor.resourceId));
        indicatorAskLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorAskLine;
    }

    //主图各指标标题
    public String getMainChartText() {
        String MaNumTxt;
        switch (netBean.getChartTypeName()) {
            case "MA":
                MaNumTxt = "(5,10,20,30) ";
                break;
            case "BOLL":
                MaNumTxt = "(26,2) ";
                break;
            case "MIKE":
                MaNumTxt = "(12) ";
                break;
            case "BBI":
                MaNumTxt = "(3,6,12,24) ";
                break;
            default:
                MaNumTxt = "";
                break;
        }
        return MaNumTxt;
    }

    //主图各指标数字
    public String getMainChartText2() {
        // Builds HTML font-tagged value text for the main indicator at the visible end position,
        // formatted with netBean's digits.
        String mainText;
        int mPosition = netBean.getChartShowEndPosition();
        // Position 0 counts as nothing shown and returns empty text.
        if (mPosition == 0) {
            mainText = "";
            return mainText;
        }

        // setKChartData sets the end position to the list size, so with 1000 bars position 1000
        // becomes index 999. With an empty mainList it becomes −1, which each case below turns
        // into "".
        if ((mPosition >= KLineDataUtils.mainList.size()) && (mPosition != 0)) {
            mPosition = KLineDataUtils.mainList.size() - 1;
        }
        switch (netBean.getChartTypeName()) {
            case "MA":
                if (mPosition == -1) {
                    return "";
                }
                if (mPosition > KLineDataUtils.mA5List.size() || mPosition > KLineDataUtils.mA10List.size() || mPosition > KLineDataUtils.mA20List.size() || mPosition > KLineDataUtils.mA30List.size()) {
                    mainText = "";
                    return mainText;
                }
                int Digits = netBean.getDigits();
                mainText = "<font color='#4892F3'>" + "MA5:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA5List.get(mPosition), Digits) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "MA10:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA10List.get(mPosition), Digits) + "</font>" + " "
                        + "<font color='#AA72DB'>" + "MA20:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA20List.get(mPosition), Digits) + "</font>" + " "
                        + "<font color='#4DBCCC'>" + "MA30:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA30List.get(mPosition), Digits) + "</font>" + " ";
                break;
            case "MIKE":
                if (mPosition == -1) {
                    return "";
                }
                if (mPosition > KLineDataUtils.wrList.size() || mPosition > KLineDataUtils.mrList.size() || mPosition > KLineDataUtils.srList.size()) {
                    mainText = "";
                    return mainText;
                }
                if (mPosition > KLineDataUtils.wsList.size() || mPosition > KLineDataUtils.msList.size() || mPosition > KLineDataUtils.ssList.size()) {
                    mainText = "";
                    return mainText;
                }
                int Digits3 = netBean.getDigits();
                mainText = "<font color='#4892F3'>" + "WR:" + ParamUtils.initPartLineInfo(KLineDataUtils.wrList.get(mPosition), Digits3) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "MR:" + ParamUtils.initPartLineInfo(KLineDataUtils.mrList.get(mPosition), Digits3) + "</font>" + " "
                        + "<font color='#AA72DB'>" + "SR:" + ParamUtils.initPartLineInfo(KLineDataUtils.srList.get(mPosition), Digits3) + "</font>" + " "
                        + "<font color='#4DBCCC'>" + "WS:" + ParamUtils.initPartLineInfo(KLineDataUtils.wsList.get(mPosition), Digits3) + "</font>" + " "
                        + "<font color='#E06CB6'>" + "MS:" + ParamUtils.initPartLineInfo(KLineDataUtils.msList.get(mPosition), Digits3) + "</font>" + " "
                        + "<font color='#475C94'>" + "SS:" + ParamUtils.initPartLineInfo(KLineDataUtils.ssList.get(mPosition), Digits3) + "</font>";
                break;
            case "BOLL":
                if (mPosition == -1) {
                    return "";
                }
                if (mPosition > KLineDataUtils.midList.size() || mPosition > KLineDataUtils.upperList.size() || mPosition > KLineDataUtils.lowerList.size()) {
                    mainText = "";
                    return mainText;
                }
                int Digits2 = netBean.getDigits();
                mainText = "<font color='#4892F3'>" + "MID:" + ParamUtils.initPartLineInfo(KLineDataUtils.midList.get(mPosition), Digits2) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "UPPER:" + ParamUtils.initPartLineInfo(KLineDataUtils.upperList.get(mPosition), Digits2) + "</font>" + " "
                        + "<font color='#AA72DB'>" + "LOEER:" + ParamUtils.initPartLineInfo(KLineDataUtils.lowerList.get(mPosition), Digits2) + "</font>";
                break;
            case "BBI":
                if (mPosition == -1) {
                    return "";
                }
                if (mPosition > KLineDataUtils.bbiList.size()) {
                    mainText = "";
                    return mainText;
                }
                int Digits4 = netBean.getDigits();
                mainText = "<font color='#4892F3'>" + "BBI:" + ParamUtils.initPartLineInfo(KLineDataUtils.bbiList.get(mPosition), Digits4) + "</font>";
                break;
            default:
                mainText = "";
                break;
        }
        return mainText;
    }

    //副图各指标标题
    public String getSubChartText() {
        String SubMAtxt;
        switch (netBean.getChartSubTypeName()) {
            case "MACD":
                SubMAtxt = "(26,16,9) ";
                break;
            case "KDJ":
                SubMAtxt = "(9,3,3) ";
                break;
            case "RSI":
                SubMAtxt = "(6,12,24) ";
                break;
            case "CCI":
                SubMAtxt = "(14) ";
                break;
            case "KD":
                SubMAtxt = "(9,3,3) ";
                break;
            default:
                SubMAtxt = "";
                break;
        }
        return SubMAtxt;
    }

    //副图各指标数字
    public String getSubChartText2() {
        String SubTexts;
        int sPosition = netBean.getChartShowEndPosition();
        if (sPosition == 0) {
            SubTexts = "";
            return SubTexts;
        }
        if (sPosition >= KLineDataUtils.mainList.size()) {
            sPosition = KLineDataUtils.mainList.size() - 1;
        }
        switch (netBean.getChartSubTypeName()) {
            case "MACD":
                if (sPosition == -1) {
                    return "";
                }
                if (sPosition > KLineDataUtils.diffList.size() || sPosition > KLineDataUtils.deaList.size() || sPosition > KLineDataUtils.macdList.size()) {
                    SubTexts = "";
                    return SubTexts;
                }
                int Digit = netBean.getDigits();
                SubTexts = "<font color='#4892F3'>" + "DIFF:" + ParamUtils.initPartLineInfo(KLineDataUtils.diffList.get(sPosition), Digit) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "DEA:" + ParamUtils.initPartLineInfo(KLineDataUtils.deaList.get(sPosition), Digit) + "</font>" + " "
                        + "<font color='#AA72DB'>" + "MACD:" + DataUtils.format(KLineDataUtils.macdList.get(sPosition), netBean.getDigits(), false) + "</font>";
                break;
            case "KDJ":
                if (sPosition == -1) {
                    return "";
                }
                if (sPosition > KLineDataUtils.kList.size() || sPosition > KLineDataUtils.dList.size() || sPosition > KLineDataUtils.jList.size()) {
                    SubTexts = "";
                    return SubTexts;
                }
                int Digits1 = netBean.getDigits();
                SubTexts = "<font color='#4892F3'>" + "K:" + ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(sPosition), Digits1) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "D:" + ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(sPosition), Digits1) + "</font>" + " "
                        + "<font color='#AA72DB'>" + "J:" + ParamUtils.initPartLineInfo(KLineDataUtils.jList.get(sPosition), Digits1) + "</font>";
                break;
            case "RSI":
                if (sPosition == -1) {
                    return "";
                }
                if (sPosition > KLineDataUtils.rsi1List.size() || sPosition > KLineDataUtils.rsi2List.size() || sPosition > KLineDataUtils.rsi3List.size()) {
                    SubTexts = "";
                    return SubTexts;
                }
                int Digits2 = netBean.getDigits();
                SubTexts = "<font color='#4892F3'>" + "RSI1:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi1List.get(sPosition), Digits2) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "RSI2:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi2List.get(sPosition), Digits2) + "</font>" + " "
                        + "<font color='#AA72DB'>" + "RSI3:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi3List.get(sPosition), Digits2) + "</font>";
                break;
            case "CCI":
                if (sPosition == -1) {
                    return "";
                }
                if (sPosition > KLineDataUtils.cciList.size()) {
                    SubTexts = "";
                    return SubTexts;
                }
                int Digit3 = netBean.getDigits();
                SubTexts = "<font color='#4892F3'>" + "CCI:" + ParamUtils.initPartLineInfo(KLineDataUtils.cciList.get(sPosition), Digit3) + "</font>";
                break;
            case "KD":
                if (sPosition == -1) {
                    return "";
                }
                if ((sPosition > KLineDataUtils.kList.size()) || (sPosition > KLineDataUtils.dList.size())) {
                    SubTexts = "";
                    return SubTexts;
                }
                int Digit4 = netBean.getDigits();
                SubTexts = "<font color='#4892F3'>" + "K:" + ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(sPosition), Digit4) + "</font>" + " "
                        + "<font color='#E2BD7B'>" + "D:" + ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(sPosition), Digit4) + "</font>";
                break;
            default:
                SubTexts = "";
                break;
        }
        return SubTexts;
    }

    /**
     * 根据名称切换主图或副图指标
     */
    public void switchChartType(String typeName) {
        switch (typeName) {
            case "MA":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initMaChart();
                break;
            case "MIKE":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initMikeChart();
                break;
            case "BOLL":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initBollChart();
                break;
            case "BBI":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initBbiChart();
                break;
            case "KDJ":
                isMacdType = false;
                activity.initKdjChart();
                netBean.setSubChartPosition(1);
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
            case "KD":
                isMacdType = false;
                activity.initKdChart();
                netBean.setSubChartPosition(4);
                break;
            case "MACD":
                isMacdType = true;
                activity.initMacdChart();
                netBean.setSubChartPosition(0);
                break;
        }
        // Runs for every name, including unknown ones, so the header text always matches the
        // current selection.
        activity.initChartText();
    }

    /**
     * 交易量数据
     */
    public VolumeLineView getVolHistogram() {
        List<VolumeLineView.VolBean> kQuoteList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            kQuoteList.add(new VolumeLineView.VolBean(KLineDataUtils.mainList.get(i).getVolume()));
        }
        VolumeLineView volLine = new VolumeLineView(activity);
        volLine.setDataList(kQuoteList);
        volLine.setDefaultNums(netBean.getDefaultShowPointNums());
        volLine.setMinNums(netBean.getMinShownPointNums());
        volLine.setMaxNums(netBean.getMaxShownPointNums());
        volLine.setDrawPointIndex(KLineDataUtils.mainList.size() - volLine.getDefaultShowPointNums());
        volLine.setColor(0xFFF5515F);
        volLine.setFill(false);
        return volLine;
    }

    /**
     * MACD数据
     */
    public PillarView getMacdHistogram() {
        List<PillarView.MACDBean> macdList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.macdList.size(); i++) {
            macdList.add(new PillarView.MACDBean(KLineDataUtils.macdList.get(i)));
        }
        PillarView macdLine = new PillarView(activity);
        macdLine.setDataList(macdList);
        macdLine.setDefaultNums(netBean.getDefaultShowPointNums());
        macdLine.setMinNums(netBean.getMinShownPointNums());
        macdLine.setMaxNums(netBean.getMaxShownPointNums());
        macdLine.setDrawPointIndex(KLineDataUtils.macdList.size() - macdLine.getDefaultShowPointNums());
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            macdLine.setUpColor(0xFF00B78F);
            macdLine.setDownColor(0xFFF5515F);
        } else {
            macdLine.setUpColor(0xFFF5515F);
            macdLine.setDownColor(0xFF00B78F);
        }
        macdLine.setFill(false);
        return macdLine;
    }

    /**
     * 重新设置TabLayout的文字标题向中间排列
     *
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            // If the lookup fails the stack trace is printed and tabStrip stays null, so the next
            // line throws NullPointerException.
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // dp are converted with the system display metrics and truncated to int: 10 dp at density
        // 2.0 gives 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab take an equal share of the strip's width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();

        }
    }

    /**
     * 设置温柔提示止盈/止损拖拽修改
     */
    public void setTakeProfitOrStopLoss(final float tp, final float sl, PositionOrdersData.ObjBean mOrdersBean) {
        // Nothing is sent when there is no order. ST logins go to the ST endpoint.
        if (mOrdersBean == null) return;
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            stTradePositionUpdate(tp, sl, mOrdersBean);
        } else {
            if (mOrdersBean != null) {
                UserInfoDetail user = DbManager.getInstance().getUserInfo();

                // Non-ST payload: account, open price, new TP/SL, order, token, order cmd and
                // symbol; it is sent as a string inside a "data" field.
                JsonObject data = new JsonObject();
                data.addProperty("login", user.getAccountCd());
                data.addProperty("price", Double.valueOf(mOrdersBean.getOpenPrice()));
                data.addProperty("tp", String.valueOf(tp));
                data.addProperty("sl", String.valueOf(sl));
                data.addProperty("order", mOrdersBean.getOrder());
                data.addProperty("token", user.getMt4Token());
                data.addProperty("cmd", Integer.valueOf(mOrdersBean.getCmd()));
                data.addProperty("symbol", mOrdersBean.getSymbol());
                // mt5手数乘10000，其余乘100
                boolean isMT5 = DbManager.getInstance().getUserInfo().isMt5User();
                // The volume is scaled by 10000 for isMt5User accounts and by 100 otherwise, so
                // 0.01 becomes 100 or 1.
                String volumeTotal = VFXMathUtils.mul(new String[]{mOrdersBean.getVolume(), isMT5 ? "10000" : "100"});

                // Only the part before a decimal point is kept, so a product of "1.5" is sent as
                // "1".
                if (volumeTotal.contains(".")) {
                    String[] split = volumeTotal.split("\\.");
                    volumeTotal = split[0];
                    data.addProperty("volume", volumeTotal);
                } else {
                    data.addProperty("volume", volumeTotal);
                }
                data.addProperty("serverId", user.getServerId());

                JsonObject send = new JsonObject();
                send.addProperty("data", data.toString());
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), send.toString());
                activity.showLoadingDialog();
                HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().modifyOrder(requestBody), new BaseObserver<DealBaseBean>() {
                    @Override
                    public void onNext(DealBaseBean dealBaseBean) {
                        // That one code calls VFXSdkUtils.initTokenCheck and leaves the loading
                        // dialog shown; every other code posts "order_change_socket", hides the
                        // dialog and shows the server message.
                        if (dealBaseBean.getCode() == 10100051) {
                            VFXSdkUtils.initTokenCheck();
                        } else {
                            //发送订单变更通知
                            EventBus.getDefault().post("order_change_socket");
                            LogUtils.i("wj", "HKLineChartModel  [Post]  Constants.ORDER_CHANGE_SOCKET");
                            activity.hideLoadingDialog();
                            ToastUtils.showToast(dealBaseBean.getInfo());
                        }
                    }

                    // This subscription is not added to disposables, so clearApiConnect does not
                    // cancel it.
                    @Override
                    protected void onHandleSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the activity also resets its movable line, since the edit was
                        // not applied.
                        super.onError(e);
                        activity.hideLoadingDialog();
                        activity.resetMovableLine();
                    }
                });
            }
        }
    }

    /**
     * ST payload: master portfolio id, the order number as positionId and the new TP/SL as
     * strings, sent as plain JSON without a "data" wrapper.
     */
    private void stTradePositionUpdate(final float takeProfit, final float stopLoss, PositionOrdersData.ObjBean mOrdersBean) {
        JsonObject data = new JsonObject();
        data.addProperty("portfolioId", DbManager.getInstance().getStAccountInfo().getMasterPortfolioId());
        data.addProperty("positionId", mOrdersBean.getOrder());
        data.addProperty("takeProfit", String.valueOf(takeProfit));
        data.addProperty("stopLoss", String.valueOf(stopLoss));
        RequestBody requestBody = RequestBody.create(data.toString(), MediaType.parse("application/json"));
        activity.showLoadingDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stModifyOrderTPSL(requestBody), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Every code hides the loader and shows the message; only "200" posts the change.
                if (Objects.equals(baseBean.getCode(), "200")) {
                    //发送订单变更通知
                    EventBus.getDefault().post("order_change_socket");
                    Log.i("wj", "HKLineChartModel  [Post]  Constants.ORDER_CHANGE_SOCKET");
                }
                activity.hideLoadingDialog();
                ToastUtils.showToast(baseBean.getMsg());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activity.hideLoadingDialog();
                activity.resetMovableLine();
            }
        });
    }


    /**
     * clear() disposes every K-line subscription added so far but keeps the container usable for
     * later requests.
     */
    public void clearApiConnect() {
        disposables.clear();
    }

}
