/*
 * Describes a chart change as a single object: the chosen period position, the chart type and
 * sub-chart names, and optionally the user's TradingViewSettingData. Both constructors set the
 * period and the two names; only the four-argument one sets the settings object, and neither sets
 * the sub-chart position, which has to come through its setter.
 */
package cn.com.velsatro.bean.models.eventbus.event;

import cn.com.velsatro.bean.view.TradingViewSettingData;

/**
 * K-lines of three sub-chart data refresh
 */

public class KLineEvent {

    /**
     * K-Line type cycle position
     */
    private int periodPosition;

    /**
     * K-line graphics type selection
     */
    private String chartTypeName;

    /**
     * K-line display sub-picture
     */
    private String chartSubTypeName;

    /**
     * Which sub chart has been deleted or added
     */
    private int subChartPosition;

    /**
     * User has set the TradingView data related to
     */
    private TradingViewSettingData userDataTV;

    /**
     * Leaves userDataTV null, so receivers must handle a missing settings object when this form is
     * used.
     */
    public KLineEvent(int periodPosition, String chartTypeName, String chartSubTypeName) {
        this.periodPosition = periodPosition;
        this.chartTypeName = chartTypeName;
        this.chartSubTypeName = chartSubTypeName;
    }

    public KLineEvent(int periodPosition, String chartTypeName, String chartSubTypeName, TradingViewSettingData userDataTV) {
        this.periodPosition = periodPosition;
        this.chartTypeName = chartTypeName;
        this.chartSubTypeName = chartSubTypeName;
        this.userDataTV = userDataTV;
    }

    /**
     * Returns 0 when setSubChartPosition was never called, the same value as a genuine first
     * position.
     */
    public int getSubChartPosition() {
        return subChartPosition;
    }

    public void setSubChartPosition(int subChartPosition) {
        this.subChartPosition = subChartPosition;
    }

    public int getPeriodPosition() {
        return periodPosition;
    }

    public void setPeriodPosition(int periodPosition) {
        this.periodPosition = periodPosition;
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

    public TradingViewSettingData getUserDataTV() {
        return userDataTV;
    }

    public void setUserDataTV(TradingViewSettingData userDataTV) {
        this.userDataTV = userDataTV;
    }
}
