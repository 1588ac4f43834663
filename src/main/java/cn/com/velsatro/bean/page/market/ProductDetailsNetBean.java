/*
 * Holds the view state of a product chart page: chart type names, limits on how many points are
 * shown, the tapped point and last point positions, one crosshair y value per chart area, and
 * several flags and names. Each field has its own getter and setter, and nothing is computed or
 * checked, so any link between two values holds only while the code that sets them keeps it. A new
 * instance starts from the initialiser defaults, and no method resets them later.
 */
package cn.com.velsatro.bean.page.market;

public class ProductDetailsNetBean {

    private int subChartPosition = 0; // 当前副图状态
    /**
     * With the defaults of 17, 50 and 150, the starting count lies between the minimum and
     * maximum. The setters check nothing, so that ordering holds only while callers keep it.
     */
    private int defaultShowPointNums = 50;//默认显示点数
    private int minShownPointNums = 17;//最少显示点数
    private int maxShownPointNums = 150;//最大显示点数
    /**
     * Starts at -1, which no zero-based index can equal, rather than at 0.
     */
    private int dataPosition = -1;//点击的点的位置
    /**
     * Starts at 0 and is stored separately from dataPosition, so setting one leaves the other
     * unchanged.
     */
    private int chartShowEndPosition = 0;//最后一个点的位置
    private boolean addOptional = false;//是否添加自选
    private int season = 0; // 收藏等级
    private int period = 1; // 周期
    private int lastPosition = 1; // 最后一个点初始位置

    private boolean timeShare = false; // 分时
    /**
     * Starts as "MA" for the upper chart and "MACD" for the lower one. Any String, including null,
     * is stored as given.
     */
    private String chartTypeName = "MA"; // 蜡烛上
    private String chartSubTypeName = "MACD"; // 其中一个蜡烛下
    /**
     * Four y coordinates are kept, one per chart area. Each starts at 0 and is set on its own.
     */
    private int crossLineY = 0;
    private int subCrossLineY = 0;
    private int volCrossLineY = 0;
    private int timeCrossLineY = 0;

    /**
     * Stays 3 until setDigits is called.
     */
    private int digits = 3;
    private int currenMoveIndex = 0; // 当前缩放的起始值

    /**
     * Starts false and changes only through setTimerRefresh.
     */
    private boolean timerRefresh = false; // 网络请求数据是否是定时器发过来
    /**
     * Held as a String rather than a boolean, and null until set.
     */
    private String validNetData; // 网络数据是否有效

    /**
     * The 17 in the comment matches the default minShownPointNums, but the two are stored apart,
     * so changing the minimum leaves this flag as it was.
     */
    private boolean zoomToMin = false; // 是否缩放到17
    /**
     * Both names are null until set.
     */
    private String nameEn;
    private String nameCn;
    /**
     * Starts at 1 like lastPosition, but is a separate field, so setting one does not move the
     * other.
     */
    private int lastPositionInOrder = 1;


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

    public void setLastPositionInOrder(int lastPositionInOrder) {
        this.lastPositionInOrder = lastPositionInOrder;
    }

    public int getLastPositionInOrder() {
        return lastPositionInOrder;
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
