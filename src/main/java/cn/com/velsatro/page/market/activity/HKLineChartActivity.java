/*
 * Shows one product's price chart in landscape, with five chart views: candles with overlay lines,
 * a line-only variant shown when zoomed to the minimum, volume, a switchable sub-indicator and a
 * time-share line. Intent extras are copied into netBean, which both this screen and
 * HKLineChartModel read and write; the model supplies the line objects and the data, while the
 * public init*Chart methods rebuild a view's children from the static lists in KLineDataUtils. A
 * handler loop patches the newest candle with the live quote every 400 ms, and startTimer
 * schedules periodic chart reloads. The open orders for this product become draggable order lines
 * whose taps and drags open dialogs that send new take-profit or stop-loss prices through the
 * model.
 */
package cn.com.velsatro.page.market.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.eventbus.event.KLineEvent;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.HKLineChartNetBean;
import cn.com.velsatro.bean.page.market.KChartBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.kchart.BougieLineView;
import cn.com.velsatro.common.kchart.ChartViewImp;
import cn.com.velsatro.common.kchart.Coordinates;
import cn.com.velsatro.common.kchart.CrossLineView;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.kchart.FoldLineView;
import cn.com.velsatro.common.kchart.IndicatorLine;
import cn.com.velsatro.common.kchart.MovableOrderLine;
import cn.com.velsatro.common.kchart.OrderLine;
import cn.com.velsatro.common.kchart.PillarView;
import cn.com.velsatro.common.kchart.ViewContainer;
import cn.com.velsatro.common.kchart.VolumeLineView;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.data.init.StShareOrderData;
import cn.com.velsatro.page.market.adapter.ChartTypeRecyclerAdapter;
import cn.com.velsatro.page.market.adapter.PopListViewAdapter;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.page.market.klinechart.MyExtremeCalculator;
import cn.com.velsatro.page.market.klinechart.MyFocusedCoordinateAdapter;
import cn.com.velsatro.page.market.klinechart.dialog.PositionSelectOrderDialog;
import cn.com.velsatro.page.market.klinechart.dialog.SetTPSLConfirmationDialog;
import cn.com.velsatro.page.market.klinechart.dialog.TpOrSlCancelDialog;
import cn.com.velsatro.page.market.model.HKLineChartModel;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.StringToNumberUtil;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.ext.NumberExtKt;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:K线图-横屏页面
 */
