/*
 * Keeps the view state of one K-line chart in a single mutable object. It records which product
 * and data index the chart shows, which main and sub chart types are drawn, how many points are
 * shown and where the visible range ends, the period selection, and the crosshair positions in
 * each chart area. The class only stores values: callers read the defaults below until they set a
 * field, and no setter checks ranges or keeps related fields consistent. ProductDetailsNetBean
 * carries similar chart fields with smaller point-count defaults.
 */
package cn.com.velsatro.page.market.bean;

public class HKLineChartNetBean {
    private String nameEn;
    private String nameCn;//中文图表标题
    /**
     * -1 is never a valid list index, so an unset instance can be told apart from one pointing at
     * index 0.
     */
    private int dataPosition = -1; //数据所在总数据的位置
    private String validNetData;//缓存的最新的有效的网络连接交易时间数据
    /**
     * Both chart type names start as fixed strings, so before any setter call they read MA and
     * MACD.
     */
    private String chartTypeName = "MA";//主图类型名称
    private String chartSubTypeName = "MACD"; //副图表类型名称
    private int subChartPosition = 0;//副图位置
    /**
     * The defaults keep 35 <= 100 <= 200, but the three setters store any int, so nothing here
     * stops a caller from setting, say, a maximum of 30 below the minimum of 35.
     */
    private int defaultShowPointNums = 100;//默认显示坐标点位数量
    private int minShownPointNums = 35;//最少显示坐标点位数量
    private int maxShownPointNums = 200;//最多显示坐标点位数量
    /**
     * period and periodPosition both start at 1 and are stored separately; changing one never
     * updates the other.
     */
    private int period = 1;//查询日K 周期类型
    private int season = 0;//季度模式
    private int periodPosition = 1;//用来再次定位周期
    /**
     * Starts at 0, the first index, and changes only through its setter.
     */
    private int chartShowEndPosition = 0; //图表显示数据最后一个点在数据集合中的位置
    private boolean timeShare = false;
    /**
     * The four crosshair Y values are separate ints starting at 0. Setting one leaves the others
     * at their last stored values.
     */
    private int crossLineY = 0;//主图十字线在Y轴上的坐标值
    private int subCrossLineY = 0;//副图十字线在Y轴上的坐标值
    private int volCrossLineY = 0;//成交量十字线在Y轴上的坐标值
    private int timeCrossLineY = 0;//时间轴中十字线Y轴上的坐标值
    private int currenMoveIndex = 0;//当前移动的坐标点编号
    /**
     * Reads 3 until setDigits stores another value.
     */
    private int digits  = 3;
    private boolean timerRefresh = false;
    /**
     * Like timerRefresh and timeShare, starts false and changes only through its setter.
     */
    private boolean zoomToMin = false; //是否缩放到最小


    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public String getValidNetData() {
        return validNetData;
    }

    /**
     * Stores the string as given; no parsing or checking happens here.
     */
    public void setValidNetData(String validNetData) {
        this.validNetData = validNetData;
    }

    public boolean isTimerRefresh() {
        return timerRefresh;
    }

    public void setTimerRefresh(boolean timerRefresh) {
        this.timerRefresh = timerRefresh;
    }

    public int getCurrenMoveIndex() {
        return currenMoveIndex;
    }

    public void setCurrenMoveIndex(int currenMoveIndex) {
        this.currenMoveIndex = currenMoveIndex;
    }

    public int getSubChartPosition() {
        return subChartPosition;
    }

    public void setSubChartPosition(int subChartPosition) {
        this.subChartPosition = subChartPosition;
    }

    public int getTimeCrossLineY() {
        return timeCrossLineY;
    }

    public void setTimeCrossLineY(int timeCrossLineY) {
        this.timeCrossLineY = timeCrossLineY;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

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

    public void setChartShowEndPosition(int chartShowEndPosition) {
        this.chartShowEndPosition = chartShowEndPosition;
    }

    public boolean isTimeShare() {
        return timeShare;
    }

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

    public boolean isZoomToMin() {
        return zoomToMin;
    }

    public void setZoomToMin(boolean zoomToMin) {
        this.zoomToMin = zoomToMin;
    }

    /**
     * Returns the stored period unchanged; this class never derives it from periodPosition or
     * season.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriodPosition() {
        return periodPosition;
    }

    public void setPeriodPosition(int periodPosition) {
        this.periodPosition = periodPosition;
    }

}
