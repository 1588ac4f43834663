package cn.com.velsatro.page.market.klinechart;

import java.util.ArrayList;
import java.util.List;

import cn.com.velsatro.bean.page.market.KChartBean;
import cn.com.velsatro.bean.view.TradingViewSettingData;

/** K-line state shared by the chart screens: candles, indicator lines (one value a candle, "null" where undefined), chart settings and cross-line state. */
public class KLineDataUtils {
    /**
     * These lists are static and shared by every chart screen. Each indicator list must be rebuilt
     * whenever mainList changes so that it keeps one entry per candle.
     */
    public static final List<KChartBean.DataBean.ListBean> mainList = new ArrayList<>();
    public static final List<String> timeShareList = new ArrayList<>();
    public static final List<String> timeShareDateList = new ArrayList<>();

    public static final List<String> mA1List = new ArrayList<>();
    public static final List<String> mA5List = new ArrayList<>();
    public static final List<String> mA10List = new ArrayList<>();
    public static final List<String> mA20List = new ArrayList<>();
    public static final List<String> mA30List = new ArrayList<>();
    public static final List<String> midList = new ArrayList<>();
    public static final List<String> upperList = new ArrayList<>();
    public static final List<String> lowerList = new ArrayList<>();
    public static final List<String> wrList = new ArrayList<>();
    public static final List<String> mrList = new ArrayList<>();
    public static final List<String> srList = new ArrayList<>();
    public static final List<String> wsList = new ArrayList<>();
    public static final List<String> msList = new ArrayList<>();
    public static final List<String> ssList = new ArrayList<>();
    public static final List<String> bbiList = new ArrayList<>();

    public static final List<String> diffList = new ArrayList<>();
    public static final List<String> deaList = new ArrayList<>();
    /**
     * Unlike the other indicator lists, this one holds Float values and not String.
     */
    public static final List<Float> macdList = new ArrayList<>();
    public static final List<String> kList = new ArrayList<>();
    public static final List<String> dList = new ArrayList<>();
    public static final List<String> jList = new ArrayList<>();
    public static final List<String> rsi1List = new ArrayList<>();
    public static final List<String> rsi2List = new ArrayList<>();
    public static final List<String> rsi3List = new ArrayList<>();
    public static final List<String> cciList = new ArrayList<>();

    /**
     * Both are null until a screen assigns them.
     */
    public static KLineSettingData userData;
    public static TradingViewSettingData userDataTV;

    /**
     * Starts as "0" until an order is selected.
     */
    public static String selectedOrderNo = "0";
    public static String startCrossView = "Main";
    public static boolean startWithSubCross;
    public static boolean isStartActivity;
    public static boolean isJumpToHKLine;
    public static boolean isFrontPortrait;

    /**
     * All four are 0 until they are assigned.
     */
    public static float mainChartHeight;
    public static float volChartHeight;
    public static float subChartHeight;
    public static float gapY;
}
