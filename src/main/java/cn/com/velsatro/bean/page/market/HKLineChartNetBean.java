/*
 * Mutable state for a candlestick chart screen: instrument names, period choice, visible-count
 * limits, indicator names, crosshair positions and a digits count. No accessor validates or
 * clamps, so every rule that links fields is left to callers.
 */
package cn.com.velsatro.bean.page.market;

public class HKLineChartNetBean {

    private int season = 0;
    /**
     * Null until set; nothing here parses or checks its content.
     */
    private String validNetData;
    //    当前交易品种的名字 英文
    private String nameEn;
    //    当前交易品种的名字 中文
    private String nameCn;

    private boolean timerRefresh = false;
    //    当前的不同时间段的索引
    private int periodPosition = 1;

    /**
     * zoomToMin is declared further down, after these accessors, which Java allows because a
     * method can use a field declared anywhere in its class; it starts false.
     */
    public boolean isZoomToMin() {
        return zoomToMin;
    }

    public void setZoomToMin(boolean zoomToMin) {
        this.zoomToMin = zoomToMin;
    }

//    不同时间段的具体分钟数或者天，周，月，年
    private int period = 1;

    private boolean zoomToMin = false;

    //默认显示在屏幕上的K线
    private int defaultShowPointNums = 100;
    //最小的显示在屏幕上的K线
    private int minShownPointNums = 35;
    //最大的显示在屏幕上的K线
    private int maxShownPointNums = 200;
    //    默认数据列表
    private int dataPosition = -1;
    //显示K线高、中、下部指标图的指标名
    //K线图的指标名
    private String chartTypeName = "MA";
    //K线下方的指标如 KDJ
    private String chartSubTypeName = "MACD";

    //    当前子indiator的位置
    private int subChartPosition = 0;

    //K线图的当前显示的结束位置
    private int chartShowEndPosition = 0;
    //    是否把当前的K线图变成了分时图
    private boolean timeShare = false;

    /**
     * These Y values and timeCrossLineY all start at 0 and are stored as given; the class never
     * derives one from another.
     */
    private int crossLineY = 0;
    private int subCrossLineY = 0;
    private int volCrossLineY = 0;

    public int getTimeCrossLineY() {
        return timeCrossLineY;
    }

    public void setTimeCrossLineY(int timeCrossLineY) {
        this.timeCrossLineY = timeCrossLineY;
    }

    //分时图的
    private int timeCrossLineY = 0;

    //    当前的十字光标所指向的K线数据的索引
    private int currenMoveIndex = 0;

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public String getValidNetData() {
        return validNetData;
    }

    public void setValidNetData(String validNetData) {
        this.validNetData = validNetData;
    }

    /**
     * The index starts at 0, the first data entry, and nothing here checks it against the data
     * length.
     */
    public int getCurrenMoveIndex() {
        return currenMoveIndex;
    }

    public void setCurrenMoveIndex(int currenMoveIndex) {
        this.currenMoveIndex = currenMoveIndex;
    }

    public int getSubChartPosition() {
        return subChartPosition;
    }

    /**
     * subChartPosition and chartSubTypeName are separate fields, so setting the index leaves the
     * name, which starts as MACD, unchanged.
     */
    public void setSubChartPosition(int subChartPosition) {
        this.subChartPosition = subChartPosition;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    /**
     * Defaults to 3 and, like zoomToMin, is declared after its accessors.
     */
    private int digits = 3;

    public int getCrossLineY() {
        return crossLineY;
    }

    public void setCrossLineY(int crossLineY) {
        this.crossLineY = crossLineY;
    }

    public int getSubCrossLineY() {
        return subCrossLineY;
    }

    public void setSubCrossLineY(int subCrossLineY) {
        this.subCrossLineY = subCrossLineY;
    }

    public int getVolCrossLineY() {
        return volCrossLineY;
    }

    public void setVolCrossLineY(int volCrossLineY) {
        this.volCrossLineY = volCrossLineY;
    }

    public int getDefaultShowPointNums() {
        return defaultShowPointNums;
    }

    /**
     * The default of 100 lies between the minimum of 35 and the maximum of 200, but the three
     * setters are independent and none clamps, so callers must keep minimum ≤ default ≤ maximum
     * themselves.
     */
    public void setDefaultShowPointNums(int defaultShowPointNums) {
        this.defaultShowPointNums = defaultShowPointNums;
    }

    public int getMinShownPointNums() {
        return minShownPointNums;
    }

    public void setMinShownPointNums(int minShownPointNums) {
        this.minShownPointNums = minShownPointNums;
    }

    public int getMaxShownPointNums() {
        return maxShownPointNums;
    }

    public void setMaxShownPointNums(int maxShownPointNums) {
        this.maxShownPointNums = maxShownPointNums;
    }

    public int getChartShowEndPosition() {
        return chartShowEndPosition;
    }

    /**
     * Starts at 0 and is not tied to any data length in this class.
     */
    public void setChartShowEndPosition(int chartShowEndPosition) {
        this.chartShowEndPosition = chartShowEndPosition;
    }

    public boolean isTimeShare() {
        return timeShare;
    }

    /**
     * timeShare starts false, so the K-line view is the starting mode until this is set to true.
     */
    public void setTimeShare(boolean timeShare) {
        this.timeShare = timeShare;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }


    public int getDataPosition() {
        return dataPosition;
    }

    /**
     * dataPosition starts at -1, which is not a valid list index, until this setter runs.
     */
    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    public String getChartTypeName() {
        return chartTypeName;
    }

    public void setChartTypeName(String chartTypeName) {
        this.chartTypeName = chartTypeName;
    }

    public String getChartSubTypeName() {
        return chartSubTypeName;
    }

    public void setChartSubTypeName(String chartSubTypeName) {
        this.chartSubTypeName = chartSubTypeName;
    }

    public boolean isTimerRefresh() {
        return timerRefresh;
    }

    public void setTimerRefresh(boolean timerRefresh) {
        this.timerRefresh = timerRefresh;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * periodPosition and period both start at 1 but are stored separately, so a caller that
     * changes one must set the other too to keep them matching.
     */
    public int getPeriodPosition() {
        return periodPosition;
    }

    public void setPeriodPosition(int periodPosition) {
        this.periodPosition = periodPosition;
    }
}
