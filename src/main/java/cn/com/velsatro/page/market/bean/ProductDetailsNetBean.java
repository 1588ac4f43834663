/*
 * Keeps one product's chart state. It records the product names and data index, the last chosen
 * K-line period slot, the main and sub chart types, point counts for zooming and the visible end
 * position. It also records whether the product is in the optional list, the period and season
 * values, and the crosshair Y positions. It only stores values: callers read the defaults below
 * until they set a field, and no setter checks ranges or links related fields. Its chart fields
 * resemble HKLineChartNetBean's, but the point-count defaults are 17, 50 and 150 instead of 35,
 * 100 and 200.
 */
package cn.com.velsatro.page.market.bean;

public class ProductDetailsNetBean {

    private String nameEn;
    private String nameCn;
    /**
     * -1 is not a valid index, so an unset instance differs from one pointing at index 0.
     */
    private int dataPosition = -1; //数据所在总数据的位置
    /**
     * Starts at 1, the same as period, but the two are stored separately and neither setter
     * updates the other.
     */
    private int lastPosition = 1; //上次选择的K曲线周期位置
    private String validNetData;//缓存的最新的有效的网络连接交易时间数据

    private String chartTypeName = "MA";//主图类型 默认MA
    private String chartSubTypeName = "MACD"; //副图表类型 MACD
    private int subChartPosition = 0;//副图位置
    /**
     * The defaults keep 17 <= 50 <= 150, yet each setter stores any int, so nothing here prevents
     * a maximum below the minimum.
     */
    private int defaultShowPointNums = 50;//默认显示坐标点位数量
    private int minShownPointNums = 17;//最少显示坐标点位数量 缩放阶段
    private int maxShownPointNums = 150;//最多显示坐标点位数量 放大阶段
    /**
     * Begins at 0, the first index, until setChartShowEndPosition stores another value.
     */
    private int chartShowEndPosition = 0; //图表显示数据最后一个点在数据集合中的位置
    /**
     * Read through isAddOptional; starts false for every new instance.
     */
    private boolean addOptional = false;//是否自选此产品
    private boolean timeShare = false;
    private int period = 1;//查询日K/周期K 周期类型
    private int season = 0;//季度K
    /**
     * Four separate crosshair Y values, each starting at 0 and changed only by its own setter.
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
    private boolean timerRefresh = false; //初始为首次加载
    private boolean zoomToMin = false; //是否缩放到最小

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public boolean isTimerRefresh() {
        return timerRefresh;
    }

    public void setTimerRefresh(boolean timerRefresh) {
        this.timerRefresh = timerRefresh;
    }

    public String getValidNetData() {
        return validNetData;
    }

    /**
     * Keeps the string as passed; nothing here parses or checks it.
     */
    public void setValidNetData(String validNetData) {
        this.validNetData = validNetData;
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

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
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

    public int getTimeCrossLineY() {
        return timeCrossLineY;
    }

    public void setTimeCrossLineY(int timeCrossLineY) {
        this.timeCrossLineY = timeCrossLineY;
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

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getChartShowEndPosition() {
        return chartShowEndPosition;
    }

    public void setChartShowEndPosition(int chartShowEndPosition) {
        this.chartShowEndPosition = chartShowEndPosition;
    }

    public boolean isAddOptional() {
        return addOptional;
    }

    public void setAddOptional(boolean addOptional) {
        this.addOptional = addOptional;
    }

    /**
     * Returns the stored period unchanged; it is never derived from lastPosition or season.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public boolean isTimeShare() {
        return timeShare;
    }

    public void setTimeShare(boolean timeShare) {
        this.timeShare = timeShare;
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

}
