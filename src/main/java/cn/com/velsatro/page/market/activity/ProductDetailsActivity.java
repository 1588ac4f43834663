/*
 * Shows one product's detail page: live bid/ask quotes, five stacked chart views (candle main,
 * line-only main, indicator sub, volume, time-share), order lines for open positions, and tabbed
 * fragments below. onCreate must call initParam, initView, initData and initListener in that
 * order, because each step uses fields set by the one before. ProductDetailsModel loads chart data
 * and calls the public init*Chart and initChartViewImpData methods to rebuild chart children.
 * netBean and the static KLineDataUtils fields share period, digits, positions and line toggles
 * with the model and the landscape chart. MyHandler runs a 400 ms quote loop (333) and a chart
 * refresh timer (1000), both cleared in onPause.
 */
package cn.com.velsatro.page.market.activity;

import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.eventbus.event.KLineEvent;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.ChartTypeBean;
import cn.com.velsatro.bean.page.market.KChartBean;
import cn.com.velsatro.bean.page.market.ProductDetailsNetBean;
import cn.com.velsatro.bean.view.ExtraLine;
import cn.com.velsatro.bean.view.TradingViewSettingData;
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
import cn.com.velsatro.common.kchart.VolumeLineView;
import cn.com.velsatro.common.kchart.tradingview.ChartCandleLandscapeActivity;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.data.init.StShareOrderData;
import cn.com.velsatro.page.market.adapter.ChartTypeMoreAdapter;
import cn.com.velsatro.page.market.adapter.ChartTypeRecyclerAdapter;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.adapter.PopListViewAdapter;
import cn.com.velsatro.page.market.fragment.details.ProductItemCalendarFragment;
import cn.com.velsatro.page.market.fragment.details.ProductItemNewsFragment;
import cn.com.velsatro.page.market.fragment.details.StKlineTopTradersFragment;
import cn.com.velsatro.page.market.klinechart.KLineDataUtils;
import cn.com.velsatro.page.market.klinechart.KLineSettingData;
import cn.com.velsatro.page.market.klinechart.MyExtremeCalculator;
import cn.com.velsatro.page.market.klinechart.MyFocusedCoordinateAdapter;
import cn.com.velsatro.page.market.klinechart.dialog.KLineSettingDialog;
import cn.com.velsatro.page.market.klinechart.dialog.PositionSelectOrderDialog;
import cn.com.velsatro.page.market.klinechart.dialog.SetTPSLConfirmationDialog;
import cn.com.velsatro.page.market.klinechart.dialog.TpOrSlCancelDialog;
import cn.com.velsatro.page.market.model.ProductDetailsModel;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.StringToNumberUtil;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.ext.ResourceExtKt;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.util.tracking.SensorsHelper;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Handles the header, bid/ask, chart-type and mask clicks in one onClick that branches on view id;
 * chart gestures and chart-type list picks are wired separately in initListener.
 */