public class HKLineChartActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in initParam; used as the inflation context for the popup list adapter.
     */
    private Context context;
    private TabLayout mTabLayout;
    private ShareGoodsBean.DataBean dataBean;
    /**
     * tvCross holds the date and OHLC text of the candle under the crosshair; the chart-info views
     * hold the main and sub-indicator legends.
     */
    private TextView tvName, tvRose, tvOpen, tvClose, tvHigh, tvLow, tvCross, tvChartInfo, tvChartInfo2, tvSubChartInfo, tvSubChartInfo2;
    private ImageView ivBack;
    /**
     * The main view and the line-only view sit in the same place; chartChange shows exactly one of
     * them, depending on netBean.isZoomToMin().
     */
    private ChartViewImp mChartViewImp, mChartSubViewImp, mChartVolViewImp, mChartTimeViewImp, mChartMa1ViewImp;
    /**
     * The same chartNameList and subChartNameList instances are handed to the model and later
     * shown in the popups, so these fields must not be reassigned to new lists.
     */
    private HKLineChartModel model;
    private TextView tvChartType, tvSubChartType;
    private LinearLayout layoutother;
    /**
     * Shared state for period, chart names, digits, crosshair positions, visible range and zoom;
     * read and written by this screen and by the model.
     */
    public HKLineChartNetBean netBean;
    /**
     * shareOrderBean--从持仓获取的交易单，传过来的单号orderNo中找到的单，动态变化的
     * shareOrderList--从持仓获取的交易单list
     */
    private PositionOrdersData.ObjBean shareOrderBean;
    /**
     * Cleared and refilled by initOrderData whenever order data is refreshed; the order dialog
     * receives this same list, and item positions from it index straight into it.
     */
    private CopyOnWriteArrayList<PositionOrdersData.ObjBean> shareOrderList = new CopyOnWriteArrayList<>();

    /**
     * Local copy of the model's candle list; updateProdInfo edits its last element in place on
     * every quote tick.
     */
    private List<BougieLineView.CandleLineBean> candleDataList = new ArrayList<>();
    private List<String> chartNameList = new ArrayList<>();
    private List<String> subChartNameList = new ArrayList<>();
    /**
     * Confirms removing the take-profit or the stop-loss from the selected order.
     */
    private TpOrSlCancelDialog tpOrSlCancelDialog;
    /**
     * Confirms a new take-profit or stop-loss price after an order line is dragged.
     */
    private SetTPSLConfirmationDialog confirmDialog;
    private MyFocusedCoordinateAdapter mainChartAdapter;
    private MyFocusedCoordinateAdapter volChartAdapter;
    private MyFocusedCoordinateAdapter subChartAdapter;
    private MyFocusedCoordinateAdapter mainMa1ChartAdapter;
    private MyFocusedCoordinateAdapter timeChartAdapter;
    private CrossLineView crossLine, subCrossLine, volCrossLine, timeCrossLine, ma1CrossLine;
    /**
     * Two message codes drive it: 333 for the 400 ms quote refresh and 1000 for a delayed chart
     * reload.
     */
    private MyHandler mHandler = new MyHandler(this);
    private BougieLineView candleLine;
    private OrderLine positionLine;
    private FoldLineView ma1BrokenLine;
    private PositionSelectOrderDialog orderDialog;
    /**
     * The two lines without a suffix go on the main candle view and the two "2" lines on the
     * line-only view; all four are fed candleDataList.
     */
    private IndicatorLine indicatorLine, indicatorLine2, indicatorAskLine, indicatorAskLine2;
    /**
     * Series colors, taken by index in series order by the chart builders below, for example MA5,
     * MA10, MA20 and MA30 take entries 0 to 3.
     */
    private int[] kClolrArray = {-12021005, -1917573, -5606693, -11682612, -2069322, -12100460, -16756225};
    /**
     * The five sub-indicator names, matching the five sub-view builders initMacdChart,
     * initKdjChart, initRsiChart, initCciChart and initKdChart.
     */
    private String[] subChartNames = {"MACD", "KDJ", "RSI", "CCI", "KD"};

    /**
     * Tab index equals netBean's period position: 0 is time share, 1 to 6 are minute and hour
     * periods, and 7 is the day chart, which updateProdInfo treats specially.
     */
    private String[] tabTitleArray;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the chosen locale so that every getString call on this
        // screen returns text in that language.
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏Actionbar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // requestWindowFeature above has to run before setContentView, or Android throws, because
        // window features are fixed once content is set.
        setContentView(R.layout.activity_kline_chart);
        // Built here rather than as a field initializer because getString needs the activity's
        // resources, which exist only after onCreate starts.
        tabTitleArray = new String[]{
                getString(R.string.time_share),
                getString(R.string.one_m),
                getString(R.string.five_m),
                getString(R.string.fifteen_m),
                getString(R.string.thirty_m),
                getString(R.string.one_h),
                getString(R.string.four_h),
                getString(R.string.day_k),
                getString(R.string.week_k),
                getString(R.string.month_k)};
        // initParam has to run first because initView reads netBean values, and initListener runs
        // last so that the tab selected inside initView does not fire the period-switch listener.
        initParam();
        initView();
        initListener();
    }

    /**
     * 解析上一个页面传递过来的参数
     */
    private void initParam() {
        // Hides the status bar so the charts get the full landscape height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        netBean = new HKLineChartNetBean();
        model = new HKLineChartModel(this, netBean, chartNameList, subChartNameList);
        context = this;
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Defaults apply when an extra is missing: period 1, tab position 1, 3 digits, sub-chart 0
        // and season 0.
        netBean.setNameEn(getIntent().getStringExtra("product_name_en"));
        netBean.setNameCn(getIntent().getStringExtra("product_name_cn"));
        netBean.setChartTypeName(getIntent().getStringExtra("chart_type_name"));
        netBean.setChartSubTypeName(getIntent().getStringExtra("chart_sub_type_name"));
        netBean.setPeriod(getIntent().getIntExtra("chart_period", 1));
        netBean.setPeriodPosition(getIntent().getIntExtra("chart_period_position", 1));
        netBean.setDigits(getIntent().getIntExtra("chart_digits", 3));
        netBean.setSubChartPosition(getIntent().getIntExtra("chart_sub_position", 0));
        // Season is an hour offset: every timestamp shown on this screen has season × 3,600,000 ms
        // subtracted, so a season of 2 shifts times back two hours.
        netBean.setSeason(getIntent().getIntExtra("chart_season", 0));
    }

    /**
     * 初始化布局控件
     */
    private void initView() {
        tvName = findViewById(R.id.tv_name);
        // The header shows the English product name, which is also the key used to match orders
        // and quotes.
        tvName.setText(netBean.getNameEn());
        tvRose = findViewById(R.id.tv_rose);
        tvOpen = findViewById(R.id.tv_open);
        tvClose = findViewById(R.id.tv_close);
        tvHigh = findViewById(R.id.tv_high);
        tvLow = findViewById(R.id.tv_low);
        ivBack = findViewById(R.id.iv_back);
        mTabLayout = findViewById(R.id.tab_layout);
        //周期页签
        for (int i = 0; i < tabTitleArray.length; i++)
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleArray[i]));
        // Child 0 of TabLayout is its internal strip of tab views; dividers are enabled there to
        // separate the period tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(20);
        orderDialog = new PositionSelectOrderDialog(this);
        confirmDialog = new SetTPSLConfirmationDialog(this);
        tpOrSlCancelDialog = new TpOrSlCancelDialog(this);
        int periodPosition = netBean.getPeriodPosition();
        // The position must lie in 0 to 9, matching the ten tabs. Selecting it now, before
        // initListener installs the listener, means no period switch is triggered.
        mTabLayout.getTabAt(periodPosition).select();
        tvChartInfo = findViewById(R.id.tv_chart_info);
        tvChartInfo2 = findViewById(R.id.tv_chart_info2);
        tvCross = findViewById(R.id.tv_cross);
        tvSubChartInfo = findViewById(R.id.tv_sub_chart_info);
        tvSubChartInfo2 = findViewById(R.id.tv_sub_chart_info2);
        tvChartType = findViewById(R.id.tv_chart_type);
        tvSubChartType = findViewById(R.id.tv_chart_sub_type);
        layoutother = findViewById(R.id.layoutother);
        mChartViewImp = findViewById(R.id.chartview);
        mChartMa1ViewImp = findViewById(R.id.chart_ma1_view);
        mChartSubViewImp = findViewById(R.id.chart_sub_view);
        mChartTimeViewImp = findViewById(R.id.chart_time_view);
        mChartVolViewImp = findViewById(R.id.chart_vol_view);
        // initOrderData needs mChartViewImp, found just above, because setOrderLine reads its
        // order lines.
        initOrderData();
        initCrossLine();
        initChartView();
        // The line objects come from the model after the views are configured; updateProdInfo and
        // the chart builders use these same references later.
        candleLine = model.getCandleLine();
        indicatorAskLine = model.getIndicatorAskLine();
        indicatorAskLine2 = model.getIndicatorAskLine();
        indicatorLine = model.getIndicatorLine();
        indicatorLine2 = model.getIndicatorLine();
        // Tab 0 (time share) shows only the time view and hides layoutother; any other tab does
        // the reverse.
        mChartTimeViewImp.setVisibility(netBean.getPeriodPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
        layoutother.setVisibility(netBean.getPeriodPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        netBean.setTimeShare(netBean.getPeriodPosition() == 0);
        if (netBean.isTimeShare())
            initTimeShareChart();
        else {
            // Setting the end to the full list size makes the first draw end at the newest candle.
            netBean.setChartShowEndPosition(KLineDataUtils.mainList.size());
            initChartViewImpData();
            initChartText();
            initVolChart();
        }
    }

    /**
     * Rebuilds shareOrderList from one of two global sources, depending on the login type, keeping
     * only orders for this product, and then redraws the order lines.
     */
    private void initOrderData() {
        shareOrderList.clear();
        //VFXSdkUtils.shareOrderList--先前持仓就有的订单list，只取当前商品的单
        boolean isStLogin = DbManager.getInstance().getUserInfo().isStLogin();
        if (!isStLogin) {
            List<PositionOrdersData.ObjBean> tempShareOrderList = VFXSdkUtils.shareOrderList;
            for (int i = 0; i < tempShareOrderList.size(); i++) {
                PositionOrdersData.ObjBean bean = tempShareOrderList.get(i);
                if (bean.getSymbol().equals(netBean.getNameEn())) shareOrderList.add(bean);
            }
        } else {
            //获取本地一开始有的单
            if (VFXSdkUtils.stShareManualOrderList.size() > 0) {
                for (int i = 0; i < VFXSdkUtils.stShareManualOrderList.size(); i++) {
                    // ST orders have another type, so each matching one is copied field by field
                    // into a position-order object that the order lines and dialogs accept.
                    StShareOrderData orderBean = VFXSdkUtils.stShareManualOrderList.get(i);
                    if (netBean.getNameEn().equals(orderBean.getProduct())) {
                        PositionOrdersData.ObjBean objBean = new PositionOrdersData.ObjBean();
                        // 匹配对应商品的订单，转换成持仓订单对象
                        objBean.setSymbol(orderBean.getProduct());
                        objBean.setStOrderIdDisplay(orderBean.getOrderIdDisplay());
                        objBean.setOrder(orderBean.getOrderId());
                        // requireNonNull throws NullPointerException if the take-profit,
                        // stop-loss, open price, open time or MT4 time is missing, which stops the
                        // rebuild with the list only partly filled.
                        objBean.setTakeProfit(Objects.requireNonNull(orderBean.getTakeProfit()).doubleValue());
                        objBean.setStopLoss(Objects.requireNonNull(orderBean.getStopLoss()).doubleValue());
                        objBean.setVolume(orderBean.getVolume());
                        objBean.setAsk(orderBean.getAsk());
                        objBean.setAskType(orderBean.getAskType());
                        objBean.setBid(orderBean.getBid());
                        objBean.setBidType(orderBean.getBidType());
                        objBean.setDigits(orderBean.getDigits());
                        objBean.setOpenPrice(StringToNumberUtil.StringToDouble(Objects.requireNonNull(orderBean.getOpenPrice())));
                        objBean.setOpenTime(Objects.requireNonNull(orderBean.getOpenTime()).longValue());
                        objBean.setOpenTimeStr(Objects.requireNonNull(orderBean.getOpenTimeMT4()));
                        // The direction string is parsed to an int and stored as the order
                        // command.
                        objBean.setCmd(StringToNumberUtil.StringToInt(orderBean.getDirection()));
                        shareOrderList.add(objBean);
                    }
                }
            }
        }

        // Called last so the order lines reflect the list that was just built.
        setOrderLine();
    }

    /**
     * 找到净值列表中传过来单号orderNo的所在位置
     */
    public int findIndexForOrderNo() {
        if (shareOrderList.size() > 0) {
            for (int i = 0; i < shareOrderList.size(); i++) {
                PositionOrdersData.ObjBean bean = shareOrderList.get(i);
                if (Objects.equals(KLineDataUtils.selectedOrderNo, bean.getOrder())) return i;
            }
        }
        return 0;
    }

    /**
     * Chooses which order the four order lines on the main view show, and shows or hides each
     * line.
     */
    public void setOrderLine() {
        int currentIndex = 0;
        //净值存在该品种 && selectedOrderNo==0--非从交易单那跳进来的
        if (shareOrderList.size() > 0) {
            // "0" in selectedOrderNo means no order was chosen; then the first order becomes the
            // selection and its number is stored, and currentIndex stays 0 to match it.
            if (!Objects.equals(KLineDataUtils.selectedOrderNo, "0")) {
                currentIndex = findIndexForOrderNo();
            } else {
                PositionOrdersData.ObjBean bean = shareOrderList.get(0);
                boolean isStLogin = DbManager.getInstance().getUserInfo().isStLogin();
                String order = bean.getOrder();
                // For ST login the stored number goes through an int parse and back to a string,
                // so it has the same form as the number used when comparing.
                KLineDataUtils.selectedOrderNo = isStLogin ? String.valueOf(StringToNumberUtil.StringToInt(order)) : order;
            }
            // With no order for this product, shareOrderBean becomes null and all four lines are
            // hidden below.
            shareOrderBean = shareOrderList.get(currentIndex);
        } else {
            shareOrderBean = null;
        }
        OrderLine positionLine = mChartViewImp.getPositionLine();
        positionLine.setOrderData(shareOrderBean);
        // The four lines share the same dash pattern (8 px on, 5 px off, phase 1) and the same
        // visible-point count, so they line up with the candles.
        positionLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        positionLine.setDefaultNums(netBean.getDefaultShowPointNums());
        MovableOrderLine movableLine = mChartViewImp.getMovableLine();
        movableLine.setOrderData(shareOrderBean);
        movableLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        movableLine.setDefaultNums(netBean.getDefaultShowPointNums());
        // STANDBY is the movable line's idle state; the drag and cancel handlers switch it to
        // POSITIONED while a dialog is open.
        movableLine.setState(MovableOrderLine.State.STANDBY);
        OrderLine takeProfitLine = mChartViewImp.getTakeProfitLine();
        takeProfitLine.setOrderData(shareOrderBean);
        takeProfitLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        takeProfitLine.setDefaultNums(netBean.getDefaultShowPointNums());
        OrderLine stopLossLine = mChartViewImp.getStopLossLine();
        stopLossLine.setOrderData(shareOrderBean);
        stopLossLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        stopLossLine.setDefaultNums(netBean.getDefaultShowPointNums());
        if (shareOrderBean != null) {
            positionLine.setShow(true);
            movableLine.setShow(false);
            // A take-profit or stop-loss of 0 means none is set: 0.0 becomes "0.0", parses to 0f,
            // and that line is hidden.
            takeProfitLine.setShow(DataUtils.parseString2Float(String.valueOf(shareOrderBean.getTakeProfit())) != 0.0f);
            stopLossLine.setShow(DataUtils.parseString2Float(String.valueOf(shareOrderBean.getStopLoss())) != 0.0f);
        } else {
            positionLine.setShow(false);
            movableLine.setShow(false);
            takeProfitLine.setShow(false);
            stopLossLine.setShow(false);
        }
    }

    //获取找到对应商品英文名的商品
    private void initData() {
        List<ShareGoodsBean.DataBean> symbolList = VFXSdkUtils.symbolList;
        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getNameEn().equals(netBean.getNameEn())) {
                netBean.setDataPosition(i);
                // The loop does not reset dataPosition first, so the -1 test below catches a
                // missing product only while netBean still holds its starting value.
                break;
            }
        }
        if (netBean.getDataPosition() == -1) {
            ToastUtils.showToast(getString(R.string.removed_product));
            finish();
        }
        // The second check also bounds the index against the current list size before it is used.
        if (netBean.getDataPosition() != -1 && netBean.getDataPosition() < symbolList.size()) {
            dataBean = symbolList.get(netBean.getDataPosition());
            // The model receives the live quote object so its requests and text use the same
            // product.
            model.ShareGoodsDataBean = dataBean;
            tvOpen.setText(String.valueOf(ParamUtils.format(dataBean.getOpen(), dataBean.getDigits(), false)));
            updateProdInfo();
            // Requests chart data with true; the timed reload in MyHandler calls the same method
            // with false.
            model.symbolsChart(true);
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        // Switching the period updates the view visibility, keeps the current zoom and asks the
        // model to load the new period.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting the current period again only records the tap for analytics and does
                // nothing else.
                if (netBean.getPeriodPosition() == position) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                netBean.setPeriodPosition(position);
                layoutother.setVisibility(netBean.getPeriodPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                mChartTimeViewImp.setVisibility(netBean.getPeriodPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
                //保存缩放之后的点数
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums())
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                model.switchChartPeriod(position);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tvChartType.setOnClickListener(this);
        tvSubChartType.setOnClickListener(this);
        //持仓线点击
        mChartViewImp.setOnOrderLineClickListener(new ChartViewImp.OnOrderLineClickListener() {
            @Override
            public void onTPCancel() {
                // Cancelling take-profit sends 0 for take-profit and the order's current
                // stop-loss, so the stop-loss is kept. The listener is attached to
                // tpOrSlCancelDialog, the dialog that is shown.
                if (!tpOrSlCancelDialog.isShowing()) {
                    tpOrSlCancelDialog.show();
                    // Puts the movable line in POSITIONED while the dialog is open;
                    // resetMovableLine returns it to STANDBY.
                    mChartViewImp.getMovableLine().setState(MovableOrderLine.State.POSITIONED);
                    tpOrSlCancelDialog.setDesc(true);
                    tpOrSlCancelDialog.setOnConfirmListener(() ->
                            model.setTakeProfitOrStopLoss(0f, stringToFloat(String.valueOf(shareOrderBean.getStopLoss())), shareOrderBean));
                }
            }

            @Override
            public void onSLCancel() {
                // Mirrors onTPCancel: sends the order's current take-profit and 0 for the
                // stop-loss, so only the stop-loss is removed.
                if (!tpOrSlCancelDialog.isShowing()) {
                    tpOrSlCancelDialog.show();
                    mChartViewImp.getMovableLine().setState(MovableOrderLine.State.POSITIONED);
                    tpOrSlCancelDialog.setDesc(false);
                    tpOrSlCancelDialog.setOnConfirmListener(() ->
                            model.setTakeProfitOrStopLoss(stringToFloat(String.valueOf(shareOrderBean.getTakeProfit())), 0f, shareOrderBean));
                }
            }

            @Override
            public void onPositionLineClick() {
                // Lists this product's orders with the current one marked; picking one stores its
                // number and redraws the four lines for it.
                if (!orderDialog.isShowing()) {
                    orderDialog.setDataList(shareOrderList, KLineDataUtils.selectedOrderNo);
                    orderDialog.show();
                    orderDialog.setPopupWidth(true);
                    orderDialog.setOnItemClickListener(new ChartTypeRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The position indexes the live shareOrderList passed to the dialog,
                            // so the list must not change while the dialog is open.
                            KLineDataUtils.selectedOrderNo = shareOrderList.get(position).getOrder();
                            setOrderLine();
                        }

                        @Override
                        public void onMoreItemClick(int position, boolean isDeleteItem) {
                        }
                    });
                }
            }

        });
        //十字线跟随手势滑到图表外
        mChartViewImp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent layouts from taking the gesture, so a drag can carry the crosshair
                // past this view's edge.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int actionMasked = event.getAction();
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    // Old links are removed first so that only the view touched most recently
                    // leads.
                    clearAllFollowed();
                    mChartSubViewImp.followTouch(mChartViewImp);
                    mChartVolViewImp.followTouch2(mChartViewImp);
                    mChartMa1ViewImp.followTouch3(mChartViewImp);
                    KLineDataUtils.startCrossView = "Main";
                }
                return false;
            }
        });
        // The line-only view leads the same way as the main view and also records "Main" as the
        // start view.
        mChartMa1ViewImp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int actionMasked = event.getAction();
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartSubViewImp.followTouch(mChartMa1ViewImp);
                    mChartVolViewImp.followTouch2(mChartMa1ViewImp);
                    mChartViewImp.followTouch3(mChartMa1ViewImp);
                    KLineDataUtils.startCrossView = "Main";
                }
                return false;
            }
        });
        // A touch starting on the sub view records "Sub", so other code can tell which view began
        // the crosshair.
        mChartSubViewImp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int actionMasked = event.getAction();
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartViewImp.followTouch(mChartSubViewImp);
                    mChartMa1ViewImp.followTouch3(mChartSubViewImp);
                    mChartVolViewImp.followTouch2(mChartSubViewImp);
                    KLineDataUtils.startCrossView = "Sub";
                }
                return false;
            }
        });
        // A touch starting on the volume view records "Vol"; the sub view follows it through
        // followTouch2 here, unlike the other cases.
        mChartVolViewImp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int actionMasked = event.getAction();
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartViewImp.followTouch(mChartVolViewImp);
                    mChartMa1ViewImp.followTouch3(mChartVolViewImp);
                    mChartSubViewImp.followTouch2(mChartVolViewImp);
                    KLineDataUtils.startCrossView = "Vol";
                }
                return false;
            }
        });
        // Tapping the sub view cycles through the sub-indicators: a position of 4 or more wraps to
        // 0, any other moves up one, so 1 becomes 2 and 4 becomes 0.
        mChartSubViewImp.setOnChartViewClickListener(new ChartViewImp.OnChartViewClickListener() {
            @Override
            public void onClick(View view, ViewContainer whichContainer) {
                int currentPosition = 0;
                if (netBean.getSubChartPosition() >= 4)
                    currentPosition = 0;
                else
                    currentPosition = netBean.getSubChartPosition() + 1;
                // The name is taken from the model's name array, and the same string drives both
                // the label and the chart switch.
                tvSubChartType.setText(model.subChartNames[currentPosition]);
                netBean.setChartSubTypeName(model.subChartNames[currentPosition]);
                //保存缩放之后的点数
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums())
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                // The zoom level is saved first so that the rebuilt sub view keeps the current
                // number of points.
                model.switchChartType(model.subChartNames[currentPosition]);
            }
        });
    }

    //十字线跟随手势滑到图表外
    private void clearAllFollowed() {
        mChartViewImp.loseFollow(mChartSubViewImp);
        mChartViewImp.loseFollow(mChartVolViewImp);
        mChartViewImp.loseFollow(mChartMa1ViewImp);
        mChartMa1ViewImp.loseFollow(mChartViewImp);
        mChartMa1ViewImp.loseFollow(mChartSubViewImp);
        mChartMa1ViewImp.loseFollow(mChartVolViewImp);
        mChartSubViewImp.loseFollow(mChartViewImp);
        mChartSubViewImp.loseFollow(mChartMa1ViewImp);
        mChartSubViewImp.loseFollow(mChartVolViewImp);
        mChartVolViewImp.loseFollow(mChartViewImp);
        mChartVolViewImp.loseFollow(mChartMa1ViewImp);
        mChartVolViewImp.loseFollow(mChartSubViewImp);
    }

    /**
     * 初始化K线图的各个单项参数，坐标系等
     */
    private void initChartView() {
        mainChartAdapter = new MyFocusedCoordinateAdapter();
        volChartAdapter = new MyFocusedCoordinateAdapter();
        subChartAdapter = new MyFocusedCoordinateAdapter();
        timeChartAdapter = new MyFocusedCoordinateAdapter();

        // Axis labels are rounded to the product's digits, 3 when the extra is missing.
        mainChartAdapter.setKeepNums(netBean.getDigits());
        volChartAdapter.setKeepNums(netBean.getDigits());
        subChartAdapter.setKeepNums(netBean.getDigits());
        timeChartAdapter.setKeepNums(netBean.getDigits());

        mChartViewImp.setCoordinateBackground(0);
        mChartMa1ViewImp.setCoordinateBackground(0);
        mChartVolViewImp.setCoordinateBackground(0);
        mChartSubViewImp.setCoordinateBackground(0);
        mChartTimeViewImp.setCoordinateBackground(0);

        mChartViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartSubViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartTimeViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);

        // Time view: 7 horizontal and 2 vertical dashed grid lines (3 px on, 3 px off).
        mChartTimeViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartTimeViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartTimeViewImp.setCoordinateLineColor(-6776680);
        mChartTimeViewImp.setCoordinateTextColor(-6776680);
        mChartTimeViewImp.setCoordinateLatitudeNum(7);
        mChartTimeViewImp.setCoordinateLongitudeNum(2);
        mChartTimeViewImp.setCoordinateScaleAdapter(timeChartAdapter);
        mChartTimeViewImp.isTimeShareView(true);
        mChartTimeViewImp.invalidate();

        mChartViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartViewImp.setCoordinateLineColor(-6776680);
        mChartViewImp.setCoordinateTextColor(-6776680);
        // Main view: 5 horizontal grid lines and no vertical ones; the line-only view below uses
        // the same settings so switching between them does not move the grid.
        mChartViewImp.setCoordinateLatitudeNum(5);
        mChartViewImp.setCoordinateLongitudeNum(0);
        mChartViewImp.setCoordinateScaleAdapter(mainChartAdapter);
        mChartViewImp.isTimeShareView(false);
        mChartViewImp.invalidate();

        mChartMa1ViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartMa1ViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartMa1ViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartMa1ViewImp.setCoordinateLineColor(-6776680);
        mChartMa1ViewImp.setCoordinateTextColor(-6776680);
        mChartMa1ViewImp.setCoordinateLatitudeNum(5);
        mChartMa1ViewImp.setCoordinateLongitudeNum(0);
        mainMa1ChartAdapter = new MyFocusedCoordinateAdapter();
        mChartMa1ViewImp.setCoordinateScaleAdapter(mainMa1ChartAdapter);
        mChartMa1ViewImp.isTimeShareView(false);
        mChartMa1ViewImp.invalidate();

        mChartSubViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartSubViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartSubViewImp.setCoordinateLineColor(-6776680);
        mChartSubViewImp.setCoordinateTextColor(-6776680);
        // The sub view has 3 horizontal grid lines, so with MACD the middle one can serve as the
        // zero line.
        mChartSubViewImp.setCoordinateLatitudeNum(3);
        mChartSubViewImp.setCoordinateLongitudeNum(0);
        mChartSubViewImp.setCoordinateScaleAdapter(subChartAdapter);
        mChartSubViewImp.isTimeShareView(false);
        mChartSubViewImp.invalidate();

        mChartVolViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartVolViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartVolViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartVolViewImp.setCoordinateLineColor(-6776680);
        mChartVolViewImp.setCoordinateTextColor(-6776680);
        // The volume view draws no grid lines and uses small bottom text.
        mChartVolViewImp.setCoordinateLatitudeNum(0);
        mChartVolViewImp.setCoordinateLongitudeNum(0);
        mChartVolViewImp.setCoordinateScaleAdapter(volChartAdapter);
        mChartVolViewImp.setCoordinateBottomTextSize(5);
        mChartVolViewImp.isTimeShareView(false);
        mChartVolViewImp.invalidate();
    }

    //设置十字线
    private void initCrossLine() {
        crossLine = mChartViewImp.getCrossLine();
        crossLine.setLineColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        crossLine.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorBtn));
        crossLine.setTextBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        // Crosshairs do not snap vertically to the data, so the y label is worked out from the
        // touch height in the listeners below.
        crossLine.setLatitudeFollowData(false);
        ma1CrossLine = mChartMa1ViewImp.getCrossLine();
        ma1CrossLine.setLineColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        ma1CrossLine.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorBtn));
        ma1CrossLine.setTextBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        ma1CrossLine.setLatitudeFollowData(false);
        subCrossLine = mChartSubViewImp.getCrossLine();
        subCrossLine.setLineColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        subCrossLine.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorBtn));
        subCrossLine.setTextBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        subCrossLine.setLatitudeFollowData(false);
        volCrossLine = mChartVolViewImp.getCrossLine();
        volCrossLine.setLineColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        volCrossLine.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorBtn));
        volCrossLine.setTextBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        volCrossLine.setLatitudeFollowData(false);
        timeCrossLine = mChartTimeViewImp.getCrossLine();
        timeCrossLine.setLineColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        timeCrossLine.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorBtn));
        timeCrossLine.setTextBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorThird));
        timeCrossLine.setLatitudeFollowData(false);
        timeCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startIndex, int reviseIndex, PointF center1, PointF center2) {
                // Only the y is kept; the y-axis label below reads it back.
                netBean.setTimeCrossLineY((int) center1.y);
            }

            @Override
            public void onCrossLineDismiss() {
            }

            @Override
            public String onCrossIndicateXScale(int originSize, int startIndex, int shotsNum) {
                // Index startIndex + originSize must lie inside timeShareDateList. Stored seconds
                // × 1000 give milliseconds, minus the season offset, formatted as "yyyy/MM/dd
                // HH:mm".
                String timeshareDate = KLineDataUtils.timeShareDateList.get(startIndex + originSize);
                return DateUtils.formatDateTime(stringToLong(timeshareDate) * 1000 - (netBean.getSeason() * 60 * 60 * 1000), "yyyy/MM/dd HH:mm");
            }

            @Override
            public String onCrossIndicateYScale(int originSize, int startIndex, int shotsNum, float digits, float center2) {
                // Maps pixel y to a price by linear interpolation, with the parameter named digits
                // as the value at the bottom and center2 as the value at the top: bottom 1.0, top
                // 2.0, height 200, y 50 gives 1.0 + (1.0 / 200) × 150 = 1.75.
                int timeCrossLineY = netBean.getTimeCrossLineY();
                float height = mChartTimeViewImp.getCoordinateHeight();
                float value = digits + ((center2 - digits) / height) * (height - timeCrossLineY);
                return ParamUtils.format(value, netBean.getDigits(), false);
            }
        });
        crossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startIndex, int reviseIndex, PointF center1, PointF center2) {
                // Moving the crosshair stores the candle under it as the end position and current
                // index, so updateProdInfo knows when the crosshair sits on the live candle.
                netBean.setChartShowEndPosition(startIndex + reviseIndex);
                netBean.setCrossLineY((int) center1.y);
                netBean.setCurrenMoveIndex(startIndex + reviseIndex);
                setTopCrossText(startIndex, reviseIndex);
                // Heights are stored before the texts are refreshed because other code reads them
                // from KLineDataUtils.
                setViewHeight();
                tvCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                // The legends are redrawn so they show values at the crosshair candle.
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                // Dismissing hides the candle details and the second legend lines and leaves the
                // first legends in place.
                tvCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateXScale(int originSize, int startIndex, int shotsNum) {
                // Returning null leaves the x label to tvCross, which already shows the date.
                return null;
            }

            @Override
            public String onCrossIndicateYScale(int originSize, int startIndex, int shotsNum, float digits, float center2) {
                // Same interpolation as the time view, using the main view's height and the stored
                // crosshair y.
                int crossLineY = netBean.getCrossLineY();
                float height = mChartViewImp.getCoordinateHeight();
                float value = digits + ((center2 - digits) / height) * (height - crossLineY);
                return ParamUtils.format(value, netBean.getDigits(), false);
            }
        });
        ma1CrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startIndex, int reviseIndex, PointF center1, PointF center2) {
                // The line-only view shares crosshairLineY and every other state with the main
                // view, so either can drive the common labels.
                netBean.setChartShowEndPosition(startIndex + reviseIndex);
                netBean.setCrossLineY((int) center1.y);
                netBean.setCurrenMoveIndex(startIndex + reviseIndex);
                setTopCrossText(startIndex, reviseIndex);
                setViewHeight();
                tvCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                tvCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateXScale(int originSize, int startIndex, int shotsNum) {
                return null;
            }

            @Override
            public String onCrossIndicateYScale(int originSize, int startIndex, int shotsNum, float digits, float center2) {
                int crossLineY = netBean.getCrossLineY();
                float height = mChartMa1ViewImp.getCoordinateHeight();
                float value = digits + ((center2 - digits) / height) * (height - crossLineY);
                return ParamUtils.format(value, netBean.getDigits(), false);
            }
        });
        //持仓线，拖动上下，弹窗x选择触确定
        mChartViewImp.setOnOrderLineMoveListener(new ChartViewImp.OnOrderLineMoveListener() {
            @Override
            public void onMoving(float f, boolean b) {
            }

            @Override
            public void onMoveOver(float f, boolean b) {
                //打开询问弹窗
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                    mChartViewImp.getMovableLine().setState(MovableOrderLine.State.POSITIONED);
                    // The dropped price is formatted to the product's digits. The flag b chooses
                    // which field it fills: true puts it in the take-profit slot, false in the
                    // stop-loss slot.
                    String s = DataUtils.format(f, netBean.getDigits(), true);
                    if (b) {
                        confirmDialog.setText(s, NumberExtKt.formatZeroDecimal(s));
                    } else {
                        confirmDialog.setText(NumberExtKt.formatZeroDecimal(s), s);
                    }
                    confirmDialog.setPopupWidth(true);
                    // Only the dragged field takes the new price; the other is the order's current
                    // value, read when confirm is pressed.
                    confirmDialog.setOnConfirmListener(() -> {
                        if (b) {
                            model.setTakeProfitOrStopLoss(stringToFloat(s),
                                    stringToFloat(String.valueOf(shareOrderBean.getStopLoss())),
                                    shareOrderBean);
                        } else {
                            model.setTakeProfitOrStopLoss(stringToFloat(String.valueOf(shareOrderBean.getTakeProfit())),
                                    stringToFloat(s),
                                    shareOrderBean);
                        }
                    });
                    // Cancel hides the movable line and returns it to STANDBY so the order keeps
                    // its old values on screen.
                    confirmDialog.setOnCancelListener(() -> {
                        resetMovableLine();
                    });
                }
            }
        });
        volCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startIndex, int reviseIndex, PointF center1, PointF center2) {
                netBean.setChartShowEndPosition(startIndex + reviseIndex);
                netBean.setVolCrossLineY((int) center1.y);
                netBean.setCurrenMoveIndex(startIndex + reviseIndex);
                setTopCrossText(startIndex, reviseIndex);
                setViewHeight();
                tvCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                tvCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateXScale(int originSize, int startIndex, int shotsNum) {
                return null;
            }

            @Override
            public String onCrossIndicateYScale(int originSize, int startIndex, int shotsNum, float digits, float center2) {
                // Volume starts at 0 at the bottom; a y below the view maps to 0. Height 100, top
                // 5000, y 40 gives 5000 × 60 / 100 = 3000, shown with no decimals.
                int crossLineY = netBean.getVolCrossLineY();
                float height = mChartVolViewImp.getCoordinateHeight();
                float value = 0 + (crossLineY > height ? 0 : ((center2 - 0) / height) * (height - crossLineY));
                return ParamUtils.format(value, 0, false);
            }
        });
        subCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startIndex, int reviseIndex, PointF center1, PointF center2) {
                netBean.setChartShowEndPosition(startIndex + reviseIndex);
                netBean.setSubCrossLineY((int) center1.y);
                netBean.setCurrenMoveIndex(startIndex + reviseIndex);
                setTopCrossText(startIndex, reviseIndex);
                setViewHeight();
                tvCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                tvCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateXScale(int originSize, int startIndex, int shotsNum) {
                return null;
            }

            @Override
            public String onCrossIndicateYScale(int originSize, int startIndex, int shotsNum, float digits, float center2) {
                // The sub view's label depends on the indicator: MACD is split at mid-height,
                // every other indicator uses plain interpolation.
                int crossLineY = netBean.getSubCrossLineY();
                float height = mChartSubViewImp.getCoordinateHeight();
                float litudeHeight = mChartSubViewImp.getCoordinateHeight() / 2.0f;
                float value = 0;
                if (tvSubChartType.getText().equals("MACD")) {
                    //MACD以中线为0，上半部分为正值，下半部分为负值
                    if (crossLineY <= litudeHeight) {
                        // Upper half: height 200, half 100, top 50, y 20 gives 50 × 80 / 100 = 40.
                        value = 0 + ((center2 - 0) / litudeHeight) * (litudeHeight - crossLineY);
                    }
                    if (crossLineY > litudeHeight) {
                        // Lower half: temp is the lower half's height. With temp 100, bottom -30
                        // and y 150 the formula gives 30 / 100 × (100 - 150) = -15.
                        float temp = height - litudeHeight;
                        value = ((0 - digits) / temp) * (temp - crossLineY);
                    }
                } else {
                    value = digits + ((center2 - digits) / height) * (height - crossLineY);
                }
                return ParamUtils.format(value, netBean.getDigits(), false);
            }
        });
    }

    /**
     * Fills tvCross with the shifted date and the open, close, high and low of the candle at
     * startIndex + reviseIndex, which must lie inside mainList.
     */
    public void setTopCrossText(int startIndex, int reviseIndex) {
        List<KChartBean.DataBean.ListBean> tempList = KLineDataUtils.mainList;
        KChartBean.DataBean.ListBean bean = tempList.get(startIndex + reviseIndex);
        tvCross.setText(DateUtils.formatDateTime(stringToLong(KLineDataUtils.mainList.get(startIndex + reviseIndex).getTimestamp()) * 1000 - (netBean.getSeason() * 60 * 60 * 1000), "yyyy/MM/dd HH:mm") + "\n"
                + getString(R.string.opening) + ":" + ParamUtils.format(bean.getOpen(), netBean.getDigits(), false) + "  "
                + getString(R.string.close) + ":" + ParamUtils.format(bean.getClose(), netBean.getDigits(), false) + "\n"
                + getString(R.string.high) + ":" + ParamUtils.format(bean.getHigh(), netBean.getDigits(), false) + "  "
                + getString(R.string.low) + ":" + ParamUtils.format(bean.getLow(), netBean.getDigits(), false)
        );
    }

    private void setViewHeight() {
        // Stores the current view heights and the gap between the bottom of the volume view and
        // the top of the sub view in static fields for other chart code.
        KLineDataUtils.mainChartHeight = mChartViewImp.getCoordinateHeight();
        KLineDataUtils.volChartHeight = mChartVolViewImp.getCoordinateHeight();
        KLineDataUtils.subChartHeight = mChartSubViewImp.getCoordinateHeight();
        KLineDataUtils.gapY = mChartSubViewImp.getTop() - mChartVolViewImp.getBottom();
    }

    /**
     * Both wrappers only delegate to DataUtils parsers.
     */
    private float stringToFloat(String s) {
        return DataUtils.parseString2Float(s);
    }

    private long stringToLong(String timeStamp) {
        return DataUtils.parseStringToLong(timeStamp);
    }

    /**
     * Runs every 400 ms from the handler: refreshes the header quote fields and folds the latest
     * bid into the newest candle of both candle lists.
     */
    private void updateProdInfo() {
        // Change is always shown to 2 decimals with a percent sign; high and low are shown as raw
        // numbers.
        tvRose.setText(ParamUtils.format(dataBean.getRose(), 2, false) + "%");
        tvClose.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
        tvHigh.setText(String.valueOf(dataBean.getMaxPrice()));
        tvLow.setText(String.valueOf(dataBean.getMinPrice()));
        // On the day tab (7) the candle's high and low are the product's daily extremes. On other
        // tabs they only widen: high 1.2050 with bid 1.2061 makes the high 1.2061, and a bid
        // inside the range leaves both as they are.
        if (candleDataList.size() > 0) {
            BougieLineView.CandleLineBean bean = candleDataList.get(candleDataList.size() - 1);
            bean.setClosePrice(dataBean.getBid());
            if (netBean.getPeriodPosition() == 7) {
                bean.setHeightPrice(dataBean.getMaxPrice());
                bean.setLowPrice(dataBean.getMinPrice());
            } else {
                if (dataBean.getBid() > bean.getHeightPrice()) {
                    bean.setHeightPrice(dataBean.getBid());
                }
                if (dataBean.getBid() < bean.getLowPrice()) {
                    bean.setLowPrice(dataBean.getBid());
                }
            }
            // Every line holding the list gets it again and both candle views resync and redraw,
            // so the new close shows at once.
            candleLine.setDataList(candleDataList);
            indicatorAskLine.setDataList(candleDataList);
            indicatorAskLine2.setDataList(candleDataList);
            indicatorLine.setDataList(candleDataList);
            indicatorLine2.setDataList(candleDataList);
            mChartViewImp.requestSyncDataWithFocused();
            mChartViewImp.invalidate();
            mChartMa1ViewImp.requestSyncDataWithFocused();
            mChartMa1ViewImp.invalidate();
        }
        // The raw list gets the same update so crosshair text and legends read the live close; an
        // empty or null list stops here.
        List<KChartBean.DataBean.ListBean> mainList = KLineDataUtils.mainList;
        if (mainList == null || mainList.size() == 0) return;
        KChartBean.DataBean.ListBean stringListMap = mainList.get(mainList.size() - 1);
        stringListMap.setClose(dataBean.getBid());
        if (netBean.getPeriodPosition() == 7) {
            stringListMap.setHigh(dataBean.getMaxPrice());
            stringListMap.setLow(dataBean.getMinPrice());
        } else {
            if (dataBean.getBid() > stringListMap.getHigh()) {
                stringListMap.setHigh(dataBean.getBid());
            }
            if (dataBean.getBid() < stringListMap.getLow()) {
                stringListMap.setLow(dataBean.getBid());
            }
        }
        // Only when the crosshair sits on the newest candle is its text rewritten with the live
        // values.
        if (netBean.getCurrenMoveIndex() == mainList.size() - 1) {
            tvCross.setText(String.valueOf(DateUtils.formatDateTime(stringToLong(KLineDataUtils.mainList.get(mainList.size() - 1).getTimestamp()) * 1000 - (netBean.getSeason() * 60 * 60 * 1000), "yyyy/MM/dd HH:mm") + "\n"
                    + getString(R.string.opening) + ":" + ParamUtils.format(stringListMap.getOpen(), netBean.getDigits(), false) + "  "
                    + getString(R.string.close) + ":" + ParamUtils.format(stringListMap.getClose(), netBean.getDigits(), false) + "\n"
                    + getString(R.string.high) + ":" + ParamUtils.format(stringListMap.getHigh(), netBean.getDigits(), false) + "  "
                    + getString(R.string.low) + ":" + ParamUtils.format(stringListMap.getLow(), netBean.getDigits(), false)));
        }
    }

    @Override
    public void onClick(View v) {
        // Both type labels refresh the model's name list before the popup shows it; the last
        // argument tells the popup which chart the choice is for.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chart_sub_type:
                model.updateSubChartNames();
                showChartSwitchPop(tvSubChartType, subChartNameList, 0);
                break;
            case R.id.tv_chart_type:
                model.updateChartNames();
                showChartSwitchPop(tvChartType, chartNameList, 1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示PopupWindow
     *
     * @param tvView   anchor
     * @param list     所有条目的集合
     * @param PageType 1为主图，其他为副图
     */
    private void showChartSwitchPop(TextView tvView, List<String> list, final int PageType) {
        // Shows the name list under the label (10 px below); choosing an item keeps the zoom,
        // stores the name as the main or sub chart name and asks the model to switch.
        View view = View.inflate(this, R.layout.popup_switch_chart, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Focusable so the popup takes the touches while it is open.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(tvView, 0, 10);
        ListView views = view.findViewById(R.id.listview);
        views.setAdapter(new PopListViewAdapter(context, list));
        views.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                String chartType = list.get(position);
                tvView.setText(chartType);
                //保存缩放之后的点数
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums())
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                // 1 stores the main chart name; any other value stores the sub chart name.
                if (PageType == 1)
                    netBean.setChartTypeName(chartType);
                else
                    netBean.setChartSubTypeName(chartType);
                model.switchChartType(chartType);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * 设置分时k线及成员集中处理
     */
    public void initTimeShareChart() {
        // The time view holds only the time-share line; it has focus so the view's scale is worked
        // out from it.
        mChartTimeViewImp.delAllChildren();
        FoldLineView timeBrokenLine = model.getTimeBrokenLine();
        mChartTimeViewImp.insChild(timeBrokenLine);
        timeBrokenLine.requestFocused();
        timeBrokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartTimeViewImp));
    }

    /**
     * 初始化K线图表，通过原始数据产生候选数据供图表使用
     */
    public void initChartViewImpData() {
        // Copies the model's candles into candleDataList, hands the list to the candle line and
        // all four ask/bid lines, and picks the first visible candle.
        candleDataList.clear();
        candleDataList.addAll(model.getCandleDataList());
        candleLine.setDataList(candleDataList);
        indicatorAskLine.setKeepNums(netBean.getDigits());
        indicatorAskLine.setDataList(candleDataList);
        indicatorAskLine2.setKeepNums(netBean.getDigits());
        indicatorAskLine2.setDataList(candleDataList);
        indicatorLine.setKeepNums(netBean.getDigits());
        indicatorLine.setDataList(candleDataList);
        indicatorLine2.setKeepNums(netBean.getDigits());
        indicatorLine2.setDataList(candleDataList);
        // With fewer candles than the view shows, drawing starts at 0; otherwise it ends at the
        // stored end, e.g. end 500 with 60 shown starts at 440.
        if (candleDataList.size() < candleLine.getShownPointNums())
            candleLine.setDrawPointIndex(0);
        else
            candleLine.setDrawPointIndex(netBean.getChartShowEndPosition() - candleLine.getShownPointNums());
        // switchChartType runs twice, once with the main name and once with the sub name, so both
        // views are rebuilt for the new data.
        model.switchChartType(netBean.getChartTypeName());
        tvChartType.setText(netBean.getChartTypeName());
        model.switchChartType(netBean.getChartSubTypeName());
        tvSubChartType.setText(netBean.getChartSubTypeName());
    }

    public void initChartText() {
        tvChartInfo.setText(model.getMainChartText());
        // The second legend lines are parsed as HTML, so the model can color each value.
        tvChartInfo2.setText(Html.fromHtml(model.getMainChartText2()));
        tvSubChartInfo.setText(model.getSubChartText());
        tvSubChartInfo2.setText(Html.fromHtml(model.getSubChartText2()));
    }

    /**
     * 控制主图与ma1折线图的显示
     * 只做隐藏/显示视图
     */
    public void chartChange() {
        // Exactly one of the two views is visible at a time; both keep their children.
        if (netBean.isZoomToMin()) {
            mChartViewImp.setVisibility(View.GONE);
            mChartMa1ViewImp.setVisibility(View.VISIBLE);
        } else {
            mChartViewImp.setVisibility(View.VISIBLE);
            mChartMa1ViewImp.setVisibility(View.GONE);
        }
    }

    /**
     * The line-only view holds a thick MA1 line, the ask line only when the "isBuyLineShow"
     * preference is true (false when unset), and the second bid line.
     */
    public void initMa1Chart() {
        mChartMa1ViewImp.delAllChildren();
        ma1BrokenLine = model.getBrokenLine(KLineDataUtils.mA1List, AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary));
        ma1BrokenLine.setBrokenLineStrokeWidth(3.5f);
        mChartMa1ViewImp.insChild(ma1BrokenLine);
        if (spUtils.getBoolean("isBuyLineShow", false))
            mChartMa1ViewImp.insChild(indicatorAskLine2);
        mChartMa1ViewImp.insChild(indicatorLine2);
    }

    /**
     * 设置主图集中处理
     */
    public void initMaChart() {
        // Candles are inserted first and take focus, so the vertical scale follows the candles;
        // MA5 to MA30 and the ask and bid lines share that scale.
        mChartViewImp.delAllChildren();
        mChartViewImp.insChild(candleLine);
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA5List, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA10List, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA20List, kClolrArray[2]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA30List, kClolrArray[3]));
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
        mChartViewImp.insChild(indicatorAskLine);
        mChartViewImp.insChild(indicatorLine);
        mChartViewImp.requestSyncDataWithFocused();
    }

    /**
     * Bollinger middle, upper and lower bands on the candles; like every main builder, the ask
     * line is always added here, unlike the line-only view.
     */
    public void initBollChart() {
        mChartViewImp.delAllChildren();
        mChartViewImp.insChild(candleLine);
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.midList, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.upperList, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.lowerList, kClolrArray[2]));
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
        mChartViewImp.insChild(indicatorAskLine);
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * Six MIKE lines, using colors 0 to 5.
     */
    public void initMikeChart() {
        mChartViewImp.delAllChildren();
        mChartViewImp.insChild(candleLine);
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.wrList, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mrList, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.srList, kClolrArray[2]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.wsList, kClolrArray[3]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.msList, kClolrArray[4]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.ssList, kClolrArray[5]));
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
        mChartViewImp.insChild(indicatorAskLine);
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * One BBI line over the candles.
     */
    public void initBbiChart() {
        mChartViewImp.delAllChildren();
        mChartViewImp.insChild(candleLine);
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.bbiList, kClolrArray[0]));
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
        mChartViewImp.insChild(indicatorAskLine);
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * 初始化中幅图表处理
     */
    public void initVolChart() {
        // The histogram takes focus so the volume scale comes from volume values; both candle
        // views are resynced afterwards.
        mChartVolViewImp.delAllChildren();
        VolumeLineView volHistogram = model.getVolHistogram();
        mChartVolViewImp.insChild(volHistogram);
        volHistogram.requestFocused();
        volHistogram.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartVolViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartMa1ViewImp.requestSyncDataWithFocused();
        mChartMa1ViewImp.invalidate();
        mChartVolViewImp.invalidate();
    }

    /**
     * 初始化副图表处理 macd
     */
    public void initMacdChart() {
        // MACD view: the histogram has focus and the view is set to MACD mode, the mode the
        // crosshair label also checks to treat mid-height as zero.
        mChartSubViewImp.delAllChildren();
        PillarView macdHistogram = model.getMacdHistogram();
        mChartSubViewImp.insChild(macdHistogram);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.diffList, kClolrArray[0]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.deaList, kClolrArray[1]));
        mChartSubViewImp.setIsMacdType(true);
        macdHistogram.requestFocused();
        macdHistogram.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * 副图表处理 KDJ
     */
    public void initKdjChart() {
        // KDJ draws K, D and J; K has focus, so D and J use K's scale, and MACD mode is turned
        // off.
        mChartSubViewImp.delAllChildren();
        FoldLineView kdjBorkenLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
        mChartSubViewImp.insChild(kdjBorkenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.jList, kClolrArray[2]));
        mChartSubViewImp.setIsMacdType(false);
        kdjBorkenLine.requestFocused();
        kdjBorkenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * 副图表处理 RSI
     */
    public void initRsiChart() {
        // Three RSI lines, scaled by the first one.
        mChartSubViewImp.delAllChildren();
        FoldLineView rsiBorkenLine = model.getBrokenLine(KLineDataUtils.rsi1List, kClolrArray[0]);
        mChartSubViewImp.insChild(rsiBorkenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi2List, kClolrArray[1]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi3List, kClolrArray[2]));
        mChartSubViewImp.setIsMacdType(false);
        rsiBorkenLine.requestFocused();
        rsiBorkenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * 副图表处理 CCI
     */
    public void initCciChart() {
        // A single CCI line.
        mChartSubViewImp.delAllChildren();
        FoldLineView cciBorkenLine = model.getBrokenLine(KLineDataUtils.cciList, kClolrArray[0]);
        mChartSubViewImp.insChild(cciBorkenLine);
        mChartSubViewImp.setIsMacdType(false);
        cciBorkenLine.requestFocused();
        cciBorkenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * 副图表处理 KD
     */
    public void initKdChart() {
        // KD reuses the KDJ lists but leaves out J.
        mChartSubViewImp.delAllChildren();
        FoldLineView kBorkenLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
        mChartSubViewImp.insChild(kBorkenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
        mChartSubViewImp.setIsMacdType(false);
        kBorkenLine.requestFocused();
        kBorkenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * Schedules the next chart reload; only one is ever pending because an older one is removed
     * first. Reloads run only for periods of 60 or less and never on the time-share tab.
     */
    public void startTimer(boolean isLastHour, long second) {
        mHandler.removeMessages(1000);
        //只有M1-H1和非临近整点拉取数据,DayK以内&&非分时数据
        if (netBean.getPeriod() <= 60 && !netBean.isTimeShare()) {
            if (!isLastHour) {
                // Usual case: reload one second after the given delay, e.g. 12 gives 13,000 ms,
                // and reset the retry count.
                mHandler.sendEmptyMessageDelayed(1000, (second + 1) * 1000L);
                spUtils.put("retryTime", 0);
            } else {
                //拉取数据如果超过20次，关闭拉取
                int retryTime = spUtils.getInt("retryTime", 0);
                // Near the hour: retry every 800 ms while the stored count is 20 or less, so
                // counts 0 to 20 give 21 retries, then stop. The count lives in preferences, so it
                // survives leaving this screen.
                if (retryTime <= 20) {
                    mHandler.sendEmptyMessageDelayed(1000, 800);
                    int temTime = retryTime + 1;
                    spUtils.put("retryTime", temTime);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String name) {
        // Plain-string events on the main thread: an account switch closes the screen, and an
        // order refresh rebuilds the order lines.
        if ("switch_account_vfx".equals(name)) finish();
        if ("refresh_order_data".equals(name)) initOrderData();
    }

    public void resetMovableLine() {
        // Returns the drag line to its idle state and tells the main view no line is being moved.
        mChartViewImp.getMovableLine().setShow(false);
        mChartViewImp.getMovableLine().setState(MovableOrderLine.State.STANDBY);
        mChartViewImp.setMovingPostionLine(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The locale is set again in case the language changed while the screen was in the
        // background.
        LanguageUtils.setLocal(this);
        // Restarts the quote loop; reload message 1000 comes back only when startTimer is next
        // called.
        mHandler.sendEmptyMessage(333);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes every pending message, which stops both the quote loop and the reload.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Posts the final period tab and chart names so subscribers can keep the choice.
        EventBus.getDefault().post(new KLineEvent(netBean.getPeriodPosition(), netBean.getChartTypeName(), netBean.getChartSubTypeName()));
        // Resets the shared static flags, because KLineDataUtils outlives this screen.
        KLineDataUtils.startWithSubCross = false;
        KLineDataUtils.isStartActivity = false;
        KLineDataUtils.isJumpToHKLine = false;
        model.clearApiConnect();
    }

    /**
     * Static with a weak reference so pending messages do not keep a finished screen in memory;
     * messages are dropped once the screen is gone.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> weakReference;

        MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HKLineChartActivity activity = (HKLineChartActivity) weakReference.get();
            if (activity == null) return;
            switch (msg.what) {
                //定时刷新商品报价
                case 333:
                    // Skips the quote update until initData has found the product, but always
                    // schedules the next tick, so the loop runs until onPause clears it.
                    if (activity.dataBean != null) activity.updateProdInfo();
                    activity.mHandler.sendEmptyMessageDelayed(333, 400);
                    break;
                //定时拉取K线数据
                case 1000:
                    // Marks the request as a timed refresh and stores the current visible end,
                    // e.g. draw index 440 plus 60 shown gives 500, so the reloaded chart keeps the
                    // user's place.
                    activity.netBean.setTimerRefresh(true);
                    activity.netBean.setChartShowEndPosition(activity.candleLine.getDrawPointIndex() + activity.candleLine.getShownPointNums());
                    //保存缩放之后的点数
                    if (activity.candleLine.getShownPointNums() >= activity.netBean.getMinShownPointNums())
                        activity.netBean.setDefaultShowPointNums(activity.candleLine.getShownPointNums());
                    activity.model.symbolsChart(false);
                    break;
            }
        }
    }
}