public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivFullScreen;
    private TextView tvChartType;
    private TextView tvSubChartType;
    private ImageView ivBack;
    private ImageView ivEditProd;
    private ImageView ivEditChart;
    private ImageView ivChartSetting;
    private TextView tvChartInfo;
    private TextView tvChartInfo2;
    private TextView tvSubChartInfo;
    private TextView tvSubChartInfo2;
    private TextView tvRose;
    private TextView tvOpen;
    private TextView tvClose;
    private TextView tvHigh;
    private TextView tvLow;
    private TextView tvBid;
    private TextView tvAsk;
    private LinearLayout layoutBid;
    private LinearLayout layoutAsk;
    private RelativeLayout contentLayout;
    private TextView tvSpread;
    private LinearLayout llMain;
    private View maskView;
    /**
     * Built in initParam with the same list instances this activity later gives to the adapters,
     * so list changes made by the model show up after the adapter's notifyDataSetChanged.
     */
    private ProductDetailsModel model;
    /**
     * The one position currently drawn as position, take-profit and stop-loss lines; setOrderLine
     * picks it from shareOrderList by KLineDataUtils.selectedOrderNo, and it is null when the
     * symbol has no open order.
     */
    private PositionOrdersData.ObjBean shareOrderBean;//交易订单
    /**
     * When true, currentPosition and netBean's last position index chartTypeMoreList instead of
     * chartTypeList; model.getPositionInOrder combines the index and this flag into one ordered
     * period position.
     */
    public boolean isBottomChartTypeSelected = false;//判断是否选中了更多里面的图表
    /**
     * Each line type exists twice, once in mChartViewImp and once in mChartMa1ViewImp;
     * setOrderLine and the settings dialog listener update both so chartChange can swap the two
     * views without the lines differing.
     */
    private OrderLine mainPositionLine;//图表持仓线
    private OrderLine maPositionLine;
    private OrderLine mainTakeProfitLine;//图表止盈线
    private OrderLine maTakeProfitLine;
    private OrderLine mainStopLossLine;//图表止损线
    private OrderLine maStopLossLine;

    ProductItemNewsFragment newsFragment;
    ProductItemCalendarFragment calendarFragment;

    /**
     * 顶部点击切换图表时使用的变量
     */
    private RecyclerView chartTypeRecyclerView;
    /**
     * Filled by model.initChartTypeParam and shown by chartAdapter; selection is kept in each
     * bean's selected flag, and exactly one item across this list and chartTypeMoreList is set by
     * the click handlers and refreshChart.
     */
    private List<ChartTypeBean> chartTypeList;
    private ChartTypeRecyclerAdapter chartAdapter;
    private ChartTypeMoreAdapter chartTypeMoreAdapter;
    private RecyclerView chartTypeMoreRecyclerView;//更多图表列表
    private List<ChartTypeBean> chartTypeMoreList;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager moreItemLayoutManager;

    /**
     * The order here fixes the pager order: the top-traders page only when isStLogin is true, then
     * news, then calendar; onConfigureTab shifts title indexes by one to match.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ConstraintLayout rl_charttip_float;//长按十字线举动时，浮窗显示内容
    private TextView tv_charttip_time;
    private TextView tv_charttip_open;
    private TextView tv_charttip_high;
    private TextView tv_charttip_low;
    private TextView tv_charttip_close;
    private FrameLayout maskLayout;
    private TextView tvProdParam;
    private TextView tvNameCn;
    private TextView tvNameEn;
    private ImageView ivProdDetail;
    private AppBarLayout appBarLayout;
    private TabLayout mTabLayout;          //tab
    private ViewPager2 mViewPager;      //viewPager2

    private ChartViewImp mChartViewImp;        //主图界面
    private MyFocusedCoordinateAdapter mainChartAdapter;
    private TextView tv_mainchart_ytop;
    private TextView tv_mainchart_ybottom;
    private MyFocusedCoordinateAdapter mainMa1ChartAdapter;//折线图

    private ChartViewImp mChartMa1ViewImp;//主图界面

    private ChartViewImp mChartSubViewImp;        //副图界面
    private MyFocusedCoordinateAdapter subChartAdapter;
    private TextView tv_subchart_ytop;
    private TextView tv_subchart_ybottom;

    private ChartViewImp mChartTimeViewImp;       //分时图界面
    private MyFocusedCoordinateAdapter timeChartAdapter;
    private TextView tv_timechart_ytop;
    private TextView tv_timechart_ybottom;

    private MyFocusedCoordinateAdapter volChartAdapter;   //成交量数据源
    private ChartViewImp mChartVolViewImp;                //成交量界面
    private TextView scale_time_left;
    private TextView scale_time_middle;
    private TextView scale_time_right;
    private TextView scale_left;
    private TextView scale_middle;
    private TextView scale_right;

    private KLineSettingDialog kLineSettingDialog;
    private SetTPSLConfirmationDialog confirmDialog;
    private TpOrSlCancelDialog tpOrSlCancelDialog;
    private PositionSelectOrderDialog orderDialog;

    /**
     * Rebuilt by initOrderData on creation and on each "refresh_order_data" event; the order
     * dialog reports clicks as positions in this list, so those positions are only valid until the
     * next rebuild.
     */
    private CopyOnWriteArrayList<PositionOrdersData.ObjBean> shareOrderList = new CopyOnWriteArrayList<>();//交易订单集合

    /**
     * The ask and bid line pairs come from two separate model calls; the plain ones are inserted
     * into mChartViewImp and the ones ending in 2 into mChartMa1ViewImp, and show/hide and data
     * updates are applied to all four.
     */
    private IndicatorLine indicatorAskLine;//盘口图表，ask线
    private IndicatorLine indicatorLine;
    /**
     * The live entry for this symbol in VFXSdkUtils.symbolList, found by English name in initData;
     * updateProdInfo reads its bid, ask, high and low on every 400 ms tick.
     */
    public ShareGoodsBean.DataBean dataBean;//商品数据

    /**
     * State shared with the model for this screen: period positions, digits, time-zone season,
     * zoom counts, chart end position and the last y of each cross line.
     */
    public ProductDetailsNetBean netBean;
    /**
     * Filled by model.updateChartNames and model.updateSubChartNames right before the switch popup
     * reads them.
     */
    private List<String> chartNameList = new ArrayList<>();
    private List<String> subChartNameList = new ArrayList<>();

    private CrossLineView crossLine;//图表下方十字线
    private CrossLineView ma1CrossLine;
    private CrossLineView volCrossLine;//图表下方十字线
    private CrossLineView subCrossLine;//图表下方十字线
    private CrossLineView timeCrossLine;//分时图表下方十字线
    private FoldLineView ma1BrokenLine;
    private IndicatorLine indicatorLine2;
    private IndicatorLine indicatorAskLine2;
    private MovableOrderLine movableLine;

    public List<KChartBean.DataBean.TimeChartBean> timeShareList = new ArrayList<>();//分时图表数据源
    /**
     * k线图使用的参数
     */
    private BougieLineView candleLine;//K线画笔
    /**
     * Copied from model.getCandleDataList in initChartViewImpData; updateProdInfo changes its last
     * candle in place with the live bid and hands the same list to every line that draws from it.
     */
    private List<BougieLineView.CandleLineBean> candleDataList = new ArrayList<>();
    /**
     * Which side the cross-line tip window sits on; starts true, and setCrossLineFloatingWindow
     * only rewrites layout params when the wanted side differs from this value.
     */
    private boolean crossBoardHalfStart = true;//十字线的浮窗是否在左边
    /**
     * Colors are handed out by index to the lines of each indicator: the first line of an
     * indicator gets index 0, the second index 1 and so on, so MIKE with six lines uses indexes 0
     * to 5.
     */
    private int[] kClolrArray = {-12021005, -1917573, -5606693, -11682612, -2069322, -12100460, -16756225};
    /**
     * Set to the data index of the left x label each time scaleXAdapter reports it, and reset to
     * -1 in resetRequest and refreshChart.
     */
    private int mIndexToEnd = -1;
    /**
     * Index of the selected period in chartTypeList, or in chartTypeMoreList when
     * isBottomChartTypeSelected is true; starting at 2 selects the third top item on first load.
     */
    public int currentPosition = 2;
    /**
     * Public because the handler and model reach this activity's timers through it; message 333
     * drives the quote loop and 1000 the chart refresh.
     */
    public MyHandler mHandler = new MyHandler(this);
    /**
     * Pattern for x-axis labels; scaleXAdapter formats every label with it and, for period
     * position 7, keeps only the date part before the space.
     */
    private SimpleDateFormat scaleXformatter = new SimpleDateFormat("dd/MM HH:mm", Locale.ENGLISH);
    private SimpleDateFormat scaleXformatter1 = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
    /**
     * Debounce flag for gotoHKLineScreen: set false on each attempt and set back to true by a
     * handler post 2000 ms later.
     */
    public boolean clickAble = true;

    TypedValue backgroundColor;

    /**
     * Shared by mChartViewImp and mChartMa1ViewImp; side 0 is the left x label, 1 the middle and
     * any other value the right, and object is the candle bean drawn at that label.
     */
    private Coordinates.ScaleXAdapter scaleXAdapter = new Coordinates.ScaleXAdapter() {
        @Override
        public void scale(int side, int index, int destIndex, Object object) {
            // Recomputed on each call so a period change made since the last draw is picked up.
            int lastPos = model.getPositionInOrder(currentPosition, isBottomChartTypeSelected);
            // When the left label reaches index 0, the first loaded candle, and the previous
            // request has ended without reaching the data end, the model is asked for more chart
            // data for the same period position.
            if (side == 0) {
                mIndexToEnd = destIndex;
                if (index == 0 && model.isRequestEnd && !model.isDataEnd) {
                    model.symbolsChart(false, lastPos, true);
                }
            }
            BougieLineView.CandleLineBean bean = (BougieLineView.CandleLineBean) object;

            if (lastPos >= 0 && lastPos <= 6) {
                // Timestamps are shifted back by season hours: season 3 subtracts 3 × 60 × 60 ×
                // 1000 = 10,800,000 ms, so a candle at 12:00 is labelled 09:00.
                String dateStr = scaleXformatter.format(new Date(bean.getTimeMills() - netBean.getSeason() * 60L * 60L * 1000L));
                if (side == 0) {
                    scale_left.setText(dateStr);
                } else if (side == 1) {
                    scale_middle.setText(dateStr);
                } else {
                    scale_right.setText(dateStr);
                }
            } else if (lastPos == 7) {
                // Period position 7 keeps only the text before the first space, e.g. "05/03 14:00"
                // becomes "05/03".
                String dateStr1 = scaleXformatter.format(new Date(bean.getTimeMills() - netBean.getSeason() * 60L * 60L * 1000L));
                // Relies on the fixed pattern always containing a space, so index2 is never -1.
                int index2 = dateStr1.indexOf(" ");
                String dateStr = dateStr1.substring(0, index2);
                if (side == 0) {
                    scale_left.setText(dateStr);
                } else if (side == 1) {
                    scale_middle.setText(dateStr);
                } else {
                    scale_right.setText(dateStr);
                }
            } else {
                // Period positions below 0 or above 7 use the same full label as positions 0 to 6.
                String dateStr = scaleXformatter.format(new Date(bean.getTimeMills() - netBean.getSeason() * 60L * 60L * 1000L));
                if (side == 0) {
                    scale_left.setText(dateStr);
                } else if (side == 1) {
                    scale_middle.setText(dateStr);
                } else {
                    scale_right.setText(dateStr);
                }
            }

        }
    };

    /**
     * Shared by both main chart views; side 0 writes the top y label and any other side the bottom
     * one.
     */
    private Coordinates.ScaleYAdapter mainScaleYAdapter = new Coordinates.ScaleYAdapter() {
        @Override
        public void scale(int side, String scaleValue) {
            if (side == 0) {
                tv_mainchart_ytop.setText(scaleValue);
            } else {
                tv_mainchart_ybottom.setText(scaleValue);
            }
        }
    };

    /**
     * Only the sub chart uses this adapter; the volume chart is given no y scale adapter.
     */
    private Coordinates.ScaleYAdapter subScaleYAdapter = new Coordinates.ScaleYAdapter() {
        @Override
        public void scale(int side, String scaleValue) {
            if (side == 0) {
                tv_subchart_ytop.setText(scaleValue);
            } else {
                tv_subchart_ybottom.setText(scaleValue);
            }
        }
    };

    /**
     * startTimer retries on the fast path while the stored retry count is at most this value;
     * counting from 0 this allows 26 retries at 800 ms before it stops until the next normal
     * reschedule.
     */
    public static int MAX_RETRY_TIMES = 25;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved before any view exists because initChartView later reads
        // backgroundColor.resourceId to paint every chart's background.
        backgroundColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.bgColorMain, backgroundColor, true);
        setContentView(R.layout.activity_product_details);
        // initView reads netBean and the model that initParam creates, and initData writes into
        // views found by initView, so this order must be kept.
        initParam();
        initView();
        initData();
        initListener();
        // Loaded only if still null; onDestroy saves and nulls it, so each new page instance
        // reloads it from storage here.
        if (KLineDataUtils.userData == null) {
            KLineDataUtils.userData = KLineSettingData.Companion.getUserData();
        }
    }

    /**
     * Builds netBean from intent extras and preferences, creates the model on the shared lists,
     * and prepares the pager fragments.
     */
    private void initParam() {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears the counter that startTimer uses to cap fast retries.
        spUtils.put("retryTime", 0);//重置重试次数
        netBean = new ProductDetailsNetBean();
        netBean.setNameEn(getIntent().getStringExtra("product_name_en"));
        netBean.setNameCn(getIntent().getStringExtra("product_name_cn"));
        // The season offset is only set when the preference exists; otherwise netBean keeps its
        // own default.
        if (spUtils.contains("season")) {
            netBean.setSeason(spUtils.getInt("season", 0));//获取时区
        }
        if (spUtils.contains("optional_prod")) {
            // The substring test is only a quick filter; the flag is set only on an exact match of
            // a comma-separated entry, e.g. list "XAUUSD,EURUSD" with name "USD" passes the filter
            // but sets nothing.
            if (spUtils.getString("optional_prod").contains(netBean.getNameEn())) {
                String[] arr = spUtils.getString("optional_prod").split(",");
                for (String str : arr) {
                    if (str.equals(netBean.getNameEn())) {
                        netBean.setAddOptional(true);
                    }
                }
            } else {
                netBean.setAddOptional(false);
            }
        } else {
            netBean.setAddOptional(false);
        }

        /**
         * Adapter数据初始化
         */
        chartTypeList = new ArrayList<>();
        chartTypeMoreList = new ArrayList<>();
        // The model receives the lists by reference and fills or changes them later; the adapters
        // made in initView read the same instances.
        model = new ProductDetailsModel(this, netBean, chartTypeList, chartTypeMoreList, chartNameList, subChartNameList);

        // One Bundle instance is given to all three fragments, each getting the product's English
        // and Chinese names.
        Bundle bundle = new Bundle();
        bundle.putString("product_name_en", netBean.getNameEn());
        bundle.putString("product_name_cn", netBean.getNameCn());
        StKlineTopTradersFragment statTradersFragment = new StKlineTopTradersFragment();
        statTradersFragment.setArguments(bundle);
        // The top-traders page is only added for isStLogin users; getTabTitle indexes rely on it
        // being first when present.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            fragmentList.add(statTradersFragment);
        }
        newsFragment = new ProductItemNewsFragment();
        newsFragment.setArguments(bundle);
        fragmentList.add(newsFragment);
        calendarFragment = new ProductItemCalendarFragment();
        calendarFragment.setArguments(bundle);
        fragmentList.add(calendarFragment);
        // Fills chartTypeList and chartTypeMoreList before initView builds their adapters and
        // before initData marks the selection.
        model.initChartTypeParam();
    }

    private void initView() {
        tvChartType = findViewById(R.id.tv_chart_type);
        tvSubChartType = findViewById(R.id.tv_chart_sub_type);
        tvChartInfo = findViewById(R.id.tv_chart_info);
        tvChartInfo2 = findViewById(R.id.tv_chart_info2);
        tvSubChartInfo = findViewById(R.id.tv_sub_chart_info);
        tvSubChartInfo2 = findViewById(R.id.tv_sub_chart_info2);
        tvRose = findViewById(R.id.tv_rose);
        tvOpen = findViewById(R.id.tv_open);
        tvClose = findViewById(R.id.tv_close);
        tvHigh = findViewById(R.id.tv_high);
        tvLow = findViewById(R.id.tv_low);
        tv_mainchart_ytop = findViewById(R.id.tv_mainchart_ytop);
        tv_mainchart_ybottom = findViewById(R.id.tv_mainchart_ybottom);
        tv_subchart_ytop = findViewById(R.id.tv_subchart_ytop);
        tv_subchart_ybottom = findViewById(R.id.tv_subchart_ybottom);
        scale_left = findViewById(R.id.scale_left);
        scale_middle = findViewById(R.id.scale_middle);
        scale_right = findViewById(R.id.scale_right);
        //图表
        chartTypeRecyclerView = findViewById(R.id.recycler_chart_type);
        chartTypeMoreRecyclerView = findViewById(R.id.recycler_chart_type_more);
        // Seven columns per row for the top period items.
        gridLayoutManager = new GridLayoutManager(context, 7);
        chartTypeRecyclerView.setLayoutManager(gridLayoutManager);

        moreItemLayoutManager = new LinearLayoutManager(context);
        moreItemLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chartTypeMoreRecyclerView.setLayoutManager(moreItemLayoutManager);
        chartAdapter = new ChartTypeRecyclerAdapter(context, chartTypeList);
        chartTypeMoreAdapter = new ChartTypeMoreAdapter(chartTypeMoreList);
        chartTypeRecyclerView.setAdapter(chartAdapter);
        chartTypeMoreRecyclerView.setAdapter(chartTypeMoreAdapter);
        /**
         * 图表
         */
        mChartViewImp = findViewById(R.id.chartview);
        // The main chart and its line-only variant share x and y label adapters set in
        // initChartView; chartChange shows only one of them at a time.
        mChartMa1ViewImp = findViewById(R.id.chart_ma1_view);
        mChartSubViewImp = findViewById(R.id.chart_sub_view);      //副视图界面
        mChartTimeViewImp = findViewById(R.id.chart_time_view);
        mChartVolViewImp = findViewById(R.id.chart_vol_view);
        rl_charttip_float = findViewById(R.id.rl_charttip_float);
        tv_charttip_time = findViewById(R.id.tv_charttip_time);
        tv_charttip_open = findViewById(R.id.tv_charttip_open_value);
        tv_charttip_high = findViewById(R.id.tv_charttip_high_value);
        tv_charttip_low = findViewById(R.id.tv_charttip_low_value);
        tv_charttip_close = findViewById(R.id.tv_charttip_close_value);
        // initOrderData ends in setOrderLine, which reads order lines from mChartViewImp and
        // mChartMa1ViewImp, so those views must already be found above.
        initOrderData();
        initCrossLine();
        initChartView();
        // Candle and ask/bid line objects are fetched after initChartView so the model's objects
        // are tied to configured views.
        candleLine = model.getCandleLine();
        indicatorAskLine = model.getIndicatorAskLine();
        indicatorAskLine2 = model.getIndicatorAskLine();
        indicatorLine = model.getIndicatorLine();
        indicatorLine2 = model.getIndicatorLine();

        ivBack = findViewById(R.id.iv_back);
        ivEditProd = findViewById(R.id.iv_edit_prod);
        ivFullScreen = findViewById(R.id.iv_full_screen);

        confirmDialog = new SetTPSLConfirmationDialog(context);
        orderDialog = new PositionSelectOrderDialog(context);
        tpOrSlCancelDialog = new TpOrSlCancelDialog(context);

        initEditProdBg();

        ivProdDetail = findViewById(R.id.iv_prod_detail);
        tvNameCn = findViewById(R.id.tv_name_cn);
        tvNameEn = findViewById(R.id.tv_name_en);
        tvProdParam = findViewById(R.id.tv_prod_param);
        appBarLayout = findViewById(R.id.appbarlayout);
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        tvBid = findViewById(R.id.tv_bid);
        tvAsk = findViewById(R.id.tv_ask);
        layoutBid = findViewById(R.id.layoutBid);
        layoutAsk = findViewById(R.id.layoutAsk);
        contentLayout = findViewById(R.id.contentLayout);
        tvSpread = findViewById(R.id.tv_spread);

        maskView = findViewById(R.id.view_mask);
        llMain = findViewById(R.id.ll_main);

        // Keeping as many offscreen pages as there are fragments keeps every page alive once
        // created.
        mViewPager.setAdapter(new MyViewPager2Adapter(getSupportFragmentManager(),this.getLifecycle(),fragmentList));
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            mTabLayout.addTab(mTabLayout.newTab());//优质交易员
        }
        ivEditChart = findViewById(R.id.iv_edit_chart);
        ivChartSetting = findViewById(R.id.iv_chart_setting);
        kLineSettingDialog = new KLineSettingDialog(this);

        mTabLayout.addTab(mTabLayout.newTab());//最新公告
        mTabLayout.addTab(mTabLayout.newTab());//经济日历
        // Position 0 starts at the selected text size; titles are shifted by one when the
        // top-traders page is absent, so position 0 then shows the news title.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View tabItem = LayoutInflater.from(context).inflate(R.layout.product_tab, mTabLayout, false);
                TextView tvTitle = tabItem.findViewById(R.id.tv_tab_title);
                if (position == 0) {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                } else {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
                }
                if (DbManager.getInstance().getUserInfo().isStLogin()) {
                    tvTitle.setText(getTabTitle(position));
                } else {
                    tvTitle.setText(getTabTitle(position + 1));
                }
                tab.setCustomView(tabItem);
            }
        });
        tabLayoutMediator.attach();
        // Switches text size between 16 and 12 on select and unselect; colors change only for
        // isStLogin users, otherwise the layout's color stays.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                    if (DbManager.getInstance().getUserInfo().isStLogin()) {
                        textView.setTextColor(ResourceExtKt.getAttrColor(ProductDetailsActivity.this, R.attr.color_0051ff_00f0ff));
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
                    if (DbManager.getInstance().getUserInfo().isStLogin()) {
                        textView.setTextColor(ColorUtils.getColor(R.color.gray_aaaaaf));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sends the page view event once the views and netBean are ready.
        sensorsTrack(false, "");
    }

    /**
     * Index 0 is the strategies title, 1 news and 2 calendar; any other index gives an empty
     * title.
     */
    private String getTabTitle(int index) {
        String result = "";
        switch (index) {
            case 0:
                result = getString(R.string.recommended_strategies);
                break;
            case 1:
                result = getString(R.string.wisdom_tab_string_2);
                break;
            case 2:
                result = getString(R.string.economy_calendar);
                break;
        }
        return result;
    }

    /**
     * Rebuilds shareOrderList with the current symbol's open orders and then redraws the order
     * lines through setOrderLine.
     */
    private void initOrderData() {
        shareOrderList.clear();
        // For non-isStLogin users the existing order objects are reused and changed in place, with
        // their display id set to their order number.
        if (!DbManager.getInstance().getUserInfo().isStLogin()) {
            for (int i = 0; i < VFXSdkUtils.shareOrderList.size(); i++) {
                PositionOrdersData.ObjBean objBean = VFXSdkUtils.shareOrderList.get(i);
                if (objBean.getSymbol().equals(netBean.getNameEn())) {
                    objBean.setStOrderIdDisplay(objBean.getOrder());

                    shareOrderList.add(objBean);
                }
            }
        } else {
            // For isStLogin users each matching manual order is copied into a new bean;
            // requireNonNull throws NullPointerException if take profit, stop loss, open price,
            // open time or the MT4 time string is null.
            if (VFXSdkUtils.stShareManualOrderList.size() > 0) {
                for (int i = 0; i < VFXSdkUtils.stShareManualOrderList.size(); i++) {
                    StShareOrderData stShareOrderData = VFXSdkUtils.stShareManualOrderList.get(i);
                    if (netBean.getNameEn().equals(stShareOrderData.getProduct())) {
                        PositionOrdersData.ObjBean objBean = new PositionOrdersData.ObjBean();
                        objBean.setSymbol(stShareOrderData.getProduct());
                        objBean.setOrder(stShareOrderData.getOrderId());
                        objBean.setStOrderIdDisplay(stShareOrderData.getOrderIdDisplay());
                        objBean.setTakeProfit(Objects.requireNonNull(stShareOrderData.getTakeProfit()).doubleValue());
                        objBean.setStopLoss(Objects.requireNonNull(stShareOrderData.getStopLoss()).doubleValue());
                        objBean.setVolume(stShareOrderData.getVolume());
                        objBean.setAsk(stShareOrderData.getAsk());
                        objBean.setAskType(stShareOrderData.getAskType());
                        objBean.setBid(stShareOrderData.getBid());
                        objBean.setBidType(stShareOrderData.getBidType());
                        objBean.setDigits(stShareOrderData.getDigits());
                        objBean.setOpenPrice(StringToNumberUtil.StringToDouble(Objects.requireNonNull(stShareOrderData.getOpenPrice())));
                        objBean.setOpenTime(Objects.requireNonNull(stShareOrderData.getOpenTime()).longValue());
                        objBean.setOpenTimeStr(Objects.requireNonNull(stShareOrderData.getOpenTimeMT4()));
                        objBean.setCmd(StringToNumberUtil.StringToInt(stShareOrderData.getDirection()));
                        shareOrderList.add(objBean);
                    }
                }
            }
        }
        // Called last so the lines show the list just rebuilt.
        setOrderLine();
    }

    /**
     * Picks the order to draw and gives it, with the default shown point count, to all six order
     * lines of the two main chart views.
     */
    private void setOrderLine() {
        int index = 0;
        if (shareOrderList.size() > 0) {
            // "0" means no order chosen yet: the first order is taken and its number stored
            // globally; otherwise findIndexForOrderNo returns the stored order's index, or 0 when
            // it is gone.
            if (!Objects.equals(KLineDataUtils.selectedOrderNo, "0")) {
                index = findIndexForOrderNo();
            } else {
                KLineDataUtils.selectedOrderNo = shareOrderList.get(0).getOrder();
                index = 0;
            }
            shareOrderBean = shareOrderList.get(index);
        } else {
            shareOrderBean = null;
        }

        mainPositionLine = mChartViewImp.getPositionLine();
        mainPositionLine.setOrderData(shareOrderBean);
        mainPositionLine.setDefaultNums(netBean.getDefaultShowPointNums());

        maPositionLine = mChartMa1ViewImp.getPositionLine();
        maPositionLine.setOrderData(shareOrderBean);
        maPositionLine.setDefaultNums(netBean.getDefaultShowPointNums());

        mainTakeProfitLine = mChartViewImp.getTakeProfitLine();
        mainTakeProfitLine.setOrderData(shareOrderBean);
        mainTakeProfitLine.setDefaultNums(netBean.getDefaultShowPointNums());
        maTakeProfitLine = mChartMa1ViewImp.getTakeProfitLine();
        maTakeProfitLine.setOrderData(shareOrderBean);
        maTakeProfitLine.setDefaultNums(netBean.getDefaultShowPointNums());

        mainStopLossLine = mChartViewImp.getStopLossLine();
        mainStopLossLine.setOrderData(shareOrderBean);
        mainStopLossLine.setDefaultNums(netBean.getDefaultShowPointNums());

        maStopLossLine = mChartMa1ViewImp.getStopLossLine();
        maStopLossLine.setOrderData(shareOrderBean);
        maStopLossLine.setDefaultNums(netBean.getDefaultShowPointNums());

        // Take-profit and stop-loss lines are shown only for a non-zero price; e.g. a take profit
        // of 0.0 becomes "0.0", parses to 0f, and hides both take-profit lines.
        if (shareOrderBean != null) {
            mainPositionLine.setShow(true);
            maPositionLine.setShow(true);
            mainTakeProfitLine.setShow(stringToFloat(String.valueOf(shareOrderBean.getTakeProfit())) != 0.0f);
            mainStopLossLine.setShow(stringToFloat(String.valueOf(shareOrderBean.getStopLoss())) != 0.0f);
            maTakeProfitLine.setShow(stringToFloat(String.valueOf(shareOrderBean.getTakeProfit())) != 0.0f);
            maStopLossLine.setShow(stringToFloat(String.valueOf(shareOrderBean.getStopLoss())) != 0.0f);
        } else {
            mainPositionLine.setShow(false);
            mainTakeProfitLine.setShow(false);
            mainStopLossLine.setShow(false);
            maTakeProfitLine.setShow(false);
            maStopLossLine.setShow(false);
        }
    }

    /**
     * Finds the symbol's index in VFXSdkUtils.symbolList by English name, then fills the quote
     * views and selects the starting period.
     */
    private void initData() {
        List<ShareGoodsBean.DataBean> dataBeans = VFXSdkUtils.symbolList;
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getNameEn().equals(netBean.getNameEn())) {
                netBean.setDataPosition(i);
                break;
            }
        }

        // finish() does not return from this method, so the next check guards the rest of the
        // setup when the symbol is missing.
        if (netBean.getDataPosition() == -1) {
            ToastUtils.showToast(getString(R.string.product_not_found));
            finish();
        }

        if (netBean.getDataPosition() != -1) {
            if (netBean.getDataPosition() < dataBeans.size()) {
                dataBean = dataBeans.get(netBean.getDataPosition());
                model.ShareGoodsDataBean = dataBean;
                netBean.setDigits(dataBean.getDigits());
                initMarketViewData();
                updateProdInfo();
                netBean.setTimerRefresh(false);
                // Seeds the last position from currentPosition, 2 on a fresh page, and the ordered
                // period position from it.
                netBean.setLastPosition(currentPosition);
                netBean.setLastPositionInOrder(model.getPositionInOrder(currentPosition, isBottomChartTypeSelected));

                // Marks only the item at currentPosition as selected.
                for (int i = 0; i < chartTypeList.size(); i++) {
                    chartTypeList.get(i).setSelected(currentPosition == i ? true : false);
                }
                chartTypeRecyclerView.scrollToPosition(0);
                chartAdapter.notifyDataSetChanged();
                // The time-share chart starts hidden; the chart-type click handlers and
                // refreshChart show it only for ordered position 0.
                mChartTimeViewImp.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Wires click targets, chart-type lists, the line settings dialog, order line taps,
     * touch-follow linking between charts and chart tap actions.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivEditProd.setOnClickListener(this);
        ivProdDetail.setOnClickListener(this);
        ivFullScreen.setOnClickListener(this);

        layoutBid.setOnClickListener(this);
        layoutAsk.setOnClickListener(this);

        tvChartType.setOnClickListener(this);
        tvSubChartType.setOnClickListener(this);
        mChartViewImp.setOnClickListener(this);
        maskView.setOnClickListener(this);
        ivEditChart.setOnClickListener(this);
        ivChartSetting.setOnClickListener(this);

        // A top period click switches selection to that item, collapses the more list and mask,
        // keeps the zoom level and asks the model to load the new period.
        chartAdapter.setOnItemClickListener(new ChartTypeRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                netBean.setTimerRefresh(false);
                // Clicking the item already shown returns without reloading.
                if (position == netBean.getLastPosition()) {
                    if (chartTypeList.get(position).isSelected()) {
                        return;
                    }
                }
                isBottomChartTypeSelected = false;
                netBean.setLastPosition(position);
                netBean.setLastPositionInOrder(model.getPositionInOrder(position, isBottomChartTypeSelected));
                currentPosition = position;
                for (int i = 0; i < chartTypeList.size(); i++) {
                    chartTypeList.get(i).setSelected(position == i ? true : false);
                }
                for (int i = 0; i < chartTypeMoreList.size(); i++) {
                    chartTypeMoreList.get(i).setSelected(false);
                }
                chartTypeMoreRecyclerView.setVisibility(View.GONE);
                hideMaskView();
                chartAdapter.setMoreItemOpened(false);
                chartAdapter.setMoreItemSelected(false);
                chartAdapter.notifyDataSetChanged();
                chartTypeMoreAdapter.notifyDataSetChanged();

                int firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();  //找到第一项
                int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();  //找到最后一项
                int leftItem = chartTypeRecyclerView.getChildAt(position - firstItemPosition).getLeft();
                int rightItem = chartTypeRecyclerView.getChildAt(lastItemPosition - position).getLeft();
                chartTypeRecyclerView.scrollBy((leftItem - rightItem) / 2, 0);    //滑动到中间

                // The time-share chart is visible only when the ordered period position is 0.
                mChartTimeViewImp.setVisibility(model.getPositionInOrder(position, isBottomChartTypeSelected) == 0 ? View.VISIBLE : View.INVISIBLE);
                // The current zoom carries into the next period only if it is not below the
                // minimum shown point count.
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                }
                model.switchChartPeriod(true, position);
            }

            @Override
            public void onMoreItemClick(int position, boolean isOpen) {
                // The mask is shown in a posted runnable so the more list is laid out and
                // showMaskView can read its screen position.
                if (isOpen) {
                    chartTypeMoreRecyclerView.setVisibility(View.VISIBLE);
                    chartTypeMoreRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            showMaskView();
                        }
                    });
                } else {
                    chartTypeMoreRecyclerView.setVisibility(View.GONE);
                    hideMaskView();
                }
            }
        });

        // Works like the top list click but marks the more list, copies the chosen name into the
        // top adapter's more title and asks the model for the more period.
        chartTypeMoreAdapter.setOnItemClickListener(position -> {
            // Compares only the index with the last position, so the early return needs the more
            // item itself to be selected.
            if (position == netBean.getLastPosition()) {
                if (chartTypeMoreList.get(position).isSelected()) {
                    return;
                }
            }
            hideMaskView();
            isBottomChartTypeSelected = true;
            netBean.setLastPosition(position);
            netBean.setLastPositionInOrder(model.getPositionInOrder(position, isBottomChartTypeSelected));
            currentPosition = position;
            for (int i = 0; i < chartTypeList.size(); i++) {
                chartTypeList.get(i).setSelected(false);
            }
            for (int i = 0; i < chartTypeMoreList.size(); i++) {
                chartTypeMoreList.get(i).setSelected(position == i ? true : false);
            }
            chartTypeMoreRecyclerView.setVisibility(View.GONE);
            chartAdapter.setMoreItemOpened(false);
            // Exactly one more item was just marked selected, so the stream finds it.
            ChartTypeBean selectBean = chartTypeMoreList.stream().filter(ChartTypeBean::isSelected).findFirst().orElse(null);
            chartAdapter.setSelectedMoreTitle(Objects.requireNonNull(selectBean).getName());
            chartAdapter.setMoreItemSelected(true);
            chartAdapter.notifyDataSetChanged();
            chartTypeMoreAdapter.notifyDataSetChanged();
            mChartTimeViewImp.setVisibility(model.getPositionInOrder(position, isBottomChartTypeSelected) == 0 ? View.VISIBLE : View.INVISIBLE);
            if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
            }
            model.switchBottomChartPeriod(true, position);
        });

        // Index 0 is the ask line, 1 bid, 2 position, 3 take profit and 4 stop loss; each toggle
        // updates both chart views and, when loaded, userData, which onDestroy saves and
        // saveTradingViewSettingData sends to the landscape chart.
        kLineSettingDialog.onSelectLineListener((index, isShow) -> {
            Bundle bundle = new Bundle();
            if (index == 0) {
                indicatorAskLine.setShow(isShow);
                indicatorAskLine2.setShow(isShow);
                if (KLineDataUtils.userData != null) {
                    KLineDataUtils.userData.setAskLineDisplay(isShow);
                }
            } else if (index == 1) {
                indicatorLine.setShow(isShow);
                indicatorLine2.setShow(isShow);
                if (KLineDataUtils.userData != null) {
                    KLineDataUtils.userData.setBidLineDisplay(isShow);
                }
            } else if (index == 2) {
                mainPositionLine.setShow(isShow);
                maPositionLine.setShow(isShow);
                if (KLineDataUtils.userData != null) {
                    KLineDataUtils.userData.setPositionLineDisplay(isShow);
                }
            } else if (index == 3) {
                mainTakeProfitLine.setShow(isShow);
                maTakeProfitLine.setShow(isShow);
                if (KLineDataUtils.userData != null) {
                    KLineDataUtils.userData.setTpLineDisplay(isShow);
                }
            } else if (index == 4) {
                mainStopLossLine.setShow(isShow);
                maStopLossLine.setShow(isShow);
                if (KLineDataUtils.userData != null) {
                    KLineDataUtils.userData.setSlLineDisplay(isShow);
                }
            }
            return null;
        });

        // Callbacks from taps on the order lines drawn on the main chart.
        mChartViewImp.setOnOrderLineClickListener(new ChartViewImp.OnOrderLineClickListener() {
            @Override
            public void onTPCancel() {
                // The dialog is only reopened when not already showing, so repeated taps do not
                // stack confirm listeners.
                if (!tpOrSlCancelDialog.isShowing()) {
                    tpOrSlCancelDialog.show();
                    tpOrSlCancelDialog.setDesc(true);
                    // On confirm the take profit is cleared by sending 0 while keeping the current
                    // stop loss of the selected order.
                    tpOrSlCancelDialog.setOnConfirmListener(() -> {
                        model.setTakeProfitOrStopLoss(0, stringToFloat(String.valueOf(shareOrderBean.getStopLoss())), shareOrderBean);
                    });
                }
            }

            @Override
            public void onSLCancel() {
                if (!tpOrSlCancelDialog.isShowing()) {
                    tpOrSlCancelDialog.show();
                    tpOrSlCancelDialog.show();
                    tpOrSlCancelDialog.setDesc(false);
                    tpOrSlCancelDialog.setOnConfirmListener(() -> {
                        // Mirror of the take-profit case: keeps the take profit and sends 0 as
                        // stop loss.
                        model.setTakeProfitOrStopLoss(stringToFloat(String.valueOf(shareOrderBean.getTakeProfit())), 0, shareOrderBean);
                    });
                }
            }

            @Override
            public void onPositionLineClick() {
                if (!orderDialog.isShowing()) {
                    // The picker gets the order list and the selected order number; a pick stores
                    // that order's number globally and redraws the lines.
                    orderDialog.setDataList(shareOrderList, KLineDataUtils.selectedOrderNo);
                    orderDialog.show();
                    orderDialog.setPopupWidth(false);
                    orderDialog.setOnItemClickListener(new ChartTypeRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            KLineDataUtils.selectedOrderNo = shareOrderList.get(position).getOrder();
                            setOrderLine();
                        }

                        @Override
                        public void onMoreItemClick(int position, boolean isOpen) {

                        }
                    });
                }

            }
        });

        // On ACTION_DOWN the touched chart becomes the one the other three follow: all links are
        // cleared, then the other views are attached to it.
        mChartViewImp.setOnTouchListener((v, event) -> {
            // Keeps parent views from taking the gesture so chart drags and long-presses reach the
            // chart.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearAllFollowed();
                mChartSubViewImp.followTouch(mChartViewImp);
                mChartVolViewImp.followTouch2(mChartViewImp);
                mChartMa1ViewImp.followTouch3(mChartViewImp);
                KLineDataUtils.startCrossView = "Main";
            }
            // Returns false so the chart's own touch handling still runs after the linking.
            return false;
        });

        mChartMa1ViewImp.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearAllFollowed();
                mChartSubViewImp.followTouch(mChartMa1ViewImp);
                mChartVolViewImp.followTouch2(mChartMa1ViewImp);
                mChartViewImp.followTouch3(mChartMa1ViewImp);
                KLineDataUtils.startCrossView = "Main";
            }

            return false;
        });

        mChartSubViewImp.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearAllFollowed();
                mChartViewImp.followTouch(mChartSubViewImp);
                mChartMa1ViewImp.followTouch3(mChartSubViewImp);
                mChartVolViewImp.followTouch2(mChartSubViewImp);
                KLineDataUtils.startCrossView = "Sub";
            }
            return false;
        });

        // startCrossView records which chart began the gesture: "Main" for either main view, "Sub"
        // for the sub chart and "Vol" for the volume chart.
        mChartVolViewImp.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearAllFollowed();
                mChartViewImp.followTouch(mChartVolViewImp);
                mChartMa1ViewImp.followTouch3(mChartVolViewImp);
                mChartSubViewImp.followTouch2(mChartVolViewImp);
                KLineDataUtils.startCrossView = "Vol";
            }
            return false;
        });

        // Each tap on the sub chart moves to the next sub indicator and wraps after index 4, e.g.
        // position 2 gives 3 and position 4 gives 0.
        mChartSubViewImp.setOnChartViewClickListener((view, motionDirection) -> {
            int index = 0;
            if (netBean.getSubChartPosition() >= 4) {
                index = 0;
            } else {
                index = netBean.getSubChartPosition() + 1;
            }

            // The label, netBean and model are all updated to the same name so later rebuilds use
            // it.
            tvSubChartType.setText(model.subChartNames[index]);
            netBean.setChartSubTypeName(model.subChartNames[index]);
            if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
            }
            model.switchChartType(model.subChartNames[index]);
        });

        // A tap on the candle chart opens the landscape chart without the drawing popup.
        mChartViewImp.setOnChartViewClickListener((view, motionDirection) -> {
            gotoHKLineScreen(false);
        });

    }

    /**
     * Places the mask's top edge at the more list's y position minus the status bar height, e.g. a
     * list at 300 px with a 60 px bar gives a 240 px top margin.
     */
    private void showMaskView() {
        // 在chartTypeMoreRecyclerView布局后再获取其位置
        int[] location = new int[2];
        chartTypeMoreRecyclerView.getLocationOnScreen(location);
        int chartTypeMoreRecyclerViewTop = location[1];
        int statusHeight = ScreenUtils.getStatusHeight(context);
        int topMargin = chartTypeMoreRecyclerViewTop - statusHeight;
        // 设置遮罩背景视图的位置
        if (topMargin > 0) { // 确保topMargin有效
            // Only applied for a positive margin; otherwise the mask stays hidden.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) maskView.getLayoutParams();
            params.topMargin = topMargin;
            maskView.setLayoutParams(params);
            maskView.setVisibility(View.VISIBLE); // 显示遮罩
        }
    }

    private void hideMaskView() {
        maskView.setVisibility(View.GONE); // 隐藏遮罩
    }

    /**
     * 跳转至横屏K线图
     *
     * @param isEdit 是否打开画线弹窗
     */
    private void gotoHKLineScreen(boolean isEdit) {
        // A second call within 2000 ms of the last one returns here; the lock is set before the
        // empty-data check, so even an attempt that opens nothing locks for 2 s.
        if (!clickAble) {
            return;
        }
        clickAble = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickAble = true;
            }
        }, 2000);
        // Nothing opens while no candle data has been loaded.
        if (KLineDataUtils.mainList.size() == 0) {
            return;
        }
        // onResume reads these flags on return and only realigns the timer instead of reloading
        // the chart.
        KLineDataUtils.isJumpToHKLine = true;
        KLineDataUtils.isStartActivity = true;
        // Saves the line toggles first so the landscape chart reads the current ask, bid,
        // take-profit, stop-loss and position settings.
        saveTradingViewSettingData();
        Intent intent = new Intent(context, ChartCandleLandscapeActivity.class);
        intent.putExtra("product_name_en", netBean.getNameEn());
        intent.putExtra("product_name_cn", netBean.getNameEn());
        intent.putExtra("chart_type_name", netBean.getChartTypeName());
        intent.putExtra("chart_sub_type_name", netBean.getChartSubTypeName());
        intent.putExtra("chart_period", netBean.getPeriod());
        intent.putExtra("chart_period_position", netBean.getLastPositionInOrder());
        intent.putExtra("chart_digits", netBean.getDigits());
        intent.putExtra("chart_sub_position", netBean.getSubChartPosition());
        intent.putExtra("chart_season", netBean.getSeason());
        intent.putExtra("isOpenDrawingPopup", isEdit);
        startActivity(intent);
    }

    /**
     * Maps each line toggle in userData to status 1 or 0, all 0 when userData is null, and saves
     * only when the stored settings have a line block.
     */
    private static void saveTradingViewSettingData() {
        TradingViewSettingData tradingViewSettingdata = TradingViewSettingData.Companion.getHistoryData();
        ExtraLine extraLine = tradingViewSettingdata.getLine();
        if (extraLine != null) {
            extraLine.getAsk().setStatus((KLineDataUtils.userData != null && KLineDataUtils.userData.getAskLineDisplay()) ? 1 : 0);
            extraLine.getBid().setStatus((KLineDataUtils.userData != null && KLineDataUtils.userData.getBidLineDisplay()) ? 1 : 0);
            extraLine.getTp().setStatus((KLineDataUtils.userData != null && KLineDataUtils.userData.getTpLineDisplay()) ? 1 : 0);
            extraLine.getSl().setStatus((KLineDataUtils.userData != null && KLineDataUtils.userData.getSlLineDisplay()) ? 1 : 0);
            extraLine.getPosition().setStatus((KLineDataUtils.userData != null && KLineDataUtils.userData.getPositionLineDisplay()) ? 1 : 0);
            tradingViewSettingdata.save();
        }
    }

    /**
     * Removes all twelve directed follow links among the four touch-linked charts so no link from
     * an earlier touch survives the new one.
     */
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
     * Gives each chart view its background, margins, grid style and scale adapters.
     */
    private void initChartView() {
        mChartViewImp.setCoordinateBackground(getColor(backgroundColor.resourceId));
        mChartMa1ViewImp.setCoordinateBackground(getColor(backgroundColor.resourceId));
        mChartSubViewImp.setCoordinateBackground(getColor(backgroundColor.resourceId));
        mChartVolViewImp.setCoordinateBackground(getColor(backgroundColor.resourceId));
        mChartTimeViewImp.setCoordinateBackground(getColor(backgroundColor.resourceId));

        // The time chart has 7 horizontal and 2 vertical grid lines; main views use 5 and 3, the
        // sub chart 3 and 0, the volume chart none.
        mChartTimeViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartTimeViewImp.setCoordinateLineEffect(
                new DashPathEffect(new float[]{3, 3, 3, 3}, 1));//虚线
        mChartTimeViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartTimeViewImp.setCoordinateLatitudeNum(7);//横线数量
        mChartTimeViewImp.setCoordinateLongitudeNum(2);//竖线数量2

        timeChartAdapter = new MyFocusedCoordinateAdapter();
        mChartTimeViewImp.setCoordinateScaleAdapter(timeChartAdapter);
        mChartTimeViewImp.isTimeShareView(true);
        mChartTimeViewImp.invalidate();

        mChartViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        // Every stacked chart takes its right margin from the main chart's width for 8 label
        // characters, so plot widths and candle x positions line up across the views.
        mChartViewImp.setMarginRight((int) mChartViewImp.getCoordinateLeftTextWidth(8));
        // Only the two main views keep 8 percent of height free above and below the price range.
        mChartViewImp.setYPaddingPercent(0.08f);//刻度线顶部和底部预留height高度
        mChartViewImp.setCoordinateLineEffect(
                new DashPathEffect(new float[]{3, 3, 3, 3}, 1));//虚线
        mChartViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartViewImp.setCoordinateLatitudeNum(5);//横线数量
        mChartViewImp.setCoordinateLongitudeNum(3);//竖线数量

        mainChartAdapter = new MyFocusedCoordinateAdapter();
        mChartViewImp.setCoordinateScaleAdapter(mainChartAdapter);
        // Only the main views get the x label adapter, so the sub and volume charts show no date
        // labels.
        mChartViewImp.setXScaleAdapter(scaleXAdapter);
        mChartViewImp.setYScaleAdapter(mainScaleYAdapter);
        mChartViewImp.isTimeShareView(false);
        mChartViewImp.invalidate();

        mChartMa1ViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartMa1ViewImp.setMarginRight((int) mChartViewImp.getCoordinateLeftTextWidth(8));
        mChartMa1ViewImp.setYPaddingPercent(0.08f);//刻度线顶部和底部预留height高度
        mChartMa1ViewImp.setCoordinateLineEffect(
                new DashPathEffect(new float[]{3, 3, 3, 3}, 1));//虚线
        mChartMa1ViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartMa1ViewImp.setCoordinateLatitudeNum(5);//横线数量
        mChartMa1ViewImp.setCoordinateLongitudeNum(3);//竖线数量

        mainMa1ChartAdapter = new MyFocusedCoordinateAdapter();
        mChartMa1ViewImp.setCoordinateScaleAdapter(mainMa1ChartAdapter);
        mChartMa1ViewImp.setXScaleAdapter(scaleXAdapter);
        mChartMa1ViewImp.setYScaleAdapter(mainScaleYAdapter);
        mChartMa1ViewImp.isTimeShareView(false);
        mChartMa1ViewImp.invalidate();

        mChartSubViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartSubViewImp.setMarginRight((int) mChartViewImp.getCoordinateLeftTextWidth(8));
        mChartSubViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));//虚线
        mChartSubViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartSubViewImp.setCoordinateLatitudeNum(3);//横线数量
        mChartSubViewImp.setCoordinateLongitudeNum(0);//竖线数量0，不显示

        subChartAdapter = new MyFocusedCoordinateAdapter();
        mChartSubViewImp.setCoordinateScaleAdapter(subChartAdapter);
        // The sub chart gets its own y labels; the volume chart has no y scale adapter.
        mChartSubViewImp.setYScaleAdapter(subScaleYAdapter);
        mChartSubViewImp.setCoordinateBottomTextSize(5);
        mChartSubViewImp.isTimeShareView(false);
        mChartSubViewImp.invalidate();

        mChartVolViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartVolViewImp.setMarginRight((int) mChartViewImp.getCoordinateLeftTextWidth(8));
        mChartVolViewImp.setCoordinateLineEffect(
                new DashPathEffect(new float[]{3, 3, 3, 3}, 1));//虚线
        mChartVolViewImp.setCoordinateTextGravity(Coordinates.TextGravity.VERTICAL_CENTER_LINE);
        mChartVolViewImp.setCoordinateLatitudeNum(0);//横线数量0
        mChartVolViewImp.setCoordinateLongitudeNum(0);//竖线数量0

        volChartAdapter = new MyFocusedCoordinateAdapter();
        mChartVolViewImp.setCoordinateScaleAdapter(volChartAdapter);
        mChartVolViewImp.setCoordinateBottomTextSize(5);
        mChartVolViewImp.isTimeShareView(false);
        mChartVolViewImp.invalidate();
    }

    /**
     * Styles the cross line of each chart alike and adds listeners that fill the tip window, the
     * info text and the axis readouts.
     */
    private void initCrossLine() {
        crossLine = mChartViewImp.getCrossLine();
        crossLine.setLineColor(getColor(R.color.gray_868686));
        crossLine.setTextColor(getColor(R.color.white_cffffff));
        crossLine.setTextBackgroundColor(getColor(R.color.gray_868686));
        // Both directions are set not to follow the data, leaving the cross line at the touch
        // point.
        crossLine.setLatitudeFollowData(false);//十字线不跟随刻度线
        crossLine.setLongitudeFollowData(false);

        ma1CrossLine = mChartMa1ViewImp.getCrossLine();
        ma1CrossLine.setLineColor(getColor(R.color.gray_868686));
        ma1CrossLine.setTextColor(getColor(R.color.white_cffffff));
        ma1CrossLine.setTextBackgroundColor(getColor(R.color.gray_868686));
        ma1CrossLine.setLatitudeFollowData(false);//十字线不跟随刻度线
        ma1CrossLine.setLongitudeFollowData(false);

        subCrossLine = mChartSubViewImp.getCrossLine();
        subCrossLine.setLineColor(getColor(R.color.gray_868686));
        subCrossLine.setTextColor(getColor(R.color.white_cffffff));
        subCrossLine.setTextBackgroundColor(getColor(R.color.gray_868686));
        subCrossLine.setLatitudeFollowData(false);
        subCrossLine.setLongitudeFollowData(false);

        timeCrossLine = mChartTimeViewImp.getCrossLine();
        timeCrossLine.setLineColor(getColor(R.color.gray_868686));
        timeCrossLine.setTextColor(getColor(R.color.white_cffffff));
        timeCrossLine.setTextBackgroundColor(getColor(R.color.gray_868686));
        timeCrossLine.setLatitudeFollowData(false);//十字线不跟随刻度线
        timeCrossLine.setLongitudeFollowData(false);

        volCrossLine = mChartVolViewImp.getCrossLine();
        volCrossLine.setLineColor(getColor(R.color.gray_868686));
        volCrossLine.setTextColor(getColor(R.color.white_cffffff));
        volCrossLine.setTextBackgroundColor(getColor(R.color.gray_868686));
        volCrossLine.setLatitudeFollowData(false);//十字线不跟随刻度线
        volCrossLine.setLongitudeFollowData(false);

        crossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {

            @Override
            public void onCrossLineMove(int point, int from, PointF pointCoordinate, PointF pointOrigin) {
                // point is the offset inside the visible window and from the first visible index,
                // so point + from indexes KLineDataUtils.mainList.
                netBean.setChartShowEndPosition(point + from);
                netBean.setCrossLineY((int) pointCoordinate.y);
                netBean.setCurrenMoveIndex(point + from);
                KChartBean.DataBean.ListBean dataBean = KLineDataUtils.mainList.get(point + from);

                int pointCount = crossLine.getShownPointNums();
                // The tip goes to the start side when the cursor is in the right part: with 60
                // points shown, point 35 gives 30 ≥ 30 (start side) and point 34 gives 29 (end
                // side); 0 shown points always picks the start side.
                boolean startHalf = pointCount == 0 || point - 5 >= pointCount / 2;

                setCrossLineFloatingWindow(dataBean, startHalf);
                setViewHeight();
                rl_charttip_float.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                rl_charttip_float.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int point, int from, int to, float min, float max) {
                // Uses the y stored by onCrossLineMove, not a value passed in, so the move
                // callback must have run first.
                float y = netBean.getCrossLineY();
                float coordinateHeight = mChartViewImp.getCoordinateHeight();
                // Linear map from pixel to price: min 1.1000, max 1.2000, height 400 and y 100
                // give 1.1000 + 0.1 × 300 / 400 = 1.1750.
                float result = (max - min) / coordinateHeight * (coordinateHeight - y) + min;
                return ParamUtils.format(result, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int point, int from, int to) {
                KChartBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(point + from);
                // Timestamps are in seconds, so they are multiplied by 1000 before the season
                // hours in milliseconds are subtracted.
                long seasonSeconds = netBean.getSeason() * 60L * 60L * 1000L;
                Date date = new Date(stringToLong(listBean.getTimestamp()) * 1000 - seasonSeconds);
                return DateUtils.formatDateTime(date.getTime(), "MM/dd HH:mm");
            }
        });

        // Same as the candle chart listener but bound to the line-only main view.
        ma1CrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {

            @Override
            public void onCrossLineMove(int point, int from, PointF pointCoordinate, PointF pointOrigin) {
                netBean.setChartShowEndPosition(point + from);
                netBean.setCrossLineY((int) pointCoordinate.y);
                netBean.setCurrenMoveIndex(point + from);
                KChartBean.DataBean.ListBean dataBean = KLineDataUtils.mainList.get(point + from);

                int pointCount = ma1CrossLine.getShownPointNums();
                boolean startHalf = pointCount == 0 || point - 5 >= pointCount / 2;

                setCrossLineFloatingWindow(dataBean, startHalf);
                setViewHeight();
                rl_charttip_float.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                rl_charttip_float.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int point, int from, int to, float min, float max) {
                float y = netBean.getCrossLineY();
                float coordinateHeight = mChartMa1ViewImp.getCoordinateHeight();
                float result = (max - min) / coordinateHeight * (coordinateHeight - y) + min;
                return ParamUtils.format(result, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int point, int from, int to) {
                // null leaves the x readout to the chart view.
                return null;
            }
        });

        volCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int point, int from, PointF pointCoordinate, PointF pointOrigin) {
                netBean.setChartShowEndPosition(point + from);
                netBean.setVolCrossLineY((int) pointCoordinate.y);
                netBean.setCurrenMoveIndex(point + from);
                KChartBean.DataBean.ListBean dataBean = KLineDataUtils.mainList.get(point + from);
                // Unlike the other listeners this uses the candle chart's shown count and no
                // 5-point offset, so the tip flips at exactly half the window.
                int pointCount = crossLine.getShownPointNums();
                boolean startHalf = pointCount == 0 || point >= pointCount / 2;
                setCrossLineFloatingWindow(dataBean, startHalf);
                setViewHeight();
                rl_charttip_float.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                rl_charttip_float.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int point, int from, int to, float min, float max) {
                float y = netBean.getVolCrossLineY();
                float coordinateHeightVol = mChartVolViewImp.getCoordinateHeight();
                float vol = 0;
                // Volume starts at 0: a y below the plot reads 0, and otherwise max 5000, height
                // 100 and y 25 read 3750; formatted with no decimals.
                if (y > coordinateHeightVol) {
                    vol = 0;
                } else {
                    vol = (max - 0) / coordinateHeightVol * (coordinateHeightVol - y) + 0;
                }
                return ParamUtils.format(vol, 0, false);
            }

            @Override
            public String onCrossIndicateXScale(int point, int from, int to) {
                return null;
            }
        });

        subCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int point, int from, PointF pointCoordinate, PointF pointOrigin) {
                netBean.setChartShowEndPosition(point + from);
                netBean.setSubCrossLineY((int) pointCoordinate.y);
                netBean.setCurrenMoveIndex(point + from);
                KChartBean.DataBean.ListBean dataBean = KLineDataUtils.mainList.get(point + from);
                int pointCount = subCrossLine.getShownPointNums();
                boolean startHalf = pointCount == 0 || point - 5 >= pointCount / 2;
                setCrossLineFloatingWindow(dataBean, startHalf);
                setViewHeight();
                rl_charttip_float.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                rl_charttip_float.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int point, int from, int to, float min, float max) {
                float y = netBean.getSubCrossLineY();
                float coordinateHeightMacd = mChartSubViewImp.getCoordinateHeight();
                float coordinateHeightKdj = mChartSubViewImp.getCoordinateHeight();
                // For MACD the plot splits at half height, with values above zero on top and below
                // zero underneath.
                float coordinateHeightSub = mChartSubViewImp.getCoordinateHeight() / 2;
                float sub = 0;
                // The mode is chosen by comparing the sub chart label text with "MACD".
                if (tvSubChartType.getText().equals("MACD")) {
                    if (y <= coordinateHeightSub) {
                        // Upper half: y 0 gives max and y at half height gives 0.
                        sub = (max - 0) / coordinateHeightSub * (coordinateHeightSub - y) + 0;
                    }
                    if (y > coordinateHeightSub) {
                        // Lower half: height 200, half 100, min -0.004 and y 150 give 0.004 / 100
                        // × (100 − 150) = -0.002, and y 200 gives min.
                        sub = (0 - min) / (coordinateHeightMacd - coordinateHeightSub) * ((coordinateHeightMacd - coordinateHeightSub) - y);
                    }
                } else {
                    // Other indicators use the plain linear map from min at the bottom to max at
                    // the top.
                    sub = (max - min) / coordinateHeightKdj * (coordinateHeightKdj - y) + min;
                }

                return ParamUtils.format(sub, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int point, int from, int to) {
                return null;
            }
        });

        // The time-share chart only records its y; its readout uses the same linear map as the
        // main chart.
        timeCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int point, int from, PointF pointCoordinate, PointF pointOrigin) {
                netBean.setTimeCrossLineY((int) pointCoordinate.y);
            }

            @Override
            public void onCrossLineDismiss() {
            }

            @Override
            public String onCrossIndicateYScale(int point, int from, int to, float min, float max) {
                float y = netBean.getTimeCrossLineY();
                float coordinateHeight = mChartTimeViewImp.getCoordinateHeight();
                float result = (max - min) / coordinateHeight * (coordinateHeight - y) + min;

                return ParamUtils.format(result, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int point, int from, int to) {
                return null;
            }
        });
    }


    /**
     * Moves the tip window to the wanted side and fills it with the candle's time and its open,
     * high, low and close at netBean digits.
     */
    private void setCrossLineFloatingWindow(KChartBean.DataBean.ListBean data, boolean start) {
        // Layout params are rewritten only when the side changes, which happens far less often
        // than the cross line moves.
        if (crossBoardHalfStart != start) {
            crossBoardHalfStart = start;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_charttip_float.getLayoutParams();
            params.alignWithParent = true;
            if (crossBoardHalfStart) {
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                // Setting the opposite rule to 0 clears it, so the window is never aligned to both
                // edges; the start side uses a 40 dp margin, the end side 50 dp.
                params.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                params.setMarginStart(SizeUtils.dp2px(40));
                params.setMarginEnd(0);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params.setMarginStart(0);
                params.setMarginEnd(SizeUtils.dp2px(50));
            }
            rl_charttip_float.setLayoutParams(params);
        }
        // Same season shift as the x labels, shown with year and minutes.
        long seasonSeconds = netBean.getSeason() * 60L * 60L * 1000L;
        Date date = new Date(stringToLong(data.getTimestamp()) * 1000 - seasonSeconds);
        tv_charttip_time.setText(DateUtils.formatDateTime(date.getTime(), "yyyy/MM/dd HH:mm"));
        tv_charttip_open.setText(ParamUtils.format(data.getOpen(), netBean.getDigits(), false));
        tv_charttip_high.setText(ParamUtils.format(data.getHigh(), netBean.getDigits(), false));
        tv_charttip_low.setText(ParamUtils.format(data.getLow(), netBean.getDigits(), false));
        tv_charttip_close.setText(ParamUtils.format(data.getClose(), netBean.getDigits(), false));

    }

    /**
     * Stores chart heights and the gap between the volume bottom and sub chart top in static
     * fields for other chart code to read.
     */
    private void setViewHeight() {
        KLineDataUtils.mainChartHeight = mChartViewImp.getCoordinateHeight();
        KLineDataUtils.volChartHeight = mChartVolViewImp.getCoordinateHeight();
        KLineDataUtils.subChartHeight = mChartSubViewImp.getCoordinateHeight();
        KLineDataUtils.gapY = mChartSubViewImp.getTop() - mChartVolViewImp.getBottom();
    }

    /**
     * Reloads candles from the model, feeds them to the candle and all four ask/bid lines, sets
     * the first drawn candle, then rebuilds both chart types on the new data.
     */
    public void initChartViewImpData() {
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
        // With fewer candles than the window, drawing starts at 0; otherwise it ends at the saved
        // end position, e.g. end 300 with 60 shown starts at 240.
        if (candleDataList.size() < candleLine.getShownPointNums()) {
            candleLine.setDrawPointIndex(0);
        } else {
            candleLine.setDrawPointIndex(netBean.getChartShowEndPosition() - candleLine.getShownPointNums());
        }
        // Switching to the current main and sub names again makes the model rebuild the indicator
        // lines for the reloaded data.
        model.switchChartType(netBean.getChartTypeName());
        model.switchChartType(netBean.getChartSubTypeName());
    }

    /**
     * Fills the name and open price; the Chinese name is only visible when the set language locale
     * is Locale.CHINA.
     */
    private void initMarketViewData() {
        tvNameCn.setText(dataBean.getNameCn());
        tvNameEn.setText(dataBean.getNameEn());
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            tvNameCn.setVisibility(View.VISIBLE);
        } else {
            tvNameCn.setVisibility(View.GONE);
        }
        tvOpen.setText(ParamUtils.format(dataBean.getOpen(), dataBean.getDigits(), false));
        updateProdInfo();
    }

    /**
     * Fast repeat clicks are ignored for action but still reported to tracking before returning.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (id == R.id.chartview) {
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_edit_prod) {
            model.editProd();
            sensorsTrack(true, "Wishlist");
        } else if (id == R.id.iv_prod_detail) {
            Intent intent = new Intent(this, ProductAttrActivity.class);
            intent.putExtra("product_name_en", netBean.getNameEn());
            intent.putExtra("product_name_cn", netBean.getNameCn());
            startActivity(intent);
        } else if (id == R.id.tv_chart_type) {
            model.updateChartNames();
            showChartSwitchPop(tvChartType, chartNameList, 1);
        } else if (id == R.id.tv_chart_sub_type) {
            model.updateSubChartNames();
            showChartSwitchPop(tvSubChartType, subChartNameList, 0);
        } else if (id == R.id.layoutBid) {
            // The bid button opens a new order with 1 and the ask button with 0, passing the
            // intent's "isRankingTade" flag, false if absent.
            model.startNewOrderActivity(1, getIntent().getBooleanExtra("isRankingTade", false));
            sensorsTrack(true, "Sell");
        } else if (id == R.id.layoutAsk) {
            model.startNewOrderActivity(0, getIntent().getBooleanExtra("isRankingTade", false));
            sensorsTrack(true, "Buy");
        } else if (id == R.id.iv_edit_chart) {
            gotoHKLineScreen(true);
        } else if (id == R.id.iv_chart_setting) {
            showKLineConfigPopUp();
        } else if (id == R.id.iv_full_screen) {
            gotoHKLineScreen(false);
        }else if (id == R.id.view_mask) {
            chartTypeMoreRecyclerView.setVisibility(View.GONE);
            hideMaskView();
            chartAdapter.setMoreItemOpened(false);
            chartAdapter.setMoreItemSelected(isBottomChartTypeSelected);
            chartAdapter.notifyDataSetChanged();
        }
        // Every handled click is reported to tracking after its action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens a dropdown under textView listing chart names; a pick renames the label, keeps the
     * zoom, stores the name as main type when isMainChart is 1 or as sub type otherwise, and asks
     * the model to switch.
     */
    private void showChartSwitchPop(TextView textView, List<String> list, int isMainChart) {
        View popView = View.inflate(this, R.layout.popup_switch_chart, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(textView, 0, 10);

        ListView listView = popView.findViewById(R.id.listview);
        PopListViewAdapter listViewAdapter = new PopListViewAdapter(context, list);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            String chartName = list.get(position);
            textView.setText(chartName);
            // Zoom is kept only when not below the minimum shown point count, the same rule used
            // by the period switches.
            if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
            }
            if (isMainChart == 1) {
                netBean.setChartTypeName(chartName);
            } else {
                netBean.setChartSubTypeName(chartName);
            }
            model.switchChartType(chartName);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    /**
     * Refreshes the dialog's data and shows it at the bottom of contentLayout.
     */
    private void showKLineConfigPopUp() {
        kLineSettingDialog.initData().showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replaces the time chart's children with the model's time-share line and makes it the focused
     * child whose extremes set the scale.
     */
    public void initTimeShareChart() {
        mChartTimeViewImp.delAllChildren();
        FoldLineView brokenLine = model.getTimeBrokenLine();
        mChartTimeViewImp.insChild(brokenLine);
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartTimeViewImp));
    }

    /**
     * Shows the line-only main view when zoomed to the minimum and the candle view otherwise;
     * exactly one of them is visible.
     */
    public void chartChange() {
        if (netBean.isZoomToMin()) {
            mChartViewImp.setVisibility(View.GONE);
            mChartMa1ViewImp.setVisibility(View.VISIBLE);
        } else {
            mChartViewImp.setVisibility(View.VISIBLE);
            mChartMa1ViewImp.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the line-only main view: a thick line from mA1List with min/max marks, tied to the
     * candle list, plus its own ask and bid lines.
     */
    public void initMa1Chart() {
        mChartMa1ViewImp.delAllChildren();
        ma1BrokenLine = model.getBrokenLine(KLineDataUtils.mA1List, AttrResourceUtil.getInstance().getColor(ProductDetailsActivity.this, R.attr.textColorSecondary));
        ma1BrokenLine.setBrokenLineStrokeWidth(3.5f);
        ma1BrokenLine.setShouldShowMinMax(true);
        ma1BrokenLine.setCandleLineData(candleDataList);
        mChartMa1ViewImp.insChild(ma1BrokenLine);
        mChartMa1ViewImp.insChild(indicatorAskLine2);
        mChartMa1ViewImp.insChild(indicatorLine2);
    }

    /**
     * Rebuilds the candle chart with four moving average lines; the candle line is focused so its
     * extremes set the price scale.
     */
    public void initMaChart() {
        mChartViewImp.delAllChildren();
        mChartViewImp.insChild(candleLine);
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA5List, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA10List, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA20List, kClolrArray[2]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA30List, kClolrArray[3]));
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
        // Ask and bid visibility is reapplied from userData here, hidden when userData is null;
        // the other main indicators keep whatever state the lines already have.
        indicatorLine.setShow(KLineDataUtils.userData != null && KLineDataUtils.userData.getBidLineDisplay());
        indicatorLine2.setShow(KLineDataUtils.userData != null && KLineDataUtils.userData.getBidLineDisplay());
        indicatorAskLine.setShow(KLineDataUtils.userData != null && KLineDataUtils.userData.getAskLineDisplay());
        indicatorAskLine2.setShow(KLineDataUtils.userData != null && KLineDataUtils.userData.getAskLineDisplay());
        mChartViewImp.insChild(indicatorAskLine);
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * Candles with the middle, upper and lower band lines, colors 0 to 2.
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
     * Candles with six resistance and support lines, colors 0 to 5.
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
     * Candles with a single bbiList line.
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
     * Rebuilds the volume bars as the volume chart's focused child, then resyncs both main views
     * with their focused data and redraws.
     */
    public void initVolChart() {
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
     * Sub chart in MACD mode: histogram focused for scale, with the two signal lines over it.
     */
    public void initMacdChart() {
        mChartSubViewImp.delAllChildren();
        mChartSubViewImp.setIsMacdType(true);
        PillarView macdHistogram = model.getMacdHistogram();
        mChartSubViewImp.insChild(macdHistogram);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.diffList, kClolrArray[0]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.deaList, kClolrArray[1]));
        macdHistogram.requestFocused();
        macdHistogram.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * KDJ draws the k, d and j lists; setIsMacdType(false) leaves MACD mode, and the k line is
     * focused.
     */
    public void initKdjChart() {
        mChartSubViewImp.delAllChildren();
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.jList, kClolrArray[2]));
        mChartSubViewImp.setIsMacdType(false);
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * Three RSI lines, the first one focused.
     */
    public void initRsiChart() {
        mChartSubViewImp.delAllChildren();
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.rsi1List, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi2List, kClolrArray[1]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi3List, kClolrArray[2]));
        mChartSubViewImp.setIsMacdType(false);
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * A single CCI line, focused.
     */
    public void initCciChart() {
        mChartSubViewImp.delAllChildren();
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.cciList, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.setIsMacdType(false);
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * Like KDJ without the j line.
     */
    public void initKdChart() {
        mChartSubViewImp.delAllChildren();
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
        mChartSubViewImp.setIsMacdType(false);
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * Icon reflects netBean's optional flag; set in initView and expected to be called again when
     * the flag changes.
     */
    public void initEditProdBg() {
        ivEditProd.setImageResource(netBean.isAddOptional() ? R.drawable.ic_added_symbol : R.drawable.ic_add_symbol_details);
    }

    /**
     * Called from initData and every 400 ms by message 333; writes quote texts, colors the bid/ask
     * buttons and moves the last candle to the live bid.
     */
    public void updateProdInfo() {
        tvBid.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
        tvAsk.setText(ParamUtils.format(dataBean.getAsk(), dataBean.getDigits(), false));
        tvSpread.setText(ParamUtils.getSpread(dataBean.getAsk(), dataBean.getBid(), dataBean.getDigits()));

        // Change percent always uses two decimals, separate from the symbol's digits.
        tvRose.setText(ParamUtils.format(dataBean.getRose(), 2, false) + "%");

        tvClose.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
        tvHigh.setText(ParamUtils.format(dataBean.getMaxPrice(), netBean.getDigits(), false));
        tvLow.setText(ParamUtils.format(dataBean.getMinPrice(), netBean.getDigits(), false));
        tvProdParam.setText(dataBean.getRose() + "% " + dataBean.getMaxPrice() + " " + dataBean.getMinPrice());
        // Type 0 is gray, 1 green and 2 red; any other value leaves the previous background.
        switch (dataBean.getBidType()) {
            case 0:
                layoutBid.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_grayd6_radiusx25));
                break;
            case 1:
                layoutBid.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_green_radiusx25));
                break;
            case 2:
                layoutBid.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_radiusx25));
                break;
        }
        switch (dataBean.getAskType()) {
            case 0:
                layoutAsk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_grayd6_radiusx25));
                break;
            case 1:
                layoutAsk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_green_radiusx25));
                break;
            case 2:
                layoutAsk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_radiusx25));
                break;
        }
        // The last candle's close is always the live bid.
        if (candleDataList.size() > 0) {
            BougieLineView.CandleLineBean lastCandleData = candleDataList.get(candleDataList.size() - 1);
            lastCandleData.setClosePrice(dataBean.getBid());
            // For period position 7 high and low are replaced by the symbol's max and min prices;
            // other periods only widen them, e.g. high 1.2050 and bid 1.2060 give high 1.2060.
            if (netBean.getLastPositionInOrder() == 7) {
                lastCandleData.setHeightPrice(dataBean.getMaxPrice());
                lastCandleData.setLowPrice(dataBean.getMinPrice());
            } else {
                if (dataBean.getBid() > lastCandleData.getHeightPrice()) {
                    lastCandleData.setHeightPrice(dataBean.getBid());
                }
                if (dataBean.getBid() < lastCandleData.getLowPrice()) {
                    lastCandleData.setLowPrice(dataBean.getBid());
                }
            }
            // The changed list is given again to every line using it, and both main views resync
            // and redraw.
            candleLine.setDataList(candleDataList);
            candleLine.setCandleLineData(candleDataList);
            ma1BrokenLine.setCandleLineData(candleDataList);
            indicatorLine.setDataList(candleDataList);
            indicatorLine2.setDataList(candleDataList);
            indicatorAskLine.setDataList(candleDataList);
            indicatorAskLine2.setDataList(candleDataList);
            mChartViewImp.requestSyncDataWithFocused();
            mChartViewImp.invalidate();
            mChartMa1ViewImp.requestSyncDataWithFocused();
            mChartMa1ViewImp.invalidate();
        }
        // mainList gets the same close, high and low rule so cross-line readouts match the drawn
        // candle; nothing happens when it is null or empty.
        List<KChartBean.DataBean.ListBean> mainList = KLineDataUtils.mainList;
        if (mainList == null || mainList.size() == 0) {
            return;
        }
        KChartBean.DataBean.ListBean data = mainList.get(mainList.size() - 1);
        data.setClose(dataBean.getBid());
        if (netBean.getLastPositionInOrder() == 7) {
            data.setHigh(dataBean.getMaxPrice());
            data.setLow(dataBean.getMinPrice());
        } else {
            if (dataBean.getBid() > data.getHigh()) {
                data.setHigh(dataBean.getBid());
            }
            if (dataBean.getBid() < data.getLow()) {
                data.setLow(dataBean.getBid());
            }
        }
    }

    /**
     * Schedules the chart refresh message: with boo false in millis + 1 seconds, e.g. 59 gives
     * 60,000 ms, and resets retries; with boo true after 800 ms while the retry count is at most
     * MAX_RETRY_TIMES.
     */
    public void startTimer(boolean boo, long millis) {

        // Any pending refresh is removed first, so at most one is queued.
        mHandler.removeMessages(1000);
        // No timer for periods over 60 minutes or for time-share.
        if (netBean.getPeriod() > 60 || netBean.isTimeShare()) return;
        if (!boo) {
            mHandler.sendEmptyMessageDelayed(1000, (millis + 1) * 1000);
            spUtils.put("retryTime", 0);//重置重试次数
        } else {
            // The count lives in preferences, so it is shared with code that reads the same key
            // and survives between calls.
            int retryTime = spUtils.getInt("retryTime", 0);
            if (retryTime <= MAX_RETRY_TIMES) {
                millis = 800;
                mHandler.sendEmptyMessageDelayed(1000, millis);
                spUtils.put("retryTime", ++retryTime);
            }
        }
    }

    /**
     * Used on return from the landscape chart: waits until the next period boundary instead of
     * reloading at once.
     */
    public void delayTimer() {
        mHandler.removeMessages(1000);
        if (netBean.getPeriod() > 60) return;
        mHandler.sendEmptyMessageDelayed(1000, caclDelayTime());
    }

    /**
     * 计算内部定时器的delay时间，对齐到下一个K线周期
     *
     * @return 返回delayTime，单位毫秒
     */
    private long caclDelayTime() {
        // Seconds past the hour modulo the period give the wait: period 15 at 10:07:30 is 450 s
        // into the hour, 450 mod 900 = 450, so the timer fires after 450 s at 10:15:00.
        long mchartPeriod = netBean.getPeriod() * 60;
        Calendar calendar = Calendar.getInstance();
        long nowMinSec = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        long delaySec = mchartPeriod - nowMinSec % mchartPeriod;
        return delaySec * 1000;
    }

    /**
     * Holds the activity only weakly, so queued messages let it be collected; a message arriving
     * after that returns without acting.
     */
    private static class MyHandler extends Handler {

        WeakReference<BaseActivity> weakReference;

        MyHandler(BaseActivity baseActivity) {
            weakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProductDetailsActivity activity = (ProductDetailsActivity) weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Marks a timer refresh and records where the visible window ends, so the reload
                // keeps the same view.
                case 1000://请求接口，刷新数据
                    activity.netBean.setTimerRefresh(true);
                    // End position is first drawn index plus shown count, e.g. 240 + 60 = 300.
                    activity.netBean.setChartShowEndPosition(activity.candleLine.getDrawPointIndex() + activity.candleLine.getShownPointNums());
                    if (activity.candleLine.getShownPointNums() >= activity.netBean.getMinShownPointNums()) {
                        activity.netBean.setDefaultShowPointNums(activity.candleLine.getShownPointNums());
                    }
                    // Only while this page is the portrait page in front: a fast retry is queued
                    // before the model request, as a fallback if no reschedule follows.
                    if (KLineDataUtils.isFrontPortrait) {
                        activity.startTimer(true, 1000);
                        activity.model.symbolsChart(false, activity.model.getPositionInOrder(activity.currentPosition, activity.isBottomChartTypeSelected), false);
                    }
                    break;
                // Quote loop: refreshes the product info when the symbol was found, then requeues
                // itself every 400 ms until onPause clears the queue.
                case 333://检测k线实时刷新
                    if(activity.dataBean != null){
                        activity.updateProdInfo();
                    }
                    activity.mHandler.sendEmptyMessageDelayed(333,400);
                    break;
            }

        }
    }

    /**
     * Both helpers delegate to DataUtils so parsing of server strings happens in one place.
     */
    private long stringToLong(String str) {
        return DataUtils.parseStringToLong(str);
    }

    private float stringToFloat(String str) {
        return DataUtils.parseString2Float(str);
    }

    /**
     * Reloads the last period from whichever list the top adapter reports as selected, clearing
     * the timer-refresh flag first.
     */
    public void resetRequest() {
        netBean.setTimerRefresh(false);
        mIndexToEnd = -1;
        if (chartAdapter.isMoreItemSelected()) {
            model.switchBottomChartPeriod(true, netBean.getLastPosition());//刷新更多图表
        } else {
            model.switchChartPeriod(true, netBean.getLastPosition());//刷新图表
        }
    }

    /**
     * Leaves the bundle empty, so no view or fragment state is saved and a recreated page rebuilds
     * from its intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLineDataUtils.isFrontPortrait = true;
        // Restarts the quote loop stopped in onPause.
        mHandler.sendEmptyMessage(333);
        // After the landscape jump only the timer is realigned and isStartActivity stays set;
        // after any other launched screen the flag is cleared and the chart reloads, and a plain
        // resume also reloads.
        if (KLineDataUtils.isStartActivity) {
            if (!KLineDataUtils.isJumpToHKLine) {
                KLineDataUtils.isStartActivity = false;
                resetRequest();
            } else {
                KLineDataUtils.isJumpToHKLine = false;
                delayTimer();
            }
        } else {
            resetRequest();
        }
    }

    /**
     * Removing all messages stops both the quote loop and the chart refresh timer while the page
     * is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns the index of the stored order number, or 0 when the list is empty or the order is
     * gone, so the first order is drawn instead.
     */
    public int findIndexForOrderNo() {
        int result = 0;
        if (shareOrderList.size() > 0) {
            for (int i = 0; i < shareOrderList.size(); i++) {
                PositionOrdersData.ObjBean objBean = shareOrderList.get(i);
                if (Objects.equals(KLineDataUtils.selectedOrderNo, objBean.getOrder())) {
                    return i;
                }
            }
        }


        return result;
    }


    /**
     * Hides the movable order line, sets it back to STANDBY and clears the chart's moving-position
     * flag.
     */
    public void resetMovableLine() {
        mChartViewImp.getMovableLine().setShow(false);
        mChartViewImp.getMovableLine().setState(MovableOrderLine.State.STANDBY);
        mChartViewImp.setMovingPostionLine(false);
    }

    /**
     * 事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String action) {
        // String events: "switch_account_vfx" closes the page and "refresh_order_data" rebuilds
        // the order lines.
        if ("switch_account_vfx".equals(action)) {
            finish();
        }
        if ("refresh_order_data".equals(action)) {
            initOrderData();
        }
    }

    /**
     * 事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChart(KLineEvent event) {
        // Takes the landscape chart's chart names, line toggles and period back into this page,
        // sets the matching list selection and reloads the chart.
        startTimer(true, 1000);
        netBean.setTimerRefresh(false);
        // Chart names are copied only when landscape settings are loaded.
        if(KLineDataUtils.userDataTV != null){
            netBean.setChartTypeName(KLineDataUtils.userDataTV.getMainChartName());
            netBean.setChartSubTypeName(KLineDataUtils.userDataTV.getSubChartName());
            tvChartType.setText(event.getChartTypeName());
            tvSubChartType.setText(event.getChartSubTypeName());
            tvChartInfo.setText(model.getMainChartText());
        }
        // Line toggles from the event overwrite userData before the chart is rebuilt.
        syncTradingViewSettingData(event);
        mHandler.removeMessages(1000);
        mIndexToEnd = -1;
        // Converts the ordered period position back into a list index and whether it belongs to
        // the more list.
        Pair<Integer, Boolean> selectedPair = model.getSelectedPositionFromOrder(event.getPeriodPosition());
        isBottomChartTypeSelected = selectedPair.second;
        // Only the index is compared, so moving from top index 3 to more index 3 counts as
        // unchanged and passes false to the model.
        boolean boo = true;
        if (currentPosition != selectedPair.first) {
            boo = true;
        } else {
            boo = false;
        }
        currentPosition = selectedPair.first;
        netBean.setLastPosition(selectedPair.first);
        netBean.setLastPositionInOrder(event.getPeriodPosition());
        if (isBottomChartTypeSelected) {
            for (int i = 0; i < chartTypeList.size(); i++) {
                chartTypeList.get(i).setSelected(false);
            }
            for (int i = 0; i < chartTypeMoreList.size(); i++) {
                chartTypeMoreList.get(i).setSelected(currentPosition == i ? true : false);
            }
            ChartTypeBean selectBean = chartTypeMoreList.stream().filter(ChartTypeBean::isSelected).findFirst().orElse(null);
            chartAdapter.setSelectedMoreTitle(Objects.requireNonNull(selectBean).getName());
            chartAdapter.setMoreItemSelected(true);
            model.switchBottomChartPeriod(boo, selectedPair.first);
        } else {
            for (int i = 0; i < chartTypeMoreList.size(); i++) {
                chartTypeMoreList.get(i).setSelected(false);
            }
            for (int i = 0; i < chartTypeList.size(); i++) {
                chartTypeList.get(i).setSelected(currentPosition == i ? true : false);
            }
            chartAdapter.setMoreItemOpened(false);
            chartAdapter.setMoreItemSelected(false);
            model.switchChartPeriod(boo, selectedPair.first);
        }
        chartAdapter.notifyDataSetChanged();
        chartTypeMoreAdapter.notifyDataSetChanged();
        // Time-share shows only for index 0; other periods reload candles into the chart views.
        if (netBean.isTimeShare()) {
            initTimeShareChart();
            mChartTimeViewImp.setVisibility(selectedPair.first == 0 ? View.VISIBLE : View.GONE);
        } else {
            initChartViewImpData();
        }
    }

    /**
     * Sets each userData line toggle to true when its landscape status is 1 and false otherwise;
     * skipped when the event has no settings or userData is null.
     */
    private void syncTradingViewSettingData(KLineEvent kLineEvent) {
        if (kLineEvent.getUserDataTV() != null) {
            ExtraLine extraLineTv = kLineEvent.getUserDataTV().getLine();
            if (KLineDataUtils.userData != null) {
                KLineDataUtils.userData.setAskLineDisplay(extraLineTv.getAsk().getStatus() == 1);
                KLineDataUtils.userData.setBidLineDisplay(extraLineTv.getBid().getStatus() == 1);
                KLineDataUtils.userData.setTpLineDisplay(extraLineTv.getTp().getStatus() == 1);
                KLineDataUtils.userData.setSlLineDisplay(extraLineTv.getSl().getStatus() == 1);
                KLineDataUtils.userData.setPositionLineDisplay(extraLineTv.getPosition().getStatus() == 1);
            }
        }
    }

    /**
     * Stops events, timers and the model's network calls, then resets the static state a new page
     * instance relies on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        model.clearApiConnect();
        // These shared flags outlive the activity, so they are cleared to keep the next page from
        // acting on them.
        KLineDataUtils.startWithSubCross = false;
        KLineDataUtils.isStartActivity = false;
        KLineDataUtils.isJumpToHKLine = false;
        // "0" is the value setOrderLine reads as no order chosen.
        KLineDataUtils.selectedOrderNo = "0";
        // Saves the line toggles and drops them so the next onCreate loads them again.
        if (KLineDataUtils.userData != null) {
            KLineDataUtils.userData.save();
            KLineDataUtils.userData = null;
        }
    }

    /**
     * The second main and sub texts are HTML from the model and are shown only while a cross line
     * is active.
     */
    public void initChartText() {
        tvChartInfo.setText(model.getMainChartText());
        tvChartInfo2.setText(Html.fromHtml(model.getMainChartText2()));
        tvSubChartInfo.setText(model.getSubChartText());
        tvSubChartInfo2.setText(Html.fromHtml(model.getSubChartText2()));
    }

    /**
     * Gives all five chart scale adapters the symbol's digits.
     */
    public void setAdapterDigits() {
        timeChartAdapter.setKeepNums(netBean.getDigits());
        mainChartAdapter.setKeepNums(netBean.getDigits());
        mainMa1ChartAdapter.setKeepNums(netBean.getDigits());
        subChartAdapter.setKeepNums(netBean.getDigits());
        volChartAdapter.setKeepNums(netBean.getDigits());
    }

    /**
     * Click events send "ProductDetailPage_Click" with the button name and empty module fields;
     * otherwise a "ProductDetailPage_View" event is sent.
     */
    private void sensorsTrack(boolean click, String btnName) {
        // Any exception from building or sending the event is caught and ignored, so tracking
        // never breaks the caller.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("trade_type", SensorsHelper.INSTANCE.getTradeType());
            jsonObject.put("is_optional", netBean.isAddOptional() ? 1 : 0);
            jsonObject.put("product_group", "");
            jsonObject.put("product_symbol", netBean.getNameEn());
            if (click) {
                jsonObject.put("button_name", btnName);
                jsonObject.put("module_id", "");
                jsonObject.put("module_name", "");
                jsonObject.put("mkt_id", "");
                jsonObject.put("mkt_name", "");
                jsonObject.put("mkt_rank", "");
                jsonObject.put("target_url", "");
                SensorsDataUtils.INSTANCE.track("ProductDetailPage_Click", jsonObject);
            } else {
                SensorsDataUtils.INSTANCE.track("ProductDetailPage_View", jsonObject);
            }

        } catch (Exception e) {

        }
    }
}
